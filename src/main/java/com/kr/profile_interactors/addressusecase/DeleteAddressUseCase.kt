/*
 * Deletes an address by id as a cold flow that emits Loading and then the repository's result.
 * Null payloads are replaced with defaults so each emitted value carries data.
 */
package com.kr.profile_interactors.addressusecase

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.AddressRepoImp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class DeleteAddressUseCase @Inject constructor(
    private val repository: AddressRepoImp
) {
    operator fun invoke(id: String): Flow<Resource<ResponseBody>> = flow {

        emit(value = Resource.Loading())

        when (val response = repository.deleteAddress(id)) {

            is Resource.Success -> emit(
                value = Resource.Success(
                    response.data ?: ResponseBody.create(null, "")
                )
            )

            is Resource.ErrorArray -> emit(
                value = Resource.ErrorArray(
                    error = response.errorArray ?: ErrorResponse()
                )
            )

            is Resource.ErrorString -> emit(
                value = Resource.ErrorString(
                    error = response.errorString ?: ""
                )
            )

            is Resource.Loading -> emit(value = Resource.Loading())
            else -> {}
        }
    }
}
