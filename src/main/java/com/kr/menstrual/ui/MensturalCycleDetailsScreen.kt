/*
 * Renders the menstrual cycle details screen from the cycle state held by MenstrualCycleViewModel,
 * or an empty view that leads to the start-tracking screen when there is no cycle or its duration
 * is zero. On first composition it asks the view model for the cycle, then collects that state
 * flow and the calendar-download flow, so later emissions recompose the screen. Phase date ranges
 * arrive as dd/MM/yyyy strings; DateParse turns them into LocalDate pairs, and each pair is tagged
 * with its phase colour for the highlight calendar. Two component IDs read from UserPreference
 * drive a banner block and a product carousel fetched through ComponentViewModel. Notify-me and
 * add-to-wishlist sheets are drawn over the content inside the same Box, controlled by local state
 * flags.
 */
package com.kr.menstrual.ui

import android.content.Intent
import android.graphics.Picture
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.material.ExperimentalMaterialApi
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.compose.runtime.saveable.rememberSaveable
import com.instabug.compose.ibgPrivate
import com.kr.component_domain.model.component.Component
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.Loader
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.calendar.clickable
import com.kr.components.calendar.highlightCalendar.DateSelection
import com.kr.components.calendar.highlightCalendar.ListOfDateCalendar
import com.kr.components.calendar.highlightCalendar.SelectionDateColor
import com.kr.components.ui.theme.black90
import com.kr.components.ui.theme.lutealPhaseColor
import com.kr.components.ui.theme.peakOvulationColor
import com.kr.components.ui.theme.periodDaysColor
import com.kr.components.ui.theme.popup
import com.kr.components.ui.theme.postPeriodColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.profileBackground
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Screens
import com.kr.menstrual.R
import com.kr.menstrual.ui.component.MensturalCycleEmptyView
import com.kr.menstrual.ui.component.MensturalDetailsCardView
import com.kr.menstrual.ui.component.PhasesWithColor
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.ComponentViewModel
import com.kr.ui_component.banners.BannerWithOneView
import com.kr.ui_component.product.productlist.HomeProductsScreen
import com.kr.ui_component.product.productlist.components.notifyme.NotIfyMeBottomSheetView
import com.kr.ui_component.product.ui_wishlist.DeleteWishListViewModel
import com.kr.ui_component.product.ui_wishlist.createwishlist.CreateWishlistScreen
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import unnamed.MenstrualCycleView

/**
 * Takes the view models and preferences from the caller and gets only ComponentViewModel from
 * Hilt; logout is passed through unchanged to the product carousel.
 */
@OptIn(ExperimentalMaterialApi::class)
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun MensturalCycleDetailsScreen(
    menstrualCycleViewModel: MenstrualCycleViewModel,
    userPreference: UserPreference,
    navController: NavController,
    sharedCartViewModel: SharedCartViewModel,
    deleteWishListViewModel: DeleteWishListViewModel,
    analyticsManager: AnalyticsManager,
    logout: () -> Unit
) {

    val context = LocalContext.current
    val componentViewModel:ComponentViewModel = hiltViewModel()
    // Holds the components returned for the carousel ID; the fetch callback fills it, and only its
    // first element is read.
    val componentsMDB = remember { mutableStateOf<List<Component>>(emptyList()) }


    // Reading .value here subscribes this composable, so every new state from the view model
    // recomposes the whole screen and rebuilds the derived lists below.
    val getMensturalCycleState = menstrualCycleViewModel.getMensturalCycleState.collectAsState().value
    val downloadICSFileMenstrualCycleState = menstrualCycleViewModel.downloadICSFileMenstrualCycleState.collectAsState().value
    val uiState = getMensturalCycleState.response
    //for addto wihslist bottomsheets props
    var showBottomSheetWishList by rememberSaveable { mutableStateOf(false) }
    var showJ by remember {
        mutableStateOf(false)

    }

    val screenshotRef = remember { Picture() }
    val scope = rememberCoroutineScope()

    // Starts as the initial value until the preference flow emits; it is joined in front of the
    // download path when the calendar file is opened.
    val baseURL = userPreference.getBaseUrl().collectAsState(initial = "").value



    var productIDForWishList by rememberSaveable { mutableStateOf("") }
    // The list is mutated in place by add rather than replaced, so adding to it alone does not
    // recompose; the sheet appears because showBottomSheetWishList changes in the same callback.
    var listProducts by rememberSaveable { mutableStateOf(arrayListOf<ProductModel>()) }
    // Kept across recompositions, so a phase code that matches no branch of the when below leaves
    // the title from the previous matching phase.
    var preGnancyCahnceTitle by remember {
        mutableStateOf("")
    }
    val colorFrishList = remember { mutableStateOf(Color.Unspecified) }



    // Rebuilt from scratch on every recomposition rather than remembered, so it always mirrors the
    // latest uiState.
    val dateCodeList = mutableListOf<SelectionDateColor>()
    val bannerComponentID = userPreference.menstrualCycleBannerComponentID().collectAsState(initial = "")
    val productListComponentID = userPreference.menstrualCycleProductCarouselComponentID().collectAsState(initial = "")
    //generate and collect all the date in this list
    if(uiState!=null && (uiState.cycleDuration==null || uiState.cycleDuration!=0)){
        // Each datesList entry contributes up to four ranges, in the order pre-period, period,
        // post-period, peak; listOfNotNull drops missing phases, and a null datesList adds
        // nothing.
        dateCodeList.addAll(
            uiState.datesList?.flatMap { dates ->
                listOfNotNull(
                    // If prePeriod exists, map to a SelectionDateColor object
                    dates?.prePeriod?.let {
                        SelectionDateColor(
                            DateSelection(
                                DateParse(it.startDate),
                                DateParse(it.endDate)
                            ),
                            lutealPhaseColor
                        )
                    },
                    // If periodDays exists, map to another SelectionDateColor object
                    dates?.periodDays?.let {
                        SelectionDateColor(
                            DateSelection(
                                DateParse(it.startDate),
                                DateParse(it.endDate)
                            ),
                            periodDaysColor
                        )
                    },
                    // If postPeriod exists, map to another SelectionDateColor object
                    dates?.postPeriod?.let {
                        SelectionDateColor(
                            DateSelection(
                                DateParse(it.startDate),
                                DateParse(it.endDate)
                            ),
                            postPeriodColor
                        )
                    },
                    // If peak exists, map to another SelectionDateColor object
                    dates?.peak?.let {
                        SelectionDateColor(
                            DateSelection(
                                DateParse(it.startDate),
                                DateParse(it.endDate)
                            ),
                            peakOvulationColor
                        )
                    }
                )
            } ?: emptyList()
        )
    }

    // By the code, bannerTags carries the product-carousel component ID and feeds the component
    // fetch, while productTags carries the banner ID and goes to BannerWithOneView.
    val bannerTags = ArrayList<String>()
    // Empty IDs are left out, so before the preference flow emits, both lists are empty.
    if (productListComponentID.value.length > 0) {
        bannerTags.add(productListComponentID.value)
    }

    val productTags = ArrayList<String>()
    if (bannerComponentID.value.length > 0) {
        productTags.add(bannerComponentID.value)
    }

    // Keyed on Unit, so the cycle is requested once when the screen enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        menstrualCycleViewModel.getMensturalCycle()
    }


    // Keyed on a Boolean, so the link opens when the response changes from null to non-null; a
    // later non-null response does not reopen it unless the state returns to null in between.
    androidx.compose.runtime.LaunchedEffect(downloadICSFileMenstrualCycleState.response != null) {
        if (downloadICSFileMenstrualCycleState.response != null) {
            //open_Link
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(baseURL + downloadICSFileMenstrualCycleState.response?.data))
            context.startActivity(intent)
        }
    }

    // LaunchedEffect compares keys with equals, and ArrayList equality is by content, so the new
    // list built on each recomposition restarts the fetch only when the ID changes, as when the ID
    // goes from absent to present.
    LaunchedEffect(bannerTags) {
        Log.v("component_menstrual1", bannerTags.toString())
        componentViewModel.getComponents(bannerTags) { componentList ->
            componentsMDB.value = componentList
        }
    }

    // Maps the server phase code for today to a pregnancy-chance label, for example
    // OVULATION_PHASE gives the high-chance string.
    when(uiState?.currentDay?.phase?.code){
        "LUTEAL_PHASE" -> {
            preGnancyCahnceTitle=stringResource(id = R.string.low_chance_of_pregnancy)
        }
        "FOLLICULAR_PHASE" -> {
            preGnancyCahnceTitle=stringResource(id = R.string.low_to_medium_chance_of_pregnancy)
        }
        "OVULATION_PHASE" -> {
            preGnancyCahnceTitle=stringResource(id = R.string.high_chance_of_pregnancy)
        }
        "MENSTRUATION_PHASE" -> {
            preGnancyCahnceTitle=stringResource(id = R.string.very_low_chance_of_pregnancy)
        }

    }

    //notifyme props
    var notInfyMeSheetState by remember { mutableStateOf(false) }
    var categoryData by remember { mutableStateOf( ProductModel() ) }
    Box(Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart) {
        // Shows the full detail layout only when a cycle exists with a non-zero or null duration;
        // otherwise the else branch shows the empty view.
        if(uiState!=null && (uiState.cycleDuration==null||uiState.cycleDuration!=0)){

            Column (
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .ibgPrivate(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The outer and inner columns share the same shape with square top corners; the
                // inner white card holds today's summary and the outer background surrounds the
                // calendar.
                Column (
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(profileBackground, shape = shapeCard.small.copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize))
                        .clip(shapeCard.small.copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Column (
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(whiteColor, shapeCard.small.copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize))
                            .clip(shapeCard.small.copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(0.9f),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically) {

                            // Joins the localized "today" label and the formatted current date
                            // with a literal " ," between them.
                            Text(text = stringResource(id = R.string.today)+" ,"+ getCurrentDate(), modifier = Modifier.padding(top = 10.dp), color = primaryColor, style = MaterialTheme.typography.titleSmall)
                            // The edit button sets fromUpdate on the view model before navigating;
                            // the empty view navigates to the same screen without setting it.
                            IconButton(onClick = {
                                menstrualCycleViewModel.fromUpdate.value=true
                                navController.navigate(Screens.MENSTRUAL_START_TRACK_SCREEN.name)
                            }) {
                                Icon(painter = painterResource(id = R.drawable.ic_editc), contentDescription = "", modifier = Modifier.size(30.dp), tint = Color.Unspecified)
                            }
                        }
                        Spacer(modifier = Modifier.padding(10.dp))
                        MenstrualCycleView(uiState)

                        Text(text = preGnancyCahnceTitle, color = black90, style = MaterialTheme.typography.bodyLarge)
                        Spacer(modifier = Modifier.padding(20.dp))

                        // Period start and peak ovulation come from the first datesList entry only
                        // and fall back to an empty string when it or the field is missing.
                        MensturalDetailsCardView(stringResource(id = R.string.period_start_on),R.drawable.ic_calender,uiState.datesList?.firstOrNull()?.periodStartOn ?:"")
                        Spacer(modifier = Modifier.padding(10.dp))
                        MensturalDetailsCardView(stringResource(id = R.string.peak_ovulation_on),R.drawable.peak_ovulation_ic,uiState.datesList?.firstOrNull()?.peakOvulationOn ?:"")
                        Spacer(modifier = Modifier.padding(10.dp))
                        // Period length and cycle duration are passed as toString() results, which
                        // are null when the value is absent.
                        MensturalDetailsCardView(stringResource(id = R.string.period_length),R.drawable.period_length_ic,uiState.periodLength?.toString())
                        Spacer(modifier = Modifier.padding(10.dp))
                        MensturalDetailsCardView(stringResource(id = R.string.cycle_duration),R.drawable.cycle_duration_ic,uiState.cycleDuration?.toString())

                        Spacer(modifier = Modifier.padding(40.dp))
                    }

                    Spacer(modifier = Modifier.padding(10.dp))
                    // The calendar is skipped entirely when no ranges were built, for example when
                    // every datesList entry has no phases.
                    if (dateCodeList.isNotEmpty()) {
                        ListOfDateCalendar(dateCodeList)
                    }

                    Log.v("mensturalcalender",dateCodeList.toString())

                }

                Spacer(modifier = Modifier.padding(20.dp))
                PhasesWithColor()
                Spacer(modifier = Modifier.padding(20.dp))
                Text(text = stringResource(id = R.string.please_note), modifier = Modifier.fillMaxWidth(0.9f), color = popup, maxLines = 2, style = MaterialTheme.typography.titleSmall)
                Spacer(modifier = Modifier.padding(15.dp))

                // The whole row is the click target: it sets showJ and starts the calendar-file
                // request, and the LaunchedEffect above opens the result.
                Row(modifier = Modifier.fillMaxWidth(0.9f)
                    .clickable{
                        showJ=true
                        menstrualCycleViewModel.downloadICSFileMenstrualCycle()
                    }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Text(text = stringResource(id = R.string.download_calendar), modifier = Modifier.padding(top = 10.dp), color = black90, style = MaterialTheme.typography.titleMedium)
                    IconButton(onClick = {

                    }) {
                        Icon(painter = painterResource(id = R.drawable.ic_download_mensturalc), contentDescription = "", modifier = Modifier.size(30.dp), tint = Color.Unspecified)
                    }
                }
                Spacer(modifier = Modifier.padding(15.dp))

                // Shows the banner whose ID comes from menstrualCycleBannerComponentID;
                // comefromPageName labels the source page for analytics.
                BannerWithOneView(
                    navController=navController,
                    bannersIds = productTags,
                    viewModel = componentViewModel,
                    analyticsManager = analyticsManager,
                    comefromPageName = "menstrualscreen"
                )

                // products
                Spacer(modifier = Modifier.padding(30.dp))
                // Derives the carousel title colour from the first component's fontColor;
                // whiteColor is the fallback when parsing fails.
                if (componentsMDB.value?.isNotEmpty() == true) {
                    val fontColor = componentsMDB.value?.firstOrNull()?.fontColor
                    var textColor = whiteColor
                    try{
                        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws on
                        // anything else, which the catch below logs.
                        textColor = Color(android.graphics.Color.parseColor(fontColor))
                    }catch (e:Exception){
                        Log.v("color","fontColorrrrrrrrrrrrrrrrrr2 "+e) }
                    // The colour is stored only when fontColor is non-empty; an unparseable but
                    // non-empty value therefore stores the white fallback.
                    if (fontColor?.isNotEmpty() == true) {

                        colorFrishList.value = textColor
                    }
                }
                // Every carousel field comes from the first fetched component; with no components,
                // all of these are null and HomeProductsScreen receives nulls.
                HomeProductsScreen(componentsMDB.value?.firstOrNull()?.productCodes,
                    deleteWishListViewModel,
                    sharedCartViewModel,
                    analyticsManager,
                    userPreference,
                    navController = navController,
                    uid = componentsMDB.value?.firstOrNull()?.uid,
                    titleColor = colorFrishList.value,
                    title = componentsMDB.value?.firstOrNull()?.title,
                    sideTitle = componentsMDB.value?.firstOrNull()?.sideTitle,
                    linkUri = componentsMDB.value?.firstOrNull()?.mobilelLinkUrl,
                    cardComponents = componentsMDB.value?.firstOrNull()?.cardComponents,
                    addProductToWishList = { product, productID ->
                        listProducts.add(product)
                        productIDForWishList = productID
                        showBottomSheetWishList = true
                    },
                    notifyMeBtn = {
                            product: ProductModel, show: Boolean,productNumber:String ->
                        if (show) {
                            notInfyMeSheetState = true
                            categoryData = product
                        }else{
                            notInfyMeSheetState = false
                        }
                    },
                    logout={
                          logout()
                    }
                )

                Spacer(modifier = Modifier.padding(30.dp))
            }

        }else{
            MensturalCycleEmptyView(onClick = {
                navController.navigate(Screens.MENSTRUAL_START_TRACK_SCREEN.name)
            })
        }


        // Declared after the content in the Box, so the loader is drawn on top of it while the
        // cycle request is loading.
        Loader(context, menstrualCycleViewModel.imageLoader,getMensturalCycleState.isLoading)
        if(notInfyMeSheetState) {
            NotIfyMeBottomSheetView(
                categoryData.productNumber.toString(),
                userPreference,
                sharedCartViewModel
            ) {
                // The sheet reports true to close, so the flag is set to the negation of the
                // callback value.
                notInfyMeSheetState = !it
            }
        }

        /**
         * Add to wishlist dialog
         */
        if (showBottomSheetWishList) {
            // The wishlist screen receives a one-element list holding the product ID captured when
            // add-to-wishlist was tapped.
            val tempArray = ArrayList<String>()
            tempArray.add(productIDForWishList)
            CreateWishlistScreen(
                listProducts,
                tempArray,
                analyticsManager,
                {
                    showBottomSheetWishList = false
                },
                {
                    if (it) {
                        showBottomSheetWishList = false
                    }
                },
                {
                    if (it) {
                        showBottomSheetWishList = false
                    }
                },
                {
                    if (it) {
                        showBottomSheetWishList = false
                    }
                }
            )
        }

    }


}

/**
 * Formats the device's current date in the default locale as the day number without padding
 * followed by the full month name; it uses no composition state and is recomputed on each
 * recomposition.
 */
@Composable
fun getCurrentDate(): String {
    val sdf = SimpleDateFormat("d MMMM", Locale.getDefault())
    return sdf.format(Date())
}

/**
 * Returns null for null or blank input. Otherwise it parses a two-digit day, two-digit month and
 * four-digit year separated by slashes. Input in any other shape throws DateTimeParseException,
 * which is not caught here.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun DateParse(date:String?): LocalDate?{
    if(!date.isNullOrBlank()) {
        return LocalDate.parse(date, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
    }
    return null
}
