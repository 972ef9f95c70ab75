/*
 * Reports focus from the first Focused semantics entry on the node's origin.
 */
package com.instabug.compose

import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties

internal object FocusabilitySemanticRule : SemanticRule {
    override fun invoke(node: IBGComposeUINode): Boolean {
        // Only a value whose text is "true", ignoring case, gives true; no entry or a null value
        // gives false.
        return node.origin.modifiersInfo.map { it.modifier }
            .filterIsInstance<SemanticsModifier>()
            .flatMap { it.semanticsConfiguration }
            .firstOrNull { it.key == SemanticsProperties.Focused }?.value?.toString()?.toBoolean() ?: false
    }
}
