/*
 * Decodes the response listing stores that hold a product near a location, through Moshi-generated
 * adapters, and turns its stores into the domain model. The outer class carries the search bounds,
 * the source coordinates, pagination, the product and the stores, and nested types mirror each
 * JSON object. Every property is nullable and defaulted, so a key missing from the JSON leaves its
 * default rather than failing the decode. Only the stores list reaches the domain: toStores
 * rebuilds each nested Store as the imported domain Store, copying a subset of its fields, and
 * drops the bounds, pagination and product.
 */
package com.kr.components_datasource.network.dto.product.available_pharmacies_dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.kr.component_domain.model.product.ProductStoreResponseModel
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store

/**
 * Inside this class the nested Store shadows the imported domain Store, so the stores list holds
 * the DTO type declared below. The domain type is used only in toStores, outside the class. The
 * four bound values and the source point are decoded but never read by toStores.
 */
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
   * Paging values are kept exactly as sent, with no check that currentPage stays below totalPages.
   * toStores ignores them, so a caller that pages must read them from this object before
   * converting.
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
   * The whole product block is decoded but never copied by toStores. Properties typed List<Any?>
   * hold Moshi's generic values, such as maps, lists, strings, doubles and booleans, so callers
   * must cast them before use.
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
    // Holds the same fields as Category but is a separate type, so each gets its own generated
    // adapter and nested CategoryDetails.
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
       * Has no properties, so every key inside the JSON object is skipped and any object decodes
       * to an empty instance. Only the presence or absence of the object is kept.
       */
      @JsonClass(generateAdapter = true)
      class CategoryDetails
    }

    // Mirrors Brand field for field. A change to one shape is not applied to the other.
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
       * Like Brand's CategoryDetails, this keeps only whether the object was present.
       */
      @JsonClass(generateAdapter = true)
      class CategoryDetails
    }

    // Image metadata is decoded only. No field here is copied into the domain model.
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

    // A promotion carries its own hidePrice flags next to the product's. Nothing here combines the
    // two sets; that is left to whatever code reads this DTO.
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
      // Has the same shape as SavingPrice, with value as a number and formattedValue as
      // ready-to-show text. Both come from the server, and no code here checks that they agree.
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

      // A separate type from PricePromotion despite the identical fields, so the two can change
      // independently.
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

    // Decoded only; neither delivery, pickup nor priority reaches the domain Store.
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
   * Each instance becomes one domain Store in toStores. It supplies displayName, name, opening
   * hours, geoPoint, part of the address and the stock status. formattedDistance and storeImages
   * are decoded but not copied.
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
     * streetNameLocal defaults to an empty string, unlike the other properties. A missing key
     * therefore yields "", while an explicit JSON null still yields null. toStores passes either
     * one through. country, region, id, latitude, longitude, line1 and the boolean flags are not
     * copied.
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
      val visibleInAddressBook: Boolean? = null,
      @Json(name = "streetNameLocal")
      val streetNameLocal: String? = "",
    ) {
      /**
       * Only code and name reach the domain Area. The coordinates stay in the DTO.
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
       * As with Area, toStores builds the domain City from code and name alone.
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
       * Decoded but not used in the conversion.
       */
      @JsonClass(generateAdapter = true)
      data class Country(
        @Json(name = "isocode")
        val isocode: String? = null,
        @Json(name = "name")
        val name: String? = null
      )

      /**
       * Decoded but not used in the conversion.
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
     * toStores always builds a domain GeoPoint from this. If the object is absent, both
     * coordinates come through as null rather than the point being null.
     */
    @JsonClass(generateAdapter = true)
    data class GeoPoint(
      @Json(name = "latitude")
      val latitude: Double? = null,
      @Json(name = "longitude")
      val longitude: Double? = null
    )

    /**
     * Only weekDayOpeningList is converted. code and specialDayOpeningList are dropped, so
     * special-day hours never reach the domain model.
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
       * Entries may be null within the list, which is why toStores reads each one with safe calls.
       * shift is decoded but not copied.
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
         * Only formattedHour is carried over. hour and minute stay in the DTO, so the domain side
         * receives text, not numeric times.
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
         * Same as ClosingTime: only the preformatted text is copied by toStores.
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
     * The conversion keeps stockLevelStatus only. stockLevel and isValueRounded are not copied.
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

/**
 * Runs after decoding and builds the domain response from the stores list alone. Each nested
 * object is read with safe calls, so a missing object gives null fields instead of an exception.
 * For example, a store with no geoPoint and no address still produces a domain Store whose
 * GeoPoint has two null coordinates and whose Address has null formattedAddress, phone and
 * postalCode. Its City and Area are built with null code and name.
 */
fun ProductStoresByLocationRespModel.toStores(): ProductStoreResponseModel {
    // When stores is null, the safe-call map yields null, and that null is passed to
    // ProductStoreResponseModel instead of an empty list. An empty JSON array gives an empty list.
    return ProductStoreResponseModel(this.stores?.map {
        // This Store is the imported domain type, built fresh for each DTO store in source order,
        // with duplicates kept.
        Store(
            displayName = it.displayName,
            name = it.name,
            openingHours = Store.OpeningHours(it.openingHours?.weekDayOpeningList?.map {
                // The inner it shadows the outer store and is a possibly-null WeekDayOpening. A
                // null entry still produces a domain WeekDayOpening with every field null, so list
                // length is preserved. The first two positional arguments are the closing and
                // opening formattedHour strings, and the same strings are also wrapped in
                // ClosingTime and OpeningTime. The argument order must match the domain
                // constructor.
                Store.WeekDayOpening(
                    it?.closingTime?.formattedHour,
                    it?.openingTime?.formattedHour,
                    Store.WeekDayOpening.ClosingTime(
                        formattedHour = it?.closingTime?.formattedHour,
                    ),
                    Store.WeekDayOpening.OpeningTime(
                        formattedHour = it?.openingTime?.formattedHour,
                    ),
                    it?.weekDay,
                    it?.closed
                )
            }),
            geoPoint = Store.GeoPoint(
                latitude = it.geoPoint?.latitude,
                longitude = it.geoPoint?.longitude
            ),
            address = Store.Address(
                formattedAddress = it.address?.formattedAddress,
                city = City(it.address?.city?.code, it.address?.city?.name),
                area = Area(it.address?.area?.code, name = it.address?.area?.name),
                phone = it.address?.phone,
                streetNameLocal = it.address?.streetNameLocal,
                postalCode = it.address?.postalCode
            ),
            stockInfo = Store.StockInfo(it.stockInfo?.stockLevelStatus)
        )
    })
}
