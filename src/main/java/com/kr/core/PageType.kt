/*
 * Maps each page kind to its template or page type name.
 */
package com.kr.core

enum class PageType(val pageType: String) {
    CATEGORYPAGE("CategoryPage"),
    PRODUCTLIST("ProductListPageTemplate"),
    LANDPAGE("LandingCategoryPageTemplate")
}
