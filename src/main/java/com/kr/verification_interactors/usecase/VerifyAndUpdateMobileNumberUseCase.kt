/*
 * Runs the verify-and-update mobile-number call inside a cold Flow. Each collection emits Loading,
 * calls the repository once, then emits one Resource with nulls replaced by defaults. A successful
 * response is converted with toVerifyUpdateMobileNumber into VerifyAndUpdateMobileNumberModel, or
 * into a default-constructed model when the data is null.
 */
package com.kr.verification_interactors.usecase

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.verification_datasource.network.VerificationRepoImp
import com.kr.verification_datasource.network.dto.verify_update_mobile.VerifyAndUpdateMobileNumberReqModel
import com.kr.verification_datasource.network.dto.verify_update_mobile.toVerifyUpdateMobileNumber
import com.kr.verification_domain.model.VerifyAndUpdateMobileNumberModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VerifyAndUpdateMobileNumberUseCase @Inject constructor(
    private val repoImp: VerificationRepoImp
) {
    operator fun invoke(password: String, reqModel: VerifyAndUpdateMobileNumberReqModel):
            Flow<Resource<VerifyAndUpdateMobileNumberModel>> =
        flow {
            emit(Resource.Loading())
            // The repository takes the request first and the password second, the reverse of this
            // method's parameter order. A repository Loading result produces a second Loading, and
            // any unmatched subtype emits nothing further.
            when (val resource = repoImp.verifyUpdateMobileNumber(reqModel, password)) {
                is Resource.Loading -> emit(Resource.Loading())
                is Resource.Success -> emit(
                    Resource.Success(resource.data?.toVerifyUpdateMobileNumber() ?: VerifyAndUpdateMobileNumberModel())
                )

                is Resource.ErrorArray -> emit(Resource.ErrorArray(resource.errorArray ?: ErrorResponse()))
                is Resource.ErrorString -> emit(Resource.ErrorString(resource.errorString ?: ""))
                else -> {}
            }
        }
}
