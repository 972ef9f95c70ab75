/*
 * Runs the prescription validation step. It builds a validation request from the chosen shipping
 * method and sends it through the validator view model. It then shows the delivery address or
 * pickup store above a table of the validated medicines. WasfatyValidatorScreen reads the user
 * preferences and four view models, then picks ChoosenAdresses for method "D" or ChoosenStore for
 * method "C". The validator response comes back through checkValidatorState and, once it carries
 * items, feeds WasfatyListView. The caller gets back only the footer checkbox state, through
 * checkBoxValue, while address and store changes go to the changeAdresse and changeStore
 * callbacks.
 */
package com.kr.ui_prescription.wasfaty.validator

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kr.components.HtmlTEXT
import com.kr.components.CustomDialog
import com.kr.components.ui.theme.backgroundGray
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.core.ComeFrom
import com.kr.core.Constants
import com.kr.core_domain.model.Store
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.prescription_datasource.network.dto.WasfatyValidatorRequest
import com.kr.prescription_domain.WasfatyValidatorModel
import com.kr.ui_prescription.R
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectViewModel
import com.kr.ui_prescription.getApiAddressPrescription
import com.kr.ui_prescription.wasfaty.WasfatyViewModel
import com.kr.ui_profile.ui.AddressViewModel
import com.kr.ui_profile.ui.address_list.AddressItem
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Top-level screen. The shipping method, selected address, city, area and store must already be
 * set on the passed view models, because the effect below only reads their current values and
 * never waits for them.
 */
@Composable
fun WasfatyValidatorScreen(
    flag: Boolean,
    cityViewModel: ClickAndCollectViewModel,
    addressViewModel: AddressViewModel,
    viewModel: WasfatyValidatorViewModel,
    wasfatyRequestviewModel: WasfatyViewModel,
    userPreference: UserPreference,
    changeAdresse: () -> Unit,
    changeStore: () -> Unit,
    checkBoxValue: (Boolean) -> Unit
) {
    val phoneStateFlow by userPreference.phone().collectAsState("")
    val customerId: String by userPreference.customerId().collectAsState(initial = "")
    // Recomposes whenever the validator view model publishes a new state; only its response is
    // read, by the table further down.
    val state by viewModel.checkValidatorState.collectAsState()

    val authStateFlow = userPreference.authType().collectAsState(initial = "")
    // Maps the stored auth type to a guest flag: USER gives false, CLIENT gives true, and any
    // other value, including the initial "", gives null.
    val isGuest = when (authStateFlow.value) {
        PreferencesDataStore.Types.USER.name -> {
            false
        }

        PreferencesDataStore.Types.CLIENT.name -> {
            true
        }

        else -> null
    }

    // Keyed on the auth type, so this runs once the preference emits and again if it changes. It
    // does not rerun when the shipping method, address, city or customer id change later. It reads
    // whatever values those hold at that moment.
    LaunchedEffect(authStateFlow.value) {
        // The initial "" means the preference has not emitted yet.
        if (authStateFlow.value == "") return@LaunchedEffect
        // Assigned by whichever branch below matches the shipping method code.
        lateinit var request: WasfatyValidatorRequest
        if (wasfatyRequestviewModel.selectedShippingMethod.value == "D") {
            // Turns the selected saved address into the API address shape, tied to whatever
            // customer id has been collected so far.
            val address = getApiAddressPrescription(
                customerId,
                addressViewModel.selectedAddress.value
            )
            // The same nId value is sent twice, once as nationalId and once as nId.
            request = WasfatyValidatorRequest(
                address = address,
                deliveryMethod = wasfatyRequestviewModel.selectedShippingMethod.value,
                nationalId = wasfatyRequestviewModel.nId.value,
                nId = wasfatyRequestviewModel.nId.value,
                prescriptionId = wasfatyRequestviewModel.prescriptionId.value
            )
        } else if (wasfatyRequestviewModel.selectedShippingMethod.value == "C") {
            // For method "C" no address is sent; the city and district names come from the city
            // view model's selected city and area instead.
            request = WasfatyValidatorRequest(
                deliveryMethod = wasfatyRequestviewModel.selectedShippingMethod.value,
                city = cityViewModel.selectedCity.value.name,
                nationalId = wasfatyRequestviewModel.nId.value,
                nId = wasfatyRequestviewModel.nId.value,
                prescriptionId = wasfatyRequestviewModel.prescriptionId.value,
                district = cityViewModel.selectedArea.value.name
            )
        }
        // Only an explicit CLIENT auth type sends the "anonymous" scope; both false and null fall
        // through to "current".
        if (isGuest == true) {
            viewModel.checkWasfatyValidator(
                "anonymous",
                request
            )
        } else {
            viewModel.checkWasfatyValidator("current", request)
        }

    }
    // The whole screen scrolls as one column, so any lazy list nested inside must be given a
    // bounded height, as WasfatyListView does.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // Only the two bottom corners are rounded, 30.dp each, so the gray panel sits flush
        // against the top edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundGray, shape =RoundedCornerShape(topStart = 0.dp,topEnd = 0.dp,bottomEnd = 30.dp,bottomStart = 30.dp))

        ) {

            // Uses the same method codes as the request: "D" shows the address and delivery time,
            // "C" shows the store with its working-hours link enabled, and any other code shows
            // neither.
            if (wasfatyRequestviewModel.selectedShippingMethod.value == "D")
                ChoosenAdresses(addressViewModel, changeAdresse,wasfatyRequestviewModel)

            else if (wasfatyRequestviewModel.selectedShippingMethod.value == "C") {

                ChoosenStore(cityViewModel.selectedStore.value, true, changeStore)
            }

            // The table appears only once the response is non-null and carries a non-null items
            // list. Until the first response arrives, this column stays empty.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                (state.response as WasfatyValidatorModel?)?.items?.let { items ->
                    WasfatyListView(checkBoxValue, items)
                }
            }
        }

        Spacer(modifier = Modifier.padding(bottom = 50.dp))
    }
}

/**
 * Shows the selected delivery address as a read-only card, followed by the chosen delivery date
 * and time in a single line.
 */
@Composable
fun ChoosenAdresses(
    addressViewModel: AddressViewModel,
    changeAddress: () -> Unit,
    wasfatyRequestviewModel: WasfatyViewModel
) {

    // Rebuilt on every recomposition as the formatted date, four spaces, then the formatted time
    // range, both formatted for the current app language.
    var date=  convertDateFormat(wasfatyRequestviewModel.selectedDate.value,Constants.CURRENT_LANG ) + "    " + formatTimeRange(wasfatyRequestviewModel.selectedTime.value,Constants.CURRENT_LANG)
    // Logs the raw, unformatted selected date at verbose level.
    Log.v("date is to",wasfatyRequestviewModel.selectedDate.value)

    Row(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.delivery_address),
            color = primaryColor,
            style = MaterialTheme.typography.titleSmall
        )

        // Only this link lets the user change the address; the click is handed straight to the
        // caller.
        Text(
            modifier = Modifier.clickable(onClick = changeAddress),
            text = stringResource(id = R.string.change),
            color = primaryColor,
            style = MaterialTheme.typography.titleSmall
        )
    }


    val context = LocalContext.current
    // Display only: set-as-default is hidden and every click callback is a no-op, so tapping the
    // card itself does nothing.
    AddressItem(
        _modifier = Modifier,
        address = addressViewModel.selectedAddress.value,
        showSetAsDefault = false,
        comesFrom = ComeFrom.CHECKOUT_SUMMARY.comeFrom,
        onSetAsDefaultClick = {},
        updateClick = {},
        onItemClick = {},
        deleteClick = {}
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.delivery_time),
            color = primaryColor,
            style = MaterialTheme.typography.titleMedium
        )
    }

    // The fixed 40.dp height holds one line of text; a longer date and time string gets no extra
    // room.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp)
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
                text = date,
                color = primaryColor,
                style = MaterialTheme.typography.titleMedium
            )
        }

    }
}

/**
 * Draws the pickup store card. A null store still renders the card, with empty texts and an inert
 * directions link. flag decides whether the working-hours link, and so the dialog, is available.
 */
@Composable
fun ChoosenStore(store: Store?, flag: Boolean, changeStore: () -> Unit) {
    // Remembered for this call site, so the working-hours dialog stays open across recompositions
    // until its cancel action clears the flag.
    val showDialogFlag = remember {
        mutableStateOf(false)
    }
    val context = LocalContext.current
    // Used only to start the maps intent; its result is ignored.
    val mapLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {}
    )

    Row(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.store),
            color = primaryColor,
            style = MaterialTheme.typography.titleSmall
        )

        Text(
            modifier = Modifier.clickable(onClick = changeStore),
            text = stringResource(id = R.string.change),
            color = primaryColor,
            style = MaterialTheme.typography.titleSmall
        )
    }


    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .wrapContentHeight(),
        shape = shapeCard.small,
        shadowElevation = 5.dp
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.5.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Store name and the address lines below fall back to "" when the store or any
                // nested field is null.
                Text(
                    text = store?.storeName ?: "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 10.dp, top = 5.dp),

                    style = MaterialTheme.typography.labelMedium
                )
            }


            Text(
                text = store?.address?.formattedAddress ?: "",
                modifier = Modifier.padding(start = 10.dp, top = 5.dp),
                style = MaterialTheme.typography.labelMedium
            )
            // Joins city and district with separators even when either is missing; with city "A"
            // and no district the line reads "A ,  ,".
            Text(
                text = (store?.address?.city?.name ?: "") + " , " + (store?.address?.district ?: "") + " ,",
                modifier = Modifier.padding(start = 10.dp, top = 5.dp),
                style = MaterialTheme.typography.labelMedium
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The phone line is left out entirely when the store has no phone.
                store?.address?.phone?.let {
                    Text(
                        text = "$it",
                        modifier = Modifier.padding(start = 10.dp, top = 5.dp)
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

                // Does nothing when store is null. Otherwise it opens a geo: URI built from the
                // store's latitude and longitude, such as "geo:24.7,46.6".
                Row(
                    modifier = Modifier.clickable(
                        onClick = {
                            store?.let { currentSelectedStore ->
                                val mapIntent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("geo:${currentSelectedStore.geoPoint?.latitude},${currentSelectedStore.geoPoint?.longitude}")
                                )
                                // Pinning the intent to the Google Maps package means no other map
                                // app is offered to handle it.
                                mapIntent.setPackage("com.google.android.apps.maps")
                                mapLauncher.launch(mapIntent)
                            }
                        }
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = com.kr.components.R.drawable.ic_direction),
                        contentDescription = "location"
                    )
                    Text(
                        text = stringResource(id = com.kr.components.R.string.getDirection),
                        color = MaterialTheme.colorScheme.primary
                    )
                }

                // Only callers passing flag = true get the working-hours entry; the screen above
                // passes true.
                if (flag) {
                    Row(
                        modifier = Modifier.clickable(
                            onClick = {
                                showDialogFlag.value = true
                            }
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = com.kr.components.R.drawable.calender_checkout),
                            contentDescription = ""
                        )
                        Spacer(modifier = Modifier.size(4.dp))
                        Text(
                            text = stringResource(id = com.kr.components.R.string.workingHour),
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
            }
        }
    }
    // Read outside the dialog check, but used only as a gate for showing it.
    val weekDayOpeningList = store?.openingHours?.weekDayOpeningList
    if (showDialogFlag.value) {
        // The dialog needs both the flag and a non-null weekday opening list. The list itself is
        // not displayed; the body renders the store's workingHours text as HTML.
        weekDayOpeningList?.let { weekDayOpeningList ->
            Log.v("storeworkhours", store.toString())
            // Cancelling resets showDialogFlag, so a later tap on the working-hours entry can open
            // the dialog again.
            CustomDialog(
                title = stringResource(id = com.kr.components.R.string.workingHour),
                description = "",
                cancel = {
                    showDialogFlag.value = false
                },
                view = {
                    HtmlTEXT(store?.workingHours ?: "")
                }
            )
        }
    }
}

/**
 * Renders the validator items as a table: a header row, one 60.dp row per item, and a footer
 * holding a single checkbox whose value is reported to the caller.
 */
@Composable
fun WasfatyListView(
    checkBoxValue: (Boolean) -> Unit,
    validatorList: List<WasfatyValidatorModel.ValidatorItems>
) {

    val context = LocalContext.current
    // One flag for the whole list, not one per item. It is kept locally and mirrored to the caller
    // through checkBoxValue.
    val checkedState = remember {
        mutableStateOf(false)
    }


    // Height is 60.dp per item plus 180.dp; for 3 items that is 3 * 60 + 180 = 360.dp. A fixed
    // height is needed because this lazy list sits inside the screen's vertical scroll, where an
    // unbounded height is not allowed.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .height((validatorList.size * 60 + 180).dp),
        state = rememberLazyListState(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        /** Header of List */
        item {
            // These keys only choose the string resource below. Their spacing must match the when
            // branches exactly, or the header cell shows "No String".
            val headerList: MutableList<String> = remember {
                mutableStateListOf(
                    "Medicine Name",
                    " Available QTY",
                    " Price",
                    "Total Price",
                    "Select "
                )
            }

            Row(
                modifier = Modifier
                    .padding(top = 2.dp, bottom = 4.dp)
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colorScheme.primary
                    ),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                for (item in headerList) {
                    // Each header cell is a fixed 48.dp square, so a longer translated label has
                    // to fit inside that box.
                    Text(
                        modifier = Modifier
                            .padding(4.dp)

                            .size(48.dp),
                        text = when (item) {
                            "Medicine Name" -> stringResource(com.kr.ui_prescription.R.string.medicineName)
                            " Available QTY" -> stringResource(com.kr.ui_prescription.R.string.available_qty)
                            " Price" -> stringResource(com.kr.ui_prescription.R.string.price)
                            "Total Price" -> stringResource(com.kr.ui_prescription.R.string.total_price)
                            "Select " -> stringResource(com.kr.ui_prescription.R.string.select)
                            else -> {
                                "No String"
                            }
                        },
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelMedium,
                        color = whiteColor
                    )

                }
            }

        }

        /** Body  of List */

        items(validatorList) { validatorItem ->

            Row(
                modifier = Modifier
                    .padding(vertical = 2.dp)
                    .fillMaxWidth()
                    .height(60.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The four text columns use equal weights and share the row width left over after
                // the checkbox.
                Text(
                    text = validatorItem.item,
                    modifier = Modifier
                        .weight(1f),
                    style = MaterialTheme.typography.labelMedium,
                    textAlign = TextAlign.Center
                )
                // This column shows the item's qty field.
                Text(
                    text = validatorItem.qty.toString(),
                    modifier = Modifier
                        .weight(1f),
                    style = MaterialTheme.typography.labelMedium,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = validatorItem.price.toString(),
                    modifier = Modifier
                        .weight(1f),
                    style = MaterialTheme.typography.labelMedium,
                    textAlign = TextAlign.Center
                )
                // The total uses availableQuantity rather than the qty shown beside it. For price
                // 10 and availableQuantity 3 it shows 30 (30.0 if price is a floating type).
                Text(
                    text = (validatorItem.price * validatorItem.availableQuantity).toString(),
                    modifier = Modifier
                        .weight(1f),
                    style = MaterialTheme.typography.labelMedium,
                    textAlign = TextAlign.Center
                )

                // With onCheckedChange set to null, this box only mirrors the item's select value,
                // and tapping it changes nothing.
                Checkbox(checked = validatorItem.select, onCheckedChange = null)

            }

        }
        /*** Footer List   */
        item {
            // The footer row uses the primary color like the header, with its content pushed to
            // the end.
            Row(
                modifier = Modifier
                    .padding(top = 2.dp, bottom = 4.dp)
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colorScheme.primary
                    ),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The only interactive checkbox in the table. Each toggle updates the local state
                // first, then reports the new value to the caller.
                Checkbox(
                    checked = checkedState.value,
                    onCheckedChange = { newState ->
                        checkedState.value = newState
                        checkBoxValue(newState)
                    }
                )

            }
        }

    }


}
