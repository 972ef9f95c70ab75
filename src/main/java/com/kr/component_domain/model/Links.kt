/*
 * Plain data holder for one link entry, with every field a nullable String.
 */
package com.kr.component_domain.model

/**
 * Every field defaults to null, so any subset can be given; even external and hiddenOnMobile are
 * Strings, not Booleans.
 */
data class Links (
    val container: String? = null,
    val hiddenOnMobile: String? = null,
    val uuid: String? = null,
    val mobilelLinkUrl: String? = null,
    val mobileArabicUrl: String? = null,
    val typeCode: String? = null,
    val target: String? = null,
    val uid: String? = null,
    val external: String? = null,
    val name: String? = null,
    val synchronizationBlocked: String? = null,
    val hiddenOnStoreFront: String? = null,
    val linkName: String? = null,
    val url: String? = null
)
