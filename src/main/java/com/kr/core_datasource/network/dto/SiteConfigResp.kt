/*
 * Parses the site configuration JSON into nullable Moshi DTOs and converts them into the domain
 * SiteConfigModel. Generated adapters fill any absent key with its constructor default, so nearly
 * every field reads as null when missing, while spartacusConfigMap defaults to an empty map. The
 * mapper at the top walks the parsed tree once. It copies scalars, rebuilds nested lists as model
 * types and splits status-message strings into key/value pairs.
 */
package com.kr.core_datasource.network.dto

import com.kr.core_domain.model.SiteConfigModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Builds the model in one pass with no validation. A null source list stays null. By contrast,
 * deepLinkToken and arbahiErrorData are always wrapped in non-null model objects, whose inner
 * fields are null when the JSON lacked them.
 */
fun SiteConfigResp.toSiteConfigResponse(): SiteConfigModel {
	return SiteConfigModel(
		arbahiEnabled = arbahiEnabled,
		componentId = arbahiProductComponentID,
		cartSuggestionsComponentID = cartSuggestionsComponentID,
		youMayAlsoLikeComponentID = youMayAlsoLikeComponentID,
		menstrualCycleBannerComponentID = menstrualCycleBannerComponentID,
		menstrualCycleProductCarouselComponentID = menstrualCycleProductCarouselComponentID,
		specialDeliveryData = specialDeliveryData?.map {
			// Produces one model entry per source item, in the same order. The url is read from
			// the nested label, so a missing label yields a null url rather than an error.
			SiteConfigModel.SpecialDeliveryData(
				msg = it?.specialDeliveryMessage,
				code = it?.code,
				url = it?.specialDeliveryLabel?.url,
			)
		},
		deepLinkToken = SiteConfigModel.DeepLinkToken(
			entry = deepLinkToken?.entry?.map {
				// When entry is missing, the token object still exists but holds a null list, so
				// callers must test entry, not the token, for absence.
				SiteConfigModel.DeepLinkToken.Entry(
					key = it?.key,
					value = it?.value
				)})
		,
		guestLogin = guestLogin,
		stcCouponEnabled = stcCouponEnabled,
		stcCouponMsg = stcCouponMsg,
		deliveryDisabledMsg = deliveryDisabledMsg,
		pickupDisabledMsg = pickUpDisabledMsg,
		// each message is "code: text"
		deliveryConsignmentStatusMessages = deliveryConsignmentStatusMessages?.map {
			// Splits on the first colon only and trims both sides: "12: Out for delivery" gives
			// key "12" and value "Out for delivery", and "a:b:c" gives key "a" and value "b:c".
			// With no colon, both calls return the whole string, so key and value become the same
			// trimmed text.
			SiteConfigModel.OrderStatusMsg(key = it?.substringBefore(":")?.trim(),
				value = it?.substringAfter(":")?.trim())
		},
		pickUpConsignmentStatusMessages = pickUpConsignmentStatusMessages?.map {
			// Uses the same split as the delivery list; keep the two in step if the message format
			// changes.
			SiteConfigModel.OrderStatusMsg(key = it?.substringBefore(":")?.trim(),
				value = it?.substringAfter(":")?.trim())
		},
		showBondedPrivacy = showBondedPrivacy,
		showBondedPrivacyURL = showBondedPrivacyURL,
		arbahiErrorData = SiteConfigModel.ArbahiErrorData(
			SiteConfigModel.ArbahiErrorLabel(
				code = arbahiErrorData?.arbahiErrorLabel?.code,
				url = arbahiErrorData?.arbahiErrorLabel?.url,
			),
			arbahiErrorMessage = arbahiErrorData?.arbahiErrorMessage

		),
		tamaraFeeMessage = tamaraFeeMessage,
		deliveryInstructionWeekDayMsg = deliveryInstructionWeekDayMsg,
		deliveryInstructionWeekEndMsg = deliveryInstructionWeekEndMsg,
		spartacusConfigMap = SiteConfigModel.SpartacusConfigMap(
			entry = spartacusConfigMap.entry.map {
				// Needs no null checks, because the DTO guarantees a non-null map and list, and
				// each key and value defaults to an empty string when absent.
				SiteConfigModel.SpartacusConfigMap.Entry (
					key = it.key,
					value = it.value
				)
			}
		),
		timeslotEnabled = timeslotEnabled,
	)
}

/**
 * Moshi's generated adapter uses these defaults for missing keys. Every property except
 * spartacusConfigMap is nullable, so an explicit JSON null is accepted for the others.
 */
@JsonClass(generateAdapter = true)
data class SiteConfigResp(
    @Json(name = "arbahiEnabled") val arbahiEnabled: Boolean? = null,
    @Json(name = "arbahiProductComponentID") val arbahiProductComponentID: String? = null,
    @Json(name = "cartSuggestionsComponentID") val cartSuggestionsComponentID: String? = null,
    @Json(name = "clinicsEnabled") val clinicsEnabled: Boolean? = null,
    @Json(name = "customerReviewConfig") val customerReviewConfig: CustomerReviewConfig? = null,
    @Json(name = "deepLinkToken") val deepLinkToken: DeepLinkToken? = null,
    @Json(name = "deeplinkFallbackUrl") val deeplinkFallbackUrl: String? = null,
    @Json(name = "deeplinkInitialUrl") val deeplinkInitialUrl: String? = null,
    @Json(name = "deliveryConsignmentStatusMessages") val deliveryConsignmentStatusMessages: List<String>? = null,
    @Json(name = "deliveryOrderStatusMessages") val deliveryOrderStatusMessages: List<String>? = null,
    @Json(name = "deliveryDisabledMsg") val deliveryDisabledMsg: String? = null,
    @Json(name = "menstrualCycleBannerComponentID") val menstrualCycleBannerComponentID: String? = null,
    @Json(name = "menstrualCycleProductCarouselComponentID") val menstrualCycleProductCarouselComponentID: String? = null,
    @Json(name = "pickUpConsignmentStatusMessages") val pickUpConsignmentStatusMessages: List<String>? = null,
    @Json(name = "pickUpOrderStatusMessages") val pickUpOrderStatusMessages: List<Any>? = null,
    @Json(name = "pickUpDisabledMsg") val pickUpDisabledMsg: String? = null,
    @Json(name = "specialDeliveryData") val specialDeliveryData: List<SpecialDeliveryData>? = null,
    @Json(name = "tamaraKey") val tamaraKey: String? = null,
    @Json(name = "uploadMediaConfigs") val uploadMediaConfigs: List<UploadMediaConfig>? = null,
    @Json(name = "youMayAlsoLikeComponentID") val youMayAlsoLikeComponentID: String? = null,
    @Json(name = "guestLogin") val guestLogin: Boolean? = null,
    @Json(name = "stcCouponEnabled") val stcCouponEnabled: Boolean? = null,
    @Json(name = "stcCouponMsg") val stcCouponMsg: String? = null,
    @Json(name = "showBondedPrivacy") val showBondedPrivacy: Boolean? = null,
    @Json(name = "showBondedPrivacyURL") val showBondedPrivacyURL: String? = null,
    @Json(name = "arbahiErrorData") val arbahiErrorData: ArbahiErrorData? = null,
    @Json(name = "tamaraFeeMessage") val tamaraFeeMessage: String? = null,
    @Json(name = "deliveryInstructionWeekDayMsg") val deliveryInstructionWeekDayMsg: String? = null,
    @Json(name = "deliveryInstructionWeekEndMsg") val deliveryInstructionWeekEndMsg: String? = null,
    @Json(name = "spartacusConfigMap") val spartacusConfigMap: SpartacusConfigMap = SpartacusConfigMap(),
    @Json(name = "timeslotEnabled") val timeslotEnabled: Boolean? = null
) {
    // Is non-null with empty defaults so the mapper can iterate entries directly. An explicit JSON
    // null for entry, or for the map itself, makes the generated adapter fail the parse.
    @JsonClass(generateAdapter = true)
    data class SpartacusConfigMap(
        @Json(name = "entry") val entry: List<Entry> = emptyList()
    ) {
        @JsonClass(generateAdapter = true)
        data class Entry(
            @Json(name = "key") val key: String = "",
            @Json(name = "value") val value: String = ""
        )
    }

    @JsonClass(generateAdapter = true)
    data class CustomerReviewConfig(
        @Json(name = "aliasOptional") val aliasOptional: Boolean? = null,
        @Json(name = "commentOptional") val commentOptional: Boolean? = null,
        @Json(name = "emailOptional") val emailOptional: Boolean? = null,
        @Json(name = "headlineOptional") val headlineOptional: Boolean? = null,
        @Json(name = "mediasOptional") val mediasOptional: Boolean? = null,
        @Json(name = "phoneNumberOptional") val phoneNumberOptional: Boolean? = null
    )

    @JsonClass(generateAdapter = true)
    data class DeepLinkToken(
        @Json(name = "entry") val entry: List<Entry>? = null
    ) {
        /**
         * Both key and value are optional, so a mapped entry may carry null on either side.
         */
        @JsonClass(generateAdapter = true)
        data class Entry(
            @Json(name = "key") val key: String? = null,
            @Json(name = "value") val value: String? = null
        )
    }

    @JsonClass(generateAdapter = true)
    data class DeliveryConsignmentStatusMessage(
        @Json(name = "key") val key: String? = null,
        @Json(name = "value") val value: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class DeliveryOrderStatusMessage(
        @Json(name = "key") val key: String? = null,
        @Json(name = "value") val value: String? = null
    )

    // The mapper copies code and specialDeliveryMessage and reaches into specialDeliveryLabel only
    // for its url.
    @JsonClass(generateAdapter = true)
    data class SpecialDeliveryData(
        @Json(name = "specialDeliveryLabel") val specialDeliveryLabel: SpecialDeliveryLabel? = null,
        @Json(name = "specialDeliveryMessage") val specialDeliveryMessage: String? = null,
        @Json(name = "code") val code: String? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class SpecialDeliveryLabel(
            @Json(name = "altText") val altText: String? = null,
            @Json(name = "code") val code: String? = null,
            @Json(name = "format") val format: String? = null,
            @Json(name = "url") val url: String? = null,
            @Json(name = "width") val width: Int? = null
        )
    }

    // Describes upload limits per media type: the allowed extensions, whether to filter by them,
    // and a maximum size.
    @JsonClass(generateAdapter = true)
    data class UploadMediaConfig(
        @Json(name = "allowedExtensionList") val allowedExtensionList: List<String>? = null,
        @Json(name = "filterByExtenstion") val filterByExtenstion: Boolean? = null,
        @Json(name = "maxSize") val maxSize: Int? = null,
        @Json(name = "type") val type: String? = null,
    )

    // Both parts are optional, yet the mapper still builds a non-null error label from code and
    // url when arbahiErrorLabel is absent.
    @JsonClass(generateAdapter = true)
    data class ArbahiErrorData (
        @Json(name = "arbahiErrorLabel") val arbahiErrorLabel: ArbahiErrorLabel? = null,
        @Json(name = "arbahiErrorMessage") val arbahiErrorMessage: String? = null
    )

    // Here width is a String, unlike the Int width of SpecialDeliveryLabel, so the two label types
    // are not interchangeable.
    @JsonClass(generateAdapter = true)
    data class ArbahiErrorLabel (
        @Json(name = "code") val code: String? = null,
        @Json(name = "format") val format: String? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "width") val width: String? = null
    )

}
