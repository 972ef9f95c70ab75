/*
 * Renders a product's price in a list cell: bundle products and missing or zero prices get an
 * empty padded text, and any other price goes to the shared price component at medium weight and
 * 16 sp.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.theme.primaryColor

@Composable
fun BundlePriceCellView(
    product: ProductModel,
    productValue: Double?,
    missingProduct:Boolean? = false
) {
    // A bundleProduct value of true blanks the price whatever productValue holds; false or null
    // passes productValue through, so 12.5 reaches the price component as 12.5.
    var price = if(product.bundleProduct==true) 
        null 
    else if(missingProduct == true)
        productValue else productValue

    // The empty Text keeps the same 8 dp start padding as the price branch, so the slot keeps its
    // offset when nothing is shown.
    if (price == null || price == 0.0)
          Text(
            modifier = Modifier.padding(start = 8.dp), text = "",
            style = MaterialTheme.typography.bodyMedium,
            color = primaryColor,
            maxLines = 1,
        ) else
        TextPriceComponent(
            amount = price,
            fontWeight = FontWeight.Medium,
            fontSize = 16.sp,
            modifier = Modifier.padding(start = 8.dp)
        )
}
