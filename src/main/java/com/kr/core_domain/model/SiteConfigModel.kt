/*
 * Holds site-wide configuration as nested data classes whose properties mostly default to null, so
 * a partly filled source still builds a model and callers must handle absent values. Key-value
 * pairs are lists of entries rather than maps, so a lookup scans the list and repeated keys are
 * not prevented.
 */
package com.kr.core_domain.model

data class SiteConfigModel(
    val arbahiEnabled: Boolean? = null,
    val componentId: String? = null,
    val cartSuggestionsComponentID: String? = null,
    val youMayAlsoLikeComponentID: String? = null,
    val menstrualCycleBannerComponentID: String? = null,
    val menstrualCycleProductCarouselComponentID: String? = null,
    val giftCardBaseUrl: String? = null,
    val specialDeliveryData: List<SpecialDeliveryData>? = null,
    val deepLinkToken: DeepLinkToken? = null,
    val guestLogin: Boolean? = null,
    val stcCouponEnabled: Boolean? = null,
    val stcCouponMsg: String? = null,
    val deliveryDisabledMsg: String? = null,
    val pickupDisabledMsg: String? = null,
    val deliveryConsignmentStatusMessages: List<OrderStatusMsg>? = null,
    val pickUpConsignmentStatusMessages: List<OrderStatusMsg>? = null,
    val showBondedPrivacy: Boolean? = null,
    val showBondedPrivacyURL: String? = null,
    val arbahiErrorData: ArbahiErrorData? = null,
    val tamaraFeeMessage: String? = null,
    val deliveryInstructionWeekDayMsg: String? = null,
    val deliveryInstructionWeekEndMsg: String? = null,
    val spartacusConfigMap: SpartacusConfigMap = SpartacusConfigMap(),
    val timeslotEnabled: Boolean? = null
) {

    /**
     * code is a var, the only property in this model that can be reassigned after construction.
     */
    data class SpecialDeliveryData(
        val msg: String? = null,
        var code: String? = null,
        val url: String? = null,
    )

    data class DeepLinkToken(
        val entry: List<Entry>? = null,
    ) {
        data class Entry(
            val key: String? = null,
            val value: String? = null,
        )
    }

    data class OrderStatusMsg(
        val key: String? = null,
        val value: String? = null
    )

    data class ArbahiErrorData(
        val arbahiErrorLabel: ArbahiErrorLabel? = null,
        val arbahiErrorMessage: String? = null
    )

    data class ArbahiErrorLabel(
        val code: String? = null,
        val url: String? = null
    )

    /**
     * Unlike the other nested fields, this one is never null on the model: by default it holds an
     * empty entry list, so callers can iterate it without a null check.
     */
    data class SpartacusConfigMap(
        val entry: List<Entry> = emptyList()
    ) {
        /**
         * Key and value default to empty strings, whereas the other entry types default to null.
         */
        data class Entry(
            val key: String = "",
            val value: String = ""
        )
    }
}
