/*
 * Maps a gift-card status string to theme colors, with one function for the text color and one for
 * the background color, covering the same four statuses. Matching is exact and case-sensitive. Any
 * other string, including an empty one, falls back to white in both functions, so an unknown
 * status renders white text on a white background.
 */
package com.kr.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.kr.components.ui.theme.giftCardCloseBackColor
import com.kr.components.ui.theme.giftCardCloseColor
import com.kr.components.ui.theme.giftCardCompleteBackColor
import com.kr.components.ui.theme.giftCardCompleteColor
import com.kr.components.ui.theme.giftCardPaidBackColor
import com.kr.components.ui.theme.giftCardPaidColor
import com.kr.components.ui.theme.giftCardPendingBackColor
import com.kr.components.ui.theme.giftCardPendingColor

@Composable
fun statusTextColor(status: String): Color {
    return when (status) {
        "closed" -> {
            giftCardCloseColor
        }

        "pending" -> {
            giftCardPendingColor
        }

        "complete" -> {
            giftCardCompleteColor
        }

        "paid" -> {
            giftCardPaidColor
        }

        else -> {
            // Any spelling not matched above lands here, for example "Closed" with a capital
            // letter or "completed".
            Color.White
        }
    }
}

@Composable
fun statusBackgroundColor(status: String): Color {
    return when (status) {
        "closed" -> {
            giftCardCloseBackColor
        }

        "pending" -> {
            giftCardPendingBackColor
        }

        "complete" -> {
            giftCardCompleteBackColor
        }

        "paid" -> {
            giftCardPaidBackColor
        }

        else -> {
            Color.White
        }
    }
}
