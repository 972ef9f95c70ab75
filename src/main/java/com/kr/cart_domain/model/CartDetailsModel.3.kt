package com.kr.cart_domain.model

import com.kr.checkout_domain.model.DeliveryPointOfService
import com.kr.checkout_domain.model.PaymentMode
import com.kr.checkout_domain.model.ReceiverInfo
import com.kr.checkout_domain.model.ShippingMethod
import com.kr.core_domain.model.order_shared_data.CustomAddress

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset and
 * readers must handle null for each. Only appliedDeliveryModes and skipTimeSlots are readable from
 * outside, yet the private ones still take part in equals, hashCode, copy and toString.
 */
data class CartDetailsModel (
    private val appliedOrderPromotions: List<AppliedOrderPromotion>? = null,

    private val appliedProductPromotion: List<AppliedProductPromotion>? = null,

    private val appliedVouchers: List<AppliedVoucher>? = null,

    private val stcVouchers: List<StcVoucher>? = null,

    private val normalVouchers: List<StcVoucher>? = null,

    private val user: User? = null,

    private val arbahiDiscountAmount: DiscountAmountObj? = null,

    private val arbahiAmount: DiscountAmountObj? = null,

    private val moqafaaAmount: DiscountAmountObj? = null,

    private val walletDiscountAmount: DiscountAmountObj? = null,

    private val walletAmount: DiscountAmountObj? = null,

    private val qitafDiscountAmount: DiscountAmountObj? = null,

    private val neqatyRedeemAmount: DiscountAmountObj? = null,

    private val neqatyRefundAmount: DiscountAmountObj? = null,

    private val arbahiPointsPerCart: Double? = null,

    private val arbahiTransactionId: Int? = null,

    private val giftCardAmount: GiftCardAmount? = null,

    private val usedGiftCardId: String? = null,

    private val code: String? = null,

    private val entries: List<Entry>? = null,

    private var entryGroups: List<Map<String, List<EntryGroupedResult>>>? = null,
    private var entryList: List<Map<String, List<EntryResult>>>? = null,

    private val giftWrap: Boolean? = null,

    private val hasOnlySpecialDeliveryProducts: Boolean? = null,

    private val hasSpecialDeliveryProduct: Boolean? = null,

    private val guid: String? = null,

    private val receiverInfo: ReceiverInfo? = null,

    private val timeSlotInfo: TimeSlotInfo? = null,

    private val totalItems: Int? = null,

    private val totalPrice: TotalPrice? = null,

    private val totalPriceWithTax: TotalAmountObj? = null,

    private val amountPayable: TotalAmountObj? = null,

    private val type: String? = null,

    private val totalQuantity: Int? = null,

    private val shippingMode: ShippingMethod? = null,

    private val note: String? = null,

    private val deliveryPointOfService: DeliveryPointOfService? = null,

    private val customAddress: CustomAddress? = null,

    private val paymentMode: PaymentMode? = null,

    private val cartSummary: CartSummary? = null,

    private val rewards: List<Rewards>? = null,

    val appliedDeliveryModes: List<AppliedDeliveryMode>? = null,

    val skipTimeSlots: Boolean? = null,

    private val totalUnitCount:Int? = null
) {
    // TimeSlotInfo is a plain class with no properties, so two instances are equal only when they
    // are the same object. A model holding a non-null timeSlotInfo therefore equals only a model
    // that shares that exact instance.
    class TimeSlotInfo

    data class AppliedDeliveryMode(
        val code: String? = null,
        val deliveryCost: Double? = null,
        val description: String? = null,
        val name: String? = null,
        val shipmentNumber: Int? = null,
        val url: String? = null
    )

    // consumedEntries is typed List<Any> here, so elements need a type check before use.
    data class AppliedOrderPromotion(
       val consumedEntries: List<Any>? = null,

       val description: String? = null,

       val promotion: Promotion? = null
    )

    data class AppliedProductPromotion(
       val consumedEntries: List<ConsumedEntries>? = null,

       val description: String? = null,

       val promotion: Promotion? = null
    )

    // voucherCode defaults to an empty string, so when it is omitted it reads as "" while code
    // stays null.
    data class AppliedVoucher(
        val code: String? = null,
        val freeShipping: Boolean? = null,
        val voucherCode: String? = ""
    )
}
