/*
 * Renders a discount-code field that applies or removes a cart voucher through VoucherViewModel
 * and reflects each outcome in the field. Remembered flags for text, error, applied and removable
 * state decide the trailing control, the message under the field and whether the field is
 * editable. LaunchedEffects keyed on the view model's apply and delete states turn responses,
 * field errors and transport errors into those flags, error snackbars and onSuccess calls with
 * "redeem" or "remove". The userType string picks cartId with "current" or cartGuid with
 * "anonymous" for each request.
 */
package com.kr.ui_checkout.ui.payment.vouchers

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.core.BackendUserType
import com.kr.ui_checkout.R

/**
 * A non-empty voucherApplied means a code is already on the cart: the field shows it in SUCCESS
 * state, is disabled and offers only the close button.
 */
@Composable
fun ApplyVoucherScreen(
    paymentViewModel: VoucherViewModel,
    cartId: String,
    cartGuid: String,
    userType: String,
    voucherApplied: String = "",
    analyticsManager: AnalyticsManager,
    onSuccess: (String) -> Unit
) {
    // Reading .value during composition subscribes this screen to both states, so each new apply
    // or delete result recomposes it and can re-key the effects below.
    val paymentApplyVoucherUIState = paymentViewModel.applyVoucherState.value
    val paymentDeleteVoucherUIState = paymentViewModel.deleteVoucherState.value
    // Used only as the key of the reset effect, so toggling it re-runs that effect.
    val isVoucherLoaded = remember {
        mutableStateOf(false)
    }
    val couponTextFieldState = remember { mutableStateOf(STATE.NORMAL) }
    // isApplydiscountcode becomes true only after a successful apply in this session, and only
    // that enables the success text under the field.
    val isApplydiscountcode = remember {  mutableStateOf(false)  }
    // While true and nothing is applied, a non-empty code shows the Apply button.
    val isRemovediscountcode = remember { mutableStateOf(true)}
    // The initial true is replaced on first composition by the voucherApplied effect.
    val isvoucherApplied = remember { mutableStateOf(true) }
    val discountCode = remember { mutableStateOf("") }
    val isErrordiscountcode = remember { mutableStateOf(false) }
    val isErrordiscountMsg = remember { mutableStateOf("") }
    val context = LocalContext.current
    // Runs on first composition with key false and again after the flip to true, each time calling
    // resetView and clearing the local error display.
    LaunchedEffect(isVoucherLoaded.value){
        paymentViewModel.resetView()
        couponTextFieldState.value = STATE.NORMAL
        isErrordiscountMsg.value = ""
        isErrordiscountcode.value = false
        Log.v("resetCoupon"," apply voucher normal "+ couponTextFieldState.value +" , "+ isErrordiscountMsg.value+" , "+ isErrordiscountcode.value)

    }
    // Flipping the flag once on entry re-runs the reset effect above
    LaunchedEffect(true) {
        isVoucherLoaded.value = isVoucherLoaded.value.not()
    }
    // Keyed on the error object, so only a new error re-runs it; a null error leaves the previous
    // message shown until the user edits the text or a request succeeds.
    LaunchedEffect(paymentApplyVoucherUIState.error) {
        Log.v("resetCoupon"," apply voucher normal inside error 0 "+ paymentApplyVoucherUIState.error?.errors.toString())
        if (paymentApplyVoucherUIState.error != null){
            isErrordiscountcode.value = true
            // Shows only the first reported message, or an empty one if the error has none.
            isErrordiscountMsg.value= paymentApplyVoucherUIState.error?.errors?.firstOrNull()?.message ?:  ""
            couponTextFieldState.value = STATE.ERROR
        }
        Log.v("resetCoupon"," apply voucher normal inside error "+ couponTextFieldState.value +" , "+ isErrordiscountMsg.value+" , "+ isErrordiscountcode.value)
    }
    // For example "SAVE10" fills the field, marks SUCCESS and locks it, while "" returns it to
    // NORMAL and unlocks it, provided no apply succeeded in this session.
    LaunchedEffect(voucherApplied) {
        if(voucherApplied.isNotEmpty()){
            isvoucherApplied.value = true
            discountCode.value = voucherApplied
            couponTextFieldState.value = STATE.SUCCESS
        }else{
            isvoucherApplied.value = false
            couponTextFieldState.value = STATE.NORMAL
        }
    }

    // Any non-empty errorsString shows the same generic snackbar rather than the string itself;
    // because it is keyed on the string, the same text arriving twice in a row does not show it
    // again.
    LaunchedEffect(paymentApplyVoucherUIState.errorsString) {
        if (paymentApplyVoucherUIState.errorsString.isNullOrEmpty().not()) {
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }
    LaunchedEffect(paymentDeleteVoucherUIState.errorsString) {
        if (paymentDeleteVoucherUIState.errorsString.isNullOrEmpty().not()){
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }
    // Field-level errors from a delete are shown inline like apply errors, using the first
    // message.
    LaunchedEffect(paymentDeleteVoucherUIState.error?.errors) {
        if (paymentDeleteVoucherUIState.error?.errors.isNullOrEmpty().not()){
            isErrordiscountcode.value = true
            isErrordiscountMsg.value = paymentDeleteVoucherUIState.error?.errors?.firstOrNull()?.message ?:  ""
            couponTextFieldState.value = STATE.ERROR
        }
    }
    // Locking the field and clearing isRemovediscountcode switches the trailing control from Apply
    // to the close button.
    LaunchedEffect(paymentApplyVoucherUIState.response) {
        if (paymentViewModel.applyVoucherState.value.response != null) {
            isErrordiscountcode.value = false
            isErrordiscountMsg.value = ""
            couponTextFieldState.value = STATE.SUCCESS
            isApplydiscountcode.value = true
            isRemovediscountcode.value = false
            isvoucherApplied.value = true
            onSuccess("redeem")
            Log.v("callCartDetails ", "  apply voucher result " + paymentApplyVoucherUIState.response)
        }
    }
    // Keyed on a nullable Boolean, so it fires on a change to true; two successful deletes with no
    // other value in between would not re-trigger it.
    LaunchedEffect(paymentDeleteVoucherUIState.deleteVoucher?.isSuccessful){
        if (paymentDeleteVoucherUIState.deleteVoucher?.isSuccessful==true){
            isErrordiscountcode.value = false
            isErrordiscountMsg.value = ""
            couponTextFieldState.value = STATE.NORMAL
            isRemovediscountcode.value = true
            isApplydiscountcode.value = false
            isvoucherApplied.value = false
            onSuccess("remove")
            // Emptying the code brings back the decorative icon and, with both applied flags
            // false, re-enables the field for a new entry.
            discountCode.value = ""
            isvoucherApplied.value = false
            Log.v("callCartDetails   ", "delete voucher result " + paymentApplyVoucherUIState.response)
        }
    }

    Column(
        modifier = Modifier
            .wrapContentSize()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
            TextFieldComponent(
                TextFieldData(
                    discountCode.value,
                    isErrordiscountcode.value.not(),
                    couponTextFieldState.value
                ),
                _onValueChange = { text ->
                    discountCode.value = text.trim()
                    if(discountCode.value.isEmpty()){
                        couponTextFieldState.value = STATE.ERROR
                        isErrordiscountcode.value = true
                        isErrordiscountMsg.value = context.getString(R.string.enter_your_amount)
                    }else{
                        couponTextFieldState.value = STATE.NORMAL
                        isErrordiscountcode.value = false
                        isErrordiscountMsg.value = ""
                    }
                },
                _placeholderText = stringResource(R.string.do_you_have_discount_code),
                _trailingIcon = {
                    if(discountCode.value.isEmpty()){
                        Icon(
                            painter =  painterResource(id = R.drawable.ic_discount_code),
                            contentDescription = ""
                        )
                    }else{
                        if(isApplydiscountcode.value.not() && isvoucherApplied.value.not()){
                            if(isRemovediscountcode.value){
                                IconButton(
                                    onClick = {
                                        if(isErrordiscountcode.value.not()){
                                           // The analytics event is recorded before the user type
                                           // is checked.
                                           analyticsManager.useCoupon(discountCode.value)
                                            // userType is compared with the enum names; a value
                                            // matching neither sends no request.
                                            if (userType == PreferencesDataStore.Types.USER.name) {
                                                paymentViewModel.userType.value = BackendUserType.CURRENT.backendUserType
                                                paymentViewModel.applyVoucher(cartId, "current", discountCode.value)
                                            } else if (userType == PreferencesDataStore.Types.CLIENT.name) {
                                                paymentViewModel.userType.value = BackendUserType.ANONYMOUS.backendUserType
                                                paymentViewModel.applyVoucher(cartGuid, "anonymous", discountCode.value)
                                            }
                                        }
                                    },
                                    modifier = Modifier.fillMaxWidth(.2f),
                                ) {
                                    Text(
                                        text = stringResource(R.string.apply),
                                        modifier = Modifier.padding(end = 5.dp),
                                        color = if (isErrordiscountcode.value) inputTextColor else primaryColor,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                }

                            }
                        }else{
                            // Removes the code currently in the field, using the same user-type
                            // choice of cart id and backend type as Apply.
                            IconButton(
                                onClick = {
                                    if (userType == PreferencesDataStore.Types.USER.name) {
                                        paymentViewModel.userType.value = BackendUserType.CURRENT.backendUserType
                                        paymentViewModel.deleteVoucher(cartId, "current",discountCode.value)
                                    } else if (userType == PreferencesDataStore.Types.CLIENT.name) {
                                        paymentViewModel.userType.value = BackendUserType.ANONYMOUS.backendUserType
                                        paymentViewModel.deleteVoucher(cartGuid, "anonymous", discountCode.value)
                                    }
                                },
                                modifier = Modifier.fillMaxWidth(.2f),
                                content = {
                                          Icon(
                                              painter = painterResource(id = R.drawable.ic_close),
                                              contentDescription =""
                                          )
                                }
                            )

                        }
                    }
                    Spacer(modifier = Modifier.padding(20.dp))
                },
                styleType = TEXTFIELDSTYLE.DEFAULT,
                customStyle = TextFieldStyleConfig(
                    borderColor = textFieldBorder,
                    errorBorderColor = Color.Transparent,
                    successBackgroundColor = Color.Transparent,
                    backgroundColor = textFieldLightBlueBackground,
                ),
                _modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                _enabled = isApplydiscountcode.value.not() && isvoucherApplied.value.not()
            )
           // An error message takes precedence over the success text, which appears only after an
           // apply succeeded in this session, not for a voucher passed in through voucherApplied.
           if (isErrordiscountcode.value) {
               ErrorMessage(string = isErrordiscountMsg.value)
            }else if(isApplydiscountcode.value){
                Text(
                    text = stringResource(R.string.apply_vocher_success),
                    modifier = Modifier.fillMaxWidth(.9f).padding(start = 20.dp),
                    color = labeltextfield,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
    }

}
