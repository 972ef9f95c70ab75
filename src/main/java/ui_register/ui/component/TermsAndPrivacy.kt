/*
 * Builds one annotated sentence with two tappable spans, tagged "TERMS" and "PRIVACY", and renders
 * it with ClickableText. On a tap, the offset is checked against each tag's annotations to pick
 * the callback. Each tag is pushed just before its bold text and popped right after it, so the
 * annotation covers only that span.
 */
package ui_register.ui.component

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.kr.components.ui.theme.black90
import com.kr.components.ui.theme.primaryColor

import com.kr.ui_register.R

@Composable
fun TermsAndPrivacyText(
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit
) {
    // The text is rebuilt on every recomposition, but the remember below compares its keys by
    // equality, so the click handler is kept while the content stays the same.
    val buildAnnotatedText = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = primaryColor,
                fontSize = 13.sp,
                fontStyle = MaterialTheme.typography.labelMedium.fontStyle
            )
        ) {
            // This leading text sits outside any annotation, so taps on it call neither callback.
            append(stringResource(R.string.terms_and_privacy_text_auth))
            append(" ")
        }

        // The tag is the first argument and the annotation value the second; only the tag is
        // checked on click.
        pushStringAnnotation("TERMS", "terms")
        withStyle(
            SpanStyle(
                color = black90,
                fontWeight = FontWeight.Bold,
                fontStyle = MaterialTheme.typography.labelMedium.fontStyle
            )
        ) {
            append(stringResource(R.string.terms_conditions_auth))
        }
        // This pop closes the TERMS annotation; without it, the joining text would also count as a
        // terms tap.
        pop()

        // The spaces on both sides keep the joining word apart from the two links, and this text
        // has no annotation.
        append(" ${stringResource(R.string.and_auth)} ")
        pushStringAnnotation("PRIVACY", "privacy")
        withStyle(
            SpanStyle(
                color = black90,
                fontWeight = FontWeight.Bold,
                fontStyle = MaterialTheme.typography.labelMedium.fontStyle
            )
        ) {
            append(stringResource(R.string.privacy_policy_auth))
        }
        pop()
    }

    // Both tags are checked on each tap, but the two spans never overlap, so at most one callback
    // fires.
    ClickableText(
        text = buildAnnotatedText,
        style = MaterialTheme.typography.labelLarge,
        onClick = remember(buildAnnotatedText, onTermsClick, onPrivacyClick) {
            { offset ->
                // Check for terms click
                buildAnnotatedText.getStringAnnotations("TERMS", offset, offset)
                    .firstOrNull()?.let { onTermsClick() }

                // Check for privacy click
                buildAnnotatedText.getStringAnnotations("PRIVACY", offset, offset)
                    .firstOrNull()?.let { onPrivacyClick() }
            }
        }
    )
}
