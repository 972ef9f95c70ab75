/*
 * Treats a node as swipeable when any semantics modifier on its origin carries a
 * HorizontalScrollAxisRange entry, the horizontal counterpart of the scroll rule.
 */
package com.instabug.compose

import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties

internal object SwipeabilitySemanticRule : SemanticRule {
    override fun invoke(node: IBGComposeUINode): Boolean {
        return node.origin.modifiersInfo.map { it.modifier }
            .filterIsInstance<SemanticsModifier>()
            .flatMap { it.semanticsConfiguration }
            .any { it.key == SemanticsProperties.HorizontalScrollAxisRange }
    }
}
