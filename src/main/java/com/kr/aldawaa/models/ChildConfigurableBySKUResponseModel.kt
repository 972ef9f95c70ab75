/*
 * Describes the JSON shape of a single product record so Moshi can decode it into immutable Kotlin
 * objects, with each nested class mirroring a nested JSON object or array element. Every @Json
 * name maps a snake_case key to a camelCase property. Every property has a default, so a key
 * absent from the payload becomes an empty string, zero, false or empty list rather than failing.
 * The classes hold no shared state and have no methods beyond those generated for data classes.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter uses the constructor defaults only when a key is missing; an explicit JSON
 * null for any non-nullable property here makes Moshi throw a JsonDataException. options and
 * tierPrices are List<Any>, so their elements keep Moshi's generic form: objects become Map,
 * arrays become List and numbers become Double.
 */
@JsonClass(generateAdapter = true)
data class ChildConfigurableBySKUResponseModel(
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
    val price: Double = 0.0,
    @Json(name = "product_links")
    val productLinks: List<ProductLink> = listOf(),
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
    @Json(name = "weight")
    val weight: Int = 0
) {
    /**
     * value is Any? because its JSON type can differ between attributes: a JSON string arrives as
     * String and a number such as 5 arrives as the Double 5.0. Callers must therefore check the
     * runtime type before casting. It is the only field in this file that accepts null.
     */
    @JsonClass(generateAdapter = true)
    data class CustomAttribute(
        @Json(name = "attribute_code")
        val attributeCode: String = "",
        @Json(name = "value")
        val value: Any? = null
    )

    /**
     * labels reuses the Labels type declared in LandingScreenResponseModel, so both models decode
     * label entries through the same adapter. hidePrice is read as a number rather than a boolean,
     * so a JSON true or false in that key would fail to parse.
     */
    @JsonClass(generateAdapter = true)
    data class ExtensionAttributes(
        @Json(name = "description")
        val description: String = "",
        @Json(name = "hide_price")
        val hidePrice: Int = 0,
        @Json(name = "is_prescription")
        val isPrescription: Boolean = false,
        @Json(name = "labels")
        val labels: List<LandingScreenResponseModel.Labels> = listOf(),
        @Json(name = "min_amount_inc")
        val minAmountInc: Int = 0,
        @Json(name = "min_amount_text")
        val minAmountText: String = "",
        @Json(name = "offer_text")
        val offerText: String = "",
        @Json(name = "price_after")
        val priceAfter: Double = 0.0,
        @Json(name = "price_before")
        val priceBefore: Double = 0.0,
        @Json(name = "short_description")
        val shortDescription: String = "",
        @Json(name = "specifications")
        val specifications: List<Specification> = listOf(),
        @Json(name = "thumbnail")
        val thumbnail: String = "",
        @Json(name = "url_base")
        val urlBase: String = "",
        @Json(name = "valid_configurable_product_options")
        val validConfigurableProductOptions: List<ValidConfigurableProductOption> = listOf(),
        @Json(name = "website_ids")
        val websiteIds: List<Int> = listOf()
    ) {
        @JsonClass(generateAdapter = true)
        data class CategoryLink(
            @Json(name = "category_id")
            val categoryId: String = "",
            @Json(name = "position")
            val position: Int = 0
        )

        @JsonClass(generateAdapter = true)
        data class Specification(
            @Json(name = "key")
            val key: String = "",
            @Json(name = "value")
            val value: String = ""
        )

        // selectedAttr marks the option as a whole, while each entry in values carries its own
        // selected and valid flags, so the two levels are read independently.
        @JsonClass(generateAdapter = true)
        data class ValidConfigurableProductOption(
            @Json(name = "attribute_id")
            val attributeId: String = "",
            @Json(name = "label")
            val label: String = "",
            @Json(name = "selected_attr")
            val selectedAttr: Boolean = false,
            @Json(name = "value_type")
            val valueType: String = "",
            @Json(name = "values")
            val values: List<Value> = listOf()
        ) {
            /**
             * valueIndex is kept as a String even when the payload sends digits, so comparisons
             * against it are textual; for example, "12" does not equal "012".
             */
            @JsonClass(generateAdapter = true)
            data class Value(
                @Json(name = "selected")
                val selected: Boolean = false,
                @Json(name = "valid")
                val valid: Boolean = false,
                @Json(name = "value_index")
                val valueIndex: String = "",
                @Json(name = "value_label")
                val valueLabel: String = "",
                @Json(name = "value_swatch")
                val valueSwatch: String = ""
            )
        }
    }

    /**
     * position and types come straight from the payload; nothing here sorts the entries or filters
     * out disabled ones, so callers must do that themselves.
     */
    @JsonClass(generateAdapter = true)
    data class MediaGalleryEntry(
        @Json(name = "disabled")
        val disabled: Boolean = false,
        @Json(name = "file")
        val `file`: String = "",
        @Json(name = "id")
        val id: Int = 0,
        @Json(name = "media_type")
        val mediaType: String = "",
        @Json(name = "position")
        val position: Int = 0,
        @Json(name = "types")
        val types: List<String> = listOf()
    )

    /**
     * sku identifies the product that owns the link, and linkedProductSku identifies the product
     * it points to; linkType and linkedProductType are kept as raw strings.
     */
    @JsonClass(generateAdapter = true)
    data class ProductLink(
        @Json(name = "link_type")
        val linkType: String = "",
        @Json(name = "linked_product_sku")
        val linkedProductSku: String = "",
        @Json(name = "linked_product_type")
        val linkedProductType: String = "",
        @Json(name = "position")
        val position: Int = 0,
        @Json(name = "sku")
        val sku: String = ""
    )
}
