/*
 * Shows the details of one prescription request and offers a re-order button when the request is
 * completed. PrescriptionListDetailsScreen reads the customer id and auth type from UserPreference
 * and asks PrescriptionViewModel for the request's details. For Wasfaty requests it then makes a
 * second call, built from the returned delivery data, to load the items. The response feeds three
 * parts in order: TopOrderView for the order number and status badge, a details card chosen by
 * request type, and AdressDateNoteView for the address or pickup store, the time and the customer
 * note. The re-order button stores the converted request in the current back-stack entry's
 * savedStateHandle and then navigates to that type's screen.
 */
package com.kr.ui_prescription.prescriptionprofile

import android.util.Log
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.components.CustomOutlinedButton
import com.kr.components.loader.LoaderManager
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.profileBackground
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.core.AddressType
import com.kr.core.Constants
import com.kr.core.PrescriptionStatus
import com.kr.core.PrescriptionType
import com.kr.core.Screens
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.prescription_datasource.network.dto.WasfatyValidatorRequest
import com.kr.prescription_domain.EasyOrder
import com.kr.prescription_domain.WasfatyValidatorModel
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListDetailsResponseModel
import com.kr.ui_prescription.PrescriptionListItems
import com.kr.ui_prescription.PrescriptionViewModel
import com.kr.ui_prescription.R
import com.kr.ui_prescription.collectanddelivery.collect.PrescriptionDetailsStoreItem
import com.kr.ui_prescription.toPrescriptionCashListItems
import com.kr.ui_prescription.toPrescriptionEasyOrderList
import com.kr.ui_prescription.toPrescriptionHealthListItems
import com.kr.ui_prescription.toPrescriptionInsuranceListItems
import com.kr.ui_prescription.toPrescriptionWasfatyListItems
import com.kr.ui_prescription.wasfaty.validator.convertDateFormat
import com.kr.ui_prescription.wasfaty.validator.formatDateTimeLocalized
import com.kr.ui_prescription.wasfaty.validator.formatTimeRange

/**
 * requestId and requestType come from the caller. If either is null, no details request is sent
 * and the screen shows only the empty sections. requestType picks the card, the re-order
 * conversion and the re-order route. It is compared with the PrescriptionType codes and the
 * literal "easy order". Any other value gets no card and no re-order data.
 */
@Composable
fun PrescriptionListDetailsScreen(
    navController: NavController,
    requestId: String?,
    requestType: String?,
    userPreference: UserPreference,
) {

    // Starts as "" until the stored id is emitted. If the auth type loads first, a details request
    // can go out with "" and is then sent again once the real id arrives.
    val customerId by userPreference.customerId().collectAsState(initial = "")
    // A plain local var that is rebuilt as an empty WasfatyValidatorRequest on every composition.
    // It is only assigned and read inside one run of the response effect below, so nothing depends
    // on it across compositions.
    var request: WasfatyValidatorRequest = WasfatyValidatorRequest()
    // hiltViewModel ties the view model to the current ViewModelStoreOwner, so the details and
    // items state outlive recomposition.
    val prescriptionViewModel: PrescriptionViewModel = hiltViewModel()
    // Read through .value on every composition. Both the outer model and its inner response can be
    // null, so every use further down goes through safe calls.
    val response =
        prescriptionViewModel.getPrescriptionListDetailsState.value.response
    // Wasfaty items state
    val wasfatyItemsState = prescriptionViewModel.getPrescriptionWasfatyItemsState
        .collectAsState()
        .value
    // Holds the PrescriptionListItems that the previous screen left under "prescriptionObject".
    // remember keeps it across recompositions, and it stays null until the one-off effect below
    // fills it.
    val orderObj = remember {
        mutableStateOf<PrescriptionListItems?>(null)
    }
    // USER counts as a registered user and CLIENT as a guest. Any other value, including the empty
    // initial value, gives null. The details request waits while it is null, and every other
    // check below treats it as not a guest.
    val checkIsGuest: Boolean? = when (userPreference.authType().collectAsState(initial = "")
        .value) {
        PreferencesDataStore.Types.USER.name -> false
        PreferencesDataStore.Types.CLIENT.name -> true
        else -> null
    }
    val context = LocalContext.current


    // Keyed on customerId and checkIsGuest, so this reruns once the stored values have loaded.
    // Nothing is requested while the auth type is still unknown.
    LaunchedEffect(customerId, checkIsGuest) {
        if (requestId != null && requestType != null && checkIsGuest != null) {
            // The two branches differ only in the first argument: "anonymous" for guests and
            // "current" for registered users. customerId, requestId and requestType are passed
            // through unchanged.
            if (checkIsGuest == true) {
                prescriptionViewModel.getPrescriptionListDetails(
                    "anonymous",
                    customerId,
                    requestId,
                    requestType
                )
            } else {
                prescriptionViewModel.getPrescriptionListDetails(
                    "current",
                    customerId,
                    requestId,
                    requestType
                )
            }
        }

    }
    // Reruns each time the response object changes. Only Wasfaty requests whose body is present go
    // on to build the validator request and load the items.
    LaunchedEffect(response) {
        if (
            response?.response != null
            &&
            requestType == PrescriptionType.WASFATY.code
        ) {
            val obj = response.response
            // For "C" (collect), city and district come from the pickup store. For "D" (delivery),
            // they come from the delivery address. Both use the English names, and any missing
            // field becomes "". For any other method, request stays the empty default from its
            // declaration, and the items call below still goes out with it.
            if (obj?.deliveryMethod == "C") {
                obj?.let {
                    request =
                        WasfatyValidatorRequest(
                            city = it.pickupStore?.cityEN ?: "",
                            deliveryMethod = it.deliveryMethod ?: "",
                            district = it.pickupStore?.districtEN ?: "",
                            nationalId = it.nationalId ?: "",
                            prescriptionId = it.prescriptionId ?: ""
                        )
                }
            } else if (obj?.deliveryMethod == "D") {
                obj?.let {
                    request =
                        WasfatyValidatorRequest(
                            city = it.address?.cityEN ?: "",
                            deliveryMethod = it.deliveryMethod ?: "",
                            district = it.address?.districtEN ?: "",
                            nationalId = it.nationalId ?: "",
                            prescriptionId = it.prescriptionId ?: ""
                        )
                }
            }
            // Follows the same guest rule as the details call. Here a null auth type falls to
            // "current", because only true selects "anonymous".
            if (checkIsGuest == true) {
                prescriptionViewModel.getWasfatyItemsDetails("anonymous", request)
            } else {
                prescriptionViewModel.getWasfatyItemsDetails("current", request)
            }


        }
    }

    // Keyed on Unit, so this runs once each time the screen enters composition. The value is null
    // when there is no previous entry or when nothing was stored under the key.
    LaunchedEffect(Unit) {
        orderObj.value =
            navController.previousBackStackEntry?.savedStateHandle?.get<PrescriptionListItems>(
                "prescriptionObject"
            )
    }
    // Converts the response body into PrescriptionListItems using the mapper for the request type.
    // This is recomputed on every composition. It is null while the response or its body is
    // missing, or when the type matches none of the five cases, and the re-order click then does
    // nothing.
    val passingData: PrescriptionListItems? = if (requestType == PrescriptionType.CASH.code) {
        response?.response?.toPrescriptionCashListItems()
    } else if (requestType == PrescriptionType.INSURANCE.code) {
        response?.response?.toPrescriptionInsuranceListItems()
    } else if (requestType == PrescriptionType.HEALTH.code) {
        response?.response?.toPrescriptionHealthListItems()
    } else if (requestType == PrescriptionType.WASFATY.code) {
        response?.response?.toPrescriptionWasfatyListItems()
    } else if (requestType == "easy order")
        response?.response?.toPrescriptionEasyOrderList()
    else null

    // The outer Box holds the scrolling content and the loader call side by side, so the loader is
    // driven whatever the content shows.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxSize()
    ) {


        // The whole page scrolls as one column. The inner sections narrow to 90% of the width and
        // are centred.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The background keeps square top corners and takes its bottom corners from
            // shapeCard.small, so the section reads as hanging from the top of the screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        profileBackground,
                        shape = shapeCard.small.copy(
                            topStart = ZeroCornerSize,
                            topEnd = ZeroCornerSize
                        )
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // TopOrderView receives the whole model and copes with it being null, so the
                // header row is drawn even before the details arrive.
                TopOrderView(model = response)
                Spacer(modifier = Modifier.padding(10.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.9f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        contentAlignment = Alignment.CenterStart,
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        Text(
                            text = stringResource(R.string.prescription_details),
                            color = primaryColor,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }


                    Spacer(modifier = Modifier.padding(10.dp))
                    Log.v("easyOrderDataAfter 000", requestType.toString())
                    // This when has no else branch, so an unrecognised type shows the heading,
                    // address, time and note sections with no card between them.
                    when (requestType) {
                        PrescriptionType.CASH.code -> {
                            PrescriptionDetailsCardCash(
                                prescriptionDetails = response,
                                prescriptionType = requestType,
                                imageLoader = prescriptionViewModel.imageLoader
                            )
                        }

                        PrescriptionType.INSURANCE.code -> {
                            PrescriptionDetailsCardInsurance(
                                prescriptionDetails = response,
                                prescriptionType = requestType,
                                imageLoader = prescriptionViewModel.imageLoader
                            )
                        }

                        PrescriptionType.HEALTH.code -> {
                            PrescriptionDetailsCardHealth(
                                prescriptionDetails = response,
                                prescriptionType = requestType,
                                imageLoader = prescriptionViewModel.imageLoader
                            )
                        }

                        PrescriptionType.WASFATY.code -> {
                            // A nullable cast lets a null items response through, so the Wasfaty
                            // card gets null until the items call has returned.
                            val wasfatyStateObj =
                                wasfatyItemsState.response as WasfatyValidatorModel?
                            PrescriptionDetailsCardWasfaty(
                                prescriptionDetails = response,
                                wasfatyValidatorModel = wasfatyStateObj,
                                prescriptionType = requestType,
                                imageLoader = prescriptionViewModel.imageLoader
                            )

                        }

                        "easy order" -> {
                            Log.v("easyOrderDataAfter 0", response?.response.toString())
                            // filterNotNull drops null entries from the items list. A null list
                            // stays null and is passed on as null.
                            EasyOrderItemsList(
                                easyOrderData = response?.response?.items?.filterNotNull(),
                                imageLoader = prescriptionViewModel.imageLoader
                            )
                        }

                    }
                    Log.v("easyOrderDataAfter 2222", response?.response.toString())
                    Spacer(modifier = Modifier.padding(10.dp))
                    // Placed after the card so that the address, time and note sections follow the
                    // items for every request type.
                    AdressDateNoteView(model = response)
                }

            }
            Spacer(modifier = Modifier.padding(10.dp))
            // A missing status becomes "" before categorising. Only the COMPLETED category shows
            // the re-order button, so pending, cancelled and unknown requests have no action.
            val status = response?.response?.status ?: ""
            val statusEnum = detectStatusCategory(status)

            if (statusEnum == PrescriptionStatus.COMPLETED) {
                val btnState: BTNSTATE = BTNSTATE.ACTIVE
                val title = stringResource(R.string.re_order)
                CustomOutlinedButton(
                    onClick = {
                        passingData?.let {

                            // Each branch writes to the current entry's savedStateHandle before
                            // navigate. After navigating, this entry becomes the destination's
                            // previous entry, which is where the destination can read the value.
                            // Each type uses its own key: "cashObj", "insuranceObj", "healthObj",
                            // "wasfatyObj" or "list".
                            when (requestType) {
                                PrescriptionType.CASH.code -> {
                                    navController.currentBackStackEntry?.savedStateHandle?.set(
                                        "cashObj", passingData
                                    )
                                    // Cash passes the type code and reorder=true as query
                                    // parameters. Insurance, health and easy order pass true as a
                                    // path segment, and Wasfaty passes only reorder=true.
                                    navController.navigate(Screens.Cash_PRESCRIPTION_SCREEN.name + "?type=${PrescriptionType.CASH.code}&reorder=true")
                                }

                                PrescriptionType.INSURANCE.code -> {
                                    navController.currentBackStackEntry?.savedStateHandle?.set(
                                        "insuranceObj", passingData
                                    )
                                    navController.navigate(Screens.MAIN_INSURANCE_SCREEN.name + "/${true}")
                                }

                                PrescriptionType.HEALTH.code -> {
                                    navController.currentBackStackEntry?.savedStateHandle?.set(
                                        "healthObj", passingData
                                    )
                                    navController.navigate(Screens.HEALTH_SCREEN.name + "/${true}")
                                }

                                PrescriptionType.WASFATY.code -> {
                                    navController.currentBackStackEntry?.savedStateHandle?.set(
                                        "wasfatyObj", passingData
                                    )
                                    navController.navigate(Screens.Wasfaty_PRESCRIPTION_SCREEN.name + "?reorder=true")
                                }

                                "easy order" -> {
                                    // Each item becomes an EasyOrder built from its title,
                                    // description, photo and quantity. Items with no qty map to
                                    // null instead of being dropped. For example, items with qty 2
                                    // and no qty give a list of one EasyOrder with quantity 2
                                    // followed by null.
                                    navController.currentBackStackEntry?.savedStateHandle?.set(
                                        "list", passingData.items.map { item ->
                                            item.qty?.let {
                                                EasyOrder(
                                                    item.title, item.desc, item.photo,
                                                    it.toInt()
                                                )
                                            }
                                        }
                                    )
                                    navController.navigate(Screens.EASY_ORDER_SCREEN.name + "/${true}")
                                }

                            }
                        }
                    },
                    modifier = Modifier,
                    statue = btnState,
                    contentText = title,
                )
            }
        }
        // Called on every composition with the current loading flag of the details state. The
        // Wasfaty items call has no part in whether the loader shows.
        LoaderManager.showLoader(
            prescriptionViewModel.getPrescriptionListDetailsState.value.isLoading
        )
    }

}

/**
 * Draws the header row, with the order-number card at the start and a status badge at the end.
 * Both badge colours come from the raw status. A null status gives no colours, and the badge is
 * left out entirely.
 */
@Composable
fun TopOrderView(model: PrescriptionListDetailsResponseModel?) {
    val contentColor = model?.response?.status?.let { statusTextColor(it) }
    val containerColor = model?.response?.status?.let { statusBackgroundColor(it) }
    // Starts as the raw server text. It is replaced with a localised label when the status falls
    // into the completed, cancelled or pending category. Unknown statuses keep the server's own
    // text.
    var status = model?.response?.status

    when (detectStatusCategory(model?.response?.status ?: "")) {
        PrescriptionStatus.COMPLETED -> {
            status = stringResource(id = R.string.completed)
        }

        PrescriptionStatus.CANCELLED -> {
            status = stringResource(id = R.string.cancelled)
        }

        PrescriptionStatus.PENDING -> {
            status = stringResource(R.string.pending)
        }

        PrescriptionStatus.UNKNOWN -> {}
        else -> {}
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .background(
                whiteColor,
                shape = shapeCard.small.copy(
                    topStart = ZeroCornerSize,
                    topEnd = ZeroCornerSize
                )
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 143 by 30 dp card with a 2 dp primary-colour border. The 15 dp start padding is
        // inside that width, so long ids have less room than the card's full width.
        Card(
            modifier = Modifier
                .width(143.dp)
                .height(30.dp)
                .padding(start = 15.dp)
                .clickable(onClick = {}),
            shape = shapeCard.small,
            border = BorderStroke(2.dp, primaryColor),
            colors = CardDefaults.cardColors(containerColor = Color.White),

            ) {
            // Label, space, id, trailing space. With id 123 this gives the Order_ string, then "
            // 123 ". A missing id leaves the label followed by two spaces.
            val num = stringResource(R.string.Order_) + " " + (model?.response?.id ?: "") + " "
            Box(
                contentAlignment = Alignment.Center, modifier = Modifier
                    .fillMaxSize()
            ) {
                Text(
                    text = num,
                    color = primaryColor,
                    style = MaterialTheme.typography.bodyLarge
                )
            }

        }
        // The badge needs a background colour to be drawn. Its text also needs a text colour, so a
        // status with only one of the two colours would show an empty badge or none.
        if (containerColor != null) {
            Surface(
                modifier = Modifier
                    .width(115.dp)
                    .height(33.dp)
                    .padding(end = 15.dp), shape = shapeCard.small,
                color = containerColor
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 5.dp, end = 5.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (contentColor != null) {
                        Text(
                            text = status ?: "", color = contentColor,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                }

            }
        }
    }
}

/**
 * Lays out three titled sections one after another: the address, the time and the customer note.
 * The delivery method "C" or "D" decides which address block and which time value are shown. The
 * local showSelectPharmacy flag is remembered but changes nothing drawn here.
 */
@Composable
fun AdressDateNoteView(model: PrescriptionListDetailsResponseModel?) {
    var showSelectPharmacy by remember { mutableStateOf(false) }
    // Each raw value is passed to its formatter together with Constants.CURRENT_LANG, and missing
    // values are passed as "". arrivalTime joins the date and the time range with four spaces, so
    // a date "D1" and a range "T1" show as "D1    T1".
    val deliverySlotDate =
        convertDateFormat(model?.response?.deliverySlotDate ?: "", Constants.CURRENT_LANG)
    val deliverySlotTime =
        formatTimeRange(model?.response?.deliverySlotTime ?: "", Constants.CURRENT_LANG)
    val arrivalTime = "$deliverySlotDate" + "    " + deliverySlotTime
    // The localised time the request was added. It is shown in the time section for every method
    // except "D".
    var addDate =
        formatDateTimeLocalized(model?.response?.addDate ?: "", Constants.CURRENT_LANG)

    val addressesData = model?.response?.address
    model?.response?.pickupStore

    // The icon and label follow the address title. HOME, WORK and OTHER each have their own pair,
    // and any other title, including null, falls back to the "other" icon and label. Both
    // resources come from the ui_profile module.
    var adressType: Int
    var adressTypeAsString = ""
    when (addressesData?.title) {
        AddressType.HOME.addressType -> {
            adressType = com.kr.ui_profile.R.drawable.ic_adress_home
            adressTypeAsString = stringResource(com.kr.ui_profile.R.string.address_home)
        }

        AddressType.WORK.addressType -> {
            adressType = com.kr.ui_profile.R.drawable.work
            adressTypeAsString = stringResource(com.kr.ui_profile.R.string.address_work)
        }

        AddressType.OTHER.addressType -> {
            adressType = com.kr.ui_profile.R.drawable.others
            adressTypeAsString = stringResource(com.kr.ui_profile.R.string.address_other)
        }

        else -> {
            adressType = com.kr.ui_profile.R.drawable.others
            adressTypeAsString = stringResource(com.kr.ui_profile.R.string.address_other)
        }

    }
    // Every later branch reads this single value. For a method other than "C" or "D", the heading
    // still says delivery address, but neither address block is drawn, and the time section shows
    // the collect heading with addDate.
    val deliveryMethod = model?.response?.deliveryMethod

    Box(
        contentAlignment = Alignment.CenterStart, modifier = Modifier
            .fillMaxWidth()
    ) {
        // "C" titles the section as the pharmacy address. Every other value, including null,
        // titles it as the delivery address.
        Text(
            text = if (deliveryMethod == "C") stringResource(R.string.pharmacy_address) else stringResource(
                R.string.delivery_address
            ),
            color = primaryColor,
            style = MaterialTheme.typography.titleMedium
        )
    }
    Spacer(modifier = Modifier.padding(5.dp))

    // Collect requests show the pickup store through the same PrescriptionDetailsStoreItem used by
    // the collect flow, with an empty click handler.
    if (deliveryMethod == "C"){
        PrescriptionDetailsStoreItem(
            model?.response?.pickupStore,
            null,
            true,
            {},
            true
        )
        Spacer(modifier = Modifier.padding(7.dp))
    }
    // Delivery requests show a white card with the address type, street, city and district, the
    // country and, when present, the mobile number.
    if (deliveryMethod == "D") {
        Surface(
            modifier = Modifier
                .fillMaxWidth(),
            shape = shapeCard.small,
            shadowElevation = 5.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .background(Color.White)
                    .padding(15.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {


                    Icon(
                        painter = painterResource(adressType),
                        contentDescription = "home icone",
                        modifier = Modifier.padding(end = 5.dp)
                    )

                    Text(
                        text = adressTypeAsString,
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
                // The street is trimmed and limited to two lines. A missing street shows as an
                // empty line.
                Text(
                    text = addressesData?.street?.trim() ?: "",
                    color = primaryColor,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleSmall
                )

                // city and district
                Text(
                    text = ((if (Constants.CURRENT_LANG == "ar") model?.response?.address?.cityAR else model?.response?.address?.cityEN)
                        ?: "") + " , " +
                            ((if (Constants.CURRENT_LANG == "ar") model?.response?.address?.districtAR else model?.response?.address?.districtEN)
                        ?: "") + " ,",

                    color = primaryColor,

                    style = MaterialTheme.typography.titleSmall
                )

                // The country line is a fixed string resource and does not come from the address
                // data.
                Text(
                    text = stringResource(R.string.saudi_arabia),
                    color = primaryColor,
                    style = MaterialTheme.typography.titleSmall
                )

                // The mobile number line appears only when the address has one.
                addressesData?.mobileNumber?.let { number ->
                    Text(
                        text = number,
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
            }
        }
        Spacer(modifier = Modifier.padding(7.dp))
    }

    Box(
        contentAlignment = Alignment.CenterStart, modifier = Modifier
            .fillMaxWidth()
    ) {
        // Only "D" uses the delivery-time heading. Every other method uses the click-and-collect
        // date-and-time heading, which matches the addDate shown below.
        Text(
            text = if (deliveryMethod == "D") stringResource(R.string.delivery_time) else stringResource(
                R.string.date_and_time_click_collect
            ),
            color = primaryColor,
            style = MaterialTheme.typography.titleMedium
        )
    }

    Spacer(modifier = Modifier.padding(7.dp))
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
            // Delivery requests show the booked slot, and all others show when the request was
            // added. Both strings are already non-null, since the formatters received "" for
            // missing values.
            Text(
                text = if (deliveryMethod == "D") arrivalTime ?: "" else addDate
                    ?: "",
                color = primaryColor,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }


    Spacer(modifier = Modifier.padding(10.dp))

    Box(
        contentAlignment = Alignment.CenterStart, modifier = Modifier
            .fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.note),
            color = primaryColor,
            style = MaterialTheme.typography.titleMedium
        )
    }

    Spacer(modifier = Modifier.padding(7.dp))

    // The note box keeps its fixed 90 dp height even when there is no comment. A null
    // customerComments leaves it empty, and long comments are cut off after five lines.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .padding(top = 5.dp, bottom = 10.dp),
        shape = shapeCard.small,
        color = whiteColor,
        shadowElevation = 5.dp
    ) {
        model?.response?.customerComments?.let {
            Text(
                text = it,
                modifier = Modifier.padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 10.dp),
                color = primaryColor,
                maxLines = 5,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}
