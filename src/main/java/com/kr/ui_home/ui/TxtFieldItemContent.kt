/*
 * Draws one row of a search-suggestion list: the product name as clickable single-line text, then
 * spacing, with a divider between rows. The class is built once with the shared item list and
 * state holders, and invoke is called for each row index. A click runs SuggestionClickAction with
 * that row's product, the navigation controller and the mutable states for search text, the gift
 * card web view flag and the search type event, so those states are shared with the calling
 * screen.
 */
package com.kr.ui_home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.theme.dividerSearch
import com.kr.components.ui.theme.whiteColor

class TxtFieldItemContent(
        private val items : List<ProductModel>,
        private val lastIndex : Int,
        private val navController: NavController,
        private val searchValue: MutableState<TextFieldData>,
        private val analyticsManager: AnalyticsManager,
        private val openBuyGiftCardWebView: MutableState<Boolean>,
        private val searchTypeEvent: MutableState<String>
){
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        Text(item.productName.toString(),
                style = MaterialTheme.typography.titleSmall,
                color = whiteColor,
                maxLines = 1,
                modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = 0.dp)
                        .clickable(onClick = SuggestionClickAction(item, navController, searchValue, analyticsManager, openBuyGiftCardWebView, searchTypeEvent))
        )
        Spacer(modifier = Modifier.padding(7.dp))
        // With three items and lastIndex 2, dividers follow rows 0 and 1 only.
        if (index != lastIndex) {
            Divider(color = dividerSearch, thickness = 1.dp, startIndent = 0.dp)
        }
        Spacer(modifier = Modifier.padding(7.dp))
    }
}
