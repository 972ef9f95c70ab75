/*
 * Helpers that match a LayoutNodeWrapper's modifiers by class name, look up a semantics entry by
 * key, trim strings to a limit, and unwrap a context to its Activity.
 */
package com.instabug.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsPropertyKey

@OptIn(ExperimentalComposeUiApi::class)
internal fun LayoutNodeWrapper.hasAtLeastOneModifier(vararg modifierNames: String): Boolean {
    // Compares canonical class names, so a modifier whose class has no canonical name, such as an
    // anonymous class, never matches.
    return modifiersInfo.any { modifierName ->
        modifierName.modifier.javaClass.canonicalName in modifierNames
    }
}

@OptIn(ExperimentalComposeUiApi::class)
internal fun <Out> LayoutNodeWrapper.doWithSemantic(
    key: SemanticsPropertyKey<*>,
    action: (semantic: Map.Entry<SemanticsPropertyKey<*>, Any?>?) -> Out
): Out {
    val allModifiers = modifiersInfo.map {
        it.modifier
    }

    val semanticModifiers = allModifiers.filterIsInstance<SemanticsModifier>()
    // The first entry with the key across all semantics modifiers, in modifier order, wins; action
    // receives null when none has it.
    return action(semanticModifiers.map {
        it.semanticsConfiguration
    }.flatten().firstOrNull { (semanticKey, _) ->
        semanticKey == key
    })
}

internal fun String.trimToLimit(limit: Int): String {
    val trimmedString = this.trim()
    // Example: limit 5 and input "  abcdefgh " trims to "abcdefgh" and returns "abcde...", so the
    // result can exceed limit by the three dots.
    return if (trimmedString.length <= limit) trimmedString
    else trimmedString.substring(0, limit) + "..."
}

// Walks down wrapped contexts to the hosting Activity; falls back to this context otherwise.
internal fun Context.unwrapActivity(): Context = runCatching {
    var context = this
    // Stops at the first Activity or at the first context that is not a ContextWrapper; any
    // exception during the walk also yields this.
    while (context !is Activity && context is ContextWrapper) {
        context = context.baseContext
    }
    if (context is Activity) context else this
}.getOrDefault(this)
