/*
 * Wraps the repository's checkout-id lookup in a cold Flow, so the call runs again on each
 * collection. It emits Loading first, then re-emits the repository result as the matching Resource
 * type. Null payloads are swapped for default objects, so any result emitted after Loading carries
 * a non-null value.
 */
package com.kr.cura_interactors.usecase

import com.kr.core.CuraError
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.cura_datasource.network.CuraRepoImp
import com.kr.cura_datasource.network.dto.checkoutId.CuraCheckoutIdResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CuraCheckedIdUseCase @Inject constructor(private val repo: CuraRepoImp) {

     operator fun invoke(
          fireBaseToken: String,
          curaToken: String,
          id: String,
          selectedPaymentMethodCode: String?,
          curaRequestId: String?
     ): Flow<Resource<CuraCheckoutIdResponseModel>> = flow {
         emit(Resource.Loading())
         // A Loading result, or any type not matched above, adds nothing, which leaves the first
         // Loading as the only emission.
         when (val res = repo.getCheckOutId(fireBaseToken,curaToken,id,selectedPaymentMethodCode,curaRequestId)) {
             is Resource.CuraError -> emit(Resource.CuraError(res.curaError?: CuraError()))
             is Resource.ErrorArray -> emit(Resource.ErrorArray(res.errorArray?: ErrorResponse()))
             is Resource.ErrorString -> emit(Resource.ErrorString(res.errorString?: ""))
             is Resource.Loading -> {}
             is Resource.Success -> emit(Resource.Success(res.data?: CuraCheckoutIdResponseModel()))
             else -> {}
         }

     }
}
