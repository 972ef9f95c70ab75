/*
 * Fetches addresses from the repository as a Flow that emits Loading, then re-emits the one
 * Resource it returns as a Resource of AddressList. On success the response body is converted with
 * toCustomAddress.
 */
package com.kr.profile_interactors.addressusecase

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core_domain.model.order_shared_data.AddressList
import com.kr.profile_datasource.network.AddressRepoImp
import com.kr.profile_datasource.network.dto.address.toCustomAddress
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAddressesUseCase @Inject constructor(private val repository: AddressRepoImp) {

    operator fun invoke(): Flow<Resource<AddressList>> = flow {
        emit(Resource.Loading())
        val response = repository.getAddresses()
        // Any result that is none of the four handled subtypes falls to the empty else branch and
        // emits nothing further.
        when (response) {
            is Resource.Loading -> {
                emit(Resource.Loading<AddressList>())
            }

            is Resource.Success -> {
                // A missing body, or a null conversion result, becomes an empty AddressList, so
                // Success never carries a null list.
                val addressList= if(response.data!=null) {
                    response.data?.run {
                        toCustomAddress()
                    } ?: AddressList()

                }else{
                   AddressList()
                }
                emit(Resource.Success<AddressList>(addressList))

            }

            is Resource.ErrorArray -> {
                // Error details pass through unchanged; a missing error array or error string is
                // replaced by an empty ErrorResponse or an empty string.
                emit(
                    Resource.ErrorArray(
                        error = response.errorArray ?: ErrorResponse()
                    )
                )
            }

            is Resource.ErrorString -> {
                emit(Resource.ErrorString(response.errorString ?: ""))
            }
            else -> {}
        }
    }
}
