/*
 * Forwards each notify-me event to the wrapped callback first, then logs the flag and product, so
 * a throwing callback skips the log.
 */
package com.kr.ui_component.product.productlist.components

import android.util.Log
import com.kr.component_domain.model.product.ProductModel

internal class NotifyMeLogLambda(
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
