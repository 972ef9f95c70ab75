/*
 * Describes the JSON body that lists page components, so that Moshi's generated adapters can
 * decode it into one nested tree. The tree has a top-level list of entries, and each entry wraps a
 * settings object, an errors list and a status. The settings object in turn holds an optional
 * image and an optional link. Every property has a default, so a missing key gives an empty
 * string, an empty list or a default-built child instead of an error. Almost every setting is
 * typed as a string, including the flags and counts, so any code that reads them must parse the
 * values itself.
 */
package com.kr.components_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Root of the decoded response. If the "components" key is missing, the list is empty, so callers
 * can iterate it without checking for null.
 */
@JsonClass(generateAdapter = true)
data class componentTest(
    @Json(name = "components")
    val components: List<Component> = listOf()
) {
    /**
     * One entry in the list. The elements of errors are untyped, so Moshi builds them as maps,
     * lists, strings, doubles or booleans, and readers must cast them. status cannot be null: a
     * missing key gives "", but an explicit JSON null makes the adapter throw and fails the whole
     * response.
     */
    @JsonClass(generateAdapter = true)
    data class Component(
        @Json(name = "component")
        val component: Component = Component(),
        @Json(name = "errors")
        val errors: List<Any> = listOf(),
        @Json(name = "status")
        val status: String = ""
    ) {
        /**
         * Settings for a single component. Most properties are nullable: an explicit null decodes
         * as null and a missing key decodes as "", so code must treat both null and "" as unset.
         * The non-null properties are container, hiddenOnMobile, hiddenOnStoreFront, modifiedtime,
         * name, synchronizationBlocked, title, typeCode, uid and uuid. An explicit null in any of
         * them throws JsonDataException. Counts and flags arrive as text, so a maxNumberOfItems of
         * "10" has to be converted with something like toIntOrNull before use. The string adapter
         * accepts a JSON number as text, for example 10 becomes "10", but it rejects a JSON
         * boolean.
         */
        @JsonClass(generateAdapter = true)
        data class Component(
            @Json(name = "animation")
            val animation: String? = "",
            @Json(name = "autoRotation")
            val autoRotation: String? = "",
            @Json(name = "buttonText")
            val buttonText: String? = "",
            @Json(name = "buttonTextBackgroundColor")
            val buttonTextBackgroundColor: String? = "",
            @Json(name = "buttonTextFontColor")
            val buttonTextFontColor: String? = "",
            @Json(name = "cardType")
            val cardType: String? = "",
            @Json(name = "carouselDirection")
            val carouselDirection: String? = "",
            @Json(name = "categories")
            val categories: String? = "",
            @Json(name = "componentType")
            val componentType: String? = "",
            @Json(name = "container")
            val container: String = "",
            @Json(name = "description")
            val description: String? = "",
            @Json(name = "favoriteCarousel")
            val favoriteCarousel: String? = "",
            @Json(name = "hiddenOnMobile")
            val hiddenOnMobile: String = "",
            @Json(name = "hiddenOnStoreFront")
            val hiddenOnStoreFront: String = "",
            @Json(name = "image")
            val image: Image? = Image(),
            @Json(name = "index")
            val index: String? = "",
            @Json(name = "lowStockValue")
            val lowStockValue: String? = "",
            @Json(name = "maxNumberOfItems")
            val maxNumberOfItems: String? = "",
            @Json(name = "modifiedtime")
            val modifiedtime: String = "",
            @Json(name = "name")
            val name: String = "",
            @Json(name = "numberOfDisplayedItems")
            val numberOfDisplayedItems: String? = "",
            @Json(name = "popup")
            val popup: String? = "",
            @Json(name = "productCarouselComponents")
            val productCarouselComponents: String? = "",
            @Json(name = "productCodes")
            val productCodes: String? = "",
            @Json(name = "rotationSpeed")
            val rotationSpeed: String? = "",
            @Json(name = "scroll")
            val scroll: String? = "",
            @Json(name = "shouldShowAddToCartButton")
            val shouldShowAddToCartButton: String? = "",
            @Json(name = "shouldShowAddToWhislistButton")
            val shouldShowAddToWhislistButton: String? = "",
            @Json(name = "shouldShowCompareButton")
            val shouldShowCompareButton: String? = "",
            @Json(name = "shouldShowDescription")
            val shouldShowDescription: String? = "",
            @Json(name = "shouldShowNavigationArrows")
            val shouldShowNavigationArrows: String? = "",
            @Json(name = "shouldShowNavigationDots")
            val shouldShowNavigationDots: String? = "",
            @Json(name = "shouldShowQuickViewButton")
            val shouldShowQuickViewButton: String? = "",
            @Json(name = "showActionsAsIcons")
            val showActionsAsIcons: String? = "",
            @Json(name = "showBrandName")
            val showBrandName: String? = "",
            @Json(name = "showItemPriceUnit")
            val showItemPriceUnit: String? = "",
            @Json(name = "showItemPriceUnitBesideName")
            val showItemPriceUnitBesideName: String? = "",
            @Json(name = "showItemsWithImagesOnly")
            val showItemsWithImagesOnly: String? = "",
            @Json(name = "showOldPriceScratched")
            val showOldPriceScratched: String? = "",
            @Json(name = "showPrice")
            val showPrice: String? = "",
            @Json(name = "showProductLabel")
            val showProductLabel: String? = "",
            @Json(name = "showProductSummary")
            val showProductSummary: String? = "",
            @Json(name = "showQuantityBox")
            val showQuantityBox: String? = "",
            @Json(name = "showSKU")
            val showSKU: String? = "",
            @Json(name = "showSecondImage")
            val showSecondImage: String? = "",
            @Json(name = "showSoldOutItems")
            val showSoldOutItems: String? = "",
            @Json(name = "sideTitle")
            val sideTitle: String? = "",
            @Json(name = "sorting")
            val sorting: String? = "",
            @Json(name = "synchronizationBlocked")
            val synchronizationBlocked: String = "",
            @Json(name = "title")
            val title: String = "",
            @Json(name = "titleBackgroundColor")
            val titleBackgroundColor: String? = "",
            @Json(name = "titleFontColor")
            val titleFontColor: String? = "",
            @Json(name = "trimProductNameAfterNChars")
            val trimProductNameAfterNChars: String? = "",
            @Json(name = "typeCode")
            val typeCode: String = "",
            @Json(name = "uid")
            val uid: String = "",
            @Json(name = "url")
            val url: Url? = Url(),
            @Json(name = "uuid")
            val uuid: String = ""
        ) {
            // Image attached to a component. The image property that holds it is nullable, so a
            // null object decodes as null, while a missing key gives an Image whose fields are all
            // empty strings. None of the fields here can be null, so an explicit null in any of
            // them throws.
            @JsonClass(generateAdapter = true)
            data class Image(
                @Json(name = "altText")
                val altText: String = "",
                @Json(name = "code")
                val code: String = "",
                @Json(name = "downloadUrl")
                val downloadUrl: String = "",
                @Json(name = "mime")
                val mime: String = "",
                @Json(name = "url")
                val url: String = ""
            )

            // Link target of a component. It follows the same null rules as Image: the property
            // that holds it is nullable, but an explicit null in any field here throws. The url
            // string inside this class is separate from the component's url property, which holds
            // this whole object.
            @JsonClass(generateAdapter = true)
            data class Url(
                @Json(name = "container")
                val container: String = "",
                @Json(name = "external")
                val external: String = "",
                @Json(name = "hiddenOnMobile")
                val hiddenOnMobile: String = "",
                @Json(name = "hiddenOnStoreFront")
                val hiddenOnStoreFront: String = "",
                @Json(name = "linkName")
                val linkName: String = "",
                @Json(name = "name")
                val name: String = "",
                @Json(name = "synchronizationBlocked")
                val synchronizationBlocked: String = "",
                @Json(name = "target")
                val target: String = "",
                @Json(name = "typeCode")
                val typeCode: String = "",
                @Json(name = "uid")
                val uid: String = "",
                @Json(name = "url")
                val url: String = "",
                @Json(name = "uuid")
                val uuid: String = ""
            )
        }
    }
}
