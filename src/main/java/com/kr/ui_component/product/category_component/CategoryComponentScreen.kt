/*
 * Shows a white column of categories fetched for the given categoryId and reports a load error as
 * a snackbar. On first composition it asks the Hilt-provided CategoriesViewModel for the main
 * categories and keeps the callback's list in local state. Separately it collects
 * mainCategoryState, so a changed error recomposes the screen. The list, the click callback and
 * the view model go to VerticalCategoryList.
 */
package com.kr.ui_component.product.category_component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.component_domain.model.product.cateogry.Category
import com.kr.components.R
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.whiteColor
import com.kr.core.SnackBarStatus
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryComponentScreen(navController: NavController, categoryId: String,onItemClicked: (Category) -> Unit) {
    //    context
    val context = LocalContext.current
    //    viewModel
    val viewModel: CategoriesViewModel = hiltViewModel()

    //    main category
    val mainCategory = remember { mutableStateOf(listOf<Category>()) }

    //    main category
    LaunchedEffect(Unit) {
        // Keyed on Unit, this fetch runs once per entry into composition, using the categoryId of
        // that moment.
        viewModel.getMainCategory(categoryId) {
            mainCategory.value = it
        }
    }

    // Collected, so a new error state recomposes the screen and is read afresh.
    val errorResponse = viewModel.mainCategoryState.collectAsState().value.error

    // The key is a nullable Boolean, so the effect reruns only when it moves between null, false
    // and true; a second non-empty error list in a row shows no new snackbar.
    LaunchedEffect(key1 = errorResponse?.errors?.isNotEmpty()) {
        errorResponse?.errors?.let {
            if (it.isNotEmpty()) {
                // Only the first error's message is shown, and a null message shows nothing.
                errorResponse?.errors?.get(0)?.message?.let { it1 ->
                    SnackbarManager.showSnackbar(
                        message = it1,
                        actionLabel = context.getString(R.string.dismiss),
                        SnackbarDuration.Short,
                        snackBarStatus = SnackBarStatus.ERROR.type
                    )
                }
            }
        }
    }

    Box {
        Column (
            modifier = Modifier.background(whiteColor)
        ) {
            VerticalCategoryList(mainCategory.value, { onItemClicked(it) }, viewModel)

        }
    }
}
