/*
 * Fetches title options as a cold Flow: each collection emits Loading, requests the titles, then
 * emits a Success list of domain Items or an error with null payloads defaulted.
 */
package com.kr.core_interactors.usecase

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core_datasource.network.CoreRepoImp
import com.kr.core_datasource.network.dto.toCustomItem
import com.kr.core_domain.model.Item
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TitlesUseCase @Inject constructor(private val repository: CoreRepoImp) {


    operator fun invoke(): Flow<Resource<List<Item?>>> =
        flow {

            emit(Resource.Loading())

            when (val response =
                repository.titlesRequest()) {
                is Resource.Success -> {
                    // Null entries map to null Items, and absent data or items gives an empty
                    // list; ErrorObject or Loading results emit nothing more.
                    emit(Resource.Success(response.data?.items?.map { it?.toCustomItem() } ?: emptyList()))
                }

                is Resource.ErrorArray -> emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
                is Resource.ErrorString -> emit(Resource.ErrorString(response.errorString ?: ""))

                is Resource.Loading -> {}
                else -> {}
            }

        }
}
