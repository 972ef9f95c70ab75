/*
 * Decides whether a node is clickable by looking for an OnClick action among the semantics entries
 * of its modifiers, falling back to known element class names.
 */
package com.instabug.compose

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsModifier

internal object ClickabilitySemanticRule : SemanticRule {
    override fun invoke(node: IBGComposeUINode): Boolean {
        // The class-name check only runs when no OnClick entry is found.
        return node.origin.modifiersInfo.map { it.modifier }
            .filterIsInstance<SemanticsModifier>()
            .flatMap { it.semanticsConfiguration }
            .any { it.key == SemanticsActions.OnClick } ||
                node.origin.hasAtLeastOneModifier(
                    "androidx.compose.foundation.ClickableElement",
                    "androidx.compose.foundation.CombinedClickableElement",
                )
    }
}
