/*
 * Renders a card with the wallet balance and a top-up toggle that opens an amount field and a
 * transfer button. Tapping the toggle flips the expanded flag, which drives both the arrow's
 * rotation and whether the top-up section is composed. Each edit to the amount re-runs
 * ValidationHelper checks and stores the verdict in a shared error flag. The field's error
 * display, the button's active state and the button's navigation all read that flag. When it is
 * clear, the button navigates to the send-credit screen with the balance, amount and currency in
 * the route.
 */
package com.kr.ui_wallet.transactions

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.instabug.compose.ibgPrivate
import com.kr.components.CustomOutlinedButton
import com.kr.components.calendar.clickable
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.ValidationHelper
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Screens
import com.kr.profile_domain.model.wallet.WalletBalanceResponseModel
import com.kr.ui_giftcard.R

@Composable
fun WalletBalanceView(result: WalletBalanceResponseModel, navController: NavController) {
    // Held with plain remember, so the section closes again after the composable is recreated,
    // such as after rotation, while the amount and error flag survive through rememberSaveable.
    val expanded = remember { mutableStateOf(false) }
    // Arrow icon turns upside down while the top-up section is open
    val rotation: State<Float> =
        animateFloatAsState(if (expanded.value) 180f else 0f, label = "")
    // Always stored already trimmed by the change handler, so later reads of amount.value hold no
    // surrounding spaces.
    val amount = rememberSaveable { mutableStateOf("") }
    // True means the current amount failed validation. It starts false, so an empty, untouched
    // field shows no error.
    val isErrorBalance = rememberSaveable { mutableStateOf(false) }
    // Built anew on every recomposition rather than remembered.
    val helper = ValidationHelper()
    val context = LocalContext.current

    Column(
        modifier = Modifier.
        fillMaxSize()
            .fillMaxWidth()
            .padding(15.dp), Arrangement.Top, Alignment.CenterHorizontally){
        Surface(modifier = Modifier
            .fillMaxWidth()
            .background(color = whiteColor, shape = shapeCard.small),
            shape =  shapeCard.small,
            shadowElevation = 7.dp
            ){
            Column (modifier = Modifier.fillMaxWidth(), Arrangement.Center, Alignment.CenterHorizontally){
                Row( modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                    // ibgPrivate from the Instabug Compose library marks this balance column as
                    // private for that library's screen capture.
                    Column (modifier = Modifier.ibgPrivate(),
                        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                        Text(text = stringResource(R.string.wallet_balance), color = primaryColor, style = MaterialTheme.typography.titleSmall)
                        // Shows the balance from the response as given; the same walletBalance is
                        // later used for the transfer check and the navigation route.
                        TextPriceComponent(
                            amount = result.walletBalance,  fontWeight = FontWeight.Medium,
                            fontSize = 14.sp)
                    }
                    // The whole label-and-arrow row is the tap target, and each tap toggles
                    // expanded.
                    Row(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(10.dp)
                            .clickable { expanded.value = !expanded.value }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = stringResource(R.string.top_up), color = primaryColor, style = MaterialTheme.typography.titleSmall)
                        Icon(
                            painterResource(R.drawable.ic_arrow_down),
                            contentDescription = "",
                            Modifier.rotate(rotation.value)
                        )
                    }
                }
            // The field and button exist only while expanded. The amount and error state live
            // above this block, so collapsing and reopening keeps what was typed.
            if (expanded.value) {
                Column(modifier = Modifier.fillMaxWidth(), Arrangement.Center, Alignment.CenterHorizontally){
                Spacer(Modifier.padding(10.dp))
                    // Error styling and the invalid-balance message follow the shared flag, so the
                    // field and the button always agree on validity.
                    TextFieldComponent(
                        data = TextFieldData(amount.value.trim(),
                            isValid = !isErrorBalance.value,
                            state = if (!isErrorBalance.value) STATE.NORMAL else STATE.ERROR,
                            errorMsg = stringResource(R.string.invalid_balance)
                        ),
                        _onValueChange = {
                            amount.value = it.trim()
                            isErrorBalance.value = !helper.isValidBalance(amount.value.trim())
                            // A non-empty amount must also fit within the wallet balance
                            if ( amount.value.length > 0) {
                                // For any non-empty text, this result replaces the isValidBalance
                                // verdict instead of combining with it. Text that does not parse
                                // as a Double is checked as 0.0. For example, typing "150" against
                                // a balance of 100 passes 100 and 150.0 here.
                                isErrorBalance.value = !helper.isValidTransferBalance( result.walletBalance,amount.value.toDoubleOrNull() ?: 0.0)
                            }
                        },
                        _placeholderText = stringResource(id = R.string.enter_amount),
                        null,
                        {},
                        styleType = TEXTFIELDSTYLE.DEFAULT,
                        null,
                        keyboardType = KeyboardType.Number
                    )
                    Spacer(Modifier.padding(10.dp))
                    // Re-checks isValidBalance on press, so an amount the user never typed can
                    // still raise the error flag. Navigation happens only when the flag is clear
                    // after that check.
                    CustomOutlinedButton(onClick = {
                        if(!helper.isValidBalance(amount.value)){isErrorBalance.value = true}
                        if(!isErrorBalance.value) {
                            // With walletBalance 250.0 and amount "50", the route becomes the
                            // screen name followed by "?balance=250.0&amount=50&currency=" and
                            // then the currency. The values are inserted without encoding.
                            navController.navigate(
                                Screens.SEND_CREDIT_SCREEN.name+
                                        "?balance=${result.walletBalance}&amount=${amount.value}&currency=${result.currency}")
                        }
                    }, modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .padding(0.dp,0.dp,0.dp,15.dp),
                        statue = if (!isErrorBalance.value && amount.value.trim().length>0)  BTNSTATE.ACTIVE else BTNSTATE.INACTIVE,
                        contentText = stringResource(R.string.transfer_credit))
                }
            }

            }
            }

    }

}
