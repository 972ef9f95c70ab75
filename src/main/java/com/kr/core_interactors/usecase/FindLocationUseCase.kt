/*
 * Turns one repository location lookup for a user's latitude and longitude into a cold Flow: each
 * collection emits Loading, makes the request, then emits one Success or error state with null
 * payloads replaced by empty defaults.
 */
package com.kr.core_interactors.usecase

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core_datasource.network.CoreRepoImp
import com.kr.core_datasource.network.findlocation.FindLocationResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FindLocationUseCase @Inject constructor(private val repository: CoreRepoImp) {


    operator fun invoke(
        userId: String,
        latitude: Double,
        longitude: Double
    ): Flow<Resource<FindLocationResponseModel>> =
        flow {

            emit(Resource.Loading())

            when (val response =
                repository.findLocationRequest(userId, latitude, longitude)) {

                is Resource.Success -> {
                    // Null data still counts as success and emits an empty
                    // FindLocationResponseModel; Loading or any unlisted result adds nothing after
                    // the first Loading.
                    emit(Resource.Success(response.data ?: FindLocationResponseModel()))
                }

                is Resource.ErrorArray -> emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
                is Resource.ErrorString -> emit(Resource.ErrorString(response.errorString ?: ""))

                is Resource.Loading -> {}
                else -> {}
            }

        }
}
