/*
 * Shows an update prompt on the shared CustomDialog, with title and description from string
 * resources and a rounded primary-colored row as the "update now" button. The caller supplies both
 * callbacks: cancel only calls dismiss, while tapping the row calls dismiss and then goWebView.
 */
package com.kr.ui_arbahi.ui.arabhi_guest_user.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kr.components.CustomDialog
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_arbahi.R

/**
 * No state is held here, so whether the dialog stays shown depends on what the caller does in
 * dismiss.
 */
@Composable
fun ArbahiUpdateDialog(
    dismiss: () -> Unit,
    goWebView: () -> Unit
) {
    CustomDialog(
        title = stringResource(id = R.string.arbahi_program),
        description = stringResource(id = R.string.arbahi_dialog_description),
        cancel = {
            dismiss()
        },
        view = {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .background(
                        primaryColor, shape = RoundedCornerShape(16.dp)
                    )
                    .clickable {
                        // Dismiss runs first, so the dialog is closed before goWebView starts
                        // navigating; both run on every tap.
                        dismiss()
                        goWebView()
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {

                // align(CenterVertically) overrides the row's Top alignment for this label only.
                Text(
                    text = stringResource(id = R.string.update_now),
                    Modifier
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                        .align(Alignment.CenterVertically),

                    color = Color.White,
                    textAlign = TextAlign.Center

                )

            }
        }
    )

}
