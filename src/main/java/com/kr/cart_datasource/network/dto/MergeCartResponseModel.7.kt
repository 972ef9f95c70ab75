/*
 * Describes the JSON body of a cart-merge response as Moshi data classes with generated adapters.
 * Every property has a default, so a missing key decodes to an empty string, zero, false, an empty
 * list or a default-built nested object. An explicit JSON null for these non-null types still
 * fails to parse. The nested classes follow the JSON nesting: groups hold entries, entries hold
 * product and stock details, and several price shapes share four fields.
 */
package com.kr.cart_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter reads only the "totalPrice" key here and skips any other keys in the
 * response.
 */
@JsonClass(generateAdapter = true)
data class MergeCartResponseModel(
    @Json(name = "totalPrice") val totalPrice: TotalPrice = TotalPrice()
) {
    /**
     * A group without "entries" decodes to an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class DeliveryOrderGroup(
        @Json(name = "entries") val entries: List<Entry> = emptyList(),
    ) {

        /**
         * entryNumber and quantity default to 0, so a real zero looks the same as a missing value.
         */
        @JsonClass(generateAdapter = true)
        data class Entry(
            @Json(name = "entryNumber") val entryNumber: Int = 0,
            @Json(name = "product") val product: Product = Product(),
            @Json(name = "quantity") val quantity: Int = 0,
            @Json(name = "totalPrice") val totalPrice: TotalPrice = TotalPrice(),
        ) {
            /**
             * 상품 정보
             * @property name 상품 이름
             * @property stock 재고 정보
             */
            @JsonClass(generateAdapter = true)
            data class Product(
                @Json(name = "name") val name: String = "",
                @Json(name = "stock") val stock: Stock = Stock()
            ) {
                /***
                 * 재고 정보
                 * @property isValueRounded 라운딩 여부
                 * @property stockLevel 재고 수량
                 * @property stockLevelStatus 재고 상태
                 */
                @JsonClass(generateAdapter = true)
                data class Stock(
                    @Json(name = "isValueRounded") val isValueRounded: Boolean = false,
                    @Json(name = "stockLevel") val stockLevel: Int = 0,
                    @Json(name = "stockLevelStatus") val stockLevelStatus: String = ""
                )
            }

            /**
             * formattedValue is display text taken as sent; nothing here derives it from value.
             */
            @JsonClass(generateAdapter = true)
            data class TotalPrice(
                @Json(name = "currencyIso") val currencyIso: String = "",
                @Json(name = "formattedValue") val formattedValue: String = "",
                @Json(name = "priceType") val priceType: String = "",
                @Json(name = "value") val value: Double = 0.0
            )
        }

        /**
         * Has the same fields as the entry price but is a separate type, so the two are not
         * interchangeable.
         */
        @JsonClass(generateAdapter = true)
        data class TotalPriceWithTax(
            @Json(name = "currencyIso") val currencyIso: String = "",
            @Json(name = "formattedValue") val formattedValue: String = "",
            @Json(name = "priceType") val priceType: String = "",
            @Json(name = "value") val value: Double = 0.0
        )
    }

    /**
     * The List<Any> fields hold Moshi's untyped values, such as maps, lists, strings and Doubles,
     * so callers must cast each element.
     */
    @JsonClass(generateAdapter = true)
    data class Entry(
        @Json(name = "basePrice") val basePrice: BasePrice = BasePrice(),
        @Json(name = "cancellableQuantity") val cancellableQuantity: Int = 0,
        @Json(name = "configurationInfos") val configurationInfos: List<Any> = listOf(),
        @Json(name = "entryNumber") val entryNumber: Int = 0,
        @Json(name = "product") val product: Product = Product(),
        @Json(name = "quantity") val quantity: Int = 0,
        @Json(name = "returnableQuantity") val returnableQuantity: Int = 0,
        @Json(name = "statusSummaryList") val statusSummaryList: List<Any> = listOf(),
        @Json(name = "totalPrice") val totalPrice: TotalPrice = TotalPrice(),
        @Json(name = "updateable") val updateable: Boolean = false
    ) {
        /**
         * value defaults to 0.0 when absent.
         */
        @JsonClass(generateAdapter = true)
        data class BasePrice(
            @Json(name = "currencyIso") val currencyIso: String = "",
            @Json(name = "formattedValue") val formattedValue: String = "",
            @Json(name = "priceType") val priceType: String = "",
            @Json(name = "value") val value: Double = 0.0
        )
    }
}
