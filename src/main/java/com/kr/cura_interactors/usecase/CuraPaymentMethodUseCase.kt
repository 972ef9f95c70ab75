/*
 * Fetches payment methods for a token, user id, request id and amount as a cold Flow. It emits
 * Loading, then one result that mirrors the repository's Resource type. A successful response is
 * converted into the domain CuraPaymentMethodModel with toPaymentMethodRespons, and null data or
 * errors fall back to default instances.
 */
package com.kr.cura_interactors.usecase

import com.kr.core.CuraError
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.cura_datasource.network.CuraRepoImp
import com.kr.cura_datasource.network.dto.paymentMethods.toPaymentMethodRespons
import com.kr.cura_domain.model.paymentMethods.CuraPaymentMethodModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CuraPaymentMethodUseCase @Inject constructor(private val repo: CuraRepoImp) {


    operator fun invoke(
        curaToken: String,
        curaUserId: String,
        curaRequestId: String,
        amount: Double
    ): Flow<Resource<CuraPaymentMethodModel>> = flow {
        emit(Resource.Loading())
         // Loading and any other unmatched result type fall to else and emit nothing after the
         // initial Loading.
         when(val res=repo.getPaymentMethods(curaToken,curaUserId,curaRequestId,amount)) {
             is Resource.Success-> emit(Resource.Success(res.data?.toPaymentMethodRespons()?:CuraPaymentMethodModel()))
             is Resource.CuraError-> emit(Resource.CuraError(res.curaError?: CuraError()))
             is Resource.ErrorArray-> emit(Resource.ErrorArray(res.errorArray?: ErrorResponse()))
             is Resource.ErrorString-> emit(Resource.ErrorString(res.errorString?:""))
             else->{}
         }

    }
}
