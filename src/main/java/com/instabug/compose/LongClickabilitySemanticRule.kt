/*
 * Decides whether a node accepts long clicks from an OnLongClick semantics action or, failing
 * that, a combined-clickable element found by class name.
 */
package com.instabug.compose

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsModifier

internal object LongClickabilitySemanticRule : SemanticRule {
    override fun invoke(node: IBGComposeUINode): Boolean {
        // Plain ClickableElement is not checked, only the combined one.
        return node.origin.modifiersInfo.map { it.modifier }
            .filterIsInstance<SemanticsModifier>()
            .flatMap { it.semanticsConfiguration }
            .any { it.key == SemanticsActions.OnLongClick } ||
            node.origin.hasAtLeastOneModifier(
                "androidx.compose.foundation.CombinedClickableElement",
            )
    }
}
