/*
 * Shows a dialog about sharing a payment link, built from CustomDialog with a title, a joined
 * message, a close action and one button. The button calls placeOrderClicked with true, while the
 * close action calls closeDialog with false.
 */
package com.kr.ui_checkout.ui.payment.paymentmodes.sharepaymentlink

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.kr.ui_checkout.R
import android.content.Context
import androidx.compose.material3.Button
import com.kr.components.CustomDialog
import com.kr.components.ui.theme.primaryColor

/**
 * Defined once at file level and passed as the Button's content, so the label is drawn inside the
 * button's row.
 */
private val placeOrderShareLinkButtonContent: @Composable() (RowScope.() -> Unit) =
    @Composable
    {
       Text(text = stringResource(R.string.placeordersharelink))
    }

@Composable
fun OpenShareLinkDialog(
    context : Context,
    placeOrderClicked : (Boolean) -> Unit,
    closeDialog : (Boolean) -> Unit) {

    // The message joins three strings with no separator, so any spacing between them must come
    // from the string resources themselves.
    CustomDialog(
        stringResource(R.string.sharepaymentlink),
        stringResource(R.string.Oncereceivercomplete)+stringResource(R.string.usingsharedlink)+ stringResource(R.string.yourorderwillbe),
        { closeDialog.invoke(false) }, primaryColor,
        { Button(onClick = {
            placeOrderClicked.invoke(true)
        }, content = placeOrderShareLinkButtonContent)
        },
        showCloseIcon = true,
        dismissOnBackPress = true
    )

}
