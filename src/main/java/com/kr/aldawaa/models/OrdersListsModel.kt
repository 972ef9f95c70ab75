/*
 * Moshi reads an orders page into a list of order Items and a total count, and each Items row also
 * serves as a Room entity in local_orders_table, keyed by entity_id. Every property has a default,
 * so missing keys read as zero, empty text, an empty list or an empty nested object. Each order
 * nests its line items and its extension attributes, which carry creation and update times and
 * shipping assignments with their shipping method.
 */
package com.kr.aldawaa.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Orders list of the legacy REST API; fields as its committed Moshi adapters read and write them.
 */
@JsonClass(generateAdapter = true)
data class OrdersListsModel(
    @Json(name = "items") val _itemsL1: List<OrdersListsModel.Items> = emptyList(),
    @Json(name = "total_count") val totalCount: Int = 0
) {

    @JsonClass(generateAdapter = true)
    @Entity(tableName = "local_orders_table")
    data class Items(
        @Json(name = "base_subtotal") val baseSubtotal: Double = 0.0,
        @Json(name = "base_subtotal_incl_tax") val baseDiscountAmount: Double = 0.0,
        @Json(name = "subtotal_incl_tax") val subtotalInclTax: Double = 0.0,
        @Json(name = "tax_amount") val baseTaxAmount: Double = 0.0,
        @Json(name = "base_to_global_rate") val baseToGlobalRate: Int = 0,
        @Json(name = "base_to_order_rate") val baseToOrderRate: Int = 0,
        @Json(name = "customer_is_guest") val customerIsGuest: Int = 0,
        @PrimaryKey @Json(name = "entity_id") val entityId: Int = 0,
        @Json(name = "global_currency_code") val globalCurrencyCode: String = "",
        @Json(name = "items") val itemsL2: List<OrdersListsModel.Items.Item> = emptyList(),
        @Json(name = "increment_id") val incrementalId: String = "",
        @Json(name = "order_currency_code") val orderCurrencyCode: String = "",
        @Json(name = "protect_code") val protectCode: String = "",
        @Json(name = "state") val state: String = "",
        @Json(name = "status") val status: String = "",
        @Json(name = "store_to_base_rate") val storeToBaseRate: Int = 0,
        @Json(name = "store_to_order_rate") val storeToOrderRate: Int = 0,
        @Json(name = "extension_attributes") val extensionAttributes: OrdersListsModel.Items.ExtensionAttributes = ExtensionAttributes()
    ) {
        /**
         * Declared in the body, not the constructor, so it is not part of equals, hashCode, copy
         * or toString. Room stores it in the orderStatus column, and it stays empty until set.
         */
        @ColumnInfo(name = "orderStatus") @Json(name = "localType") var localType: String = ""

        @JsonClass(generateAdapter = true)
        data class ExtensionAttributes(
            @Json(name = "order_created_at") val orderCreatedAt: String = "",
            @Json(name = "order_updated_at") val orderUpdatedAt: String = "",
            @Json(name = "shipping_assignments") val shippingAssignments: List<OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment> = emptyList()
        ) {

            @JsonClass(generateAdapter = true)
            data class ShippingAssignment(
                @Json(name = "shipping") val shipping: OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment.Shipping = Shipping()
            ) {

                /**
                 * A missing shipping object or method reads as an empty method string.
                 */
                @JsonClass(generateAdapter = true)
                data class Shipping(
                    @Json(name = "method") val method: String = ""
                )
            }
        }

        /**
         * Not a Room entity itself, it appears only as the itemsL2 list of an Items row.
         */
        @JsonClass(generateAdapter = true)
        data class Item(
            @Json(name = "base_tax_amount") val baseTaxAmount: Double = 0.0,
            @Json(name = "created_at") val createdAt: String = "",
            @Json(name = "item_id") val itemId: Int = 0,
            @Json(name = "name") val name: String = "",
            @Json(name = "no_discount") val noDiscount: Int = 0,
            @Json(name = "order_id") val orderId: Int = 0,
            @Json(name = "updated_at") val updatedAt: String = ""
        )
    }
}
