/*
 * Draws a single centred button that moves a gift card's value into the wallet through
 * WalletViewModel.redeemGiftcardOnWallet. The redeem call is made only when both the code and the
 * amount text are filled in and the amount parses as a number.
 */
package com.kr.ui_giftcard.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.kr.components.CustomOutlinedButton
import com.kr.components.ui.BTNSTATE
import com.kr.profile_domain.model.wallet.BalanceAndTransactionModel
import com.kr.ui_giftcard.R
import com.kr.ui_wallet.WalletViewModel

@Composable
fun SwitchButton(giftCardCode: String, amount: String, viewModel: WalletViewModel, response:(BalanceAndTransactionModel)->Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CustomOutlinedButton(
            {
                if (giftCardCode.isNotEmpty() && amount.isNotEmpty()){
                    // The amount must parse as a Double. For example, "12.5" is sent as 12.5, but
                    // "12,5" or "abc" gives null and nothing is sent.
                    amount.toDoubleOrNull()?.let { viewModel.redeemGiftcardOnWallet(giftCardCode, it) }
                }
            },
            modifier = Modifier.fillMaxWidth(.55f), statue = BTNSTATE.ACTIVE,
            contentText = stringResource(id = R.string.switch_to_wallet),
            style = MaterialTheme.typography.titleMedium
        )
    }
}
