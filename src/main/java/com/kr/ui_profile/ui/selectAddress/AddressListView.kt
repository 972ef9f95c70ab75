package com.kr.ui_profile.ui.selectAddress

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.kr.components.ui.theme.backgroundGray
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.components.util.decideHeightByLangAndDensity
import com.kr.core.ComeFrom
import com.kr.core.Constants
import com.kr.core.Screens
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.ui_profile.R
import com.kr.ui_profile.ui.address_list.AddressItem
import com.kr.ui_profile.ui.address_list.handleUpdateClick

@Composable
fun AddressListScreen(
    navController: NavController,
    comeFrom: String,
    list: List<CustomAddress>,
    selectedAddress: CustomAddress,
    onItemClicked: (CustomAddress) -> Unit,
) {
    val context = LocalContext.current
    val parentScreenColor = remember {
        mutableStateOf(backgroundGray)
    }
    val selectedAddresState = remember {
        mutableStateOf(CustomAddress())
    }
    // A non-empty incoming id overwrites the local selection on every recomposition, so once the
    // caller holds a selection it wins over the local state.
    if (!selectedAddress.id.isNullOrEmpty()) {

        selectedAddresState.value = selectedAddress
    }

    // Keyed on comeFrom so the background is recomputed only when the origin changes. Checkout
    // gets white, and every other origin gets gray.
    LaunchedEffect(key1 = comeFrom) {
        if (comeFrom == ComeFrom.CHECKOUT.comeFrom)
            parentScreenColor.value = whiteColor
        else
            parentScreenColor.value = backgroundGray
    }

    val sizes = decideHeightByLangAndDensity(
        context,
        Constants.CURRENT_LANG,
        245,
        255,
        230,
        205
    )
    // Remembered, so the first computed height is kept even if a later recomposition returns
    // different sizes.
    val itemHeightState = remember {
        mutableStateOf(sizes.height)
    }
    val updateState = remember {
        mutableStateOf(false)
    }
    // Picks an initial address once, the first time a non-empty list arrives
    LaunchedEffect(key1 = list) {
        // The updateState flag makes the automatic pick run only once for this composition. An
        // empty list leaves the flag false, so a later non-empty list still triggers the pick.
        if (!updateState.value && list.isNotEmpty()) {
            updateState.value = true
            if (comeFrom == ComeFrom.CHECKOUT.comeFrom) if (selectedAddress.id.isNullOrEmpty()) {
                Log.v("addressesStateaddressesState becomenooot", "$selectedAddress ")
                // The default address is preferred, and the first entry is the fallback. The list
                // is known to be non-empty here, so list[0] exists.
                selectedAddresState.value =
                    list.find { it.defaultAddress == true } ?: list[0]

                // Reports the automatic pick to the caller so its state matches the highlighted
                // item.
                onItemClicked(selectedAddresState.value)
            }
            if (comeFrom == ComeFrom.PRESCRIPTION.comeFrom) {

                if (selectedAddress.id.isNullOrEmpty()) {
                    Log.v("addressesStateaddressesState becomehee", "$selectedAddress ")
                    selectedAddresState.value =
                        list.find { it.id == selectedAddress.id } ?: list[0]

                    onItemClicked(selectedAddresState.value)
                    Log.v(
                        "addressesStateaddressesState value1",
                        "${selectedAddresState.value} "
                    )
                }
            }
        }
    }



    Log.v("addressesStateaddressesState value", "$selectedAddress ")
    // With an empty list, this composable draws nothing.
    if (list.isNotEmpty()) {
        Column(
            modifier = Modifier
                .background(parentScreenColor.value),
            horizontalAlignment = Alignment.CenterHorizontally
            , verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.padding(5.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth(.9F)
                    .background(parentScreenColor.value),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    stringResource(R.string.select_delivery_adress),
                    style = MaterialTheme.typography.titleSmall,
                    color = primaryColor
                )
                Text(stringResource(R.string.see_all),
                    modifier = Modifier.clickable(
                        onClick = {
                            navController.navigate(Screens.ADDRESSES_SCREEN.name + "?comeFrom=${comeFrom}")

                        }
                    ),
                    style = MaterialTheme.typography.titleSmall,
                    color = primaryColor
                )
            }
            Spacer(modifier = Modifier.padding(5.dp))
            val state = rememberLazyListState()
            // The fixed height fits exactly two items, matching take(2) below. With a single
            // address, the second slot stays blank.
            LazyColumn(
                modifier = Modifier
                    .height((itemHeightState.value * 2).dp)
                    .padding(start = 6.dp, end = 6.dp)
                ,
                state = state
            ) {

                // Only the first two addresses are shown here. "See all" opens the full list.
                itemsIndexed(list.take(2)) { index, customAddress ->
                    AddressItem(
                        _modifier = Modifier,
                        address = customAddress,
                        selected = selectedAddresState.value,
                        fillMaxWidth = false,
                        comesFrom = ComeFrom.CHECKOUT.comeFrom,
                        onItemClick = { address ->
                            selectedAddresState.value = address
                            onItemClicked(address)
                            Log.v("selectedAddress_listView", address.toString())
                        },
                        deleteClick = {},
                        updateClick = {
                            handleUpdateClick(
                                customAddress,
                                navController,
                                true,
                                Screens.CHECKOUT_SCREEN.name
                            )
                        },
                        onCurrentLocationClick = {}
                    )
                }
            }
        }
    }
}
