/*
 * Treats a node as selectable when any semantics modifier on its origin has a Selected entry,
 * whatever its value, so an unselected item still counts.
 */
package com.instabug.compose

import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties

internal object SelectabilitySemanticRule : SemanticRule {
    override fun invoke(node: IBGComposeUINode): Boolean {
        return node.origin.modifiersInfo.map { it.modifier }
            .filterIsInstance<SemanticsModifier>()
            .flatMap { it.semanticsConfiguration }
            .any { it.key == SemanticsProperties.Selected }
    }
}
