/*
 * Turns the repository's location lookup for a user id and coordinates into a Flow that emits
 * Loading, awaits one Resource from the repository, and re-emits it typed as a Resource of
 * FindLocationResponseModel. A successful lookup with no city code, including one with no data, is
 * still reported as Success, but with a model whose error flag is set. Callers must therefore
 * check that flag as well as the Resource subtype.
 */
package com.kr.profile_interactors.addressusecase

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.AddressRepoImp
import com.kr.profile_datasource.network.dto.add_address.FindLocationResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FindLocationUseCase @Inject constructor(private val repository: AddressRepoImp) {

    operator fun invoke(
        userId: String,
        latitude: Double,
        longitude: Double
    ): Flow<Resource<FindLocationResponseModel>> = flow {
        emit(Resource.Loading())

        val response = repository.findLocationRequest(userId, latitude, longitude)
        println("response is $response , ${response.errorString}")
        // Any result that is none of the four handled subtypes falls to the empty else branch and
        // emits nothing after Loading.
        when (response) {
            is Resource.Loading -> {
                emit(Resource.Loading<FindLocationResponseModel>())
            }

            is Resource.Success -> {
                // For example, Success with data whose cityCode is null becomes
                // Success(FindLocationResponseModel(error = true)), and the rest of the returned
                // data is dropped.
                if (response.data?.cityCode == null) {
                    emit(
                        Resource.Success(
                            FindLocationResponseModel(
                                error = true
                            )
                        )
                    )
                } else {
                    emit(
                        Resource.Success(
                            data = response.data
                                ?: FindLocationResponseModel()
                        )
                    )
                }
            }

            is Resource.ErrorArray -> {
                emit(
                    Resource.ErrorArray(
                        error = response.errorArray ?: ErrorResponse()
                    )
                )
            }

            is Resource.ErrorString -> {
                emit(
                    Resource.ErrorString(
                        error = response.errorString ?: ""
                    )
                )
            }
            else -> {}
        }
    }
}
