/*
 * Holds a product carousel's settings as a data class whose properties are all nullable and
 * default to null, so any subset may be absent.
 */
package com.kr.component_domain.model

/**
 * Flag and count values stay strings; callers must parse them.
 */
data class ProductsCarousel(
    val description: String? = null,
    val isFavoriteCarousel: String? = null,
    val lowStockValue: String? = null,
    val maxNumberOfItems: String? = null,
    val name: String? = null,
    val link: Links? = null,
    val productCodes: String? = null,
    val shouldShowAddToCartButton: String? = null,
    val shouldShowAddToWhislistButton: String? = null,
    val showOldPriceScratched: String? = null,
    val showPrice: String? = null,
    val showQuantityBox: String? = null,
    val showSoldOutItems: String? = null,
    val sideTitle: String? = null,
    val title: String? = null,
    val typeCode: String? = null,
    val uid: String? = null,
    val hiddeOnMobile: String? = null
)
