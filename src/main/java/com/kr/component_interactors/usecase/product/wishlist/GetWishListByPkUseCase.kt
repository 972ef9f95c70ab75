/*
 * Emits Loading and then a Success that wraps a Paging Pager, whose pages are loaded later by
 * WishListPagingSource for the given wishlist key. HTTP errors are parsed into an error array, and
 * I/O errors into a string.
 */
package com.kr.component_interactors.usecase.product.wishlist

import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.kr.component_domain.model.product.ListItemNew
import com.kr.components_datasource.network.ProductRepoImp
import com.kr.core.Resource
import com.kr.core.jsonErrorArrayParsing
import com.kr.core.jsonErrorFromIOException

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class GetWishListByPkUseCase @Inject constructor(
    private val repository: ProductRepoImp,
) {
    operator fun invoke(wishlistPK: String): Flow<Resource<Pager<Int, ListItemNew>>> = flow {
        try {
            emit(Resource.Loading())
            // Each page holds 5 items, with placeholders enabled. The factory lambda builds a
            // fresh WishListPagingSource whenever the Pager asks for one, for example after
            // invalidation, because an invalidated PagingSource cannot be reused.
            val pagingSourceFactory = Pager(
                config = PagingConfig(5, enablePlaceholders = true),
                pagingSourceFactory = {
                    WishListPagingSource(repository, wishlistPK)
                }
            )
            emit(Resource.Success(pagingSourceFactory))
        } catch (e: HttpException) {
            val errorResponse = jsonErrorArrayParsing(e)
            // If the error body cannot be parsed into an array, nothing more is emitted, so
            // collectors see only the earlier Loading.
            if (errorResponse != null) {
                emit(Resource.ErrorArray(errorResponse))
            }
        } catch (e: IOException) {
            val errorResponse = jsonErrorFromIOException(e)
            emit(Resource.ErrorString(errorResponse))
        }
    }
}
