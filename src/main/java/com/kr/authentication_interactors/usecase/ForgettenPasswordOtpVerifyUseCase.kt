/*
 * Verifies a forgotten-password OTP with one repository call per collection, emitting Loading
 * first and then the outcome re-wrapped so that error and success payloads are non-null.
 */
package com.kr.authentication_interactors.usecase

import com.kr.authentication_datasource.network.AuthenticationRepoImp
import com.kr.authentication_datasource.network.dto.forget.ForgottenPasswordOtpVerifyResponse
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ForgettenPasswordOtpVerifyUseCase @Inject constructor(
    private val repository: AuthenticationRepoImp
) {
    /**
     * phone and otpCode go to the repository unchanged, with no checks here.
     */
    operator fun invoke(phone: String, otpCode: String): Flow<Resource<ForgottenPasswordOtpVerifyResponse>> = flow {
        emit(Resource.Loading())
        // A null errorArray becomes ErrorResponse(), a null errorString becomes "", and a null
        // success body becomes a default-constructed response, so collectors never receive null
        // payloads from these four branches.
        when (val resource = repository.forgottenpasswordOtpVerify(phone, otpCode)) {
            is Resource.ErrorArray -> emit(
                Resource.ErrorArray(
                    resource.errorArray
                        ?: ErrorResponse()
                )
            )
            is Resource.ErrorString -> emit(Resource.ErrorString(resource.errorString ?: ""))
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(resource.data ?: ForgottenPasswordOtpVerifyResponse()))
            else -> {}
        }
    }
}
