/*
 * Looks up a customer name for the given FriendRequest, which is passed unchanged to the
 * repository inside a flow that emits Loading and then the mapped outcome.
 */
package com.kr.profile_interactors.wallet

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_datasource.network.dto.wallet.FriendRequest
import com.kr.profile_datasource.network.dto.wallet.toResponse
import com.kr.profile_domain.model.wallet.PopulatesCustomerNameResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PopulatesCustomerNameUseCase @Inject constructor(
    private val repoImps: ProfileInfoRepoImp
) {
    /**
     * Collectors normally receive two emissions. A repository Loading produces a second Loading,
     * and any result type not matched below ends the flow after the first emission.
     */
    operator fun invoke(request: FriendRequest): Flow<Resource<PopulatesCustomerNameResponseModel>> = flow {

        emit(Resource.Loading())

        when(val errorResource = repoImps.populatesCustomerName(request)) {
            is Resource.ErrorString -> {
                emit(
                    Resource.ErrorString(
                        errorResource.errorString ?: ""
                    )
                )
            }
            is Resource.ErrorArray -> {
                emit(
                    Resource.ErrorArray(
                        errorResource.errorArray ?: ErrorResponse()
                    )
                )
            }
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {

                // The DTO is converted with toResponse. When data is null, a default
                // PopulatesCustomerNameResponseModel is sent instead.
                val resultData = errorResource.data?.toResponse() ?: PopulatesCustomerNameResponseModel()

                emit(Resource.Success(resultData))
            }
            else -> {}
        }
    }
}
