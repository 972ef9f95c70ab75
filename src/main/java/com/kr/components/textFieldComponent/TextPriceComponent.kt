/*
 * Renders a price as a single Text made of two styled spans: the amount rounded to two decimals,
 * then a space and a currency glyph. Both spans share color, size and optional strike-through, so
 * the whole price is struck or coloured together.
 */
package com.kr.components.textFieldComponent

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.kr.components.ui.theme.getCurrentFontFamily
import com.kr.components.ui.theme.fontsRiyalSaudi
import com.kr.components.ui.theme.primaryColor

import java.math.RoundingMode

@Composable
fun TextPriceComponent(
    amount: Double?,
    fontWeight: FontWeight? = FontWeight.Normal,
    fontSize: TextUnit = 12.sp,
    color: Color = primaryColor,
    modifier: Modifier = Modifier,
    strikeThrough: Boolean = false,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 1,
    textAlign: TextAlign? = null,
    bundleRange: Boolean? = false,
    bundleMaxPrice: Double? = 0.0
) {
    val annotatedString = buildAnnotatedString {

        // ──────────────── 1) Price ────────────────
        withStyle(
            SpanStyle(
                color = color,
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontFamily = getCurrentFontFamily(),
                textDecoration = if (strikeThrough) TextDecoration.LineThrough else null
            )
        ) {
            // bundleRange is nullable and only true selects the range form; null or false shows
            // the single amount.
            val priceText: String = if (bundleRange == true) {
                // The Double goes through its string form into BigDecimal, so 9.995 becomes 10.00
                // with HALF_UP. A null bound becomes an empty string, so a null max renders as
                // "10.00 - ".
                val min = amount?.toBigDecimal()?.setScale(2, RoundingMode.HALF_UP) ?: ""
                val max = bundleMaxPrice?.toBigDecimal()?.setScale(2, RoundingMode.HALF_UP) ?: ""
                "$min - $max"
            } else {
                // A null amount yields empty price text, yet the space and glyph below are still
                // appended.
                amount?.toBigDecimal()?.setScale(2, RoundingMode.HALF_UP)?.toString() ?: ""
            }
            append(priceText)
        }
        // ──────────────── 2) Space & icon ────────────────
        append(" ")
        // This span has no fontWeight, and it switches to fontsRiyalSaudi because the glyph below
        // is a private-use code point that depends on that font.
        withStyle(
            SpanStyle(
                color = color,
                fontSize = fontSize,
                fontFamily = fontsRiyalSaudi,
                textDecoration = if (strikeThrough) TextDecoration.LineThrough else null
            )
        ) {
            append("\uE900")          // Riyal icon
        }
    }

    // maxLines defaults to 1 with Ellipsis, so a long range is cut at the line end.
    Text(
        annotatedString,
        modifier = modifier,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines
    )
}
