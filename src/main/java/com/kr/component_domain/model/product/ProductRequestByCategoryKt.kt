/*
 * Maps a category request to string query parameters.
 */
@file:JvmName("ProductRequestByCategoryKt")

package com.kr.component_domain.model.product

fun ProductRequestByCategory.toMap():Map<String,String>{
    // currentPage is always put; null fields, pageSize or query are left out, so defaults give
    // {currentPage=0, pageSize=20}.
    return hashMapOf<String,String>().apply {
        put("currentPage", this@toMap.currentPage.toString())
        fields?.apply {
            put("fields", this)
        }
        pageSize?.apply {
            put("pageSize", this.toString())
        }
        query?.apply {
            put("query", this)
        }
    }
}
