/*
 * Builds a flow that emits Loading and then a Pager of orders backed by a paging source over the
 * profile repository. HTTP and I/O exceptions are turned into error resources. The Pager is lazy,
 * so no page is requested until a collector reads its data.
 */
package com.kr.profile_interactors.orders

import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.kr.core.Resource
import com.kr.core.jsonErrorArrayParsing
import com.kr.core.jsonErrorFromIOException
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_domain.model.orders.Order

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class OrdersUseCase @Inject constructor(private val repository: ProfileInfoRepoImp) {

    operator fun invoke(
    ): Flow<Resource<Pager<Int, Order>>> = flow {
        emit(Resource.Loading())
        try {
            // With pageSize 20 and the default initial load size of three pages, the first load
            // asks for 60 orders and each later load asks for 20; placeholders let the list report
            // items not yet loaded as null.
            val pager = Pager(
                config = PagingConfig(
                    pageSize = 20,
                    enablePlaceholders = true
                )
            ) {
                // Paging calls this factory for every new source, for example after a refresh or
                // invalidation, so each generation gets a fresh AllOrdersPagingSource over the
                // same repository.
                AllOrdersPagingSource(repository)
            }
            emit(Resource.Success(pager))
        } catch (e: HttpException) {
            // If the error body cannot be parsed into an array, nothing is emitted here and the
            // flow completes after Loading.
            jsonErrorArrayParsing(e)?.let { emit(Resource.ErrorArray(it)) }
        } catch (e: IOException) {
            emit(Resource.ErrorString(jsonErrorFromIOException(e)))
        }
    }


}
