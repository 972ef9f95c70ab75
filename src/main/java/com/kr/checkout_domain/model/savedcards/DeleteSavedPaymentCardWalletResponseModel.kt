/*
 * Holds a delete-card reply; result is null unless set, so absent differs from false.
 */
package com.kr.checkout_domain.model.savedcards

data class DeleteSavedPaymentCardWalletResponseModel(
    val result: Boolean? = null,
)
