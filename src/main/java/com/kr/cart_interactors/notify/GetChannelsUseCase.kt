/*
 * Fetches the notification channels available for a user type as a cold Flow. It emits Loading,
 * calls the repository once, and maps any Success payload with toGetChannels. Errors pass through
 * with null values replaced by empty defaults. Unmatched Resource subtypes end the flow silently.
 */
package com.kr.cart_interactors.notify

import com.kr.cart_datasource.network.CartRepoImp
import com.kr.cart_datasource.network.dto.notify.toGetChannels
import com.kr.cart_domain.model.notifyme.GetChannelsResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetChannelsUseCase @Inject constructor(
    private val repository: CartRepoImp
) {
    operator fun invoke(userType: String): Flow<Resource<GetChannelsResponseModel>> = flow {
        emit(Resource.Loading())

        // The result is bound inside the when, so it is scoped to this branch selection only.
        when (val loginResult = repository.getChannels(userType)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }

            is Resource.Success -> {
                // A missing payload yields an empty GetChannelsResponseModel instead of null.
                emit(
                    Resource.Success(
                        loginResult.data?.toGetChannels() ?: GetChannelsResponseModel()
                    )
                )
            }

            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(loginResult.errorArray ?: ErrorResponse()))
            }

            is Resource.ErrorString -> {
                // An empty string stands in for missing error text.
                emit(Resource.ErrorString(loginResult.errorString ?: ""))
            }
            else -> {}
        }
    }
}
