/*
 * Exposes each internal rule object as a public SemanticRule value, so callers outside the module
 * can use the rules without the object types themselves being public.
 */
package com.instabug.compose

/**
 * Each value refers to the same singleton as its object, so no rule state is duplicated.
 */
val TextLabelRule: SemanticRule = TextLabelSemanticRule

val ClickabilityRule: SemanticRule = ClickabilitySemanticRule

val LongClickabilityRule: SemanticRule = LongClickabilitySemanticRule

val ScrollabilityRule: SemanticRule = ScrollabilitySemanticRule

val SwipeabilityRule: SemanticRule = SwipeabilitySemanticRule

val ToggleabilityRule: SemanticRule = ToggleabilitySemanticRule

val ProgressabilityRule: SemanticRule = ProgressabilitySemanticRule

val EditabilityRule: SemanticRule = EditabilitySemanticRule

val FocusabilityRule: SemanticRule = FocusabilitySemanticRule

val SelectabilityRule: SemanticRule = SelectabilitySemanticRule

val PrivacyRule: SemanticRule = PrivacySemanticRule

val MediaRule: SemanticRule = MediaSemanticRule
