/*
 * Shows a titled horizontal row of sub-category cards for one category, and draws nothing until a
 * non-empty list has loaded. LandingSubCategories builds a key from the slot parameters and the
 * category id. It starts a load under WhenStarted with that key, keeps the result in remembered
 * state, and cancels work for that key on dispose. LandingSubCateogryItem draws each card. A
 * card's click callback navigates to "/c/<id>" and then reports a click event to the analytics
 * manager.
 */
package com.kr.ui_component.product.category_component

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.ImageLoader
import com.kr.component_domain.model.product.cateogry.Category
import com.kr.components.CustomReusableImage
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.clickHandling.clickHanding
import com.kr.core.Constants
import com.kr.ui_component.R
import com.kr.ui_component.WhenStarted

@Composable
fun LandingSubCategories(
    navController: NavController,
    categoryId: String,
    titleColor: Color,
    backgroundColor: Color,
    title: String?,
    typeCode: String? = "",
    contentSlotIndex: String? = "",
    componentIndex: String? = "",
    comefromPageName: String,
    analyticsManager: AnalyticsManager,
) {
    // hiltViewModel returns one shared instance per ViewModelStoreOwner, so several of these rows
    // on one screen use the same ViewModel. The flow key below keeps their work apart.
    val viewModel: CategoriesViewModel = hiltViewModel()
    val context = LocalContext.current
    // Key of this component instance, also used to cancel its loading work
    val flow = remember(typeCode, contentSlotIndex, componentIndex, categoryId) {
        "${typeCode ?: "NA"}_${contentSlotIndex ?: "NA"}_${componentIndex ?: "NA"}_${categoryId}"
    }
    // The state is keyed by flow, so changing any of the four inputs starts with a fresh empty
    // list, and the row hides until the new load finishes. Example: a null typeCode with slot "3",
    // component "1" and id "42" gives the key "NA_3_1_42".
    var categoriesList = remember(flow) { mutableStateOf<List<Category>>(emptyList()) }
    // With an empty categoryId nothing loads and no cancel effect is registered, so the list stays
    // empty and nothing renders.
    if (categoryId.isNotEmpty()) {
        // The load is tied to the flow key and writes its result into categoriesList through
        // onLoaded, which triggers recomposition.
        WhenStarted(flow) {
            viewModel.loadCategories(
                categoryId = categoryId,
                typeCode = typeCode,
                contentSlotIndex = contentSlotIndex,
                componentIndex = componentIndex,
                onLoaded = { categoriesList.value = it })
        }
        // onDispose runs when the row leaves composition or when flow changes. Work under the old
        // key is cancelled before the effect for the new key starts.
        DisposableEffect(flow) {
            onDispose {
                viewModel.cancelCategoryWork(flow)
            }
        }
    }

    // An empty result hides the title as well as the row.
    if (categoriesList.value.isNotEmpty()) {
        Column {
            // A null title falls back to the categories string resource. An empty string is still
            // shown as an empty title.
            Text(
                modifier = Modifier.padding(start = 10.dp, top = 24.dp),
                text = title ?: stringResource(id = R.string.categories),
                color = titleColor,
                style = MaterialTheme.typography.titleSmall,
            )
            val lazyListState = rememberLazyListState()
            LazyRow(
                state = lazyListState,
                contentPadding = PaddingValues(
                    start = 7.dp,
                    top = 16.dp,
                    end = 2.dp,
                    bottom = 32.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Items are addressed by index into the current list value, so each card reads the
                // same snapshot the size came from.
                items(categoriesList.value.size) {
                    val category = categoriesList.value[it]
                    // On click, navigation runs first and analytics second. The event gets the
                    // category name or "", the fixed label "landingSubCategories", an empty third
                    // argument, the same "/c/<id>" link, and the source page name.
                    LandingSubCateogryItem(
                        titleColor = titleColor,
                        backgroundColor = backgroundColor,
                        component = category,
                        context = context,
                        imageLoader = viewModel.imageLoader,
                        onCallClickHandling = {

                            clickHanding(
                                uriLink = "/c/${category.id}",
                                navController = navController,
                                userType = viewModel.userType.value,
                                context = context
                            )
                            analyticsManager.onClickComponentEvent(
                                category.name ?: "",
                                "landingSubCategories",
                                "", "/c/${category.id}",
                                comefromPageName
                            )
                        })
                }
            }
        }
    }
}

@Composable
fun LandingSubCateogryItem(
    titleColor: Color,
    backgroundColor: Color,
    component: Category,
    context: Context,
    imageLoader: ImageLoader,
    onCallClickHandling: () -> Unit,
) {
    val shape = RoundedCornerShape(20.dp)
    // When CURRENT_LANG is "ar", cards are 160x190 dp; otherwise they are 150x180 dp.
    val modifier = Modifier.width(if (Constants.CURRENT_LANG == "ar") 160.dp else 150.dp)
        .height(if (Constants.CURRENT_LANG == "ar") 190.dp else 180.dp)
    // The whole card is the click target, with 20 dp rounded corners and an 8 dp shadow.
    Surface(
        modifier = modifier.clickable { onCallClickHandling.invoke() },
        shape = shape,
        shadowElevation = 8.dp,
    ) {
        // The background fills the card and is clipped to the rounded shape by the Surface.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
        ) {
            // The name sits top-left with 12 dp insets. A null name shows as an empty label.
            Text(
                modifier = Modifier.align(Alignment.TopStart)
                    .padding(top = 12.dp, start = 12.dp, end = 12.dp),
                text = component.name ?: "",
                color = titleColor,
                fontSize = 18.sp,
            )
            // The icon box is 50x55 dp at the bottom-right. Its padding comes after size, so the
            // image is drawn inside that box rather than beyond it.
            CustomReusableImage(
                context,
                Modifier.size(width = 50.dp, height = 55.dp)
                    .align(Alignment.BottomEnd)
                    .padding(end = 12.dp, bottom = 5.dp),
                component.icon,
                imageLoader
            )
        }
    }
}
