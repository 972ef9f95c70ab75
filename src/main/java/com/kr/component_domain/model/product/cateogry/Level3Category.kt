/*
 * Holds the id, name and url of a third-level category.
 */
package com.kr.component_domain.model.product.cateogry

class Level3Category(
    val id: String? = "",
    val name: String? = "",
    val url: String? = "",
)
