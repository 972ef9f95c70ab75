/*
 * Wraps the repository's add-review call in a cold flow that emits Loading first and then one
 * result from that call. On Success the response DTO is mapped to a domain Review, and null error
 * payloads are replaced by defaults.
 */
package com.kr.component_interactors.usecase.product.review

import com.kr.component_domain.model.product.Review
import com.kr.components_datasource.network.ProductRepoImp
import com.kr.components_datasource.network.dto.product.review.AddReviewRequest
import com.kr.components_datasource.network.dto.product.review.toReview
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddReviewUseCase @Inject constructor(
    private val repository: ProductRepoImp
) {
    /**
     * The body runs only when the flow is collected, so each collection sends the review to the
     * repository again.
     */
    operator fun invoke(productId: String, addReviewRequest: AddReviewRequest): Flow<Resource<Review>> = flow {
        emit(Resource.Loading())
        // A Success with null data emits an empty Review(). Any Resource subtype not matched here
        // emits nothing after the initial Loading.
        when(val addReview = repository.addReview(productId,addReviewRequest)) {
            is Resource.ErrorArray -> emit(Resource.ErrorArray(addReview.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(addReview.errorString ?: ""))
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(addReview.data?.toReview() ?: Review()))
            else -> {}
        }
    }
}
