/*
 * Holds one cart's details as nested data classes: the top-level model links entries, entry
 * groupings, promotions, vouchers, discount amounts, delivery and payment choices, and a summary
 * map. Every constructor parameter has a default, so any subset can be passed. Equality, hashing
 * and copy() follow the declared fields. Only entryGroups, entryList and CartSummary.summaries are
 * var, so they alone can be reassigned on an existing instance; any other change needs copy().
 */
package com.kr.cart_domain.model

import com.kr.checkout_domain.model.DeliveryPointOfService
import com.kr.checkout_domain.model.PaymentMode
import com.kr.checkout_domain.model.ReceiverInfo
import com.kr.checkout_domain.model.ShippingMethod
import com.kr.component_domain.model.product.ProductModel
import com.kr.core_domain.model.order_shared_data.CustomAddress

/**
 * A default-built model still has non-null deliveryPointOfService and customAddress, each a fresh
 * instance, and a non-null usedGiftCardId, so a null check on these cannot tell whether a value
 * was supplied. entryGroups and entryList are lists of String-keyed maps. Because they are var,
 * reassigning them on a shared instance is seen by every holder, and copy() is shallow, so copies
 * share the same lists.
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

    // Not a data class and has no properties, so it compares by identity: two carts alike except
    // for separate TimeSlotInfo() instances are not equal.
    class TimeSlotInfo

    data class AppliedDeliveryMode(
        val code: String? = null,
        val deliveryCost: Double? = null,
        val description: String? = null,
        val name: String? = null,
        val shipmentNumber: Int? = null,
        val url: String? = null
    )

    // consumedEntries is List<Any> here but List<ConsumedEntries> in AppliedProductPromotion, so
    // its elements must be type-checked before any field is read.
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

    // voucherCode defaults to "" here but to null in StcVoucher, so default instances of the two
    // types differ on that field.
    data class AppliedVoucher(
        val code: String? = null,
        val freeShipping: Boolean? = null,
        val voucherCode: String? = ""
    )


    // BasePrice, DiscountAmountObj, TotalAmountObj and TotalPrice declare the same four fields but
    // are separate types; data-class equals also checks the class, so equal values in two of them
    // never compare equal.
    data class BasePrice(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    // This class and the next two carry only formatted text, so no numeric amount can be read from
    // them.
    data class BasePriceNoTaxWithDiscount(
        val formattedValue: String? = null
    )

    data class BasePriceWithTaxNoDiscount(
        val formattedValue: String? = null
    )

    data class BasePriceWithTaxWithDiscount(
        val formattedValue: String? = null
    )

    // Entry reaches this through bundleGroup and carries its own totals and images, separate from
    // any single entry's prices.
    data class CartBundleGroup(
        val bundleCode: String? = null,
        val bundleEntryGroupNumber: String? = null,
        val bundleName: String? = null,
        val bundleQty: Int? = null,
        val totalPrice: TotalPrice? = null,
        val totalPriceNoTaxNoDiscount: TotalPriceNoTaxNoDiscount? = null,
        val totalPriceWithTaxNoDiscount: TotalPriceWithTaxNoDiscount? = null,
        val totalPriceWithTaxWithDiscount: TotalPriceWithTaxWithDiscount? = null,
        val images: List<ProductModel.Image>? = null
    )

    // Summary is a data class, so a lookup here matches only a key equal in all six fields,
    // including price and usedCoupons. A Summary with the same code but a different title finds
    // nothing.
    data class CartSummary(
        var summaries: Map<Summary, List<Summary>>? = null
    )

    data class ConsumedEntries(
        val adjustedUnitPrice: Double? = null,
        val orderEntryNumber: Int? = null,
        val quantity: Int? = null
    )

    data class DiscountAmountObj(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    // giveAway defaults to false, while chosenGift and discountedItem default to null.
    // bundleListItems is itself List<Entry>, so entries can nest to any depth and walking them may
    // need recursion.
    data class Entry(
        val basePrice: BasePrice? = null,
        val basePriceNoTaxWithDiscount: BasePriceNoTaxWithDiscount? = null,
        val basePriceWithTaxNoDiscount: BasePriceWithTaxNoDiscount? = null,
        val basePriceWithTaxWithDiscount: BasePriceWithTaxWithDiscount? = null,
        val configurationInfos: List<Any>? = null,
        val entryNumber: Int? = null,
        val product: ProductModel? = null,
        val quantity: Int? = null,
        val totalPrice: TotalPrice? = null,
        val totalPriceNoTaxNoDiscount: TotalPriceNoTaxNoDiscount? = null,
        val totalPriceWithTaxNoDiscount: TotalPriceWithTaxNoDiscount? = null,
        val totalPriceWithTaxWithDiscount: TotalPriceWithTaxWithDiscount? = null,
        val updateable: Boolean? = null,
        val shipmentNumber: Int? = null,
        val productType: String? = null,
        val giveAway: Boolean? = false,
        val chosenGift: Boolean? = null,
        val productSkuList: List<String>? = null,
        val consumedEntry: List<String>? = null,
        val cancellableQuantity: Int? = null,
        val returnableQuantity: Int? = null,
        val statusSummaryList: List<Any>? = null,
        val bundleItemCode: String? = null,
        val bundleItemTitle: String? = null,
        val bundleEntryNumber: String? = null,
        val bundleListItems: List<Entry>? = null,
        val bundleGroup: CartBundleGroup? = null,
        val discountedItem: Boolean? = null,
        val cartEntryArbahiPoints: Double? = null
    )


    data class EntryGroup(
        val bundleProduct: ProductModel? = null,

        val entries: List<Entry>? = null,

        val entryGroupNumber: Int? = null,

        val quantity: Int? = null,

        val totalPriceNoTaxNoDiscount: TotalPriceNoTaxNoDiscount? = null,

        val totalPriceNoTaxWithDiscount: TotalPriceNoTaxWithDiscount? = null,

        val totalPriceWithTaxNoDiscount: TotalPriceWithTaxNoDiscount? = null,

        val totalPriceWithTaxWithDiscount: TotalPriceWithTaxWithDiscount? = null,

        val type: String? = null
    )

    // EntryGroupedResult fills the maps in entryGroups with EntryGroup lists, while EntryResult
    // fills entryList with plain Entry lists. Both carry shipmentNumber and productType.
    data class EntryGroupedResult(
        val shipmentNumber: Int? = null,

        val productType: String? = null,

        val entryGroups: List<EntryGroup>? = null
    )

    data class EntryResult(
        val shipmentNumber: Int? = null,

        val productType: String? = null,

        val entries: List<Entry>? = null
    )

    data class GiftCardAmount(
        val formattedValue: String? = null,

        val value: Double? = null
    )

    data class Price(
        val formattedValue: String? = null,

        val value: Double? = null,

        val currencyIso: String? = null
    )

    data class User(
        val name: String? = null,
        val uid: String? = null
    )

    // These four total types default currencyIso to "", whereas TotalPrice and BasePrice default
    // it to null.
    data class TotalPriceWithTaxNoDiscount(
        val formattedValue: String? = null,
        val value: Double? = null,
        val currencyIso: String? = ""
    )

    data class TotalPriceWithTaxWithDiscount(
        val formattedValue: String? = null,
        val value: Double? = null,
        val currencyIso: String? = ""
    )

    data class TotalPriceNoTaxNoDiscount(
        val formattedValue: String? = null,
        val value: Double? = null,
        val currencyIso: String? = ""
    )

    data class TotalPriceNoTaxWithDiscount(
        val formattedValue: String? = null,
        val value: Double? = null,
        val currencyIso: String? = ""
    )

    data class TotalAmountObj(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    data class TotalPrice(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    // Used for both stcVouchers and normalVouchers, so the list a voucher sits in, not its type,
    // tells the two apart.
    data class StcVoucher(
        val code: String? = null,
        val freeShipping: Boolean? = null,
        val voucherCode: String? = null
    )

    data class Promotion(
        val code: String? = null,
        val name: String? = null
    )

    // value is a String, while price.value is a Double. Changing any field also changes how this
    // key matches in CartSummary.summaries.
    data class Summary(
        val code: String? = null,
        val price: Price? = null,
        val title: String? = null,
        val value: String? = null,
        val usedCoupons: List<String>? = null,
        val parentSummaryType: String? = null
    )

    // The nullable Boolean flags default to null, so a test such as openPopup == true treats a
    // missing flag as false.
    data class Rewards(
        val freeGift: Boolean? = null,
        val openPopup: Boolean? = null,
        val productSkuList: List<String>? = null,
        val promotionId: String? = null,
        val rewardCount: Int? = null,
        val rewardMsg: String? = null,
        val sourceProdSkuList: List<String>? = null,
        val isDiscountPopup: Boolean? = null,
        val discountValue: Double? = null,
        val discountType: String? = null,
        val rewardProduct: RewardProduct? = null
    ) {
        data class RewardProduct(
            val code: String? = null
        )
    }
}
