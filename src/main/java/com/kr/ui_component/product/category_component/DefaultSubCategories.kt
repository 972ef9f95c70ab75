/*
 * Shows a titled horizontal strip of pill-shaped sub-category cards for one parent category and
 * opens a category's page when its card is tapped. A key built from the slot identifiers and
 * category id drives everything: the view model loads the categories under it, the result goes
 * into local state that the row reads, and the work is cancelled under the same key when the
 * component is disposed. Each tap first hands the route to clickHanding, with the view model's
 * user type read at that moment, and then reports the click to AnalyticsManager.
 */
package com.kr.ui_component.product.category_component

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.component_domain.model.product.cateogry.Category
import com.kr.components.CustomReusableImage
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.clickHandling.clickHanding
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_component.R
import com.kr.ui_component.WhenStarted

/**
 * An empty categoryId skips both loading and the cancel hook, so the list stays empty and the
 * Surface draws nothing.
 */
@Composable
fun DefaultSubCategories(
    navController: NavController,
    categoryId: String,
    titleColor: Color,
    title: String?,
    typeCode: String? = "",
    contentSlotIndex: String? = "",
    componentIndex: String? = "",
    comefromPageName: String? = "",
    analyticsManager: AnalyticsManager
) {
    // The view model comes from the nearest owner rather than from this composable, so it can
    // outlive it; that is why its work is cancelled explicitly on dispose below.
    val vm: CategoriesViewModel = hiltViewModel()
    val context = LocalContext.current
    // Nulls become "NA" but empty strings stay empty: typeCode null, slot "3", component "1",
    // category "42" gives "NA_3_1_42", while typeCode "" gives "_3_1_42".
    val key = remember(typeCode, contentSlotIndex, componentIndex, categoryId) {
        // Identifies this component instance for loading and cancelling its work
        "${typeCode ?: "NA"}_${contentSlotIndex ?: "NA"}_${componentIndex ?: "NA"}_$categoryId"
    }
    // Keyed on the same value, so a new key starts from an empty list and the row hides until the
    // new result arrives instead of showing the previous category's items.
    var categories by remember(key) { mutableStateOf<List<Category>>(emptyList()) }
    if (categoryId.isNotEmpty()) {
         WhenStarted(key) {
            // The raw nullable identifiers go to the view model, not the "NA" forms used in the
            // key; each delivered list replaces the current one whole.
            vm.loadCategories(categoryId, typeCode, contentSlotIndex, componentIndex) {
                categories = it
            }
        }
        // Runs onDispose both when the component leaves composition and when the key changes,
        // cancelling the work registered under the key being left.
        DisposableEffect(key) {
            onDispose { vm.cancelCategoryWork(key) }
        }
    }
    Surface {
        // While the list is empty the whole column is skipped, title included, so no empty heading
        // is drawn.
        if (categories?.isNotEmpty() == true)

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Log.v("category", "title in home: $title ${stringResource(R.string.categories)}")
                // A null title falls back to the string resource; an empty string is kept as given
                // and renders as blank text.
                val title = title ?: stringResource(R.string.categories)
                Text(
                    modifier = Modifier.padding(start = 10.dp),
                    text = title,
                    color = titleColor,
                    style = MaterialTheme.typography.titleSmall,
                )

                val state = rememberLazyListState()
                LazyRow(
                    state = state,
                    contentPadding = PaddingValues(
                        start = 7.dp,
                        top = 16.dp,
                        end = 2.dp,
                        bottom = 32.dp
                    ),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // No item key is given, so items are tracked by position and each remembered
                    // interaction source stays with its index, not with a category.
                    items(categories) { category ->
                        val shape = RoundedCornerShape(50)
                        val border =
                            BorderStroke(
                                1.dp, titleColor
                            )
                        val rippleConfig = ripple(
                            bounded = true,
                            color = primaryColor
                        )
                        // Each card gets its own source, so pressing one card shows a ripple only
                        // on that card.
                        val interactionSource = remember { MutableInteractionSource() }
                        // The route "/c/<id>" is used twice, for navigation and as the analytics
                        // target; analytics gets an empty string in place of a null name or page
                        // name and an empty third argument.
                        Card(
                            modifier =
                                Modifier
                                    .clip(RoundedCornerShape(50))
                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication = rippleConfig,
                                        enabled = true,
                                        role = Role.Button,
                                        onClick = {
                                            Log.v("clicks", "Category -> HomeCategory ${category.id}")
                                            clickHanding("/c/${category.id}",
                                                navController = navController,
                                                userType =  vm.userType.value,
                                                context = context)
                                            analyticsManager.onClickComponentEvent(
                                                category.name ?: "",
                                                "defaultSubCategories",
                                                "",
                                                "/c/${category.id}",
                                                comefromPageName ?: ""
                                            )
                                        }
                                    )
                            ,
                            shape = shape,
                            border = border,
                        ) {
                            Row(
                                modifier = Modifier
                                    .background(Color.White)
                                    .padding(8.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The size is set before the padding, so the 4 dp end padding
                                // comes out of the 25 dp box: the image gets 21 by 25 dp and
                                // FillBounds stretches it to fill that.
                                CustomReusableImage(
                                    context,
                                    Modifier
                                        .size(25.dp)
                                        .padding(end = 4.dp),
                                    category.icon,
                                    vm.imageLoader,
                                    ContentScale.FillBounds,
                                    )
                                // A category with a null name shows only its icon.
                                category.name?.let {
                                    Text(
                                        text = it,
                                        color = titleColor,
                                        fontSize = 14.sp,
                                        textAlign = TextAlign.End,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                }
                            }
                        }
                    }
                }
            }
    }
}
