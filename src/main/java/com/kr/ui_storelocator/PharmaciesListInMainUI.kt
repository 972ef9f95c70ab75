/*
 * Shows the first few stores of a list and a "see all" row that hands the list to another screen.
 * The list is cleaned once, and that cleaned list feeds both the preview cards and the saved state
 * written on click. The click writes both values into the current back stack entry before calling
 * Action and navigating, so they are already in place when the new screen looks back at the entry
 * it came from.
 */
package com.kr.ui_storelocator

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.google.gson.Gson
import com.kr.components.ui.theme.primaryColor
import com.kr.core.Screens
import com.kr.core_domain.model.Store

// "See all" label followed by an arrow icon.
private val lambda1: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.see_all), color = primaryColor, fontSize = 16.sp
    )
    Spacer(modifier = Modifier.size(2.dp))
    Icon(
        painter = painterResource(R.drawable.ic_arrow), contentDescription = "arrow", modifier = Modifier
            .height(27.dp)
            .width(27.dp)
    )
}

/**
 * The first stores found, under the map, with "see all", which hands the whole list and the
 * pharmacy type's name to the pharmacies list screen (through this entry's savedStateHandle, where
 * that screen reads them) and opens it.
 */
@Composable
fun PharmaciesListInMainUI(
    navController: NavController,
    listStores: List<Store?>,
    viewModelObject: StoreLocatorViewModel,
    Action: () -> Unit
) {
    // Nulls are dropped, and so is any store equal to a default Store(); for example [a, null,
    // Store(), b] becomes [a, b].
    val stores = listStores.filterNotNull().filter { it != Store() }
    // With nothing left, the composable emits nothing at all, not even the padding or the "see
    // all" row.
    if (stores.isEmpty()) return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shows at most three cards, each with the working-hours link and a click that does
        // nothing; a list of two shows two.
        stores.take(3).forEach { store ->
            PharmacyItem(Modifier, store, true) { }
            Spacer(Modifier.size(16.dp))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Serializes the whole cleaned list, not only the three cards shown, so the
                    // next screen gets every store.
                    navController.currentBackStackEntry?.savedStateHandle?.set("stores", Gson().toJson(stores))
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        "pharmacyName",
                        viewModelObject.pharmaciesName.value
                    )
                    // Runs the caller's hook after the saved state is written and before
                    // navigation.
                    Action()
                    navController.navigate(Screens.PHARMACIES_LIST_STORE_LOCATOR_SCREEN.name)
                },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            content = lambda1
        )
    }
}
