/*
 * Lets the shopper type a voucher code, apply it to the cart through VoucherViewModel, and remove
 * it again. On each recomposition the function reads the view model's apply and delete state
 * holders. A chain of LaunchedEffect blocks turns changes in those holders into local flags: the
 * text field state, an error flag and message, and applied/removed markers. It reports each
 * success to the caller through onSuccess. The text field's trailing slot then uses those flags to
 * choose between a plain icon, an Apply button and a Remove button.
 */
package com.kr.ui_checkout.ui.payment

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.textFieldComponent.TextFieldStyleConfig
import com.kr.components.ui.ErrorMessage
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.labeltextfield
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.textFieldBorder
import com.kr.components.ui.theme.textFieldLightBlueBackground
import com.kr.core.BackendUserType
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.payment.vouchers.VoucherViewModel

/**
 * A non-empty voucherApplied means the cart already carries a code, which gets prefilled and
 * locked. USER users send cartId, and CLIENT users send cartGuid. For any other userType string,
 * Apply and Remove do nothing. onSuccess receives "redeem" after a successful apply and "remove"
 * after a successful deletion.
 */
@Composable
fun ApplySTCVoucherScreen(
    paymentViewModel: VoucherViewModel,
    userType: String,
    cartGuid: String,
    cartId: String,
    voucherApplied: String,
    analyticsManager: AnalyticsManager,
    onSuccess: (String) -> Unit
) {
    val context = LocalContext.current
    // Reading .value here subscribes this composable to the view model's state objects. When
    // either one is replaced, the function recomposes and the keyed effects below can restart.
    val applyVoucherState = paymentViewModel.applySTCVoucherState.value
    val deleteVoucherState = paymentViewModel.deleteVoucherState.value

    // Holds NORMAL, ERROR or SUCCESS and is passed to the text field. The server effects and the
    // input handler both write to it, and the last write wins.
    var couponTextFieldState by remember {
        mutableStateOf(
            STATE.NORMAL
        )
    }

    // Starts as true, so the field is disabled in the first frame. The voucherApplied effect then
    // sets the real value.
    var isvoucherApplied = remember {
        mutableStateOf(true)
    }
    // Saved across configuration changes, unlike the other flags. Once true, it disables the
    // field, shows the success text and selects the Remove branch.
    var isApplydiscountcode = rememberSaveable {
        mutableStateOf(false)
    }

    // The Apply button is shown only while this is true. A successful apply clears it, and a
    // successful deletion sets it again.
    var isRemovediscountcode = remember {
        mutableStateOf(true)
    }
    var discountCode = remember {
        mutableStateOf("")
    }

    // Set by server error lists or by an emptied field. While true, it replaces the success text
    // with isErrordiscountMsg and colours the Apply label with inputTextColor.
    var isErrordiscountcode = remember {
        mutableStateOf(false)
    }
    var isErrordiscountMsg = remember {
        mutableStateOf("")
    }
    // Exists only to give the reset effect below a key that changes once after entry.
    var isScreenOpened = remember {
        mutableStateOf(false)
    }

    // Runs at first composition with key false. It runs again when the next effect flips the key
    // to true, so resetView and the clearing of local errors happen twice on entry.
    LaunchedEffect(isScreenOpened.value) {
        paymentViewModel.resetView()
        couponTextFieldState = STATE.NORMAL
        isErrordiscountMsg.value = ""
        isErrordiscountcode.value = false
        Log.v(
            "resetCoupon",
            " apply voucher normal $couponTextFieldState , ${isErrordiscountMsg.value} , ${isErrordiscountcode.value}"
        )
    }
    // key1 = true never changes, so this flip happens once per time the screen enters composition.
    LaunchedEffect(key1 = true) {
        isScreenOpened.value = !isScreenOpened.value
    }

    // Example: voucherApplied = "SAVE10" fills the field with SAVE10, marks it SUCCESS and locks
    // it, so the trailing slot shows Remove. An empty value unlocks the field and sets NORMAL but
    // leaves any typed discountCode as it was.
    LaunchedEffect(key1 = voucherApplied) {
        if (voucherApplied.length > 0) {
            isvoucherApplied.value = true
            discountCode.value = voucherApplied
            couponTextFieldState = STATE.SUCCESS

        } else {
            isvoucherApplied.value = false
            couponTextFieldState = STATE.NORMAL

        }


    }
    // Keyed on the error list, so a new list reruns this effect. Only the first error's message is
    // shown, and a null message becomes "". An empty list changes nothing.
    LaunchedEffect(key1 = applyVoucherState.error?.errors) {
        applyVoucherState.error?.errors?.let { errorList ->
            if (errorList.isNotEmpty()) {
                isErrordiscountcode.value = true
                isErrordiscountMsg.value = errorList.firstOrNull()?.message ?: ""
                couponTextFieldState = STATE.ERROR

            }
        }
    }
    // Same handling for deletion errors. The field stays applied, and the Remove click condition
    // still allows a retry because these errors are non-empty.
    LaunchedEffect(key1 = deleteVoucherState.error?.errors) {
        deleteVoucherState.error?.errors?.let { errorList ->
            if (errorList.isNotEmpty()) {
                isErrordiscountcode.value = true
                isErrordiscountMsg.value = errorList.firstOrNull()?.message ?: ""
                couponTextFieldState = STATE.ERROR

            }
        }
    }
    // A non-null response counts as success. It locks the field, hides Apply, shows the success
    // text and calls onSuccess("redeem"). When the key changes to null, for example after a reset,
    // nothing happens.
    LaunchedEffect(key1 = applyVoucherState.response) {
        paymentViewModel.applySTCVoucherState.value.response?.let {
            isErrordiscountcode.value = false
            isErrordiscountMsg.value = ""

            couponTextFieldState = STATE.SUCCESS
            isApplydiscountcode.value = true
            isRemovediscountcode.value = false
            isvoucherApplied.value = true
            onSuccess("redeem")
            Log.v("callCartDetails ", "  apply voucher result " + applyVoucherState.response)
        }
    }
    // Only a response with isSuccessful true resets the screen. Clearing discountCode brings back
    // the plain icon and, with both applied flags false, re-enables the field. An unsuccessful
    // deletion leaves everything unchanged here.
    LaunchedEffect(key1 = deleteVoucherState.deleteVoucher?.isSuccessful) {
        deleteVoucherState.deleteVoucher?.let {
            if (it.isSuccessful) {
                isErrordiscountcode.value = false
                isErrordiscountMsg.value = ""
                couponTextFieldState = STATE.NORMAL
                isRemovediscountcode.value = true
                isApplydiscountcode.value = false
                isvoucherApplied.value = false
                onSuccess("remove")
                discountCode.value = ""
                isvoucherApplied.value = false
                Log.v(
                    "callCartDetails   ",
                    "delete voucher result " + applyVoucherState.response
                )
            }

        }
    }
    // Any non-empty errorsString shows the same generic IOException snackbar. The errorsString
    // text itself is not displayed.
    LaunchedEffect(applyVoucherState.errorsString) {
        if (!applyVoucherState.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(com.kr.components.R.string.ok),
                SnackbarDuration.Short, SnackBarStatus.ERROR.type
            )
        }
    }
    // Mirrors the apply snackbar for deletion failures.
    LaunchedEffect(deleteVoucherState.errorsString) {
        if (!deleteVoucherState.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(com.kr.components.R.string.ok),
                SnackbarDuration.Short, SnackBarStatus.ERROR.type
            )
        }
    }



        Box() {
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.padding(3.dp))
                // Rebuilt on every recomposition from the local flags. isValid is always the
                // inverse of the error flag.
                val textField = TextFieldData(
                    discountCode.value,
                    isValid = !isErrordiscountcode.value,
                    state = couponTextFieldState
                )
                // Transparent error border and success background leave the error and success
                // states to be shown by the field's state and the text below it.
                val textFieldStyle = TextFieldStyleConfig(
                    backgroundColor = textFieldLightBlueBackground,
                    borderColor = textFieldBorder,
                    errorBorderColor = Color.Transparent,
                    successBackgroundColor = Color.Transparent
                )
                // The field is editable only while no voucher is applied in this session or passed
                // in by the caller.
                TextFieldComponent(
                    _modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    data = textField,
                    _onValueChange = {
                        discountCode.value = it.trim()
                        if (discountCode.value.length == 0) {
                            // Input is trimmed before it is stored, so typing " AB " keeps "AB".
                            // An emptied field becomes an error with the enter_your_amount
                            // message, and any non-empty input clears the error.
                            isErrordiscountcode.value = true
                            isErrordiscountMsg.value =
                                context.getString(R.string.enter_your_amount)
                            couponTextFieldState = STATE.ERROR

                        } else {
                            isErrordiscountcode.value = false
                            isErrordiscountMsg.value = ""
                            couponTextFieldState = STATE.NORMAL

                        }
                    },
                    _placeholderText = stringResource(id = R.string.do_you_have_discount_code_stc),
                    styleType = TEXTFIELDSTYLE.DEFAULT,
                    customStyle = textFieldStyle,
                    _enabled = !isApplydiscountcode.value && !isvoucherApplied.value,
                    _trailingIcon = {
                        if (discountCode.value.length == 0) {
                            // An empty code shows only a decorative icon, so neither Apply nor
                            // Remove can fire with a blank voucher.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_discount_code),
                                contentDescription = "",

                                )
                        } else {
                            // Apply is offered while the code is not applied. Otherwise Remove is
                            // shown.
                            if (!isApplydiscountcode.value && !isvoucherApplied.value) {
                                // If a previous successful apply has not been followed by a
                                // successful deletion, no Apply button appears.
                                if (isRemovediscountcode.value) {
                                    // Sends the useCoupon analytics event, then sets the view
                                    // model's userType before the request. Example: a USER sends
                                    // cartId with "current", and a CLIENT sends cartGuid with
                                    // "anonymous".
                                    IconButton(
                                        modifier = Modifier.fillMaxWidth(0.2f),
                                        onClick = {
                                            analyticsManager.useCoupon(couponId = discountCode.value)
                                            if (userType == PreferencesDataStore.Types.USER.name) {
                                                paymentViewModel.userType.value =
                                                    BackendUserType.CURRENT.backendUserType
                                                paymentViewModel.applySTCVoucher(
                                                    cartId,
                                                    "current",
                                                    voucherId = discountCode.value
                                                )
                                            } else if (userType == PreferencesDataStore.Types.CLIENT.name) {
                                                paymentViewModel.userType.value =
                                                    BackendUserType.ANONYMOUS.backendUserType
                                                paymentViewModel.applySTCVoucher(
                                                    cartGuid,
                                                    "anonymous",
                                                    voucherId = discountCode.value
                                                )
                                            }

                                        },
                                        content = {
                                            Text(
                                                text = stringResource(R.string.apply),
                                                color = if (isErrordiscountcode.value) inputTextColor else primaryColor,
                                                style = MaterialTheme.typography.bodyMedium,
                                                modifier = Modifier.padding(end = 5.dp)
                                            )
                                        },
                                    )
                                }

                            } else {
                                // The click acts only when no error is showing, or when the error
                                // shown came from a failed deletion. Otherwise the tap does
                                // nothing.
                                IconButton(
                                    modifier = Modifier.fillMaxWidth(0.2f),
                                    onClick = {
                                        if (!isErrordiscountcode.value || deleteVoucherState.error?.errors?.isNotEmpty() == true) {
                                            if (userType == PreferencesDataStore.Types.USER.name) {
                                                paymentViewModel.userType.value =
                                                    BackendUserType.CURRENT.backendUserType
                                                paymentViewModel.deleteVoucher(
                                                    cartId,
                                                    "current",
                                                    discountCode.value
                                                )
                                            } else if (userType == PreferencesDataStore.Types.CLIENT.name) {
                                                paymentViewModel.userType.value =
                                                    BackendUserType.ANONYMOUS.backendUserType
                                                paymentViewModel.deleteVoucher(
                                                    cartGuid,
                                                    "anonymous",
                                                    discountCode.value
                                                )
                                            }

                                        }
                                    },
                                    content = {
                                        Text(
                                            text = stringResource(R.string.remove),
                                            color = primaryColor,
                                            style = MaterialTheme.typography.bodyMedium,
                                            modifier = Modifier.padding(end = 5.dp)
                                        )
                                    },
                                )
                            }
                        }
                        Spacer(modifier = Modifier.padding(20.dp))
                    }

                )

                // The error message takes priority over the success text. The success text appears
                // only after an apply in this session, not for a code prefilled from
                // voucherApplied.
                if (isErrordiscountcode.value) {
                    ErrorMessage(string = isErrordiscountMsg.value)
                } else if (isApplydiscountcode.value) {
                    Text(
                        text = stringResource(R.string.apply_vocher_success),
                        color = labeltextfield,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier
                            .fillMaxWidth(0.9f)
                            .padding(start = 20.dp)
                    )
                }
            }
        }}
