package com.kr.ui_checkout.ui.payment.paymentmodes.sharepaymentlink

import android.content.Context
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.kr.components.CustomDialog
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_checkout.R

/**
 * Dismissing the dialog calls closeDialog with false; the confirm button calls placeOrderClicked
 * with true. The body text joins three string resources with no separator, so any spacing must be
 * inside those strings.
 */
@Composable
fun OpenShareLinkDialog(
    context : Context,
    placeOrderClicked : (Boolean) -> Unit,
    closeDialog : (Boolean) -> Unit) {

    CustomDialog(
        stringResource(R.string.sharepaymentlink),
        stringResource(R.string.Oncereceivercomplete)+stringResource(R.string.usingsharedlink)+ stringResource(R.string.yourorderwillbe),
        { closeDialog.invoke(false) }, primaryColor,
        { Button(onClick = {
            placeOrderClicked.invoke(true)
        })
        {

        }
        },
        positiveButtonDone = true,
        negativeButtonDone = true
    )

}
