/*
 * Holds banner strings; banners defaults to an empty list, others to null.
 */
package com.kr.component_domain.model

import java.util.ArrayList

data class RotatingImages(
    val banners: ArrayList<String>? = arrayListOf(),
    val typeCode: String? = null,
    val uid: String? = null,
    val hiddeOnMobile: String? = null
)
