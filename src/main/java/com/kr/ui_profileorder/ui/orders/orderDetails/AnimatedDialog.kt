/*
 * Shows a bottom sheet style dialog with an order's details, which the user can drag down to
 * close. On first composition it asks the view model to load details for the order's code. The
 * dialog appears only once the collected state holds a non-null details model. Dragging moves the
 * panel by an animated vertical pixel offset that never rises above its resting place. On release,
 * the panel either slides off the screen and calls onDismiss, or animates back to rest.
 */
package com.kr.ui_profileorder.ui.orders.orderDetails

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.hilt.navigation.compose.hiltViewModel
import com.kr.components.GenericResponseState
import com.kr.components.ui.theme.opacityBlackColor
import com.kr.profile_domain.model.orders.Order
import com.kr.profile_domain.model.orders.OrderDetailsModel
import com.kr.ui_profileorder.R
import com.kr.ui_profileorder.ui.orders.OrdersViewModel
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The composable keeps no visibility flag of its own. onDismiss is called both for the platform
 * dismiss request and after a drag past the threshold, so the caller must remove this composable
 * from composition to hide it.
 */
@Composable
fun AnimatedDialog(
    modifier : Modifier,
    item: Order,
    onDismiss: () -> Unit,
) {
    
    val viewModel : OrdersViewModel = hiltViewModel()
    // collectAsState recomposes this function on each new emission, which is how the dialog
    // appears once the load completes.
    val orderDetails by viewModel.getOrderDetails.collectAsState()
    // The state is cast to GenericResponseState and its response to a nullable OrderDetailsModel.
    // While the response is null, resultDetails is null and nothing is drawn.
    val resultDetails =
        (orderDetails as GenericResponseState<*>).response as OrderDetailsModel?
    
    
    LaunchedEffect(Unit) {
        Log.v("order_code",item.code.toString())
        // A null code sends no request, so the dialog stays hidden unless the state already holds
        // details.
        item.code?.let {
            viewModel.getOrderDetails(it)
        }
    }
    
    
    // The offset is in pixels. Zero is the resting position and positive values push the panel
    // down. remember keeps it across recompositions.
    val offsetY = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Converts the configuration height from dp to pixels. For example, 800 dp at density 2.75
    // gives 2200 px.
    val screenHeightPx = with(density) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
    // The bottom navigation bar inset in pixels, counted even while the bar is hidden. The offset
    // subtracts it to lift the panel above the bar.
    val navigationBarsBottom = WindowInsets.navigationBarsIgnoringVisibility.getBottom(density)
    
    Log.v("showOrderDetails_state",resultDetails.toString())
    if (resultDetails!=null) {
        // usePlatformDefaultWidth false lets the panel span the full width. decorFitsSystemWindows
        // false lets the window draw behind the system bars, which is why the inset is subtracted
        // by hand.
        Dialog(
            onDismissRequest = { onDismiss() },
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false,
            )
        ) {
            // The full-size outer box gives the inner panel room to align to the bottom center.
            Box( modifier = Modifier.fillMaxSize() ){
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset { IntOffset(0, (offsetY.value - navigationBarsBottom).roundToInt()) }
                        .align(Alignment.BottomCenter)
                        .background(Color.White)
                        .pointerInput(Unit) {
                            // Each drag move snaps the offset by the vertical delta, clamped at
                            // zero so upward drags cannot lift the panel past rest. Snapping is
                            // immediate, unlike the 300 ms animations used on release.
                            detectDragGestures(
                                onDragEnd = {
                                    coroutineScope.launch {
                                        // If the offset exceeds 25% of the screen height, dismiss the dialog
                                        val screenHeight = screenHeightPx
                                        // The threshold scales with the real screen height
                                        // in pixels.
                                        val threshold = screenHeight * 0.25f // 25% of the screen height
                                        
                                        // With a 2200 px screen the threshold is 550 px. A 600 px
                                        // drag slides the panel to 2200 and dismisses, while a 400
                                        // px drag animates back to 0.
                                        if (offsetY.value > threshold) {
                                            // animateTo suspends, so onDismiss runs only after the
                                            // 300 ms slide off the screen has finished.
                                            offsetY.animateTo(screenHeight, tween(300)) // Slide out animation
                                            onDismiss() // Call the callback to dismiss the dialog
                                        } else {
                                            // Reset back to the original position with an animation
                                            offsetY.animateTo(0f, tween(300))
                                        }
                                    }
                                },
                                onDragCancel = {
                                    coroutineScope.launch {
                                        // Reset back to the original position with an animation
                                        offsetY.animateTo(0f, tween(300))
                                    }
                                }
                            ) { _, dragAmount ->
                                coroutineScope.launch {
                                    // Update the offsetY while dragging
                                    offsetY.snapTo((offsetY.value + dragAmount.y).coerceAtLeast(0f))
                                }
                            }
                        }
                ) {
                    Column(
                        
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        
                        // This is the drag handle. Clip and background come after the 5 dp
                        // padding, so the drawn pill is 40 by 6 dp inside a 50 by 16 dp slot. 50
                        // percent corners make its ends fully round.
                        Box(modifier= Modifier
                            .width(50.dp)
                            .padding(5.dp)
                            .height(6.dp)
                            .clip(RoundedCornerShape(50))
                            .background(opacityBlackColor))
                        
                        Text(text = stringResource(R.string.summary), modifier = Modifier.padding(bottom = 16.dp),
                            color = opacityBlackColor)
                        
                        // Renders the loaded details model below the title.
                        OrderDetailsDialog(resultDetails,{})
                        
                        
                    }
                }
                
            }
        }
    }
}
