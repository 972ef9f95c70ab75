package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ProductResponseModel of the legacy REST API; fields as its committed Moshi adapters read and write them.
 */
@JsonClass(generateAdapter = true)
data class ProductResponseModel(
    @Json(name = "items") val items: List<ProductResponseModel.Item?>? = null,
    @Json(name = "total_count") val totalCount: Int? = null,
    @Json(name = "search_criteria") val searchCriteria: ProductResponseModel.SearchCriteria? = null
) {

    @JsonClass(generateAdapter = true)
    data class FilterGroups(
        @Json(name = "filters") val filters: List<ProductResponseModel.Filters?>? = null
    )

    @JsonClass(generateAdapter = true)
    data class Filters(
        @Json(name = "field") val field: String? = null,
        @Json(name = "value") val value: List<String?>? = null,
        @Json(name = "condition_type") val conditionType: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "created_at") val createdAt: String? = null,
        @Json(name = "extension_attributes") val extensionAttributes: ProductResponseModel.Item.ExtensionAttributes? = null,
        @Json(name = "id") val id: Int? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "sku") val sku: String = "",
        @Json(name = "type_id") val typeId: String? = null,
        @Json(name = "updated_at") val updatedAt: String? = null
    ) {
        /** Screen state, not part of the answer: the item is chosen in the list it is shown in. */
        @Transient
        var isSelected: Boolean = false

        /** Screen state, not part of the answer: the try-on category the item was shown under. */
        @Transient
        var category: PerfectCategoriesResponseModel.PerfectCategory.PerfectSubCategories? = null

        /** Screen state, not part of the answer: the try-on filter the item was shown under. */
        @Transient
        var filter: FilterByCategoryResponseModel.Colors? = null

        /** Screen state, not part of the answer: the amount chosen in the list, moved in steps of min_amount_inc. */
        @Transient
        var quantity: Float? = extensionAttributes?.minAmountInc

        @JsonClass(generateAdapter = true)
        data class ExtensionAttributes(
            @Json(name = "in_stock") val inStock: Boolean? = null,
            @Json(name = "is_prescription") val isPrescription: Boolean? = null,
            @Json(name = "labels") val labels: List<LandingScreenResponseModel.Labels?>? = null,
            @Json(name = "is_wishlist_product") var isWishlistProduct: Boolean? = null,
            @Json(name = "loyalty_points") val loyaltyPoints: String? = null,
            @Json(name = "price_after") val priceAfter: Double? = null,
            @Json(name = "price_before") val priceBefore: Double? = null,
            @Json(name = "thumbnail") val thumbnail: String? = null,
            @Json(name = "url_base") val urlBase: String? = null,
            @Json(name = "offer_text") val offerText: String? = null,
            @Json(name = "hide_price") val hidePrice: Int = 0,
            @Json(name = "min_amount_inc") val minAmountInc: Float? = null,
            @Json(name = "min_amount_text") val minAmountText: String? = null,
            @Json(name = "specifications") val specifications: List<ProductResponseModel.Item.ExtensionAttributes.Specification?>? = null,
            @Json(name = "product_brand") val productBrand: String? = null,
            @Json(name = "categories_names") val categoriesNames: String? = null,
            @Json(name = "perfect_corp_try_out") val perfectCorpTryOut: String? = null,
            @Json(name = "makeup_effect") val makeupEffect: String? = null
        ) {

            @JsonClass(generateAdapter = true)
            data class Specification(
                @Json(name = "key") val key: String? = null,
                @Json(name = "value") val value: String? = null
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class SearchCriteria(
        @Json(name = "filter_groups") val filterGroups: List<ProductResponseModel.FilterGroups?>? = null
    )
}
