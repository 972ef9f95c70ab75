package com.kr.ui_checkout.ui.arbahi

import android.content.Context
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.kr.components.GenericResponseState
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.ErrorMessage
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.opacityGrayColor
import com.kr.components.ui.theme.primaryColor
import com.kr.core.SnackBarStatus
import com.kr.ui_arbahi.ui.arabhi_guest_user.ArabahiViewModel
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.CheckoutViewModel

/**
 * OTP entry step for applying the balance. The parent passes the applied amount as text, and
 * onRedeem receives the amount typed into arabahiViewModel once a redeem response arrives.
 */
@Composable
fun arbahiOtpView(
    context: Context,
    checkoutViewModel: CheckoutViewModel,
    arabahiViewModel : ArabahiViewModel,
    arbahiBalanceApplied:String,
    onRedeem: (String) -> Unit,
    analyticsManager: AnalyticsManager,
    resendOtp :() -> Unit
){
    val redeemArbahiState by arabahiViewModel.redeemArbahiBalanceState.collectAsState()
    val removeArbahiBalanceState = arabahiViewModel.removeArbahiBalanceState.collectAsState().value

    var isArbahiBalanceApplied by remember { mutableStateOf(true) }
    var isRedeemArbahiBalance by remember { mutableStateOf(false) }
    var isRemoveArbahiBalance  by remember { mutableStateOf(true) }
    val arbahiBalanceAmount = remember { mutableStateOf("") }
    val armountBalance = remember { mutableStateOf("") }
    Log.v("arbahiDiscountValue amount ", arbahiBalanceApplied)

    var isOtpFieldError by remember { mutableStateOf(false) }
    var isErrordiscountcode by remember { mutableStateOf(false) }
    var isErrordiscountcodePMsg by remember { mutableStateOf("") }
    val resetOtpVisible = remember { mutableStateOf(false) }
    val resendColor = remember { mutableStateOf(primaryColor) }
    val time by arabahiViewModel.time
    val timeFlag by arabahiViewModel.timeFlag
    var timeText = rememberSaveable { mutableStateOf("") }

    LaunchedEffect(Unit) {
        arabahiViewModel.resetredeemState()
        isErrordiscountcode = false
        isErrordiscountcodePMsg = ""
    }

    // Re-runs whenever the parent passes a new amount. Only an empty string or exactly "0.0"
    // counts as nothing applied; "25.5" fills both balance fields and marks the balance applied.
    LaunchedEffect(arbahiBalanceApplied) {
        if (arbahiBalanceApplied.isNotEmpty() && arbahiBalanceApplied != "0.0") {
            arbahiBalanceAmount.value = arbahiBalanceApplied
            armountBalance.value = arbahiBalanceApplied
            isArbahiBalanceApplied = true
        } else {
            arbahiBalanceAmount.value = ""
            armountBalance.value = ""
            isArbahiBalanceApplied = false
        }
    }


    // Keyed on the error list, so an identical list arriving again does not re-run this. Only the
    // first message is shown and reported to analytics as the error code; a null or empty list
    // leaves the inline error as it was.
    LaunchedEffect(redeemArbahiState.error?.errors) {
        if (redeemArbahiState.error != null) {
            if (redeemArbahiState.error?.errors != null && !redeemArbahiState.error?.errors.isNullOrEmpty()) {
                isErrordiscountcode = true
                isErrordiscountcodePMsg = redeemArbahiState.error?.errors?.firstOrNull()?.message ?: ""
                analyticsManager.checkOutProgress(errorCode = redeemArbahiState.error?.errors?.firstOrNull()?.message ?: "")
            }
        }
    }

    // A redeem response clears any inline error before handing the typed amount to onRedeem, or ""
    // when that amount is null.
    LaunchedEffect(redeemArbahiState.response) {
        if (redeemArbahiState.response != null ) {
            isErrordiscountcode = false
            isErrordiscountcodePMsg = ""
            isRedeemArbahiBalance = true
            isRemoveArbahiBalance = false
            isArbahiBalanceApplied = true
            onRedeem(arabahiViewModel.userInputArbahiAmount.value?:"")
        }
    }

    // Failures that come only as errorsString get a generic snackbar instead of the inline field
    // error.
    LaunchedEffect(redeemArbahiState.errorsString) {
        if (!redeemArbahiState.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(context.getString(com.kr.components.R.string.IOException), context.getString(com.kr.components.R.string.ok), SnackbarDuration.Short,SnackBarStatus.ERROR.type)
        }
    }

    // Copied on every recomposition. The timeFlag block below runs afterwards and blanks it, so
    // that order keeps the countdown hidden once it ends.
    timeText.value = time
    // Starts the countdown once on entry. The resend link stays disabled and greyed until timeFlag
    // turns true.
    LaunchedEffect(Unit) {
        resetOtpVisible.value = false
        arabahiViewModel.handleCountDownTimer()
        resendColor.value = opacityGrayColor
    }

    // Reactive state changes based on timer
    if (timeFlag) {
        // Runs on each recomposition while timeFlag stays true, keeping resend enabled and the
        // countdown text empty.
        resetOtpVisible.value = true
        resendColor.value = primaryColor
        timeText.value = ""
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextFieldComponent(
            data = TextFieldData(
                text = arabahiViewModel.userInputArbahiOTP.value,
                isNormalState = isErrordiscountcode.not(),
                if (isErrordiscountcode.not()) STATE.NORMAL else STATE.ERROR
            ),
            hint = stringResource(R.string.otp),
            style = TEXTFIELDSTYLE.DEFAULT,
            isOutlined = true,
            isError = isErrordiscountcode || isOtpFieldError,
            modifier = Modifier.fillMaxWidth(),
            onValueChanges = {
                arabahiViewModel.userInputArbahiOTP.value = it.trim()
                if (arabahiViewModel.userInputArbahiOTP.value.isEmpty()) {
                    // Input is trimmed first, so a field of only spaces also counts as empty and
                    // shows this message.
                    isErrordiscountcode = true
                    isErrordiscountcodePMsg = context.getString(R.string.enter_your_amount)
                } else {
                    isErrordiscountcode = false
                    isErrordiscountcodePMsg = ""
                }
            },
            keyboardType = KeyboardType.Number,
            trailingIcon = {
                IconButton(onClick = {
                    arabahiViewModel.resetredeemState()
                    checkoutViewModel.resetState()
                }) {
                    Text(text = "")
                }
                Spacer(modifier = Modifier.padding(20.dp))
            }
        )
        if (isErrordiscountcode) {
            ErrorMessage(isErrordiscountcodePMsg)
        }
        // The balance checks cover both the empty and non-empty case, so this block is entered
        // whenever isErrordiscountcode is true.
        if (isErrordiscountcode && (armountBalance.value.isNotEmpty() || armountBalance.value.isEmpty() ||
                    redeemArbahiState.error?.errors.isNullOrEmpty() || !removeArbahiBalanceState.error?.errors.isNullOrEmpty())
        ) {
            // Redeem errors take precedence over remove errors
            when {
                !redeemArbahiState.error?.errors.isNullOrEmpty() -> {
                    // first() cannot fail here because this branch only runs when the list is
                    // non-empty.
                    ErrorMessage(redeemArbahiState.error?.errors?.first()?.message.toString())
                }

                !removeArbahiBalanceState.error?.errors.isNullOrEmpty() -> {
                    ErrorMessage(removeArbahiBalanceState.error?.errors?.first()?.message.toString())
                }

                else -> {}
            }
        }
        Spacer(modifier = Modifier.padding(3.dp))

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.dont_recive_otp),
                color = inputTextColor,
                style = MaterialTheme.typography.titleSmall,
            )
            Spacer(modifier = Modifier.padding(3.dp))
            // Clickable only while resetOtpVisible is true, with no ripple. A tap disables it and
            // restarts the countdown before resendOtp runs, so further taps are ignored until the
            // timer ends.
            Text(
                text = stringResource(R.string.resendcode),
                color = resendColor.value,
                style = MaterialTheme.typography.titleSmall,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier
                    .alpha(if (resetOtpVisible.value) 1f else 0.5f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = resetOtpVisible.value,
                        onClick = {
                            resetOtpVisible.value = false
                            arabahiViewModel.handleCountDownTimer()
                            resendColor.value = opacityGrayColor
                            resendOtp()
                        }
                    )
            )
            Spacer(modifier = Modifier.padding(5.dp))
            Text(
                text = timeText.value,
                color = primaryColor,
                modifier = Modifier.padding(top = 2.dp),
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }

}
