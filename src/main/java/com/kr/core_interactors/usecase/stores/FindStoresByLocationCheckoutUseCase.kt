/*
 * Looks up stores for a cart at a location as a cold Flow. Each collection emits Loading, makes
 * one CoreRepoImp.getStoresByLocationCheckout call with the four arguments unchanged, and then
 * forwards the outcome. Store DTOs are mapped with toStores. Unlike the update and video cases, a
 * Loading answer from the repository is emitted again.
 */
package com.kr.core_interactors.usecase.stores

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core_datasource.network.CoreRepoImp
import com.kr.core_datasource.network.dto.stores.toStores
import com.kr.core_domain.model.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FindStoresByLocationCheckoutUseCase @Inject constructor(
    private val repository: CoreRepoImp
) {
    /**
     * Coordinates arrive as strings and are passed through without parsing or checks.
     */
    operator fun invoke(
        cartId: String,
        userType: String,
        lat: String,
        lng: String
    ): Flow<Resource<List<Store>?>> =
        flow {
            emit(Resource.Loading())
            when (val resource = repository.getStoresByLocationCheckout(cartId, userType, lat, lng)) {
                is Resource.Loading -> {
                    // A second Loading is emitted here, so collectors may receive Loading twice
                    // before the flow completes.
                    emit(Resource.Loading())
                }

                is Resource.Success -> {
                    // The declared type allows a null list, but this branch always emits a list: a
                    // null payload becomes emptyList(). That makes a missing payload look the same
                    // as an area with zero stores.
                    emit(
                        Resource.Success(
                            data = resource.data?.toStores()
                                ?: emptyList(),
                        )
                    )
                }

                is Resource.ErrorArray -> {
                    // Null error fields get defaults (ErrorResponse() here, an empty string
                    // below), so errors are forwarded without nulls.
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
