package com.kr.component_domain.model.product

data class ProductModel(
    val categoryProduct: List<Category>? = null,
    val countdownTimer: CountdownTimer? = null
) {
    /**
     * Every field may be null.
     */
    data class Category(
        val cardComponents: String? = null,
        val code: String? = null,
        val invisibleOnMenu: Boolean? = null,
        val invisibleOnOffers: Boolean? = null,
        val name: String? = null,
        val numberOfProducts: Int? = null
    )

    /**
     * Every field has a default, so an absent timer field yields an inactive timer with empty
     * text.
     */
    data class CountdownTimer(
        val active: Boolean = false,
        val endDate: String = "",
        val startDate: String = "",
        val title: String = ""
    )
}
