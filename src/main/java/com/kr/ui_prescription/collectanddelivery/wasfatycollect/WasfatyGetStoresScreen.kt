/*
 * Lets the user pick a pharmacy store for a Wasfaty collection order, using a store list returned
 * by WasfatyValidatorViewModel. When an area is supplied, the screen builds a validator request
 * from the city and area held by ClickAndCollectViewModel and the shipping method and prescription
 * fields held by WasfatyViewModel, then asks the validator view model to check it. The collected
 * validator state drives the layout: if it holds stores, the first two are shown under a header
 * with the total count; otherwise only the loader appears. Choosing a store writes it to the
 * validator view model's selectedStore and passes it to onStoreSelected.
 */
package com.kr.ui_prescription.collectanddelivery.wasfatycollect

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.components.Loader
import com.kr.components.ui.theme.primaryColor
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.Store
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.prescription_datasource.network.dto.WasfatyValidatorRequest
import com.kr.ui_prescription.R
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectViewModel
import com.kr.ui_prescription.collectanddelivery.collect.StoresList
import com.kr.ui_prescription.wasfaty.WasfatyViewModel
import com.kr.ui_prescription.wasfaty.validator.WasfatyValidatorViewModel
import com.kr.ui_profile.ui.AddressViewModel

@Composable
fun WasfatyGetStoresScreen(
    navController: NavController,
    userPreference: UserPreference,
    cityViewModel: ClickAndCollectViewModel,
    addressViewModel: AddressViewModel,
    wasfatyRequestviewModel: WasfatyViewModel,
    viewModel: WasfatyValidatorViewModel,
    area: Area? = null,
    onStoreSelected: (Store) -> Unit
) {


    val context= LocalContext.current
    // list and storesToDisplay are plain locals, so each recomposition starts them empty and
    // refills them from the collected validator state further down.
    var list: List<Store> = emptyList()
    val storelist = ArrayList<Any>()
    var storesToDisplay: List<Store> = emptyList()
    // Each preference flow reads as an empty string until the data store emits its first value.
    val phoneNumber = userPreference.phone().collectAsState("")
    val clientId = userPreference.customerId().collectAsState("")
    val customerType = userPreference.authType().collectAsState("")
    // Remembered so that the value read from the back stack survives recompositions; the only
    // value checked later is "fromAll".
    val fromAllStore = remember { androidx.compose.runtime.mutableStateOf("") }

    // Collecting the validator state makes this screen recompose on each emission; userInfoData is
    // the snapshot used for the current pass.
    val userInfoState  = viewModel.checkValidatorState.collectAsState()
    val userInfoData = userInfoState.value
    // USER maps to false and CLIENT maps to true. Any other value, including the initial empty
    // string, gives null, which the request step below handles the same way as a signed-in user.
    val isGuest: Boolean? = when (customerType.value) {
        PreferencesDataStore.Types.USER.name -> false
        PreferencesDataStore.Types.CLIENT.name -> true
        else -> null
    }

    // Keyed on Unit, so it runs once when the screen enters composition and copies any saved-state
    // "fromAllStore" string into fromAllStore.
    LaunchedEffect(key1 = Unit) {
        navController.currentBackStackEntry?.savedStateHandle?.get<String>("fromAllStore")?.let {
            fromAllStore.value=it
        }
        navController.currentBackStackEntry?.savedStateHandle?.get<String>("fromAllStore")?.let {
            fromAllStore.value=it
        }
    }
    // Re-runs whenever the area argument changes; a null area sends no request.
    LaunchedEffect(key1 = area) {
        if (area!=null && viewModel.selectedArea.value!=Area()
        ) {
            storesToDisplay=emptyList()
            // The city and district names come from the city view model's current selections, not
            // from the area parameter.
            val city = cityViewModel.selectedCity.value.name
            val locality = cityViewModel.selectedArea.value.name
            val shippingMethod=wasfatyRequestviewModel.selectedShippingMethod.value
            val wasfatyId=wasfatyRequestviewModel.nId.value
            val pickUpOrder=wasfatyRequestviewModel.nId.value
            val prescriptionId=wasfatyRequestviewModel.prescriptionId.value
            val request = WasfatyValidatorRequest(
                address = null,
                city = city,
                deliveryMethod = shippingMethod,
                district = locality,
                nId = pickUpOrder,
                nationalId = wasfatyId,
                prescriptionId = prescriptionId
            )
            // Guests are validated anonymously, signed-in users as the current user
            if (isGuest == true) {
                viewModel.checkWasfatyValidator(
                    userId = "anonymous",
                    request = request
                )
            } else {
                viewModel.checkWasfatyValidator(
                    userId = "current",
                    request = request
                )
            }

        }
    }
    // When the response holds stores, the full list is kept for the header count and only the
    // first two are shown. For example, five returned stores give a count of 5 in the header and
    // two rows in the list.
    if (!userInfoData.response?.store.isNullOrEmpty()) {
        list = userInfoData.response?.store ?: emptyList()
        storesToDisplay = list.take(2)
    } else {
        // A missing or empty store list resets the selection to a blank Store(), except when the
        // screen was opened with "fromAll", in which case the earlier choice is kept.
        if (fromAllStore.value != "fromAll") {
            viewModel.selectedStore.value = Store()
        }
    }
    // The list is drawn only once at least one store has been returned; until then only the loader is shown.
    if (storesToDisplay.isNotEmpty()) {
        Box {
            Column {

                if (list.isNotEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The header joins the store_in text, the area name and the total number
                        // of stores in parentheses.
                        Text(
                            text = context.getString(R.string.store_in) + " " + area?.name+ " " + "(" + list.size + " " + ")",
                            style = MaterialTheme.typography.titleSmall,
                            color = primaryColor,
                            modifier = Modifier.weight(1f)
                        )
                        Text(
                            text = stringResource(id = R.string.see_all),
                            color = primaryColor,
                            modifier = Modifier.padding().clickable {
                            },
                            style = MaterialTheme.typography.titleSmall
                        )
                        Spacer(modifier = Modifier.size(2.dp))
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow),
                            contentDescription = "arrow",
                            modifier = Modifier
                                .height(24.dp)
                                .width(24.dp)
                        )
                    }
                }
                // The current selection is passed in so the list can mark it. The callback updates
                // selectedStore before calling onStoreSelected, so the next recomposition shows
                // the new choice.
                StoresList(storesToDisplay , viewModel.selectedStore.value ,
                    true
                ) {
                    viewModel.selectedStore.value = it
                    onStoreSelected(it)
                }
            }

            // Drawn after the column inside the same Box, so the loader sits on top of the list
            // while isLoading is true.
            Loader(context ,viewModel.imageLoader, userInfoData.isLoading)

        }
    } else {
        // With no stores to show, only the loader is composed, driven by the same isLoading flag.
        Loader(context ,viewModel.imageLoader, userInfoData.isLoading)
    }
}
