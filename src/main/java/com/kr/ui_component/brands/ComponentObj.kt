/*
 * Plain value holder for a component's link, identifiers and type code.
 */
package com.kr.ui_component.brands

data class ComponentObj(
    val imagesLinks: String = "",
    val urlLink: String = "",
    val uid: String = "",
    val name: String = "",
    val typeCode: String = "",
)
