/*
 * Shows the prescription-method picker: a header image, one card for each enabled method (cash,
 * insurance, health, wasfaty) and a delivery-fee note that links to the terms page. Once the
 * stored auth type is read, the screen clears the shared click-and-collect area and city, then
 * asks the prescription view model for methods as "anonymous" or "current". The response's entries
 * set four visibility flags by code. Those flags build a fixed four-item list, and
 * PrescriptionMethodTypes draws each visible item and navigates by its code when tapped.
 */
package com.kr.ui_prescription

import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.components.GenericResponseState
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.core.Constants
import com.kr.core.Screens
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.prescription_domain.MethodModel
import com.kr.prescription_domain.PrescriptionMethodResponseModel
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectViewModel

/**
 * Runs again whenever the auth type or the view model's method state changes. Each run re-derives
 * the flags and the list from the latest state. The click-and-collect view model comes from the
 * caller, so the area and city reset here are seen by every screen that shares it.
 */
@SuppressLint("RememberReturnType")
@Composable
fun PrescriptionMethodScreen(
    navController: NavController,
    userPreference: UserPreference,
    clickAndCollectViewModel: ClickAndCollectViewModel

) {
    // Obtained through Hilt for the current ViewModelStoreOwner, so the fetched state survives
    // recomposition.
    val prescriptionViewModel = hiltViewModel<PrescriptionViewModel>()

    // Mutable states to track which options should be visible
    val isVisibleCash = remember { mutableStateOf(false) }
    // All flags start false, so no method card shows until a response arrives. Because they are
    // remembered, a code missing from a later response keeps its earlier value.
    val isVisibleInsurance = remember { mutableStateOf(false) }
    val isVisibleHealth = remember { mutableStateOf(false) }
    val isVisibleWasfaty = remember { mutableStateOf(false) }
    // Starts as null until the stored auth type is read.
    val authTypeState = userPreference.authType().collectAsState(initial = null)

    // Yields null both for an unrecognised type and for the initial null before the preference
    // emits; null is treated like a registered user below.
    val isGuestState = when (authTypeState.value) {
        // The stored value is compared against enum names, so USER means registered and CLIENT
        // means guest.
        PreferencesDataStore.Types.USER.name -> false
        PreferencesDataStore.Types.CLIENT.name -> true
        else -> null
    }

    // Kept across recompositions so the scroll position holds while the flags update.
    val listState = rememberLazyListState()

    // Fetch the data using LaunchedEffect once the stored auth type has been read
    LaunchedEffect(authTypeState.value) {
        // Skips the first run, while the preference has not emitted yet. The effect is keyed on
        // the value, so any later change in auth type resets the selection and fetches again.
        if (authTypeState.value == null) return@LaunchedEffect
        // Fresh empty Area and City replace any earlier selection before the methods are fetched.
        clickAndCollectViewModel.selectedArea.value=Area()
        clickAndCollectViewModel.selectedCity.value= City()
        // Only an explicit true counts as guest; an unrecognised type falls to "current".
        if (isGuestState == true) {
            // Guest user
            prescriptionViewModel.getPrescriptionMethod("anonymous")
        } else {
            // Registered user or unknown auth type
            prescriptionViewModel.getPrescriptionMethod("current")
        }
    }

    // Observe the prescription state from the ViewModel
    val state = prescriptionViewModel.getPrescriptionMethodState.value

    // Extract data from the state
    val prescriptionMethod = (state as GenericResponseState<PrescriptionMethodResponseModel>).response

    // Update visibility states based on the API response
    if (prescriptionMethod != null) {
        // The inner response is the method list. A null or empty list leaves every flag as it was.
        prescriptionMethod.response?.let { methodList ->
            if (methodList.isNotEmpty()) {

                Log.v("Prescription Methods is response ",prescriptionMethod.response.toString())
                prescriptionMethod.response?.forEach {
                    // Codes must match exactly and unknown codes are ignored. showInMobile must
                    // equal the string "true", case-sensitively, so null, "True" or "1" hides the
                    // method. For example, {code "cash", showInMobile "true"} shows cash, while
                    // {code "health", showInMobile null} hides health. If a code appears twice,
                    // the later entry wins.
                    when (it?.code) {
                        "cash" -> isVisibleCash.value = it?.showInMobile.equals("true")
                        "insurance" -> isVisibleInsurance.value = it?.showInMobile.equals("true")
                        "health" -> isVisibleHealth.value = it?.showInMobile.equals("true")
                        "wasfaty" -> isVisibleWasfaty.value = it?.showInMobile.equals("true")
                    }
                    // Logged inside the loop, so each line shows the flags as accumulated up to
                    // that entry.
                    Log.v("Prescription Methods is type ","cash : ${isVisibleCash.value}  " +
                        ",insurance : ${isVisibleInsurance.value} , health :${isVisibleHealth.value} , wasfaty :${isVisibleWasfaty.value}")
                }

            }
        }
    }

    // Create the list of methods with visibility based on API response
    val methodList = mutableListOf(
        MethodModel(R.drawable.ic_cash, stringResource(R.string.cash), "cash", isVisibleCash.value),
        MethodModel(R.drawable.ic_insurance, stringResource(R.string.insurance), "insurance", isVisibleInsurance.value),
        MethodModel(R.drawable.ic_healthservice, stringResource(R.string.health), "health", isVisibleHealth.value),
        MethodModel(R.drawable.ic_wasfaty, stringResource(R.string.wasfaty), "wasfaty", isVisibleWasfaty.value)
    )
    // The list is rebuilt on every recomposition in a fixed order (cash, insurance, health,
    // wasfaty), whatever order the response uses.
    Log.v("Prescription Methods is last ", methodList.toString())
    // UI Layout
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The single scrolling column holds the header, the method cards and the delivery row,
        // centred horizontally.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Header Image
            item {
                // FillWidth scales the image to the full width and takes its height from the
                // image's aspect ratio.
                Image(
                    painter = painterResource(R.drawable.prescriptionrenew),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // All four models are passed. A hidden one emits nothing, not even its spacer, so it
            // takes no space.
            itemsIndexed(methodList){index,methodModel ->

                if (methodModel.isShowMobile) {
                    PrescriptionMethodTypes(methodModel = methodModel, navController = navController)
                    Spacer(modifier = Modifier.padding(10.dp))
                }

            }


            // Delivery Information Row
            item {
                // Adds a small gap between the last visible card and the delivery row.
                Spacer(modifier = Modifier.padding(3.dp))
                // 90% width lines this row up with the method cards.
                Row(
                    modifier = Modifier.fillMaxWidth(0.9f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.delivery),
                        contentDescription = "add ",
                        modifier = Modifier.size(30.dp),
                        tint = primaryColor
                    )
                    Spacer(modifier = Modifier.padding(4.dp))

                    // Read once so the same text serves as both the annotation value and the
                    // visible link.
                    val termsAndConditions = stringResource(R.string.terms_and_conditions)
                    val annotatedString = buildAnnotatedString {
                        append(stringResource(R.string.delivery_fees_of_medical))
                        append(" ")
                        // The annotation covers only the terms text, so taps on the fee sentence
                        // before it do nothing. pop() closes the annotation after the styled span.
                        pushStringAnnotation(
                            tag = "ACTION",
                            annotation = termsAndConditions
                        )
                        // Only the terms text gets the primary colour and 15sp size; the rest uses
                        // the titleSmall style given below.
                        withStyle(
                            style = SpanStyle(
                                color = primaryColor,
                                fontSize = 15.sp
                            )
                        ) {
                            append(termsAndConditions)
                        }
                        pop()
                    }

                    // onClick receives the tapped character offset. Querying the ACTION
                    // annotations with start and end both at that offset returns those covering
                    // that character, and firstOrNull is null for taps outside the link.
                    ClickableText(
                        text = annotatedString,
                        style = MaterialTheme.typography.titleSmall,
                        maxLines = 3,
                        onClick = { offset ->
                            annotatedString.getStringAnnotations(
                                tag = "ACTION",
                                start = offset,
                                end = offset
                            ).firstOrNull()?.let {
                                // The path includes the current language from Constants, so the
                                // terms page matches the app language.
                                val urlString =
                                    "https://www.pharmacy.example/${Constants.CURRENT_LANG}/terms-and-conditions"
                                // The URL is passed to the web-view route as its url query
                                // argument.
                                navController.navigate(Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=$urlString")
                            }
                        }
                    )
                }
            }
        }
    }
}
/**
 * Draws one tappable card for a method. The tap opens a route chosen by the model's code, and a
 * code outside the four listed does nothing. Every route is opened with reorder false: as a path
 * segment for health and insurance, and as a query value for cash and wasfaty.
 */
@Composable
fun PrescriptionMethodTypes(
    methodModel: MethodModel,
    navController: NavController
) {
    // The card is 90% of the column width and 56dp high, white with a 7dp shadow. The whole
    // surface is the click target.
    Surface(
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .height(56.dp)
            .clickable {
                when (methodModel.code) {
                    "health" ->
                        navController.navigate(route = Screens.HEALTH_SCREEN.name + "/false")

                    "cash" ->
                        navController.navigate(route = Screens.Cash_PRESCRIPTION_SCREEN.name + "?type=${methodModel.code}" + "&reorder=false")

                    "insurance" ->
                        navController.navigate(route = Screens.MAIN_INSURANCE_SCREEN.name + "/false")

                    "wasfaty" ->
                        navController.navigate(route = Screens.Wasfaty_PRESCRIPTION_SCREEN.name + "?reorder=false")
                }
            },
        shape =  shapeCard.small,
        color = Color.White,
        shadowElevation = 7.dp
    ) {
        // This 90% is measured against the card, so the icon and label sit inside its inner width,
        // padded 15dp on each side.
        Row(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .padding(start = 15.dp, end = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The icon is the model's drawable resource, tinted with the primary colour like the
            // label.
            Icon(
                painter = painterResource(id = methodModel.icon),
                contentDescription = "add ",
                tint = primaryColor
            )
            Spacer(modifier = Modifier.padding(5.dp))
            Text(
                text = methodModel.name,
                modifier = Modifier,
                color = primaryColor,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}
