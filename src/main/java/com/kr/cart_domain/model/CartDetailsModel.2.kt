package com.kr.cart_domain.model

import com.kr.checkout_domain.model.DeliveryPointOfService
import com.kr.checkout_domain.model.PaymentMode
import com.kr.checkout_domain.model.ReceiverInfo
import com.kr.checkout_domain.model.ShippingMethod
import com.kr.core_domain.model.order_shared_data.CustomAddress

/**
 * Every property has a default, so CartDetailsModel() builds an empty cart. entryGroups and
 * entryList are var but still part of equals, hashCode and copy, so reassigning them changes the
 * model's hash. Don't do that while it is a map key or set member.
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
    var entryList: List<Map<String, List<EntryResult>>>?=null,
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
    val deliveryPointOfService: DeliveryPointOfService? = null,
    val customAddress: CustomAddress? = null,
    val paymentMode: PaymentMode? = null,

    val cartSummary: CartSummary? = null,
    val rewards: List<Rewards>? = null,
    val appliedDeliveryModes: List<AppliedDeliveryMode>? = null,
    val skipTimeSlots: Boolean? = null,
    val totalUnitCount: Int? = null
    ) {

    // Holds no state and is not a data class, so equality is by reference. Two models whose
    // timeSlotInfo fields hold different instances compare unequal, even when every other field
    // matches.
    class TimeSlotInfo

}
