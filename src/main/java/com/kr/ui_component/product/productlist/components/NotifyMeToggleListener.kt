/*
 * Hands each notify-me toggle value, together with its product, to the supplied handler, then logs
 * the value and product at verbose level.
 */
package com.kr.ui_component.product.productlist.components

import android.util.Log

import com.kr.component_domain.model.product.ProductModel

internal class NotifyMeToggleListener(
    private val notifyMe: (ProductModel, Boolean) -> Unit,
    private val product: ProductModel
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        notifyMe(product, value)
        Log.v("NotifyMeComponent", " ProductItem $value ----- $product")
    }
}
