/*
 * Presents an Android View that hosts Compose as a UI node by wrapping it in a LayoutNodeWrapper.
 * Child count and child lookup go to that wrapper, and each child is converted through the
 * transformer passed in.
 */
package com.instabug.compose

import android.view.View

import com.instabug.library.interactionstracking.BaseIBGLegacyViewUINode
import com.instabug.library.interactionstracking.IBGUINode
import com.instabug.library.interactionstracking.UINodeTransformer

internal class IBGComposeBridgeUINode(
    originView: View,
    nextGenTransformer: UINodeTransformer<LayoutNodeWrapper>,
) : BaseIBGLegacyViewUINode<LayoutNodeWrapper>(originView, nextGenTransformer) {

    private val originBridge: LayoutNodeWrapper = LayoutNodeWrapper(originView)

    override val childCount: Int get() = originBridge.childCount

    /**
     * Any Throwable from the lookup or the transform gives null, so a bad index or a failed
     * transform shows up as a missing child.
     */
    override fun getChildAt(index: Int): IBGUINode? {
        return try {
            nextGenTransformer.transform(originBridge.getChildAt(index))
        } catch (e: Throwable) {
            null
        }
    }

    override val type: Int
        get() = 0
}
