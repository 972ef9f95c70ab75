/*
 * Wraps the repository's save-session call in a cold Flow. It emits Loading first, then re-emits
 * the repository result, replacing null payloads with defaults.
 */
package com.kr.cura_interactors.usecase

import com.kr.core.CuraError
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.cura_datasource.network.CuraRepoImp
import com.kr.cura_datasource.network.dto.firebaseTokenSession.SaveSessionRequestModel
import com.kr.cura_datasource.network.dto.firebaseTokenSession.toOpenSession
import com.kr.cura_domain.model.saveSession.SaveSessionCustomModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveSessionUseCase @Inject constructor(
    private val repo: CuraRepoImp
) {
    operator fun invoke(
        curaToken: String,
        request: SaveSessionRequestModel
    ): Flow<Resource<SaveSessionCustomModel>> = flow {
        // Emitted before the network call, so collectors can show progress straight away.
        emit(Resource.Loading())

        // A Loading result, or any type not matched here, emits nothing more, so the flow ends
        // after its first Loading.
        when(val result = repo.saveSession(curaToken,request ))
        {
        is Resource.Success ->{
            // A null body still yields Success, carrying a SaveSessionCustomModel built with no
            // arguments.
            emit(Resource.Success(result.data?.toOpenSession() ?:
            SaveSessionCustomModel()))
        }
        is Resource.ErrorArray ->{
            emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
        }
        is Resource.ErrorString -> {
            // A null message is replaced, not dropped, so this branch still emits.
            emit(Resource.ErrorString(result.errorString ?: ""))

        }
        is Resource.Loading -> Unit
            is Resource.CuraError -> {
                emit(Resource.CuraError(result.curaError ?: CuraError()))
            }
            else -> Unit
    }
    }
}
