/*
 * Adapts a Compose layout node wrapper to the IBGUINode interface used for interaction tracking.
 * Most capability flags are delegated to rule objects called with this node, and semantic values
 * are read by scanning the node's SemanticsModifier configurations. Children come from the
 * transformer in getChildAt, and each child receives its parent's ancestor state there. The
 * ancestor fields are therefore meaningful only for nodes reached by walking down from a root
 * through getChildAt. Labels for touched views and user steps are built by label deducers.
 */
package com.instabug.compose

import android.content.Context
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import com.instabug.library.interactionstracking.IBGUINode
import com.instabug.library.interactionstracking.UINodeTransformer
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.model.UserStep
import com.instabug.library.usersteps.UserStepsMessageGenerator
import com.instabug.library.util.InstabugDateFormatter
import com.instabug.library.visualusersteps.TouchedView
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import kotlin.math.roundToInt

class IBGComposeUINode(
    val origin: LayoutNodeWrapper,
    private val nextGenTransformer: UINodeTransformer<LayoutNodeWrapper>
) : IBGUINode {

    /**
     * Set only by a parent's setChildNodeProperties, so it stays false for a node not created
     * through getChildAt.
     */
    var hasClickableAncestor: Boolean = false
    /**
     * Holds the nearest test tag above this node: the parent's own TestTag if it has one,
     * otherwise the parent's inherited value.
     */
    var ancestorTag: String? = null
    var hasMovableWithProgressAncestor: Boolean = false

    override val isVisible: Boolean get() = origin.isPlaced

    override val isIBGView: Boolean get() = false

    override val childCount: Int get() = origin.childCount

    override val isAContainer: Boolean get() = origin.childCount > 0

    override val isSwipeable: Boolean get() = SwipeabilityRule(this)

    override val componentClassName: String get() {
        // A fresh builder is passed on every read, so each access runs the deducer again.
        val composableType = ComposableTypeDeducer(this, StringBuilder())
        return composableType.toString()
    }

    override val isCheckable: Boolean get() = ToggleabilityRule(this)

    /**
     * Returns true only for ToggleableState.On; Off, Indeterminate or a missing value all give
     * false.
     */
    override val isChecked: Boolean get() {
        @Suppress("UNCHECKED_CAST")
        val toggleableStateFlow =
            origin.getModifiersInfo().asSequence().map { it.modifier }
                .filter { it is SemanticsModifier }
                .flatMap { (it as SemanticsModifier).semanticsConfiguration }
                .firstOrNull { it.key == SemanticsProperties.ToggleableState }
                ?.value
                as? ToggleableState

        return toggleableStateFlow == ToggleableState.On
    }

    override val isMovableWithProgress: Boolean get() = ProgressabilityRule(this)

    override val isTextField: Boolean get() = EditabilityRule(this)

    override val isClickable: Boolean get() = ClickabilityRule(this)

    override val isLongClickable: Boolean get() = LongClickabilityRule(this)

    override val isScrollable: Boolean get() = ScrollabilityRule(this)

    override val isFocusable: Boolean get() = FocusabilityRule(this)

    /**
     * A node qualifies if it is clickable or movable with progress itself, or if no ancestor is
     * either. For example, a plain child of a clickable parent is not a valid target.
     */
    override val isValidTappableTarget: Boolean get() =
        isClickable || isMovableWithProgress || (!hasClickableAncestor && !hasMovableWithProgressAncestor)

    override val isPrivate: Boolean get() = PrivacyRule(this)

    override fun isIBGComponent(ibgComponentsIds: IntArray): Boolean = false

    override val type: Int get() = inferType()

    /**
     * All four edges are inclusive, so a point lying exactly on the border counts as inside.
     */
    override fun isTouchWithinBounds(x: Float, y: Float): Boolean = with(origin.coordinates.boundsInWindow()) {
        x in left..right && y in top..bottom
    }

    /**
     * Any exception from looking up or transforming the child yields null instead of propagating.
     * Ancestor properties are set only when the child was built successfully.
     */
    override fun getChildAt(index: Int): IBGUINode? = runCatching {
        nextGenTransformer.transform(origin.getChildAt(index)).also { childNode ->
            setChildNodeProperties(childNode)
        }
    }.getOrNull()

    override fun asTouchedView(): Future<TouchedView?> {
        val task: FutureTask<TouchedView?> = FutureTask {
            TouchedView().apply {
                parent = CoreServiceLocator.reproStepsProxy.getCurrentParent()
                // The label is trimmed, and a blank result becomes null.
                prominentLabel = FullLabelDeducer(this@IBGComposeUINode, StringBuilder())?.toString()?.trim()?.takeIf { it.isNotBlank() }
            }
        }
        // The task runs synchronously on the calling thread, so the returned Future is already
        // complete.
        task.run()
        return task
    }

    override val zOrder: Float get() = 0f

    override fun asRect(): android.graphics.Rect? {
        val bounds = origin.coordinates.boundsInWindow()
        // Zero bounds mean no rectangle and return null. Otherwise each edge is rounded to the
        // nearest pixel, so a left edge of 10.5 becomes 11.
        if (bounds == Rect.Zero) return null
        return android.graphics.Rect(
            bounds.left.roundToInt(),
            bounds.top.roundToInt(),
            bounds.right.roundToInt(),
            bounds.bottom.roundToInt()
        )
    }

    override fun asUserStep(gesture: String, holder: Context): UserStep {
        // This label is trimmed but, unlike in asTouchedView, not turned into null when blank.
        val prominentLabel = ShortLabelDeducer(this, StringBuilder())?.toString()?.trim()

        return UserStep().apply {
            timeStamp = InstabugDateFormatter.getCurrentUTCTimeStampInMiliSeconds()
            setType(gesture)
            message = UserStepsMessageGenerator.generateUserActionStepMessage(
                gesture,
                componentClassName,
                null,
                prominentLabel,
                holder.javaClass.name
            )
            // The type argument is the bitmask computed by inferType.
            args = UserStep.Args(
                type,
                prominentLabel,
                componentClassName,
                holder.javaClass.name
            )
        }

    }

    // Passes this node's ancestry state (clickability, test tag, progress) down to the child.
    private fun setChildNodeProperties(childNode: IBGUINode) {
        (childNode as? IBGComposeUINode)?.run {
            // Once any ancestor is clickable, the flag stays true for every deeper descendant.
            hasClickableAncestor =
                this@IBGComposeUINode.hasClickableAncestor || this@IBGComposeUINode.isClickable
            // Only the parent's own TestTag is checked here; if it has none, the parent's
            // inherited tag is passed down unchanged.
            ancestorTag =
                this@IBGComposeUINode.origin.getModifiersInfo().asSequence().map { it.modifier }
                    .filter { it is SemanticsModifier }
                    .flatMap { (it as SemanticsModifier).semanticsConfiguration }
                    .firstOrNull { it.key == SemanticsProperties.TestTag }
                    ?.value?.toString() ?: this@IBGComposeUINode.ancestorTag
            hasMovableWithProgressAncestor =
                this@IBGComposeUINode.hasMovableWithProgressAncestor || this@IBGComposeUINode.isMovableWithProgress
        }
    }

    /**
     * The flags combine with bitwise or, so a node matching both the text label and editability
     * rules gets 0x1 | 0x2 = 3.
     */
    private fun inferType(): Int {
        var type = 0
        if (TextLabelRule(this)) {
            type = type or 0x00000001
        }
        if (EditabilityRule(this)) {
            type = type or 0x00000002
        }
        if (MediaRule(this)) {
            type = type or 0x00000004
        }
        return type
    }
}
