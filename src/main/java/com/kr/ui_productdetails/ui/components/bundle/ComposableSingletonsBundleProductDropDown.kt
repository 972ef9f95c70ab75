/*
 * Renders one row for a bundle product option: the product name, plus a sold-out badge when the
 * option's stock status is flagged. The caller passes the selected option, which may be null. A
 * single stock check decides both the name colour and whether the badge appears. The check treats
 * only the exact strings "outOfStock" and "forceOutOfStock" as sold out, so any other status,
 * including null, counts as in stock.
 */
package com.kr.ui_productdetails.ui.components.bundle

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.component_domain.model.product.bundle.BundleItem
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_component.R

object ComposableSingletonsBundleProductDropDown {

    /**
     * A null option, or a missing product or stock, makes the safe calls yield null. The list
     * never contains null, so the flag is true: the name is empty, drawn in primaryColor, with no
     * badge. For status "outOfStock" the flag is false, so the name uses inputTextColor and the
     * badge is shown.
     */
    internal val lambda1: @Composable (BundleItem.ProductBundleItemOption?) -> Unit = { selectedOption ->
        // True when the option's stock status is not one of the out-of-stock states
        val isOptionOutOfStock = !listOf("outOfStock", "forceOutOfStock")
            .contains(selectedOption?.product?.stock?.stockLevelStatus)
        Log.v("forceOutOfStock", isOptionOutOfStock.toString())
        Row(
            Modifier
                .fillMaxSize()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With the badge present, weights 4.5 and 1.5 give the name three quarters of the row
            // (4.5 of 6). Without the badge, the name is the only weighted child and fills the
            // row. Names longer than two lines end in an ellipsis.
            Text(
                text = selectedOption?.product?.productName ?: "",
                color = if (isOptionOutOfStock) primaryColor else inputTextColor,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(4.5f),
                maxLines = 2
            )
            // The badge appears only when the status matched one of the two sold-out strings.
            if (!isOptionOutOfStock)
                Box(
                    modifier = Modifier
                        .weight(1.5f)
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .clip(RoundedCornerShape(20.dp))
                        .background(Color(0xFFE5E9EC)),
                    contentAlignment = Alignment.Center
                ) {
                    // The label is padded 7 dp horizontally and 4 dp vertically inside the rounded
                    // grey box.
                    Text(
                        text = stringResource(R.string.soldout),
                        color = primaryColor,
                        lineHeight = 16.sp,
                        modifier = Modifier.padding(7.dp, 4.dp),
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
        }
    }
}
