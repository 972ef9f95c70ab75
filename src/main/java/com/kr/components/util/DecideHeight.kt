package com.kr.components.util

import android.content.Context
import android.util.DisplayMetrics

/**
 * Picks a height by screen density and language: the high-density values on screens of xxhdpi and
 * above, the medium ones below, the Arabic value when currentLang is "ar". Screens below xxhdpi
 * count as small.
 */
fun decideHeightByLangAndDensity(
    context: Context,
    currentLang: String,
    highDensityArMax: Int,
    highDensityEnMax: Int,
    mediumDensityArMax: Int,
    mediumDensityEnMax: Int,
): HeightResult {
    val isHighDensity = context.resources.displayMetrics.densityDpi >= DisplayMetrics.DENSITY_XXHIGH
    val isArabic = currentLang == "ar"
    val height = when {
        isHighDensity && isArabic -> highDensityArMax
        isHighDensity -> highDensityEnMax
        isArabic -> mediumDensityArMax
        else -> mediumDensityEnMax
    }
    return HeightResult(height = height, isSmall = !isHighDensity)
}
