/*
 * Composable label for the gift card apply button. It is drawn in the primary colour only when no
 * discount code error is flagged and both the entered code and amount are non-empty; otherwise it
 * uses the input text colour.
 */
package com.kr.ui_checkout.ui.giftcard

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_checkout.R
import com.kr.ui_giftcard.GiftCardViewModel

internal class GiftCardApplyLabel(
    private val giftCardViewModel: GiftCardViewModel,
    private val isErrorDiscountCodeState: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The error flag and code checks match RedeemGiftCardAction, but this label tests the view
        // model's userInputAmount (null or empty counts as missing), while the redeem action tests
        // its own balance state.
        Text(
            text = stringResource(id = R.string.apply),
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
            color =
                if (
                    !isErrorDiscountCodeState.value &&
                    giftCardViewModel.giftCode.value
                        .isNotEmpty() &&
                    !giftCardViewModel.userInputAmount.value.isNullOrEmpty()
                ) {
                    primaryColor
                } else {
                    inputTextColor
                },
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
