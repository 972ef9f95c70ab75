/*
 * Shows an applied redeemed amount in a success-styled text field, with a close button that asks
 * the Mokafaa view model to remove the amount for the current cart. The composable watches the
 * view model's remove state. A non-empty error list shows the first error's message under the
 * field. A non-null response clears the local flags and the view model's user input, then calls
 * onRemove so the caller can react. Until either happens, a success label is shown below the
 * field.
 */
package com.kr.ui_checkout.ui.mokafaa

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
fun MokafaaSuccessView(
    checkoutViewModel: CheckoutViewModel,
    mokafaaViewModel: MokafaaViewModel,
    mokafaaRedeemedAmount:String,
    onRemove: () -> Unit
){
    // Runs on every recomposition, logging the redeemed amount and the view model's current view
    // value.
    Log.v("mokafaa","sucess screen "+mokafaaRedeemedAmount+" , "+mokafaaViewModel.mokafaaCurrentView.value.toString())
    // Reading the collected state's value makes this composable recompose whenever the remove flow
    // emits a new result.
    val removeResponse = mokafaaViewModel.removeMokafaaAmountState.collectAsState().value
    // Starts true so the success label shows at once, and is set false only after a successful
    // remove response.
    var isMokafaaBalanceApplied by remember { mutableStateOf(true) }
    var isremoveMokafaaBalance by remember { mutableStateOf(true) }
    var mokafaaBalance by remember { mutableStateOf("") }
    // The negated flag is also passed as the second positional argument of TextFieldData, so an
    // error changes how the field is built.
    var isErrordiscountcode by remember { mutableStateOf(false) }
    var isErrordiscountcodeMsg by remember { mutableStateOf("") }

    // Keyed on the error list, so this reruns only when that list changes. A null or empty list
    // leaves any earlier error message in place.
    LaunchedEffect(removeResponse.error?.errors) {
        if(removeResponse.error?.errors!=null && removeResponse.error?.errors!!.isNotEmpty()) {
            isErrordiscountcode = true
            isErrordiscountcodeMsg =
                removeResponse.error?.errors?.firstOrNull()?.message ?: ""
        }
    }
    // Local state and the view model's input are reset before onRemove is invoked, so the caller
    // sees an already cleared input.
    LaunchedEffect(removeResponse.response){
        if(removeResponse.response!=null) {
            isErrordiscountcode = false
            isErrordiscountcodeMsg = ""
            isremoveMokafaaBalance = true
            isMokafaaBalanceApplied = false
            mokafaaViewModel.userInputMokafaaAmount.value = ""
            mokafaaBalance = ""
            onRemove.invoke()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextFieldComponent(
            data = TextFieldData(
                text = mokafaaRedeemedAmount,
                !isErrordiscountcode,
                state = STATE.SUCCESS,
            ),
            _onValueChange = {
            },
            _placeholderText = stringResource(id = R.string.amount),
            _trailingIcon = {
                IconButton(
                    onClick = {
                        mokafaaViewModel.removeAmount(checkoutViewModel.cartId.value)
                    },
                    content = {
                        Icon(Icons.Default.Close, null)
                    }
                )
                Spacer(modifier = Modifier.padding(20.dp))
            },
            styleType = TEXTFIELDSTYLE.DEFAULT,
            _modifier = Modifier.fillMaxWidth()
        )
        // An error message takes precedence over the success label, and after a successful remove
        // neither is shown.
        if(isErrordiscountcode){
            ErrorMessage(isErrordiscountcodeMsg)
        }else if (isMokafaaBalanceApplied) {
            Text(
                stringResource(R.string.apply_mokafaa_success),
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .padding(start = 20.dp, end = 0.dp, top = 0.dp, bottom = 0.dp),
                color = labeltextfield,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
