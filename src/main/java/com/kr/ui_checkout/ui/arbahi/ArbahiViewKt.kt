/*
 * Two Compose views for the Arbahi balance step of checkout. The first shows a redeemed amount
 * with a remove action and reacts to the result of that remove. The second lets a guest type a
 * balance and apply it. arbahiSuccessView reads the remove request state from ArabahiViewModel,
 * and two keyed effects turn its error or response into local flags that choose between an error
 * message and a success line. GuestArbahiBalanceView holds no request state; the caller passes in
 * the applied flag, amount and error, and gets the typed text through onApplyClick and the close
 * tap through onClick.
 */
package com.kr.ui_checkout.ui.arbahi

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.GenericResponseState
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.ErrorMessage
import com.kr.components.ui.theme.labeltextfield
import com.kr.core.ErrorResponse
import com.kr.ui_arbahi.ui.arabhi_guest_user.ArabahiViewModel
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.CheckoutViewModel

@Composable
fun arbahiSuccessView(
    context: Context,
    checkoutViewModel: CheckoutViewModel,
    arabahiViewModel: ArabahiViewModel,
    arbahiBalanceApplied: String,
    arbahiRedeemedAmount: String,
    onRemove: () -> Unit,
) {
    // Read again on every recomposition, so the effects below see each new error list or response
    // as a changed key.
    val removeArbahiBalanceState =
        arabahiViewModel.removeArbahiBalanceState.collectAsState().value

    /** declare state for success object */
    val isArbahiBalanceApplied = remember { mutableStateOf(true) }
    val isRemoveArbahiBalance = remember { mutableStateOf(true) }

    /** declare state for arbahi balance */
    val arbahiBalance = remember { mutableStateOf("") }

    /** declare state for error */
    val isErrorDiscountCode = remember { mutableStateOf(false) }
    val isErrorDiscountMsg = remember { mutableStateOf("") }
    // The applied value is only logged here; the field below shows arbahiRedeemedAmount instead.
    Log.v("arbahiDiscountValue amount ", arbahiBalanceApplied)

    /** Handle error */
    LaunchedEffect(key1 = removeArbahiBalanceState.error?.errors) {
        if (removeArbahiBalanceState.error?.errors.isNullOrEmpty().not()) {
            isErrorDiscountCode.value = true
            isErrorDiscountMsg.value = removeArbahiBalanceState.error?.errors?.firstOrNull()?.message
                ?: ""
        }
    }

    /** observer for remove arbahi balance response */
    LaunchedEffect(key1 = removeArbahiBalanceState.response) {
        // Clears the error, hides the applied UI and then hands control to the caller through
        // onRemove; a null response, such as before any remove call, changes nothing.
        if (removeArbahiBalanceState.response != null) {
            isErrorDiscountCode.value = false
            isErrorDiscountMsg.value = ""
            isRemoveArbahiBalance.value = true
            isArbahiBalanceApplied.value = false
            arbahiBalance.value = ""
            onRemove()
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Read-only display: onValueChange ignores input, so the text always follows
        // arbahiRedeemedAmount.
        TextFieldComponent(
            data = TextFieldData(
                arbahiRedeemedAmount,
                !isErrorDiscountCode.value, STATE.SUCCESS),
            _placeholderText = stringResource(R.string.amount),
            _modifier = Modifier.fillMaxWidth(),

        _onValueChange = {},
        _trailingIcon = {
            if (isArbahiBalanceApplied.value) {
                // The click handler is built from the context and both view models; the icon is
                // drawn only while isArbahiBalanceApplied is true.
                IconButton(onClick = ArbahiSuccessRemoveClick(context, arabahiViewModel, checkoutViewModel)) {
                    ComposableSingletons.lambda1()
                }
            }
            Spacer(Modifier.padding(20.dp))
        },
        styleType = TEXTFIELDSTYLE.DEFAULT
        )
        Spacer(Modifier.padding(vertical = 3.dp))

        // An error whose message is blank is still shown, using the generic unknown_error text.
        if (isErrorDiscountCode.value) {
            if (isErrorDiscountMsg.value.isNotEmpty()) {
                ErrorMessage(isErrorDiscountMsg.value)
            } else {
                ErrorMessage(context.getString(R.string.unknown_error))
            }
        } else {
            // With no error, the success line also needs the applied flag, so after a remove
            // response neither line is drawn.
            if (isArbahiBalanceApplied.value) {
                Text(
                    stringResource(R.string.successfully_added_amount),
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .padding(start = 20.dp),
                    color = labeltextfield,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

@Composable
fun GuestArbahiBalanceView(
    onApplyClick: (String) -> Unit,
    isArbahiBalanceApplied: Boolean,
    arbahiAmount: String,
    error: ErrorResponse?,
    onClick: () -> Unit
) {

    /** declare state for error */
    val isErrorDiscountCode = remember { mutableStateOf(false) }
    val isErrorDiscountMsg = remember { mutableStateOf("") }
    // Keyed on isArbahiBalanceApplied, so each time the caller flips that flag the saved text is
    // dropped and restarts from arbahiAmount. For example, after typing "50" and the caller
    // marking it applied with arbahiAmount "50", the field starts fresh at "50".
    val enteredArbahiBalance = rememberSaveable(isArbahiBalanceApplied) {
        mutableStateOf(arbahiAmount)
    }
    /** Handle error */
    if (error != null) {
        if (!isArbahiBalanceApplied) {
            isErrorDiscountCode.value = true
            isErrorDiscountMsg.value = error.errors?.firstOrNull()?.message ?: ""
        }
    } else {
        // The error flag and message are cleared once error becomes null.
        isErrorDiscountCode.value = false
        isErrorDiscountMsg.value = ""
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.dimen_15)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Remembered inside the Column, and drives both the error flag and the STATE of the field
        // below.
        var isFocused by remember { mutableStateOf(false) }

        // The field switches to STATE.ERROR only when it has focus and is empty. Focused with ""
        // gives ERROR, while focused with "20" or unfocused with "" gives SUCCESS.
        TextFieldComponent(
            data = TextFieldData(
                enteredArbahiBalance.value,
                isFocused && enteredArbahiBalance.value.isEmpty(),
                if (isFocused && enteredArbahiBalance.value.isEmpty()) STATE.ERROR else STATE.SUCCESS
            ),
            _placeholderText = stringResource(R.string.enter_your_arbaha_balance),
            _onValueChange = {
                enteredArbahiBalance.value = it
            },
            _modifier = Modifier.fillMaxWidth().onFocusChanged { isFocused = it.isFocused },
            _trailingIcon = {
                if (isArbahiBalanceApplied.not()) {
                    // Setting isFocused first makes a tap on an empty field show the error state
                    // without calling onApplyClick; only non-empty text is passed on.
                    IconButton(onClick = {
                        isFocused = true
                        if (enteredArbahiBalance.value.isNotEmpty()) {
                            onApplyClick(enteredArbahiBalance.value)
                        }
                    }) {
                        Icon(Icons.Default.Search, contentDescription = "")
                    }
                }
                Spacer(Modifier.padding(dimensionResource(R.dimen.padding_20).value.dp))
            },
            styleType = TEXTFIELDSTYLE.DEFAULT
        )

        if (isErrorDiscountCode.value) {
            if (isErrorDiscountMsg.value.isNotEmpty()) {
                ErrorMessage(isErrorDiscountMsg.value)
            } else {
                // Fallback when the first error has no message: its exceptionMessage, or an empty
                // string if that is null too.
                ErrorMessage(error?.errors?.firstOrNull()?.exceptionMessage.orEmpty())
            }
        } else {

            // The applied row takes the place of the error area only when no error flag is set.
            if (isArbahiBalanceApplied) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .padding(start = dimensionResource(R.dimen.padding_20).value.dp),
                ) {

                    Text(
                        "${stringResource(R.string.amount)} ${stringResource(R.string.successfully_added_amount)}",
                        modifier = Modifier,
                        color = labeltextfield,
                        style = MaterialTheme.typography.bodyMedium
                    )

                    // The close tap only calls onClick; clearing the applied flag is left to the
                    // caller, and the rememberSaveable key above then resets the typed text.
                    IconButton(
                        modifier =
                            Modifier.padding(
                                horizontal = dimensionResource(com.kr.components.R.dimen.spacing_8_pt).value.dp
                            ),
                        onClick = {
                            onClick()
                        }) {
                        Icon(
                            painter = painterResource(R.drawable.ic_close_blue),
                            contentDescription = "Close"
                        )
                    }
                }
            }
        }
    }
}
