/*
 * Describes the JSON of a paged brand search and turns it into the domain BrandModel. Moshi
 * codegen adapters parse the response into AllBrandsResponse, whose fields all default to null, so
 * absent keys stay null. toBrandList then keeps only the categories, as brands, and the pagination
 * numbers.
 */
package com.kr.components_datasource.network.dto

import com.kr.component_domain.model.Brand
import com.kr.component_domain.model.BrandModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each Category becomes Brand(code, image url, icon url), and its name, product count and
 * visibility flags are dropped, as are breadcrumbs, currentQuery, freeTextSearch and sorts. A null
 * categories list gives a null brandList, while a null pagination still gives a Pagination whose
 * four numbers are all null.
 */
fun AllBrandsResponse.toBrandList(): BrandModel {

    return BrandModel(
        brandList = categories?.map { Brand(it?.code, it?.image?.url, it?.icon?.url) },
        pagination = BrandModel.Pagination(
            totalResults = pagination?.totalResults,
            totalPages = pagination?.totalPages,
            currentPage = pagination?.currentPage,
            pageSize = pagination?.pageSize
        )
    )

}

@JsonClass(generateAdapter = true)
data class AllBrandsResponse(
    @param:Json(name = "breadcrumbs") val breadcrumbs: List<Breadcrumb>? = null,
    @param:Json(name = "categories") val categories: List<Category>? = null,
    @param:Json(name = "currentQuery") val currentQuery: CurrentQuery? = null,
    @param:Json(name = "freeTextSearch") val freeTextSearch: String? = null,
    @param:Json(name = "pagination") val pagination: Pagination? = null,
    @param:Json(name = "sorts") val sorts: List<Sort>? = null,
) {
    /**
     * Breadcrumb data is parsed but not read by toBrandList.
     */
    @JsonClass(generateAdapter = true)
    data class Breadcrumb(
        @param:Json(name = "facetCode") val facetCode: String? = null,
        @param:Json(name = "facetName") val facetName: String? = null,
        @param:Json(name = "facetValueCode") val facetValueCode: String? = null,
        @param:Json(name = "facetValueName") val facetValueName: String? = null,
        @param:Json(name = "removeQuery") val removeQuery: RemoveQuery? = null,
        @param:Json(name = "truncateQuery") val truncateQuery: TruncateQuery? = null,
    ) {
        @JsonClass(generateAdapter = true)
        data class RemoveQuery(
            @param:Json(name = "query") val query: Query? = null,
            @param:Json(name = "url") val url: String? = null,
        ) {
            /**
             * This Query is scoped to RemoveQuery, and TruncateQuery and CurrentQuery declare
             * their own, so the three Query types are distinct even though their JSON shape is
             * identical.
             */
            @JsonClass(generateAdapter = true)
            data class Query(@param:Json(name = "value") val value: String? = null)
        }

        @JsonClass(generateAdapter = true)
        data class TruncateQuery(
            @param:Json(name = "query") val query: Query? = null,
            @param:Json(name = "url") val url: String? = null,
        ) {
            @JsonClass(generateAdapter = true)
            data class Query(@param:Json(name = "value") val value: String? = null)
        }
    }

    /**
     * Only code, icon and image reach the domain model, and when image or icon is missing, the
     * matching Brand url is null.
     */
    @JsonClass(generateAdapter = true)
    data class Category(
        @param:Json(name = "code") val code: String? = null,
        @param:Json(name = "icon") val icon: Icon? = null,
        @param:Json(name = "image") val image: Image? = null,
        @param:Json(name = "invisibleOnMenu") val invisibleOnMenu: Boolean? = null,
        @param:Json(name = "invisibleOnOffers") val invisibleOnOffers: Boolean? = null,
        @param:Json(name = "name") val name: String? = null,
        @param:Json(name = "numberOfProducts") val numberOfProducts: Int? = null,
    ) {
        @JsonClass(generateAdapter = true)
        data class Icon(@param:Json(name = "url") val url: String? = null)

        @JsonClass(generateAdapter = true)
        data class Image(@param:Json(name = "url") val url: String? = null)
    }

    @JsonClass(generateAdapter = true)
    data class CurrentQuery(
        @param:Json(name = "query") val query: Query? = null,
        @param:Json(name = "url") val url: String? = null,
    ) {
        @JsonClass(generateAdapter = true)
        data class Query(@param:Json(name = "value") val value: String? = null)
    }

    /**
     * Copied field by field into BrandModel.Pagination, except sort, which the mapping leaves out.
     */
    @JsonClass(generateAdapter = true)
    data class Pagination(
        @param:Json(name = "currentPage") val currentPage: Int? = null,
        @param:Json(name = "pageSize") val pageSize: Int? = null,
        @param:Json(name = "sort") val sort: String? = null,
        @param:Json(name = "totalPages") val totalPages: Int? = null,
        @param:Json(name = "totalResults") val totalResults: Int? = null,
    )

    @JsonClass(generateAdapter = true)
    data class Sort(
        @param:Json(name = "code") val code: String? = null,
        @param:Json(name = "selected") val selected: Boolean? = null,
    )
}
