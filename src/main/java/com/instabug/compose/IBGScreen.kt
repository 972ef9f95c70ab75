package com.instabug.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.instabug.apm.compose.external_compose.ExternalComposeServiceLocator
import com.instabug.apm.compose.external_compose.ExternalComposeStaticConfigs

/**
 * Entry point to enable App Performance Monitoring on a Jetpack composable.
 *
 * @param screenName the name of the current screen/page to be monitored.
 * @param modifier the Modifier to be applied to the layout corresponding to the content composable
 * @param showAsScreen boolean to identify if the target compose UI can be regarded as a screen
 * or only a part of your app. Default to false.
 * @param content the composable function representing the user interface of the target screen.
 */
@Composable
public fun IBGScreen(
    screenName: String,
    modifier: Modifier = Modifier,
    showAsScreen: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) {
    IBGScreenImpl(currentCompositeKeyHash, screenName, modifier, showAsScreen, content)
}

/**
 * This function is meant to be used for auto instrumentation of a Jetpack composable.
 *
 * @param screenName the name of the current screen/page to be monitored.
 * @param modifier the Modifier to be applied to the layout corresponding to the content composable
 * @param content the composable function representing the user interface of the target screen.
 */
@Composable
public fun AutoIBGScreen(
    screenName: String,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // Auto-instrumented screens take showAsScreen from static configuration rather than from the
    // caller.
    IBGScreenImpl(
        compositeKeyHash = currentCompositeKeyHash,
        screenName = screenName,
        modifier = modifier,
        showAsScreen = ExternalComposeStaticConfigs.showAutoComposableAsScreen,
        content = content
    )
}

// The composite key hash is taken at the caller's position so each call site gets its own key.
@Composable
private fun IBGScreenImpl(
    compositeKeyHash: Int,
    screenName: String,
    modifier: Modifier,
    showAsScreen: Boolean,
    content: @Composable BoxScope.() -> Unit
) {
    // The key is captured on first composition and kept for this call site's lifetime, so later
    // recompositions reuse it even if the composite key hash differs.
    val composableKey by remember { mutableStateOf(compositeKeyHash) }
    // Read once per composition. A later configuration change does not switch this instance's
    // layout, and a missing provider defaults to the custom layout.
    val customLayoutEnabled = remember {
        ExternalComposeServiceLocator.configurationProvider
            ?.composeCustomLayoutEnabled
            ?: true
    }
    if (customLayoutEnabled) {
        IBGComposeApmImplementation(
            id = composableKey,
            screenName = screenName,
            modifier = modifier,
            shouldTrack = showAsScreen,
            content = content
        )
    } else {
        // The plain box path takes no showAsScreen, so that flag has no effect when the custom
        // layout is disabled.
        IBGBox(
            composableKey = composableKey,
            screenName = screenName,
            modifier = modifier,
            content = content
        )
    }
}
