/*
 * Describes one product record decoded by kotlinx.serialization from a search response, with
 * nested types for labels, prices, categories and match highlighting. Each @SerialName maps a
 * snake_case JSON key onto a camelCase property. Every property has a default, so a key missing
 * from the JSON decodes to that default. The price is reached through price, then sAR, then
 * defaultPrice or defaultFormated.
 */
package com.kr.aldawaa.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearshAlgoliaResponseModel(
    val algoliaLastUpdateAtCET: String? = "",
    val brand: String? = "",
    val description: String? = "",
    @SerialName("image_url")
    val imageUrl: String? = "",
    @SerialName("is_prescription_product")
    val isPrescriptionProduct: Boolean? = false,
    val labels: List<Label?>? = emptyList(),
    val name: String? = "",
    val objectID: String? = "",
    val points: Double? = 0.0,
    val price: Price? = Price(),
    @SerialName("sku_list")
    val skuList: List<String?>? = emptyList(),
    @SerialName("offer_text_notag")
    val offerText: String? = "",
    @SerialName("hide_price")
    var hidePrice: Int = 0,
    @SerialName("min_amount_inc")
    var minAmountInc: Float? = 0f,
    @SerialName("min_amount_text")
    var minAmountText: String? = "",
    @SerialName("thumbnail_url")
    val thumbnailUrl: String? = "",
    @SerialName("type_id")
    val typeId: String? = "",
    val url: String? = "",
    @SerialName("in_stock")
    val in_stock:Int = 1,
    var quantity:Float? = 0f
) {
    /**
     * Holds category paths for each level as nullable lists that default to empty.
     */
    @Serializable
    data class Categories(
        val level0: List<String?>? = emptyList(),
        val level1: List<String?>? = emptyList(),
        val level2: List<String?>? = emptyList()
    )

    /**
     * Groups match details for name, sku and translation; each defaults to an empty instance
     * rather than null when its key is absent.
     */
    @Serializable
    data class HighlightResult(
        val name: Name? = Name(),
        val sku: Sku? = Sku(),
        val translation: Translation? = Translation()
    ) {
        @Serializable
        data class Name(
            val fullyHighlighted: Boolean? = false,
            val matchLevel: String? = "",
            val matchedWords: List<String?>? = emptyList(),
            val value: String? = ""
        )

        @Serializable
        data class Sku(
            val matchLevel: String? = "",
            val value: String? = ""
        )

        @Serializable
        data class Translation(
            val matchLevel: String? = "",
            val value: String? = ""
        )
    }

    @Serializable
    data class Label(
        @SerialName("cat_color")
        val catColor: String? = "",
        @SerialName("cat_label_color")
        val catLabelColor: String? = "",
        @SerialName("cat_pos")
        val catPos: String? = "",
        @SerialName("cat_txt")
        val catTxt: String? = "",
        @SerialName("image_src")
        val imageSrc: String? = "",
        @SerialName("is_free_gift")
        val isFreeGift: String? = "",
        val name: String? = "",
        @SerialName("prod_color")
        val prodColor: String? = "",
        @SerialName("prod_label_color")
        val prodLabelColor: String? = "",
        @SerialName("prod_pos")
        val prodPos: String? = "",
        @SerialName("prod_txt")
        val prodTxt: String? = "",
        val status: String? = ""
    )

    /**
     * The SAR key nests the amount one level down, so {"SAR":{"default":12.5}} yields
     * sAR.defaultPrice 12.5 with defaultFormated left empty.
     */
    @Serializable
    data class Price(
        @SerialName("SAR")
        val sAR: SAR? = SAR()
    ) {
        @Serializable
        data class SAR(
            @SerialName("default")
            val defaultPrice: Double? = 0.0,
            @SerialName("default_formated")
            val defaultFormated: String? = ""
        )

    }
}
