/*
 * Opens the product URL held by the Tamara view model in the custom web view screen.
 */
package com.kr.ui_productdetails.ui

import android.net.Uri
import androidx.navigation.NavController
import com.kr.core.Screens
import com.kr.ui_productdetails.ui.tamara.TamaraViewModel

/**
 * Lambda to handle Tamara checkout action
 */
private class TamaraCheckoutAction(
    private val tamaraViewModel: TamaraViewModel,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // With a null or empty URL, nothing happens.
        if (!tamaraViewModel.productUrl.value.isNullOrEmpty()) {
            // Encoding stops the URL's own ? and & characters from splitting the route's query.
            val tamaraUrl = Uri.encode(tamaraViewModel.productUrl.value)
            val route = "${Screens.CUSTOM_WEBVIEW_SCREEN.name}?url=$tamaraUrl&isTamara=true"
            navController.navigate(route)
        }
    }
}
