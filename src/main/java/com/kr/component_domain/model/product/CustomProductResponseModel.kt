/*
 * Data classes describe one page of a product listing: page counters and pagination, the category
 * with its promotion fields, filter facets, sort options, min/max stats, the products and the
 * breadcrumb trail. They hold values only and run no logic.
 */
package com.kr.component_domain.model.product

/**
 * Every property has a default, so CustomProductResponseModel() builds an empty response; counters
 * stay null while pagination starts at zero pages with an empty sort string.
 */
data class CustomProductResponseModel(
    val currentPage: Int? = null,
    val totalPageCount: Int? = null,
    val totalProductCount: Int? = null,
    val category: Category = Category(),
    val cardComponents: ArrayList<String>? = arrayListOf(),
    val categoryCode: String? = null,
    val facets: List<FacetModel>? = arrayListOf(),
    val categories: FacetModel? = null,
    val brands: FacetModel? = null,
    val sorts: List<SortModel>? = arrayListOf(),
    val stats: StatsModel? = null,
    val pagination: Pagination = Pagination(0,"",0,0),
    val products: List<ProductModel>? = arrayListOf(),
    var breadcrumbs: List<Breadcrumb> = emptyList(),
) {

    /**
     * Vars with empty-string defaults let a breadcrumb start blank and be filled in later; it
     * pairs a facet with one of its values.
     */
    data class Breadcrumb(
        var facetCode: String = "",
        var facetName: String = "",
        var facetValueCode: String = "",
        var facetValueName: String = ""
    )

    data class Category(
        val countDownTimer: ProductModel.CountdownTimer = ProductModel.CountdownTimer(),
        val promotionEndDate: String? = null,
        val promotionMessage: String? = null,
        val promotionStartDate: String? = null,
        val promotionTitle: String? = null,
        val name: String? = null,
        val code:String? = null
    )


    data class FacetModel(
        val code: String,
        val category: Boolean,
        val multiSelect: Boolean,
        val name: String,
        val priority: Int,
        val values: List<Value>?,
        val visible: Boolean
    ) {
        /**
         * checked defaults to false and is kept apart from selected, which must be supplied.
         */
        data class Value(
            val code: String,
            val count: Int,
            val name: String,
            val selected: Boolean,
            val checked: Boolean = false,
        ) {
            data class Query(
                val query: Query,
                val url: String
            ) {
                data class Query(
                    val value: String
                )
            }
        }
    }

    data class Pagination(
        val currentPage: Int,
        val sort: String?,
        val totalPages: Int,
        val totalResult: Int
    )

    data class SortModel(
        val code: String,
        val name: String,
        val selected: Boolean
    )

    /**
     * Holds two min/max ranges: one over all results, one for the current selection.
     */
    data class StatsModel(
        val all: All,
        val selected: Selected
    ) {
        data class All(
            val max: Double,
            val min: Double
        )

        data class Selected(
            val max: Double,
            val min: Double
        )
    }
}
