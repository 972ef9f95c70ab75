/*
 * A Compose dialog that collects a gift card code and a name and submits them through
 * GiftCardViewModel. Local state (cardName, cardCode and showDialog) drives the Save button's
 * state and whether the dialog is shown at all. Three LaunchedEffects watch the response, error
 * and errorsString fields of addGiftCardState. A successful response or a cancel hides the dialog,
 * reports "success" or "fail" to the caller through _showDialog, and calls clearAddToGiftCard.
 */
package com.kr.ui_giftcard.addGiftCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.instabug.compose.ibgPrivate
import com.kr.components.CustomDialog
import com.kr.components.CustomOutlinedButton
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.BTNSTATE
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_datasource.network.dto.giftcard.AddGiftCardRequest
import com.kr.ui_giftcard.GiftCardViewModel
import com.kr.ui_wallet.WalletViewModel

@Composable
fun AddGiftCardCodeDialog(
    userPreference: UserPreference,
    walletViewModel: WalletViewModel,
    _showDialog: (Boolean, String) -> Unit
) {
    val viewModel: GiftCardViewModel = hiltViewModel()
    // Starts as "" until the preference flow emits, and "" matches no branch in the Save click
    // handler, so a tap before the first emission sends nothing.
    val userType: String by userPreference.authType().collectAsState(initial = "")
    val context = LocalContext.current
    // cardName is wrapped in TextFieldData for TextFieldComponent, while cardCode is a plain
    // string that is only filled through AddGiftCardCodeText's onResult callback.
    var cardName by remember { mutableStateOf(TextFieldData("")) }
    var cardCode by remember { mutableStateOf("") }
    // Once this becomes false, the whole block leaves composition: the dialog, the loader call and
    // all three effects.
    var showDialog by remember { mutableStateOf(true) }

    if (showDialog) {
        // The key is the current response, so the effect reruns whenever a new response object
        // arrives. Only a non-null balanceAmount whose string form is not empty counts as success.
        LaunchedEffect(viewModel.addGiftCardState.collectAsState().value.response) {
            val response = viewModel.addGiftCardState.value.response
            response?.balanceAmount?.let { if (it.toString().isNotEmpty()) {
                showDialog = false
                // The dialog hides locally first, then notifies the parent, then clears the view
                // model's add state.
                _showDialog(false, "success")
                viewModel.clearAddToGiftCard()
            } }
        }
        LaunchedEffect(viewModel.addGiftCardState.collectAsState().value.error) {
            // Only the first error's message is used; a null error, an empty list or an empty
            // message shows no snackbar.
            val error = viewModel.addGiftCardState.value.error?.errors?.firstOrNull()?.message
            error?.let { if (it.isNotEmpty())  SnackbarManager.showSnackbar(
                message = viewModel.addGiftCardState.value.error?.errors?.get(0)?.message.toString(),
                actionLabel = context.getString(com.kr.components.R.string.dismiss) ,
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            ) }
        }
        // Whatever errorsString holds, any non-empty value shows the same generic IOException
        // string rather than the value itself.
        LaunchedEffect(viewModel.addGiftCardState.collectAsState().value.errorsString) {
            if (!viewModel.addGiftCardState.value.errorsString.isNullOrEmpty()) {
                SnackbarManager.showSnackbar(
                    message = context.getString(com.kr.components.R.string.IOException),
                    actionLabel = context.getString(com.kr.components.R.string.ok),
                    duration = SnackbarDuration.Short,
                    snackBarStatus = SnackBarStatus.ERROR.type
                )
            }
        }
        // Cancel runs the same teardown as success but reports "fail"; the expression `!true`
        // evaluates to false.
        CustomDialog(title = stringResource(com.kr.ui_giftcard.R.string.add_gift_card),
            cancel = {
                showDialog = false
                _showDialog(!true, "fail")
                viewModel.clearAddToGiftCard()
            }, view = {
            Box(modifier = Modifier
                .wrapContentSize()
                .ibgPrivate()) {
                Column(
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // The entered code reaches this dialog only through onResult, so cardCode
                    // stays empty until that component reports a value.
                    AddGiftCardCodeText(viewModel = viewModel, walletViewModel = walletViewModel, isEnable = true,
                        onResult = { cardCode = it })
                    Spacer(modifier = Modifier.padding(10.dp))
                    TextFieldComponent(
                        data = cardName,
                        _onValueChange = { newValue ->
                            cardName = TextFieldData(newValue)
                        },
                        _placeholderText = stringResource(com.kr.ui_giftcard.R.string.enter_gift_card_name),
                        { },
                        { },
                        TEXTFIELDSTYLE.DEFAULT,
                        null,
                        _modifier = Modifier
                            .height(50.dp).fillMaxWidth()
                    )
                    Spacer(modifier = Modifier.padding(10.dp))
                    // Both fields must contain non-whitespace, so a name of "  " keeps the button
                    // INACTIVE. The request still sends the untrimmed text.
                    val btnstate =
                        if (cardCode.isNotBlank() && cardName.text.isNotBlank()) {
                            BTNSTATE.ACTIVE
                        } else {
                            BTNSTATE.INACTIVE
                        }
                    CustomOutlinedButton(
                        onClick = {
                            when (userType) {
                                PreferencesDataStore.Types.USER.name -> {
                                    viewModel.addGiftCard(AddGiftCardRequest(cardName.text, cardCode), "current")
                                }

                                PreferencesDataStore.Types.CLIENT.name -> {
                                    viewModel.addGiftCard(AddGiftCardRequest(cardName.text, cardCode), "anonymous")
                                }
                            }
                        },
                        contentText = stringResource(com.kr.components.R.string.save),
                        modifier = Modifier
                            .fillMaxWidth(.6f)
                            .height(45.dp)
                            .padding(bottom = 5.dp),
                        style = MaterialTheme.typography.titleMedium,
                        statue = btnstate
                    )
                    Spacer(modifier = Modifier.padding(5.dp))
                }
                // Runs on every recomposition of this box, passing the latest isLoading so the
                // loader follows the request's progress.
                LoaderManager.showLoader(viewModel.addGiftCardState.collectAsState().value.isLoading)
            }
        })
    }
}
