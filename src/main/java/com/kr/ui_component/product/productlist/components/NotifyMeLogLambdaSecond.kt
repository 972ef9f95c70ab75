/*
 * Passes each product and notify-me flag to the wrapped callback, then logs both; the log runs
 * only after the callback returns normally.
 */
package com.kr.ui_component.product.productlist.components

import android.util.Log
import com.kr.component_domain.model.product.ProductModel

internal class NotifyMeLogLambdaSecond(
    private val notifyMeBtn: (ProductModel, Boolean) -> Unit,
) : Function2<ProductModel, Boolean, Unit> {
    override fun invoke(
        product: ProductModel,
        notifyMe: Boolean,
    ) {
        notifyMeBtn.invoke(product, notifyMe)
        Log.v("NotifyMeComponent", " ProductGridList $notifyMe ----- $product")
    }
}
