/*
 * Reports whether a node is marked private by the first IBGPrivate semantics entry on its origin.
 */
package com.instabug.compose

import androidx.compose.ui.semantics.SemanticsModifier

internal object PrivacySemanticRule : SemanticRule {
    override fun invoke(node: IBGComposeUINode): Boolean {
        // A missing entry or a non-Boolean value gives false.
        return node.origin.modifiersInfo.map { it.modifier }
            .filterIsInstance<SemanticsModifier>()
            .flatMap { it.semanticsConfiguration }
            .firstOrNull { it.key == IBGPrivate }?.value as? Boolean ?: false
    }
}
