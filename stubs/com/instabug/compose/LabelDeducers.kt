// Stand-in for Instabug Compose's LabelDeducer and LabelAppender (instabug-compose, not served): steps that build a node's label.
package com.instabug.compose

/** Appends what it finds about the node and returns the builder, or returns null when it appends nothing. */
internal fun interface LabelDeducer {
    operator fun invoke(node: IBGComposeUINode, builder: StringBuilder): StringBuilder?
}

internal fun interface LabelAppender {
    operator fun invoke(builder: StringBuilder): StringBuilder
}
