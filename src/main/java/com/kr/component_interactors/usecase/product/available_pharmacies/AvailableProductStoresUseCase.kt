/*
 * Builds a Pager of stores for a product and location and emits it in a Resource after Loading.
 * The pager's factory creates a new AvailablePharmaciesPagingSource each time one is needed,
 * always with an empty area code. The actual page requests run later, when the pager's data is
 * collected.
 */
package com.kr.component_interactors.usecase.product.available_pharmacies

import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.kr.components_datasource.network.ProductRepoImp
import com.kr.core.jsonErrorArrayParsing
import com.kr.core.Resource
import com.kr.core_domain.model.Store

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class AvailableProductStoresUseCase @Inject constructor(private val productRepoImp: ProductRepoImp) {

    operator fun invoke(
        productId: String,
        latitude: Double,
        longitude: Double,
        availablePharmaciesType: String
    ): Flow<Resource<Pager<Int, Store>>> = flow {
        try {
            emit(Resource.Loading())

            // Page size 20 goes both to PagingConfig and to the paging source, which sends it to
            // the repository as the request size.
            val pager = Pager(
                config = PagingConfig(
                    pageSize = 20
                ),
                pagingSourceFactory = {
                    AvailablePharmaciesPagingSource(
                        productRepoImp,
                        20,
                        productId,
                        latitude,
                        longitude,
                        "",
                        availablePharmaciesType
                    )
                }
            )

            emit(Resource.Success(pager))

        } catch (e: HttpException) {
            // The error is emitted only when its body parses to an error array. Otherwise the flow
            // ends after Loading.
            jsonErrorArrayParsing(e)?.let { Resource.ErrorArray<Pager<Int, Store>>(it) }?.let { emit(it) }
        } catch (e: IOException) {
            // The IOException is only printed, and the flow completes with no error emission.
            System.out.print("IOException : " + e.message)
        }
    }
}
