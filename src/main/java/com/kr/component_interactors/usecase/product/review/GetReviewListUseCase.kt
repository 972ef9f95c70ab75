/*
 * Fetches a product's reviews through the repository as a cold flow that emits Loading first and
 * then one result. On Success the response DTOs are mapped to domain Reviews.
 */
package com.kr.component_interactors.usecase.product.review

import com.kr.component_domain.model.product.Review
import com.kr.components_datasource.network.ProductRepoImp
import com.kr.components_datasource.network.dto.product.review.toReviewList
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetReviewListUseCase @Inject constructor(
    private val repository: ProductRepoImp
) {
    /**
     * maxCount is passed to the repository unchanged, and each collection issues a new request.
     */
    operator fun invoke(productId: String, maxCount: Int): Flow<Resource<List<Review>>> = flow {
            emit(Resource.Loading())
            // A Success with null data becomes an empty list, and a null error payload becomes an
            // empty ErrorResponse or empty string. Unmatched subtypes emit nothing further.
            when(val getReviewList = repository.getProductReviewList(productId,maxCount)) {
                is Resource.ErrorArray -> emit(Resource.ErrorArray(getReviewList.errorArray ?: ErrorResponse()))
                is Resource.ErrorString -> emit(Resource.ErrorString(getReviewList.errorString ?: ""))
                is Resource.Loading -> emit(Resource.Loading())
                is Resource.Success -> emit(Resource.Success(getReviewList.data?.toReviewList() ?: listOf()))
                else -> {}
            }
        }
}
