/*
 * Converts the network gift card DTO into the domain's UserGiftCardAccountData by copying each
 * field across, with no conversion or defaults added. The JvmName annotation fixes the generated
 * class name, so Java callers reach this function through GiftCardResponseKt.
 */
@file:JvmName("GiftCardResponseKt")

package com.kr.profile_datasource.network.dto.giftcard

import com.kr.profile_domain.model.giftCard.ALLGiftCardResponseModel

fun GiftCardResponse.toResponse():ALLGiftCardResponseModel.UserGiftCardAccountData{

    // Nulls pass straight through: a card whose JSON lacked balanceAmount yields a domain object
    // whose balanceAmount is also null.
    return ALLGiftCardResponseModel.UserGiftCardAccountData(
        balanceAmount= this.balanceAmount,
        bgImage=this.bgImage,
        bgImageMessage=this.bgImageMessage,
        bgcolor=this.bgcolor,
        cardAmount=this.cardAmount,
        code=this.code,
        currency=this.currency,
        name=this.name,
        recipientEmail=this.recipientEmail,
        recipientMobile=this.recipientMobile,
        recipientMobileCountry=this.recipientMobileCountry,
        recipientMobileCountryISD=this.recipientMobileCountryISD,
        recipientName=this.recipientName,
        senderEmail=this.senderEmail,
        senderMobile=this.senderMobile,
        senderMobileCountry=this.senderMobileCountry,
        senderMobileCountryISD=this.senderMobileCountryISD,
        senderName=this.senderName,
        status=this.status
    )

}
