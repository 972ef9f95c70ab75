/*
 * A mutable plain class, so equality is by identity; the title and type code default to empty
 * strings and the border flag to false.
 */
package com.kr.profile_domain.model

class AddressTitleData(
    var icon : Int?,
    var titleString : String? = "",
    var typeCode : String? = "",
    var cardBorderColor : Boolean = false
)
