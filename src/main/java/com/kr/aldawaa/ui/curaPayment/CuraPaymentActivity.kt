/*
 * Reads a request id and a price from the launching intent, asks the payment view model to load
 * payment methods for them, and then shows the themed navigation controller with those values and
 * the injected image loader and user preferences.
 */
package com.kr.aldawaa.ui.curaPayment

import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import coil.ImageLoader
import com.kr.components.ui.theme.AlDawaaHybrisTheme
import com.kr.cura_hyperpay.ui.HyperPayViewModel
import com.kr.prefrencedatastore.UserPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@ExperimentalMaterial3Api
@AndroidEntryPoint(ComponentActivity::class)
class CuraPaymentActivity :  Hilt_CuraPaymentActivity() {
    @Inject
    lateinit var userPreference: UserPreference
    @Inject
    lateinit var imageLoader : ImageLoader
    /**
     * Stays 0.0 when there are no extras or no "productPrice" key; the price is read as a Float
     * and widened, so it keeps only float precision.
     */
    var curaAmount: Double = 0.0

    internal val viewModel: HyperPayViewModel by viewModels()
    var curaRequestId  = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = intent.extras
        if (args != null) {
            // A missing "requestId" key leaves an empty string.
            curaRequestId = args.getString("requestId", "")
            curaAmount = args.getFloat("productPrice",0.0f).toDouble()
        }

        // Runs before the content is set, so the load starts even when the id is empty and the
        // amount is 0.0.
        viewModel.getCuraPaymentMethod(curaAmount, curaRequestId)
        setContent {
            AlDawaaHybrisTheme {
                Surface(
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.background
                ) {
                    // This sits inside the composable, so it logs again on each recomposition.
                    Log.v("curaData" , " requestId: $curaRequestId , amount $curaAmount")
                CuraNavigationController(viewModel , imageLoader , userPreference ,curaRequestId,curaAmount)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
