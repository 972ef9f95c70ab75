/*
 * Logs the mobile link URL of a selected search-screen card at verbose level, printing "null" when
 * the card has no link.
 */
package com.kr.ui_component.product.ui_search

import android.util.Log
import com.kr.component_domain.model.component.Component

internal object SearchScreenCardLogLambda : Function1<Component, Unit> {
    override fun invoke(selectedCard: Component) {
        Log.v("featureCard", " cardUrl searchScreen-> ${selectedCard.link?.mobilelLinkUrl}")
    }
}
