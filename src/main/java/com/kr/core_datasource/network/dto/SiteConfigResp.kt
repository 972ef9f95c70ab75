package com.kr.core_datasource.network.dto

import com.kr.core_domain.model.SiteConfigModel

fun SiteConfigResp.toSiteConfigResponse(): SiteConfigModel {
	return SiteConfigModel(
		arbahiEnabled = arbahiEnabled,
		arbahiProductComponentID = arbahiProductComponentID,
		cartSuggestionsComponentID = cartSuggestionsComponentID,
		youMayAlsoLikeComponentID = youMayAlsoLikeComponentID,
		menstrualCycleBannerComponentID = menstrualCycleBannerComponentID,
		menstrualCycleProductCarouselComponentID = menstrualCycleProductCarouselComponentID,
		specialDeliveryData = specialDeliveryData?.map {
			// A null list item still yields an entry, with every field null.
			SiteConfigModel.SpecialDeliveryData(
				specialDeliveryMessage = it?.specialDeliveryMessage,
				code = it?.code,
				url = it?.specialDeliveryLabel?.url,
			)
		},
		deepLinkToken = SiteConfigModel.DeepLinkToken(
			entry = deepLinkToken?.entry?.map {
				SiteConfigModel.DeepLinkToken.Entry(
					key = it?.key,
					value = it?.value
				)})
		,
		guestLogin = guestLogin,
		stcCouponEnabled = stcCouponEnabled,
		stcCouponMsg = stcCouponMsg,
		deliveryDisabledMsg = deliveryDisabledMsg,
		pickUpDisabledMsg = pickUpDisabledMsg,
		// each message is "code: text"
		deliveryConsignmentStatusMessages = deliveryConsignmentStatusMessages?.map {
			// Splits at the first colon: "5: Out: soon" gives code "5" and msg "Out: soon".
			// Without a colon, both get the whole text.
			SiteConfigModel.OrderStatusMsg(code = it?.substringBefore(":")?.trim(),
				msg = it?.substringAfter(":")?.trim())
		},
		pickUpConsignmentStatusMessages = pickUpConsignmentStatusMessages?.map {
			SiteConfigModel.OrderStatusMsg(code = it?.substringBefore(":")?.trim(),
				msg = it?.substringAfter(":")?.trim())
		},
		showBondedPrivacy = showBondedPrivacy,
		showBondedPrivacyURL = showBondedPrivacyURL,
		arbhaiData = SiteConfigModel.ArbahiErrorData(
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
				// spartacusConfigMap and its entries are read without null checks, unlike the
				// other nested fields.
				SiteConfigModel.SpartacusConfigMap.Entry (
					key = it.key,
					value = it.value
				)
			}
		),
		timeslotEnabled = timeslotEnabled,
	)
}
