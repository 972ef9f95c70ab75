/*
 * Wraps the repository's customer-info call in a cold Flow: each collection emits Loading, runs
 * the call once, then re-emits its Resource result in domain form. Success data is mapped through
 * toResponse, and null payloads become defaults (empty model, empty ErrorResponse or empty
 * string).
 */
package com.kr.profile_interactors.arbahi

import com.kr.arbahi_datasource.network.ArbahiRepoImp
import com.kr.arbahi_datasource.network.dto.arbahi.toResponse
import com.kr.arbahi_domain.arbahi.ArbahiCustomerInfoModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ArbahiCustomerInfoUseCase @Inject constructor(
  private val arbahiRepoImp: ArbahiRepoImp
) {

  operator fun invoke(
  ): Flow<Resource<ArbahiCustomerInfoModel>> = flow {

    // Emitted before the suspending call so collectors can show progress at once.
    emit(Resource.Loading())
     when (val resource =
       arbahiRepoImp.arbahiCustomerInfo(
      )) {

      is Resource.Loading -> {
        // A Loading result gives a second Loading, and then the flow completes without data.
        emit(Resource.Loading())
      }

      is Resource.Success -> {
        emit(
          Resource.Success(
            resource.data?.toResponse()
              ?: ArbahiCustomerInfoModel()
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
