/*
 * Fetches one gift-card account for a given entity ID and exposes it as a cold flow: Loading
 * first, then one repository call whose Resource is mapped into a second emission. Success data is
 * converted to the domain account model, while array and string errors are re-wrapped with the
 * same payload or an empty fallback. Any other result kind ends the flow after Loading.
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

class GetGiftCardByEntityIDUseCase @Inject constructor(private val repoImps: ProfileInfoRepoImp) {
    operator fun invoke(entityId: String): Flow<Resource<ALLGiftCardResponseModel.UserGiftCardAccountData>> =
        flow {

            emit(Resource.Loading())
            val data = repoImps.getGiftCardByEntityID(entityId)

            when (data) {
                is Resource.Loading -> {
                    emit(Resource.Loading<ALLGiftCardResponseModel.UserGiftCardAccountData>())
                }

                is Resource.Success -> {
                    // Null data yields Success with an empty default account, so collectors never
                    // see a null success payload.
                    val response = data.data?.toResponse()
                        ?: ALLGiftCardResponseModel.UserGiftCardAccountData()
                    emit(Resource.Success(response))
                }

                is Resource.ErrorArray -> {
                    val response = data.errorArray ?: ErrorResponse()
                    emit(Resource.ErrorArray<ALLGiftCardResponseModel.UserGiftCardAccountData>(response))
                }

                is Resource.ErrorString -> {
                    val response = data.errorString ?: ""
                    emit(Resource.ErrorString<ALLGiftCardResponseModel.UserGiftCardAccountData>(response))
                }
                else -> {}
            }


        }
}
