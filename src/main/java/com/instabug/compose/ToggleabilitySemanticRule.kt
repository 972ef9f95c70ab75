/*
 * Treats a node as toggleable when any semantics modifier on its origin has a ToggleableState
 * entry, regardless of whether it is on, off or indeterminate.
 */
package com.instabug.compose

import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties

internal object ToggleabilitySemanticRule : SemanticRule {
    override fun invoke(node: IBGComposeUINode): Boolean {
        return node.origin.modifiersInfo.map { it.modifier }
            .filterIsInstance<SemanticsModifier>()
            .flatMap { it.semanticsConfiguration }
            .any { it.key == SemanticsProperties.ToggleableState }
    }
}
