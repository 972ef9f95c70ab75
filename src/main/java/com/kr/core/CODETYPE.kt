/*
 * Maps the CITY and AREA constants to capitalized code strings.
 */
package com.kr.core

enum class CODETYPE (val code:String) {
    CITY("City"),
    AREA("Area")
}
