/*
 * Runs one app-update check as a cold Flow: each collection emits Loading, calls
 * UpdateAppRepoImp.updateApp once, then maps its Resource into at most one more emission. Success
 * payloads become the UpdateApp domain model; error cases are passed on with their null fields
 * replaced by defaults.
 */
package com.kr.core_interactors.usecase

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core_datasource.network.UpdateAppRepoImp
import com.kr.core_datasource.network.dto.toUpdate
import com.kr.core_domain.model.UpdateApp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateAppUseCase  @Inject constructor(
    private val repository: UpdateAppRepoImp
) {
    /**
     * Because the flow builder is cold, every collect runs the repository call again. A null
     * version is turned into an empty string by orEmpty before it reaches the repository.
     */
    operator fun invoke(version: String?): Flow<Resource<UpdateApp>> =
        flow {
            // Emitted first so a collector can show progress while the repository call is still
            // running.
            emit(Resource.Loading())
            // A Loading result adds no emission, and any subtype not matched here falls to else,
            // so in those cases Loading is the last value collectors see.
            when (val resource = repository.updateApp(version.orEmpty())) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    // A null payload becomes a default UpdateApp(), so Success never carries null
                    // data.
                    emit(
                        Resource.Success(
                            data = resource.data?.toUpdate()
                                ?: UpdateApp(),
                        )
                    )
                }

                is Resource.ErrorArray -> {
                    // A missing error body is replaced by a default ErrorResponse(), and in the
                    // next branch a missing message becomes an empty string, so error values are
                    // never null.
                    emit(
                        Resource.ErrorArray(
                            error =
                            resource.errorArray ?: ErrorResponse(),
                        )
                    )
                }

                is Resource.ErrorString -> {
                    emit(
                        Resource.ErrorString(
                            error = resource.errorString ?: "",
                        )
                    )
                }

                else -> {}
            }
        }
}
