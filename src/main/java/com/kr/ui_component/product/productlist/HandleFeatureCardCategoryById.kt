/*
 * Maps each Resource event for a feature-card-by-category request onto
 * _featureCardByCategoryIDState. On success it also passes the card items to featureCardData and
 * then calls onLoaded.
 */
package com.kr.ui_component.product.productlist

import com.kr.component_domain.model.product.featureCard.FeatureCardByCategoryIdModel
import com.kr.components.GenericResponseState
import com.kr.core.Resource

/** Extension on [ProductViewModel] — feature-card-by-category handler. */
internal fun ProductViewModel.handleFeatureCardCategoryById(
    it: Resource<FeatureCardByCategoryIdModel>,
    featureCardData: (List<FeatureCardByCategoryIdModel.FeatureCardComponentData>) -> Unit,
    onLoaded: () -> Unit
) {
    when (it) {
        is Resource.Success -> {
            // Null items are dropped and a missing list becomes empty, so the callback always gets
            // a list; it runs before the state is updated.
            featureCardData.invoke(
                it.data?.featureCardComponentData?.filterNotNull() ?: listOf()
            )
            _featureCardByCategoryIDState.value = GenericResponseState(response = it.data)
            // onLoaded runs only on Success, after the state already holds the response.
            onLoaded.invoke()
        }

        is Resource.ErrorArray -> {
            _featureCardByCategoryIDState.value = GenericResponseState(
                error = it.errorArray
            )
        }

        is Resource.Loading -> {
            _featureCardByCategoryIDState.value = GenericResponseState(isLoading = true)
        }

        is Resource.ErrorObject -> {
            // ErrorObject puts no error into the state and only marks loading as finished.
            _featureCardByCategoryIDState.value = GenericResponseState(isLoading = false)
        }

        is Resource.ErrorString -> {
            _featureCardByCategoryIDState.value = GenericResponseState(errorsString = it.errorString)
        }
        else -> {}
    }
}
