/*
 * Two Compose cards that show one store's name, address, phone and optional "directions" and
 * "working hours" actions. PrescriptionStoreItem draws a core Store, highlights it when it matches
 * the selected store and reports taps through onItemClicked. PrescriptionDetailsStoreItem draws a
 * nullable PickupStore and picks the Arabic or English fields from Constants.CURRENT_LANG. Both
 * cards work the same way inside: a remembered openDialog flag is set by the working-hours row and
 * cleared by the dialog's cancel. An activity launcher starts the intent from createMapIntent, and
 * its result callback is empty.
 */
package com.kr.ui_prescription.collectanddelivery.collect

import android.annotation.SuppressLint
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.components.CustomDialog
import com.kr.components.HtmlTEXT
import com.kr.components.R
import com.kr.components.ui.theme.labeltextfield
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.storeTextField
import com.kr.components.util.createMapIntent
import com.kr.core.AllProductStockInfo
import com.kr.core.Constants
import com.kr.core_domain.model.Store
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel.Response.PickupStore

/**
 * Renders a selectable store card; selection is decided by comparing selected.name with item.name,
 * so any two stores sharing a name are both drawn as selected.
 */
@Composable
fun PrescriptionStoreItem(
    item: Store,
    selected: Store,
    isShowWorkingHour: Boolean,
    onItemClicked: (Store) -> Unit,
    isShowDirections: Boolean
) {
    // One shape is shared by the shadow, border and background so all three follow the same 12dp
    // corners.
    val shape = RoundedCornerShape(12.dp)
    // Remembered so the dialog flag survives recomposition; it becomes true from the working-hours
    // row and false only through the dialog's cancel callback.
    val openDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val setting = ActivityResultContracts.StartActivityForResult()
    // The launcher only starts the map activity; its result callback is empty, so nothing returned
    // by that activity is read.
    val launcher = rememberLauncherForActivityResult(setting) { }
    // Runs on every recomposition of the card, not once per store.
    Log.v("prescriptionStore"," its name is "+item)
    // The 2dp border is always drawn, just transparent when unselected, so the card keeps the same
    // size when selection changes; the whole card area forwards item to onItemClicked.
    Column(
        modifier = Modifier
            .shadow(3.dp, shape = shape)
            .fillMaxWidth()
            .padding(0.5.dp)
            .border(
                width = 2.dp,
                color = if (selected.name == item.name) secondaryColor else Color.Transparent,
                shape
            )
            .background(Color.White, shape)
            .clickable(
                onClick = { Log.v("selectedStoreselectedStore first",
                    " its name is "+item)
                    onItemClicked(item) }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 10.dp,
                    top = 16.dp,
                    end = 10.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // A null storeName renders as empty text, so the stock label keeps its place at the
            // row's end.
            Text(
                text = item.storeName ?: "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 10.dp),
                style = MaterialTheme.typography.labelMedium,
            )

            // Only the in-stock and partially-in-stock type strings produce a label; a null, empty
            // or any other value leaves the right side of the row blank.
            if (!item.allProductStockInfo.isNullOrEmpty()) {
                if (item.allProductStockInfo == AllProductStockInfo.INSTOCK.type) {
                    Text(
                        text = stringResource(R.string.available), color = labeltextfield,
                        style = MaterialTheme.typography.labelMedium
                    )
                } else if (item.allProductStockInfo == AllProductStockInfo.PARTIALLYINSTOCK.type) {
                    Text(
                        text = stringResource(R.string.check_availability),
                        color = storeTextField,
                        style = MaterialTheme.typography.labelMedium.copy(
                            textDecoration = TextDecoration.Underline
                        )
                    )
                }
            }

        }
        Text(
            text = item.address?.formattedAddress ?: "",
            modifier = Modifier.padding(start = 10.dp, top = 5.dp),
            style = MaterialTheme.typography.labelMedium
        )

        // Parts are joined without checking for absence, e.g. city "X" with no district gives "X ,
        // ,".
        Text(
            text = item.address?.city?.name.orEmpty() + " , " + item.address?.district.orEmpty() + " ,",
            modifier = Modifier.padding(start = 10.dp, top = 5.dp),
            style = MaterialTheme.typography.labelMedium
        )

        Row(modifier = Modifier.fillMaxWidth(),horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.Top) {
            // The phone line is composed only when a phone exists; otherwise the Row stays empty.
            item.address?.phone?.let { phone ->
                Text(
                    text = phone,
                    modifier = Modifier.padding(start = 10.dp, top = 5.dp)
                )
            }

        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    top = 12.dp,
                    bottom = 16.dp,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Local function recreated on each recomposition; it reads item and launcher from the
            // enclosing composable when tapped.
            @SuppressLint("QueryPermissionsNeeded")
            fun openMap() {
                // Each coordinate falls back to 0.0 on its own, so a present latitude can be
                // paired with a zero longitude.
                val lat=item.geoPoint?.latitude?:0.0
                val long= item.geoPoint?.longitude?:0.0
                val label=item.displayName.orEmpty()
                val intent = createMapIntent(lat, long, label = label)
                // The map intent goes through the launcher rather than startActivity, so it
                // depends on the launcher registered above.
                launcher.launch(intent)
            }
            // With SpaceBetween, when only one of the two action rows is shown it sits at the
            // start of the row.
            if (isShowDirections) Row(
                modifier = Modifier.clickable(
                    onClick = {
                    openMap()
                }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_direction),
                    contentDescription = "location"
                )
                Text(
                    text = stringResource(id = R.string.getDirection),
                    color = MaterialTheme.colorScheme.primary
                )
            }
            // Tapping only sets the flag; the dialog itself is composed after the Column, outside
            // the card layout.
            if (isShowWorkingHour) {
                Row(
                    modifier = Modifier.clickable(
                        onClick = {
                            openDialog.value = true
                        }),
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
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }

        }

    }
    // The dialog appears only while the flag is true and workingHours is non-null and non-empty;
    // with empty hours a tap changes the flag but shows nothing.
    if (openDialog.value)
        item.workingHours?.let {
            if (it.isNotEmpty())
                // HtmlTEXT renders the working-hours string as markup inside the dialog, and
                // cancel sets the flag back to false.
                CustomDialog(
                    title = stringResource(id = R.string.workingHour),
                    description = "",
                    cancel = { openDialog.value = false },
                    view = {
                    HtmlTEXT(text = item.workingHours ?: "")
                })
        }

}


/**
 * Renders a pickup store card whose texts switch between Arabic and English fields; unlike the
 * other card it has no selection border and no whole-card click handler.
 */
@Composable
fun PrescriptionDetailsStoreItem(
    store: PickupStore?,
    selected: PickupStore? = PickupStore(),
    isShowWorkingHour: Boolean,
    onItemClicked: (PickupStore?) -> Unit,
    isShowDirections: Boolean
) {
    val shape = RoundedCornerShape(12.dp)

    // Same dialog flag pattern as the other card: set by the working-hours row, cleared by the
    // dialog's cancel.
    var openDialog = remember{mutableStateOf(false) }
    var lat = store?.geoPoint?.latitude
    var lng = store?.geoPoint?.longitude
    // Both coordinates fall back to 0 when either one is missing
    if (lat == null || lat == 0.0 || lng == null || lng == 0.0) {
        // A zero value counts as missing too, e.g. lat 24.7 with lng 0.0 becomes 0.0 and 0.0.
        lat = 0.0
        lng = 0.0
    }
    // Keyed on store and coordinates only, so the label's language is fixed when the intent is
    // first built; changing CURRENT_LANG alone does not rebuild it.
    val intent = remember(store, lat, lng) {
        createMapIntent(latitude = lat, longitude = lng, if(Constants.CURRENT_LANG=="ar") {store?.storeNameARPickup?:""} else {store?.storeNameENPickup?:""})}
    val setting = ActivityResultContracts.StartActivityForResult()
    val launcher = rememberLauncherForActivityResult(setting) { }
    // The Surface adds its own 5dp elevation on top of the Column's 3dp shadow.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        shadowElevation = 5.dp
    ) {
        Column(
            modifier = Modifier
                .shadow(3.dp, shape)
                .fillMaxWidth()
                .padding(0.5.dp)
                .background(Color.White, shape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 10.dp,
                        top = 16.dp,
                        end = 10.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Only "ar" selects the Arabic name; any other language value falls to the English
                // field, and a missing name shows empty text.
                Text(
                    text = (if(Constants.CURRENT_LANG=="ar") {store?.storeNameARPickup} else {
                        store?.storeNameENPickup
                    })?:"",
                    modifier = Modifier.align(Alignment.CenterVertically).padding(end = 10.dp),
                    style = MaterialTheme.typography.labelMedium,
                )

            }

            // Address follows the same language rule, with null becoming empty text.
            Text(
                text = (if(Constants.CURRENT_LANG=="ar") {store?.addressAR}else {
                    store?.addressEN
                })?:"",
               modifier = Modifier.padding(start = 10.dp, top = 2.dp),

                style = MaterialTheme.typography.labelMedium
            )
            // City and district each fall back to empty, giving " ,  ," when both are missing.
            Text(
                text = ((if(Constants.CURRENT_LANG=="ar") {store?.cityAR}else {
                    store?.cityEN
                })?:"")+ " , " +
                        ((if(Constants.CURRENT_LANG=="ar") {store?.districtAR}else {
                            store?.districtEN
                        })?:"") + " ,",

                modifier = Modifier.padding(start = 10.dp, top = 2.dp),
                style = MaterialTheme.typography.labelMedium
            )

            // This number is a constant and does not come from the store, so every card shows the
            // same value.
            Text(
                text = "8000000000",
                    modifier = Modifier.padding(start = 10.dp, top = 2.dp),
                color = primaryColor,
                style = MaterialTheme.typography.labelMedium
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 24.dp,
                        end = 24.dp,
                        top = 12.dp,
                        bottom = 16.dp,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The lambda reuses the remembered intent, so a tap does no intent building work.
                val openMap = {
                    launcher.launch(intent)
                }
                // Directions are shown only when requested; the same SpaceBetween layout as the
                // other card applies.
                if (isShowDirections) Row(
                    modifier = Modifier.clickable(
                        onClick = openMap),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_direction),
                        contentDescription = "location"
                    )
                    Text(
                        text = stringResource(id = R.string.getDirection),
                        color = MaterialTheme.colorScheme.primary
                    )
                }
                // Only raises the flag; the dialog below checks for hours text before showing.
                if (isShowWorkingHour) {
                    Row(
                        modifier = Modifier.clickable(
                            onClick = {
                                openDialog.value = true
                            }),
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
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                }

            }

        }
        // The dialog needs the flag plus at least one non-empty time field in either language;
        // with both empty a tap shows nothing.
        if (openDialog.value && (!store?.timeAR.isNullOrEmpty() || !store?.timeEN.isNullOrEmpty()))
            CustomDialog(
                title = stringResource(id = R.string.workingHour),
                description = "",
                cancel = { openDialog.value = false },
                view = {
                Column(Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The first line shows the hours in the current language and the second line
                    // shows the other language, so both appear whenever both exist; a null field
                    // becomes an empty line.
                    Text(
                        text = (if(Constants.CURRENT_LANG=="ar") {
                            store?.timeAR
                        } else {store?.timeEN}) ?: "",
                        style = MaterialTheme.typography.labelMedium.copy(color = MaterialTheme.colorScheme.primary.copy(0.63f)),
                        lineHeight = 20.sp
                    )
                    Text(
                        text = (if(Constants.CURRENT_LANG=="ar") {
                            store?.timeEN
                        } else {store?.timeAR}) ?: "",
                        style = MaterialTheme.typography.labelMedium.copy(color = MaterialTheme.colorScheme.primary.copy(0.63f)),
                        lineHeight = 20.sp
                    )

                }
            })
    }
}
