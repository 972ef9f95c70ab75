/*
 * Holds a product-details response for Moshi to parse, with generated adapters for the nested
 * attribute, option, option-value and media types. Any key missing from the JSON takes the Kotlin
 * default given here. The transient quantity is never read from or written to JSON. Instead, it
 * starts from the parsed minimum increment.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The quantity default is evaluated after extensionAttributes is bound, so it sees the parsed
 * value. For example, min_amount_inc 0.5 gives quantity 0.5. A missing extension_attributes gives
 * 0.0, and an explicit null min_amount_inc gives null. Because quantity is a mutable constructor
 * property, changing it also changes equals and hashCode, and copy carries it over.
 */
@JsonClass(generateAdapter = true)
data class ProductDetailsResponseModelBase(
    @Json(name = "extension_attributes")
    val extensionAttributes: ExtensionAttributes = ExtensionAttributes(),
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "media_gallery_entries")
    val mediaGalleryEntries: List<MediaGalleryEntry> = listOf(),
    @Json(name = "name")
    val name: String = "",
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "type_id")
    val typeId: String = "",
    @Json(name = "visibility")
    val visibility: Int = 0,
    @Transient
    var quantity: Float? = extensionAttributes.minAmountInc

) {
    /**
     * Nearly every field is nullable with a default. An explicit JSON null is therefore stored as
     * null, while the default applies only when the key is absent. Callers must handle both cases.
     * The two gift-card amount fields are non-null strings, so a JSON null for either makes Moshi
     * reject the whole response. minAmountInc also seeds the parent's quantity.
     */
    @JsonClass(generateAdapter = true)
    data class ExtensionAttributes(
        @Json(name = "avg_rating_percent")
        val avgRatingPercent: String? = "0",
        @Json(name = "configurable_product_links")
        val configurableProductLinks: List<Int>? = listOf(),
        @Json(name = "configurable_product_options")
        val configurableProductOptions: List<ConfigurableProductOption>? = listOf(),
        @Json(name = "description")
        var description: String? = "",
        @Json(name = "has_cart_offer")
        val hasCartOffer: Boolean? = false,
        @Json(name = "hide_price")
        val hidePrice: Int? = 0,
        @Json(name = "in_stock")
        val inStock: Boolean? = false,
        @Json(name = "is_prescription")
        val isPrescription: Boolean? = false,
        @Json(name = "is_wishlist_product")
        val isWishlistProduct: Boolean? = false,
        @Json(name = "labels")
        val labels: List<LandingScreenResponseModel.Labels>? = listOf(),
        @Json(name = "loyalty_points")
        val loyaltyPoints: String? = "",
        @Json(name = "min_amount_inc")
        val minAmountInc: Float? = 0.0f,
        @Json(name = "min_amount_text")
        val minAmountText: String? = "",
        @Json(name = "perfect_corp_try_out")
        val perfectCorpTryOut: String? = "",
        @Json(name = "offer_text")
        val offerText: String? = "",
        @Json(name = "price_after")
        val priceAfter: Double? = 0.0,
        @Json(name = "price_before")
        val priceBefore: Double? = 0.0,
        @Json(name = "product_brand")
        var productBrand: String? = "",
        @Json(name = "review_count")
        val reviewCount: Int? = 0,
        @Json(name = "short_description")
        val shortDescription: String? = "",
        @Json(name = "thumbnail")
        val thumbnail: String? = "",
        @Json(name = "url_base")
        val urlBase: String? = "",
        @Json(name = "min_giftcard_open_amount")
        val minGiftcardOpenAmount: String = "",
        @Json(name = "max_giftcard_open_amount")
        val maxGiftcardOpenAmount: String = ""
    ) {
        // Unlike the enclosing attributes, every field here is non-null. A missing key falls back
        // to its default, but an explicit JSON null for any field fails parsing. selectedAttr and
        // each value's flags come from the server as parsed and are not computed here.
        @JsonClass(generateAdapter = true)
        data class ConfigurableProductOption(
            @Json(name = "attribute_id")
            val attributeId: String = "",
            @Json(name = "id")
            val id: Int = 0,
            @Json(name = "label")
            val label: String = "",
            @Json(name = "selected_attr")
            val selectedAttr: Boolean = false,
            @Json(name = "position")
            val position: Int = 0,
            @Json(name = "product_id")
            val productId: Int = 0,
            @Json(name = "values")
            val values: List<Value> = listOf(),
            @Json(name = "value_type")
            val valueType: String = ""
        ) {
            /**
             * Each entry is one selectable choice of an option. selected and valid default to
             * false when the server omits them.
             */
            @JsonClass(generateAdapter = true)
            data class Value(
                @Json(name = "selected")
                val selected: Boolean = false,
                @Json(name = "valid")
                val valid: Boolean = false,
                @Json(name = "value_index")
                val valueIndex: Int = 0,
                @Json(name = "value_label")
                val valueLabel: String = "",
                @Json(name = "value_swatch")
                val valueSwatch: String = ""
            )
        }
    }

    /**
     * Each entry keeps the server's disabled flag, position and types list as given, with no
     * filtering or ordering applied at parse time. Missing keys fall back to an empty string,
     * zero, false or an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class MediaGalleryEntry(
        @Json(name = "disabled")
        val disabled: Boolean = false,
        @Json(name = "file")
        val file: String = "",
        @Json(name = "id")
        val id: Int = 0,
        @Json(name = "media_type")
        val mediaType: String = "",
        @Json(name = "position")
        val position: Int = 0,
        @Json(name = "types")
        val types: List<String> = listOf(),

    )
}
