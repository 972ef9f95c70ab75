/*
 * Maps three card tiers to the single-letter codes S, G and P.
 */
package com.kr.core

enum class ArbahiCardsTypeEnums (val type:String){
    SILVER("S"),
    GOLD("G"),
    Platinum("P")
}
