/*
 * Turns the repository's gift-card list result into a cold flow for callers. It emits Loading
 * first, makes one repository call, then maps that single result into at most one more emission
 * carrying the domain model or the error. Nothing runs until the flow is collected, and each
 * collection repeats the call.
 */
package com.kr.profile_interactors.giftcard

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_datasource.network.dto.giftcard.toResponse
import com.kr.profile_domain.model.giftCard.ALLGiftCardResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAllGiftCardsUseCase @Inject constructor(private val repoImps: ProfileInfoRepoImp) {
    operator fun invoke(): Flow<Resource<ALLGiftCardResponseModel>> = flow {

        emit(Resource.Loading())
        val data = repoImps.getAllGiftCards()
        when (data) {
            is Resource.Loading -> {
                emit(Resource.Loading<ALLGiftCardResponseModel>())
            }

            is Resource.Success -> {
                // A success with null data still emits Success, holding an empty default model
                // rather than null.
                val response = data.data?.toResponse() ?: ALLGiftCardResponseModel()
                emit(Resource.Success(response))
            }

            is Resource.ErrorArray -> {
                val response = data.errorArray ?: ErrorResponse()
                emit(Resource.ErrorArray<ALLGiftCardResponseModel>(response))
            }

            is Resource.ErrorString -> {
                val response = data.errorString ?: ""
                emit(Resource.ErrorString<ALLGiftCardResponseModel>(response))
            }
            else -> {}
        }


    }
}
