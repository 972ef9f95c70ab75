/*
 * Shows a consent dialog for a consultation: an image, a paragraph with tappable terms and
 * privacy-policy phrases, and an accept button. The paragraph is built as an annotated string in
 * which the linked phrases carry their URLs as tagged ranges. When the paragraph is tapped, the
 * handler looks up the range under the tapped offset and opens its URL in a viewing activity. The
 * type styles are picked by a height decision based on language and screen density. The cancel
 * callback reports false, and accept passes the consultation type back unchanged.
 */
package com.kr.components.consultation

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.components.CustomDialog
import com.kr.components.R
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.components.util.decideHeightByLangAndDensity
import com.kr.core.Constants

@Composable
fun ConsultationDialog(
    consultationType: String,
    onCancelClick: (show: Boolean) -> Unit,
    onAcceptClick: (consultation: String) -> Unit,
) {
    val context = LocalContext.current
    val isAR = Constants.CURRENT_LANG == "ar"

    // The current language code becomes the first path segment, so both pages open in the app's
    // language; "ar" gives an Arabic path.
    val privacyPolicyLink = "https://www.clinic-portal.example/${Constants.CURRENT_LANG}/telemedicine-privacy-policy"
    val termsConLink = "https://www.clinic-portal.example/${Constants.CURRENT_LANG}/telemedicine-tc"

    // Every span sets 13.sp. Because span styles override the base text style, the typography
    // picked later for the paragraph does not change its font size.
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = inputTextColor,
                fontSize = 13.sp
            )
        ) {
            append(stringResource(id = R.string.by_clicking_phrase1_))
        }

        // The "terms" annotation covers only the second phrase, and the pop below closes it, so
        // only that phrase opens the terms page.
        pushStringAnnotation("terms", termsConLink)
        withStyle(
            style = SpanStyle(
                color = primaryColor,
                fontSize = 13.sp
            )
        ) {
            append(stringResource(id = R.string.by_clicking_phrase2_))
        }

        pop()

        withStyle(
            style = SpanStyle(
                color = inputTextColor,
                fontSize = 13.sp
            )
        ) {
            // The surrounding spaces keep the connecting phrase from running into the two linked
            // phrases on either side.
            append(" ${stringResource(id = R.string.by_clicking_phrase3_)} ")
        }
        append("\n")

        // Here the pop comes after the newline, so the "policy" range also includes that trailing
        // newline character.
        pushStringAnnotation("policy", privacyPolicyLink)
        withStyle(
            style = SpanStyle(
                color = primaryColor,
                fontSize = 13.sp
            )
        ) {
            append(stringResource(id = R.string.by_clicking_phrase4_))
        }
        append("\n")

        pop()
    }

    // The four limits are supplied per language and density pair. The helper resolves them against
    // this device's context to decide whether the smaller type should be used.
    val decision = decideHeightByLangAndDensity(
        context = context,
        currentLang = Constants.CURRENT_LANG,
        highDensityArMax = 380,
        highDensityEnMax = 342,
        mediumDensityArMax = 330,
        mediumDensityEnMax = 305,
    )
    // remember has no keys, so isSmall is captured on first composition. Later recompositions keep
    // that first value even if the decision would come out differently.
    val isSmallTextSize by remember { mutableStateOf(decision.isSmall) }

    CustomDialog(
        cancel = { onCancelClick(false) },
        view = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier.background(
                        color = Color.Transparent,
                        shape = RoundedCornerShape(20.dp),
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        modifier = Modifier
                            .width(100.dp)
                            .height(100.dp)
                            .clip(RoundedCornerShape(20.dp)),
                        painter = painterResource(id = R.drawable.ic_terms_component),
                        contentDescription = null,
                        contentScale = ContentScale.FillHeight,
                    )
                }

                // Tapping plain text finds no annotation and does nothing.
                ClickableText(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                    ),
                    text = annotatedString,
                    style = if (isSmallTextSize) {
                        // Small layouts use bodyMedium and the rest use titleSmall, both centered.
                        // Only attributes the spans do not set, such as weight and line height,
                        // take effect.
                        MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center)
                    } else {
                        MaterialTheme.typography.titleSmall.copy(textAlign = TextAlign.Center)
                    },
                    onClick = { offset ->
                        annotatedString.getStringAnnotations(offset, offset).firstOrNull()?.let {
                            // The annotation item is the full URL stored when the string was
                            // built. It is parsed and handed to whichever activity handles
                            // ACTION_VIEW.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.item)))
                        }
                    },
                )

                // Accepting returns the consultationType that was passed in, with no changes.
                Button(
                    modifier = Modifier.background(
                        color = primaryColor,
                        shape = RoundedCornerShape(50),
                    ),
                    onClick = {
                        onAcceptClick(consultationType)
                    },
                    content = {
                        Text(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            text = stringResource(id = R.string.accept_),
                            color = whiteColor,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center,
                            style = if (isSmallTextSize) {
                                MaterialTheme.typography.bodyMedium
                            } else {
                                MaterialTheme.typography.titleSmall
                            },

                            )
                    }
                )
            }
        },
        dismissOnBackPress = false,
    )
}
