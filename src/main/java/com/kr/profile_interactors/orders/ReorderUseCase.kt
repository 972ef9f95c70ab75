/*
 * Turns one reorder call for a cart and consignment into a flow. The flow emits Loading first,
 * then re-emits the repository's Resource with any null payload replaced by a default.
 */
package com.kr.profile_interactors.orders

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.ResponseBody

class ReorderUseCase @Inject constructor(private val repoImp: ProfileInfoRepoImp) {

    operator fun invoke(
        cartId: String,
        consignmentCode: String
    ): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        // The repository result is awaited once. A Loading result yields a second Loading and no
        // final state. Any other Resource subtype falls to else and adds nothing.
        when (val resource = repoImp.reorder(cartId, consignmentCode)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // A null body becomes an empty ResponseBody with no media type, so collectors
                // never receive a null Success payload.
                emit(Resource.Success(resource.data ?: ResponseBody.create(null, "")))
            }
            is Resource.ErrorArray -> {
                // A null error array is replaced by a default ErrorResponse, so ErrorArray always
                // carries an object.
                emit(Resource.ErrorArray(resource.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                // A null message becomes an empty string rather than a null ErrorString.
                emit(Resource.ErrorString(resource.errorString ?: ""
                ))
            }
            else -> {}
        }
    }

}
