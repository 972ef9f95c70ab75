/*
 * Feeds a Paging library pager with orders loaded page by page from the repository, keyed by
 * zero-based Int page numbers.
 */
package com.kr.profile_interactors.orders

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_domain.model.orders.Order

class AllOrdersPagingSource (
    private val repository: ProfileInfoRepoImp
) : PagingSource<Int, Order>() {

    override fun getRefreshKey(state: PagingState<Int, Order>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor page's own key from a neighbour key: nextKey 4 gives 3, and a
            // last page with nextKey null and prevKey 2 also gives 3.
            anchorPage?.nextKey?.minus(1) ?: anchorPage?.prevKey?.plus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Order> {
        return try {
            // A null key means the initial load, which starts at page 0.
            val nextPage = params.key ?: 0
            val response = repository.getAllOrders(nextPage)
            val allOrders = response.orderList?.filterNotNull() ?: emptyList()

            LoadResult.Page(
                data = allOrders,
                prevKey = if (nextPage > 0) nextPage - 1 else null,
                nextKey = if (allOrders.isNotEmpty()) nextPage + 1 else null
            )
        } catch (exception: Exception) {
            // Any thrown exception becomes an Error result for the pager instead of propagating.
            LoadResult.Error(exception)
        }
    }
}
