/*
 * Runs the address-verification request as a cold flow: Loading first, then the repository result
 * mapped case by case into a Resource of VerifiesAddressResponseModel. Missing success data
 * becomes a default-constructed model, a missing error array becomes an empty ErrorResponse, and a
 * missing error string becomes "", so downstream code sees non-null payloads.
 */
package com.kr.profile_interactors.addressusecase

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.AddressRepoImp
import com.kr.profile_datasource.network.dto.add_address.VerifiesAddressReqModel
import com.kr.profile_datasource.network.dto.add_address.VerifiesAddressResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VerifiesAddressUseCase @Inject constructor(
    private val repository: AddressRepoImp
) {
    operator fun invoke(
        userId: String,
        verifiesAddressReqModel: VerifiesAddressReqModel
    ): Flow<Resource<VerifiesAddressResponseModel>> = flow {
        // Emitted before the request starts, so a collector sees Loading even when the call then
        // fails.
        emit(Resource.Loading<VerifiesAddressResponseModel>())
        val apiResult =
            repository.verifiesAddressRequest(userId, verifiesAddressReqModel)
        if (apiResult is Resource.Loading) {
            emit(Resource.Loading<VerifiesAddressResponseModel>())
        } else if (apiResult is Resource.Success) {
            val data = apiResult.data ?: VerifiesAddressResponseModel()
            emit(
                Resource.Success<VerifiesAddressResponseModel>(
                    data
                )
            )
        } else if (apiResult is Resource.ErrorArray) {
            // The empty ErrorResponse keeps the ErrorArray branch non-null for collectors.
            val errorData = apiResult.errorArray ?: ErrorResponse()
            emit(Resource.ErrorArray<VerifiesAddressResponseModel>(errorData))
        }else if (apiResult is Resource.ErrorString) {
            val errorData = apiResult.errorString?: ""
            emit(Resource.ErrorString<VerifiesAddressResponseModel>(errorData))
        }

    }

}
