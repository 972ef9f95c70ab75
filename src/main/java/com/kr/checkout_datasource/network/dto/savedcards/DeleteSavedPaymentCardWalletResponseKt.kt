/*
 * Maps the saved-card delete response DTO to its domain model.
 */
@file:JvmName("DeleteSavedPaymentCardWalletResponseKt")

package com.kr.checkout_datasource.network.dto.savedcards

import com.kr.checkout_domain.model.savedcards.DeleteSavedPaymentCardWalletResponseModel

/**
 * Extension functions for DeleteSavedPaymentCardWalletResponse, DTO -> Model
 */

fun DeleteSavedPaymentCardWalletResponse.toDeleteSavedPaymentCardWalletResponse(): DeleteSavedPaymentCardWalletResponseModel {
    // Copies the nullable result unchanged, so a null result reaches the model as null, not false.
    return DeleteSavedPaymentCardWalletResponseModel(
        result = result
    )
}
