/*
 * Logs a verbose message tagged "featureCard" on every invocation, as a fixed click handler.
 */
package com.kr.ui_component.product.productlist.components

import android.util.Log

internal object FeatureCardClickLambda : Function0<Unit> {
    override fun invoke() {
        Log.v("featureCard", " click -> clicked from productGridList")
    }
}
