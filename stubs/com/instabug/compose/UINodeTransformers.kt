// Stand-in for Instabug Compose's bridging transformer (instabug-compose, not served): compose hosts become compose UI nodes, other views stay legacy nodes.
package com.instabug.compose

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import com.instabug.library.interactionstracking.UINodeTransformer
import com.instabug.library.interactionstracking.LegacyViewUINodeTransformer

internal fun getComposeBridgingUINodeTransformer(): UINodeTransformer<View> {
    val composeTransformer = object : UINodeTransformer<LayoutNodeWrapper> {
        override fun transform(input: LayoutNodeWrapper) = IBGComposeUINode(input, this)
    }
    return UINodeTransformer { view ->
        if (view is ViewRootForTest) IBGComposeBridgeUINode(view, composeTransformer)
        else LegacyViewUINodeTransformer.transform(view)
    }
}
