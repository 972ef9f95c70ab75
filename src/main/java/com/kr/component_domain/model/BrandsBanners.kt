/*
 * Plain data holder for one banner block's text fields.
 */
package com.kr.component_domain.model

import java.util.ArrayList

/**
 * When omitted, banners becomes a new empty list and every other field becomes null.
 */
data class BrandsBanners (
    val banners : ArrayList<String>? = ArrayList(),
    val title : String? = null,
    val sideTitleUrl : String? = null,
    val typeCode: String? = null,
    val uid: String? = null,
    val hiddeOnMobile: String? = null,
    val sideTitle: String? = null
)
