/*
 * Shows the stores from the view model's area search and returns to the previous screen once one
 * is picked. The list comes from the current store-by-area state. A click stores the choice in the
 * view model and raises a saved flag. An effect keyed on that flag sets the hand-back marker, pops
 * the back stack and lowers the flag again.
 */
package com.kr.ui_prescription.collectanddelivery.collect

import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.kr.core_domain.model.Store
import com.kr.prescription_domain.prescriptioncollect.PickUpStoresModel

@SuppressLint("SuspiciousIndentation")
@Composable
fun AllStoresCollectScreen(viewModel: ClickAndCollectViewModel,navController: NavController) {
    // Built on first use in each composition; a null response or null store list gives an empty
    // list.
    val _list: List<Store> by lazy {
        (viewModel.storesByAreaState.value as CollectState<PickUpStoresModel>).response?.store
            ?: emptyList()
    }
    // Saved across configuration changes so a pending selection survives recreation.
    var btnSelectStore = rememberSaveable {
        mutableStateOf(false)
    }
    // Once a store with an address has been picked, hand it back to the previous screen
    LaunchedEffect(key1 = btnSelectStore.value, block = {
        Log.v("btnSelectStore up",btnSelectStore.value.toString())
        if (btnSelectStore.value && viewModel.selectedStore.value?.address!=null) {
            Log.v("btnSelectStore down",btnSelectStore.value.toString())
            viewModel.handleFromAll.value="fromAll"
            navController.popBackStack()
            // Lowering the flag lets a later click change the key from false to true and run the
            // effect again.
            btnSelectStore.value= false
        }

    })

        Log.v("_list", _list.toString())
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The store is set before the flag is raised, so the effect sees the new selection
            // when it runs.
            StoresList(
                stores = _list,
                selectedStore = viewModel.selectedStore.value,

                onFavoriteClick = { store ->
                    Log.v(
                        "btnSelectStore down in",
                        viewModel.selectedStore.value.toString()
                    )
                    viewModel.selectedStore.value = store
                    btnSelectStore.value = true
                }, isAll = true,
            )
        }

}
