/*
 * Shows a category page: the screen asks ComponentViewModel for a category page by its code,
 * copies the view model's page state into a local state, and then either draws the landing layout
 * or replaces itself with the product list. Errors in the local copy show a snackbar and close the
 * screen. A template other than the landing page sends the user to the product list route instead.
 * Pull to refresh clears the local state and banner data, then reloads the same code.
 */
package com.kr.ui_categories.ui

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.component_domain.model.page.PageModel
import com.kr.components.GenericResponseState
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.util.emarsys.EmarsysInAppManager
import com.kr.core.EmarsysInAppEvent
import com.kr.core.PageType
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_categories.ui.landscreenCategory.CategoryLandScreen
import com.kr.ui_component.ComponentViewModel
import com.kr.ui_component.product.ui_wishlist.DeleteWishListViewModel
import kotlinx.coroutines.launch
import androidx.compose.material.ExperimentalMaterialApi

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GetCategoryBaseScreen(
    navController: NavController,
    analyticsManager: AnalyticsManager,
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    deleteWishListViewModel: DeleteWishListViewModel,
    code: String? = "offers",
    query: String? = "",
    logout: () -> Unit
) {
    val context = LocalContext.current
    val model = hiltViewModel<ComponentViewModel>()
    // Reads the view model's state directly, falling back to an empty PageModel. Because this lazy
    // is rebuilt on every recomposition, each one sees the latest response.
    val pageModel = lazy { model.getPageState.value.response ?: PageModel() }
    // A local copy that refresh can reset and the error effect can clear without touching the view
    // model's flow.
    val state = remember { mutableStateOf(GenericResponseState<PageModel>()) }
    val collectedState = model.getPageState.collectAsState()

Log.v("_code_code"," value is1 "+code+"  sele "+query)
    // Same fallback as pageModel, but read from the local copy; it only keys the analytics effect
    // below.
    val pageModelByUid = lazy { state.value.response ?: PageModel() }

    // Keyed on the emitted value, so it copies only when the view model emits something different.
    LaunchedEffect(collectedState.value) {
        state.value = collectedState.value
    }

    // The indicator's refreshing flag comes from model.isRefreshing, so it follows the view model.
    val pullRefreshState = rememberPullRefreshState(refreshing = model.isRefreshing.value,
        onRefresh = { refresh(model, code, state) })


    // Runs once per entry into composition, and both launches run side by side. A null code skips
    // the fetch, so nothing is loaded.
    LaunchedEffect(Unit) {
        launch {
            EmarsysInAppManager.setEvent(EmarsysInAppEvent.OPEN_PAGE.event)
        }
        launch {
            code?.let { model.getPage(it, PageType.CATEGORYPAGE.pageType) }
        }
    }



    // Reruns when the error list changes. If the list is non-empty, only the first message is
    // shown, and then the screen is popped.
    LaunchedEffect(state.value.error?.errors) {
        if (!state.value.error?.errors.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(state.value.error?.errors?.firstOrNull()?.message.toString(),
                context.getString(com.kr.components.R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type)
            navController.popBackStack()
        }
        // Cleared on every run, whether an error was shown or not.
        state.value.error = null
    }

    // For example, a template that is non-empty and not the landing type pops this entry first, so
    // Back skips it. Uri.encode escapes code and query, and categoryName stays empty.
    LaunchedEffect(key1 = pageModel.value.template) {
        Log.v("template==",pageModel.value.template.toString())
        Log.v("_code_code"," value  "+pageModel.value.template)
        // Any template other than the landing page is shown as a product list instead
        if (!pageModel.value.template.isNullOrEmpty() && pageModel.value.template != PageType.LANDPAGE.pageType) {
            Log.v("_code_code"," value is1 "+code+"  sele "+query)
            navController.popBackStack()
            navController.navigate("${Screens.PRODUCT_LIST_SCREEN.name}?categoryId=${Uri.encode(code)}&categoryName=&query=${Uri.encode(query)}"

            )
        }
    }

    // Nothing is drawn until the view model's page has a uid.
    if (!pageModel.value.uid.isNullOrEmpty()) {

        Log.v("_code_code","  "+pageModel.value.uid+"  ")
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState),
            contentAlignment = Alignment.Center
        ) {
            CategoryLandScreen(
                navController = navController,
                userPreference,
                sharedCartViewModel,
                deleteWishListViewModel,
                analyticsManager,
                pageModel.value.uid,
                pageCode = code,
                model.getPageState.value?.response?.contentSlots?.contentSlot, logout = { logout() }
            )
        }
    }


    // Reruns when the local copy's uid changes, but the event is sent only if the view model's
    // page has a uid.
    LaunchedEffect(pageModelByUid.value.uid) {
        Log.e("pageModelByUid.uid", "${pageModelByUid.value.uid}")

        if (!pageModel.value.uid.isNullOrEmpty()) analyticsManager.openCategoryLandPage(
            name = "CategoriesLandingPage",
            page_id = pageModel.value.uid ?: "", cate_id = "")
    }
}

/**
 * Resetting the local state first drops the old page and errors before the reload; a null code is
 * sent as an empty string.
 */
private fun refresh(
    model: ComponentViewModel,
    code: String?,
    state: MutableState<GenericResponseState<PageModel>>
) {
    state.value = GenericResponseState()
    model.clearBannerData()
    model.refreshPagePage(code ?: "", PageType.CATEGORYPAGE.pageType)
}
