/*
 * Colour aliases, a light colour scheme, and the theme composable that applies them along with a
 * language-dependent font family on every text style.
 */
package com.kr.components.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * These names point at existing palette colours, so changing ErrorColor, SecondaryColor,
 * TextFieldBorder or PrimaryColor also changes the aliases.
 */
val errorTextColor = ErrorColor
val heart = ErrorColor
val yelloShopping = SecondaryColor
val wasfatyBorderColor = TextFieldBorder
val parisDaisy = PrimaryColor
val neutral300 = Color(0xFFD4D4D4)
val smallTextStyle = TextStyle(fontSize = 12.sp)

/**
 * Only a light scheme is defined, and the theme below uses it whatever the system dark mode
 * setting is.
 */
private val LightColorScheme = lightColorScheme(
    primary = PrimaryColor,
    onPrimary = WhiteColor,
    secondary = SecondaryColor,
    background = BackgroundColorLight,
    surface = SurfaceColorLight,
    error = ErrorColor
)

/**
 * The app's Material 3 theme: its colours, its shapes and the font family of the current language.
 */
@Composable
fun AlDawaaHybrisTheme(content: @Composable () -> Unit) {
    // This is read on each composition of the theme, so the font follows whatever
    // getCurrentFontFamily returns at that time.
    val fontFamily = getCurrentFontFamily()
    // Material 3 defaults. Each of the fifteen styles below is copied with only its font family
    // replaced, so sizes and weights stay at these defaults.
    val base = Typography()
    MaterialTheme(
        colorScheme = LightColorScheme,
        shapes = Shapes,
        typography = Typography(
            displayLarge = base.displayLarge.copy(fontFamily = fontFamily),
            displayMedium = base.displayMedium.copy(fontFamily = fontFamily),
            displaySmall = base.displaySmall.copy(fontFamily = fontFamily),
            headlineLarge = base.headlineLarge.copy(fontFamily = fontFamily),
            headlineMedium = base.headlineMedium.copy(fontFamily = fontFamily),
            headlineSmall = base.headlineSmall.copy(fontFamily = fontFamily),
            titleLarge = base.titleLarge.copy(fontFamily = fontFamily),
            titleMedium = base.titleMedium.copy(fontFamily = fontFamily),
            titleSmall = base.titleSmall.copy(fontFamily = fontFamily),
            bodyLarge = base.bodyLarge.copy(fontFamily = fontFamily),
            bodyMedium = base.bodyMedium.copy(fontFamily = fontFamily),
            bodySmall = base.bodySmall.copy(fontFamily = fontFamily),
            labelLarge = base.labelLarge.copy(fontFamily = fontFamily),
            labelMedium = base.labelMedium.copy(fontFamily = fontFamily),
            labelSmall = base.labelSmall.copy(fontFamily = fontFamily)
        ),
        content = content
    )
}
