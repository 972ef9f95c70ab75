/*
 * Renders a scrollable click-and-collect form with a title, city and district pickers, a
 * use-my-location button, a store map and list, phone and note inputs, and an optional call
 * notice. All selection state lives in the view model. Each picker callback writes selectedCity,
 * selectedArea or selectedStore, and clears handleFromAll before or instead of its own change. The
 * stored auth type is read as a flow and reduced to isWith, which the pickers and the store list
 * get as isGuest.
 */
package com.kr.ui_prescription.collectanddelivery.collect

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
import com.kr.components.CustomOutlinedButton
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.PrimaryColor
import com.kr.core.Screens
import com.kr.core_domain.model.Area
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_prescription.R

@Composable
fun ClickAndCollectScreen(
    navController: NavController,
    viewModel: ClickAndCollectViewModel,
    addNote:(String) ->Unit,
    addPhone:(String) ->Unit,
    userPreference: UserPreference,
    isWasfaty:Boolean? = false

) {
    // The initial value of "" matches neither type, so isWith stays null on the first composition
    // until the preference flow emits.
    val authType =
        userPreference.authType().collectAsState(initial = "").value

    // false for users, true for clients, null when the auth type is unknown
    var isWith : Boolean? = null
    // This runs again on every recomposition, and any auth string other than the two type names
    // leaves isWith null.
    if(authType == PreferencesDataStore.Types.USER.name){
        isWith = false
    }else if (authType == PreferencesDataStore.Types.CLIENT.name) {
        isWith = true
    }

    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.wrapContentSize()
            .verticalScroll(scrollState)
            .padding(start = 16.dp, end = 16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        Text(
            text = stringResource(id = R.string.choose_store_to_collect_your_products),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall,

            )

        // Choosing a city resets the area to a blank Area() only while selectedAreaInitial equals
        // a blank Area(). When a preset initial area exists, the current area is kept.
        SelectCityScreen(
            viewModel = viewModel,
            selectedCiy = viewModel.selectedCity.value,
            isGuest = isWith,
            onCitySelected = {
                viewModel.handleFromAll.value = ""
                viewModel.selectedCity.value = it
                if(viewModel.selectedAreaInitial.value == Area()){
                viewModel.selectedArea.value = Area()
                }
            }
        )

        // The picked area goes into selectedArea, which GetStoresScreen below reads as its area.
        SelectDistrictScreen(
            viewModel = viewModel,
            city = viewModel.selectedCity.value,
            selectedArea = viewModel.selectedArea.value,
            onAreaSelected = {
                viewModel.handleFromAll.value = ""
                viewModel.selectedArea.value = it},
            isGuest = isWith
        )


        // The button clears handleFromAll and then navigates using the enum constant's name as the
        // route.
        CustomOutlinedButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            statue = BTNSTATE.ACTIVEWHITEBORDER,
            contentText = stringResource(id = com.kr.components.R.string.use_my_location),
            style = MaterialTheme.typography.labelMedium,
            onClick = {
                viewModel.handleFromAll.value = ""
                navController.navigate(Screens.USE_MY_LOCATION_COLLECT_SCREEN.name)
            },
            icon = painterResource(id = com.kr.ui_profile.R.drawable.location2),

        )

        // If the response or its store list is null, the map gets an empty list, so it shows no
        // pins instead of failing.
        viewModel.storesByAreaState.value.let { storesByAreaState ->
                SetPinsOnMapScreen(storesByAreaState.response?.store ?: listOf())

            Spacer(modifier = Modifier.padding(4.dp))

            // A chosen store is only written to selectedStore and does not navigate anywhere.
            GetStoresScreen(
                navController = navController,
                viewModel = viewModel,
                area = viewModel.selectedArea.value,
                onStoreSelected = {
                    viewModel.selectedStore.value = it},
                isGuest = isWith
            )

        }

        // Both lambdas forward their text unchanged to the callbacks the caller passed in.
        PhoneAndNoteView(
            addNote = {addNote(it)}, addPhone = {addPhone(it)},
            userPreference = userPreference,
            modifier = Modifier.fillMaxWidth())

        // isWasfaty is nullable, so both null and false hide the notice.
        if (isWasfaty == true){
            // The row takes 90% of the width, and maxLines = 1 keeps the notice on one line.
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier
                .fillMaxWidth(.9f)) {
                Icon(painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = "add ", tint = PrimaryColor)
                Spacer(modifier = Modifier.padding(2.dp))
                Text(text = stringResource(id = R.string.will_receive_call),
                    style = MaterialTheme.typography.titleSmall, color = PrimaryColor,
                    maxLines = 1
                )
            }
        }
    }

}
