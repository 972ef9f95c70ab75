/*
 * Shows a modal Compose dialog with an optional title, an optional description, caller-supplied
 * content, and either a close icon or continue/cancel text actions, or both. CustomFullDialog
 * holds a remembered Boolean that decides whether the Dialog is composed at all. It passes that
 * MutableState down to FullDialogContent, which sets it to false on close or cancel and then calls
 * cancel. Continue only calls continueAction and leaves the flag as it is, so the caller decides
 * what happens next.
 */
package com.kr.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.kr.components.ui.theme.dialogContinueOrCancel
import com.kr.components.ui.theme.primaryColor

@Composable
fun CustomFullDialog(
    title: String? = null,
    description: String? = null,
    cancel: () -> Unit,
    continueAction: () -> Unit,
    iconTint : Color = Color.Unspecified,
    titleColor: Color = primaryColor,
    titleStyle: TextStyle = MaterialTheme.typography.titleMedium,
    descriptionStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    descriptionColor: Color = primaryColor,
    view: (@Composable () -> Unit)?,
    showCloseIcon : Boolean = true,
    dismissOnBackPress: Boolean = true,
    showContinueAndCancel : Boolean = false
) {

    val context = LocalContext.current.applicationContext
    // Starts as true and survives recomposition; once it is set to false the Dialog leaves
    // composition. Because the state is local, the dialog only shows again when CustomFullDialog
    // itself leaves composition and is composed anew.
    val dialogState = remember {
        mutableStateOf(true)
    }

    if (dialogState.value) {

        // A dismiss request only hides the dialog and never calls cancel. The positional
        // DialogProperties arguments set dismissOnBackPress from the parameter and
        // dismissOnClickOutside to false, so taps outside the dialog are ignored.
        Dialog(onDismissRequest = {
            dialogState.value = false
        }, properties = DialogProperties(
            dismissOnBackPress, false
        )
        ) {

            // The arguments are passed by position and match FullDialogContent's order. The two
            // colors, and likewise the two styles, share a type, so swapping either pair would
            // still compile.
            FullDialogContent(
                title,
                description,
                dialogState,
                cancel,
                continueAction,
                titleColor,
                descriptionColor,
                titleStyle,
                descriptionStyle,
                iconTint,
                view,
                showCloseIcon,
                showContinueAndCancel
            )

        }

    }
}

/**
 * Draws the dialog body on a 20dp rounded Surface. The parent's dialogState is shared here so that
 * the close and cancel actions can hide the dialog themselves.
 */
@Composable
fun FullDialogContent(
    title: String? = null,
    description: String? = null,
    dialogState: MutableState<Boolean>,
    cancel: () -> Unit,
    continueAction: () -> Unit,
    titleColor: Color =   primaryColor,
    descriptionColor: Color =  primaryColor,
    titleStyle: TextStyle? = MaterialTheme.typography.titleMedium,
    descriptionStyle: TextStyle? = MaterialTheme.typography.bodyMedium,
    iconTint : Color,
    view: (@Composable () -> Unit)?,
    showCloseIcon : Boolean = true,
    showContinueAndCancel : Boolean = false
) {
    Surface(
        modifier = Modifier
            .wrapContentSize(),
        shape = RoundedCornerShape(size = 20.dp)
    ) {
        Column(
            modifier = Modifier.wrapContentSize(),
        ) {
            if(showCloseIcon){
                // Hides the dialog first and then runs cancel, the same order used by the cancel
                // text below.
                IconButton(onClick = {
                    dialogState.value = false
                    cancel()
                }) {
                    // The default Color.Unspecified tint leaves the drawable's own colors
                    // unchanged.
                    Icon(painterResource(R.drawable.ic_close_grey), "", Modifier.padding(10.dp), iconTint )
                }
            }


            // The title and description are each skipped when null. Their styles are nullable here
            // and fall back to the theme's titleMedium or bodyMedium typography.
            if (title != null) {
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 10.dp),
                    color = titleColor,
                    textAlign = TextAlign.Center,
                    style = titleStyle ?: MaterialTheme.typography.titleMedium
                )
            }
            if (description != null) {
                Text(
                    text = description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp,  end = 16.dp, bottom = 10.dp),
                    color = descriptionColor,
                    textAlign = TextAlign.Center,
                    style = descriptionStyle ?: MaterialTheme.typography.bodyMedium
                )
            }
            // Caller content and the action row share this horizontally centered inner column, so
            // the buttons appear below the custom view.
            Column(modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)) {

                // A null view draws nothing, leaving only the title, description and actions.
                view?.invoke()

                if(showContinueAndCancel){
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Continue does not touch dialogState, so the dialog stays open unless the
                        // caller removes it.
                        Text(
                            text = stringResource(R.string.continue_dialog),
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(start = 16.dp)
                                .clickable { continueAction() },
                            color = dialogContinueOrCancel,
                            style = MaterialTheme.typography.titleSmall
                        )


                        // Padding of 15dp on every side of an empty Spacer gives it a 30dp width,
                        // which separates the two labels.
                        Spacer(modifier = Modifier.padding(15.dp))

                        Text(
                            text = stringResource(R.string.cancel_dialog),
                            modifier = Modifier
                                .wrapContentWidth()
                                .clickable {
                                    // Clears the flag before calling cancel, so the dialog closes
                                    // even if cancel throws.
                                    dialogState.value = false
                                    cancel()
                                },
                            color = dialogContinueOrCancel,
                            style = MaterialTheme.typography.titleSmall
                        )

                    }
                }

            }

        }
    }
}
