/*
 * Renders a paged list of prescription cards for one prescription type in Jetpack Compose, each
 * with a status chip and, for completed orders, a reorder action. PrescriptionListView collects
 * the view model's paging flow and lays out one PrescriptionListItems card per loaded index, plus
 * a trailing spinner while a further page loads. It also switches a global loader from the paging
 * load states. Each card maps the type string to an icon, a label and a converted list item, and
 * opens a details screen after storing that item in the back stack's saved state.
 * detectStatusCategory normalizes raw status strings, and the two color helpers turn its category
 * into chip colors.
 */
package com.kr.ui_prescription.prescriptionprofile

import android.util.Log
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.kr.components.camera.componant.util.detectFileTypeFromBase64
import com.kr.components.loader.LoaderManager
import com.kr.components.ui.theme.*
import com.kr.core.PrescriptionStatus
import com.kr.core.PrescriptionType
import com.kr.core.Screens
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListDetailsResponseModel
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel
import com.kr.ui_prescription.PrescriptionListItems
import com.kr.ui_prescription.PrescriptionViewModel
import com.kr.ui_prescription.R
import com.kr.ui_prescription.toPrescriptionCashListItems
import com.kr.ui_prescription.toPrescriptionEasyOrderList
import com.kr.ui_prescription.toPrescriptionHealthListItems
import com.kr.ui_prescription.toPrescriptionInsuranceListItems
import com.kr.ui_prescription.toPrescriptionWasfatyListItems

/**
 * Shows either the paged cards or an empty-list message, then updates the shared loader on every
 * recomposition. The type string and the reorder callback are passed unchanged to every card.
 */
@Composable
fun PrescriptionListView(
    navController: NavController,
    userPreference: UserPreference,
    prescriptionViewModel: PrescriptionViewModel,
    type: String,
    reorder: (PrescriptionListItems) -> Unit
) {
    val context = LocalContext.current
    val customerId by userPreference.customerId().collectAsState(initial = "")
    // The response can be null before any list request exists; then flow and the paging items are
    // null, and the empty message is shown.
    val response = prescriptionViewModel.getPrescriptionListState.value.response
    val flow = response?.flow
    // Collecting as LazyPagingItems makes this composable recompose whenever pages or load states
    // change.
    val prescriptionListItems = flow?.collectAsLazyPagingItems()
    val lazyListState = rememberLazyListState()
    Log.v("easyOrder_prescriptionList", prescriptionListItems.toString())

    // itemCount is still 0 during the first refresh, so the empty message is shown underneath the
    // loader until the first page arrives.
    if (prescriptionListItems != null && prescriptionListItems.itemCount > 0) {
        // Background and clip use the same shape with square top corners, so only the bottom
        // corners of the list are rounded.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    whiteColor,
                    shape = shapeCard.small.copy(
                        topStart = ZeroCornerSize,
                        topEnd = ZeroCornerSize
                    )
                )
                .clip(
                    shapeCard.small.copy(
                        topStart = ZeroCornerSize,
                        topEnd = ZeroCornerSize
                    )
                ),
            state = lazyListState,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            prescriptionListItems?.let {
                // Indexing LazyPagingItems is what asks Paging to load more pages near the end,
                // and it can return null, so the card accepts a nullable response.
                items(count = it.itemCount) { index ->
                    PrescriptionListItems(
                        navController = navController,
                        prescriptionViewModel = prescriptionViewModel,
                        userPreference = userPreference,
                        response = it[index],
                        type = type,
                        reorder = reorder
                    )
                }
            }
            // This trailing slot is always in the list but draws the spinner only while the next
            // page is appending.
            item {
                if (prescriptionListItems.loadState.append is LoadState.Loading) {
                    CircularProgressIndicator(modifier = Modifier.padding(16.dp))
                }
            }
        }
    }
    else{
        // The empty state also covers a null flow and a refresh that returned no rows.
        Box(modifier = Modifier.fillMaxSize(), Alignment.TopCenter) {
            Text(
                stringResource(id = R.string.type_list_empty),
                modifier = Modifier.padding(top = 16.dp),
                color = primaryColor,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }

    // Branch order matters: a loading refresh is checked first, so it shows the loader even while
    // an append is also active. Any other combination hides it. LoadState has three subtypes, so
    // one of the refresh branches always matches when nothing earlier does. Examples: refresh
    // Loading gives showLoader(true); refresh NotLoading with append Loading gives
    // showLoader(false).
    prescriptionListItems?.let {
        when {
            prescriptionListItems.loadState.refresh is LoadState.Loading -> {
                LoaderManager.showLoader(true)
            }

            prescriptionListItems.loadState.append is LoadState.Loading -> {
                LoaderManager.showLoader(false)
            }

            prescriptionListItems.loadState.refresh is LoadState.Error -> {
                LoaderManager.showLoader(false)
            }

            prescriptionListItems.loadState.append is LoadState.Error -> {
                LoaderManager.showLoader(false)
            }

            prescriptionListItems.loadState.refresh is LoadState.NotLoading -> {
                LoaderManager.showLoader(false)
            }
        }
    }
}


/**
 * Draws one prescription card and handles its navigation and reorder flow. Icon, label and
 * converted item are recomputed from type on each composition. The details state read here is
 * shared by every card, so only a card whose reorder flag is set reacts to it.
 */
@Composable
fun PrescriptionListItems (navController: NavController,
                           prescriptionViewModel: PrescriptionViewModel,
                           userPreference: UserPreference,
                           response: PrescriptionListResponseModel.Response?,type: String,reorder: (PrescriptionListItems) -> Unit) {
    var icon: Painter? = null
    var passingData : PrescriptionListItems?=null
    val authType by userPreference.authType().collectAsState(initial = "")
    // The details state is cast to the nullable details model; its change is the key that restarts
    // the second effect below.
    val prescriptionListDetails = prescriptionViewModel.getPrescriptionListDetailsState.value.response as PrescriptionListDetailsResponseModel?
    val isAnonymous = when(authType){
        PreferencesDataStore.Types.USER.name -> false
        PreferencesDataStore.Types.CLIENT.name -> true
        else -> null}
    // Holds up to four detected types, one per attachment whose detection returned non-null. A
    // null response turns each attachment into the string "null" through toString.
    val fileTypes = mutableListOf<String>()
    detectFileTypeFromBase64(response?.attachment1.toString())?.let { fileTypes.add(it) }
    detectFileTypeFromBase64(response?.attachment2.toString())?.let { fileTypes.add(it) }
    detectFileTypeFromBase64(response?.attachment3.toString())?.let { fileTypes.add(it) }
    detectFileTypeFromBase64(response?.attachment4.toString())?.let { fileTypes.add(it) }
    // The saved label is overwritten by the type branches below on every composition, so it only
    // keeps its old value when no branch matches.
    var prescriptionName by remember { mutableStateOf("") }
    // Saved across configuration changes; it is a key of the first effect, so changing it in a
    // click restarts that effect.
    var prescriptionSendType = rememberSaveable {mutableStateOf("")}
    // Set by the reorder button and cleared once reorder has been called, either directly or after
    // the details arrive.
    val reorderClick = remember {mutableStateOf(false)}
    // Classification is by substring, so a type containing "image" counts as an image and one
    // containing "pdf" as a file. A type containing neither is counted in neither list.
    val imageOnly = fileTypes.filter { it.contains("image") }
    val fileOnly = fileTypes.filter { it.contains("pdf") }
    val customerId by userPreference.customerId().collectAsState(initial = "")
    var statusText = response?.status
    Log.v("prescriptionEasyOrder 0101", " its state " + (passingData) + ", " + type)
    // Replaces the raw status with a localized label. For example " Success " normalizes to
    // COMPLETED and shows the completed string, while an unmatched status shows an empty label.
    when(detectStatusCategory(response?.status?:"")){
        PrescriptionStatus.COMPLETED ->  statusText = stringResource(id = R.string.completed)
        PrescriptionStatus.CANCELLED ->  statusText = stringResource(R.string.cancelled)
        PrescriptionStatus.PENDING ->  statusText = stringResource(R.string.pending)
        PrescriptionStatus.UNKNOWN ->  statusText =""
    }
    // The first four branches compare type with the enum name, but the easy-order branch compares
    // it with the enum code. An unmatched type leaves icon and passingData null.
    if (type == PrescriptionType.CASH.name) {
        icon = painterResource(id = R.drawable.ic_cash)
        passingData = (response?.toPrescriptionCashListItems())
        prescriptionName = stringResource(R.string.cash)
    } else if (type == PrescriptionType.INSURANCE.name) {
        icon = painterResource(id = R.drawable.ic_insurance)
        passingData = (response?.toPrescriptionInsuranceListItems())
        prescriptionName = stringResource(R.string.insurance)
    } else if (type == PrescriptionType.HEALTH.name) {
        icon = painterResource(id = R.drawable.ic_healthservice)
        passingData = (response?.toPrescriptionHealthListItems())
        prescriptionName = stringResource(R.string.health)
    } else if (type == PrescriptionType.WASFATY.name) {
        icon = painterResource(id = R.drawable.ic_wasfaty)
        passingData =(response?.toPrescriptionWasfatyListItems())
        prescriptionName = stringResource(R.string.wasfaty)
    }else if (type == PrescriptionType.EASY_ORDER.code) {
        icon = painterResource(id = R.drawable.ic_easy_order)
        passingData =(response?.toPrescriptionEasyOrderList())
        prescriptionName = stringResource(R.string.easy_order)
        Log.v("prescriptionEasyOrder", " its state " + (passingData) + ", " + type)
    }

    // Restarts when the reorder flag or the send type changes. It acts only for easy orders with a
    // non-empty id and a pending reorder, and asks the view model for details with request type
    // "easy order" and a user id of "anonymous" or "current".
    LaunchedEffect(reorderClick.value,prescriptionSendType.value) {
        Log.v("prescriptionwasfaty lala"," its state " + (prescriptionSendType.value) +"======"+ type+ "---"+ reorderClick.value)
       if(type==PrescriptionType.EASY_ORDER.code){
           if(response?.id?.isNotEmpty() == true){
               if (reorderClick.value){
                   if (isAnonymous == true) {
                       prescriptionViewModel.getPrescriptionListDetails(userId = "anonymous", customerExternalId = customerId.toString(), requestId =response.id.toString(),requestType ="easy order")

                   }else{
                       prescriptionViewModel.getPrescriptionListDetails(userId = "current", customerExternalId = customerId.toString(), requestId =response.id.toString(),requestType ="easy order")

                   }
               }

           }
       }

    }

    // Runs each time the shared details response changes. Only when that response has items and
    // this card's reorder is pending does it convert the details into an easy-order item, pass it
    // to reorder and clear the flag.
    LaunchedEffect(prescriptionListDetails) {
        if(prescriptionListDetails?.response?.items?.isNotEmpty()==true){
            if(reorderClick.value){
                Log.v("prescriptionwasfaty la"," its state " + (passingData.toString()))

                passingData = prescriptionListDetails?.response?.toPrescriptionEasyOrderList()
                passingData?.let { it1 -> reorder(it1) }
                reorderClick.value = false
            }

        }
    }

    // With a null status both colors are null, so no status chip is drawn.
    val textColor = response?.status?.let { statusTextColor(it) }
    val backgroundColor = response?.status?.let { statusBackgroundColor(it) }
    Log.v("prescription", " its state " + (response?.status))
    // A tap maps type to its request code and puts passingData under "prescriptionObject" in the
    // current back stack entry's saved state before navigating. The route carries the id and the
    // code, with "easy_order" sent as "easy order". For example, id 42 of an easy order produces
    // "...?id=42&type=easy order". A null response puts "null" in the id.
    Surface(
        modifier = Modifier
            .fillMaxWidth(.9f)
            .wrapContentHeight()
            .clickable(onClick = {
                if (type == PrescriptionType.CASH.name) {
                    prescriptionSendType.value = PrescriptionType.CASH.code
                } else if (type == PrescriptionType.INSURANCE.name) {
                    prescriptionSendType.value = PrescriptionType.INSURANCE.code
                } else if (type == PrescriptionType.HEALTH.name) {
                    prescriptionSendType.value = PrescriptionType.HEALTH.code
                } else if (type == PrescriptionType.WASFATY.name) {
                    prescriptionSendType.value = PrescriptionType.WASFATY.code
                } else if (type == PrescriptionType.EASY_ORDER.code) {
                    prescriptionSendType.value = PrescriptionType.EASY_ORDER.code
                }
                Log.v("prescriptionEasyOrder 1", " its state " + (passingData) + " ++++" +
                       ""+ prescriptionSendType+ " ")
                navController.currentBackStackEntry?.savedStateHandle?.set("prescriptionObject",
                    passingData)

                navController.navigate(
                    Screens.PRESCRIPTION_LIST_DETAILS_SCREEN.name + "?id=${response?.id}&type=${if(prescriptionSendType.value=="easy_order") "easy order" else prescriptionSendType.value }"
                )
            }),
        shape = shapeCard.small,
        color = Color.White,
        tonalElevation = 0.dp,
        shadowElevation = 7.dp
    ) {
        // Lays out the type badge on the left and the text column on the right.
        Row(
            modifier = Modifier
                .fillMaxWidth(.9f)
                .padding(15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A circular 50 dp badge that holds the type icon above its label.
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape)
                    .background(profileBackground), contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // The icon is skipped when no type branch matched; the label still shows any
                    // earlier value.
                    icon?.let {
                        Icon(
                            painter = it,
                            contentDescription = null,
                            modifier = Modifier
                                .size(23.dp, 20.dp),
                            tint = Color.Unspecified
                        )
                    }
                    Spacer(modifier = Modifier.height(1.dp))
                    // Limited to one line and ellipsized so that long labels fit inside the 50 dp
                    // circle.
                    Text(
                        text = prescriptionName,
                        color = primaryColor,
                        style = MaterialTheme.typography.labelSmall,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            Spacer(modifier = Modifier.padding(3.dp))
            Column(
                modifier = Modifier.fillMaxHeight(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Center
            ) {
                // The id is shown through toString, so a null response or id renders as "null".
                Text(
                    text = response?.id.toString(),
                    color = primaryColor,
                    style = MaterialTheme.typography.bodyLarge
                )
                // Insurance cards, matched by type name or request-type code, show the id label
                // with national id and insurance company. Health cards show the id label with
                // national id only. Every other type gets an empty string, and the text is then
                // skipped.
                val description = when {
                    response?.type == PrescriptionType.INSURANCE.name || response?.requestType ==  PrescriptionType.INSURANCE.code ->
                        stringResource(R.string.id) + " " + response.member?.nationalId+" - "+ response.member?.insuranceCompanyName
                    response?.type == PrescriptionType.HEALTH.name || response?.requestType ==  PrescriptionType.HEALTH.code ->
                        stringResource(R.string.id) + " " + response.nationalId
                    else ->
                        "" }
                if (description.isNotEmpty())
                Text(
                    text = description,
                    color = inputTextColor,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Prefers addDate and falls back to requestDate. When both are null or empty, no
                // date line is drawn.
                val dateTime = when {
                    !response?.addDate.isNullOrEmpty() ->
                    stringResource(R.string.date_and_time_click_collect) + " " + response?.addDate

                    !response?.requestDate.isNullOrEmpty() ->
                    stringResource(R.string.date_and_time_click_collect) + " " + response?.requestDate

                    else ->
                        null
                }
                dateTime?.let {
                    Text(
                        text = it,
                        color = inputTextColor,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                // Only cash and insurance cards count attachments. For example, two images and one
                // PDF give "2 <attached image> 1  <attached file>  ". Other types get an empty
                // string, but the Text below is still laid out.
                val imageFileDesc = when {
                    (response?.type == PrescriptionType.CASH.name || response?.type == PrescriptionType.INSURANCE.name) || response?.requestType == PrescriptionType.CASH.code || response?.requestType == PrescriptionType.INSURANCE.code -> imageOnly.size.toString() + " " + stringResource(
                        R.string.attached_image
                    ) + " " + fileOnly.size + "  " + stringResource(R.string.attached_file) + "  "

                    else -> ""
                }
                Text(
                    text = imageFileDesc,
                    color = inputTextColor,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.padding(2.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 5.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The chip appears whenever status is non-null. An unknown status gets a white
                    // background and an empty label.
                    backgroundColor?.let {
                        Card(
                            modifier = Modifier
                                .wrapContentSize()
                                .clickable(onClick = {}), shape = shapeCard.small,
                            colors = CardDefaults.cardColors(containerColor = it),
                            content = {
                                Text(
                                    text = statusText ?: "",
                                    modifier = Modifier.padding(8.dp, 5.dp),
                                    color = textColor?:Color.White,
                                    style = MaterialTheme.typography.bodyLarge,
                                    softWrap = false,
                                    maxLines = 1
                                )
                            })
                    }
                    // The reorder button is offered only when the status normalizes to completed;
                    // for types other than easy order its click does nothing.
                    if (detectStatusCategory(response?.status ?: "") == PrescriptionStatus.COMPLETED) {
                        Box(
                            modifier = Modifier
                                .wrapContentSize()
                                .border(BorderStroke(1.5.dp, primaryColor), shapeCard.small)
                                .background(whiteColor, shapeCard.small)
                                .clickable(
                                    onClick = {
                                        if (type == PrescriptionType.EASY_ORDER.code) {
                                            // Setting the send type to the easy-order code makes
                                            // the check below true for this card.
                                            prescriptionSendType.value = PrescriptionType.EASY_ORDER.code
                                            // The flag is raised first. Only when passingData is
                                            // null does it stay raised, leaving the effects above
                                            // to fetch details and call reorder.
                                            reorderClick.value = true
                                            if(prescriptionSendType.value==PrescriptionType.EASY_ORDER.code
                                                && passingData!=null){
                                                // With an already converted item, reorder runs at
                                                // once and the flag is cleared, so no details
                                                // request is needed.
                                                passingData?.let { it1 -> reorder(it1) }
                                                reorderClick.value = false
                                            }

                                        }
                                    }
                                ),
                            contentAlignment = Alignment.TopCenter,
                        ) {
                            Text(
                                text = stringResource(R.string.re_order),
                                modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                                color = primaryColor,
                                style = MaterialTheme.typography.bodyLarge,
                                maxLines = 1
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.padding(2.dp))

                // The bottom row shows extra content only for completed prescriptions.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 5.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                    ) {
                        when (detectStatusCategory(response?.status ?: "")) {

                            PrescriptionStatus.COMPLETED ->{
                                Spacer(modifier = Modifier.padding(3.dp))
                                Row(
                                    modifier = Modifier.wrapContentSize(),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // For completed cards an info icon in the error color is
                                    // drawn. It is followed by the call-center status text only
                                    // when that value is non-null.
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_info),
                                        contentDescription = "icone",
                                        modifier = Modifier
                                            .padding(end = 5.dp),
                                        tint = errorColor
                                    )
                                    response?.callCenterStatus?.let {
                                        Log.v("callCenterStatues", response.callCenterStatus.toString())
                                        Text(
                                            text = it,
                                            modifier = Modifier.padding(start = 5.dp),
                                            color = errorColor,
                                            style = MaterialTheme.typography.bodySmall
                                        )

                                    }

                                }
                            }

                            else -> {}
                        }
                }
            }
        }
    }
}

/**
 * Trims and lowercases the raw status before matching, so " Completed " becomes COMPLETED.
 * "success", "complete" and "completed" all mean completed. Only "cancel" and "cancelled" mean
 * cancelled, so "canceled" falls to UNKNOWN, as does an empty string.
 */
fun  detectStatusCategory(status: String) :PrescriptionStatus{
    val normalized = status.trim().lowercase()
    return when  {
        normalized in listOf( "success","complete", "completed") ->  PrescriptionStatus.COMPLETED
        normalized in listOf("cancel", "cancelled") -> PrescriptionStatus.CANCELLED
        normalized  ==  "pending" -> PrescriptionStatus.PENDING
        else -> PrescriptionStatus.UNKNOWN
    }
}

/**
 * Chip text color for each category. Unknown statuses get white text, the same as the white
 * unknown background below.
 */
fun statusTextColor(status: String) :Color{
    return when (detectStatusCategory(status)) {
        PrescriptionStatus.COMPLETED -> statusSuccessText
        PrescriptionStatus.CANCELLED -> statusCancelledText
        PrescriptionStatus.PENDING -> statusPendingText
        PrescriptionStatus.UNKNOWN -> Color.White
    }
}

/**
 * Tints each status color with low alpha (0.2, 0.1 or 0.18) so the chip background stays light
 * behind the stronger text color.
 */
fun statusBackgroundColor(status: String) :Color{
    return when (detectStatusCategory(status)) {
        PrescriptionStatus.COMPLETED -> statusSuccess.copy(alpha = 0.2f)
        PrescriptionStatus.CANCELLED -> statusCancelled.copy(alpha = 0.1f)
        PrescriptionStatus.PENDING -> statusPending.copy(alpha = 0.18f)
        PrescriptionStatus.UNKNOWN -> Color.White
    }
}
