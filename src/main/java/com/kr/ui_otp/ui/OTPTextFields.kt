/*
 * Keeps the code in one saveable string and feeds it to a single BasicTextField whose decoration
 * draws otpCount fixed boxes instead of the usual text. The field still takes all input, and each
 * box shows the character at its index. A change longer than otpCount is dropped whole, keeping
 * the previous text. readOtp is applied through an effect keyed on it.
 */
package com.kr.ui_otp.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor

/**
 * The code typed as otpCount boxes, one digit each; every change hands the whole code to
 * onOtpTextChange. A code read from the SMS (readOtp) fills the boxes as if typed.
 */
@Composable
fun OTPTextFields(
    otpCount: Int,
    onOtpTextChange: (String) -> Unit,
    readOtp: String? = null
) {
    var otpText by rememberSaveable { mutableStateOf("") }
    // Reruns only when readOtp changes, so the same code arriving twice is applied once. A code
    // longer than otpCount is ignored.
    LaunchedEffect(readOtp) {
        if (readOtp != null && readOtp.length <= otpCount) {
            otpText = readOtp
            onOtpTextChange(readOtp)
        }
    }
    BasicTextField(
        value = otpText,
        onValueChange = {
            if (it.length <= otpCount) {
                // With otpCount 4, going from "123" to "1234" is accepted, but pasting "12345" is
                // rejected and the boxes keep "1234".
                otpText = it
                onOtpTextChange(it)
            }
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        decorationBox = {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The box at index otpText.length is outlined in the primary colour as the next
                // one to fill: with "12" typed, the third box is. Once the code is full, no box
                // matches.
                repeat(otpCount) { index ->
                    Box(
                        modifier = Modifier
                            .size(44.dp)
                            .border(
                                1.dp,
                                if (index == otpText.length) primaryColor else inputTextColor,
                                RoundedCornerShape(8.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Boxes past the typed text get null from getOrNull and show an empty
                        // string.
                        Text(
                            text = otpText.getOrNull(index)?.toString() ?: "",
                            color = primaryColor,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                }
            }
        }
    )
}
