/*
 * Builds human-readable descriptions of a composable node by appending fragments to a shared
 * builder. Each LabelDeducer reads the semantics entries of the node's modifiers, or asks a rule
 * object about the node. If it finds something, it appends its fragment and returns the builder;
 * otherwise it appends nothing and returns null. LabelAppenders append without any check.
 * FullLabelDeducer, ShortLabelDeducer and ComposableTypeDeducer call these in a fixed order, so
 * fragments appear in call order, with the spaces between them added by SpaceAppender. Tag values
 * are cut to a configured length before they are formatted.
 */
package com.instabug.compose

import androidx.compose.ui.layout.ModifierInfo
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties

/**
 * Fixed words and format patterns: each %s receives a tag, text or source value, and
 * PROGRESS_FORMULA receives the current progress.
 */
private const val TOGGLEABLE_LITERAL = "Toggleable"
private const val SLIDER_LITERAL = "Slider"
private const val SCROLLABLE_LITERAL = "Scrollable"
private const val SWIPEABLE_LITERAL = "Swipeable"
private const val FIELD_LITERAL = "Field"
private const val SELECTABLE_LITERAL = "Selectable"
private const val CLICKABLE_LITERAL = "Clickable"
private const val LABEL_LITERAL = "Label"
private const val SPACE_LITERAL = " "
private const val COMPOSABLE_LITERAL = "Composable"
private const val DEFINITE_ARTICLE_LITERAL = "the"
private const val INDEFINITE_ARTICLE_LITERAL = "a"
private const val PRIMARY_SELF_TAG_FORMULA = "with tag {%s}"
private const val SECONDARY_SELF_TAG_FORMULA = "and tag {%s}"
private const val ANCESTOR_TAG_FORMULA = "in parent with tag {%s}"
private const val LABEL_TEXT_FORMULA = "with text \"%s\""
private const val PROGRESS_FORMULA = "to %.2f"
private const val SOURCE_FORMULA = "in @Composable(%s)"

/**
 * The getter reads tagsCharLimit from the configuration provider on every access, so each deducer
 * call uses the current value rather than one captured when the file loads.
 */
private val tagCharLimit: Int
    get() = ComposeServiceLocator.composeConfigurationProvider.tagsCharLimit

/**
 * The chains call this between fragments, and in some places only when the fragment before it was
 * actually appended.
 */
internal val SpaceAppender: LabelAppender = LabelAppender { builder ->
    builder.apply {
        append(SPACE_LITERAL)
    }
}

internal val ComposableLiteralAppender: LabelAppender = LabelAppender { builder ->
    builder.apply {
        append(COMPOSABLE_LITERAL)
    }
}

// A node carrying a test tag is referred to with a definite article.
internal val IdentifierDeducer: LabelDeducer = LabelDeducer { node, builder ->
    builder.apply {
        with(node.origin) {
            // Looks through every semantics entry of all semantics modifiers for a TestTag key.
            // Only the key's presence matters, so the definite article is chosen even when the tag
            // value is blank, and this deducer never returns null.
            val identifier = modifiersInfo
                .map(ModifierInfo::modifier)
                .filterIsInstance<SemanticsModifier>()
                .flatMap(SemanticsModifier::semanticsConfiguration)
                .find { it.key == SemanticsProperties.TestTag }
            val article = if (identifier != null) DEFINITE_ARTICLE_LITERAL
                          else INDEFINITE_ARTICLE_LITERAL

            append(article)
        }
    }
}

/**
 * The with block's value is the deducer's result: null when no entry keyed IBGType exists or its
 * value is null, otherwise the builder after appending the value's string form unchanged.
 */
internal val SyntheticTypeDeducer: LabelDeducer = LabelDeducer { node, builder ->
    with(node.origin) {
        val label = modifiersInfo
            .map(ModifierInfo::modifier)
            .filterIsInstance<SemanticsModifier>()
            .flatMap(SemanticsModifier::semanticsConfiguration)
            .find { it.key == IBGType }
            ?.value
            ?.toString()
            ?: return@with null
        builder.append(label)
    }
}

/**
 * Same lookup as for IBGType, keyed by SemanticsProperties.Role; the appended text is whatever the
 * role value's toString gives.
 */
internal val RoleDeducer: LabelDeducer = LabelDeducer { node, builder ->
    with(node.origin) {
        val label = modifiersInfo
            .map(ModifierInfo::modifier)
            .filterIsInstance<SemanticsModifier>()
            .flatMap(SemanticsModifier::semanticsConfiguration)
            .find { it.key == SemanticsProperties.Role }
            ?.value
            ?.toString()
            ?: return@with null
        builder.append(label)
    }
}

/**
 * This and the rule-based deducers below append one fixed word only when their rule accepts the
 * node. Otherwise they return null without touching the builder, which lets
 * CompoundDescriptionDeducer move on to the next one without leftovers.
 */
internal val TextLabelDeducer: LabelDeducer = LabelDeducer { node, builder ->
    if (TextLabelRule(node)) builder.apply {
        append(LABEL_LITERAL)
    }
    else null
}

internal val ClickableDeducer: LabelDeducer = LabelDeducer { node, builder ->
    if (ClickabilityRule(node)) builder.apply {
        append(CLICKABLE_LITERAL)
    }
    else null
}

internal val ToggleableDeducer: LabelDeducer = LabelDeducer { node, builder ->
    if (ToggleabilityRule(node)) builder.apply {
        append(TOGGLEABLE_LITERAL)
    }
    else null
}

internal val MovableProgressDeducer: LabelDeducer = LabelDeducer { node, builder ->
    if (ProgressabilityRule(node)) builder.apply {
        append(SLIDER_LITERAL)
    }
    else null
}

internal val ScrollableDeducer: LabelDeducer = LabelDeducer { node, builder ->
    if (ScrollabilityRule(node)) builder.apply {
        append(SCROLLABLE_LITERAL)
    }
    else null
}

internal val SwipeableDeducer: LabelDeducer = LabelDeducer { node, builder ->
    if (SwipeabilityRule(node)) builder.apply {
        append(SWIPEABLE_LITERAL)
    }
    else null
}

internal val TextFieldDeducer: LabelDeducer = LabelDeducer { node, builder ->
    if (EditabilityRule(node)) builder.apply {
        append(FIELD_LITERAL)
    }
    else null
}

internal val SelectableDeducer: LabelDeducer = LabelDeducer { node, builder ->
    if (SelectabilityRule(node)) builder.apply {
        append(SELECTABLE_LITERAL)
    }
    else null
}

// The first deducer that matches the node describes it.
internal val CompoundDescriptionDeducer: LabelDeducer = LabelDeducer { node, builder ->
    val deducers = listOf(
        SyntheticTypeDeducer,
        RoleDeducer,
        ToggleableDeducer,
        MovableProgressDeducer,
        ScrollableDeducer,
        SwipeableDeducer,
        TextFieldDeducer,
        SelectableDeducer,
        ClickableDeducer,
        TextLabelDeducer,
    )
    // The list is checked top-down, so its order settles overlaps. A node accepted by both
    // ToggleabilityRule and ClickabilityRule is described as Toggleable, and TextLabelDeducer
    // applies only when no other deducer matches. The list is rebuilt on every call.
    for (deducer in deducers) {
        val result = deducer(node, builder)
        if (result != null) {
            return@LabelDeducer result
        }
    }
    // Nothing matched, so nothing was appended, and callers skip the space that would follow a
    // description.
    null
}

/**
 * A missing or blank tag gives null. Otherwise the first TestTag found is trimmed to tagCharLimit
 * before formatting, so tag btn yields with tag {btn}.
 */
internal val PrimarySelfTagDeducer: LabelDeducer = LabelDeducer { node, builder ->
    with(node.origin) {
        val tag = modifiersInfo
            .map(ModifierInfo::modifier)
            .filterIsInstance<SemanticsModifier>()
            .flatMap(SemanticsModifier::semanticsConfiguration)
            .find { it.key == SemanticsProperties.TestTag }
            ?.value
            ?.toString()
            ?.takeUnless(String::isBlank)
            ?.trimToLimit(tagCharLimit)
            ?: return@with null
        builder.apply {
            append(PRIMARY_SELF_TAG_FORMULA.format(tag))
        }
    }
}

/**
 * Same lookup as PrimarySelfTagDeducer; only the wording differs, because this fragment follows a
 * text fragment.
 */
internal val AdditionalSelfTagDeducer: LabelDeducer = LabelDeducer { node, builder ->
    with(node.origin) {
        val tag = modifiersInfo
            .map(ModifierInfo::modifier)
            .filterIsInstance<SemanticsModifier>()
            .flatMap(SemanticsModifier::semanticsConfiguration)
            .find { it.key == SemanticsProperties.TestTag }
            ?.value
            ?.toString()
            ?.takeUnless(String::isBlank)
            ?.trimToLimit(tagCharLimit)
            ?: return@with null
        builder.apply {
            append(SECONDARY_SELF_TAG_FORMULA.format(tag))
        }
    }
}

/**
 * The tag comes from node.ancestorTag and is not checked for blankness here; when it is null,
 * nothing is appended.
 */
internal val AncestorTagDeducer: LabelDeducer = LabelDeducer { node, builder ->
    val tag = node.ancestorTag
        ?.trimToLimit(tagCharLimit)
        ?: return@LabelDeducer null
    builder.apply {
        append(ANCESTOR_TAG_FORMULA.format(tag))
    }
}

internal val TextLabelValueDeducer: LabelDeducer = LabelDeducer { node, builder ->
    with(node.origin) {
        // The Text semantics value is a list, and a list's string form is wrapped in brackets.
        // Stripping one leading [ and one trailing ] turns [OK] into OK, while several entries
        // stay comma-separated, as in A, B.
        val label = modifiersInfo
            .map(ModifierInfo::modifier)
            .filterIsInstance<SemanticsModifier>()
            .flatMap(SemanticsModifier::semanticsConfiguration)
            .find { it.key == SemanticsProperties.Text }
            ?.value
            ?.toString()
            ?.takeUnless(String::isBlank)
            ?.removePrefix("[")
            ?.removeSuffix("]")
            ?: return@with null
        builder.apply {
            append(LABEL_TEXT_FORMULA.format(label))
        }
    }
}

internal val ProgressValueDeducer: LabelDeducer = LabelDeducer { node, builder ->
    with(node.origin) {
        // Only a value of type ProgressBarRangeInfo is used. Its current value is formatted with
        // two decimals in the default locale, so 0.5 becomes to 0.50.
        val progress = modifiersInfo
            .map(ModifierInfo::modifier)
            .filterIsInstance<SemanticsModifier>()
            .flatMap(SemanticsModifier::semanticsConfiguration)
            .find { it.key == SemanticsProperties.ProgressBarRangeInfo }
            ?.value
            ?.let { it as? ProgressBarRangeInfo }
            ?.current
            ?: return@with null
        builder.apply {
            append(PROGRESS_FORMULA.format(progress))
        }
    }
}

internal val SyntheticSourceDeducer: LabelDeducer = LabelDeducer { node, builder ->
    with(node.origin) {
        val source = modifiersInfo
            .map(ModifierInfo::modifier)
            .filterIsInstance<SemanticsModifier>()
            .flatMap(SemanticsModifier::semanticsConfiguration)
            .find { it.key == IBGSource }
            ?.value
            ?.toString()
            ?: return@with null
        builder.apply {
            append(SOURCE_FORMULA.format(source))
        }
    }
}

/**
 * Gives the description followed by Composable, e.g. Slider Composable, or plain Composable when
 * no deducer matches. It never returns null.
 */
internal val ComposableTypeDeducer: LabelDeducer = LabelDeducer { node, builder ->
    CompoundDescriptionDeducer(node, builder)?.also {
        SpaceAppender(builder)
    }
    ComposableLiteralAppender(builder)
    builder
}

/**
 * Appends, in order: article, description, the word Composable, then the text, an own or parent
 * tag, progress and source. Trace, assuming only ClickabilityRule matches a node tagged btn with
 * text OK: the Clickable Composable with text "OK" and tag {btn}, plus a trailing space, since no
 * progress or source follows. It never returns null.
 */
internal val FullLabelDeducer: LabelDeducer = LabelDeducer { node, builder ->
    IdentifierDeducer(node, builder)
    SpaceAppender(builder)
    CompoundDescriptionDeducer(node, builder)?.also {
        SpaceAppender(builder)
    }
    ComposableLiteralAppender(builder)
    // This space is always appended, so the builder ends with a space when none of the later
    // fragments is found.
    SpaceAppender(builder)
    // With a text label the own tag is added as a secondary one; without any own tag the parent's tag is used.
    (
        if (TextLabelValueDeducer(node, builder) != null) {
            // Runs only after the text was appended, and separates it from whichever tag follows.
            SpaceAppender(builder)
            AdditionalSelfTagDeducer
        } else PrimarySelfTagDeducer
    )(node, builder)?.also {
        // The elvis branch runs only when the chosen own-tag deducer returned null. With text
        // present, the parent tag then follows the text fragment directly.
        SpaceAppender(builder)
    } ?: AncestorTagDeducer(node, builder)?.also {
        SpaceAppender(builder)
    }
    ProgressValueDeducer(node, builder)?.also {
        SpaceAppender(builder)
    }
    // Last fragment, so no space follows it. Its result is ignored because the builder is returned
    // either way.
    SyntheticSourceDeducer(node, builder)
    builder
}

/**
 * Gives Composable plus either the text fragment or, only when there is no text, the primary tag,
 * e.g. Composable with text "OK". With neither, the result is Composable followed by a space.
 */
internal val ShortLabelDeducer: LabelDeducer = LabelDeducer { node, builder ->
    builder.also {
        ComposableLiteralAppender(builder)
        SpaceAppender(builder)
        if (TextLabelValueDeducer(node, builder) == null) {
            PrimarySelfTagDeducer(node, builder)
        }
    }
}
