/*
 * Turns a mobile number verification request and password into a cold Flow of domain results. It
 * emits Loading before the suspending repository call, then maps the network payload of a Success
 * to VerifyUpdateMobileNumberModel. Error payloads are passed through with null replaced by an
 * empty default.
 */
package com.kr.profile_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_datasource.network.dto.verify_update_mobile.VerifyUpdateMobileNumberReqModel
import com.kr.profile_datasource.network.dto.verify_update_mobile.toVerifyUpdateMobileNumber
import com.kr.profile_domain.model.VerifyUpdateMobileNumberModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VerifyUpdateMobileNumberUseCase @Inject constructor(private val repoImp: ProfileInfoRepoImp) {

    operator fun invoke(
        password: String,
        reqModel: VerifyUpdateMobileNumberReqModel
    ): Flow<Resource<VerifyUpdateMobileNumberModel>> = flow {
        emit(Resource.Loading())
        // The repository takes the request first and the password second, the reverse of invoke's
        // parameter order. Unlisted Resource subtypes emit nothing beyond the initial Loading.
        when (val result = repoImp.verifyUpdateMobileNumber(reqModel, password)) {
            is Resource.Loading -> emit(Resource.Loading())

            is Resource.Success -> {
                // A null payload yields a default-constructed model rather than a failure, so
                // Success always carries data.
                val model =
                    result.data?.toVerifyUpdateMobileNumber() ?: VerifyUpdateMobileNumberModel()
                emit(Resource.Success(model))
            }
            is Resource.ErrorArray -> {
                // A null error array still produces an ErrorArray state, carrying an empty
                // ErrorResponse.
                val model = result.errorArray ?: ErrorResponse()

                emit(Resource.ErrorArray(model))
            }

            is Resource.ErrorString -> {
                val model = result.errorString ?: ""
                emit(Resource.ErrorString(model))
            }
            else -> {}
        }
    }

}
