/*
 * Draws the start screen's bottom bar only while showBottomBar holds true, placing
 * BottomNavigationBar in a white full-width box padded for the bottom navigation-bar inset. The
 * current sharedState value is logged and passed down as a plain Int. The reset callback clears
 * the same content flag that ChatContentToggle sets. Because invoke reads Compose State values, it
 * recomposes when they change.
 */
package com.kr.aldawaa.ui.nested

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.instabug.compose.ibgTrackingInfo
import com.kr.components.ui.theme.whiteColor

internal class StartScreenBottomBarContent(
    private val showBottomBar: State<Boolean>,
    private val sharedState: MutableState<Int>,
    private val navController: NavHostController,
    private val isChatButtonContentClicked: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Reading sharedState here also subscribes this composition to its changes, besides
        // logging it at verbose level.
        Log.v("sharedstate3", "is -> ${sharedState.value}")
        // When false nothing is emitted, so the bar and its inset padding vanish together.
        if (showBottomBar.value) {
            Box(
                modifier = Modifier
                    .ibgTrackingInfo("Box", "StartScreen")
                    .fillMaxWidth()
                    .background(whiteColor)
                    .windowInsetsPadding(
                        WindowInsets.navigationBarsIgnoringVisibility.only(
                            WindowInsetsSides.Bottom
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The reset lambda is remembered per MutableState instance, so recompositions hand
                // BottomNavigationBar the same callback object.
                BottomNavigationBar(
                    navController = navController,
                    sharedState = sharedState.value,
                    resetFloatBtn = remember(isChatButtonContentClicked) {
                        {
                            isChatButtonContentClicked.value = false
                        }
                    }
                )
            }
        }
    }
}
