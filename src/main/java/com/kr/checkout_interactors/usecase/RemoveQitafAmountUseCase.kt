/*
 * Removes a cart's Qitaf amount by calling the repository with only the cart id. The outcome is
 * reported as a flow of Loading followed by one mapped result. It uses the same DTO mapper and
 * response model as the redeem path.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.toQitafResponse
import com.kr.checkout_domain.model.QitafResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case for removing the Qitaf amount from a cart
 */
class RemoveQitafAmountUseCase @Inject constructor(
    private val repository: CheckoutRepoImp
) {
    operator fun invoke(
        cartId:String
    ): Flow<Resource<QitafResponseModel>> = flow {
        // Loading is emitted before the suspending repository call so collectors can show progress
        // while the call runs.
        emit(Resource.Loading())

        when (val dataSource =
            repository.removeQitafAmount(cartId)
        ) {
            is Resource.Success -> {

                // A Success with null data is mapped to an empty QitafResponseModel instead of
                // passing null on.
                val data = dataSource.data?.toQitafResponse() ?: QitafResponseModel()
                emit(Resource.Success(data))
            }

            is Resource.ErrorArray -> emit(Resource.ErrorArray(dataSource.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(dataSource.errorString ?: ""))
            is Resource.Loading -> emit(Resource.Loading())
            else -> {}
        }
    }
}
