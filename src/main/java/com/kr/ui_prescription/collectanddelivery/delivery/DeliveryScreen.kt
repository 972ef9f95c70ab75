/*
 * Shows the prescription flow's delivery step as a scrolling column that embeds the profile
 * module's address picker. The caller passes in an AddressViewModel that the picker also uses.
 * When an address is chosen, it is written into that view model's selectedAddress state, so every
 * holder of the same view model sees the choice.
 */
package com.kr.ui_prescription.collectanddelivery.delivery

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.kr.components.ui.theme.profileBackground
import com.kr.core.ComeFrom
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_profile.ui.AddressViewModel
import com.kr.ui_profile.ui.selectAddress.SelectAddressScreen

@Composable
fun DeliveryScreen(
    navController: NavController,
    userPreference: UserPreference,
    viewModel: AddressViewModel
) {
    Column(
        Modifier
            .background(profileBackground)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This runs each time the column content recomposes, so every log line shows the selection
        // at that moment.
        Log.v("addressesStateaddressesState out1",viewModel.selectedAddress.value.toString()+" ")

        // The callback only assigns the address. Because selectedAddress is observable state,
        // readers of it recompose.
        SelectAddressScreen(ComeFrom.PRESCRIPTION.comeFrom, navController = navController,userPreference=userPreference, viewModel = viewModel, onAddressSelected = { address: CustomAddress ->  viewModel.selectedAddress.value=address })

    }}
