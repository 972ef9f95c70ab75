/*
 * Feeds wallet transactions to the Paging library one zero-based page at a time from the
 * repository, turning the response's pagination flags into neighbouring page keys and any
 * exception into LoadResult.Error.
 */
package com.kr.profile_interactors.wallet

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_domain.model.wallet.WalletTransactionsResponseModel

class WalletTransactionsPagingSource(
    private val repository: ProfileInfoRepoImp,
    private val needsTotal: String,
    private val pageSize: String
) : PagingSource<Int, WalletTransactionsResponseModel.Result>() {

    override fun getRefreshKey(state: PagingState<Int, WalletTransactionsResponseModel.Result>): Int? =
        state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            // Recovers the anchor page's own key from a neighbour: a page with prevKey 2 gives 3,
            // and the first page (prevKey null, nextKey 1) gives 0.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WalletTransactionsResponseModel.Result> {
        return try {
            // A null key means the initial load, which starts at page 0.
            val page = params.key ?: 0
            val response = repository.getWalletTransactions(
                currentPage = "$page",
                needsTotal = needsTotal,
                pageSize = pageSize,
            )
            // Missing pagination counts as no next page, which stops appending.
            val nextPage = if (response.pagination?.hasNext == true) {
                page + 1
            } else {
                null
            }
            // Page 0 never gets a previous key, even if the server reports one.
            val prevPage = if (response.pagination?.hasPrevious == true && page != 0) {
                page - 1
            } else {
                null
            }
            LoadResult.Page(
                data = response.results as List<WalletTransactionsResponseModel.Result>,
                prevKey = prevPage,
                nextKey = nextPage
            )
        } catch (e: Exception) {
            // Paging reports this through its load state.
            LoadResult.Error(e)
        }
    }
}
