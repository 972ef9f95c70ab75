/*
 * Shows a dialog telling the user that location service is off, but only while show is true. Its
 * single centered action opens the system location settings and then calls onDismiss. The title
 * and message are read from string resources through the given context. No close icon is shown and
 * back press does not dismiss it, so the action button is the visible way out.
 */
package com.kr.components.location

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kr.components.CustomDialog
import com.kr.components.R
import com.kr.components.calendar.clickable
import com.kr.components.ui.theme.lightBlue
import com.kr.components.ui.theme.primaryColor

@Composable
fun OpenSystemLocationDialog(
    context: Context,
    show: Boolean,
    onDismiss: () -> Unit = {},
) {
    // While show stays true the dialog remains composed, so hiding it depends on the caller
    // setting show to false.
    if (show) {
        CustomDialog(
            context.getString(R.string.access_location),
            context.getString(R.string.location_service_off),
            onDismiss,
            primaryColor,
            {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The weight of 1f stretches this text across the row's full width, which
                    // makes the whole row tappable.
                    Text(
                        context.getString(R.string.continue_dialog),
                        modifier = Modifier
                            .weight(1f)
                            .padding(10.dp)
                            .clickable {
                                // Settings are opened first, and then onDismiss runs at once. The
                                // click does not wait for the user to turn location on.
                                openSystemLocationSettings(context)
                                onDismiss()
                            },
                        color = lightBlue,
                        textAlign = TextAlign.Center
                    )
                }
            },
            showCloseIcon = false,
            dismissOnBackPress = false
        )
    }
}
