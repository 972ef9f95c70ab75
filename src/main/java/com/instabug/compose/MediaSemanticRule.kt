/*
 * Marks a node as media from an image Role in its semantics or a painter element found by class
 * name.
 */
package com.instabug.compose

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties

internal object MediaSemanticRule : SemanticRule {
    override fun invoke(node: IBGComposeUINode): Boolean {
        return node.origin.modifiersInfo.map {
            it.modifier
        }.filterIsInstance<SemanticsModifier>()
            .flatMap {
                it.semanticsConfiguration
            }
            .firstOrNull {
                // Only the first Role entry is compared, as text against Role.Image; no Role entry
                // gives null, so the painter check decides.
                it.key == SemanticsProperties.Role
            }?.value?.toString() == Role.Image.toString() ||
            node.origin.hasAtLeastOneModifier(
                "androidx.compose.ui.draw.PainterElement"
            )
    }
}
