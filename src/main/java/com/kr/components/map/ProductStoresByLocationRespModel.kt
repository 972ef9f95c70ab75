/*
 * Describes the JSON reply that lists stores carrying one product around a source point, as Kotlin
 * types that Moshi reads through adapters generated at build time for every class marked
 * @JsonClass. Decoding runs top-down: the root holds the four bounds, the source coordinates, the
 * paging counters, the product and the store list, and each nested type is read by its own
 * generated adapter. Every property is nullable with a null default, so a key missing from the
 * JSON or sent as null leaves the field null instead of failing, and by default undeclared keys
 * are skipped. The classes hold no logic and share no state; callers only read them after parsing.
 */
package com.kr.components.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductStoresByLocationRespModel(
    @Json(name = "boundEastLongitude")
    val boundEastLongitude: Double? = null,
    @Json(name = "boundNorthLatitude")
    val boundNorthLatitude: Double? = null,
    @Json(name = "boundSouthLatitude")
    val boundSouthLatitude: Double? = null,
    @Json(name = "boundWestLongitude")
    val boundWestLongitude: Double? = null,
    @Json(name = "pagination")
    val pagination: Pagination? = null,
    @Json(name = "product")
    val product: Product? = null,
    @Json(name = "sourceLatitude")
    val sourceLatitude: Double? = null,
    @Json(name = "sourceLongitude")
    val sourceLongitude: Double? = null,
    @Json(name = "stores")
    val stores: List<Store>? = null
) {
    /**
     * Paging counters are kept as sent; nothing here checks that currentPage is within totalPages
     * or that stores holds at most pageSize entries. Each field is an Int, so a JSON number such
     * as 2.0 reads as 2, while 2.5 or a value beyond Int range makes Moshi throw, which fails the
     * whole response rather than just this object.
     */
    @JsonClass(generateAdapter = true)
    data class Pagination(
        @Json(name = "currentPage")
        val currentPage: Int? = null,
        @Json(name = "pageSize")
        val pageSize: Int? = null,
        @Json(name = "totalPages")
        val totalPages: Int? = null,
        @Json(name = "totalResults")
        val totalResults: Int? = null
    )

    /**
     * baseOptions and lenses are List<Any?>, so Moshi fills them with its untyped forms: objects
     * become Maps, arrays Lists, numbers Doubles, alongside Strings, Booleans and nulls, and
     * callers must cast. Each Boolean flag is nullable and so has three states; a test like
     * hidePrice == true treats a missing flag as false. The point counts are Doubles, so a count
     * sent as 150 arrives as 150.0.
     */
    @JsonClass(generateAdapter = true)
    data class Product(
        @Json(name = "addToCartDisabled")
        val addToCartDisabled: Boolean? = null,
        @Json(name = "arMaxDarkcircles")
        val arMaxDarkcircles: Int? = null,
        @Json(name = "arMaxSpots")
        val arMaxSpots: Int? = null,
        @Json(name = "arMaxTexture")
        val arMaxTexture: Int? = null,
        @Json(name = "arMaxWrinkles")
        val arMaxWrinkles: Int? = null,
        @Json(name = "arMinDarkcircles")
        val arMinDarkcircles: Int? = null,
        @Json(name = "arMinSpots")
        val arMinSpots: Int? = null,
        @Json(name = "arMinTexture")
        val arMinTexture: Int? = null,
        @Json(name = "arMinWrinkles")
        val arMinWrinkles: Int? = null,
        @Json(name = "baseOptions")
        val baseOptions: List<Any?>? = null,
        @Json(name = "brand")
        val brand: Brand? = null,
        @Json(name = "categories")
        val categories: List<Category?>? = null,
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "configurable")
        val configurable: Boolean? = null,
        @Json(name = "disabledQitafPayment")
        val disabledQitafPayment: Boolean? = null,
        @Json(name = "enableARSkinAnalysis")
        val enableARSkinAnalysis: Boolean? = null,
        @Json(name = "enabledArbahiPointsToHaveLabel")
        val enabledArbahiPointsToHaveLabel: Boolean? = null,
        @Json(name = "enabledArbahiPointsToPayLabel")
        val enabledArbahiPointsToPayLabel: Boolean? = null,
        @Json(name = "enabledQitafPointsToPayLabel")
        val enabledQitafPointsToPayLabel: Boolean? = null,
        @Json(name = "excludedFromPromotion")
        val excludedFromPromotion: Boolean? = null,
        @Json(name = "hidePrice")
        val hidePrice: Boolean? = null,
        @Json(name = "hidePriceLandingCategoryPage")
        val hidePriceLandingCategoryPage: Boolean? = null,
        @Json(name = "hidePricePDP")
        val hidePricePDP: Boolean? = null,
        @Json(name = "hidePricePLP")
        val hidePricePLP: Boolean? = null,
        @Json(name = "hidePriceSearch")
        val hidePriceSearch: Boolean? = null,
        @Json(name = "images")
        val images: List<Image?>? = null,
        @Json(name = "inWishlist")
        val inWishlist: Boolean? = null,
        @Json(name = "instagramFeed")
        val instagramFeed: Boolean? = null,
        @Json(name = "lenses")
        val lenses: List<Any?>? = null,
        @Json(name = "msiStock")
        val msiStock: Boolean? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "numberOfArbahiPointsToHave")
        val numberOfArbahiPointsToHave: Double? = null,
        @Json(name = "numberOfArbahiPointsToPay")
        val numberOfArbahiPointsToPay: Double? = null,
        @Json(name = "numberOfQitafPointsToPay")
        val numberOfQitafPointsToPay: Double? = null,
        @Json(name = "potentialPromotions")
        val potentialPromotions: List<PotentialPromotion?>? = null,
        @Json(name = "prescription")
        val prescription: Boolean? = null,
        @Json(name = "purchasable")
        val purchasable: Boolean? = null,
        @Json(name = "seoMetaDescription")
        val seoMetaDescription: String? = null,
        @Json(name = "shippingAndPaymentConfigData")
        val shippingAndPaymentConfigData: ShippingAndPaymentConfigData? = null,
        @Json(name = "subscribeSave")
        val subscribeSave: Boolean? = null,
        @Json(name = "tryOutAR")
        val tryOutAR: Boolean? = null,
        @Json(name = "urgent")
        val urgent: Boolean? = null,
        @Json(name = "url")
        val url: String? = null,
        @Json(name = "visibility")
        val visibility: String? = null
    ) {
        // Brand and Category declare the same keys but are separate types, so a value of one
        // cannot be used where the other is expected without copying fields across.
        @JsonClass(generateAdapter = true)
        data class Brand(
            @Json(name = "cardComponents")
            val cardComponents: String? = null,
            @Json(name = "categoryDetails")
            val categoryDetails: CategoryDetails? = null,
            @Json(name = "code")
            val code: String? = null,
            @Json(name = "invisibleOnMenu")
            val invisibleOnMenu: Boolean? = null,
            @Json(name = "invisibleOnOffers")
            val invisibleOnOffers: Boolean? = null,
            @Json(name = "name")
            val name: String? = null,
            @Json(name = "numberOfProducts")
            val numberOfProducts: Int? = null,
            @Json(name = "url")
            val url: String? = null
        ) {
            /**
             * Has no properties, so its adapter opens a JSON object and discards every key inside
             * it; a non-object value such as a string makes parsing fail. As a plain class rather
             * than a data class it compares by identity, so two Brand values parsed from identical
             * JSON are equal only when both categoryDetails are null.
             */
            @JsonClass(generateAdapter = true)
            class CategoryDetails
        }

        // The categories list is typed List<Category?>, so its entries may themselves be null and
        // each one needs a null check while iterating.
        @JsonClass(generateAdapter = true)
        data class Category(
            @Json(name = "cardComponents")
            val cardComponents: String? = null,
            @Json(name = "categoryDetails")
            val categoryDetails: CategoryDetails? = null,
            @Json(name = "code")
            val code: String? = null,
            @Json(name = "invisibleOnMenu")
            val invisibleOnMenu: Boolean? = null,
            @Json(name = "invisibleOnOffers")
            val invisibleOnOffers: Boolean? = null,
            @Json(name = "name")
            val name: String? = null,
            @Json(name = "numberOfProducts")
            val numberOfProducts: Int? = null,
            @Json(name = "url")
            val url: String? = null
        ) {
            /**
             * Same empty shape as the one under Brand but a distinct type; identity-based equality
             * applies here too, so Category equality is affected in the same way.
             */
            @JsonClass(generateAdapter = true)
            class CategoryDetails
        }

        // All four strings are optional and the images list admits null entries, so code loading a
        // picture must handle both a null item and a null url.
        @JsonClass(generateAdapter = true)
        data class Image(
            @Json(name = "altText")
            val altText: String? = null,
            @Json(name = "format")
            val format: String? = null,
            @Json(name = "imageType")
            val imageType: String? = null,
            @Json(name = "url")
            val url: String? = null
        )

        // Carries both percentagePromotion and the pricePromotion and savingPrice objects, and the
        // code ties none of them to promotionType, so readers should null-check each one.
        // firedMessages may hold null strings, and priority follows the same Int parsing rule as
        // the paging counters.
        @JsonClass(generateAdapter = true)
        data class PotentialPromotion(
            @Json(name = "code")
            val code: String? = null,
            @Json(name = "description")
            val description: String? = null,
            @Json(name = "enabled")
            val enabled: Boolean? = null,
            @Json(name = "firedMessages")
            val firedMessages: List<String?>? = null,
            @Json(name = "hidePrice")
            val hidePrice: Boolean? = null,
            @Json(name = "hidePriceLandingCategoryPage")
            val hidePriceLandingCategoryPage: Boolean? = null,
            @Json(name = "hidePricePDP")
            val hidePricePDP: Boolean? = null,
            @Json(name = "hidePricePLP")
            val hidePricePLP: Boolean? = null,
            @Json(name = "hidePriceSearch")
            val hidePriceSearch: Boolean? = null,
            @Json(name = "percentagePromotion")
            val percentagePromotion: Double? = null,
            @Json(name = "pricePromotion")
            val pricePromotion: PricePromotion? = null,
            @Json(name = "priority")
            val priority: Int? = null,
            @Json(name = "promotionType")
            val promotionType: String? = null,
            @Json(name = "savingPrice")
            val savingPrice: SavingPrice? = null,
            @Json(name = "title")
            val title: String? = null
        ) {
            // value holds the numeric amount and formattedValue a ready-made display string; they
            // are parsed independently, so nothing keeps them in agreement.
            @JsonClass(generateAdapter = true)
            data class PricePromotion(
                @Json(name = "currencyIso")
                val currencyIso: String? = null,
                @Json(name = "formattedValue")
                val formattedValue: String? = null,
                @Json(name = "priceType")
                val priceType: String? = null,
                @Json(name = "value")
                val value: Double? = null
            )

            // Identical in shape to PricePromotion yet a separate type, so neither can be assigned
            // to the other without mapping.
            @JsonClass(generateAdapter = true)
            data class SavingPrice(
                @Json(name = "currencyIso")
                val currencyIso: String? = null,
                @Json(name = "formattedValue")
                val formattedValue: String? = null,
                @Json(name = "priceType")
                val priceType: String? = null,
                @Json(name = "value")
                val value: Double? = null
            )
        }

        // delivery and pickup are independent nullable flags, so any combination can arrive,
        // including both true or both absent.
        @JsonClass(generateAdapter = true)
        data class ShippingAndPaymentConfigData(
            @Json(name = "delivery")
            val delivery: Boolean? = null,
            @Json(name = "pickup")
            val pickup: Boolean? = null,
            @Json(name = "priority")
            val priority: Int? = null
        )
    }

    /**
     * Coordinates appear both in geoPoint and in the address latitude and longitude; they are
     * decoded separately and never compared. formattedDistance is prepared text, so sorting by
     * distance has to use the coordinates instead. Unlike the product's lists, the stores list
     * declares its elements non-null.
     */
    @JsonClass(generateAdapter = true)
    data class Store(
        @Json(name = "address")
        val address: Address? = null,
        @Json(name = "displayName")
        val displayName: String? = null,
        @Json(name = "formattedDistance")
        val formattedDistance: String? = null,
        @Json(name = "geoPoint")
        val geoPoint: GeoPoint? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "openingHours")
        val openingHours: OpeningHours? = null,
        @Json(name = "stockInfo")
        val stockInfo: StockInfo? = null,
        @Json(name = "storeImages")
        val storeImages: List<Any?>? = null
    ) {
        /**
         * area, city and region are optional nested objects, while formattedAddress is one
         * prepared string, so display code must pick a source and cope with the others being null.
         * phone and postalCode are Strings, so leading zeros and symbols are kept exactly as sent.
         */
        @JsonClass(generateAdapter = true)
        data class Address(
            @Json(name = "area")
            val area: Area? = null,
            @Json(name = "city")
            val city: City? = null,
            @Json(name = "country")
            val country: Country? = null,
            @Json(name = "defaultAddress")
            val defaultAddress: Boolean? = null,
            @Json(name = "formattedAddress")
            val formattedAddress: String? = null,
            @Json(name = "id")
            val id: String? = null,
            @Json(name = "latitude")
            val latitude: Double? = null,
            @Json(name = "line1")
            val line1: String? = null,
            @Json(name = "longitude")
            val longitude: Double? = null,
            @Json(name = "phone")
            val phone: String? = null,
            @Json(name = "postalCode")
            val postalCode: String? = null,
            @Json(name = "region")
            val region: Region? = null,
            @Json(name = "shippingAddress")
            val shippingAddress: Boolean? = null,
            @Json(name = "visibleInAddressBook")
            val visibleInAddressBook: Boolean? = null
        ) {
            /**
             * Carries its own coordinates beside the store's; the two sets are read independently.
             */
            @JsonClass(generateAdapter = true)
            data class Area(
                @Json(name = "code")
                val code: String? = null,
                @Json(name = "latitude")
                val latitude: Double? = null,
                @Json(name = "longitude")
                val longitude: Double? = null,
                @Json(name = "name")
                val name: String? = null
            )

            /**
             * Same four keys as Area but a distinct type, so the two cannot be used in place of
             * each other.
             */
            @JsonClass(generateAdapter = true)
            data class City(
                @Json(name = "code")
                val code: String? = null,
                @Json(name = "latitude")
                val latitude: Double? = null,
                @Json(name = "longitude")
                val longitude: Double? = null,
                @Json(name = "name")
                val name: String? = null
            )

            /**
             * isocode and name are free strings; nothing checks the code's format or length.
             */
            @JsonClass(generateAdapter = true)
            data class Country(
                @Json(name = "isocode")
                val isocode: String? = null,
                @Json(name = "name")
                val name: String? = null
            )

            /**
             * countryIso, isocode and isocodeShort are read as given, and no link to the country's
             * isocode is checked.
             */
            @JsonClass(generateAdapter = true)
            data class Region(
                @Json(name = "countryIso")
                val countryIso: String? = null,
                @Json(name = "isocode")
                val isocode: String? = null,
                @Json(name = "isocodeShort")
                val isocodeShort: String? = null,
                @Json(name = "name")
                val name: String? = null
            )
        }

        /**
         * Each coordinate is optional on its own, so a point may arrive with only one of them;
         * placing a marker needs both to be non-null.
         */
        @JsonClass(generateAdapter = true)
        data class GeoPoint(
            @Json(name = "latitude")
            val latitude: Double? = null,
            @Json(name = "longitude")
            val longitude: Double? = null
        )

        /**
         * specialDayOpeningList is untyped, so its entries come back as Maps or other Moshi
         * untyped values. weekDayOpeningList keeps the order of the JSON array, may hold null
         * entries, and nothing prevents two entries from sharing a weekDay.
         */
        @JsonClass(generateAdapter = true)
        data class OpeningHours(
            @Json(name = "code")
            val code: String? = null,
            @Json(name = "specialDayOpeningList")
            val specialDayOpeningList: List<Any?>? = null,
            @Json(name = "weekDayOpeningList")
            val weekDayOpeningList: List<WeekDayOpening?>? = null
        ) {
            /**
             * closed is read separately from the times, so a day can be marked closed while still
             * carrying opening and closing times, or be open with both times missing; check closed
             * before showing hours.
             */
            @JsonClass(generateAdapter = true)
            data class WeekDayOpening(
                @Json(name = "closed")
                val closed: Boolean? = null,
                @Json(name = "closingTime")
                val closingTime: ClosingTime? = null,
                @Json(name = "openingTime")
                val openingTime: OpeningTime? = null,
                @Json(name = "shift")
                val shift: String? = null,
                @Json(name = "weekDay")
                val weekDay: String? = null
            ) {
                /**
                 * hour and minute are Ints with no range check; a closing at 21:30 would hold 21
                 * and 30, while formattedHour keeps the server's display text unchanged.
                 */
                @JsonClass(generateAdapter = true)
                data class ClosingTime(
                    @Json(name = "formattedHour")
                    val formattedHour: String? = null,
                    @Json(name = "hour")
                    val hour: Int? = null,
                    @Json(name = "minute")
                    val minute: Int? = null
                )

                /**
                 * Same fields as ClosingTime but a separate type, so a shared formatter must
                 * accept both or map them to one type first.
                 */
                @JsonClass(generateAdapter = true)
                data class OpeningTime(
                    @Json(name = "formattedHour")
                    val formattedHour: String? = null,
                    @Json(name = "hour")
                    val hour: Int? = null,
                    @Json(name = "minute")
                    val minute: Int? = null
                )
            }
        }

        /**
         * stockLevel and stockLevelStatus are decoded independently, so a count and a text status
         * can disagree. Because stockLevel is an Int, a level sent as 5.0 reads as 5, while 5.5
         * makes the whole response fail to parse.
         */
        @JsonClass(generateAdapter = true)
        data class StockInfo(
            @Json(name = "isValueRounded")
            val isValueRounded: Boolean? = null,
            @Json(name = "stockLevel")
            val stockLevel: Int? = null,
            @Json(name = "stockLevelStatus")
            val stockLevelStatus: String? = null
        )
    }
}
