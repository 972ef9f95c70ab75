/*
 * Renders the delivery modes as a fixed-height, non-scrolling list and tracks which one is
 * selected. The selection lives in remembered local state, seeded from the passed mode and updated
 * when a row reports a click, which also forwards the mode to the caller's callback.
 */
package com.kr.ui_checkout.ui.deliverymodes

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.kr.checkout_domain.model.DeliveryModesResponseModel

/**
 * Delivery modes List Screen , THis screen show the delivery modes in list
 * with as selection item
 * **/
@Composable
fun DeliveryModesList(
    deliveryModes : DeliveryModesResponseModel,
    selectDeliveryModes: DeliveryModesResponseModel.DeliveryMode,
    deliveryMode : ((DeliveryModesResponseModel.DeliveryMode) -> Unit))
{
    // Row count used for the list height; stays 1 when the response has no list (null), but
    // becomes 0 for an empty list.
    var sizeItem = 1
    // Remembered across recompositions and starts as a default DeliveryMode until a caller's mode
    // or a click replaces it.
    var selectedDeliveryModes by remember {
        mutableStateOf(DeliveryModesResponseModel.DeliveryMode())
    }
    deliveryModes.let {
        it.deliveryModes?.let { list ->
            sizeItem = (list.size)
        }
    }
    /** set selected delivery mode **/
    selectDeliveryModes.let {
        it.type?.let {data->
            if(!data.code.isNullOrEmpty()) {
                // Runs on every recomposition, so whenever the passed mode has a non-empty type
                // code it overwrites the local selection.
                selectedDeliveryModes = selectDeliveryModes
            }
        }
    }
    Column(Modifier,
        Arrangement.Top, Alignment.CenterHorizontally) {
        Log.v("selectedDeliveryModes","DeliveryModesListScreen $selectedDeliveryModes , parm: $selectDeliveryModes")
        val state = rememberLazyListState()

        // Scrolling is off, so the height must fit every row: 3 modes give 35*3+40 = 145dp, a null
        // list 75dp.
        LazyColumn(
            modifier = Modifier
                .padding((10f).dp)
                .height((35 * sizeItem + 40).dp)
                .background(Color.White)
            ,
            state = state,
            contentPadding = PaddingValues(vertical = (5f).dp),
            userScrollEnabled = false
        ) {
            item {

            }
            itemsIndexed(items = deliveryModes.deliveryModes.orEmpty()) { _, item ->
                item?.let {
                    DeliveryModesItems(it, selectedDeliveryModes) {
                        // Updates local state first so the row redraws as selected, then notifies
                        // the caller.
                        selectedDeliveryModes = it
                        deliveryMode(it)
                    }
                }
                // Adds spacing after each row, including the last.
                Spacer(Modifier.padding((7f).dp))
            }
        }
    }
}
