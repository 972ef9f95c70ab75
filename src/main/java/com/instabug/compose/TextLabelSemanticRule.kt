/*
 * Decides whether a node shows text from a Text semantics entry or a text element matched by class
 * name.
 */
package com.instabug.compose

import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties

internal object TextLabelSemanticRule : SemanticRule {
    override fun invoke(node: IBGComposeUINode): Boolean {
        // The class-name check for string and annotated-string elements runs only when no Text
        // entry exists.
        return node.origin.modifiersInfo.map { it.modifier }
            .filterIsInstance<SemanticsModifier>()
            .flatMap { it.semanticsConfiguration }
            .any { it.key == SemanticsProperties.Text } ||
                node.origin.hasAtLeastOneModifier(
                    "androidx.compose.foundation.text.modifiers.TextStringSimpleElement",
                    "androidx.compose.foundation.text.modifiers.TextAnnotatedStringElement",
                )
    }
}
