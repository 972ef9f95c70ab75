/*
 * Describes a product-details JSON payload as nested data classes that Moshi decodes through
 * generated adapters. The top-level class holds identity, price, status and visibility fields. It
 * also holds custom attributes as key/value pairs, media gallery entries, and an
 * extension-attributes object with stock, pricing, rating, category, configurable-option and
 * specification data. Every property has a default, so a key missing from the JSON yields that
 * default instead of an error. The one field not taken from JSON, quantity, is seeded from the
 * extension attributes' minimum increment when the object is constructed.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetailsResponseModel2(
    @Json(name = "attribute_set_id")
    val attributeSetId: Int = 0,
    @Json(name = "created_at")
    val createdAt: String = "",
    @Json(name = "custom_attributes")
    val customAttributes: List<CustomAttribute> = listOf(),
    @Json(name = "extension_attributes")
    val extensionAttributes: ExtensionAttributes = ExtensionAttributes(),
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "media_gallery_entries")
    val mediaGalleryEntries: List<MediaGalleryEntry> = listOf(),
    @Json(name = "name")
    val name: String = "",
    @Json(name = "options")
    val options: List<Any> = listOf(),
    @Json(name = "price")
    val price: Int = 0,
    @Json(name = "product_links")
    val productLinks: List<Any> = listOf(),
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "status")
    val status: Int = 0,
    @Json(name = "tier_prices")
    val tierPrices: List<Any> = listOf(),
    @Json(name = "type_id")
    val typeId: String = "",
    @Json(name = "updated_at")
    val updatedAt: String = "",
    @Json(name = "visibility")
    val visibility: Int = 0,
    @Transient
    @Suppress(
            "UNNECESSARY_SAFE_CALL"
    )
    var quantity:Float? = extensionAttributes?.minAmountInc
) {
    /**
     * Holds one attribute_code/value pair. value is Any?, so it arrives as whatever generic type
     * Moshi builds for that JSON value, or null when the key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class CustomAttribute(
        @Json(name = "attribute_code")
        val attributeCode: String = "",
        @Json(name = "value")
        val value: Any? = null
    )

    /**
     * Extension fields of the product. description and productBrand are var, so they can be
     * replaced after decoding, while the rest are read-only. Prices before and after are doubles.
     * Rating, loyalty points and gift-card bounds are kept as strings, with avgRatingPercent
     * defaulting to "0". labels reuses the label type of LandingScreenResponseModel and can be
     * null when the JSON sends null.
     */
    @JsonClass(generateAdapter = true)
    data class ExtensionAttributes(
        @Json(name = "avg_rating_percent")
        val avgRatingPercent: String = "0",
        @Json(name = "cart_rule_id")
        val cartRuleId: String = "",
        @Json(name = "category_links")
        val categoryLinks: List<CategoryLink> = listOf(),
        @Json(name = "configurable_product_links")
        val configurableProductLinks: List<Int> = listOf(),
        @Json(name = "configurable_product_options")
        val configurableProductOptions: List<ConfigurableProductOption> = listOf(),
        @Json(name = "description")
        var description: String = "",
        @Json(name = "has_cart_offer")
        val hasCartOffer: Boolean = false,
        @Json(name = "hide_price")
        val hidePrice: Int = 0,
        @Json(name = "in_stock")
        val inStock: Boolean = false,
        @Json(name = "is_prescription")
        val isPrescription: Boolean = false,
        @Json(name = "is_wishlist_product")
        val isWishlistProduct: Boolean = false,
        @Json(name = "labels")
        val labels: List<LandingScreenResponseModel.Labels>? = listOf(),
        @Json(name = "loyalty_points")
        val loyaltyPoints: String = "",
        @Json(name = "min_amount_inc")
        val minAmountInc: Float? = 0f,
        @Json(name = "min_amount_text")
        val minAmountText: String = "",
        @Json(name = "perfect_corp_try_out")
        val perfectCorpTryOut: String? = "",
        @Json(name = "offer_text")
        val offerText: String = "",
        @Json(name = "parent_categories")
        val parentCategories: String = "",
        @Json(name = "price_after")
        val priceAfter: Double = 0.0,
        @Json(name = "price_before")
        val priceBefore: Double = 0.0,
        @Json(name = "product_brand")
        var productBrand: String = "",
        @Json(name = "review_count")
        val reviewCount: Int = 0,
        @Json(name = "short_description")
        val shortDescription: String = "",
        @Json(name = "specifications")
        val specifications: List<Specification> = listOf(),
        @Json(name = "thumbnail")
        val thumbnail: String = "",
        @Json(name = "url_base")
        val urlBase: String = "",
        @Json(name = "website_ids")
        val websiteIds: List<Int> = listOf(),
        @Json(name = "min_giftcard_open_amount")
        val minGiftcardOpenAmount: String = "",
        @Json(name = "max_giftcard_open_amount")
        val maxGiftcardOpenAmount: String = ""
    ) {
        // Links the product to one category by its id, together with the product's position in
        // that category.
        @JsonClass(generateAdapter = true)
        data class CategoryLink(
            @Json(name = "category_id")
            val categoryId: String = "",
            @Json(name = "position")
            val position: Int = 0
        )

        // One configurable option, with its attribute id, label, position, owning product id and
        // the list of values it offers.
        @JsonClass(generateAdapter = true)
        data class ConfigurableProductOption(
            @Json(name = "attribute_id")
            val attributeId: String = "",
            @Json(name = "extension_attributes")
            val extensionAttributes: ConfigurableProductExtensionAttributes = ConfigurableProductExtensionAttributes(),
            @Json(name = "id")
            val id: Int = 0,
            @Json(name = "label")
            val label: String = "",
            @Json(name = "position")
            val position: Int = 0,
            @Json(name = "product_id")
            val productId: Int = 0,
            @Json(name = "values")
            val values: List<Value> = listOf()
        ) {
            /**
             * One selectable value of an option: its index, display label and swatch string, each
             * empty or zero when missing.
             */
            @JsonClass(generateAdapter = true)
            data class Value(
                @Json(name = "value_index")
                val valueIndex: Int = 0,
                @Json(name = "value_label")
                val valueLabel: String = "",
                @Json(name = "value_swatch")
                val valueSwatch: String = ""
            )

            /**
             * Wraps the option's value_type string, empty when absent.
             */
            @JsonClass(generateAdapter = true)
            data class ConfigurableProductExtensionAttributes(
                @Json(name = "value_type")
                val valueType: String = ""
            )

        }

        // One key/value row of the product's specifications.
        @JsonClass(generateAdapter = true)
        data class Specification(
            @Json(name = "key")
            val key: String = "",
            @Json(name = "value")
            val value: String = ""
        )

    }

    /**
     * One media item: file path, media type, position, the roles listed in types, and whether it
     * is disabled.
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
        val types: List<String> = listOf()
    )
}
