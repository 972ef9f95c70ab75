/*
 * Renders a category screen that fetches the main categories for categoryId once, keeps them in
 * local state and logs a category view to analytics when they arrive. Errors come from the view
 * model's mainCategoryState flow, and the first error message is shown as a short error snackbar.
 * The categories feed MainCategoryList inside a vertically scrolling column, followed by a gift
 * card button that receives the logout callback.
 */
package com.kr.ui_categories.ui.mainCategory

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.product.cateogry.Category
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.core.SnackBarStatus
import com.kr.ui_component.product.category_component.CategoriesViewModel
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoriesScreen(
    navController: NavController,
    categoryId: String,
    viewModel: CategoriesViewModel,
    analyticsManager: AnalyticsManager,
    logOut:()->Unit
) {
    // Held locally rather than read from the view model, so the list survives recomposition but
    // starts empty each time the screen enters composition.
    val categories = remember { mutableStateOf<List<Category>>(emptyList()) }
    val context = LocalContext.current

    // Keyed on Unit, so the fetch runs once per composition entry; a later change of categoryId
    // does not fetch again.
    LaunchedEffect(Unit) {
        viewModel.getMainCategory(categoryId) {
            categories.value = it
            Log.v("mainCategory", categories.value.toString())

            // Uses the first category's name, or an empty string when the returned list is empty
            // or that name is null.
            analyticsManager.viewCategory(
                categories.value.firstOrNull()?.name?:"",
                "",
                categoryId
            )
        }
    }
    // Collected, so a new error state recomposes the screen and is read afresh.
    val error = viewModel.mainCategoryState.collectAsState().value.error
    // Null when there is no error or no error list; the effect below restarts only when this value
    // changes among true, false and null.
    val hasError = error?.errors?.isNotEmpty()

    LaunchedEffect(hasError) {
        error?.errors?.let { errors ->
            if (errors.isNotEmpty()) {
                // Only the first error is shown; a null entry or null message shows nothing.
                errors[0]?.message?.let { message ->
                    SnackbarManager.showSnackbar(
                        message,
                        context.getString(com.kr.components.R.string.dismiss),
                        SnackbarDuration.Short,
                        SnackBarStatus.ERROR.type
                    )
                }
            }
        }
    }
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MainCategoryList(
            navController,
            categories.value,
            viewModel,
            Modifier.height(800.dp)
        )

        Spacer(modifier = Modifier.height(24.dp))

        GiftCardButton(viewModel.userPreference, logOut)
    }
}
