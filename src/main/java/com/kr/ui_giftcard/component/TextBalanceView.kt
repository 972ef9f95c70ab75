package com.kr.ui_giftcard.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_giftcard.GiftCardViewModel
import com.kr.ui_giftcard.R

/**
 * Holds the typed balance in local state, passes each edit to the caller through balanceValue, and
 * empties the field when the view model's isClearData flag turns true.
 */
@Composable
fun TextBalanceView(giftCardViewModel: GiftCardViewModel, balanceValue: (String) -> Unit) {

    // remember keeps the text across recompositions but not after this view leaves composition, so
    // a re-entry starts again from "".
    val balanceAmount: MutableState<String> = remember { mutableStateOf("") }

    // Report the starting text when this view enters composition so the caller matches the field.
    LaunchedEffect(Unit) {
        // The Unit key never changes, so this runs once each time the view enters composition.
        balanceValue(balanceAmount.value)
    }

    // Clear data
    LaunchedEffect(giftCardViewModel.isClearData.value) {
        // The effect restarts on every change of the flag, including the change back to false, so
        // this check skips that pass.
        if (giftCardViewModel.isClearData.value) {
            // balanceValue is not called here, so the caller keeps its last amount unless it
            // clears it too.
            balanceAmount.value = ""
            // Setting the flag back to false lets a later true change the key again and rerun this
            // clearing.
            giftCardViewModel.isClearData.value = false
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.balance),
            color = primaryColor,
            style = MaterialTheme.typography.titleSmall
        )
        Spacer(modifier = Modifier.padding(4.dp))

        // The field shows balanceAmount, and each edit updates local state before reporting the
        // same text to the caller.
        TextFieldComponent(
            _modifier = Modifier.fillMaxWidth(),
            data = TextFieldData(balanceAmount.value),
            _onValueChange = { amount ->
                balanceAmount.value = amount
                balanceValue(amount)
            },
            _placeholderText = stringResource(R.string.amount),
            _leadingIcon = {},
            _trailingIcon = {},
            styleType = TEXTFIELDSTYLE.DEFAULT,
            keyboardType = KeyboardType.Number
        )
    }
}
