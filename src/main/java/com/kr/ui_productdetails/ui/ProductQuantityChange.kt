/*
 * Stores a new product quantity in the shared int state and logs it at verbose level.
 */
package com.kr.ui_productdetails.ui

import android.util.Log
import androidx.compose.runtime.MutableIntState

class ProductQuantityChange(
    private var productQuantity:MutableIntState): (Int)->Unit {
    override fun invoke(it: Int) {
        productQuantity.intValue = it
        // Both logged numbers are equal, because the state is read right after the write.
        Log.v("productQuantity","${productQuantity.intValue} ${it}")
    }
}
