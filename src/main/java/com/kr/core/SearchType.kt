/*
 * Maps each search kind to the string code it carries.
 */
package com.kr.core

enum class SearchType(val type: String) {
    VOIS("vois"),
    BARCODESCANNER("barCode"),
    DEFAULTSEARCH("search"),
    TERM("term"),
}
