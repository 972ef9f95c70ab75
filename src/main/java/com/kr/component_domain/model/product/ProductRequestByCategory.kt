/*
 * Paged category query: currentPage starts at 0 and is mutable; pageSize defaults to 20.
 */
package com.kr.component_domain.model.product

data class ProductRequestByCategory(
    val categoryId:String,
    var currentPage:Int = 0,
    val fields:String? = null,
    val pageSize:Int? = 20,
    val query:String? = null
)
