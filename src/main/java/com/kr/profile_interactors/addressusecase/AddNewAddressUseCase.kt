/*
 * Adds an address for a user as a cold flow that emits Loading, calls the repository, then
 * re-emits its result. A null payload is replaced by a default response, an empty error response
 * or an empty string.
 */
package com.kr.profile_interactors.addressusecase

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.AddressRepoImp
import com.kr.profile_datasource.network.dto.add_address.AddNewAddressReqModel
import com.kr.profile_datasource.network.dto.add_address.AddNewAddressResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddNewAddressUseCase @Inject constructor(
    private val repository: AddressRepoImp
) {
    /**
     * Nothing runs until the returned flow is collected, and each collection repeats the
     * repository call.
     */
    operator fun invoke(
        userId: String,
        addNewAddressReqModel: AddNewAddressReqModel
    ): Flow<Resource<AddNewAddressResponseModel>> = flow {

        emit(value = Resource.Loading())

        // A Loading result from the repository yields a second Loading; any other result type
        // emits nothing more.
        when (val response = repository.addNewAddressRequest(userId, addNewAddressReqModel)) {
            is Resource.Success -> emit(value = Resource.Success(response.data
                ?: AddNewAddressResponseModel()))

            is Resource.ErrorArray -> emit(value = Resource.ErrorArray(response.errorArray
                ?: ErrorResponse()))

            is Resource.ErrorString -> emit(value = Resource.ErrorString(response.errorString
                ?: ""))

            is Resource.Loading -> emit(value = Resource.Loading())
            else -> {}
        }
    }
}
