/*
 * Hosts a two-destination navigation graph that opens on the Cura checkout screen and can reach
 * the payment-details screen. Routes are the names of Screens enum entries. One NavController and
 * one HyperPayViewModel are passed to both destinations, so state held in the view model carries
 * over between them.
 */
package com.kr.aldawaa.ui.curaPayment

import android.util.Log

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import coil.ImageLoader

import com.instabug.compose.ibgComposable
import com.instabug.compose.ibgTrackingInfo
import com.kr.core.Screens
import com.kr.cura_hyperpay.ui.HyperPayViewModel
import com.kr.cura_hyperpay.ui.PaymentDetails
import com.kr.prefrencedatastore.UserPreference

@Composable
@ExperimentalMaterial3Api
fun CuraNavigationController(
    viewModel: HyperPayViewModel,
    imageLoader: ImageLoader,
    userPreference: UserPreference,
    curaRequestId: String,
    curaAmount: Double
) {
    // Remembering the controller keeps the back stack across recompositions instead of recreating
    // it.
    val controller = rememberNavController()
    Log.v("curaRequestIdnavig",curaRequestId.toString())
    NavHost(
        navController = controller,
        startDestination = Screens.CURA_CHECK_OUT_SCREEN.name,
        modifier = Modifier.ibgTrackingInfo("NavHost", "CuraNavigationController")
    ) {
        ibgComposable(Screens.CURA_CHECK_OUT_SCREEN.name) {
            // Checkout gets the shared controller, so its navigation runs through this graph.
            CuracheckOut(
                controller,
                userPreference =userPreference,
                curaRequestId, curaAmount, imageLoader,viewModel
            )
        }

        ibgComposable(route = Screens.PAYMENT_DETAILS_SCREEN.name) {

            // Payment details reuses the same view model instance as checkout.
            PaymentDetails(
                navController = controller,
                viewModel = viewModel
            )
        }
    }
}
