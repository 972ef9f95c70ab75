/*
 * Shows a tappable cart summary bar that opens a full-screen dialog with a bottom sheet the user
 * can drag down to dismiss. AnimatedDialog keeps a remembered showDialog flag. Tapping the bar
 * sets it, and the dialog's onDismiss clears it. Inside DraggableDialog, one Animatable vertical
 * offset positions the sheet. Drags move it directly, and a release either slides it off-screen
 * and dismisses or springs it back to rest. The sheet hosts CartSummary, and goNext is passed
 * through to it unchanged.
 */
package com.kr.ui_component.product.ui_cart.cartSummary

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.kr.cart_domain.model.CartDetailsModel
import com.kr.components.calendar.clickable
import com.kr.components.ui.theme.opacityBlackColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.ui_component.R

import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The caller's modifier comes first in the chain, so the caller's own constraints apply before
 * this bar sizes itself and becomes clickable.
 */
@Composable
fun AnimatedDialog(
    modifier: Modifier,
    cartDetailsModel: CartDetailsModel,
    goNext: () -> Unit,
) {
    // Only the dialog's onDismiss resets this flag, so the dialog stays composed until it is
    // swiped away or dismissed by the platform.
    var showDialog by remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(whiteColor)
            .clickable { showDialog = true },
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .width(50.dp)
                    .height(6.dp)
                    .clip(RoundedCornerShape(50))
                    .background(primaryColor)
                    .padding(bottom = 15.dp)
            )
            Text(
                text = stringResource(id = R.string.summary),
                modifier = Modifier.padding(bottom = 5.dp),
                color = primaryColor
            )
        }
        // The Dialog exists only while the flag is true. Setting it to false removes the dialog
        // window from composition, which also discards its remembered offset.
        if (showDialog) {
            DraggableDialog(cartDetailsModel, onDismiss = { showDialog = false }, goNext)
        }
    }
}


/**
 * The opt-in is required for navigationBarsIgnoringVisibility.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DraggableDialog(cartDetailsModel: CartDetailsModel, onDismiss: () -> Unit, goNext: () -> Unit) {
    // The offset is in pixels, and 0 means the sheet rests at the bottom. Positive values push it
    // downward, and each newly opened dialog starts at 0.
    val offsetY = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    // This is the bottom navigation-bar inset in pixels, counted whether or not the bar is
    // currently shown. It is subtracted from the offset so the resting sheet sits above the bar.
    val navigationBarHeightPx = with( WindowInsets) {
            this@with.navigationBarsIgnoringVisibility.getBottom(density)
        }
    // The screen height in pixels is both the slide-out target and the base of the dismiss
    // threshold.
    val screenHeight = with(density) { LocalConfiguration.current.screenHeightDp.dp.toPx() }

    // decorFitsSystemWindows = false stops the window from insetting its content, which is why the
    // navigation-bar inset is applied manually. usePlatformDefaultWidth = false lets the sheet
    // span the full width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Worked example: with a 48 px inset, a resting sheet draws 48 px above the bottom
            // edge. After dragging 300 px, it sits 252 px below its resting position.
            val modifier = Modifier
                .fillMaxWidth()
                .offset { IntOffset(0, (offsetY.value - navigationBarHeightPx).roundToInt()) }
                .align(Alignment.BottomCenter)
                .background(Color.White)
                .pointerInput(Unit) {
                    // With a Unit key, the gesture detector is not restarted on recomposition. Its
                    // callbacks read offsetY.value live instead of capturing it.
                    detectDragGestures(
                        onDrag = { _, dragAmount ->
                            coroutineScope.launch {
                                // Only the vertical component of the drag is used. Clamping at 0
                                // keeps the sheet from being dragged above its resting position,
                                // and snapTo moves it without animation.
                                offsetY.snapTo((offsetY.value + dragAmount.y).coerceAtLeast(0f))
                            }
                        },
                        onDragEnd = {
                            coroutineScope.launch {
                                // Releasing after a drag of more than a quarter of the screen
                                // height dismisses the sheet.
                                val threshold = screenHeight * 0.25f
                                // Worked example: on a 2000 px screen the threshold is 500.
                                // Releasing at 600 slides the sheet to 2000 and dismisses it.
                                // Releasing at 400 animates it back to 0.
                                if (offsetY.value > threshold) {
                                    offsetY.animateTo(screenHeight,
                                        animationSpec = tween(durationMillis = 300))
                                    // animateTo suspends until the slide finishes, so the sheet
                                    // leaves the screen before the flag clears and the dialog is
                                    // removed.
                                    onDismiss()
                                } else {
                                    offsetY.animateTo(0f,
                                        animationSpec = tween(durationMillis = 300))
                                }
                            }
                        },
                        onDragCancel = {
                            coroutineScope.launch {
                                // A cancelled drag always returns the sheet to rest and never
                                // dismisses it.
                                offsetY.animateTo(0f,
                                    animationSpec = tween(durationMillis = 300))
                            }
                        }
                    )
                }
            Box(modifier = modifier,
                contentAlignment = Alignment.TopStart) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Drag handle
                    Box(
                        modifier = Modifier
                            .width(50.dp)
                            .padding(5.dp)
                            .height(6.dp)
                            .clip(RoundedCornerShape(50))
                            .background( opacityBlackColor),
                    )
                    Text(
                        text = stringResource(id = R.string.summary),
                        modifier = Modifier.padding(bottom = 16.dp),
                        color = opacityBlackColor
                    )
                    // This dialog does not call onDismiss around goNext. Whether the sheet closes
                    // after goNext is up to the caller's state.
                    CartSummary(cartDetailsModel, goNext)
                }
            }
        }
    }
}
