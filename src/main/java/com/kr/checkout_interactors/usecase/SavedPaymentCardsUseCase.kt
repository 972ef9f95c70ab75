/*
 * Runs one repository lookup for a user type and cart inside a cold Flow. It emits Loading first,
 * then a single Resource that either converts the returned data to SavedPaymentCard items or
 * passes the error payload on with a non-null default. Each collection repeats the lookup.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.toSavedPaymentCards
import com.kr.checkout_domain.model.SavedPaymentCard
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SavedPaymentCardsUseCase @Inject constructor(private val repository: CheckoutRepoImp) {
    operator fun invoke(userType: String, cartId: String): Flow<Resource<List<SavedPaymentCard>>> {
        return flow {
            // Emitted before the call, so a repository Loading result gives collectors two Loading
            // values in a row.
            emit(Resource.Loading())
            when (val resource = repository.getSavedPaymentCards(userType, cartId)) {
                is Resource.Loading -> {
                    emit(Resource.Loading<List<SavedPaymentCard>>())
                }
                is Resource.Success -> {
                    // A null payload becomes an empty list, still reported as Success rather than
                    // as an error.
                    emit(Resource.Success(resource.data?.toSavedPaymentCards() ?: emptyList()))
                }
                is Resource.ErrorArray -> {
                    emit(
                        Resource.ErrorArray<List<SavedPaymentCard>>(
                            resource.errorArray ?: ErrorResponse()
                        )
                    )
                }
                is Resource.ErrorString -> {
                    emit(Resource.ErrorString<List<SavedPaymentCard>>(resource.errorString ?: ""))
                }

                else -> {}
            }
        }
    }
}
