// Stand-in for Instabug Compose's IBGBox (instabug-compose, not served): a Box whose content is followed by the core's compose lifecycle monitor.
package com.instabug.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.instabug.compose.core.IBGComposeCoreImplementation

@Composable
internal fun IBGBox(
    composableKey: Int,
    screenName: String,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier) {
        IBGComposeCoreImplementation(composableKey, screenName) { content() }
    }
}
