/*
 * Exposes stores stocking a product within an area code as a Flow that emits Loading, then Success
 * holding a Pager; each Pager refresh builds a fresh AvailablePharmaciesPagingSource through the
 * factory lambda.
 */
package com.kr.component_interactors.usecase.product.available_pharmacies

import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.kr.components_datasource.network.ProductRepoImp
import com.kr.core.Resource
import com.kr.core.jsonErrorArrayParsing
import com.kr.core_domain.model.Store

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class ProductStoresByAreaCodeUseCase @Inject constructor(
    private val productRepoImp: ProductRepoImp
) {

    operator fun invoke(
        productId: String,
        areaCode: String,
        availablePharmaciesType: String
    ): Flow<Resource<Pager<Int, Store>>> = flow {

        try {
            emit(Resource.Loading())
            // PagingConfig's page size of 20 is repeated as the paging source's second argument.
            emit(Resource.Success(Pager(PagingConfig(20),
                pagingSourceFactory = { AvailablePharmaciesPagingSource(productRepoImp, 20, productId, 0.0, 0.0, areaCode, availablePharmaciesType) }
            )))

        } catch (e: HttpException) {
            // Only an HttpException whose body parses yields ErrorArray; otherwise the flow ends
            // silently after Loading.
            jsonErrorArrayParsing(e)?.let {
                emit(Resource.ErrorArray(it))
            }
        } catch (exception: IOException) {
            print("IOException : ${exception.message}")
        }

    }

}
