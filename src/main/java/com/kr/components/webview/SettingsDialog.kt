/*
 * Shows a one-time prompt about location access that offers to open this app's system details
 * settings page or to dismiss it. A single saveable flag controls visibility, and the dialog's own
 * cancel callback, the settings option and the cancel option each set it to false. Because the
 * flag is saved, a dismissed dialog stays hidden after configuration changes for as long as this
 * call site stays in the composition.
 */
package com.kr.components.webview

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kr.components.CustomDialog
import com.kr.components.R
import com.kr.components.ui.theme.lightBlue

@Composable
internal fun SettingsDialog(){
    // The flag starts as true, so the dialog shows on first composition. rememberSaveable keeps
    // its value across activity recreation.
    var showDialog = rememberSaveable { mutableStateOf(true) }
    val context = LocalContext.current

    if(showDialog.value) {
        // The cancel callback is remembered with the state object as its key, so the same lambda
        // instance is passed on every recomposition.
        CustomDialog(
            title = stringResource(R.string.access_location_msg),
            description = "",
            cancel = remember(showDialog) { { showDialog.value=false } },
            view = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center) {
                    Text(
                        text =stringResource(R.string.settings),
                        modifier = Modifier
                            .weight(1f)
                            .padding(10.dp)
                            .align(Alignment.CenterVertically)
                            .clickable{
                                // The flag is cleared before launching settings, so the dialog is
                                // already gone when the user comes back. The "package" URI built
                                // from context.packageName points the settings screen at this app.
                                showDialog.value=false;
                                // Access Location
                                // to navigate to main settings and enable access location
                                context.startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", context.packageName, null)
                                    )
                                )
                            },
                        textAlign = TextAlign.Center,
                        color = lightBlue
                    )
                    // Both options use weight 1f, so they split the row's width equally.
                    Text(
                        text =stringResource(R.string.cancel_dialog),
                        modifier = Modifier
                            .weight(1f)
                            .padding(10.dp)
                            .clickable{ showDialog.value=false },
                        textAlign = TextAlign.Center,
                        color = lightBlue
                    )
                }
            }
        )
    }

}
