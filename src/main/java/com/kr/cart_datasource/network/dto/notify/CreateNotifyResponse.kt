/*
 * Holds the Moshi response model for a create-notify call. The generated adapters turn the JSON
 * body into a CreateNotifyResponse that holds one Product and a list of ProductInterestEntry
 * records, and each nested JSON object maps to its own nested class. Every property has a default,
 * so a key missing from the body leaves that default (an empty string, false, 0, 0.0, an empty
 * list or a default nested object) rather than failing. No logic runs here: callers read the
 * fields after decoding, and equality and copy come from the data classes.
 */
package com.kr.cart_datasource.network.dto.notify

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateNotifyResponse(
    @Json(name = "product")
    val product: Product = Product(),
    @Json(name = "productInterestEntry")
    val productInterestEntry: List<ProductInterestEntry> = listOf()
) {
    /**
     * Product fields are copied as sent, and nothing here combines them. For example, hidePrice
     * and the page-specific hidePrice flags are independent values with no precedence set in this
     * class. baseOptions, futureStocks and lenses are List<Any>, and potentialPromotions is
     * List<Any?>. Moshi decodes their elements into generic maps, lists, strings and booleans, and
     * every JSON number among them becomes a Double.
     */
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
        @Json(name = "baseOptions")
        val baseOptions: List<Any> = listOf(),
        @Json(name = "brand")
        val brand: Brand = Brand(),
        @Json(name = "categories")
        val categories: List<Category> = listOf(),
        @Json(name = "code")
        val code: String = "",
        @Json(name = "configurable")
        val configurable: Boolean = false,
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
        @Json(name = "futureStocks")
        val futureStocks: List<Any> = listOf(),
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
        @Json(name = "lenses")
        val lenses: List<Any> = listOf(),
        @Json(name = "msiStock")
        val msiStock: Boolean = false,
        @Json(name = "name")
        val name: String = "",
        @Json(name = "numberOfArbahiPointsToHave")
        val numberOfArbahiPointsToHave: Double = 0.0,
        @Json(name = "numberOfArbahiPointsToPay")
        val numberOfArbahiPointsToPay: Double = 0.0,
        @Json(name = "numberOfQitafPointsToPay")
        val numberOfQitafPointsToPay: Double = 0.0,
        @Json(name = "potentialPromotions")
        val potentialPromotions: List<Any?> = listOf(),
        @Json(name = "prescription")
        val prescription: Boolean = false,
        @Json(name = "price")
        val price: Price = Price(),
        @Json(name = "purchasable")
        val purchasable: Boolean = false,
        @Json(name = "shippingAndPaymentConfigData")
        val shippingAndPaymentConfigData: ShippingAndPaymentConfigData = ShippingAndPaymentConfigData(),
        @Json(name = "stock")
        val stock: Stock = Stock(),
        @Json(name = "subscribeSave")
        val subscribeSave: Boolean = false,
        @Json(name = "tryOutAR")
        val tryOutAR: Boolean = false,
        @Json(name = "urgent")
        val urgent: Boolean = false,
        @Json(name = "url")
        val url: String = "",
        @Json(name = "visibility")
        val visibility: String = ""
    ) {
        // Brand shares code, name, url, numberOfProducts and the menu and offers flags with
        // Category, but it carries no icon or images. Its categoryDetails is a different type from
        // Category.CategoryDetails, even though both have the same simple name.
        @JsonClass(generateAdapter = true)
        data class Brand(
            @Json(name = "cardComponents")
            val cardComponents: String = "",
            @Json(name = "categoryDetails")
            val categoryDetails: CategoryDetails = CategoryDetails(),
            @Json(name = "code")
            val code: String = "",
            @Json(name = "invisibleOnMenu")
            val invisibleOnMenu: Boolean = false,
            @Json(name = "invisibleOnOffers")
            val invisibleOnOffers: Boolean = false,
            @Json(name = "name")
            val name: String = "",
            @Json(name = "numberOfProducts")
            val numberOfProducts: Int = 0,
            @Json(name = "url")
            val url: String = ""
        ) {
            /**
             * This class has no properties, so its adapter reads the JSON object and drops every
             * key in it. It is not a data class, so it keeps identity equality. As a result, two
             * Brand values decoded separately compare unequal through this field even when all
             * their other fields match.
             */
            @JsonClass(generateAdapter = true)
            class CategoryDetails
        }

        // Each Category is one entry of Product.categories. icon, secondaryImage and
        // categoryDetails.categoryIcon are three separate image objects, each with its own format
        // and url. An absent one becomes an instance with empty strings.
        @JsonClass(generateAdapter = true)
        data class Category(
            @Json(name = "backgroundColor")
            val backgroundColor: String = "",
            @Json(name = "cardComponents")
            val cardComponents: String = "",
            @Json(name = "categoryDetails")
            val categoryDetails: CategoryDetails = CategoryDetails(),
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
            val numberOfProducts: Int = 0,
            @Json(name = "secondaryImage")
            val secondaryImage: SecondaryImage = SecondaryImage(),
            @Json(name = "url")
            val url: String = ""
        ) {
            /**
             * Unlike Brand.CategoryDetails, this type keeps a background color and an icon, so
             * changing one type does not affect the other.
             */
            @JsonClass(generateAdapter = true)
            data class CategoryDetails(
                @Json(name = "categoryBackgroundColor")
                val categoryBackgroundColor: String = "",
                @Json(name = "categoryIcon")
                val categoryIcon: CategoryIcon = CategoryIcon()
            ) {
                /**
                 * CategoryIcon has the same format and url shape as Icon but is a separate type,
                 * so one cannot be passed where the other is expected without mapping.
                 */
                @JsonClass(generateAdapter = true)
                data class CategoryIcon(
                    @Json(name = "format")
                    val format: String = "",
                    @Json(name = "url")
                    val url: String = ""
                )
            }

            /**
             * Icon is the category's own icon and is distinct from the icon nested in
             * categoryDetails. A missing key leaves both strings empty.
             */
            @JsonClass(generateAdapter = true)
            data class Icon(
                @Json(name = "format")
                val format: String = "",
                @Json(name = "url")
                val url: String = ""
            )

            /**
             * SecondaryImage is the only image type here with altText. When the key is absent,
             * altText defaults to an empty string like the other fields.
             */
            @JsonClass(generateAdapter = true)
            data class SecondaryImage(
                @Json(name = "altText")
                val altText: String = "",
                @Json(name = "format")
                val format: String = "",
                @Json(name = "url")
                val url: String = ""
            )
        }

        // Price keeps the raw value and the server-formatted text side by side, and nothing here
        // derives one from the other. Because of the defaults, a missing price reads as value 0.0
        // with an empty currencyIso, which looks the same as an explicit zero price sent without a
        // currency.
        @JsonClass(generateAdapter = true)
        data class Price(
            @Json(name = "currencyIso")
            val currencyIso: String = "",
            @Json(name = "formattedValue")
            val formattedValue: String = "",
            @Json(name = "priceType")
            val priceType: String = "",
            @Json(name = "value")
            val value: Double = 0.0
        )

        // priority is an Int, so a fractional JSON number such as 1.5 makes the adapter throw,
        // while a missing key gives 0. delivery and pickup are kept apart from
        // Product.enableDelivery and enablePickUp, and no rule here relates the two pairs.
        @JsonClass(generateAdapter = true)
        data class ShippingAndPaymentConfigData(
            @Json(name = "delivery")
            val delivery: Boolean = false,
            @Json(name = "pickup")
            val pickup: Boolean = false,
            @Json(name = "priority")
            val priority: Int = 0
        )

        // stockLevel is an Int, so a non-integral number in the JSON fails decoding.
        // isValueRounded and stockLevelStatus arrive as sent, and nothing here checks that
        // stockLevelStatus agrees with stockLevel.
        @JsonClass(generateAdapter = true)
        data class Stock(
            @Json(name = "isValueRounded")
            val isValueRounded: Boolean = false,
            @Json(name = "stockLevel")
            val stockLevel: Int = 0,
            @Json(name = "stockLevelStatus")
            val stockLevelStatus: String = ""
        )
    }

    /**
     * Both dates stay as the raw strings the server sends, with no parsing or format check here. A
     * missing key leaves an empty string. interestType is also free text, not an enum, so an
     * unknown value decodes without error.
     */
    @JsonClass(generateAdapter = true)
    data class ProductInterestEntry(
        @Json(name = "dateAdded")
        val dateAdded: String = "",
        @Json(name = "expirationDate")
        val expirationDate: String = "",
        @Json(name = "interestType")
        val interestType: String = ""
    )
}
