/*
 * Pairs each address category constant with an identical uppercase string.
 */
package com.kr.core

enum class AddressType(val addressType: String) {
    HOME("HOME"),
    WORK("WORK"),
    OTHER("OTHER")
}
