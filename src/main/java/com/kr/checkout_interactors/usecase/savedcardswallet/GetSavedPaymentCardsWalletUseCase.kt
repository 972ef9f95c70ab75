/*
 * Loads the saved wallet payment cards from the repository and maps them to SavedPaymentCard
 * domain models. They arrive as a cold Flow that emits Loading and then one translated result.
 */
package com.kr.checkout_interactors.usecase.savedcardswallet

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.savedcards.toSavedPaymentCardsWallet
import com.kr.checkout_domain.model.SavedPaymentCard
import com.kr.core.ErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSavedPaymentCardsWalletUseCase @Inject constructor(
    private val repository: CheckoutRepoImp
) {
    operator fun invoke(): Flow<Resource<List<SavedPaymentCard>?>> = flow {
        emit(Resource.Loading())
        when (val status = repository.getSavedPaymentCardsWallet()) {
            is Resource.Loading ->{
                emit(Resource.Loading())
            }
            is Resource.Success ->{
                // A null payload is reported as Success with an empty list, so collectors cannot
                // tell it apart from a wallet with no cards.
                status.data?.let{ emit(Resource.Success(it.toSavedPaymentCardsWallet())) } ?:
                emit(Resource.Success(emptyList()))
            }
            is Resource.ErrorArray -> {
                // Errors keep their kind (array or string), and only null payloads are replaced by
                // an empty ErrorResponse or an empty string.
                emit(Resource.ErrorArray(status.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(status.errorString ?: ""))
            }
            else -> {}
        }
    }

}
