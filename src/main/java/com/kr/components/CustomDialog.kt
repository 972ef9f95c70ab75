/*
 * Shows a rounded modal dialog whose visibility lives in a boolean state that CustomDialog creates
 * and hands to DialogContent, which can clear it. The dialog opens on first composition and closes
 * when that state turns false. Tapping the close icon clears the state and calls cancel. A back
 * press, when allowed, only clears the state. An optional title, an optional description and an
 * optional caller-supplied composable are stacked in one column below the close icon.
 */
package com.kr.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.kr.components.ui.theme.primaryColor

@Composable
fun CustomDialog(
    title: String? = null,
    description: String? = null,
    cancel: () -> Unit,
    iconTint: Color = Color.Unspecified,
    view: (@Composable () -> Unit)? = null,
    showCloseIcon: Boolean = true,
    dismissOnBackPress: Boolean = true,
) {
    LocalContext.current.applicationContext
    // Because the state is remembered, it outlives recomposition, so once it is false the dialog
    // stays closed even if the caller recomposes with new arguments. It starts true again only
    // when this composable leaves and re-enters composition.
    val dialogState = remember {
        mutableStateOf(true)
    }

    if (dialogState.value) {
        // The second positional argument turns off dismissal by tapping outside, so only a back
        // press (when dismissOnBackPress is true) reaches onDismissRequest, and that path skips
        // cancel.
        Dialog(onDismissRequest = { dialogState.value = false },
            properties = DialogProperties(
                dismissOnBackPress,
                false
            )
        ) {
            DialogContent(title, description, dialogState, cancel, iconTint, view, showCloseIcon)
        }
    }
}

/**
 * Draws the dialog body and is the only place that calls cancel. Callers using it directly must
 * supply the state that controls the surrounding dialog.
 */
@Composable
fun DialogContent(
    title: String? = null,
    description: String? = null,
    dialogState: MutableState<Boolean>,
    cancel: () -> Unit,
    iconTint: Color,
    view: (@Composable () -> Unit)?,
    showCloseIcon:Boolean = true
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 50.dp, bottom = 10.dp),
        shape = RoundedCornerShape(20.dp),
    ) {
        Column {
            if (showCloseIcon) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopEnd
                ) {

                    // The state is cleared before cancel runs, so the dialog closes even if cancel
                    // throws or does nothing.
                    IconButton(onClick = {
                        dialogState.value = false
                        cancel()
                    }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close_grey),
                            contentDescription = "",
                            modifier = Modifier.padding(10.dp),
                            tint = iconTint
                        )


                    }
                }
            }
            // Both null and "" hide the title row and its padding, and the description follows the
            // same rule.
            if (!title.isNullOrEmpty()) {
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
                    color = primaryColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
            }

            if (!description.isNullOrEmpty()) {
                Text(
                    text = description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 10.dp),
                    color = primaryColor,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // Even when view is null, this column still takes its 20 dp of vertical padding at the
            // bottom of the dialog.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 10.dp, bottom = 10.dp)
            ) {
                view?.invoke()
            }
        }
    }

}
