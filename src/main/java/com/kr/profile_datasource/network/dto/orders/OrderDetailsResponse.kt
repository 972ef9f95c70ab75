/*
 * Holds the order-details payload as Moshi-generated adapters decode it, and maps it to an
 * OrderDetailsModel through toOrder. Every field is nullable and defaults to null, so missing JSON
 * keys decode without error. toOrder turns the flat list of cart summary lines into a map from
 * each parent line to its child lines. It copies consignments and their shipping addresses field
 * by field. It cuts each price down to its formatted string, or to its numeric value in the case
 * of delivery cost.
 */
package com.kr.profile_datasource.network.dto.orders

import com.kr.core_domain.model.order_shared_data.Consignment
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.profile_domain.model.orders.AppliedDeliveryMode
import com.kr.profile_domain.model.orders.CartSummary
import com.kr.profile_domain.model.orders.OrderDetailsModel
import com.kr.profile_domain.model.orders.Price
import com.kr.profile_domain.model.orders.Summary
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One order as the commerce API answers it (order details): its consignments, totals, payment
 * and delivery modes, and the cart summary lines, some of which name a parent line.
 */
@JsonClass(generateAdapter = true)
data class OrderDetailsResponse(
    @Json(name = "allPaymentMode")
    val allPaymentMode: String? = null,
    @Json(name = "appliedDeliveryModes")
    val appliedDeliveryModes: List<AppliedDeliveryMode?>? = null,
    @Json(name = "arbahiPointsPerCart")
    val arbahiPointsPerCart: Double? = null,
    @Json(name = "cartSummary")
    val cartSummary: CartSummary? = null,
    @Json(name = "consignments")
    val consignments: List<Consignment?>? = null,
    @Json(name = "created")
    val created: String? = null,
    @Json(name = "totalDiscounts")
    val totalDiscounts: com.kr.profile_datasource.network.dto.orders.Price? = null,
    @Json(name = "totalPrice")
    val totalPrice: com.kr.profile_datasource.network.dto.orders.Price? = null,
    @Json(name = "totalTax")
    val totalTax: com.kr.profile_datasource.network.dto.orders.Price? = null
) {
    /**
     * Delivery mode for one shipment. toOrder passes on only the numeric value of deliveryCost,
     * not its currency or formatted text.
     */
    @JsonClass(generateAdapter = true)
    data class AppliedDeliveryMode(
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "deliveryCost")
        val deliveryCost: com.kr.profile_datasource.network.dto.orders.Price? = null,
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "shipmentNumber")
        val shipmentNumber: Int? = null
    )

    /**
     * Wraps the summary lines. Entries may be null, and toOrder drops them before grouping.
     */
    @JsonClass(generateAdapter = true)
    data class CartSummary(
        @Json(name = "summaries")
        val summaries: List<Summary?>? = null
    ) {
        /**
         * One summary line of the cart. A non-blank parentSummaryType holds the code of the line
         * it is grouped under; a null or blank one makes the line a top-level parent.
         */
        @JsonClass(generateAdapter = true)
        data class Summary(
            @Json(name = "code")
            val code: String? = null,
            @Json(name = "parentSummaryType")
            val parentSummaryType: String? = null,
            @Json(name = "price")
            val price: Price? = null,
            @Json(name = "title")
            val title: String? = null,
            @Json(name = "usedCoupons")
            val usedCoupons: List<String>? = null,
            @Json(name = "value")
            val value: String? = null
        ) {
            /**
             * Amount shown on a summary line. It becomes the domain Price with the same three
             * fields.
             */
            @JsonClass(generateAdapter = true)
            data class Price(
                @Json(name = "currencyIso")
                val currencyIso: String? = null,
                @Json(name = "formattedValue")
                val formattedValue: String? = null,
                @Json(name = "value")
                val value: Double? = null
            )
        }
    }
}

/**
 * Builds the domain order in two passes over the summary lines. The first pass registers every
 * line that has no parent. The second attaches every line that names a parent, creating that
 * parent if it is not yet registered. Take lines A, B(parent A) and C(parent B): A is registered
 * in the first pass, and B is attached under A. C finds no entry for B, so B is looked up by code
 * and made a parent as well. The result is A→[B] and B→[C], so B appears both as a child and as a
 * parent.
 */
fun OrderDetailsResponse.toOrder(): OrderDetailsModel {
    // Null entries are removed, and a missing cartSummary or summaries yields an empty list, so
    // both passes simply do nothing.
    val cartSummaryList = cartSummary?.summaries?.filterNotNull().orEmpty()
    // When codes repeat, associateBy keeps the last line with that code. Lines without a code sit
    // under the null key, which the non-blank filters below never look up.
    val cartSummaryByCode = cartSummaryList.associateBy { it.code }

    // A null price still yields a Price object whose fields are all null, never a null Price.
    fun OrderDetailsResponse.CartSummary.Summary.Price?.toDomainModel() = Price(
        formattedValue = this?.formattedValue,
        value = this?.value,
        currencyIso = this?.currencyIso
    )

    // Both callers pass non-null lines from the filtered list, so the null branch is not reached
    // from here.
    fun OrderDetailsResponse.CartSummary.Summary?.toDomainModel(): Summary? {
        this ?: return null
        return Summary(
            code = this.code,
            price = this.price.toDomainModel(),
            title = this.title,
            value = this.value,
            usedCoupons = this.usedCoupons,
            parentSummaryType = this.parentSummaryType
        )
    }

    // Mutable accumulator for one parent while the lines are grouped; the children list grows
    // during the second pass.
    data class ParentWithChildren(
        val parent: Summary,
        val children: MutableList<Summary> = mutableListOf()
    )

    // mutableMapOf keeps insertion order. Parents found in the first pass therefore come first, in
    // list order, followed by parents created in the second pass, in the order their first child
    // appears.
    val parentsMap = mutableMapOf<String, ParentWithChildren>()

    // 1. Initialize parents (those with no parentSummaryType and a non-blank code)
    cartSummaryList
        .filter { it.parentSummaryType.isNullOrBlank() && !it.code.isNullOrBlank() }
        .forEach { summary ->
            val domainSummary = summary.toDomainModel()
            if (domainSummary != null) {
                // The filter already guarantees a non-blank code, so the empty-string fallback
                // never applies. A repeated parent code replaces the earlier entry, which has no
                // children yet at this point.
                parentsMap[summary.code ?: ""] = ParentWithChildren(domainSummary)
            }
        }

    // 2. Group children to respective parents
    cartSummaryList
        .filter { !it.parentSummaryType.isNullOrBlank() && !it.code.isNullOrBlank() }
        .forEach { childSummary ->
            val domainChild = childSummary.toDomainModel() ?: return@forEach
            // The filter guarantees a non-blank parent code here.
            val parentCode = childSummary.parentSummaryType ?: ""

            // This sees parents from the first pass and any parent created by an earlier child, so
            // later siblings join the same entry.
            val parentWithChildren = parentsMap[parentCode]
            if (parentWithChildren != null) {
                parentWithChildren.children.add(domainChild)
            } else {
                // No parent registered yet: use the summary with that code, or a placeholder parent
                val parentSummary = cartSummaryByCode[parentCode]?.toDomainModel()
                    ?: Summary(
                        code = parentCode,
                        price = null,
                        title = parentCode,
                        value = null,
                        usedCoupons = null,
                        parentSummaryType = null
                    )
                parentsMap[parentCode] = ParentWithChildren(parentSummary, mutableListOf(domainChild))
            }
        }

    // 3. Build CartSummary domain model with parent-child mapping
    val finalCartSummary = CartSummary(
        summaries = parentsMap.values.associate { pwc ->
            pwc.parent to pwc.children.toList()
        }
    )

    // 4. Map Consignments
    val mappedConsignments = consignments?.map { consignment ->
        Consignment(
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
                    code = consignment?.shippingAddress?.type?.code,
                    name = consignment?.shippingAddress?.type?.name
                ),
                latitude = consignment?.shippingAddress?.latitude,
                longitude = consignment?.shippingAddress?.longitude
            ),
            status = consignment?.status,
            statusDisplay = consignment?.statusDisplay,
            consignmentTotalPrice = Consignment.ConsignmentTotalPrice(
                currencyIso = consignment?.consignmentTotalPrice?.currencyIso,
                formattedValue = consignment?.consignmentTotalPrice?.formattedValue,
                priceType = consignment?.consignmentTotalPrice?.priceType,
                value = consignment?.consignmentTotalPrice?.value,
            )
        )
    }

    // Totals keep only formattedValue, and a missing total becomes null. Step 3 keys its map by
    // the domain Summary, so two parents with identical field values collapse into one key and the
    // later children list wins. A null consignment entry still becomes a Consignment with null
    // fields and defaultAddress false, while a missing consignments list makes list null.
    return OrderDetailsModel(
        list = mappedConsignments,
        requestDate = created,
        totalPrice = totalPrice?.formattedValue,
        totalDiscount = totalDiscounts?.formattedValue,
        tax = totalTax?.formattedValue,
        paymentMode = allPaymentMode,
        appliedDeliveryModes = appliedDeliveryModes?.map {
            // A null delivery-mode entry becomes an AppliedDeliveryMode with every field null
            // rather than being dropped.
            AppliedDeliveryMode(
                code = it?.code,
                deliveryCost = it?.deliveryCost?.value,
                description = it?.description,
                name = it?.name,
                shipmentNumber = it?.shipmentNumber
            )
        },
        cartSummary = finalCartSummary,
        arbahiPointsPerCart = arbahiPointsPerCart
    )
}
