/*
 * Shows text clipped to two lines. Once layout reports overflow, it swaps in a shortened copy
 * ending in an ellipsis and "Show More" and becomes tappable. A tap lifts the line limit and
 * appends "Show Less". The Text hands each layout result back through onTextLayout, which restarts
 * the effect that rewrites finalText, so every rewrite causes another layout pass.
 */
package com.kr.ui_productdetails.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult

import com.kr.components.ui.theme.blackColor

@Composable
fun ExpandedText(modifier: Modifier = Modifier, text: String) {
    // All four states are keyed on text, so a new string starts again collapsed, not clickable and
    // unchanged.
    var isExpanded by remember(text) { mutableStateOf(false) }
    var textLayoutResult by remember(text) { mutableStateOf<TextLayoutResult?>(null) }
    var isClickable by remember(text) { mutableStateOf(false) }
    var finalText by remember(text) { mutableStateOf(text) }
    // Runs again on each new layout result; on the first composition the result is still null, so
    // nothing happens.
    LaunchedEffect(textLayoutResult) {
        textLayoutResult?.let { textLayoutResult ->
            when {
                isExpanded -> {
                    // When expanded, we just append the "Show Less" tag to
                    // the end of the text.
                    finalText = "$text Show Less"
                }

                // If the collapsed text fits in two lines, neither branch matches, so the text
                // stays as given and never becomes clickable.
                !isExpanded && textLayoutResult.hasVisualOverflow -> {
                    // When not expanded, but text overflows,
                    // we truncate the text at the end of the second line,
                    // then append a trailing ellipsis and the "Show More" tag
                    val lineEndIndex = textLayoutResult.getLineEnd(MINIMIZED_MAX_LINES - 1)
                    // Dropping 13 characters makes room for the suffix "... Show More": three
                    // dots, one space and nine letters.
                    val adjustedText = text.substring(startIndex = 0, endIndex = lineEndIndex)
                        .dropLast(13) // The number of characters used in the suffix
                        .let { lastCharIndex ->
                            // Trim trailing spaces and periods before the ellipsis
                            var currentIndex = lastCharIndex.lastIndex
                            var result = ""
                            // Walks backwards to the last character that is neither a space nor a
                            // period, so "Great shoes. " becomes "Great shoes"; if every character
                            // is a space or period, result stays empty.
                            while (currentIndex > -1) {
                                val currentChar = lastCharIndex[currentIndex]
                                if (currentChar != ' ' && currentChar != '.') {
                                    result = lastCharIndex.substring(0, currentIndex + 1)
                                    break
                                }
                                currentIndex--
                            }
                            result
                        }
                    finalText = "$adjustedText... Show More"
                    isClickable = true
                }
            }
        }
    }
    val maxLines = if (isExpanded) Int.MAX_VALUE else MINIMIZED_MAX_LINES

    Text(
        text = finalText,
        modifier = modifier
            .clickable(enabled = isClickable) { isExpanded = !isExpanded }
            .animateContentSize(),
        maxLines = maxLines,
        onTextLayout = { textLayoutResult = it },
        color = blackColor,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Number of lines shown while collapsed; the effect also uses it to find the end of the last
 * visible line.
 */
private const val MINIMIZED_MAX_LINES = 2
