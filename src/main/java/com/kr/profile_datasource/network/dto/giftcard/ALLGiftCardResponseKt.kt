/*
 * Converts the parsed gift card list response into the domain ALLGiftCardResponseModel by copying
 * every card field across one to one. @file:JvmName sets the Java-visible name of the class that
 * holds this extension to ALLGiftCardResponseKt.
 */
@file:JvmName("ALLGiftCardResponseKt")

package com.kr.profile_datasource.network.dto.giftcard

import com.kr.profile_domain.model.giftCard.ALLGiftCardResponseModel

/**
 * A null card list stays null in the model, and an empty list maps to an empty list.
 */
fun ALLGiftCardResponse.toResponse() =
    ALLGiftCardResponseModel(
        userGiftCardAccountData = userGiftCardAccountData?.map {
            // Arguments are passed by name, so their order need not match the DTO. A field added
            // to the DTO reaches the model only if it is listed here.
            ALLGiftCardResponseModel.UserGiftCardAccountData(
                balanceAmount = it?.balanceAmount,
                bgImage = it?.bgImage,
                cardAmount = it?.cardAmount,
                code = it?.code,
                currency = it?.currency,
                name = it?.name,
                recipientEmail = it?.recipientEmail,
                recipientMobile = it?.recipientMobile,
                recipientMobileCountry = it?.recipientMobileCountry,
                recipientMobileCountryISD = it?.recipientMobileCountryISD,
                recipientName = it?.recipientName,
                senderEmail = it?.senderEmail,
                senderMobile = it?.senderMobile,
                senderMobileCountry = it?.senderMobileCountry,
                senderMobileCountryISD = it?.senderMobileCountryISD,
                senderName = it?.senderName,
                status = it?.status,
                bgcolor = it?.bgcolor,
                bgImageMessage = it?.bgImageMessage
            )
        }
    )
