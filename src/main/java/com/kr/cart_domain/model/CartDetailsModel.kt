package com.kr.cart_domain.model

import com.kr.checkout_domain.model.DeliveryPointOfService
import com.kr.checkout_domain.model.PaymentMode
import com.kr.checkout_domain.model.ReceiverInfo
import com.kr.checkout_domain.model.ShippingMethod
import com.kr.core_domain.model.order_shared_data.CustomAddress

/**
 * Every property has a default, so a cart can be built from partial data. Most fields default to
 * null, but deliveryPointOfService and customAddress default to fresh empty instances, and
 * usedGiftCardId is never null. entryGroups and entryList are var and are part of equals and
 * hashCode, so reassigning them changes the model's hash.
 */
data class CartDetailsModel(
    val appliedOrderPromotions: List<AppliedOrderPromotion>? = null,
    val appliedProductPromotion: List<AppliedProductPromotion>? = null,
    val appliedVouchers: List<AppliedVoucher>? = null,
    val stcVouchers: List<StcVoucher>? = null,
    val normalVouchers: List<StcVoucher>? = null,
    val user: User? = null,
    val arbahiDiscountAmount: DiscountAmountObj? = null,
    val arbahiAmount: DiscountAmountObj? = null,
    val moqafaaAmount: DiscountAmountObj? = null,
    val walletDiscountAmount: DiscountAmountObj? = null,
    val walletAmount: DiscountAmountObj? = null,
    val qitafDiscountAmount: DiscountAmountObj? = null,
    val neqatyRedeemAmount: DiscountAmountObj? = null,
    val neqatyRefundAmount: DiscountAmountObj? = null,
    val arbahiPointsPerCart: Double? = null,
    val arbahiTransactionId: Int? = null,
    val giftCardAmount: GiftCardAmount? = null,
    val usedGiftCardId: String = "",
    val code: String? = null,
    val entries: List<Entry>? = null,
    var entryGroups: List<Map<String, List<EntryGroupedResult>>>? = null,
    var entryList: List<Map<String, List<EntryResult>>>? = null,
    val giftWrap: Boolean? = null,
    val hasOnlySpecialDeliveryProducts: Boolean? = null,
    val hasSpecialDeliveryProduct: Boolean? = null,
    val guid: String? = null,
    val receiverInfo: ReceiverInfo? = null,
    val timeSlotInfo: TimeSlotInfo? = null,
    val totalItems: Int? = null,
    val totalPrice: TotalPrice? = null,
    val totalPriceWithTax: TotalAmountObj? = null,
    val amountPayable: TotalAmountObj? = null,
    val type: String? = null,
    val totalQuantity: Int? = null,
    val shippingMode: ShippingMethod? = null,
    val note: String? = null,
    val deliveryPointOfService: DeliveryPointOfService? = DeliveryPointOfService(),
    val customAddress: CustomAddress? = CustomAddress(),
    val paymentMode: PaymentMode? = null,
    val cartSummary: CartSummary? = null,
    val rewards: List<Rewards>? = null,
    val appliedDeliveryModes: List<AppliedDeliveryMode>? = null,
    val skipTimeSlots: Boolean? = null,
    val totalUnitCount: Int? = null,
) {

    // Not a data class and has no fields, so equality is by instance: two otherwise equal carts
    // with different TimeSlotInfo objects are unequal.
    class TimeSlotInfo
}
