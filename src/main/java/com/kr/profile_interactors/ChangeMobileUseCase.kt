/*
 * Runs the mobile-number change through the shared profile repository and reports it as a cold
 * Flow: Loading first, then the repository's result re-emitted by its subtype.
 */
package com.kr.profile_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class ChangeMobileUseCase @Inject constructor(
    private val changeMobileRepoImp: ProfileInfoRepoImp
) {
    operator fun invoke(mobile: String, passWord: String): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        // Any Resource subtype other than the four matched falls into the empty else branch, so
        // the collector sees only the initial Loading.
        when(val result = changeMobileRepoImp.changeMobile(mobile, passWord)){
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                emit(Resource.Success(result.data ?: ResponseBody.create(null, "")))
            }
            is Resource.ErrorArray -> {
                // A null error array is replaced by a fresh ErrorResponse().
                emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(result.errorString ?: ""))
            }
            else -> {}
        }
    }
}
