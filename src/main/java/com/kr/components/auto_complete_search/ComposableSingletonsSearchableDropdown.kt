/*
 * Five top-level composable lambdas, each drawing one Material icon, for use as slot content in
 * the searchable dropdown package. A top-level val is created once, so the same lambda instance is
 * handed out on every use.
 */
package com.kr.components.auto_complete_search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The Close icon is tinted gray and carries the "Close" content description, so accessibility
 * services can announce it.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal val lambda1: @Composable (() -> Unit) = {
    Icon(Icons.Default.Close, "Close", tint = Color.Gray)
}

/**
 * A null content description marks this gray Search icon as decorative, so accessibility services
 * skip it.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal val lambda2: @Composable (() -> Unit) = {
    Icon(Icons.Default.Search, null, tint = Color.Gray)
}

/**
 * No tint is given, so the icon takes the surrounding content color.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal val lambda3: @Composable (() -> Unit) = {
    Icon(
        Icons.Default.KeyboardArrowDown,
        null,
    )
}

/**
 * This is the same Close icon as lambda1 but without the gray tint.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal val lambda4: @Composable (() -> Unit) = {
    Icon(
        Icons.Default.Close,
        "Close",
    )
}

/**
 * This is the same Search icon as lambda2 but without the gray tint.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal val lambda5: @Composable (() -> Unit) = {
    Icon(
        Icons.Default.Search,
        null,
    )
}
