/*
 * Renders the address form's city field inside an exposed dropdown box, and on each recomposition
 * refills citiesSearchList from cities by the typed text before showing that list as a menu.
 * Typing writes cityName and opens the menu. A pick writes cityName, cityCode and cityCheck,
 * blanks districtName and districtCode, and only then asks viewModel for the picked city's
 * districts, so the district inputs are reset before new districts arrive.
 */
package com.kr.ui_profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.theme.primaryColor
import com.kr.core_domain.model.City
import com.kr.ui_profile.R

/**
 * City text field of the address form with a dropdown of the cities whose name holds the typed
 * text. Picking a city stores its name and code, clears the district and loads the city's
 * districts.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.CityDropdownMenuContent(
    cities: List<City>,
    citiesSearchList: MutableList<City>,
    cityName: MutableState<String>,
    keyBoardController: SoftwareKeyboardController?,
    viewModel: AddressViewModel,
    districtName: MutableState<String>,
    districtCode: MutableState<String>,
    cityCode: MutableState<String>
) {
    // The field's state follows cityCheck: true shows NORMAL and false shows ERROR. Each change of
    // text sets expandedCities, so typing reopens the menu even after a pick or a dismiss has
    // closed it.
    TextFieldComponent(
        _modifier = Modifier
            .padding(top = 16.dp, end = 16.dp)
            .fillMaxWidth(),
        data = TextFieldData(cityName.value, cityCheck, if (cityCheck) STATE.NORMAL else STATE.ERROR),
        _onValueChange = {
            cityName.value = it
            expandedCities = true
        },
        _placeholderText = stringResource(R.string.select_city_address),
        _trailingIcon = {
            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedCities)
        },
        styleType = TEXTFIELDSTYLE.DEFAULT
    )

    // Keep only the cities whose name contains the typed text, ignoring case
    citiesSearchList.clear()
    // Runs on every recomposition, so the caller's list always matches the current text. A city
    // with a null name never matches. Empty text matches every named city, so clearing the field
    // lists them all.
    citiesSearchList.addAll(cities.filter { city -> city.name?.contains(cityName.value, ignoreCase = true) == true })
    // With no match the menu is not composed at all, whatever expandedCities holds.
    if (citiesSearchList.isNotEmpty()) {
        // focusable = false leaves focus, and so the keyboard, on the text field while the menu is
        // open. A dismiss only closes the menu and keeps the typed text.
        DropdownMenu(
            modifier = Modifier
                .background(Color.White)
                .exposedDropdownSize(true),
            expanded = expandedCities,
            properties = PopupProperties(focusable = false),
            onDismissRequest = { expandedCities = false }
        ) {
            // The order inside onClick matters: cityCode is written before getDistricts reads it
            // back. A null name or code is stored as empty text.
            citiesSearchList.forEach { city ->
                DropdownMenuItem(
                    text = {
                        Text(text = city.name ?: "", color = primaryColor, style = MaterialTheme.typography.bodyLarge)
                    },
                    onClick = {
                        keyBoardController?.hide()
                        expandedCities = false
                        cityName.value = city.name ?: ""
                        cityCode.value = city.code ?: ""
                        cityCheck = true
                        districtName.value = ""
                        districtCode.value = ""
                        viewModel.getDistricts(cityCode = cityCode.value)
                    }
                )
            }
        }
    }
}
