/*
 * Supplies a Pager of wallet transactions inside a Resource flow: Loading first, then Success with
 * a pager that builds a fresh WalletTransactionsPagingSource each time paging needs one.
 */
package com.kr.profile_interactors.wallet

import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.kr.core.ErrorResponse
import com.kr.core.jsonErrorArrayParsing
import com.kr.core.jsonErrorFromIOException
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_domain.model.wallet.WalletTransactionsResponseModel

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class WalletTransactionsUseCase @Inject constructor(
    private val repoImps: ProfileInfoRepoImp
) {
    operator fun invoke(): Flow<Resource<Pager<Int, WalletTransactionsResponseModel.Result>>> = flow {
        try {
            emit(Resource.Loading())
            // Page size 10 matches the "10" sent to the server, and the next load starts once the
            // reader is within 5 items of the loaded end; building the Pager makes no request
            // itself.
            val pager = Pager(
                config = PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 5
                ),
                pagingSourceFactory = { WalletTransactionsPagingSource(repoImps, "true", "10") },
            )
            emit(Resource.Success(pager))

        } catch (e: HttpException) {
            val response: ErrorResponse? = jsonErrorArrayParsing(e)
            // If the error body cannot be parsed, nothing is emitted after Loading.
            if (response != null) emit(Resource.ErrorArray(response))
        } catch (e: IOException) {
            emit(Resource.ErrorString(jsonErrorFromIOException(e)))
        }
    }
}
