/*
 * Wraps the creation of a brand Pager in a flow of Resource states. The flow emits Loading, then
 * Success with a Pager whose pages come from AllBrandsPagingSource, or an HTTP or IO error.
 * Loading failures inside pages show up as paging load errors, not through these catches.
 */
package com.kr.component_interactors.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.kr.component_domain.model.Brand
import com.kr.components_datasource.network.ComponentsRepoImp
import com.kr.core.Resource
import com.kr.core.jsonErrorArrayParsing
import com.kr.core.jsonErrorFromIOException

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class AllBrandsUseCase @Inject constructor(private val repository: ComponentsRepoImp) {


    operator fun invoke(categoryId: String?): Flow<Resource<Pager<Int, Brand>>> = flow {
        emit(Resource.Loading())
        try {
            // The factory makes a new paging source on each refresh because an invalidated source
            // can't be reused. Pages are requested with a page size of 20.
            val response = Pager(config = PagingConfig(pageSize = 20, enablePlaceholders = true),
                pagingSourceFactory = {
                    AllBrandsPagingSource(
                        repository, categoryId
                    )
                })
            emit(Resource.Success(response))
        } catch (e: HttpException) {
            // If no error list can be parsed from the HTTP error, nothing is emitted after
            // Loading.
            jsonErrorArrayParsing(e)?.let {
                emit(Resource.ErrorArray(it))
            }
        } catch (e: IOException) {
            emit(Resource.ErrorString(jsonErrorFromIOException(e)))
        }
    }
}
