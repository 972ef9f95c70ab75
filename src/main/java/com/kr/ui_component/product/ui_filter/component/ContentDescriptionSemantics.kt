/*
 * Holds a semantics block that sets a node's content description to a fixed string.
 */
package com.kr.ui_component.product.ui_filter.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private val ContentDescriptionSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Description"
}
