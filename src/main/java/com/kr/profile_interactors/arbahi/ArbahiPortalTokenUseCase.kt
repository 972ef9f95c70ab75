/*
 * Turns the repository's portal-token call into a cold Flow that emits Loading, performs the call
 * once per collection, and forwards its result as a domain Resource. toResponse maps success data,
 * and a null success, error-array or error-string payload is replaced by an empty model,
 * ErrorResponse or string.
 */
package com.kr.profile_interactors.arbahi

import com.kr.arbahi_datasource.network.ArbahiRepoImp
import com.kr.arbahi_datasource.network.dto.arbahi.toResponse
import com.kr.arbahi_domain.arbahi.ArbahiPortalTokenModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ArbahiPortalTokenUseCase @Inject constructor(
  private val arbahiRepoImp: ArbahiRepoImp
) {

  operator fun invoke(
  ): Flow<Resource<ArbahiPortalTokenModel>> = flow {

    // Sent before the suspending call, so Loading always comes first.
    emit(Resource.Loading())
     when (val resource =
       arbahiRepoImp.arbahiPortalToken(
      )) {

      is Resource.Loading -> {
        // Here the collector receives Loading twice, then completion with no token.
        emit(Resource.Loading())
      }

      is Resource.Success -> {
        emit(
          Resource.Success(
            resource.data?.toResponse()
              ?: ArbahiPortalTokenModel()
          )
        )
      }

      is Resource.ErrorArray -> {
        emit(
          Resource.ErrorArray(
            resource.errorArray ?: ErrorResponse()
          )
        )
      }

      is Resource.ErrorString -> {
        emit(
          Resource.ErrorString(
            resource.errorString ?: ""
          )
        )
      }

        else -> {}
    }

  }


}
