/*
 * Describes the JSON shape of a paged order list for Moshi and converts it into the domain
 * OrderListModel. Moshi fills OrdersResponse and its nested CustomOrder, Pagination and Total
 * classes, where every field is nullable with a null default so that absent keys decode without
 * error. The toOrdersList extension then walks the orders and their consignments and copies each
 * value into domain objects. Nested domain objects are built even when their source is null, so
 * callers get wrappers with null fields at those levels instead of nulls. The sorts list is
 * decoded but not carried over.
 */
package com.kr.profile_datasource.network.dto.orders

import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.core_domain.model.order_shared_data.DeliveryMode
import com.kr.profile_datasource.network.dto.add_address.NewAddressResponseModel
import com.kr.profile_domain.model.orders.Order
import com.kr.profile_domain.model.orders.OrderListModel
import com.kr.profile_domain.model.orders.Total
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Top-level response body. Each property defaults to null, so a missing key leaves it null instead
 * of failing the parse. sorts is typed as List<Any?>, so Moshi reads its elements as generic maps,
 * lists or primitives, and toOrdersList never uses them.
 */
@JsonClass(generateAdapter = true)
data class OrdersResponse(
    @Json(name = "customOrders")
    val customOrders: List<CustomOrder>? = null,
    @Json(name = "pagination")
    val pagination: Pagination? = null,
    @Json(name = "sorts")
    val sorts: List<Any?>? = null
) {
    /**
     * One order in the list. Inside OrdersResponse the name Total resolves to the nested Total
     * class below, not the imported domain Total, so total holds the raw price object with all
     * four fields.
     */
    @JsonClass(generateAdapter = true)
    data class CustomOrder(
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "consignments")
        val consignments: List<Consignment>? = null,
        @Json(name = "guid")
        val guid: String? = null,
        @Json(name = "placed")
        val placed: String? = null,
        @Json(name = "status")
        val status: String? = null,
        @Json(name = "statusDisplay")
        val statusDisplay: String? = null,
        @Json(name = "total")
        val total: Total? = null
    )

    /**
     * Paging metadata that is copied field for field into OrderListModel.Pagination. No value is
     * checked or derived here, so a page of 0 or a null hasNext passes through unchanged.
     */
    @JsonClass(generateAdapter = true)
    data class Pagination(
        @Json(name = "count")
        val count: Int? = null,
        @Json(name = "hasNext")
        val hasNext: Boolean? = null,
        @Json(name = "hasPrevious")
        val hasPrevious: Boolean? = null,
        @Json(name = "page")
        val page: Int? = null,
        @Json(name = "totalCount")
        val totalCount: Int? = null,
        @Json(name = "totalPages")
        val totalPages: Int? = null
    )

    /**
     * Raw price object. For order totals, toOrdersList keeps only formattedValue and value, so
     * currencyIso and priceType are read from JSON but then dropped.
     */
    @JsonClass(generateAdapter = true)
    data class Total(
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

/**
 * Maps the decoded response to the domain model. A null customOrders gives a null orderList, and a
 * null consignments gives null consignments. Every nested address, area, city, country, type,
 * price and delivery-mode object is still always constructed and holds nulls when its source is
 * absent. defaultAddress is the only field forced non-null: the == true comparison turns both null
 * and false into false. Here the unqualified Total is the imported domain Total, which receives
 * only formattedValue and value. A missing pagination still produces a Pagination whose six fields
 * are all null.
 */
fun OrdersResponse.toOrdersList(): OrderListModel =
    OrderListModel(
        orderList = customOrders?.map { order ->
            Order(
                code = order?.code,
                consignments = order?.consignments?.map { consignment ->
                    com.kr.core_domain.model.order_shared_data.Consignment(
                        aldawaaDocumentCode = consignment?.aldawaaDocumentCode,
                        code = consignment?.code,
                        consignmentTotal = consignment?.consignmentTotal,
                        deliveryDate = consignment?.deliveryDate,
                        shippingAddress = CustomAddress(
                            id = consignment?.shippingAddress?.id,
                            area = CustomAddress.Area(
                                code = consignment?.shippingAddress?.area?.code,
                                latitude = consignment?.shippingAddress?.area?.latitude,
                                longitude = consignment?.shippingAddress?.area?.longitude,
                                name = consignment?.shippingAddress?.area?.name,
                                aldawaaCode = consignment?.shippingAddress?.area?.aldawaaCode
                            ),
                            city = CustomAddress.City(
                                code = consignment?.shippingAddress?.city?.code,
                                name = consignment?.shippingAddress?.city?.name
                            ),
                            country = CustomAddress.Country(
                                isocode = consignment?.shippingAddress?.country?.isocode,
                                isdcode = consignment?.shippingAddress?.country?.isdcode,
                                name = consignment?.shippingAddress?.country?.name
                            ),
                            defaultAddress = consignment?.shippingAddress?.defaultAddress == true,
                            firstName = consignment?.shippingAddress?.firstName,
                            lastName = consignment?.shippingAddress?.lastName,
                            line1 = consignment?.shippingAddress?.line1,
                            phone = consignment?.shippingAddress?.phone,
                            postalCode = consignment?.shippingAddress?.postalCode,
                            type = CustomAddress.Type(
                                name = consignment?.shippingAddress?.type?.name,
                                code = consignment?.shippingAddress?.type?.code,
                            ),
                            longitude  = consignment?.shippingAddress?.longitude,
                            latitude = consignment?.shippingAddress?.latitude
                        ),
                        status =consignment?.status,
                        statusDisplay = consignment?.statusDisplay,
                        consignmentTotalPrice = com.kr.core_domain.model.order_shared_data.Consignment.ConsignmentTotalPrice(
                            currencyIso = consignment?.consignmentTotalPrice?.currencyIso,
                            formattedValue = consignment?.consignmentTotalPrice?.formattedValue,
                            priceType = consignment?.consignmentTotalPrice?.priceType,
                            value = consignment?.consignmentTotalPrice?.value
                        ),
                        deliveryMode = DeliveryMode(
                            code = consignment?.deliveryMode?.code
                        ),
                    )
                },
                placed = order?.placed,
                statusDisplay = order?.statusDisplay,
                status = order?.status,
                total = Total(
                    formattedValue = order?.total?.formattedValue,
                    value = order?.total?.value
                )
            )
        },
        pagination = OrderListModel.Pagination(
            count = pagination?.count,
            hasNext = pagination?.hasNext,
            hasPrevious = pagination?.hasPrevious,
            page = pagination?.page,
            totalCount = pagination?.totalCount,
            totalPages = pagination?.totalPages
        )
    )
