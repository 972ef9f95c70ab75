/*
 * Renders an Arbahi customer's loyalty card screen in Compose, from an ArbahiCustomerInfoModel and
 * the user's phone number. It picks a silver, gold or platinum card composable by tier, then shows
 * the personal details in a white card below. The card composables and the QR dialog share one
 * remembered showQrCodeDialog flag: a card's callback sets it to true, and the dialog's dismiss
 * callback sets it back to false. Both bottom actions report to the caller through
 * onUpdatePrsonalInfo, with true from the edit row and false from the program form button.
 */
package com.kr.ui_arbahi.ui.arabhi_guest_user.components

import android.app.Activity
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.instabug.compose.ibgPrivate
import com.kr.arbahi_domain.arbahi.ArbahiCustomerInfoModel
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.primaryColorWithOpacity76
import com.kr.components.ui.theme.whiteColor
import com.kr.core.ArbahiCardsTypeEnums
import com.kr.core.Constants
import com.kr.core.convertDateFormat
import com.kr.ui_arbahi.R
import com.kr.ui_arbahi.ui.arabhi_guest_user.cards.ArbahiGoldCard
import com.kr.ui_arbahi.ui.arabhi_guest_user.cards.ArbahiPlatinumCard
import com.kr.ui_arbahi.ui.arabhi_guest_user.cards.ArbahiQRCodeDialog
import com.kr.ui_arbahi.ui.arabhi_guest_user.cards.ArbahiSilverCard

@Composable
fun ArbahiCardView(
    data: ArbahiCustomerInfoModel,
    userPhone: String,
    onUpdatePrsonalInfo: (Boolean) -> Unit
) {
    // A null tier falls back to "S", and the tier checks below compare against that value.
    var cardTheme = data.tier ?: "S"
    // The flag is remembered, so the dialog's open state survives recomposition. It is never saved
    // across configuration changes.
    var showQrCodeDialog by remember {
        mutableStateOf(false)
    }

    // This runs on every recomposition, so the tier can be logged many times for one screen.
    Log.v("arbahi", " user card type ${data.tier}")

    val context = LocalContext.current
    // This is keyed on context, so it recomputes only when the context changes. It holds the
    // Activity when the context is one, and null otherwise, so the dialog must accept a missing
    // Activity.
    val finishActivity = remember(context) {
        if (context is Activity) context else null
    }

    // The dialog is emitted before and outside the empty-data check below. Once the flag is true
    // it can show even while the card body is hidden.
    if (showQrCodeDialog)
        ArbahiQRCodeDialog(
            cardTheme,
            data,
            userPhone,
            finishActivity,
            showQrCodeDialog,
            { showQrCodeDialog = false }

        )
    // Nothing is shown while the customer info is still the empty default
    if (data != ArbahiCustomerInfoModel())
        // Each ibgPrivate modifier here and below marks content for Instabug's privacy masking.
        // The whole column is marked, and some inner texts are marked again.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .ibgPrivate()
        ) {
            // Only an exact match with one of the three enum type strings draws a card. For
            // example, a tier of "X" matches none of them, so no card is drawn, but the details
            // and buttons below still render.
            if (cardTheme == ArbahiCardsTypeEnums.SILVER.type) {
                ArbahiSilverCard(data, userPhone, { showQrCodeDialog = true })
            } else if (cardTheme == ArbahiCardsTypeEnums.GOLD.type) {
                ArbahiGoldCard(data, userPhone, { showQrCodeDialog = true })
            } else if (cardTheme == ArbahiCardsTypeEnums.Platinum.type) {
                ArbahiPlatinumCard(data, userPhone, { showQrCodeDialog = true })
            }
            // In the full-size column, this weighted spacer takes the leftover height. That pushes
            // the edit row, the details card and the form button toward the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // The whole row is clickable, both the label and the edit icon. It reports true to the
            // caller, which the form button below does not.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                    .clickable {
                        onUpdatePrsonalInfo(true)
                    }
            ) {
                Text(
                    text = stringResource(R.string.personal_information),
                    modifier = Modifier.weight(1f),
                    color = primaryColor,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                )
                Icon(
                    painter = painterResource(R.drawable.ic_edit),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(10.dp)
                        .size(20.dp)
                        .background(whiteColor, RoundedCornerShape(5.dp))
                        .align(Alignment.Bottom)
                )
            }
            // The details card shows name, mobile and gender only when non-empty. The email,
            // birthday and city labels are always present.
            Card(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                    .ibgPrivate(),
                shape = RoundedCornerShape(10.dp),
                elevation = CardDefaults.cardElevation(4.dp)
            ) {
                Column(
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .padding(8.dp)
                ) {
                    // With an empty fullName, both the label and the value are left out, along
                    // with their spacers, so no blank gap is left.
                    if (data.fullName.isNotEmpty()) {
                        Text(
                            text = stringResource(R.string.full_name),
                            modifier = Modifier.wrapContentSize(),
                            color = primaryColorWithOpacity76,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Spacer(modifier = Modifier.padding(4.dp))
                        Text(
                            text = data.fullName,
                            modifier = Modifier.ibgPrivate(),
                            color = primaryColor,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.padding(4.dp))
                    }
                    if (data.mobile.isNotEmpty()) {
                        Text(
                            text = stringResource(R.string.phonenumber_arbahi),
                            modifier = Modifier.wrapContentSize(),
                            color = primaryColorWithOpacity76
                        )
                        Spacer(modifier = Modifier.padding(4.dp))
                        Text(
                            text = data.mobile,
                            modifier = Modifier.ibgPrivate(),
                            color = primaryColor,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.padding(4.dp))
                    }
                    // The email block has no emptiness check, so an empty email still shows its
                    // label followed by an empty value line.
                    Text(
                        text = stringResource(R.string.email_arbahi),
                        modifier = Modifier.wrapContentSize(),
                        color = primaryColorWithOpacity76
                    )
                    Spacer(modifier = Modifier.padding(4.dp))
                    Text(
                        text = data.email,
                        modifier = Modifier.ibgPrivate(),
                        color = primaryColor,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.padding(4.dp))
                    if (data.gender.isNotEmpty()) {
                        // The only check is for "F". Any other non-empty gender value, such as "M"
                        // or an unexpected code, shows the male string.
                        val genderText = if (data.gender == "F") {
                            stringResource(R.string.female)
                        } else {
                            stringResource(R.string.male)
                        }
                        Text(
                            text = stringResource(R.string.gender_arbahi),
                            modifier = Modifier.wrapContentSize(),
                            color = primaryColorWithOpacity76
                        )
                        Spacer(modifier = Modifier.padding(4.dp))
                        Text(
                            text = genderText,
                            modifier = Modifier,
                            color = primaryColor,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.padding(4.dp))
                    }
                    Text(
                        text = stringResource(R.string.birthday_label),
                        modifier = Modifier.wrapContentSize(),
                        color = primaryColorWithOpacity76
                    )
                    Spacer(modifier = Modifier.padding(4.dp))
                    // The formatted value is used only when convertDateFormat returns non-null.
                    // When it returns null, the birthday label still shows but no value text
                    // follows it, and two spacers sit back to back.
                    convertDateFormat(data.birthDate, Constants.CURRENT_LANG)?.let { birthDate ->
                        Text(
                            text = birthDate,
                            modifier = Modifier.ibgPrivate(),
                            color = primaryColor,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Spacer(modifier = Modifier.padding(4.dp))
                    // Unlike the other labels in this card, the city label itself carries the
                    // ibgPrivate modifier.
                    Text(
                        text = stringResource(R.string.city),
                        modifier = Modifier
                            .wrapContentSize()
                            .ibgPrivate(),
                        color = primaryColorWithOpacity76
                    )
                    Spacer(modifier = Modifier.padding(4.dp))
                    Text(
                        text = "",
                        modifier = Modifier,
                        color = primaryColor,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // The rounded, primary-coloured button stays 45dp tall, and its text is centred both
            // ways. Tapping it reports false to onUpdatePrsonalInfo, which tells it apart from the
            // edit row above.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .height(45.dp)
                    .background(primaryColor, RoundedCornerShape(16.dp))
                    .clickable {
                        onUpdatePrsonalInfo(false)
                    },
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = stringResource(R.string.arbahi_program_form),
                    modifier = Modifier
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                        .align(Alignment.CenterVertically),
                    color = Color.White,
                    textAlign = TextAlign.Center
                )
            }
        }
}
