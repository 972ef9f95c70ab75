/*
 * Exposes the repository call that removes wallet balance from a cart as a cold Flow that emits
 * Loading first and then one Resource built from the repository result.
 */
package com.kr.profile_interactors.wallet

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class RemoveWalletBalanceUseCase @Inject constructor(
    private val repository : ProfileInfoRepoImp
) {
    operator fun invoke(userType : String, cartId : String) : Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        // The call repeats for every collector; if the result matches none of the four branches,
        // nothing follows the first Loading.
        when(val data = repository.removeWalletBalance(userType = userType, cartId = cartId)){
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                emit(Resource.Success(data = data.data ?: ResponseBody.create(null, "")))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(error = data.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                // A null error string becomes an empty one, so collectors must not treat an empty
                // message as success.
                emit(Resource.ErrorString(error = data.errorString ?: ""))
            }
            else -> {}
        }
    }
}
