/*
 * Builds the appointment-details form: a city dropdown, a pharmacy dropdown filled from the chosen
 * city, a button that opens the user-location screen, and a notes field. On each recomposition the
 * two dropdown lists are rebuilt from the view model's citiesState and pharmaciesState. Choosing a
 * city asks the view model for that city's pharmacies, and the response later refills the second
 * dropdown. The chosen pharmacy and the trimmed notes are written back into the view model's
 * pharmacy and notes state. The city list is requested once, when the screen first enters
 * composition.
 */
package com.kr.ui_clinics.ui.add_appointment

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.clinics_datasource.network.dto.ClinicsCitiesResponseModel
import com.kr.clinics_domain.model.Pharmacy
import com.kr.clinics_domain.model.PharmacyListModel
import com.kr.components.CustomOutlinedButton
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.text_drop_down.DROPDOWNSTATE
import com.kr.components.text_drop_down.TextDropDownComponent
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Screens
import com.kr.ui_clinics.R
import com.kr.ui_clinics.ui.ClinicsViewModel

/**
 * Reads from and writes to the passed ClinicsViewModel, so the caller must supply the same
 * instance that other code reads pharmacy and notes from.
 */
@Composable
fun AppointmentDetailsScreen(
    navController: NavController,
    viewModel: ClinicsViewModel
) {
    val context = LocalContext.current

    /** Cities DropDown **/
    val citiesState = viewModel.citiesState.value
    // The list starts empty on every recomposition and is replaced only once a cities response
    // exists, so until then the city dropdown renders disabled.
    var cityList = ArrayList<ClinicsCitiesResponseModel.City>()
    if (citiesState.response != null) {
        cityList = (citiesState.response as ClinicsCitiesResponseModel).cities as ArrayList<ClinicsCitiesResponseModel.City>
    }
    var isExpandedDropdownMenuCity by remember { mutableStateOf(false) }
    // Placeholder city with id 0 whose name is the localized "select city" text. It is kept with
    // remember, not rememberSaveable, so it is lost when the activity is recreated, while the
    // error flags and notes survive.
    var selectedItemMenuCity by remember {
        mutableStateOf(
            ClinicsCitiesResponseModel.City(
                id = 0,
                name = context.resources.getString(R.string.select_city)
            )
        )
    }
    // Cleared whenever a city is picked.
    var isError by rememberSaveable { mutableStateOf(false) }

    /** get Pharmacies Dropdown **/
    val pharmaciesState = viewModel.pharmaciesState.value
    var pharmacyList = ArrayList<Pharmacy>()
    if (pharmaciesState.response != null) {
        // Same pattern as the cities list: empty, and so disabled, until pharmaciesState holds a
        // response.
        pharmacyList = (pharmaciesState.response as PharmacyListModel).resultList as ArrayList<Pharmacy>
    }
    var isExpandedDropdownMenuPharmacy by remember { mutableStateOf(false) }
    // Placeholder pharmacy that only carries a name. If that name is null, the dropdown title
    // falls back to the select_pharmacy string.
    var selectedItemMenuPharmacy by remember {
        mutableStateOf(
            Pharmacy(
                pharmacyName = context.resources.getString(R.string.select_pharmacy)
            )
        )
    }
    // Cleared whenever a pharmacy is picked.
    var isPharmacyError by rememberSaveable { mutableStateOf(false) }

    /** Notes **/
    var notesVal by rememberSaveable { mutableStateOf("") }

    // Keyed on Unit, so getCities runs once per entry into composition and not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.getCities()
    }

    // Inside this column, the notes field keeps the raw text locally for editing but stores a
    // trimmed copy in viewModel.notes. For example, typing "  hi " shows "  hi " but saves "hi".
    // The location button navigates using the enum name of Screens.GET_USER_LOCATION_SCREEN as the
    // route.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Runs on every recomposition of this column, so the list is logged each time state
        // changes.
        Log.v("cityList", "is-> $cityList")
        /** City **/
        Column(
            modifier = Modifier.padding(top = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // On selection, the menu closes, the city becomes the title, the error flag clears,
            // and getPharmaciesCity is called with the city's id. The pharmacies it loads reach
            // the next dropdown through pharmaciesState.
            TextDropDownComponent(
                currentState = if (cityList.isEmpty()) DROPDOWNSTATE.DISABLED else DROPDOWNSTATE.NORMAL,
                modifier = Modifier.clip(shapeBigButtons.small),
                items = cityList,
                selectedItem = selectedItemMenuCity,
                dropDownTitle = selectedItemMenuCity.name,
                expanded = isExpandedDropdownMenuCity,
                onExpandedChange = { isExpandedDropdownMenuCity = it },
                itemLabel = { item ->
                    Text(text = item.name)
                },
                dropdownBackgroundColor = whiteColor,
                shape = shapeBigButtons.small,
                onItemSelected = {
                    isExpandedDropdownMenuCity = false
                    selectedItemMenuCity = it
                    isError = false
                    viewModel.getPharmaciesCity(cityId = it.id)
                })
        }
        /** Pharmacy **/
        Column(
            modifier = Modifier.padding(top = 10.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Stays disabled until a city has been chosen and its pharmacies have arrived. Items
            // with a null name show an empty label. A selection is copied into viewModel.pharmacy,
            // so later readers see the pharmacy object rather than only its name.
            TextDropDownComponent(
                currentState = if (pharmacyList.isEmpty()) DROPDOWNSTATE.DISABLED else DROPDOWNSTATE.NORMAL,
                modifier = Modifier.clip(shapeBigButtons.small),
                items = pharmacyList,
                selectedItem = selectedItemMenuPharmacy,
                dropDownTitle = selectedItemMenuPharmacy.pharmacyName ?: stringResource(R.string.select_pharmacy),
                expanded = isExpandedDropdownMenuPharmacy,
                onExpandedChange = { isExpandedDropdownMenuPharmacy = it },
                itemLabel = { item ->
                    Text(text = item.pharmacyName ?: "")
                },
                dropdownBackgroundColor = whiteColor,
                shape = shapeBigButtons.small,
                onItemSelected = {
                    isExpandedDropdownMenuPharmacy = false
                    selectedItemMenuPharmacy = it
                    isPharmacyError = false
                    viewModel.pharmacy.value = selectedItemMenuPharmacy
                })
        }
        /** Use my Location */
        CustomOutlinedButton(
            onClick = {navController.navigate(route = Screens.GET_USER_LOCATION_SCREEN.name)},
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp),
            statue = BTNSTATE.ACTIVEWHITEBORDER,
            contentText = stringResource(R.string.use_my_location),
            icon = painterResource(R.drawable.ic_location),
            style = MaterialTheme.typography.titleSmall
        )

        /** notes */
        TextFieldComponent(
            data = TextFieldData(
                state = STATE.NORMAL,
                text = notesVal
            ),
            _onValueChange = { notesVal = it
                viewModel.notes.value = it.trim()
                            },
            _placeholderText = stringResource(R.string.add_notes),
            _leadingIcon = null,
            styleType = TEXTFIELDSTYLE.DEFAULT,
            _trailingIcon = null,
            _modifier = Modifier
                .height(110.dp)
                .fillMaxWidth(),
            _maxLines = 8,
            _roundedCornerShape = 20.dp
        )
    }
}
