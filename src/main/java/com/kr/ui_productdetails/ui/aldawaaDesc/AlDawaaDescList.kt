/*
 * Renders a product details section as a column: a title, a divider, the description list in one
 * of two forms, a toggle label and a closing divider. A remembered boolean picks the form; it
 * starts false, so the first composition shows the collapsed form, and tapping the label flips it
 * and recomposes. When the list is null or empty, neither form is drawn, but the title, toggle
 * label and dividers still appear.
 */
package com.kr.ui_productdetails.ui.aldawaaDesc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.calendar.clickable
import com.kr.components.ui.theme.dividerColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.ui_productdetails.R

@Composable
fun AlDawaaDescList(aldawaaDescriptionsList: List<ProductModel.AldawaaDescriptions>?) {
    // remember keeps the flag across recompositions only, so it goes back to false whenever this
    // composable leaves the composition, for example after a configuration change.
    var isExpanded by remember { mutableStateOf(false) }
    // Padding comes before background in the chain, so the white fill covers only the inner area
    // and the 16dp side margins stay uncoloured.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .background(color = whiteColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
         Text(
           text = stringResource(id = R.string.product_details),
           style = MaterialTheme.typography.titleMedium,
           modifier = Modifier.padding(8.dp),
           color = primaryColor,
         )
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = dividerColor,
            thickness = 2.dp
           )

        // Padding on an empty Spacer pads every side, so this gives a gap of about 20dp (10dp
        // above plus 10dp below).
        Spacer(modifier = Modifier.padding(10.dp))

        // Each branch repeats the null-or-empty check, so an absent list draws nothing in either
        // state.
        if (isExpanded) {
            if (!aldawaaDescriptionsList.isNullOrEmpty()) {
                // The expanded form gets true as its second argument, and the collapsed form below
                // gets false.
                AlDawaaDescExpand(aldawaaDescriptionsList, true)
            }
        } else {
            if (!aldawaaDescriptionsList.isNullOrEmpty()) {
                AlDawaaDescCollapse(aldawaaDescriptionsList, false)

            }
        }


        // The label text follows the flag, and each tap inverts it, which recomposes the branch
        // above.
        Text(
            text = if (isExpanded) stringResource(id = R.string.show_less)
            else stringResource(id = R.string.read_more),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickable { isExpanded = !isExpanded }
                .padding(8.dp),
            color = primaryColor,
            style = MaterialTheme.typography.titleMedium
        )

        // This closing divider matches the one under the title and frames the section.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = dividerColor,
            thickness = 2.dp
           )
    }
}
