/*
 * Lays out a scrollable form for picking up a prescription in store: a heading, city and district
 * pickers, map pins for the stores in the validator's last response, a store list, phone and note
 * inputs, and a notice about a call. Each city or district choice is written to both
 * ClickAndCollectViewModel and WasfatyValidatorViewModel so they hold the same selection. The
 * validator's selected area then feeds WasfatyGetStoresScreen, and a store picked there goes back
 * onto the validator. Note and phone edits leave only through the addNote and addPhone callbacks.
 */
package com.kr.ui_prescription.collectanddelivery.wasfatycollect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.components.GenericResponseState
import com.kr.components.ui.theme.primaryColor
import com.kr.core_domain.model.Area
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.prescription_domain.WasfatyValidatorModel
import com.kr.ui_prescription.R
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectViewModel
import com.kr.ui_prescription.collectanddelivery.collect.PhoneAndNoteView
import com.kr.ui_prescription.collectanddelivery.collect.SelectCityScreen
import com.kr.ui_prescription.collectanddelivery.collect.SelectDistrictScreen
import com.kr.ui_prescription.collectanddelivery.collect.SetPinsOnMapScreen
import com.kr.ui_prescription.wasfaty.WasfatyViewModel
import com.kr.ui_prescription.wasfaty.validator.WasfatyValidatorViewModel
import com.kr.ui_profile.ui.AddressViewModel

@Composable
fun WasfatyClickAndCollectScreen(
    navController: NavController,
    wasfatyValidatorViewModel: WasfatyValidatorViewModel,
    cityViewModel: ClickAndCollectViewModel,
    addressViewModel: AddressViewModel,
    wasfatyRequestviewModel: WasfatyViewModel,
    userPreference: UserPreference,
    addNote: (String) -> Unit,
    addPhone: (String) -> Unit,
) {
    val phone = userPreference.phone().collectAsState("")
    val id = userPreference.customerId().collectAsState("")
    // Maps the stored auth type to a tri-state flag: USER gives false, CLIENT gives true, and
    // anything else gives null. Anything else includes the initial "" before the preference emits.
    // The flag goes to both pickers.
    val isClient: Boolean? =
        when (userPreference.authType().collectAsState("").value) {
            PreferencesDataStore.Types.USER.name -> false
            PreferencesDataStore.Types.CLIENT.name -> true
            else -> null
        }
    // verticalScroll needs content of bounded height, so the column wraps its content and scrolls
    // once the form is taller than the screen.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text =stringResource(id = R.string.choose_store_to_collect_your_products),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall
        )

        SelectCityScreen(
            cityViewModel,
            cityViewModel.selectedCity.value,
            { city ->
                cityViewModel.selectedCity.value = city
                // A district belongs to one city, so picking a city clears the area in both view
                // models. A district from the old city is never kept against the new one.
                cityViewModel.selectedArea.value = Area()
                wasfatyValidatorViewModel.selectedCity.value = city
                wasfatyValidatorViewModel.selectedArea.value = Area()
            },
            isClient
        )

        // Gets the current city so the district picker can scope its options. It also gets the
        // current area to show as selected.
        SelectDistrictScreen(
            cityViewModel,
            cityViewModel.selectedCity.value,
            cityViewModel.selectedArea.value,
            { area ->
                cityViewModel.selectedArea.value = area

                // Mirrors the area into the validator, since WasfatyGetStoresScreen below reads
                // its area from the validator and not from cityViewModel.
                wasfatyValidatorViewModel.selectedArea.value = area
            },
            isClient
        )
         // Reads the validator's current response as a WasfatyValidatorModel. When the response is
         // null, no pins are drawn because the map gets an empty list.
         val storeWithPins = (wasfatyValidatorViewModel.checkValidatorState.value as GenericResponseState<*>).response as WasfatyValidatorModel?
        SetPinsOnMapScreen(storeWithPins?.store ?: emptyList())


        WasfatyGetStoresScreen(
            navController,
            userPreference,
            cityViewModel,
            addressViewModel,
            wasfatyRequestviewModel,
            wasfatyValidatorViewModel,
            wasfatyValidatorViewModel.selectedArea.value,
            {
                // Keeps the chosen store on the validator view model, next to its city and area.
                wasfatyValidatorViewModel.selectedStore.value = it
            })

        PhoneAndNoteView(
            { addNote(it) },
            { addPhone(it) },
            userPreference
        )


        // The notice row takes 90% of the width. The Spacer adds a 2dp gap on every side between
        // the info icon and the one-line text.
        Row(
            modifier = Modifier.fillMaxWidth(.9f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Icon(
                painter = painterResource(id = (R.drawable.ic_info)),
                contentDescription = "add ",
                tint = primaryColor,

            )
            Spacer(modifier = Modifier.padding(2.dp))

            Text(
                text = stringResource(id = R.string.will_receive_call),
                modifier = Modifier,
                color = primaryColor,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall
            )
        }

    }

}
