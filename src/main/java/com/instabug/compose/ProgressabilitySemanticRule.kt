/*
 * Flags a node as an adjustable progress control from its modifiers' semantics entries.
 */
package com.instabug.compose

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties

internal object ProgressabilitySemanticRule : SemanticRule {
    override fun invoke(node: IBGComposeUINode): Boolean {
        val entries = node.origin.modifiersInfo.map { it.modifier }
            .filterIsInstance<SemanticsModifier>()
            .flatMap { it.semanticsConfiguration }
        // A progress indicator only counts when its progress can also be set
        if (entries.any { it.key == SemanticsProperties.ProgressBarRangeInfo }) {
            // Example: entries holding ProgressBarRangeInfo but no SetProgress give false; holding
            // both gives true.
            return entries.any { it.key == SemanticsActions.SetProgress }
        }

        // Without ProgressBarRangeInfo the result is false even if SetProgress is present.
        return false
    }
}
