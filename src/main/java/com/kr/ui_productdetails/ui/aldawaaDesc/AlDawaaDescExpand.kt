/*
 * Shows every product description in a plain column that grows to fit all entries and has no
 * scrolling of its own; each entry is drawn by AlDawaaDescItem with the shared isExpand flag.
 */
package com.kr.ui_productdetails.ui.aldawaaDesc

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kr.component_domain.model.product.ProductModel

@Composable
fun AlDawaaDescExpand(
    aldawaaDescriptionsList: List<ProductModel.AldawaaDescriptions>?,
    isExpand: Boolean
) {
    // A null or empty list draws nothing at all.
    if (!aldawaaDescriptionsList.isNullOrEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            aldawaaDescriptionsList.forEach {
                AlDawaaDescItem(it, isExpand)
                // Same 14 dp gap as the collapsed list, also after the last entry.
                Spacer(Modifier.padding(7.dp))
            }
        }
    }
}
