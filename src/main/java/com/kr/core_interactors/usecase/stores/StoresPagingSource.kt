/*
 * Loads stores from the repository page by page for Jetpack Paging, keyed by zero-based page
 * numbers. Each load runs the city query when type matches the CITY code and the area query
 * otherwise. An empty page ends the list, and a refresh restarts at the page the user was viewing.
 */
package com.kr.core_interactors.usecase.stores

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.kr.core.CODETYPE
import com.kr.core_datasource.network.CoreRepoImp
import com.kr.core_domain.model.Store

class StoresPagingSource(
  private val repository: CoreRepoImp,
  private val type: String,
  private val code: String,
  private val pageSize: Int,
): PagingSource<Int, Store>() {

  override fun getRefreshKey(state: PagingState<Int, Store>): Int? {
    return state.anchorPosition?.let { anchorPosition ->
      val anchorPage = state.closestPageToPosition(anchorPosition)
      // nextKey minus one is the anchor page's own number, so nextKey 3 gives 2; on the last page
      // nextKey is null, so a refresh starts from page 0.
      anchorPage?.nextKey?.minus(1)
    }
  }

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Store> {
    return try {
      val currentPage = params.key ?: 0
      var response = listOf<Store>()
      //handle call
      response = if(type == CODETYPE.CITY.code)
        repository.getStoresByCity(code, currentPage, pageSize) ?: listOf()
      else
        repository.getStoresByArea(code, currentPage, pageSize) ?: listOf()
      println("storeLoader->${currentPage}")
      // Only an empty response ends paging, so a short non-empty page still triggers one more
      // request.
      val nextPage = if(response.isEmpty()) null else currentPage + 1
      val prevPage = if(currentPage == 0) null else currentPage - 1
      LoadResult.Page(data = response, prevKey = prevPage, nextKey = nextPage)

    } catch (exception: Exception) {
      LoadResult.Error(throwable = exception)
    }
  }
}
