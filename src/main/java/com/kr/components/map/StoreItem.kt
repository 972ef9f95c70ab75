/*
 * Renders one tappable store card in a store list: name, stock label, address lines, phone, a
 * directions link and an optional working-hours link. Card taps report the store through
 * onItemClicked, while the directions link launches an external map activity for the store's
 * coordinates. A local flag, set by the working-hours link, drives a dialog that shows the store's
 * weekly opening hours. The caller decides which store is highlighted by passing it as selected.
 */
package com.kr.components.map

import android.app.Activity
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.kr.components.R
import com.kr.components.ui.theme.labeltextfield
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.storeTextField
import com.kr.components.util.createMapIntent
import com.kr.core.AllProductStockInfo
import com.kr.core_domain.model.Store

@Composable
fun StoreItem(
    item: Store,
    selected: Store,
    isShowWorkingHour: Boolean,
    onItemClicked: (Store) -> Unit
) {
    // Captured during composition and handed to WorkHoursDialog inside the dialog, where it is
    // needed again.
    val context = LocalContext.current
    val shape = RoundedCornerShape(12.dp)
    // Remembered per card, so each card opens and closes its own dialog independently; it is reset
    // if the card leaves composition.
    var showDialogFlag by remember { mutableStateOf(false) }
    // Registered during composition so the map intent can be launched later from a click; the
    // result only matters when it is RESULT_OK, which just logs the stock value.
    val mapLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                Log.v("allProductStockInfo", " is " + item.allProductStockInfo)
            }
        }

    // The order of modifiers matters: the shadow and border are drawn outside the white
    // background, and the 0.5dp padding keeps the border inside the shadow.
    Column(
        modifier = Modifier
            .shadow(3.dp, shape)
            .fillMaxWidth()
            .padding(0.5.dp)
            .border(
                2.dp, if (selected.name == item?.name) secondaryColor else Color.Transparent,
                shape
            )
            .background(Color.White, shape)
            .clickable { onItemClicked(item) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 16.dp, end = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = item.name ?: "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 10.dp), style = MaterialTheme.typography.headlineSmall
            )
            // A null or empty stock value shows no label at all.
            item.allProductStockInfo?.run {
                if (isNotEmpty()) {
                    // The when has no else branch, so any value other than the in-stock or
                    // partially-in-stock types also shows no label.
                    when (this) {
                        AllProductStockInfo.INSTOCK.type -> {
                            Text(
                                text = stringResource(id = R.string.available),
                                color = labeltextfield,
                                style = MaterialTheme.typography.labelMedium
                            )
                        }

                        AllProductStockInfo.PARTIALLYINSTOCK.type -> {
                            Text(
                                text = stringResource(R.string.check_availability),
                                color = storeTextField,
                                style = MaterialTheme.typography.labelMedium.copy(textDecoration = TextDecoration.Underline)
                            )
                        }
                    }
                }
            }

        }
        Text(
            text = item.address?.streetNameLocal ?: "",
            modifier = Modifier
                .padding(start = 10.dp, top = 2.dp)
                .wrapContentWidth(),
            style = MaterialTheme.typography.labelMedium
        )
        // Each missing part becomes an empty string but the separators stay; with no city, area or
        // postal code the line reads " ,  , ".
        Text(
            text = (item.address?.city?.name ?: "") + " , " + (item.address?.area?.name ?: "") + " , " + (item.address?.postalCode
                ?: ""),
            modifier = Modifier
                .padding(start = 10.dp, top = 2.dp)
                .wrapContentWidth(),
            style = MaterialTheme.typography.labelMedium
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The phone row is always laid out, but it stays empty when the store has no phone.
            item.address?.phone?.run {
                Text(
                    text = this,
                    modifier = Modifier.padding(start = 10.dp, top = 2.dp)
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This inner clickable handles taps on the directions link; it does not trigger
            // onItemClicked.
            Row(
                modifier = Modifier.clickable {

                    // A missing geoPoint falls back to 0.0 for both latitude and longitude, and a
                    // missing displayName falls back to an empty label.
                    mapLauncher.launch(
                        createMapIntent(
                            item.geoPoint?.latitude ?: 0.0,
                            item.geoPoint?.longitude ?: 0.0,
                            item.displayName ?: ""
                        )
                    )
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painter = painterResource(id = R.drawable.ic_direction), contentDescription = "location")
                Text(
                    text = stringResource(id = R.string.getDirection),
                    color = MaterialTheme.colorScheme.primary
                )
            }
            // Only the visibility of the link depends on this parameter; the dialog below is still
            // keyed on showDialogFlag.
            if (isShowWorkingHour) {
                Row(
                    modifier = Modifier.clickable { showDialogFlag = true },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.calender_checkout),
                        contentDescription = ""
                    )
                    Spacer(Modifier.size(4.dp))
                    Text(
                        text = stringResource(id = R.string.workingHour),
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
        }
    }
    // If the store has no weekly opening list, nothing is drawn even after the link sets the flag,
    // and the flag is not cleared here.
    if (showDialogFlag && item?.openingHours?.weekDayOpeningList != null) {
        Log.v("storeworkhours", item?.toString() ?: "")
        // Dismissing from outside the dialog clears the flag, which removes the Dialog on the next
        // recomposition.
        Dialog(onDismissRequest = { showDialogFlag = false }) {
            // WorkHoursDialog's Boolean result is written straight back to the flag, so returning
            // false closes the dialog.
            showDialogFlag = WorkHoursDialog(item, context)
        }
    }
}
