/*
 * Wraps the address-update repository call in a cold flow that emits Loading first and then
 * re-emits the repository's single result as a Resource of ResponseBody. Null payloads are
 * replaced with empty defaults, so collectors never receive null data or error fields.
 */
package com.kr.profile_interactors.addressusecase

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.AddressRepoImp
import com.kr.profile_datasource.network.dto.update_address.UpdateAddressReqModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class UpdateAddressUseCase @Inject constructor(
    private val repository: AddressRepoImp
) {
    operator fun invoke(
        userId: String,
        addressId: String,
        updateAddressReqModel: UpdateAddressReqModel
    ): Flow<Resource<ResponseBody>> = flow {
        // Sent before the repository call so collectors can show progress while the request runs.
        emit(Resource.Loading<ResponseBody>())
        val apiResult =
            repository.updateAddressRequest(userId, addressId, updateAddressReqModel)
        if (apiResult is Resource.Loading) {
            emit(Resource.Loading<ResponseBody>())
        } else if (apiResult is Resource.Success) {
            // A success without a body becomes an empty ResponseBody with no media type.
            val data = apiResult.data ?: ResponseBody.create(null, "")
            emit(
                Resource.Success<ResponseBody>(
                    data
                )
            )
        } else if (apiResult is Resource.ErrorArray) {
            val errorData = apiResult.errorArray ?: ErrorResponse()
            emit(Resource.ErrorArray<ResponseBody>(errorData))
        } else if (apiResult is Resource.ErrorString) {
            val errorData = apiResult.errorString ?: ""
            emit(Resource.ErrorString<ResponseBody>(errorData))
        }

    }

}
