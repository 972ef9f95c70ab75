/*
 * Loads brands one page at a time for Paging 3. Keys are page indexes that start at 0, and an
 * optional category filter is passed to the repository.
 */
package com.kr.component_interactors.usecase

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.kr.component_domain.model.Brand
import com.kr.components_datasource.network.ComponentsRepoImp

class AllBrandsPagingSource(
    private val repository: ComponentsRepoImp,
    private val categoryId: String?
) : PagingSource<Int, Brand>() {
    override fun getRefreshKey(state: PagingState<Int, Brand>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val closestPage = state.closestPageToPosition(anchorPosition)
            // Finds the key of the page next to the anchor. A page with nextKey 3 gives 2, and a
            // last page with no nextKey but prevKey 4 gives 5.
            closestPage?.nextKey?.minus(1) ?: closestPage?.prevKey?.plus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Brand> {
        return try {
            val page = params.key ?: 0
            // A null category is sent as an empty string. params.loadSize is not passed, so the
            // repository decides how many brands a page holds.
            val response = repository.getAllBrands(categoryId.orEmpty(), page)
            val brandList = response.brandList ?: emptyList()
            // An empty page stops forward paging, and page 0 has no previous page.
            LoadResult.Page(
                data = brandList,
                prevKey = if (page > 0) page - 1 else null,
                nextKey = if (brandList.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            // Any exception becomes an error result, which Paging reports in its load state
            // instead of throwing.
            LoadResult.Error(throwable = e)
        }
    }
}
