package com.kr.ui_component.product.ui_cart.ui

import android.content.Context
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.CustomDialog
import com.kr.components.CustomOutlinedButton
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.redErrorOpacity
import com.kr.ui_component.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Composable
fun BlackListDialog(context: Context, dismiss: () -> Unit) {
    // dismissOnClickOutside is false, so a tap outside does not call dismiss. The cancel button is
    // the dismiss path shown here.
    CustomDialog(
        "",
        "",
        {},
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(fraction = 0.9f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Padding on an empty Spacer is added on every side, so 10.dp gives a 20.dp gap.
                // The same applies below: 8.dp gives 16.dp and 3.dp gives 6.dp.
                Spacer(modifier = Modifier.padding(10.dp))
                // An 80.dp circle with a centred 40.dp icon leaves a 20.dp tinted ring around it.
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .clip(CircleShape)
                        .background(redErrorOpacity),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_red_wrong),
                        contentDescription = "Error Icon",
                        modifier = Modifier.size(40.dp)
                    )
                }

                Spacer(modifier = Modifier.padding(10.dp))
                Text(
                    text = stringResource(R.string.balcklist_msg),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
                    color = primaryColor,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(modifier = Modifier.padding(8.dp))
                CustomOutlinedButton(
                    {
                        context.blackListContactUs()
                    },
                    modifier = Modifier,
                    buttonText = stringResource(com.kr.components.R.string.contact_us),
                    btnCustomState = BTNSTATE.ACTIVE
                )

                Spacer(modifier = Modifier.padding(3.dp))
                CustomOutlinedButton(
                    {
                        dismiss.blackListCancel()
                    },
                    modifier = Modifier,
                    buttonText = stringResource(com.kr.components.R.string.cancel_dialog),
                    btnCustomState = BTNSTATE.ACTIVEWHITEBORDER
                )

            }
        },
        dismissOnClickOutside = false,
    )
}

@Preview
@Composable
fun PreviewBlacklist() {
    val context = LocalContext.current

    // The preview passes a no-op dismiss, so the cancel button does nothing here.
    BlackListDialog(context) {}

}


// Turns the callback-based product lookup into a suspending call.
suspend fun getProductDetailsSuspend(sku: String, cartViewModel: CartViewModel): ProductModel {
    // suspendCoroutine is not cancellable and needs exactly one resume: a second callback throws
    // IllegalStateException, and a callback that never fires leaves the caller suspended forever.
    return suspendCoroutine { continuation ->
        cartViewModel.getProductDetails(sku) { result ->
            Log.v("getProductDetailsSuspend", "Got result for $sku: $result")
            // Resumes the suspended caller with the looked-up product. The coroutine may continue
            // on whatever thread runs this callback.
            continuation.resume(result)
        }
    }
}
