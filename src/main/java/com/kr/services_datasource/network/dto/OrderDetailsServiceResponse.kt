/*
 * Models one JSON response as a tree of immutable Kotlin data classes that Moshi decodes with
 * adapters generated at compile time from the @JsonClass annotations. Decoding runs top-down: the
 * outer class's adapter hands each nested object or list element to the adapter of its nested
 * class, so one call parses the whole tree. Each property's @Json name matches the key read from
 * the payload, and keys not declared here are skipped. A default applies only when a key is
 * absent. An explicit JSON null is kept for nullable properties and makes decoding fail for
 * non-nullable ones, so each property's nullability decides which payloads are accepted.
 */
package com.kr.services_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailsServiceResponse(
    @Json(name = "aldawaaDocumentCode")
    val aldawaaDocumentCode: String? = "",
    @Json(name = "code")
    val code: String? = "",
    @Json(name = "consignmentTotalPrice")
    val consignmentTotalPrice: ConsignmentTotalPrice? = ConsignmentTotalPrice(),
    @Json(name = "deliveryMode")
    val deliveryMode: DeliveryMode? = DeliveryMode(),
    @Json(name = "deliveryDate")
    val deliveryDate: String? = null,
    @Json(name = "entries")
    val entries: List<Entry>? = emptyList(),
    @Json(name = "orderCode")
    val orderCode: String? = "",
    @Json(name = "paymentMode")
    val paymentMode: String? = "",
    @Json(name = "shippingAddress")
    val shippingAddress: ShippingAddress? = ShippingAddress(),
    @Json(name = "status")
    val status: String? = "",
    @Json(name = "statusDisplay")
    val statusDisplay: String? = "",
    @Json(name = "warehouseType")
    val warehouseType: String? = ""
) {
    /**
     * Holds both a numeric value and a preformatted string from the payload. Neither is derived
     * from the other, so they can disagree. The fields are nullable, so {"value": null} decodes to
     * null rather than 0.0.
     */
    @JsonClass(generateAdapter = true)
     data class ConsignmentTotalPrice(
        @Json(name = "currencyIso")
        val currencyIso: String? = "",
        @Json(name = "formattedValue")
        val formattedValue: String? = "",
        @Json(name = "priceType")
        val priceType: String? = "",
        @Json(name = "value")
        val value: Double? = 0.0
    )

    /**
     * Unlike the root, both properties here are non-nullable. An absent key falls back to "" or an
     * empty Type, but "code": null or "type": null makes the whole response fail to decode. Only
     * the root's deliveryMode reference may itself be null.
     */
    @JsonClass(generateAdapter = true)
     data class DeliveryMode(
        @Json(name = "code")
        val code: String = "",
        @Json(name = "type")
        val type: Type = Type()
    ) {
        /**
         * Nested inside DeliveryMode, so its Kotlin name is DeliveryMode.Type. It is distinct from
         * ShippingAddress.Type even though both hold code and name. Its fields are nullable, so
         * nulls here are accepted.
         */
        @JsonClass(generateAdapter = true)
         data class Type(
            @Json(name = "code")
            val code: String? = "",
            @Json(name = "name")
            val name: String? = ""
        )
    }

    /**
     * One element of the root's entries list. quantity at this level is a separate key from
     * OrderEntry.quantity; both are kept and not reconciled. A JSON number with a fraction, such
     * as 2.5, fails decoding because the property is Int.
     */
    @JsonClass(generateAdapter = true)
     data class Entry(
        @Json(name = "orderEntry")
        val orderEntry: OrderEntry? = OrderEntry(),
        @Json(name = "quantity")
        val quantity: Int? = 0
    ) {
        /**
         * Line-level detail of an entry, with the price objects typed separately even where their
         * shapes are equal. configurationInfos and statusSummaryList are List<Any>, so Moshi fills
         * them with generic values: objects become maps, arrays become lists and numbers become
         * Double, e.g. [1] decodes as [1.0]. Both lists are non-nullable, so a null for either
         * fails decoding, while an absent key gives an empty list.
         */
        @JsonClass(generateAdapter = true)
         data class OrderEntry(
            @Json(name = "basePriceNoTaxWithDiscount")
            val basePriceNoTaxWithDiscount: BasePriceNoTaxWithDiscount? = BasePriceNoTaxWithDiscount(),
            @Json(name = "basePriceWithTaxNoDiscount")
            val basePriceWithTaxNoDiscount: BasePriceWithTaxNoDiscount? = BasePriceWithTaxNoDiscount(),
            @Json(name = "basePriceWithTaxWithDiscount")
            val basePriceWithTaxWithDiscount: BasePriceWithTaxWithDiscount? = BasePriceWithTaxWithDiscount(),
            @Json(name = "cancellableQuantity")
            val cancellableQuantity: Int? = 0,
            @Json(name = "chosenGift")
            val chosenGift: Boolean? = false,
            @Json(name = "configurationInfos")
            val configurationInfos: List<Any> = emptyList(),
            @Json(name = "entryNumber")
            val entryNumber: Int? = 0,
            @Json(name = "giveAway")
            val giveAway: Boolean? = false,
            @Json(name = "orderCode")
            val orderCode: String? = "",
            @Json(name = "product")
            val product: Product? = Product(),
            @Json(name = "productType")
            val productType: String? = "",
            @Json(name = "promoVirtualEntry")
            val promoVirtualEntry: Boolean? = false,
            @Json(name = "quantity")
            val quantity: Int? = 0,
            @Json(name = "returnableQuantity")
            val returnableQuantity: Int? = 0,
            @Json(name = "statusSummaryList")
            val statusSummaryList: List<Any> = emptyList(),
            @Json(name = "totalPrice")
            val totalPrice: TotalPrice? = TotalPrice(),
            @Json(name = "totalPriceNoTaxNoDiscount")
            val totalPriceNoTaxNoDiscount: TotalPriceNoTaxNoDiscount? = TotalPriceNoTaxNoDiscount(),
            @Json(name = "totalPriceWithTaxNoDiscount")
            val totalPriceWithTaxNoDiscount: TotalPriceWithTaxNoDiscount? = TotalPriceWithTaxNoDiscount(),
            @Json(name = "totalPriceWithTaxWithDiscount")
            val totalPriceWithTaxWithDiscount: TotalPriceWithTaxWithDiscount? = TotalPriceWithTaxWithDiscount()
        ) {
            // Same two fields as the other price classes, but a separate type, so values cannot be
            // assigned across price kinds without copying fields. Both fields are non-nullable: an
            // absent key gives "" or 0.0, and an explicit null fails decoding.
            @JsonClass(generateAdapter = true)
             data class BasePriceNoTaxWithDiscount(
                @Json(name = "currencyIso")
                val currencyIso: String = "",
                @Json(name = "value")
                val value: Double = 0.0
            )

            // Same shape and null rules as BasePriceNoTaxWithDiscount. value is a Double, so an
            // integer in the payload such as 15 reads as 15.0.
            @JsonClass(generateAdapter = true)
             data class BasePriceWithTaxNoDiscount(
                @Json(name = "currencyIso")
                val currencyIso: String = "",
                @Json(name = "value")
                val value: Double = 0.0
            )

            // Same shape and null rules as the other base price classes. A payload missing value
            // decodes to 0.0, which a reader cannot tell apart from a real zero price.
            @JsonClass(generateAdapter = true)
             data class BasePriceWithTaxWithDiscount(
                @Json(name = "currencyIso")
                val currencyIso: String = "",
                @Json(name = "value")
                val value: Double = 0.0
            )

            // Product data inside an order entry. Every property is non-nullable with a default,
            // so absent keys give false, 0, 0.0 or "", and any explicit null fails decoding of the
            // whole response. Int fields such as the ar min and max pairs and
            // minOrderQuantity/maxOrderQuantity reject fractional numbers, while the points counts
            // are Double and accept them. productLabels is List<Any> and decodes to Moshi's
            // generic maps, lists and Doubles.
            @JsonClass(generateAdapter = true)
             data class Product(
                @Json(name = "addToCartDisabled")
                val addToCartDisabled: Boolean = false,
                @Json(name = "arMaxDarkcircles")
                val arMaxDarkcircles: Int = 0,
                @Json(name = "arMaxSpots")
                val arMaxSpots: Int = 0,
                @Json(name = "arMaxTexture")
                val arMaxTexture: Int = 0,
                @Json(name = "arMaxWrinkles")
                val arMaxWrinkles: Int = 0,
                @Json(name = "arMinDarkcircles")
                val arMinDarkcircles: Int = 0,
                @Json(name = "arMinSpots")
                val arMinSpots: Int = 0,
                @Json(name = "arMinTexture")
                val arMinTexture: Int = 0,
                @Json(name = "arMinWrinkles")
                val arMinWrinkles: Int = 0,
                @Json(name = "bonded")
                val bonded: Boolean = false,
                @Json(name = "brand")
                val brand: Brand = Brand(),
                @Json(name = "bundleProduct")
                val bundleProduct: Boolean = false,
                @Json(name = "clickAndCollect")
                val clickAndCollect: String = "",
                @Json(name = "code")
                val code: String = "",
                @Json(name = "cura")
                val cura: Boolean = false,
                @Json(name = "disabledQitafPayment")
                val disabledQitafPayment: Boolean = false,
                @Json(name = "enableARSkinAnalysis")
                val enableARSkinAnalysis: Boolean = false,
                @Json(name = "enableDelivery")
                val enableDelivery: Boolean = false,
                @Json(name = "enablePickUp")
                val enablePickUp: Boolean = false,
                @Json(name = "enabledArbahiPointsToHaveLabel")
                val enabledArbahiPointsToHaveLabel: Boolean = false,
                @Json(name = "enabledArbahiPointsToPayLabel")
                val enabledArbahiPointsToPayLabel: Boolean = false,
                @Json(name = "enabledQitafPointsToPayLabel")
                val enabledQitafPointsToPayLabel: Boolean = false,
                @Json(name = "excludedFromPromotion")
                val excludedFromPromotion: Boolean = false,
                @Json(name = "fraction")
                val fraction: Boolean = false,
                @Json(name = "hidePrice")
                val hidePrice: Boolean = false,
                @Json(name = "hidePriceLandingCategoryPage")
                val hidePriceLandingCategoryPage: Boolean = false,
                @Json(name = "hidePricePDP")
                val hidePricePDP: Boolean = false,
                @Json(name = "hidePricePLP")
                val hidePricePLP: Boolean = false,
                @Json(name = "hidePriceSearch")
                val hidePriceSearch: Boolean = false,
                @Json(name = "inWishlist")
                val inWishlist: Boolean = false,
                @Json(name = "instagramFeed")
                val instagramFeed: Boolean = false,
                @Json(name = "maxOrderQuantity")
                val maxOrderQuantity: Int = 0,
                @Json(name = "minOrderQuantity")
                val minOrderQuantity: Int = 0,
                @Json(name = "msiStock")
                val msiStock: Boolean = false,
                @Json(name = "name")
                val name: String = "",
                @Json(name = "notified")
                val notified: Boolean = false,
                @Json(name = "numberOfArbahiPointsToHave")
                val numberOfArbahiPointsToHave: Double = 0.0,
                @Json(name = "numberOfArbahiPointsToPay")
                val numberOfArbahiPointsToPay: Double = 0.0,
                @Json(name = "numberOfQitafPointsToPay")
                val numberOfQitafPointsToPay: Double = 0.0,
                @Json(name = "prescription")
                val prescription: Boolean = false,
                @Json(name = "productLabels")
                val productLabels: List<Any> = emptyList(),
                @Json(name = "purchasable")
                val purchasable: Boolean = false,
                @Json(name = "shippingAndPaymentConfigData")
                val shippingAndPaymentConfigData: ShippingAndPaymentConfigData = ShippingAndPaymentConfigData(),
                @Json(name = "showSpecialProductLabel")
                val showSpecialProductLabel: Boolean = false,
                @Json(name = "special")
                val special: Boolean = false,
                @Json(name = "subscribeSave")
                val subscribeSave: Boolean = false,
                @Json(name = "tamara")
                val tamara: Boolean = false,
                @Json(name = "tryOutAR")
                val tryOutAR: Boolean = false,
                @Json(name = "urlProductName")
                val urlProductName: String = "",
                @Json(name = "visibility")
                val visibility: String = "",
                @Json(name = "wasleen")
                val wasleen: Boolean = false
            ) {
                // Brand attached to a product. icon is a nested object built by default when
                // absent, so icon.url reads "" rather than null. numberOfProducts is Int, so a
                // fractional number fails decoding.
                @JsonClass(generateAdapter = true)
                 data class Brand(
                    @Json(name = "cardComponents")
                    val cardComponents: String = "",
                    @Json(name = "code")
                    val code: String = "",
                    @Json(name = "icon")
                    val icon: Icon = Icon(),
                    @Json(name = "invisibleOnMenu")
                    val invisibleOnMenu: Boolean = false,
                    @Json(name = "invisibleOnOffers")
                    val invisibleOnOffers: Boolean = false,
                    @Json(name = "name")
                    val name: String = "",
                    @Json(name = "numberOfProducts")
                    val numberOfProducts: Int = 0
                ) {
                    /**
                     * Holds format and url as the strings sent; neither is validated or parsed
                     * during decoding.
                     */
                    @JsonClass(generateAdapter = true)
                     data class Icon(
                        @Json(name = "format")
                        val format: String = "",
                        @Json(name = "url")
                        val url: String = ""
                    )
                }

                // Three values read from the product payload. priority is an Int that defaults to
                // 0 when the key is missing, and a fractional number there fails decoding.
                @JsonClass(generateAdapter = true)
                 data class ShippingAndPaymentConfigData(
                    @Json(name = "delivery")
                    val delivery: Boolean = false,
                    @Json(name = "pickup")
                    val pickup: Boolean = false,
                    @Json(name = "priority")
                    val priority: Int = 0
                )
            }

            // Same two-field price shape as the base prices. With the three TotalPrice* classes
            // below it forms four distinct types, so a mapper must read each one by name.
            @JsonClass(generateAdapter = true)
             data class TotalPrice(
                @Json(name = "currencyIso")
                val currencyIso: String = "",
                @Json(name = "value")
                val value: Double = 0.0
            )

            // Same shape and null rules as TotalPrice: an absent value gives 0.0, and a null value
            // fails decoding.
            @JsonClass(generateAdapter = true)
             data class TotalPriceNoTaxNoDiscount(
                @Json(name = "currencyIso")
                val currencyIso: String = "",
                @Json(name = "value")
                val value: Double = 0.0
            )

            // Same shape and null rules as TotalPrice; an absent currencyIso gives "".
            @JsonClass(generateAdapter = true)
             data class TotalPriceWithTaxNoDiscount(
                @Json(name = "currencyIso")
                val currencyIso: String = "",
                @Json(name = "value")
                val value: Double = 0.0
            )

            // Same shape and null rules as TotalPrice. The class only holds the value as sent and
            // enforces no relation to any base price or quantity.
            @JsonClass(generateAdapter = true)
             data class TotalPriceWithTaxWithDiscount(
                @Json(name = "currencyIso")
                val currencyIso: String = "",
                @Json(name = "value")
                val value: Double = 0.0
            )
        }
    }

    /**
     * Delivery address for the order. All properties are non-nullable, so absent keys take
     * defaults while explicit nulls fail decoding. latitude and longitude default to 0.0, so a
     * missing coordinate reads as 0.0 and looks like a real point. The nested area, city, country,
     * region and type objects are built empty when absent.
     */
    @JsonClass(generateAdapter = true)
     data class ShippingAddress(
        @Json(name = "addressName")
        val addressName: String = "",
        @Json(name = "area")
        val area: Area = Area(),
        @Json(name = "city")
        val city: City = City(),
        @Json(name = "country")
        val country: Country = Country(),
        @Json(name = "defaultAddress")
        val defaultAddress: Boolean = false,
        @Json(name = "firstName")
        val firstName: String = "",
        @Json(name = "id")
        val id: String = "",
        @Json(name = "lastName")
        val lastName: String = "",
        @Json(name = "latitude")
        val latitude: Double = 0.0,
        @Json(name = "line1")
        val line1: String = "",
        @Json(name = "longitude")
        val longitude: Double = 0.0,
        @Json(name = "phone")
        val phone: String = "",
        @Json(name = "postalCode")
        val postalCode: String = "",
        @Json(name = "region")
        val region: Region = Region(),
        @Json(name = "type")
        val type: Type = Type()
    ) {
        /**
         * Area carries its own coordinates, separate from the address's, each defaulting to 0.0
         * when absent.
         */
        @JsonClass(generateAdapter = true)
         data class Area(
            @Json(name = "aldawaaCode")
            val aldawaaCode: String = "",
            @Json(name = "code")
            val code: String = "",
            @Json(name = "latitude")
            val latitude: Double = 0.0,
            @Json(name = "longitude")
            val longitude: Double = 0.0,
            @Json(name = "name")
            val name: String = ""
        )

        /**
         * City identified by two separate code strings plus a name; they are not checked against
         * each other.
         */
        @JsonClass(generateAdapter = true)
         data class City(
            @Json(name = "aldawaaCode")
            val aldawaaCode: String = "",
            @Json(name = "code")
            val code: String = "",
            @Json(name = "name")
            val name: String = ""
        )

        /**
         * Country with a nested flag object. isdcode and isocode are plain strings, so their
         * formats are not checked.
         */
        @JsonClass(generateAdapter = true)
         data class Country(
            @Json(name = "flag")
            val flag: Flag = Flag(),
            @Json(name = "isdcode")
            val isdcode: String = "",
            @Json(name = "isocode")
            val isocode: String = ""
        ) {
            /**
             * Only the flag's url string is read; other keys in the flag object are skipped.
             */
            @JsonClass(generateAdapter = true)
             data class Flag(
                @Json(name = "url")
                val url: String = ""
            )
        }

        /**
         * Region holds only isocode; a missing key gives "".
         */
        @JsonClass(generateAdapter = true)
         data class Region(
            @Json(name = "isocode")
            val isocode: String = ""
        )

        /**
         * Nested in ShippingAddress, so its Kotlin name is ShippingAddress.Type, separate from
         * DeliveryMode.Type. Unlike that one, its fields are non-nullable, so a null code or name
         * fails decoding.
         */
        @JsonClass(generateAdapter = true)
         data class Type(
            @Json(name = "code")
            val code: String = "",
            @Json(name = "name")
            val name: String = ""
        )
    }
}
