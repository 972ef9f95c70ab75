/*
 * Builds the content of the enlarged QR dialog: a close button at the end edge, the tier card
 * chosen by cardType, and a rounded primaryColor panel holding the QR image and its caption. The
 * only state it touches is previousBrightness, which the caller fills before raising the screen
 * brightness and which this code reads when the dialog closes. Closing has a fixed order: the
 * brightness is restored first, and only then is onDismiss called.
 */
package com.kr.ui_arbahi.ui.arabhi_guest_user.cards

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kr.arbahi_domain.arbahi.ArbahiCustomerInfoModel
import com.kr.components.ui.theme.primaryColor
import com.kr.core.ArbahiCardsTypeEnums
import com.kr.ui_arbahi.R
import com.kr.ui_arbahi.ui.arabhi_guest_user.components.rememberQrBitmapPainter

/**
 * The enlarged QR code of the user's phone under the tier's card (which does nothing when tapped
 * here). Closing restores the brightness the dialog raised, then dismisses.
 */
@Composable
fun ArbahiQRCodeDialogContent(
    cardType: String,
    data: ArbahiCustomerInfoModel,
    activity: Activity?,
    onDismiss: () -> Unit,
    previousBrightness: MutableState<Float>,
    userPhone: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The saved value is read at click time, so it reflects whatever the caller last stored,
        // not the value from when this was composed.
        IconButton(
            onClick = {
                restoreBrightnessAndResetSystem(activity, previousBrightness.value)
                onDismiss()
            },
            modifier = Modifier.align(Alignment.End),
            content = lambda_1
        )
        // cardType is matched by exact string against each enum's type. A value that matches none
        // of the three draws no card at all, leaving only the close button and the QR panel.
        when (cardType) {
            ArbahiCardsTypeEnums.SILVER.type -> ArbahiSilverCard(data, userPhone, ArbahiPlatinumCardNoOp)
            ArbahiCardsTypeEnums.GOLD.type -> ArbahiGoldCard(data, userPhone, ArbahiPlatinumCardNoOp)
            ArbahiCardsTypeEnums.Platinum.type -> ArbahiPlatinumCard(data, userPhone, ArbahiPlatinumCardNoOp)
        }
        // The first 10dp padding sits outside the rounded fill as a margin. The 20dp padding after
        // background insets the QR image and text inside the fill.
        Column(
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth()
                .background(primaryColor, RoundedCornerShape(20.dp))
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The QR code is built from userPhone alone, so an empty phone still produces an image
            // but encodes no number.
            Image(
                painter = rememberQrBitmapPainter(userPhone, 220.dp),
                contentDescription = "Qr Code"
            )
            // The text is white so it reads on the primaryColor panel, and it is centred to match
            // the image above it.
            Text(
                text = stringResource(R.string.arbahi_qr_text),
                modifier = Modifier.padding(top = 10.dp),
                color = Color.White,
                textAlign = TextAlign.Center
            )
        }
    }
}
