package com.kr.ui_checkout.ui.payment.paymentmodes.sharepaymentlink

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

@Composable
fun OpenShareActivity(
    context: Context,
    shareLink: String = ""
) {
    val clipboardManager: ClipboardManager = LocalClipboardManager.current
    // The sheet starts hidden and opens only through the show() call below.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(400.dp),
        contentAlignment = Alignment.TopStart
    ) {
        ModalBottomSheetLayout(
            modifier = Modifier.fillMaxSize(),
            sheetContent = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(
                        modifier = Modifier.height(8.dp)
                    )

                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, shareLink)
                        type = "text/plain"
                    }
                    val shareIntent = Intent.createChooser(sendIntent, "Share link via")
                    // This runs once for each non-empty link, not on every recomposition. A
                    // non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
                    LaunchedEffect(shareLink) {
                        if (shareLink.isNotEmpty()) {
                            context.startActivity(shareIntent)
                        }
                    }
                }
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
        ) {
            // Copy the link to the clipboard and reveal the share sheet
            LaunchedEffect(shareLink) {
                if (shareLink.isNotEmpty()) {
                    // This runs when the link changes, not on every composition. An empty link
                    // skips both the copy and the show, so the sheet stays hidden.
                    clipboardManager.setText(
                        AnnotatedString(
                            shareLink
                        )
                    )
                    // show() suspends while it animates; the effect is cancelled when the link
                    // changes or the composable leaves composition.
                    sheetState.show()
                }
            }
        }
    }
}
