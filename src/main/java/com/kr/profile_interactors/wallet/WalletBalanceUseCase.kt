/*
 * Fetches the wallet balance as a cold Flow: Loading is emitted first, then one Resource converted
 * from the repository result into WalletBalanceResponseModel, and every new collection repeats the
 * fetch.
 */
package com.kr.profile_interactors.wallet

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_datasource.network.dto.wallet.toResponse
import com.kr.profile_domain.model.wallet.WalletBalanceResponseModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WalletBalanceUseCase @Inject constructor(
    private val repoImps: ProfileInfoRepoImp
) {
    operator fun invoke(): Flow<Resource<WalletBalanceResponseModel>> = flow {
        emit(Resource.Loading())
        // A repository Loading is passed on as a second Loading; Resource kinds not listed reach
        // else and emit nothing.
        when (val res = repoImps.getWalletBalance()) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                emit(Resource.Success(res.data?.toResponse() ?: WalletBalanceResponseModel()))
            }
            is Resource.ErrorArray -> {
                // Null error payloads become an empty ErrorResponse, so ErrorArray never carries
                // null.
                emit(Resource.ErrorArray(res.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(res.errorString ?: ""))
            }
            else -> {}
        }
    }
}
