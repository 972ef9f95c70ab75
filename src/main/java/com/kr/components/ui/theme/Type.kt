/*
 * Defines the theme's font families: a fixed family for the riyal currency symbol, and a
 * composable that picks an Arabic or a default font set based on the current language.
 */
package com.kr.components.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.kr.components.R
import com.kr.core.Constants

/**
 * All three weights point to the same regular file, so Medium and Bold text renders with that one
 * face.
 */
val fontsRiyalSaudi: FontFamily = FontFamily(
    Font(R.font.saudi_riyal_regular, FontWeight.Normal),
    Font(R.font.saudi_riyal_regular, FontWeight.Medium),
    Font(R.font.saudi_riyal_regular, FontWeight.Bold)
)

@Composable
fun getCurrentFontFamily(): FontFamily {
    // Only the exact value "ar" selects the Arabic fonts. Any other value, including an empty one,
    // uses the default set.
    return if (Constants.CURRENT_LANG == "ar") {
        FontFamily(
            Font(R.font.regular_ar, FontWeight.Normal),
            Font(R.font.medium_ar, FontWeight.Medium),
            Font(R.font.bold_ar, FontWeight.Bold)
        )
    } else {
        FontFamily(
            Font(R.font.regular, FontWeight.Normal),
            Font(R.font.medium, FontWeight.Medium),
            Font(R.font.bold, FontWeight.Bold)
        )
    }
}
