/*
 * Draws the Arbahi loyalty card for the silver, gold and platinum tiers. Each public tier function
 * only chooses that tier's background, logo, tier word image and English tier word string. It then
 * passes them, with the customer data and phone, to ArbahiTierCardContent, which lays out the card
 * the same way for every tier. Adding a tier takes one more wrapper with its four resources.
 */
package com.kr.ui_arbahi.ui.arabhi_guest_user.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.arbahi_domain.arbahi.ArbahiCustomerInfoModel
import com.kr.ui_arbahi.R
import com.kr.ui_arbahi.ui.arabhi_guest_user.components.rememberQrBitmapPainter

/**
 * Silver tier. The gold and platinum functions below differ only in the four resources they pass.
 */
@Composable
fun ArbahiSilverCardContent(data: ArbahiCustomerInfoModel, userPhone: String) {
    ArbahiTierCardContent(
        R.drawable.arbahi_silver_bg, R.drawable.arbahi_silver_dawaa, R.drawable.arbahi_silver_word,
        R.string.arbahi_silver_word_eng, data, userPhone
    )
}

@Composable
fun ArbahiGoldCardContent(data: ArbahiCustomerInfoModel, userPhone: String) {
    ArbahiTierCardContent(
        R.drawable.arbahi_gole_bg, R.drawable.arbahi_gold_dawaa, R.drawable.arbahi_gold_word,
        R.string.arbahi_gold_word_eng, data, userPhone
    )
}

@Composable
fun ArbahiPlatinumCardContent(data: ArbahiCustomerInfoModel, userPhone: String) {
    ArbahiTierCardContent(
        R.drawable.arbahi_platinum_bg, R.drawable.arbahi_platinum_dawaa, R.drawable.arbahi_platinum_word,
        R.string.arbahi_platinum_word_eng, data, userPhone
    )
}

/**
 * The tier's background with its logo and word, the points balance, the loyalty id, the points
 * that expire soon and a small QR code of the user's phone (tapping the card enlarges it).
 */
@Composable
private fun ArbahiTierCardContent(
    background: Int,
    logo: Int,
    tierWord: Int,
    tierWordEng: Int,
    data: ArbahiCustomerInfoModel,
    userPhone: String
) {
    // The background image fills the Box through matchParentSize and is cropped to cover it. The
    // Column is then drawn on top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(background),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        // SpaceBetween with 16dp padding keeps the header row at the top and the balance row at
        // the bottom, whatever the card's height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(logo), contentDescription = null, modifier = Modifier.height(40.dp))
                // Aligned to the end under the tier word image, this text joins the membership
                // label and the English tier word with one space.
                Column(horizontalAlignment = Alignment.End) {
                    Image(painter = painterResource(tierWord), contentDescription = null, modifier = Modifier.height(28.dp))
                    Text(
                        text = stringResource(R.string.arbahi_membership_eng) + " " + stringResource(tierWordEng),
                        color = Color.White,
                        fontSize = 11.sp
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                Column {
                    // toInt truncates, so a balance of 150.9 is shown as 150, followed by the
                    // points word.
                    Text(
                        text = "${data.pointsBalance.toInt()} ${stringResource(R.string.points_arbahi)}",
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        fontSize = 20.sp
                    )
                    // The loyalty id is shown as given, with no label.
                    Text(text = data.loyId, color = Color.White, fontSize = 13.sp)
                    // The expiry line appears only when some points expire soon. A value of 0.0 or
                    // less hides it.
                    if (data.pointsExpireSoon > 0.0) {
                        // The parts are joined with single spaces. With 25.0 points expiring in 7
                        // days, it reads the message, then 25, then 7, then the day word. The
                        // points are truncated the same way as the balance.
                        Text(
                            text = "${stringResource(R.string.arbahi_end_ponts_msg)} ${data.pointsExpireSoon.toInt()} " +
                                    "${data.pointsExpireSoonDays} ${stringResource(R.string.arbahi_day_word)}",
                            color = Color.White,
                            fontSize = 11.sp
                        )
                    }
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The phone string is passed to rememberQrBitmapPainter with a 60dp size. The
                    // label below only asks the user to tap, since this card adds no click
                    // handling itself.
                    Image(
                        painter = rememberQrBitmapPainter(userPhone, 60.dp),
                        contentDescription = "Qr Code"
                    )
                    Text(text = stringResource(R.string.tap_to_enlarge), color = Color.White, fontSize = 10.sp)
                }
            }
        }
    }
}
