package com.kr.ui_productdetails.ui

import androidx.compose.runtime.MutableState

/**
 * Lambda to handle product code changes
 */
private class ProductCodeSetter(private val productDetailsCode: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        // Overwrites the code with any string, including an empty one.
        productDetailsCode.value = it
    }
}
