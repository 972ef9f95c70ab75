/*
 * Renders a store card for a product's stores-by-location list, plus a modal dialog with that
 * store's weekly opening hours. PharmacyItem draws the card and holds a flag that shows the
 * dialog. The dialog body is DialogContent, which stacks the dialogSurfaceContent header above a
 * lazy list built by dialogStoreItems. Closing passes through two states: the header's close
 * button clears DialogContent's own remembered state, DialogContent returns that value, and
 * PharmacyItem writes it back into its flag. The card also launches a map intent for the store's
 * coordinates.
 */
package com.kr.components.map

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.kr.components.R
import com.kr.components.ui.theme.inputColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.util.createMapIntent

/**
 * Every store field is read through safe calls, so a null store or a missing field renders as
 * empty text instead of failing. onClick fires for taps on the card outside the pill and the
 * directions row, which handle their own taps.
 */
@Composable
fun PharmacyItem(modifier: Modifier = Modifier, store: ProductStoresByLocationRespModel.Store? = null, isShowWorkingHour : Boolean = false, onClick : () -> Unit) {

    val context = LocalContext.current
    // Remembered for this card's lifetime. It is true only between a tap on the working-hours pill
    // and either the close button or a dismiss request.
    val showDialogFlag  = remember { mutableStateOf(false) }
    if(showDialogFlag.value) {
        Dialog(onDismissRequest = {
            showDialogFlag.value = false
        }) {
           // Takes DialogContent's return value on each recomposition of the dialog body. It stays
           // true until the close button flips DialogContent's state, and then this assignment
           // hides the dialog. The remembered state inside is discarded with the dialog, so
           // reopening starts at true again.
           showDialogFlag.value = DialogContent(store, context)
        }
    }

    // The launcher only starts the map activity; its result is ignored.
    val mapLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { }
    )

    val shape = RoundedCornerShape(12.dp)
    // Padding comes before shadow and background, so the 16 by 18 dp margin lies outside the white
    // rounded card and its shadow, and the clickable area stays inside the card.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 18.dp)
            .shadow(2.dp, shape)
            .fillMaxWidth()
            .heightIn(min = 64.dp)
            .background(color = Color.White, shape = shape)
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // weight(1f) gives the name all the width the pill doesn't need, which pushes the pill
            // to the row's end.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                style = MaterialTheme.typography.labelMedium,
                text = store?.displayName ?: "",
            )

            if(isShowWorkingHour) {
                val interactionSource = remember { MutableInteractionSource() }
                // Because clip comes before clickable, this bounded ripple is cut to the pill's
                // rounded shape.
                val indication = ripple(bounded = true, color = primaryColor)
                Box(
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(60))
                        .clip(RoundedCornerShape(60))
                        .clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            role = Role.Button
                        ) {
                            showDialogFlag.value = true
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(id = R.string.workingHour),
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp),
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }

        // The fixed 127 dp width makes a long address wrap onto several lines instead of spanning
        // the card.
        Text(
            text = store?.address?.formattedAddress ?: "",
            style = MaterialTheme.typography.labelMedium,
            modifier = Modifier
                .padding(start = 10.dp, top = 5.dp)
                .width(127.dp)
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(modifier = Modifier.padding(start = 10.dp, top = 5.dp), text = store?.address?.phone ?: "")
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // A stock level of 5 shows as "(5) " followed by the pieces-available string. A
                // missing level leaves "() ". align(End) inside the full-width column pushes the
                // text to the right edge.
                Text(
                    modifier = Modifier
                        .padding(start = 10.dp, top = 5.dp, end = 12.dp)
                        .align(Alignment.End),
                    text = "(" + (store?.stockInfo?.stockLevel ?: "") + ") " + stringResource(id = R.string.pieces_available),
                    color = secondaryColor,
                    fontSize = 13.sp,
                )
            }
        }
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp)
            .clickable {
                // Missing coordinates fall back to 0.0 for both latitude and longitude, and a
                // missing name falls back to empty text, before they reach createMapIntent.
                mapLauncher.launch(
                    createMapIntent(
                        store?.geoPoint?.latitude ?: 0.0,
                        store?.geoPoint?.longitude ?: 0.0,
                        store?.displayName ?: ""
                    )
                )
            },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painterResource(id = R.drawable.ic_direction), contentDescription = "location")
            Text(text = stringResource(id = R.string.getDirection), color = MaterialTheme.colorScheme.primary)
        }
    }

}

// Returns whether the dialog should stay visible.
@Composable
fun DialogContent(
    store: ProductStoresByLocationRespModel.Store?,
    context: Context,
) : Boolean {
    // Starts true each time the dialog enters composition, and dialogSurfaceContent's close button
    // is its only writer.
    val state = remember { mutableStateOf(true) }

    val shape = RoundedCornerShape(20.dp)
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 378.dp)
            .background(color = Color.White, shape = RoundedCornerShape(20.dp)),
        shape = shape,
    ) {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(color = inputColor, shape = RoundedCornerShape(20.dp)),
                shape = shape
            ) {

                dialogSurfaceContent(state)
            }
            // With no opening hours, dialogStoreItems adds no rows, so only the header shows.
            LazyColumn(state = rememberLazyListState(), userScrollEnabled = true, content = dialogStoreItems(store = store) )
        }

    }
    // Reading the state here makes the caller's dialog content recompose when it changes, and that
    // recomposition carries false into PharmacyItem's flag.
    return state.value
}

/**
 * The header of the working-hours dialog: its title and the close button, which sets state to
 * false.
 */
@Composable
fun dialogSurfaceContent(state: MutableState<Boolean>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = stringResource(id = R.string.workingHour), color = primaryColor, fontSize = 16.sp)
        IconButton(onClick = { state.value = false }, content = pharmacyItemLambda1)
    }
}

/**
 * One row per weekday of the store's opening hours: the day, then its hours or "closed".
 */
fun dialogStoreItems(store: ProductStoresByLocationRespModel.Store?): LazyListScope.() -> Unit = {
    items(store?.openingHours?.weekDayOpeningList.orEmpty()) { day ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A missing weekday name shows as empty text.
            Text(text = day?.weekDay ?: "", color = primaryColor)
            // A day counts as closed only when closed is exactly true. Null or false shows the
            // hour range, and a missing time leaves its side empty: an opening time of 09:00 with
            // no closing time shows "09:00 - ".
            Text(
                text = if (day?.closed == true) stringResource(id = R.string.closed)
                else "${day?.openingTime?.formattedHour ?: ""} - ${day?.closingTime?.formattedHour ?: ""}",
                color = primaryColor
            )
        }
    }
}
