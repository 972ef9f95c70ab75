/*
 * Wraps the repository's account-deletion call in a cold flow. Each collection emits Loading,
 * sends the token and request, then forwards the outcome. A successful body is mapped through
 * toOpenSession into a SaveSessionCustomModel, and error payloads pass through with defaults in
 * place of nulls.
 */
package com.kr.cura_interactors.usecase

import com.kr.core.CuraError
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.cura_datasource.network.CuraRepoImp
import com.kr.cura_datasource.network.dto.DeleteUserAccountsRequestModel
import com.kr.cura_datasource.network.dto.firebaseTokenSession.toOpenSession
import com.kr.cura_domain.model.saveSession.SaveSessionCustomModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteAccountUseCase @Inject constructor(
    private val repo: CuraRepoImp
) {
    operator fun invoke(curaToken: String, request: DeleteUserAccountsRequestModel): Flow<Resource<SaveSessionCustomModel>> = flow {
        emit(Resource.Loading())
        // Null success data becomes a default SaveSessionCustomModel. A Loading or unmatched
        // result emits nothing further, so Loading is the final value. Repository exceptions
        // propagate to the collector.
        when (val response = repo.deleteCuraAccount(curaToken, request)) {
            is Resource.Loading -> {}
            is Resource.Success -> emit(Resource.Success(response.data?.toOpenSession() ?: SaveSessionCustomModel()))
            is Resource.ErrorArray -> emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(response.errorString ?: ""))
            is Resource.CuraError -> emit(Resource.CuraError(response.curaError ?: CuraError()))
            else -> Unit
        }

    }
}
