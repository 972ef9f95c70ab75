package com.kr.ui_component.product.productlist

import android.util.Log
import com.kr.component_domain.model.component.Component

/** Action invoked when a feature card is clicked; logs the click event. */
internal object FeatureCardClickLogger : (Component) -> Unit {
    override fun invoke(selectedCard: Component) {
        // The selected card is ignored; only a fixed message is logged.
        Log.v("featureCard", " click -> clicked from productScreen")
    }
}
