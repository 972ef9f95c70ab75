/*
 * Describes a second-level category that holds its own Level3Category list;
 * categoryBackgroundColor is the only field here that defaults to null rather than to empty.
 */
package com.kr.component_domain.model.product.cateogry

class SubCategory(
    val id: String? = "",
    val name: String? = "",
    val icon: String? = "",
    val level3CategoryList: List<Level3Category>? = listOf(),
    val image: String? = "",
    val url: String? = "",
    val categoryBackgroundColor: String? = null,
)
