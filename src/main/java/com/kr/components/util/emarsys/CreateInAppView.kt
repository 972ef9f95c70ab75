/*
 * Shows the inline in-app message held in EmarsysInAppManager.inAppEvent inside a centered card.
 * Each new non-empty value resets a local visibility flag and builds an InlineInAppView loaded
 * with that value. Closing the view hides the card and sets the shared event to an empty string,
 * so nothing shows until another value arrives.
 */
package com.kr.components.util.emarsys

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.emarsys.inapp.ui.InlineInAppView

@Composable
fun CreateInAppView(context: Context) {
    val inApp by EmarsysInAppManager.inAppEvent.collectAsState()
    Log.v("inApp", inApp)


    // Keyed on inApp, so each new value recreates the flag: a message hidden earlier shows again,
    // and an empty value starts hidden.
    val isVisible = remember(inApp) { mutableStateOf(inApp.isNotEmpty()) }

    if (!inApp.isNullOrEmpty() && isVisible.value) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentSize(Alignment.Center)
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Card(elevation = 5.dp) {
                // Keyed on inApp, so a later inApp value recreates the view and its listeners
                // instead of reusing the old one.
                key(inApp) {
                AndroidView(factory = {
                    InlineInAppView(context).apply {
                        // The factory runs only when the view is created, so this is the only load
                        // for this value.
                        loadInApp(inApp)
                        //모달창 종료 리스너
                        setOnCloseListener {
                            Log.v("inlineInApp", "onCloseListener")
                            isVisible.value = false
                            // Clearing the shared value keeps the message from coming back when
                            // this composable enters composition again and collects the current
                            // value.
                            EmarsysInAppManager.setEvent("")
                        }
                        //이벤트 리스너
                        setOnAppEventListener { event, payload ->
                            Log.v("inlineInApp", "AppEvent - $event, $payload")
                            // Only the local flag is reset here, so inAppEvent keeps its value.
                            isVisible.value = false
                        }
                        //완료 리스너
                        setOnCompletionListener { error ->
                            Log.v("inlineInApp_complete", error.toString())
                        }
                    }
                })
                }

            }
        }
    }
}
