/*
 * Draws one store as a card and owns the working-hours dialog the card can open. PharmacyItem
 * keeps a showDialog flag, and while it is true it shows a Dialog whose body, DialogContent,
 * returns its own open flag. That return value is written back into showDialog each time the
 * dialog content composes. DialogContent builds the dialog from a header,
 * DialogContentSurfaceContent, whose close button clears the inner flag, and from a scrolling list
 * of weekdays made by DialogLazyContent. The "get directions" row launches a map intent through an
 * activity-result launcher whose result is ignored.
 */
package com.kr.ui_storelocator

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kr.components.ui.theme.primaryColor
import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.kr.components.ui.theme.inputColor
import com.kr.components.util.createMapIntent
import com.kr.core_domain.model.Store

// Close icon tinted with the primary color.
private val lambda1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close_grey),
        contentDescription = null,
        tint = primaryColor
    )
}

/**
 * The card for one store shows the name with an optional under-development badge, the street, a
 * city/area/postal line, the phone and a directions link. When isShowWorkingHour is true it also
 * shows a link that opens the hours dialog. A null store is allowed and renders every text as
 * empty.
 */
@SuppressLint("SuspiciousIndentation", "UnusedMaterialScaffoldPaddingParameter")
@Composable
fun PharmacyItem(
    modifier: Modifier = Modifier,
    store: Store?=null,
    isShowWorkingHour: Boolean=false,
    onClick: () -> Unit
){

    val context = LocalContext.current

    // Only this flag decides whether the dialog is shown; it is remembered per card, so each card
    // has its own dialog.
    var showDialog by remember { mutableStateOf(false) }

    if (showDialog) {
        // Tapping outside or pressing back clears the flag directly, without going through
        // DialogContent.
        Dialog(onDismissRequest = { showDialog = false }) {

            // DialogContent returns true while open. Once its close button sets the inner state to
            // false, it recomposes and returns false, which closes the dialog. Leaving composition
            // drops that inner state, so the next open starts at true again.
            showDialog = DialogContent(
                store, context
            )

        }
    }

    val filledShape = RoundedCornerShape(12.dp)

    // Launcher for the map intent; the empty callback means nothing happens when the map app
    // returns.
    val mapLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

        // The whole card is clickable with onClick, while the directions and hours rows inside
        // take their own clicks.
        Column(
            modifier = modifier
                .shadow(2.dp, filledShape)
                .fillMaxWidth()
                .background(Color.White, filledShape)
                .clickable(onClick = onClick)
                ) {

            Row(
                modifier= Modifier
                    .padding(start = 10.dp, top = 16.dp, end = 10.dp)
                ,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
                ) {

                // weight(1f) gives the name the space the badge leaves, so the badge stays at the
                // end of the row.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .align(CenterVertically),
                    text =store?.displayName ?: "",
                    style = MaterialTheme.typography.labelMedium
                )

                // The badge appears only when underDevelopment is exactly true; null and false
                // both hide it.
                if (store?.underDevelopment == true) {

                    Row(
                        verticalAlignment = CenterVertically
                    ) {

                        Icon(
                            modifier = Modifier.padding(top = 1.dp),
                            painter = painterResource(id = R.drawable.under_development),
                            contentDescription = "under development icon",
                            tint = Color.Unspecified
                        )

                        Spacer(modifier = Modifier.size(4.dp))

                        Text(
                            text = stringResource(id = R.string.under_development),
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }

            }

            Text(
                modifier = Modifier
                    .padding(start = 10.dp, top = 5.dp)
                    .wrapContentWidth(),
                text = store?.address?.streetNameLocal ?: "",
                style = MaterialTheme.typography.labelMedium
            )

            // Each part falls back to empty on its own while the separators stay; for example city
            // "X", no area and postal code "123" give "X ,  , 123".
            Text(
                modifier = Modifier
                    .padding(start = 10.dp, top = 2.dp)
                    .wrapContentWidth(),
                text = "${store?.address?.city?.name ?: ""} , ${store?.address?.area?.name ?: ""} , ${store?.address?.postalCode ?: ""}",
                style = MaterialTheme.typography.labelMedium
            )

            Text(
                modifier = Modifier
                    .padding(start = 10.dp, top = 5.dp),
                text = store?.address?.phone ?: "",
            )
            // SpaceBetween puts directions at the start and the hours link at the end; with the
            // hours link hidden, directions sits alone at the start.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, bottom = 16.dp, top = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier
                        .clickable {
                            Log.v(
                                "directions",
                                " store lat: ${store?.geoPoint?.latitude} , lng ${store?.geoPoint?.longitude} , geoPoint: ${store?.geoPoint}"
                            )

                            // Missing coordinates fall back to 0.0, 0.0 and a missing name to an
                            // empty label, so the intent is still launched for a store without a
                            // geoPoint.
                            mapLauncher.launch(
                                createMapIntent(
                                    store?.geoPoint?.latitude ?: 0.0,
                                    store?.geoPoint?.longitude ?: 0.0,
                                    store?.displayName ?: ""
                                )
                            )
                        }
                    ,
                    verticalAlignment = CenterVertically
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

                // Only callers passing true get the hours link; without it, showDialog can never
                // become true.
                if (isShowWorkingHour) {

                    Row(
                        modifier = Modifier
                            .clickable { showDialog = true }
                        ,
                        verticalAlignment = CenterVertically
                    ) {

                        Icon(
                            painter = painterResource(id = R.drawable.calender_storelocator),
                            contentDescription = ""
                        )

                        Spacer(modifier = Modifier.size(4.dp))

                        Text(
                            text = stringResource(id = R.string.workingHour),
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }

            }
        }

}

/**
 * Builds the hours dialog body and returns whether the dialog should stay open. The caller must
 * feed the result back into its own flag, since nothing else here closes the dialog from the close
 * button.
 */
@Composable
fun DialogContent(store: Store?, context: Context): Boolean {
    val filledShapeButton = RoundedCornerShape(20.dp)

    // Starts as true each time this enters composition; DialogContentSurfaceContent is the only
    // code here that sets it to false.
    val showDialog = remember { mutableStateOf(true) }
    // heightIn keeps the dialog at least 378 dp tall, even when the store has few or no weekdays.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 378.dp)
            .background(Color.White, RoundedCornerShape(20.dp)),
        shape = filledShapeButton,
        content = {
            Column {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(inputColor, RoundedCornerShape(20.dp)),
                    shape = filledShapeButton,
                    content = { DialogContentSurfaceContent(showDialog) },
                )
                // The weekday rows scroll inside the dialog; the row content is built by
                // DialogLazyContent for this store.
                LazyColumn(
                    state = rememberLazyListState(),
                    userScrollEnabled = true,
                    content = DialogLazyContent(store, context),
                )
            }
        },
    )
    // Reading the state here makes this function recompose when the close button changes it, so
    // the new value is returned to PharmacyItem.
    return showDialog.value
}

/**
 * The working-hours dialog's header: its title and the close button, which sets showDialog to
 * false.
 */
@Composable
fun DialogContentSurfaceContent(showDialog: MutableState<Boolean>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = stringResource(id = R.string.workingHour), color = primaryColor, fontSize = 16.sp)
        // Only flips the shared state; closing the window depends on DialogContent returning that
        // value to PharmacyItem.
        IconButton(onClick = { showDialog.value = false }, content = lambda1)
    }
}

/**
 * One row per weekday of the store's opening hours: the day, then its hours or "closed".
 */
fun DialogLazyContent(store: Store?, context: Context): LazyListScope.() -> Unit = {
    items(store?.openingHours?.weekDayOpeningList.orEmpty()) { day ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A day with no name shows an empty label on the left.
            Text(text = day.weekDay ?: "", color = primaryColor)
            // closed must be exactly true to show the closed text. Otherwise the two times are
            // joined with " - " and a missing one is left empty; for example no opening time and
            // closing "17:00" give " - 17:00".
            Text(
                text = if (day.closed == true) context.getString(R.string.closed)
                else "${day.openingTimeFormattedHour ?: ""} - ${day.closingTimeFormattedHour ?: ""}",
                color = primaryColor
            )
        }
    }
}
