/*
 * Draws one pill-shaped, elevated address-title card for a lazy row. Its look and its click both
 * go through the shared selection state: SelectAddressTitle writes selectedIndex, and this
 * function reads it to decide the border.
 */
package com.kr.ui_profile.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.profile_domain.model.AddressTitleData

@Composable
internal fun LazyItemScope.AddressTitleItem(
    items: List<AddressTitleData>,
    index: Int
) {
    // Indexing throws if index lies outside items; AddressTitleLazyRow passes only 0 up to size
    // minus one.
    val data = items[index]

    // A card whose index equals selectedIndex gets a 2dp secondaryColor pill border, and any other
    // card gets a white background instead. For example, with selectedIndex 2, only the third card
    // is outlined. Both cases are 40 by 132dp, and each composition builds a new
    // SelectAddressTitle for this index and item.
    Card(
        onClick = SelectAddressTitle(index, data),
        modifier = if (selectedIndex == index)
            Modifier
                .border(
                    BorderStroke(2.dp, secondaryColor),
                    shape = RoundedCornerShape(50)
                )
                .height(40.dp)
                .width(132.dp)
        else
            Modifier
                .height(40.dp)
                .width(132.dp)
                .background(whiteColor),
        shape = RoundedCornerShape(50),
        colors = CardDefaults.cardColors(
            containerColor = whiteColor,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 10.dp,
        )
    ) {
        AddressTitleCardContent(data = data)
    }
}
