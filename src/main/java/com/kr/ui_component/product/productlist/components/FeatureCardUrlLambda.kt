/*
 * Logs a fixed verbose "featureCard" message whenever invoked, taking no input.
 */
package com.kr.ui_component.product.productlist.components

import android.util.Log

internal object FeatureCardUrlLambda : Function0<Unit> {
    override fun invoke() {
        Log.v("featureCard", " cardUrl ProductGridList-> ")
    }
}
