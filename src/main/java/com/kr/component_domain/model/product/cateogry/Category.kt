/*
 * Holds a top-level category's display data, with every field nullable and defaulting to an empty
 * string or an empty list.
 */
package com.kr.component_domain.model.product.cateogry

class Category(
    val id: String? = "",
    val name: String? = "",
    val icon: String? = "",
    val categoryColor: String? = "",
    val bgImage: String? = "",
    val textColor: String? = "",
    val additionalTextColor: String? = "",
    val secondaryImage: String? = "",
    val subCategoryList: List<SubCategory>? = listOf()
)
