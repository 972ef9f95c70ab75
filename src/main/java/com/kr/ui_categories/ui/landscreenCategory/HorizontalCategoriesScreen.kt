/*
 * Shows a horizontally scrolling row of category chips under a "Categories" header, inside a
 * surface with rounded bottom corners. The caller supplies the category list and the
 * CategoriesViewModel, whose imageLoader loads each chip's icon. A Hilt-provided
 * ComponentViewModel supplies the current userType. Tapping a chip builds a "/c/<id>" link and
 * hands it, with the context, userType and NavController, to clickHanding, then shows a short
 * toast naming the category.
 */
package com.kr.ui_categories.ui.landscreenCategory

import android.widget.Toast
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.component_domain.model.product.cateogry.Category
import com.kr.components.CustomReusableImage
import com.kr.components.clickHandling.clickHanding
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_component.ComponentViewModel
import com.kr.ui_component.product.category_component.CategoriesViewModel

@Composable
fun HorizontalCategoriesScreen(
    navController: NavController, viewModel: CategoriesViewModel, list: List<Category>,
    onItemClicked: (Category) -> Unit
) {
    // hiltViewModel scopes this instance to the nearest ViewModelStoreOwner. Its userType is read
    // only inside each click lambda, so a click uses the value current at tap time, not the one
    // from composition.
    val localComponentViewModel: ComponentViewModel = hiltViewModel()
    // The same context is used for clickHanding, the toast and CustomReusableImage.
    val localContext = LocalContext.current
    val localList = list ?: emptyList()
    // The primaryColor background sits in the modifier chain outside the Surface's own shape, so
    // it is not clipped by the 28dp bottom corners and shows through where those corners are
    // rounded away.
    androidx.compose.material3.Surface(modifier = Modifier.background(primaryColor),
        shape = RoundedCornerShape(bottomStart = 28.dp, bottomEnd = 28.dp)) {
        // With an empty list the Surface is still composed, but nothing is drawn inside it, not
        // even the header text.
        if (localList.isNotEmpty()) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                androidx.compose.material3.Text(
                    text = "Categories",
                    modifier = Modifier.padding(start = 10.dp, top = 24.dp),
                    style = MaterialTheme.typography.bodyMedium
                )
                // The remembered state keeps the row's scroll position across recompositions of
                // this screen.
                val lazyListState = rememberLazyListState()
                // A 50 percent corner shape turns the row's clip into a pill: each end is a half
                // circle whose radius is half the row's height.
                LazyRow(
                    modifier = Modifier
                        .clip(RoundedCornerShape(50)),
                    state = lazyListState,
                    contentPadding = PaddingValues(start = 7.dp, end = 2.dp, top = 16.dp, bottom = 32.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    userScrollEnabled = true
                ) {
                    // No key is passed, so items are tracked by position. The remembered
                    // MutableInteractionSource in each item belongs to the index, not the
                    // category, if the list is reordered.
                    items(localList.size) { index ->
                        val itemCategory = localList[index]
                        // Clipping the Card to the same 50 percent shape keeps the bounded ripple
                        // inside the pill outline. On click, clickHanding runs first with a link
                        // built from the id, so id 12 gives "/c/12". The toast then shows, for
                        // example "Shoes is clicked". A null name would appear as "null is
                        // clicked".
                        androidx.compose.material3.Card(
                            modifier = Modifier
                                .clip(RoundedCornerShape(50))
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(
                                        bounded = true,
                                        color = primaryColor
                                    ),
                                    enabled = true,
                                    onClickLabel = null,
                                    role = Role.Button,
                                    onClick = {
                                        clickHanding(
                                            uriLink = "/c/${itemCategory.id}",
                                            context = localContext,
                                            userType = localComponentViewModel.userType.value,
                                            navController = navController
                                        )
                                        Toast
                                            .makeText(
                                                localContext,
                                                "${itemCategory.name} is clicked",
                                                Toast.LENGTH_SHORT
                                            )
                                            .show()
                                    }
                                ),
                            shape = RoundedCornerShape(50),
                            border = BorderStroke(width = 1.dp, color = primaryColor)
                        ) {
                            // The white background fills the chip's content area, so the Card's
                            // default container color is hidden behind it.
                            Row(
                                modifier = Modifier
                                    .background(Color.White)
                                    .padding(8.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The 4dp end padding is taken from inside the 30dp size, which
                                // leaves about 26dp of width for the icon and gives a gap before
                                // the label.
                                CustomReusableImage(
                                    context = localContext,
                                    modifier = Modifier
                                        .size(30.dp)
                                        .padding(end = 4.dp),
                                    url = itemCategory.icon,
                                    imageLoader = viewModel.imageLoader
                                )
                                // A null category name is shown as an empty label rather than the
                                // text "null", unlike the toast message.
                                androidx.compose.material3.Text(
                                    text = itemCategory.name ?: "",
                                    color = primaryColor,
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
