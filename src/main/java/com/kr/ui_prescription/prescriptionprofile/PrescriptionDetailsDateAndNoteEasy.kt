/*
 * Renders two read-only parts of a prescription order from one nullable PrescriptionListItems: a
 * header row with the order id and a status pill, and a body with an address card, the delivery
 * slot and the customer note. The body branches on deliveryMethod. "C" shows a pickup store card
 * with a working-hours dialog, "D" shows the customer's delivery address card, and any other
 * value, including null, shows only the heading. Bilingual text uses the Arabic field only when
 * Constants.CURRENT_LANG equals "ar", otherwise the English field, and falls back to an empty
 * string when the field is null. The only state is a remembered flag that opens the working-hours
 * dialog.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.ripple
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.kr.components.CustomDialog
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.core.AddressType
import com.kr.core.Constants
import com.kr.ui_prescription.PrescriptionListItems
import com.kr.ui_prescription.R
import com.kr.core.convertDateFormat

/**
 * Emits its headings, cards and spacers as siblings with no container of its own, so they stack
 * vertically only when the caller places this inside a Column or similar layout.
 */
@Composable
fun DateAndNoteEasy(items: PrescriptionListItems?){
    // Remembered across recompositions. The working-hours chip sets it to true, and only the
    // dialog's cancel callback sets it back to false.
    val notifyStore = remember { mutableStateOf(false) }

    // Converted only when a slot date exists; a null date stays null and becomes an empty string
    // in dateAndTime.
    val deliveryDate = items?.deliverySlotDate?.let {
        convertDateFormat(
            inputDate = it,
            lang = Constants.CURRENT_LANG
        )
    }
    val slotTime = items?.deliverySlotTime
    // Date and time are joined by four spaces. With a null time the text is the formatted date
    // followed by four spaces, and with both null it is four spaces alone.
    val dateAndTime = "${deliveryDate ?: ""}    ${slotTime ?: ""}"
    // The customer address feeds the "D" card, and the pickup store feeds the "C" card.
    val item = items?.address
    val store = items?.pickupStore

    // Compares the address title with the three AddressType strings. A title that matches none of
    // them, or a null address, uses the same drawable as OTHER.
    val iconAddressType = if (item?.title == AddressType.HOME.addressType) {
        com.kr.ui_profile.R.drawable.ic_adress_home
    } else if (item?.title == AddressType.WORK.addressType) {
        com.kr.ui_profile.R.drawable.work
    } else if (item?.title == AddressType.OTHER.addressType) {
        com.kr.ui_profile.R.drawable.others
    } else {
        com.kr.ui_profile.R.drawable.others
    }
    // Every matching branch returns a string equal to the title itself, so the label always equals
    // the address title, or is empty when the address or its title is null.
    val addressType = if (item?.title == AddressType.HOME.addressType) {
        AddressType.HOME.addressType
    } else if (item?.title == AddressType.WORK.addressType) {
        AddressType.WORK.addressType
    } else if (item?.title == AddressType.OTHER.addressType) {
        AddressType.OTHER.addressType
    } else {
        items?.address?.title.orEmpty()
    }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ) {
        // Only method "C" picks the pharmacy label; every other value, including "D" and null,
        // gets the delivery label. Kotlin's String?.equals returns false when a null receiver is
        // compared with a non-null string, so a null method never matches.
        Text(
            text = stringResource(
                id = if (
                    items?.deliveryMethod.equals("C")  ){
                    R.string.pharmacy_address
                } else R.string.delivery_address
            ),
            color = primaryColor,
            style = MaterialTheme.typography.titleMedium
        )
    }

    // A Spacer given only padding measures twice that padding, so this leaves a 10 dp gap, and
    // each 7 dp spacer below leaves 14 dp.
    Spacer(modifier = Modifier.padding(5.dp))


    // If delivery method is Pickup (C)
    if ( items?.deliveryMethod.equals("C")) {
        Surface(
            modifier = Modifier.fillMaxWidth(), shape = shapeCard.small,
            shadowElevation = 5.dp
        ) {
            // The column takes 90% of the surface's width and paints white only behind that part.
            Column(modifier = Modifier
                .fillMaxWidth(0.9f)
                .background(Color.White)
                .padding(15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(verticalAlignment = Alignment.Top) {
                    val storeName = if (Constants.CURRENT_LANG == "ar") {
                        store?.storeNameAR ?: ""
                    } else store?.storeNameEN ?: ""
                    Text(
                        text = storeName,
                        color = primaryColor,
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.titleSmall
                    )

                    // The ripple is bounded and tinted with primaryColor. The interaction source
                    // is remembered so that pressed state survives recomposition.
                    val ripple = ripple(bounded = true, color = primaryColor)
                    val datePickerInteractionSource = remember {
                        MutableInteractionSource()
                    }

                    // The border and clip share a percent-based rounded shape. Clip comes before
                    // clickable, so the ripple is drawn inside the rounded outline rather than its
                    // bounding rectangle.
                    Box(
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(60))
                            .clip(RoundedCornerShape(60))
                            .clickable(
                                interactionSource = datePickerInteractionSource,
                                indication = ripple,
                                onClick = { notifyStore.value = true },
                                role = Role.Button
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = stringResource(id = com.kr.components.R.string.workingHour),
                            modifier = Modifier.padding(10.dp),
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }

                var address = ""
                // Trimmed so that leading or trailing whitespace from the store record does not
                // shift or pad the line.
                address = if (Constants.CURRENT_LANG == "ar") {
                    store?.addressAR?.trim() ?: ""
                } else store?.addressEN?.trim() ?: ""
                Text(
                    text = address,
                    color = primaryColor,
                    style = MaterialTheme.typography.titleSmall
                )


                var city = ""
                var district = ""
                city = if (Constants.CURRENT_LANG == "ar") {
                    store?.cityAR ?: ""
                } else store?.cityEN ?: ""

                district = if (Constants.CURRENT_LANG == "ar") {
                    store?.districtAR ?: ""
                } else store?.districtEN ?: ""

                // For city "A" and district "B" this reads "A , B ,". With both missing it still
                // renders " ,  ,".
                Text(
                    text = "$city , $district ,",
                    color = primaryColor,
                    style = MaterialTheme.typography.titleSmall
                )

                Text(
                    text = "8000000000",
                    color = primaryColor,
                    style = MaterialTheme.typography.titleSmall
                )
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp)
                    .clickable(
                        onClick = { }
                    ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(id = com.kr.components.R.drawable.ic_direction),
                        contentDescription = "location"
                    )
                    Text(
                        text = stringResource(id = com.kr.components.R.string.getDirection),
                        color = MaterialTheme.colorScheme.primary
                    )
                }
            }
            // Dialog

            if (notifyStore.value) {
                // The dialog opens when either language has hours text. When only the other
                // language's field is filled, the dialog can still show an empty body, because the
                // text below reads just the current language.
                if (store?.timeAR.isNullOrEmpty() && store?.timeEN.isNullOrEmpty()){
                    // No working hours to show
                }else {
                    // Tapping outside or cancelling runs cancel, which clears the flag so a later
                    // tap on the chip can reopen the dialog.
                    CustomDialog(
                        title = stringResource(id = com.kr.components.R.string.workingHour),
                        description = "",
                        cancel = { notifyStore.value = false },
                        view = {
                            Text(
                                text = if (Constants.CURRENT_LANG == "ar") {
                                    store?.timeAR ?: ""
                                } else store?.timeEN ?: "",
                                color = primaryColor,
                                style = MaterialTheme.typography.titleSmall
                            )
                        }
                    )
                }
            }
        }
        // Sits after the store surface inside the "C" branch, so the gap exists only when the
        // pickup card is shown.
        Spacer(modifier = Modifier.padding(7.dp))
    }

    // Matched exactly and case-sensitively like "C", so "d" or a null method renders no address
    // card here.
    if (items?.deliveryMethod.equals("D")) {
        // If delivery method is Delivery (D)
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = shapeCard.small,
            shadowElevation = 5.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .background(Color.White)
                    .padding(15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Pairs the address-type icon chosen above with the raw title label.
                Row(
                    modifier = Modifier.wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = iconAddressType),
                        contentDescription = "home icone",
                        modifier = Modifier.padding(end = 5.dp)
                    )
                    Text(
                        text = addressType,
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
                // The street is trimmed and capped at two lines so long street text cannot push
                // the rest of the card down.
                Text(
                    text = item?.street?.trim() ?: "",
                    color = primaryColor,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleSmall
                )
                // Uses the same language rule as the store card, but reads the customer address's
                // city and district.
                var city = ""
                var district = ""
                city = if (Constants.CURRENT_LANG == "ar") {
                    item?.cityAR ?: ""
                } else item?.cityEN ?: ""

                district = if (Constants.CURRENT_LANG == "ar") {
                    item?.districtAR ?: ""
                } else item?.districtEN ?: ""

                Text(
                    text = "$city , $district ,",
                    color = primaryColor,
                    style = MaterialTheme.typography.titleSmall
                )
                // The country line comes from a fixed string resource and is shown whatever the
                // address contains.
                Text(
                    text = stringResource(id = R.string.saudi_arabia),
                    color = primaryColor,
                    style = MaterialTheme.typography.titleSmall
                )
                // The mobile line is omitted entirely when the number is null, rather than leaving
                // a blank row.
                item?.mobileNumber?.let {
                    Text(
                        text = it,
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                }

            }
        }
        Spacer(modifier = Modifier.padding(7.dp))
    }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = stringResource(id = R.string.date_and_time),
            color = primaryColor,
            style = MaterialTheme.typography.titleMedium
        )
    }

    Spacer(modifier = Modifier.padding(7.dp))
    // Fixed at 40 dp high with a single row, so the date and time always take one line of space.
    Surface(
         modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        shape = shapeCard.small,
        color = whiteColor,
        shadowElevation = 5.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 15.dp, end = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = dateAndTime,
                color = primaryColor,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
    Spacer(modifier = Modifier.padding(10.dp))
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = stringResource(id = R.string.note),
            color = primaryColor,
            style = MaterialTheme.typography.titleMedium
        )
    }
    Spacer(modifier = Modifier.padding(7.dp))
    // The padding comes after height(90.dp), so the 5 dp top and 10 dp bottom are taken from
    // inside that height. The surface's shape and shadow therefore cover 75 dp.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .padding(top = 5.dp, bottom = 10.dp),
        shape = shapeCard.small,
        color = whiteColor,
        shadowElevation = 5.dp
    ) {
        // The note text appears only when comments are non-null, is capped at five lines, and is
        // otherwise an empty card.
        items?.customerComments?.let {
            Text(
                text = it,
                modifier = Modifier.padding(
                    start = 15.dp,
                    top = 10.dp,
                    end = 15.dp,
                    bottom = 10.dp
                ),
                color = primaryColor,
                maxLines = 5,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}

@Composable
fun TopOrderEasyView(items: PrescriptionListItems?){
    // Both colors are computed only for a non-null status; a null status leaves them null, which
    // hides the pill below.
    val statusTextColor = items?.status?.let { statusTextColor(status = it) }
    val statusBackgroundColor =
        items?.status?.let { statusBackgroundColor(status = it) }

    var statusTitle: String = ""

    // The three known statuses map to localized strings, matched case-sensitively. Any other
    // status shows its raw value, and a null status shows an empty title.
    when (items?.status) {
        "cancelled" -> {
            statusTitle = stringResource(id = R.string.cancelled)
        }
        "pending" -> {
            statusTitle = stringResource(id = R.string.pending)
        }
        "completed" -> {
            statusTitle = stringResource(id = R.string.completed)
        }
        else ->{
            statusTitle = items?.status ?: ""
        }
    }


    // The background copies shapeCard.small with its top corners zeroed, so only the bottom
    // corners are rounded. SpaceBetween puts the order card at the start and the status pill at
    // the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .background(
                whiteColor, shapeCard.small.copy(
                    topStart = ZeroCornerSize, topEnd = ZeroCornerSize
                )
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Card(
            modifier = Modifier
                .width(143.dp)
                .height(30.dp)
                .padding(start = 15.dp)
                .clickable(
                    onClick = { }
                ),
            shape = shapeCard.small,
            border = BorderStroke(2.dp, primaryColor),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            Box(modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center) {
                // Builds the label string, a space, the id and a trailing space. A null id leaves
                // the label followed by two spaces.
                Text(
                    text = "${stringResource(id = R.string.Order_)} ${items?.id ?: ""} ",
                    color = primaryColor,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }

        // The pill is drawn only when a background color exists, and its text only when a text
        // color exists. A status with a background color but no text color therefore shows an
        // empty pill.
        if (statusBackgroundColor != null) {
            Surface(
                modifier = Modifier
                    .width(115.dp)
                    .height(33.dp)
                    .padding(end = 15.dp),
                shape = shapeCard.small,
                color = statusBackgroundColor
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 5.dp, end = 5.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (statusTextColor != null) {
                        Text(
                            text = statusTitle,
                            color = statusTextColor,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                }
            }
        }
    }
}
