/*
 * Shows an already redeemed Qitaf amount in a read-only success field whose close icon asks
 * QitafViewModel to remove the redemption for the current cart. The view watches
 * removeQitafAmountState. An error that carries messages replaces the success caption with the
 * first message. A response clears the local and view-model input and calls onRemove so the caller
 * can change views.
 */
package com.kr.ui_checkout.ui.qitaf

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.ErrorMessage
import com.kr.components.ui.theme.labeltextfield
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.CheckoutViewModel

@Composable

fun QitafSuccessView(
    context: Context,
    checkoutViewModel: CheckoutViewModel,
    qitafViewModel: QitafViewModel,
    qitafRedeemedAmount: String,
    onRemove: () -> Unit
) {
    // collectAsState recomposes this view whenever the view model emits a new removal state, and
    // .value reads the latest snapshot.
    val removequitafamount = qitafViewModel.removeQitafAmountState.collectAsState().value
    var isQitafBalanceApplied by remember {
        mutableStateOf(true)
    }
    var isRemoveQitafBalance by remember {
        mutableStateOf(true)
    }

    var qitafBalance by remember { mutableStateOf("") }

    var isErrordiscountcode by remember { mutableStateOf(false) }
    var isErrordiscountcodeMsg by remember { mutableStateOf("") }
    // Keyed on the error list, so it reruns only when a different list arrives. An error whose
    // list is null or empty leaves the previous flag and message as they were. If the first error
    // has no message, the flag is set with an empty message.
    LaunchedEffect(removequitafamount.error?.errors) {
        removequitafamount.error?.let {
            if (!it.errors.isNullOrEmpty()) {
                isErrordiscountcode = true
                isErrordiscountcodeMsg = it.errors?.firstOrNull()?.message ?: ""
            }
        }
    }

    // Keyed on the response, so a null response does nothing. A non-null one resets the error
    // state, marks the balance as no longer applied and clears the amount typed into the view
    // model. onRemove is called last, after that state is reset.
    LaunchedEffect(removequitafamount.response) {
        removequitafamount.response?.let {
            isErrordiscountcode = false
            isErrordiscountcodeMsg = ""
            isRemoveQitafBalance = true
            isQitafBalanceApplied = false
            qitafViewModel.userInputQitafAmount.value = ""
            qitafBalance =""
            onRemove()
        }

    }



    // Qitaf Balance Text Field

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
    ) {
        // The field shows qitafRedeemedAmount. Its second TextFieldData argument turns false while
        // an error is shown. Edits are ignored and the field is disabled, so the close icon is the
        // only input; it passes cartId.value to removeQitafAmount.
        TextFieldComponent(
            data = TextFieldData(
                qitafRedeemedAmount,
                !isErrordiscountcode,
                STATE.SUCCESS
            ),
            _onValueChange = {},
            _placeholderText = stringResource(id = R.string.amount),
            _leadingIcon = null,
            _trailingIcon = {
                IconButton(
                    onClick = {
                        qitafViewModel.removeQitafAmount(checkoutViewModel.cartId.value)
                    },
                    content = {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                            tint = Color.White,
                            modifier = Modifier
                                .size(24.dp)
                        )
                    }
                )
                Spacer(modifier = Modifier.padding(20.dp))
            },
            styleType = TEXTFIELDSTYLE.DEFAULT,
            customStyle = null,
            _modifier = Modifier.fillMaxWidth(),
            _enabled = false,
            _singleLine = true
        )

        // The error branch takes priority. After a successful removal, isQitafBalanceApplied is
        // false, so neither the error nor the caption is shown.
        if (isErrordiscountcode) {
            ErrorMessage(string = isErrordiscountcodeMsg)
        } else if (isQitafBalanceApplied) {
            Text(
                text = stringResource(id = R.string.apply_qitaf_success),
                modifier = Modifier
                    .fillMaxWidth(0.9F)
                    .padding(start = 20.dp),
                color = labeltextfield,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

}
