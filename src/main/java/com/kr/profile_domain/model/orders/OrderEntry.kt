/*
 * Holds one line of an order: the product, its quantities and flags, and base and total prices in
 * several tax and discount variants. Every property is nullable and defaults to null, so readers
 * must handle absent values.
 */
package com.kr.profile_domain.model.orders

import com.kr.component_domain.model.product.ProductModel

/**
 * As a data class, equality, hashCode and copy use all nineteen properties, so two entries match
 * only if every price, quantity and flag matches.
 */
data class OrderEntry (
    val basePrice: Price? = null,
    val basePriceNoTaxWithDiscount: Price? = null,
    val basePriceWithTaxNoDiscount: Price? = null,
    val basePriceWithTaxWithDiscount: Price? = null,
    val cancellableQuantity: Int? = null,
    val chosenGift: Boolean? = null,
    val entryNumber: Int? = null,
    val giveAway: Boolean? = null,
    val product: ProductModel? = null,
    val promoVirtualEntry: Boolean? = null,
    val quantity: Int? = null,
    val returnableQuantity: Int? = null,
    val statusSummaryList: List<Any>? = null,
    val totalPrice: Price? = null,
    val totalPriceNoTaxNoDiscount: Price? = null,
    val totalPriceWithTaxNoDiscount: Price? = null,
    val totalPriceWithTaxWithDiscount: Price? = null,
    val updateable: Boolean? = null,
    val cartEntryArbahiPoints: Double? = null
)
