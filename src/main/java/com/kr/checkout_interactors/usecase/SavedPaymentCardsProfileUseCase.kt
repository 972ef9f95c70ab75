/*
 * Fetches saved payment cards through the repository and converts them into a list of domain
 * SavedPaymentCard objects inside a cold Flow. Each collection emits Loading, calls the repository
 * once, then emits the matching result state.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.savedcards.toSavedPaymentCardsWallet
import com.kr.checkout_domain.model.SavedPaymentCard
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SavedPaymentCardsProfileUseCase @Inject constructor(private val repository: CheckoutRepoImp) {
    operator fun invoke(): Flow<Resource<List<SavedPaymentCard>>> =
        flow {
            emit(Resource.Loading())
            // The call takes no arguments, so which cards come back is left to the repository.
            when (val remoteResponse = repository.getSavedPaymentCardsProfile()) {
                is Resource.Loading -> {
                    emit(Resource.Loading())
                }
                is Resource.ErrorArray -> {
                    // Errors pass through, with null payloads replaced by an empty ErrorResponse
                    // or an empty string.
                    emit(Resource.ErrorArray(remoteResponse.errorArray ?: ErrorResponse()))
                }
                is Resource.ErrorString -> {
                    emit(Resource.ErrorString(remoteResponse.errorString ?: ""))
                }
                is Resource.Success -> {
                    // A null payload maps to an empty list, so a collector cannot tell a missing
                    // body from having no cards; both arrive as Success with zero items.
                    emit(
                        Resource.Success(
                            remoteResponse.data?.toSavedPaymentCardsWallet() ?: emptyList()
                        )
                    )
                }
                else -> {}
            }
        }
}
