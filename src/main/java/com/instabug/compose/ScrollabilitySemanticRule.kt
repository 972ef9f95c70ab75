/*
 * Treats a node as scrollable when any semantics modifier on its origin carries a
 * VerticalScrollAxisRange entry; horizontal ranges are left to the swipe rule.
 */
package com.instabug.compose

import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties

internal object ScrollabilitySemanticRule : SemanticRule {
    override fun invoke(node: IBGComposeUINode): Boolean {
        return node.origin.modifiersInfo.map { it.modifier }
            .filterIsInstance<SemanticsModifier>()
            .flatMap { it.semanticsConfiguration }
            .any { it.key == SemanticsProperties.VerticalScrollAxisRange }
    }
}
