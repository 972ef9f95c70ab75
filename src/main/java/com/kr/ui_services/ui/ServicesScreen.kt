/*
 * Shows the services page as a scrolling list built from page components fetched by page id, and
 * opens the services component screen for a tapped entry with its banners encoded in the route. On
 * first composition it logs the screen name to analytics and asks the component view model for the
 * page. A second effect turns each new page state into the shown list. The loader stays up while
 * either the page request or the portal token state reports loading, and a login prompt is drawn
 * whenever its saved flag is true.
 */
package com.kr.ui_services.ui

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.kr.component_domain.model.component.Component
import com.kr.components.CustomDialog
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.loader.LoaderManager
import com.kr.components.ui.theme.lightBlue
import com.kr.components.util.CuraUtils
import com.kr.core.MultiSimpleChild
import com.kr.core.PageId
import com.kr.core.Screens
import com.kr.core.TypeCode
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_arbahi.ui.arabhi_guest_user.ArabahiViewModel
import com.kr.ui_component.ComponentViewModel
import com.kr.ui_services.R

@Composable
fun ServicesScreen(
    navController: NavController,
    modifier: Modifier = Modifier,
    userPreference: UserPreference,
    analyticsManager: AnalyticsManager,
    goLogin: () -> Unit,
    goCura: () -> Unit,
) {

    val viewModel : ArabahiViewModel = hiltViewModel()
    val componentViewModel : ComponentViewModel = hiltViewModel()
    val auth by userPreference.authType().collectAsState(initial = "")
    // rememberSaveable keeps the dialog flag across activity recreation, so an open prompt stays
    // open after rotation.
    val openAlertDialog = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current

    val arbahiPortalTokenResponse = viewModel.arbahPortalTokenState.collectAsState().value

    val portalId = remember {
        mutableStateOf(false)
    }


    // Read through value both as the key of the rebuilding effect and in the loader call, so each
    // new state from the view model reaches both.
    var getPageStateResponse = componentViewModel.getPageByUidState.collectAsState()

    // A snapshot list, so each clear and add triggers recomposition of the LazyColumn below.
    var listOfComponent = remember {
        mutableStateListOf<Component?>()
    }

    val componentItems = remember {
        mutableListOf<Component?>()
    }


    // Called in the composable body, so it runs on every recomposition, not just once.
    CuraUtils(userPreference).setFireBaseToken(userPreference)
    // A Unit key makes this run once each time the screen enters composition. The result arrives
    // later through getPageByUidState.
    LaunchedEffect(key1 = Unit , block = {
        analyticsManager.screenName("services")
        Log.v("screenNameEvent","services")
        listOfComponent.clear()
        componentViewModel.getPageByUid(PageId.SERVICES.pageId)
    })

    // Runs again each time the page state changes. A state with a null response changes nothing;
    // otherwise the list is rebuilt from the matching components, in slot order and then
    // component order.
    LaunchedEffect(key1 = getPageStateResponse.value){
        getPageStateResponse.value.response?.let { res->
            listOfComponent.clear()
            // If contentSlots or contentSlot is null, the list stays cleared and nothing is
            // rendered.
            res.contentSlots?.contentSlot?.let { slots->
                for (slot in slots.indices){
                    slots[slot].components?.component.let { components ->
                        components?.let {list->
                            for (index in list.indices){
                                if (!slots[slot].components?.component.isNullOrEmpty()) {
                                    // Only components whose typeCode is the multi simple code are
                                    // kept. For example, a slot holding three components where
                                    // only the second matches adds just that one.
                                    if(slots[slot].components?.component?.get(index)?.typeCode == TypeCode.MULTI_SIMPLE.typeCode){
                                        // The == true check makes a null componentType count as no
                                        // match instead of failing.
                                        if(slots[slot].components?.component?.get(index)?.componentType?.equals(MultiSimpleChild.SERVICES_PAGE.componentType) == true) {
                                            Log.v("getPageStateResponse" , "title is ${list[index]?.title} listOfComponent ${list[index]?.mobileUrl}"		)
                                            listOfComponent.add(list[index])
                                            Log.v("getPageStateResponse" , "List ${listOfComponent.toList()}")
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    // While the list is empty, including during loading, no list is drawn at all; only the loader
    // shows.
    if (listOfComponent.isNotEmpty()) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            userScrollEnabled = true
        ) {
            // The spacer is the first item, so with spacedBy the first service sits 10 dp plus 8
            // dp below the top.
            item {
                Spacer(modifier = Modifier.height(10.dp))
            }
            // A null banners field becomes an empty list. Uri.encode escapes the list's text form,
            // so characters such as slashes or brackets cannot break the single path segment after
            // the screen name.
            itemsIndexed(listOfComponent) { index, item ->
                ServicesItem(componentViewModel,component = item , onItemClick = {
                    val list = item?.banners ?: emptyList()
                    Log.v("banners" , list.toString() )
                    navController.navigate(Screens.SERVICES_COMPONENT_SCREEN.name+"/"+Uri.encode(list.toString()))
                })
            }
        }
    }


    if(openAlertDialog.value) {
        CustomDialog(
            title = stringResource(R.string.login_first_msg)  ,
            description = "",
            cancel = {
                openAlertDialog.value = false
            },
            view = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(text = stringResource(id = R.string.login_dialog),
                        modifier = Modifier
                            .weight(1f)
                            .padding(10.dp)
                            .align(alignment = Alignment.CenterVertically)
                            .clickable {
                                // Login navigation starts before the flag is cleared. Both buttons
                                // close the dialog the same way.
                                goLogin()
                                openAlertDialog.value = false
                            },
                        color = lightBlue,
                        textAlign = TextAlign.Center
                    )
                    Text(text = stringResource(id = R.string.cancel_dialog),
                        modifier = Modifier
                            .weight(1f)
                            .padding(10.dp)
                            .clickable {
                                openAlertDialog.value = false

                            },
                        color = lightBlue,
                        textAlign = TextAlign.Center
                    )
                }
            }
        )
    }
    // Runs on each recomposition with the combined flag, so the loader shows while either the
    // token request or the page request is loading.
    LoaderManager.showLoader(viewModel.arbahPortalTokenState.collectAsState().value.isLoading || getPageStateResponse.value.isLoading)
}
