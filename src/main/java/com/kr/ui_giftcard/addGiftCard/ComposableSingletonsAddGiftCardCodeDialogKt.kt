package com.kr.ui_giftcard.addGiftCard

import androidx.compose.runtime.Composable

/**
 * Both slots render nothing; held once here so each use reuses the same lambda.
 */
internal object ComposableSingletonsAddGiftCardCodeDialogKt {
    // Empty slot content
    internal val `lambda-1`: @Composable () -> Unit = {}

    // Empty slot content
    internal val `lambda-2`: @Composable () -> Unit = {}
}
