/*
 * Renders the apply label beside the wallet amount field, switching its color between primaryColor
 * and inputTextColor.
 */
package com.kr.ui_checkout.ui.wallet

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
import com.kr.ui_wallet.WalletViewModel

@Composable
internal fun WalletDiscountAmountLabel(
    walletViewModel: WalletViewModel,
    isErrorAmount: MutableState<Boolean>
) {
    // The label uses inputTextColor when isErrorAmount is set or the typed amount is empty. A null
    // amount counts as not empty, since null == true is false, so it gets primaryColor.
    Text(
        modifier = Modifier.padding(end = 5.dp),
        text = stringResource(
            id = R.string.apply
        ),
        color = if (isErrorAmount.value || walletViewModel.userInputWalletAmount.value?.isEmpty() == true) inputTextColor else primaryColor,
        style = MaterialTheme.typography.bodyMedium

    )
}
