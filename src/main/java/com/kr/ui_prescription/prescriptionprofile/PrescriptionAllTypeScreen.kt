/*
 * Shows a prescription screen with one tab per payment method (cash, insurance, health, wasfaty),
 * a list of the user's prescriptions for the selected method, and a bottom button that starts a
 * new prescription of that method. The auth type and customer ID are read from UserPreference and
 * passed to the shared PrescriptionViewModel. The view model loads which methods to show and, for
 * the selected tab, the prescriptions to list. The selectedIndex state drives the tab highlight,
 * the list request, the button label, the list shown and every navigation target, all using the
 * same index order. LoadingIndicator and AddNewBtn are small reusable pieces; only AddNewBtn is
 * used here.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.components.CustomOutlinedButton
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.core.PrescriptionType
import com.kr.core.Screens
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.prescription_domain.MethodModel
import com.kr.ui_prescription.PrescriptionViewModel
import com.kr.ui_prescription.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrescriptionAllTypeScreen(
    navController: NavController,
    userPreference: UserPreference,
) {
    // hiltViewModel scopes the view model to the current navigation destination, so this same
    // instance is passed to each PrescriptionListView below and serves both the method request and
    // the list request.
    val model = hiltViewModel<PrescriptionViewModel>()
    // Tab position in the fixed order 0 cash, 1 insurance, 2 health, 3 wasfaty. It survives
    // recomposition but not leaving the composition, and is reset to the first visible tab once
    // the method flags load.
    var selectedIndex by remember { mutableStateOf(0) }
    var selectedBtnString by remember { mutableStateOf("") }
    val authTypeState = userPreference.authType().collectAsState(initial = "")
    // Tri-state: USER maps to false, CLIENT to true, and anything else, including the initial ""
    // before the preference emits, to null. Only true selects the "anonymous" scope anywhere in
    // this screen.
    val isGuest = when (authTypeState.value) {
        PreferencesDataStore.Types.USER.name -> false
        PreferencesDataStore.Types.CLIENT.name -> true
        else -> null
    }
    // Starts as "" until the stored customer ID emits, so the first list request can carry an
    // empty ID.
    val customerId by userPreference.customerId().collectAsState(initial = "")

    val state: LazyListState = rememberLazyListState()


    // Keyed on isGuest, so this runs again once authType loads. While authType still holds its
    // initial "", isGuest is null and the "current" scope is requested.
    LaunchedEffect(isGuest) {
        if (isGuest == true) {
            model.getPrescriptionMethod("anonymous")
        } else {
            model.getPrescriptionMethod("current")
        }
    }

    // Re-runs on every tab change. Indices 0..3 map to CASH, INSURANCE, HEALTH and WASFATY, in the
    // same order as the tab list below. The first run may send customerId's initial "", and it
    // runs again once customerId or isGuest loads.
    LaunchedEffect(selectedIndex, isGuest, customerId) {
        // An index outside 0..3 matches no branch, and then no list request is made.
        if (selectedIndex == 0)
            model.getPrescriptionList(
                if (isGuest == true) "anonymous" else "current",
                customerId,
                PrescriptionType.CASH.name
            )
        else if (selectedIndex == 1)
            model.getPrescriptionList(
                if (isGuest == true) "anonymous" else "current",
                customerId,
                PrescriptionType.INSURANCE.name
            )
        else if (selectedIndex == 2)
            model.getPrescriptionList(
                if (isGuest == true) "anonymous" else "current",
                customerId,
                PrescriptionType.HEALTH.name
            )
        else if (selectedIndex == 3)
            model.getPrescriptionList(
                if (isGuest == true) "anonymous" else "current",
                customerId,
                PrescriptionType.WASFATY.name
            )
    }

    // Each flag starts false, so no tabs are drawn until the method response arrives and sets
    // them. These four flags feed both the visible tabs and the auto-selection below.
    val cash = remember { mutableStateOf(false) }
    val insuranse = remember { mutableStateOf(false) }
    val health = remember { mutableStateOf(false) }
    val wasfaty = remember { mutableStateOf(false) }
    // Recomputed on every recomposition, so the bottom button label always follows the current
    // tab. An index outside 0..3 leaves the last label in place.
    when (selectedIndex) {
        0 -> selectedBtnString = stringResource(R.string.new_cash_prescription)
        1 -> selectedBtnString = stringResource(R.string.new_insurance_prescription)
        2 -> selectedBtnString = stringResource(R.string.new_health_prescription)
        3 -> selectedBtnString = stringResource(R.string.new_wasfaty_prescription)
    }

    // Reading .value during composition makes the screen recompose whenever the view model
    // replaces this state, and this block runs again each time.
    val data = model.getPrescriptionMethodState.value.response
    // A null or empty response leaves all four flags as they were, so every tab stays hidden on
    // the first load.
    if (data != null && !data.response.isNullOrEmpty()) {
        data.response?.forEach {
            // Codes are matched exactly in lowercase. Null entries and unknown codes change
            // nothing, and a repeated code lets its last entry win.
            when (it?.code) {
                "health" -> {
                    // The flag is true only when showInMobile equals the string "true"; any other
                    // value hides the tab.
                    health.value = it.showInMobile.equals("true")
                }
                "cash" -> {
                    cash.value = it.showInMobile.equals("true")
                }
                "insurance" -> {
                    insuranse.value = it.showInMobile.equals("true")

                }
                "wasfaty" -> {
                    wasfaty.value = it.showInMobile.equals("true")

                }
            }
        }
        // Built in the same 0..3 order as selectedIndex. Example: cash hidden, insurance and
        // wasfaty shown, selectedIndex 0 gives [false, true, false, true]. shown[0] is false, so
        // selectedIndex becomes 1, which in turn re-runs the list effect with INSURANCE. If no
        // flag is true, the index is left unchanged.
        val shown = listOf(cash.value, insuranse.value, health.value, wasfaty.value)
        if (!shown[selectedIndex] && shown.contains(true)) selectedIndex = shown.indexOf(true)
    }

    Scaffold(
        bottomBar = {
                AddNewBtn(selectedBtnString, modifier = Modifier) {
                    when (selectedIndex) {
                        0 -> {
                            // Cash passes its type code and reorder=false as query arguments. The
                            // other three routes put the reorder flag in a path segment or a
                            // single query argument.
                            navController.navigate("${Screens.Cash_PRESCRIPTION_SCREEN.name}?type=${PrescriptionType.CASH.code}&reorder=false")
                        }
                        1 -> {
                            navController.navigate("${Screens.MAIN_INSURANCE_SCREEN.name}/false")
                        }
                        2 -> {
                            navController.navigate("${Screens.HEALTH_SCREEN.name}/false")
                        }
                        3 -> {
                            navController.navigate("${Screens.Wasfaty_PRESCRIPTION_SCREEN.name}?reorder=false")
                        }
                    }
                }
        }
    )
    {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.padding(15.dp))
                // Rebuilt on each recomposition in the same order as selectedIndex. Hidden entries
                // are skipped when drawing, but the remaining tabs keep their original index
                // values.
                val list = mutableListOf(
                    MethodModel(
                        R.drawable.ic_cash,
                        stringResource(R.string.cash),
                        "cash",
                        cash.value
                    ),
                    MethodModel(
                        R.drawable.ic_insurance,
                        stringResource(R.string.insurance),
                        "insurance",
                        insuranse.value
                    ),
                    MethodModel(
                        R.drawable.ic_healthservice,
                        stringResource(R.string.health),
                        "health",
                        health.value
                    ),
                    MethodModel(
                        R.drawable.ic_wasfaty,
                        stringResource(R.string.wasfaty),
                        "wasfaty",
                        wasfaty.value
                    )
                )
                // The indicator and divider are empty, so the selected tab's background colour is
                // the only visual mark of the selection.
                ScrollableTabRow(
                    selectedTabIndex = selectedIndex,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(50)),
                    containerColor = Color.Transparent,
                    edgePadding = 5.dp,
                    indicator = {},
                    divider = {},
                    tabs = {
                        list.forEachIndexed { index, model ->
                            if (model.isShowMobile) {
                                // Every tab is 135 dp wide; the selected tab gets the
                                // secondaryColor background and the others stay transparent.
                                val selected = selectedIndex == index
                                Tab(
                                    selected = selected,
                                    onClick = { selectedIndex = index },
                                    modifier = if (selected) Modifier
                                        .clip(shapeBigButtons.large)
                                        .background(secondaryColor)
                                        .width(135.dp)
                                    else Modifier
                                        .clip(shapeBigButtons.large)
                                        .background(Color.Transparent)
                                        .width(135.dp),

                                    text = {
                                        Text(
                                            text = model.name,
                                            color = primaryColor,
                                            style = MaterialTheme.typography.bodyLarge
                                        )

                                    }
                                )
                            }
                        }

                    },
                )

                Spacer(Modifier.padding(10.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(.9f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.your_prescription),
                        modifier = Modifier,
                        color = primaryColor,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                Spacer(Modifier.padding(10.dp))

                // Each branch shows the same list view with a different type name, and supplies a
                // reorder callback for the tapped item.
                when (selectedIndex) {
                    0 -> {
                        PrescriptionListView(
                            navController,
                            userPreference,
                            model,
                            PrescriptionType.CASH.name
                        ) {
                            // The item is stored before navigate, because currentBackStackEntry
                            // still refers to this screen at that point. After navigating, it
                            // would refer to the new destination. Each type uses its own key.
                            navController.currentBackStackEntry?.savedStateHandle?.set(
                                "cashObj",
                                it
                            )
                            navController.navigate("${Screens.Cash_PRESCRIPTION_SCREEN.name}?type=${PrescriptionType.CASH.code}&reorder=true")

                        }
                    }
                    1 -> {
                        PrescriptionListView(
                            navController,
                            userPreference,
                            model,
                            PrescriptionType.INSURANCE.name
                        ) {
                            // Same order as the cash branch: store the item under "insuranceObj"
                            // on this entry, then open the insurance screen with true in the path.
                            navController.currentBackStackEntry?.savedStateHandle?.set(
                                "insuranceObj",
                                it
                            )
                            navController.navigate("${Screens.MAIN_INSURANCE_SCREEN.name}/true")

                        }
                    }
                    2 -> {
                        PrescriptionListView(
                            navController,
                            userPreference,
                            model,
                            PrescriptionType.HEALTH.name
                        ) {
                            // Stores the item under "healthObj" on this screen's entry before
                            // navigating to the health screen with true in the path.
                            navController.currentBackStackEntry?.savedStateHandle?.set(
                                "healthObj",
                                it
                            )
                            navController.navigate("${Screens.HEALTH_SCREEN.name}/true")

                        }
                    }
                    3 -> {
                        PrescriptionListView(
                            navController,
                            userPreference,
                            model,
                            PrescriptionType.WASFATY.name
                        ) {
                            // Stores the item under "wasfatyObj" first, then navigates with
                            // reorder=true as a query argument.
                            navController.currentBackStackEntry?.savedStateHandle?.set(
                                "wasfatyObj",
                                it
                            )
                            navController.navigate("${Screens.Wasfaty_PRESCRIPTION_SCREEN.name}?reorder=true")

                        }
                    }
                }


            }

        }
    }
}

/**
 * Centres a 28 dp spinner and a "Loading..." label in a row that fills the available height and
 * width. It uses the Material 2 progress indicator and Text, not the Material 3 ones used
 * elsewhere in this file.
 */
@Composable
fun LoadingIndicator() {
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(28.dp)
        )
        Spacer(modifier = Modifier.width(8.dp)) // Add space between indicator and text
        androidx.compose.material.Text("Loading...")
    }
}

/**
 * The modifier parameter is applied only to the button, not to the row. The row always spans the
 * full width on a white background with 5 dp padding.
 */
@Composable
fun AddNewBtn(
    btnText: String,
    modifier: Modifier,
    onBtnPress: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(5.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The button is always in the ACTIVE state and takes 90% of the row's width. Each press
        // calls onBtnPress, which here navigates according to the selected tab.
        CustomOutlinedButton(
            { onBtnPress() },
            modifier.fillMaxWidth(.9f),
            statue = BTNSTATE.ACTIVE,
            contentText = btnText
        )
    }
}
