package com.instabug.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics

private const val TYPE = "IBGType"
private const val SOURCE = "IBGSource"
private const val LABEL_CONTENT = "IBGLabelContent"
private const val PRIVATE = "IBGPrivate"

/**
 * The merge policy keeps the parent's value, so when a node's semantics merge with a child's, the
 * child's value is dropped.
 */
val IBGType = SemanticsPropertyKey<String>(TYPE) { parentValue, _ -> parentValue }

val IBGSource = SemanticsPropertyKey<String>(SOURCE) { parentValue, _ -> parentValue }

val IBGLabelContent = SemanticsPropertyKey<String>(LABEL_CONTENT) { parentValue, _ -> parentValue }

val IBGPrivate = SemanticsPropertyKey<Boolean>(PRIVATE) { parentValue, _ -> parentValue }

/**
 * Track information about your composable.
 * @param type: The type of the view, such as button, text, icon
 * @param source: Where the composable is instantiated, e.g.: Login page, Home
 * @param labelContent: The view text to be reported as its label, or null to leave it unset
 * */
fun Modifier.ibgTrackingInfo(
    type: String,
    source: String,
    labelContent: String? = null
): Modifier {
    // mergeDescendants = false keeps these keys on this node without pulling in descendants'
    // semantics.
    return semantics(mergeDescendants = false) {
        this[IBGType] = type
        this[IBGSource] = source
        // A null label leaves the key absent rather than set.
        labelContent?.let {
            this[IBGLabelContent] = it
        }

    }
}

/**
 * Configures the privacy of the composable's output.
 * @param isPrivate whether the composable's internal output is to be masked
 */
fun Modifier.ibgPrivate(isPrivate: Boolean = true): Modifier {
    return semantics(mergeDescendants = false) {
        this[IBGPrivate] = isPrivate
    }
}
