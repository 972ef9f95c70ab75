/*
 * Renders a titled home section that loads a list of service components for one slot and shows
 * them as a horizontally scrolling row. A key built from the type code, slot index and component
 * index drives loading, the cached list and the cancelling of view model work, so all three move
 * together. Taps on the side button and on each item go through clickHanding, whose login and
 * consultation callbacks only flip local state flags. Those flags then show the login or
 * consultation dialog, which is drawn after the column.
 */
package com.kr.ui_component.services

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.component.Component
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.clickHandling.clickHanding
import com.kr.components.consultation.ConsultationDialog
import com.kr.components.ui.LoginDialog
import com.kr.components.ui.theme.primaryColor
import com.kr.core.Screens
import com.kr.ui_component.ComponentViewModel
import com.kr.ui_component.WhenStarted

/**
 * Both dialogs are emitted beside the Column rather than inside it, so each one is shown only
 * while its flag is true and is closed by resetting that flag.
 */
@Composable
fun ServicesScreen(
    navController: NavController,
    comefromPageName: String? = "",
    analyticsManager: AnalyticsManager,
    component: Component?,
    viewModel: ComponentViewModel,
    typeCode: String? = "",
    contentSlotIndex: String? = "",
    componentIndex: String? = "",
    arbahiHandling: () -> Unit,
    _consultationKey: (String) -> Unit
) {
    val context = LocalContext.current
    val isLoginDilogShow = remember {
        mutableStateOf(false)
    }

    val openConsultationDialog = remember {
        mutableStateOf(false)
    }

    // Holds the page value handed over by goCura; it is set before the dialog flag, so the dialog
    // already reads it on its first composition.
    val curaPageValue = remember {
        mutableStateOf("")
    }

    // Null parts become NA, but an empty string stays empty: typeCode "A", contentSlotIndex null
    // and componentIndex "3" give "A_NA_3", while typeCode "" with the same others gives "_NA_3".
    val compKey = remember(typeCode, contentSlotIndex, componentIndex) {
        "${typeCode ?: "NA"}_${contentSlotIndex ?: "NA"}_${componentIndex ?: "NA"}"
    }

    // Keyed on compKey, so a new key starts again from an empty list and items from the previous
    // slot are not shown while the new ones load.
    val services = remember(compKey) {
        mutableStateOf(emptyList<Component>())
    }

    // onLoaded replaces the whole list; the row below appears only once that list holds at least
    // one item.
    WhenStarted(compKey) {
        viewModel.loadComponents(
            ids = component?.banners,
            typeCode = typeCode,
            contentSlotIndex = contentSlotIndex,
            componentIndex = componentIndex,
            onLoaded = { loaded ->
                services.value = loaded
            }
        )
    }

    // onDispose runs when compKey changes or the screen leaves composition, and its lambda
    // captured the old key, so the work cancelled belongs to the previous slot.
    DisposableEffect(compKey) {
        onDispose {
           viewModel.cancelComponentWork(compKey)
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 5.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,

            ) {
            Text(
                text = component?.title ?: "",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .alignByBaseline(),
                color = primaryColor,
                style = MaterialTheme.typography.titleSmall
            )
            val senTitle = component?.sideTitle
            val sideUrl = component?.link?.mobilelLinkUrl

            // نعتبر الزر موجود فقط إذا يوجد نص عنوان جانبي ورابط جانبي
            val hasSideLink = !senTitle.isNullOrEmpty() && !sideUrl.isNullOrEmpty()

            // The button is always composed but is hidden with alpha 0 and disabled when there is
            // no side link, so it keeps its space in the SpaceBetween row and the title keeps its
            // place. The click pairs the link's mobilelLinkUrl with the component's own
            // mobileArabicUrl, and the userType given to arbahiHandling is dropped.
            TextButton(
                onClick = {
                    Log.v(
                        "clicks_component",
                        " mobilelLinkUrl: ${component?.mobilelLinkUrl} , mobileUrl: ${component?.mobileUrl} , mobilelLinkUrl: ${component?.link?.mobilelLinkUrl} , url: ${component?.link?.url} ,sideTitleUrl: ${component?.sideTitleUrl}"
                    )
                    clickHanding(
                        component?.link?.mobilelLinkUrl ?: "",
                        component?.mobileArabicUrl ?: "",
                        navController,
                        viewModel.userType.value,
                        context = context,
                        arbahiHandling = { userType -> arbahiHandling() },
                        goLogin = {
                            isLoginDilogShow.value = true
                        },
                        goCura = {
                            curaPageValue.value = it
                            openConsultationDialog.value = true
                        }
                    )
                },
                modifier = Modifier
                    .alignByBaseline()
                    .alpha(if (hasSideLink) 1f else 0f),
                enabled = hasSideLink
            ) {
                Text(
                    text = senTitle ?: "",
                    color = primaryColor
                )
            }
        }
        if (services.value.isNotEmpty()) {
            LazyRow(
                modifier = Modifier
                    .padding(start = 14.dp),
                state = rememberLazyListState(),
                contentPadding = PaddingValues(2.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                userScrollEnabled = true
            ) {
                // The item lambda shadows the outer component, so clickHanding and the logged URL
                // use the row item rather than the section. Analytics logs the English URL unless
                // it is null or empty, in which case the Arabic one is used: mobilelLinkUrl ""
                // with mobileArabicUrl "/ar/x" logs "/ar/x". Name, type and uid come from the
                // click lambda's argument it instead.
                items(services.value) { component ->
                    ServicesItem(
                        component = component,
                        imageLoader = viewModel.imageLoader,
                        onItemClick = {
                            Log.v("clicks","Services -> @Home en: ${component.mobilelLinkUrl} , ar: ${component.mobileArabicUrl}")
                            clickHanding(
                                component.mobilelLinkUrl ?: "",
                                component.mobileArabicUrl ?: "",
                                navController,
                                viewModel.userType.value,
                                context = context,
                                arbahiHandling = { _ -> arbahiHandling() },
                                goLogin = {
                                    isLoginDilogShow.value = true
                                },
                                goCura = {
                                    curaPageValue.value = it
                                    openConsultationDialog.value = true
                                }
                            )

                            val urlToLog = if (component.mobilelLinkUrl.isNullOrEmpty())
                                component.mobileArabicUrl ?: ""
                            else
                                component.mobilelLinkUrl ?: ""
                            analyticsManager.onClickComponentEvent(
                                componentName = it.name ?: "",
                                componentType = it.typeCode ?: "",
                                uid = it.uid ?: "",
                                url = urlToLog,
                                pageName = comefromPageName ?: ""
                            )
                        }
                    )
                }
            }
        }

    }

    // Cancel writes back whatever boolean the dialog passes, while accept forwards the chosen key
    // to the caller first and then closes the dialog.
    if (openConsultationDialog.value) {
        ConsultationDialog(
            curaPageValue.value,
            onCancelClick = {
                openConsultationDialog.value = it
            },
            onAcceptClick = {
                _consultationKey(it)
                openConsultationDialog.value = false
            }
        )
    }

    if (isLoginDilogShow.value) {
        LoginDialog(
            {
                // Dismissing only clears the flag, which removes the dialog on the next
                // recomposition.
                isLoginDilogShow.value = false
            },
            {
                // Confirming navigates by the enum name of the login route and leaves the flag
                // unchanged here.
                navController.navigate(Screens.LOGIN_SCREEN.name)
            }
        )

    }
}
