/*
 * Renders a gray panel with rounded bottom corners that lists easy-order prescription items.
 * Inside, a header shows the item count, followed by a fixed-height LazyColumn that draws each
 * item with EasyOrderDetailsItem using the shared image loader. The list height is recomputed from
 * the item count on every recomposition. A null or empty list leaves only the empty panel.
 */
package com.kr.ui_prescription.prescriptionprofile

import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.kr.components.ui.theme.backgroundGray
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel
import com.kr.ui_prescription.R

@SuppressLint("UnrememberedMutableState")
@Composable
fun EasyOrderItemsList(
    easyOrderData: List<PrescriptionListResponseModel.Response.Item>?,
    imageLoader: ImageLoader
) {

    val context = LocalContext.current

    // The height in dp for the LazyColumn, reassigned from the current list size on each
    // recomposition, so the remembered value carries no state between recompositions.
    var listSize by remember {
        mutableStateOf(0)
    }


    Log.v("easyOrderDataAfter 1", easyOrderData.toString())
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                backgroundGray,
                shape = RoundedCornerShape(
                    topStart = 0.dp, topEnd = 0.dp,
                    bottomStart = 30.dp, bottomEnd = 30.dp
                )
            ),
        contentAlignment = Alignment.TopStart
    )
    {

        // Holds the first item only for the log line below and plays no part in rendering.
        val list = easyOrderData?.firstOrNull()

        Log.v("easyOrderDataAfter 1111", "$easyOrderData   +++++++${list}")

        // Each row is given 120dp of list height
        listSize = if (easyOrderData != null) easyOrderData.size.times(120) else 0
        Column(modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start)
        {
            // Elements are non-nullable, so this holds only when the list is non-null and
            // non-empty.
            if (easyOrderData?.firstOrNull() != null && (easyOrderData == null || easyOrderData.size >= 1)) {

                // Appends the count in parentheses to the localized items label, e.g. three items
                // give the label followed by "(3)".
                val itemsText = context.resources.getString(R.string.items) + "(" +
                        "${easyOrderData?.size}" + ")"
                Text(
                    itemsText,
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier.padding(16.dp)
                )

                val listState = rememberLazyListState()
                // The height is fixed at 120dp per item, e.g. four items give 480dp, and padding
                // and spacers fall inside it, so taller content scrolls within the list instead of
                // enlarging the panel.
                LazyColumn(
                    modifier = Modifier
                        .padding(16.dp)
                        .height(listSize.dp),
                    state = listState,
                    contentPadding = PaddingValues(vertical = 5.dp)
                )
                {
                    // The guard above already rules out null, so the empty-list fallback is not
                    // reached and the index is ignored.
                    itemsIndexed(easyOrderData ?: emptyList()) { _, item ->

                        Log.v("easyOrderDataAfter item 1", item.toString())
                        EasyOrderDetailsItem(item = item, imageLoader = imageLoader)
                        // Padding on an empty Spacer yields 14dp of gap after every row, the last
                        // one included.
                        Spacer(modifier = Modifier.padding(7.dp))
                    }

                }
            }

        }
    }
}
