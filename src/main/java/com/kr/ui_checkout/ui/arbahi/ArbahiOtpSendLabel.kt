/*
 * Shows the "send" label beside the Arbahi OTP field.
 */
package com.kr.ui_checkout.ui.arbahi

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_arbahi.ui.arabhi_guest_user.ArabahiViewModel
import com.kr.ui_checkout.R

@Composable
internal fun ArbahiOtpSendLabel(
    arabahiViewModel: ArabahiViewModel,
    isErrordiscountcode: MutableState<Boolean>,
) {
    Text(
        text = stringResource(R.string.send), modifier = Modifier.padding(end = 5.dp),
        color = if (!isErrordiscountcode.value && !arabahiViewModel.userInputArbahiOTP.value.isEmpty()) {
            primaryColor
        } else {
            inputTextColor
        }, style = MaterialTheme.typography.bodyMedium
    )
}
