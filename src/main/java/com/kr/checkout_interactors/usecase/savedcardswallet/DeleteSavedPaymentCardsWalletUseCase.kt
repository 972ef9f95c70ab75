/*
 * Deletes a saved wallet payment card by id through the repository, exposed as a cold Flow that
 * emits Loading and then at most one translated result per collection.
 */
package com.kr.checkout_interactors.usecase.savedcardswallet

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.savedcards.toDeleteSavedPaymentCardWalletResponse
import com.kr.checkout_domain.model.savedcards.DeleteSavedPaymentCardWalletResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteSavedPaymentCardsWalletUseCase @Inject constructor(
    private val repository: CheckoutRepoImp,
) {
    operator fun invoke(id: String): Flow<Resource<DeleteSavedPaymentCardWalletResponseModel?>> = flow {
        emit(Resource.Loading())

        when (val status = repository.deleteSavedPaymentCardsWallet(id)) {
            is Resource.Loading ->{
                // If the repository itself returns Loading, the collector sees Loading twice and
                // the flow then completes with no final result.
                emit(Resource.Loading())
            }
            is Resource.Success ->{

                    // Null response data still counts as a successful delete and is reported with
                    // an empty DeleteSavedPaymentCardWalletResponseModel, so this branch never
                    // emits a null payload despite the nullable return type.
                    status.data?.let { emit(Resource.Success(it.toDeleteSavedPaymentCardWalletResponse())) }
                    ?: emit(Resource.Success(DeleteSavedPaymentCardWalletResponseModel()))


            }
            is Resource.ErrorArray -> {
                // The error kind (array or string) is kept, and only a null payload is swapped for
                // a default.
                emit(Resource.ErrorArray(status.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(status.errorString ?: ""))
            }
            else -> {}
        }
    }
}
