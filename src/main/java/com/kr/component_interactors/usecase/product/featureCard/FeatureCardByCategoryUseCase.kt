/*
 * Builds the same flow shape as the carousel use case, keyed by category id: it emits Loading,
 * calls the repository once per collection, and maps that result to one further state.
 */
package com.kr.component_interactors.usecase.product.featureCard

import com.kr.component_domain.model.product.featureCard.FeatureCardByCategoryIdModel
import com.kr.components_datasource.network.ProductRepoImp
import com.kr.components_datasource.network.dto.product.featureCard.toFeatureCardList
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FeatureCardByCategoryUseCase@Inject constructor(
    private val repository: ProductRepoImp
) {
    operator fun invoke(
        categoryId:String
    ): Flow<Resource<FeatureCardByCategoryIdModel>> = flow {
        emit(Resource.Loading())
        when (val result = repository.getFeatureCardComponentByCategory(categoryId)) {
            is Resource.Loading -> {
                // Unlike the carousel use case, no delay follows, and the flow completes right
                // after this second Loading.
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                val contents = result.data?.toFeatureCardList()?: FeatureCardByCategoryIdModel()
                emit(Resource.Success(data = contents))
            }
            is Resource.ErrorArray -> {
                // Null error payloads are replaced with defaults so the emitted error never holds
                // null; any other result type emits nothing after the initial Loading.
                emit(Resource.ErrorArray(result.errorArray?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(result.errorString?: ""))
            }
            else -> {}
        }
    }
}
