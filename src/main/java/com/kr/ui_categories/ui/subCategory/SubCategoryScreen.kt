/*
 * Shows the subcategory page for the main category held in the categories view model: a rounded
 * header card with that category's background image, icon and name, above a list of its
 * subcategories. Each time the screen enters composition it reports the category name to analytics
 * and resets, then reinitializes, the filter view model's product and search list state. The
 * header text color comes from the category's textColor string, falling back to the theme primary
 * color. The navigation controller, image loader and logout callback are passed through to
 * SubCategoryList.
 */
package com.kr.ui_categories.ui.subCategory

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.components.CustomReusableImage
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.ui.theme.primaryColor
import com.kr.core.Constants
import com.kr.ui_component.product.category_component.CategoriesViewModel
import com.kr.ui_component.product.ui_filter.FilterViewModel

/**
 * Callers must also opt in to the experimental Material3 API this annotation marks.
 */
@ExperimentalMaterial3Api
@Composable
fun SubCategoryScreen(
    navController: NavController,
    viewModel: CategoriesViewModel,
    analyticsManager: AnalyticsManager,
    filterViewModel: FilterViewModel,
    logOut: () -> Unit
) {
    val context = LocalContext.current

    // Read from selectedMainCategory during composition, so a change to that state recomposes the
    // screen with the new list.
    val subCategoryList = viewModel.selectedMainCategory.value.subCategoryList
    // Falls back to the primary color when the category's text color can't be parsed
    var selectedMainCategoryTxtColor = primaryColor
    // parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" (for example "#FF0000" gives
    // opaque red); any value it rejects throws and is handled by the catch below.
    try {
        selectedMainCategoryTxtColor = Color(android.graphics.Color.parseColor(viewModel.selectedMainCategory.value.textColor))
    } catch (e: Exception) {
        selectedMainCategoryTxtColor = primaryColor
        Log.v("color","fontColorrrrrrrrrrrrrrrrrr2 "+e)
    }

    // Keyed on Unit, so this runs once each time the screen enters composition and not on
    // recomposition; if the selected category changes while the screen is shown, no new screen
    // event is sent.
    LaunchedEffect(Unit) {
        if (viewModel.selectedMainCategory.value.name != null) {
            analyticsManager.screenName(viewModel.selectedMainCategory.value.name ?: "")
            Log.v("screenNameEvent",viewModel.selectedMainCategory.value.name ?: "")
        }
        // The flags are cleared before the matching initialize calls, so both lists start from the
        // uninitialized state each time this screen is entered.
        filterViewModel.isProductListInitialized.value = false
        filterViewModel.isSearchListInitialized.value = false
        filterViewModel.initializeForProductList()
        filterViewModel.initializeForSearchList()
    }
    // The scaffold's inner padding is ignored because there is no top or bottom bar to avoid.
    Scaffold(modifier = Modifier.fillMaxWidth().fillMaxHeight()) { _ ->

        // Body Content
        Column(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color.White)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            // height(56.dp) comes before fillMaxSize, so the height stays at 56dp and only the
            // width fills; a 28dp corner radius is half that height, which gives fully rounded
            // ends.
            Card(
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxSize(),
                shape = RoundedCornerShape(28.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                Box(contentAlignment = Alignment.TopStart) {

                    // When the language is "ar", scaleX of -1 mirrors the background image
                    // horizontally to suit the right-to-left layout.
                    CustomReusableImage(
                        context,
                        // Apply the mirror fix modifier conditionally
                        if (Constants.CURRENT_LANG == "ar") Modifier.fillMaxSize().graphicsLayer(scaleX = -1f)
                        else Modifier.fillMaxSize(),
                        url = viewModel.selectedMainCategory.value.secondaryImage,
                        imageLoader = viewModel.imageLoader,
                        contentScale = ContentScale.FillBounds
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth()
                            .padding(start = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CustomReusableImage(
                            context,
                            modifier = Modifier.height(32.dp).width(32.dp),
                            url = viewModel.selectedMainCategory.value.icon,
                            imageLoader = viewModel.imageLoader
                        )
                        // With a null name only the icon is drawn in the row.
                        viewModel.selectedMainCategory.value.name?.let { name ->
                            Text(
                                text = name,
                                modifier = Modifier.padding(start = 16.dp),
                                color = selectedMainCategoryTxtColor,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.titleSmall
                            )
                        }

                    }
                }
            }
            // As the only weighted child of the Column, the list takes all the height left below
            // the header card, whatever the weight value is.
            SubCategoryList(
                navController,
                modifier = Modifier
                    .weight(9f)
                    .fillMaxWidth(),
                subCategoryList,
                viewModel.imageLoader,
                viewModel = viewModel,
                logOut = { logOut() }
            )

        }
    }
}
