/*
 * Lays out one gift card account in a centred column at 90% width: the shared card view on top,
 * then a white, shadowed card of label and value rows. Every optional row goes through
 * GiftCardDetailsLine, which emits nothing for a null or empty value, so missing fields shorten
 * the card instead of leaving blank rows. Section titles are drawn unconditionally, even when
 * every line under them is skipped. Only the amount row bypasses that helper and is always shown.
 */
package com.kr.ui_giftcard.giftOrders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_domain.model.giftCard.ALLGiftCardResponseModel
import com.kr.ui_giftcard.GiftCardViewModel
import com.kr.ui_giftcard.R
import com.kr.ui_giftcard.component.GiftCardItemViw

/**
 * One gift card request: the card itself, then its amount and status, the sender, the recipient
 * and the personal message. Lines whose value is missing are left out.
 */
@Composable
fun GiftCardDetailsView(
    userPreference: UserPreference,
    data: ALLGiftCardResponseModel.UserGiftCardAccountData,
    model: GiftCardViewModel
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .padding(vertical = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The third argument is an empty lambda, so this screen adds no click handling of its own
        // to the card.
        GiftCardItemViw(userPreference, data, {}, model)
        Spacer(modifier = Modifier.padding(10.dp))
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = shapeCard.small,
            color = Color.White,
            shadowElevation = 7.dp
        ) {
            Column(modifier = Modifier.padding(15.dp)) {
                Text(
                    text = stringResource(R.string.order_details),
                    color = primaryColor,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(text = stringResource(R.string.amount), color = primaryColor)
                    // Formatting of the amount is left to TextPriceComponent, here at medium
                    // weight and 14.sp.
                    TextPriceComponent(data.cardAmount, FontWeight.Medium, 14.sp)
                }
                // toString runs only on a non-null balance, so a null balance hides the row. A
                // zero balance still shows, because its text is not empty.
                GiftCardDetailsLine(stringResource(R.string.balance), data.balanceAmount?.toString())
                GiftCardDetailsLine(stringResource(R.string.gift_card_t), data.status)

                GiftCardDetailsTitle(stringResource(R.string.sender_info))
                GiftCardDetailsLine(stringResource(R.string.from), data.senderName)
                // The number is prefixed with the dialling code with no separator: code "+1" and
                // mobile "5550100" give "+15550100". A missing code leaves the number on its own;
                // a missing number hides the row even when the code is present.
                GiftCardDetailsLine(
                    stringResource(R.string.phone_number),
                    data.senderMobile?.let { (data.senderMobileCountryISD ?: "") + it })

                GiftCardDetailsTitle(stringResource(R.string.recipient_info))
                GiftCardDetailsLine(stringResource(R.string.to), data.recipientName)
                // The recipient's phone follows the same rule as the sender's: the code is
                // prepended when present, and the row is hidden without a number.
                GiftCardDetailsLine(
                    stringResource(R.string.phone_number),
                    data.recipientMobile?.let { (data.recipientMobileCountryISD ?: "") + it })
                GiftCardDetailsLine(stringResource(R.string.personal_message), data.bgImageMessage)
            }
        }
    }
}

/**
 * Section heading; its 15.dp top padding is the gap between sections.
 */
@Composable
private fun GiftCardDetailsTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(top = 15.dp),
        color = primaryColor,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyLarge
    )
}

@Composable
private fun GiftCardDetailsLine(label: String, value: String?) {
    // Returning before the Row means no space is taken at all for an absent value. After this
    // check, value is smart-cast to a non-null String for the Text below.
    if (value.isNullOrEmpty()) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = label, color = primaryColor, style = MaterialTheme.typography.bodyMedium)
        Text(text = value, color = primaryColor, style = MaterialTheme.typography.bodyMedium)
    }
}
