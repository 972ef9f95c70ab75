/*
 * Wraps the repository's create-notify request in a cold Flow. It emits Loading first, awaits one
 * repository result, and then re-emits that result with the payload mapped to the domain model.
 * Null payloads and null errors are replaced with empty defaults. Any other Resource subtype emits
 * nothing more.
 */
package com.kr.cart_interactors.notify

import com.kr.cart_datasource.network.CartRepoImp
import com.kr.cart_datasource.network.dto.notify.CreateNotifyResquest
import com.kr.cart_datasource.network.dto.notify.toCustomCreateNotify
import com.kr.cart_domain.model.notifyme.CustomCreateNotifyModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateNotifyUseCase @Inject constructor(
    private val repository: CartRepoImp
) {
    operator fun invoke(
        userType: String,
        productCode: String,
        selectedWays: CreateNotifyResquest

    ): Flow<Resource<CustomCreateNotifyModel>> = flow {
        // Emitted before the suspending repository call, so collectors can show progress before it
        // returns.
        emit(Resource.Loading())

        val loginResult =
            repository.createNotifyProduct(userType, productCode, selectedWays)
        when (loginResult) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }

            is Resource.Success -> {
                // A Success with null data still emits Success, carrying a default
                // CustomCreateNotifyModel rather than null.
                emit(Resource.Success(loginResult.data?.toCustomCreateNotify() ?: CustomCreateNotifyModel()))
            }

            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(loginResult.errorArray ?: ErrorResponse()))
            }

            is Resource.ErrorString -> {
                // Null error text becomes an empty string, so the error still reaches collectors
                // with no message.
                emit(Resource.ErrorString(loginResult.errorString ?: ""))
            }
            else -> {}
        }
    }
}
