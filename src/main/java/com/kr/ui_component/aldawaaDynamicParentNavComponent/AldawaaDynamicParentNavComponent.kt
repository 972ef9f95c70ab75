/*
 * Renders a parent navigation component as an optional title above a horizontal row of its child
 * components, drawn in one of three layouts picked by the parent's theme. The children are loaded
 * through the view model under a key built from the parent's uid and theme, and they are held in
 * local state. When that key changes or the composable leaves composition, the view model's work
 * for the key is cancelled. Every item click sends the child's mobile link URL and the current
 * user type to clickHanding, then logs a click event tagged with the source page name.
 */
package com.kr.ui_component.aldawaaDynamicParentNavComponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.kr.component_domain.model.component.Component
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.clickHandling.clickHanding
import com.kr.components.ui.theme.primaryColor
import com.kr.core.AldawaaDynamicNavChild
import com.kr.ui_component.ComponentViewModel
import com.kr.ui_component.WhenStarted

@Composable
fun AldawaaDynamicParentNavComponent(
    navController: NavController,
    component: Component?,
    viewModel: ComponentViewModel,
    comefromPageName:String,
    analyticsManager: AnalyticsManager

) {
    val context = LocalContext.current

    // A null uid or theme becomes "NA", so uid "42" with no theme gives "dynnav-42-NA". The same
    // key resets the list, restarts loading and names the work to cancel.
    val compKey = remember(component?.uid, component?.theme) {
        "dynnav-${component?.uid ?: "NA"}-${component?.theme ?: "NA"}"
    }
    // Keying the state on compKey starts the list empty again whenever uid or theme changes, so
    // children of the previous parent are not drawn while the new ones load.
    var compList by remember(compKey) { mutableStateOf<List<Component>>(emptyList()) }


    // The load is keyed on compKey, and its callback swaps the loaded children into compList,
    // which recomposes the row.
    WhenStarted(compKey) {
        viewModel.loadComponents(component?.children, component?.typeCode, component?.uid, "0") { loaded ->
            compList = loaded
        }
    }

    // The cancel call receives the same key the load used, so work for a replaced or departed
    // parent is dropped.
    DisposableEffect(compKey) {
        onDispose { viewModel.cancelComponentWork(compKey) }
    }


    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is drawn only when it is non-null.
        component?.title?.let {
            Text(
                text = it,
                modifier = Modifier.padding(16.dp),
                color = primaryColor,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.titleMedium
            )
        }
        // Until children arrive, only the title (if any) is drawn.
        if (compList.isNotEmpty()) {
            val state = rememberLazyListState()
            val contentPadding = PaddingValues(2.dp)
            LazyRow(
                modifier = Modifier.padding(start = 14.dp),
                state = state,
                contentPadding = contentPadding,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {

                // The theme is checked against the BASIC, BUTTONS and CARDS values in turn. Any
                // other theme, or a null component, leaves the row with no items.
                if (component?.theme == AldawaaDynamicNavChild.BASIC.ComponentTheme) {
                    items(compList as ArrayList<Component>) { comp ->

                        BasicTheme(
                            component = comp,
                        ) {
                            // A child with no link passes an empty URL to clickHanding.
                            val url = it.link?.mobilelLinkUrl ?: ""
                            // The user type is read when the click happens, not when the item is
                            // composed.
                            val nType = viewModel.userType.value

                            // Handle click action
                            clickHanding(
                                url,
                                "",
                                navController,
                                nType,
                                "",
                                "",
                                context = context
                            )
                            // Analytics runs after click handling, and each null field is reported
                            // as an empty string.
                            analyticsManager.onClickComponentEvent(
                                it?.name ?: "",
                                it?.typeCode ?: "",
                                it?.uid ?: "",
                                it?.mobilelLinkUrl ?: "",
                                comefromPageName
                            )
                        }


                    }

                } else if (component?.theme == AldawaaDynamicNavChild.BUTTONS.ComponentTheme) {
                    // Unlike the BASIC layout, the button layout is given the view model too.
                    items(compList as ArrayList<Component>) { comp ->
                        ButtonTheme(
                            component = comp, componentViewModel = viewModel
                        ) {
                            val url = it.link?.mobilelLinkUrl ?: ""
                            val nType = viewModel.userType.value
                            clickHanding(url, "", navController, nType, "", "",context = context)

                            analyticsManager.onClickComponentEvent(
                                it?.name ?: "",
                                it?.typeCode ?: "",
                                it?.uid ?: "",
                                it?.link?.mobilelLinkUrl ?: "",
                                comefromPageName
                            )
                        }

                    }
                } else if (component?.theme == AldawaaDynamicNavChild.CARDS.ComponentTheme) {
                    // The card layout is also given the view model and uses the same click and
                    // analytics steps as the button layout.
                    items(compList as ArrayList<Component>) { comp ->
                        CardsTheme(
                            component = comp,
                            componentViewModel = viewModel
                        ) {
                            val url = it.link?.mobilelLinkUrl ?: ""
                            val nType = viewModel.userType.value
                            clickHanding(url, "", navController, nType, "", "",context = context)

                            analyticsManager.onClickComponentEvent(
                                it?.name ?: "",
                                it?.typeCode ?: "",
                                it?.uid ?: "",
                                it?.link?.mobilelLinkUrl ?: "",
                                comefromPageName
                            )
                        }
                    }
                }

            }

        }
    }
}
