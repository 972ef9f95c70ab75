/*
 * Fetches playback data for one video as a cold Flow: each collection emits Loading, calls
 * VimeoRepoImp.getVimeoUrl once and then emits at most one mapped result. Success data is
 * converted with toVimeoRespoModel, while error branches forward their payloads with null fields
 * given defaults.
 */
package com.kr.core_interactors.usecase

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core_datasource.network.VimeoRepoImp
import com.kr.core_datasource.network.dto.toVimeoRespoModel
import com.kr.core_domain.model.VimeoModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VimeoUseCase  @Inject constructor(
    private val repository: VimeoRepoImp
) {
    /**
     * A null videoId is sent to the repository as an empty string. Each new collection repeats the
     * request.
     */
    operator fun invoke(videoId: String?): Flow<Resource<VimeoModel>> =
        flow {
            emit(Resource.Loading())
            // When the repository answers Loading, or with an unmatched subtype, nothing further
            // is emitted and the flow ends after its first Loading.
            when (val resource = repository.getVimeoUrl(videoId.orEmpty())) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    // When the DTO is null, a default VimeoModel() is emitted instead, so
                    // collectors always get a non-null model on success.
                    emit(
                        Resource.Success(
                            data = resource.data?.toVimeoRespoModel()
                                ?: VimeoModel(),
                        )
                    )
                }

                is Resource.ErrorArray -> {
                    // A null error body is swapped for ErrorResponse(); the string branch below
                    // likewise swaps a null message for an empty string.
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
