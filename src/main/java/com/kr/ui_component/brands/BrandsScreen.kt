/*
 * Renders a brands strip. A key built from the type code, slot index and component index drives
 * loading: when brand ids are present, ComponentViewModel loads components for them and the result
 * is written into remembered state. When that key leaves composition, it is passed to
 * brandsOnDispose. Each recomposition maps the loaded components to ComponentObj models and shows
 * them in a horizontal LazyRow under a title row. The item content, side-title click and
 * side-title content come from brands helper functions.
 */
package com.kr.ui_component.brands

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.component.Component
import com.kr.components.analytics.AnalyticsManager
import com.kr.ui_component.ComponentViewModel
import com.kr.ui_component.WhenStarted

@Composable
fun BrandsScreen(
    navController: NavController,
    brandIds: ArrayList<String>?,
    title: String?,
    titleColor: Color,
    fontColor: Color = Color.Unspecified,
    backgroundColor: Long? = 0L,
    componentViewModel: ComponentViewModel,
    typeCode: String? = "",
    contentSlotIndex: String? = "",
    componentIndex: String? = "",
    sideTitle: String?,
    sideTitleUrl: String?,
    categoryId: String?,
    comefromPageName: String? = "",
    analyticsManager:AnalyticsManager
) {

    val context = LocalContext.current

    // Null parts become "NA", so typeCode "B", a null slot index and componentIndex "3" give
    // "B_NA_3". The default empty strings stay empty, so all defaults give "__".
    val compKey = remember(typeCode, contentSlotIndex, componentIndex) {
        "${typeCode ?: "NA"}_${contentSlotIndex ?: "NA"}_${componentIndex ?: "NA"}"
    }
    Log.v("compKey_brands", compKey.toString())
    // Keyed on compKey, so a change in any of the three inputs starts again from an empty list
    // until the new load calls back.
    val componentList = remember(compKey) { mutableStateOf<List<Component>>(listOf()) }

    // With null or empty brand ids, no load or dispose effect is registered, and the row renders
    // with no items.
    if (!brandIds.isNullOrEmpty()) {

        WhenStarted(compKey) {
            componentViewModel.loadComponents(
                brandIds,
                typeCode,
                contentSlotIndex,
                componentIndex
            ) {
                // Writing the state triggers recomposition, which rebuilds brandsModelList from
                // the new components.
                componentList.value = it
            }
        }
        // The onDispose lambda captures the compKey of its own run. When the key changes, the old
        // key is disposed before the effect is registered for the new one.
        DisposableEffect(compKey) {
            onDispose {
                brandsOnDispose(componentViewModel , compKey)
            }
        }
    }

    Spacer(modifier = Modifier.size(8.dp))

    // Only the bottom corners are rounded; the top corners stay square.
    val circleRadius = 28.dp
    Surface(
        shape = RoundedCornerShape(
            bottomEnd = circleRadius,
            bottomStart = circleRadius
        )
    ) {

        Column(
            Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            val brandsJsonList = ArrayList<String>()
            val brandsModelList = ArrayList<ComponentObj>()
            // Null link, uid, name and typeCode fall back to empty strings. The models keep the
            // order of the loaded list.
            componentList.value.forEachIndexed { index, it ->
                val model = ComponentObj(
                    it.mobileUrl.toString(),
                    it.mobilelLinkUrl ?: "",
                    it.uid ?: "",
                    it.name ?: "",
                    it.typeCode ?: "",
                )
                brandsModelList.add(model)

                brandsJsonList.add(componentList.value[index].mobileUrl.toString())
            }


            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 5.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                // With a null title, no text is drawn. The side button then sits at the end
                // because of SpaceBetween.
                title?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .alignBy(FirstBaseline),
                        color = titleColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                }

                // The click handler is built from categoryId, sideTitleUrl and navController.
                if (!sideTitle.isNullOrEmpty()) {
                    TextButton(
                        onClick = brandsSideTitleClick(categoryId , sideTitleUrl , navController),
                        modifier = Modifier.alignBy(FirstBaseline), content = brandsSideTitleContent(sideTitle , titleColor)
                    )
                }
            }


            // Remembered so the scroll position survives recompositions, including when the list
            // is refilled.
            val rowState = rememberLazyListState()
            LazyRow(
                modifier = Modifier.fillMaxSize(),
                state = rowState,
                contentPadding = PaddingValues(2.dp),
                reverseLayout = false,
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                userScrollEnabled = true,
                content = brandsLazyRowContent(
                    brandsModelList,
                    context,
                    componentViewModel,
                    sideTitle,
                    navController,
                    analyticsManager,
                    comefromPageName
                )
            )
        }

    }
}
