/*
 * Draws the padded screen body: the navigation graph, with floating chat controls layered over it
 * in one Box. Four Boolean states, all created and owned by the caller, drive what appears.
 * showFloatingBtn gates both chat widgets, isChatButtonClicked shows the small chat button, and
 * isChatButtonContentClicked shows the expanded chat panel. isProfileClicked requests a single
 * navigation. Small callback objects wrap these states and are handed to the child composables, so
 * changes made there trigger recomposition here. The class is itself the content lambda and
 * receives the inner padding from its caller.
 */
package com.kr.aldawaa.ui.nested

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import coil.ImageLoader
import com.kr.aldawaa.ui.DeepLinkViewModel
import com.kr.aldawaa.ui.UpdateAppViewModel
import com.kr.components.SiteConfigViewModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.webview.floatingButtons.ChatButton
import com.kr.components.webview.floatingButtons.ChatButtonWithContent
import com.kr.core.Screens
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_checkout.ui.payment.tamara.TamaraPaymentViewModel
import com.kr.ui_productdetails.ui.tamara.TamaraViewModel

/**
 * The MutableState fields are shared with the creator of this object, so writes made here or by
 * the wrapped callbacks are seen by the caller too.
 */
internal class StartScreenBoxContent(
    private val navController: NavHostController,
    private val imageLoader: ImageLoader,
    private val userPreference: UserPreference,
    private val deepLinkViewModel: DeepLinkViewModel,
    private val analyticsManager: AnalyticsManager,
    private val mainActivity: MainActivity,
    private val sharedCartViewModel: SharedCartViewModel,
    private val sharedUserManager: SharedUserManager,
    private val checkoutViewModel: CheckoutViewModel,
    private val tamaraViewModel: TamaraViewModel,
    private val tamaraPaymentViewModel: TamaraPaymentViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val updateAppViewModel: UpdateAppViewModel,
    private val siteConfigViewModel: SiteConfigViewModel,
    private val isChatButtonClicked: MutableState<Boolean>,
    private val showFloatingBtn: State<Boolean>,
    private val isChatButtonContentClicked: MutableState<Boolean>,
    private val isProfileClicked: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // The padding applies to everything inside, so the navigation host and the overlays both
        // stay clear of the insets passed in; later Box children draw above earlier ones.
        Box(modifier = Modifier.padding(innerPadding)) {
            RootNav(
                imageLoader,
                userPreference,
                deepLinkViewModel,
                analyticsManager,
                mainActivity,
                sharedCartViewModel,
                sharedUserManager,
                navController,
                checkoutViewModel,
                tamaraViewModel,
                tamaraPaymentViewModel,
                snackbarHostState,
                updateAppViewModel,
                siteConfigViewModel,
                remember(isChatButtonClicked) {
                    // Keying remember on the state object rebuilds this callback only when a
                    // different MutableState is passed in, so RootNav gets the same instance
                    // across recompositions.
                    ChatButtonToggle(
                        isChatButtonClicked
                    )
                },

            )

            // When showFloatingBtn is false, neither chat widget is drawn, whatever its own flag
            // holds.
            if (showFloatingBtn.value) {
                // The button and the panel flags are checked separately, so both can be visible at
                // the same time.
                if (isChatButtonClicked.value) {
                    ChatButton(
                        remember(isChatButtonContentClicked) { ChatContentToggle(isChatButtonContentClicked) },
                        remember(isChatButtonClicked) {
                            ChatButtonHide(
                                isChatButtonClicked
                            )
                        }
                    )
                }
                if (isChatButtonContentClicked.value) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Only the hide callback is remembered; ChatNavigate, ChatTrack and
                        // ChatOpenSupport are built anew on every recomposition.
                        ChatButtonWithContent(
                            remember(isChatButtonContentClicked) {
                                ChatContentHide(
                                    isChatButtonContentClicked
                                )
                            },
                            ChatNavigate(
                                navController
                            ),
                            ChatTrack(analyticsManager , navController),
                            ChatOpenSupport(analyticsManager)
                        )
                    }
                }
            }
        }
        // Open the profile screen once, then clear the request
        if (isProfileClicked.value) {
            // This runs during composition, so the flag must be cleared immediately; otherwise
            // each later recomposition would navigate again.
            navController.navigate(Screens.MAIN_PROFILE_SCREEN.name)
            isProfileClicked.value = false
        }
    }
}
