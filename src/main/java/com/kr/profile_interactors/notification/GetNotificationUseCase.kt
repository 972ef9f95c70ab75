/*
 * Turns the repository's notification result into a cold Flow of Resource states for a caller to
 * collect. Each collection first emits Loading, then makes one repository call and re-emits its
 * outcome. Null error payloads are filled with empty defaults, and the success payload is mapped
 * into the domain model.
 */
package com.kr.profile_interactors.notification

import com.kr.core.ErrorResponse
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_datasource.network.dto.notification.toNotificationResponse
import com.kr.profile_domain.model.notification.NotificationResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetNotificationUseCase @Inject constructor(
    private val repo: ProfileInfoRepoImp
) {
    /**
     * Nothing runs until the flow is collected, and each new collection calls the repository
     * again.
     */
    operator fun invoke() : Flow<Resource<NotificationResponseModel>> = flow {
        emit(Resource.Loading())

        when(val response = repo.getNotifications()){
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
                // A missing body still yields Success, carrying a default-constructed model rather
                // than an error.
                val data = response.data?.toNotificationResponse() ?: NotificationResponseModel()
                emit(Resource.Success(data))
            }
            else -> {}
        }
    }
}
