/*
 * Sends a read request for notifications to the repository and exposes the result as a cold Flow
 * of Resource states. A collector sees Loading first, then at most one state mirroring the
 * repository's. Error payloads that are null are replaced by empty defaults, and a success body is
 * converted to the domain read-response model.
 */
package com.kr.profile_interactors.notification

import com.kr.core.ErrorResponse
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_datasource.network.dto.notification.ReadNotificationRequest
import com.kr.profile_datasource.network.dto.notification.toReadNotificationResponse
import com.kr.profile_domain.model.notification.ReadNotificationResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReadNotificationUseCase @Inject constructor(
    private val repo: ProfileInfoRepoImp
) {
    /**
     * The request is handed to the repository unchanged, and each collection of the flow sends it
     * again.
     */
    operator fun invoke(readNotificationRequest: ReadNotificationRequest) : Flow<Resource<ReadNotificationResponseModel>> = flow {
        emit(Resource.Loading())

        when(val response = repo.readNotification(readNotificationRequest)){
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(response.errorString ?: ""))
            }
            is Resource.ErrorObject -> {
                emit(Resource.ErrorObject(response.errorObject ?: LoginErrorResponse()))
            }
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // A null body becomes a default ReadNotificationResponseModel, so collectors still
                // receive Success.
                val data = response.data?.toReadNotificationResponse() ?: ReadNotificationResponseModel()
                emit(Resource.Success(data))
            }
            else -> {}
        }
    }
}
