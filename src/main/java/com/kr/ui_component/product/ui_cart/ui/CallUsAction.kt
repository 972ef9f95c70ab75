/*
 * A no-argument function object that passes its stored Context to callUs.
 */
package com.kr.ui_component.product.ui_cart.ui

import android.content.Context
import com.kr.components.util.callUs

private class CallUsAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        callUs(context)
    }
}
