/*
 * Wraps one repository lookup of feature cards for a carousel id in a cold flow that first emits
 * Loading and then at most one state mapped from the repository's result. Each collection repeats
 * the repository call.
 */
package com.kr.component_interactors.usecase.product.featureCard

import com.kr.component_domain.model.product.featureCard.FeatureCardByCategoryIdModel
import com.kr.components_datasource.network.ProductRepoImp
import com.kr.components_datasource.network.dto.product.featureCard.toFeatureCardList
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FeatureCardByCarouselUseCase@Inject constructor(
    private val repository: ProductRepoImp
) {
    operator fun invoke(
        carouselId:String
    ): Flow<Resource<FeatureCardByCategoryIdModel>> = flow {
        emit(Resource.Loading())
        when (val result = repository.getFeatureCardComponentByCarousel(carouselId)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
                // After this one-second wait the flow ends without retrying, so a collector sees
                // only Loading states in this case.
                delay(1000)
            }
            is Resource.Success -> {
                // Null data becomes a default-constructed model rather than an error, so a Success
                // state always carries a non-null model.
                val contents = result.data?.toFeatureCardList()?: FeatureCardByCategoryIdModel()
                emit(Resource.Success(data = contents))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(result.errorArray?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(result.errorString?: ""))
            }
            else -> {}
        }
    }
}
