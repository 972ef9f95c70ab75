/*
 * Wraps a stores Pager in a flow of Resource states: it emits Loading, then Success with a Pager
 * whose factory builds a StoresPagingSource for the given code, type and page size. HTTP and IO
 * failures become error resources.
 */
package com.kr.core_interactors.usecase.stores

import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.kr.core.Resource
import com.kr.core.jsonErrorArrayParsing
import com.kr.core.jsonErrorFromIOException
import com.kr.core_datasource.network.CoreRepoImp
import com.kr.core_domain.model.Store

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class StoresUseCase @Inject constructor(
  internal val repository: CoreRepoImp
) {
  operator fun invoke(code: String, type: String, pageSize: Int): Flow<Resource<Pager<Int, Store>>> = flow {
        try {
          println("storeLoader->usecase")
          emit(Resource.Loading())
          val pager = Pager(
            PagingConfig(
              pageSize = pageSize,
              prefetchDistance = 1,
              enablePlaceholders = false,
              initialLoadSize = 10
            )
          ) {
            // Paging needs a new source after each invalidation, so the factory builds one on
            // every call instead of reusing an instance.
            StoresPagingSource(repository, type, code, pageSize)
          }
          emit(Resource.Success(pager))
        } catch (e: HttpException) {
          // When parsing yields null, nothing follows the Loading emission.
          jsonErrorArrayParsing(e)?.let { emit(Resource.ErrorArray(it)) }
        } catch (e: IOException) {
          emit(
            Resource.ErrorString(
              jsonErrorFromIOException(
                e
              )
            )
          )
        }
      }
}
