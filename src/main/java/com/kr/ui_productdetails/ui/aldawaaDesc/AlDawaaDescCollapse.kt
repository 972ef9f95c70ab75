/*
 * Shows the product descriptions in a lazy list fixed at 250 dp tall, so a long list scrolls
 * inside that box rather than stretching the screen; each entry is drawn by AlDawaaDescItem with
 * the same isExpand flag.
 */
package com.kr.ui_productdetails.ui.aldawaaDesc

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kr.component_domain.model.product.ProductModel

@Composable
fun AlDawaaDescCollapse(aldawaaDescriptionsList: List<ProductModel.AldawaaDescriptions>?, isExpand: Boolean) {
    // A null or empty list draws nothing, not even the empty 250 dp box.
    if (!aldawaaDescriptionsList.isNullOrEmpty()) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp)
        ) {
            items(aldawaaDescriptionsList.size) { index ->
                AlDawaaDescItem(aldawaaDescriptionsList[index], isExpand)
                // Padding 7 dp on every side of an empty spacer gives a 14 dp gap, added after the
                // last entry too.
                Spacer(Modifier.padding(7.dp))
            }
        }
    }
}
