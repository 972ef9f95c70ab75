/*
 * Paging source that loads one wishlist's entries page by page, using integer page keys that start
 * at 0. Each entry is wrapped as ListItemNew.ProductList. An empty page ends forward loading, and
 * any exception becomes LoadResult.Error.
 */
package com.kr.component_interactors.usecase.product.wishlist

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.kr.component_domain.model.product.ListItemNew
import com.kr.component_domain.model.product.wishlist.WishList
import com.kr.components_datasource.network.ProductRepoImp

class WishListPagingSource(
    private val repository: ProductRepoImp,
    private val wishlistPK: String,
) : PagingSource<Int, ListItemNew>() {

    override fun getRefreshKey(state: PagingState<Int, ListItemNew>): Int? {
        return state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            // Picks the anchor page's prevKey + 1, or else its nextKey − 1, to find the page to
            // refresh. For example, a page with prevKey 2 gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListItemNew> {
        // A null key means the initial load, which starts at page 0.
        val page = params.key ?: 0
        return try {
            val response: WishList = repository.getWishListByPk(wishlistPK,page)
            val endOfPaginationReached = response.wishlistEntries ?: emptyList()
            val tempList = mutableListOf<ListItemNew>()
            response.wishlistEntries?.forEach {
                tempList.add(ListItemNew.ProductList(it))
            }
            LoadResult.Page(
                data = tempList,
                prevKey = if (page > 0) page - 1 else null,
                nextKey = if (endOfPaginationReached.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            // Any exception, including a network failure, becomes an error result instead of
            // propagating, so Paging reports it through its load state.
            LoadResult.Error(e)
        }
    }
}
