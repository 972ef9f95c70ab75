/*
 * Wraps the repository's session-deletion call, which takes a firebase-token request, in a cold
 * flow that emits Loading and then the mapped outcome. A Success body is converted by
 * toOpenSession into a SaveSessionCustomModel. ErrorArray, ErrorString and CuraError pass through
 * with defaults in place of nulls.
 */
package com.kr.cura_interactors.usecase

import com.kr.core.CuraError
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.cura_datasource.network.CuraRepoImp
import com.kr.cura_datasource.network.dto.firebaseTokenSession.DeleteFirebaseTokenRquestModel
import com.kr.cura_datasource.network.dto.firebaseTokenSession.toOpenSession
import com.kr.cura_domain.model.saveSession.SaveSessionCustomModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteSessionUseCase @Inject constructor(
    private val repo: CuraRepoImp
) {
    operator fun invoke(curaToken: String, request: DeleteFirebaseTokenRquestModel): Flow<Resource<SaveSessionCustomModel>> = flow {
        emit(Resource.Loading())
        // If the response data is null, a default SaveSessionCustomModel is emitted as Success.
        // Loading or any other variant adds nothing after the initial Loading. Exceptions thrown
        // by the repository are not caught here.
        when (val response = repo.deleteSession(curaToken, request)) {
            is Resource.Loading -> {}
            is Resource.ErrorArray -> emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            is Resource.Success -> emit(Resource.Success(response.data?.toOpenSession() ?: SaveSessionCustomModel()))
            is Resource.ErrorString -> emit(Resource.ErrorString(response.errorString ?: ""))
            is Resource.CuraError -> emit(Resource.CuraError(response.curaError ?: CuraError()))
            else -> Unit
        }

    }
}
