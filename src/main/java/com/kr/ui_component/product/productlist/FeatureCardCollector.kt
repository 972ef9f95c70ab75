/*
 * Turns each emitted resource for one carousel into a list of feature cards. On success, the
 * non-null cards are stored in the view model's map and its per-carousel state flow, then handed
 * to the callback on the main dispatcher. Loading is ignored, and any other state pushes an empty
 * list to the flow and callback but leaves the map entry as it was.
 */
package com.kr.ui_component.product.productlist

import com.kr.component_domain.model.product.featureCard.FeatureCardByCategoryIdModel
import com.kr.component_domain.model.product.featureCard.FeatureCardByCategoryIdModel.FeatureCardComponentData
import com.kr.core.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class FeatureCardCollector(
    private val viewModel: ProductViewModel,
    private val carouselID: String,
    private val featureCardData: (List<FeatureCardComponentData>) -> Unit,
) : FlowCollector<Resource<FeatureCardByCategoryIdModel>> {
    override suspend fun emit(value: Resource<FeatureCardByCategoryIdModel>) {
        when (value) {
            is Resource.Success -> {
                // Null data, a null list and null entries all reduce to a list without nulls,
                // which may be empty.
                val featureList = value.data?.featureCardComponentData?.filterNotNull().orEmpty()
                viewModel._featureMap[carouselID] = featureList
                // getOrPut creates the flow once per carousel id, so later emissions reuse the
                // same flow.
                viewModel._featureFlows
                    .getOrPut(carouselID) { MutableStateFlow(emptyList()) }
                    .emit(featureList)
                withContext(Dispatchers.Main) {
                    featureCardData(featureList)
                }
            }

            is Resource.Loading -> Unit
            // Errors and any other state clear the carousel's cards
            else -> {
                viewModel._featureFlows
                    .getOrPut(carouselID) { MutableStateFlow(emptyList()) }
                    .emit(emptyList())
                withContext(Dispatchers.Main) {
                    featureCardData(emptyList())
                }
            }
        }
    }
}
