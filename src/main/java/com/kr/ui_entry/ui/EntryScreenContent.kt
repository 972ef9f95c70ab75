/*
 * Draws the entry screen. A scrollable column shows a logo and language header on the primary
 * colour, then a white card holding a phone/e-mail selector, the matching login form and the
 * social-media and guest row. EntryScreenContent gets every dependency and state holder from its
 * caller, and is invoked as a composable with the padding of the enclosing layout. Callbacks write
 * into the caller's MutableState objects (coninueAsGuestBtnClicked, stop, continueBtn, showSheet),
 * so code holding those objects can react. Values such as callLogin, callFromLater and
 * credentialdata flow down into LoginScreen. The chosen login method lives in
 * clientCredentialsViewModel.selectedIndex, which keeps the selector and the form under it in
 * step.
 */
package com.kr.ui_entry.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.ui.theme.PrimaryColor
import com.kr.components.ui.theme.ShapeCard
import com.kr.components.ui.theme.Shapes
import com.kr.components.ui.theme.TextFieldBorder
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_entry.R
import com.kr.ui_login.ui.LoginScreen
import kotlin.jvm.internal.Ref
import ui_register.ui.ClientCredentialsViewModel
import ui_register.ui.component.AldawaaLogoWithLanguageView
import ui_register.ui.component.SocialMediaWithGuestView
import ui_register.ui.googleAuthentication.AuthViewModel

/**
 * Holds no state of its own. Every flag is a holder owned by the caller, and the screen only reads
 * or writes its value. credentialdata is read through element.value, so only changes to that inner
 * MutableState's value schedule a recomposition here.
 */
internal class EntryScreenContent(
    private val context: Context,
    private val coninueAsGuestBtnClicked: MutableState<Boolean>,
    private val chosenlanguage: MutableState<String>,
    private val onItemClick: (String) -> Unit,
    private val clientCredentialsViewModel: ClientCredentialsViewModel,
    private val credentialdata: Ref.ObjectRef<MutableState<String>>,
    private val navController: NavController,
    private val userPreference: UserPreference,
    private val sharedCartViewModel: SharedCartViewModel,
    private val sharedUserManager: SharedUserManager,
    private val analyticsManager: AnalyticsManager,
    private val fromPage: String,
    private val productId: String,
    private val isVideo: Boolean?,
    private val snackBarHostState: SnackbarHostState,
    private val showSheet: MutableState<Boolean>,
    private val userName: String,
    private val userPassword: String,
    private val authViewModel: AuthViewModel,
    private val stop: MutableState<Boolean>,
    private val callLogin: MutableState<Boolean>,
    private val callFromLater: MutableState<Boolean>,
    private val continueBtn: MutableState<Boolean>,
    private val clientId: State<String>,
    private val clientSecret: State<String>,
) {
    /**
     * Reading chosenlanguage, selectedIndex, callLogin, callFromLater and credentialdata values
     * during composition subscribes this function to them. Changing any of them redraws the screen
     * with the new values.
     */
    @Composable
    operator fun invoke(it: PaddingValues) {
        // Uses the full area inside the given padding, so a surrounding bar or inset is not
        // overlapped. The white background shows below the content when the column is shorter than
        // the screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .background(Color.White),
            contentAlignment = Alignment.TopCenter
        ) {
            // The whole stack scrolls as one. rememberScrollState(0) starts it at the top and
            // keeps the offset across recompositions.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(PrimaryColor)
                    .verticalScroll(rememberScrollState(0)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Padding of 15dp on every side of an empty Spacer makes a 30dp gap (15 + 15).
                Spacer(Modifier.padding(15.dp))
                // Takes the current language value on each recomposition. The two callbacks are
                // remembered per holder object, so they keep the same identity while the holder
                // stays the same. They still write through to its current value.
                AldawaaLogoWithLanguageView(
                    context,
                    chosenlanguage.value,
                    null,
                    null,
                    // Switches the app's language between English and Arabic, then restarts the app in it.
                    remember(chosenlanguage) { SwitchLanguageAction(context, onItemClick, chosenlanguage) },
                    remember(coninueAsGuestBtnClicked) { { coninueAsGuestBtnClicked.value = true } },
                    true
                )
                // Copies the extraLarge shape with zero bottom corners, so only the top corners
                // round. The white card then appears to sit on the primary-coloured header.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(
                            Shapes.extraLarge.copy(
                                bottomEnd = ZeroCornerSize,
                                bottomStart = ZeroCornerSize
                            )
                        )
                        .background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.padding(15.dp))
                    // Resolved on each composition, so the labels follow the current locale. The
                    // list order defines the indexes: 0 is phone and 1 is e-mail.
                    val chips = listOf(
                        stringResource(R.string.phone_nu),
                        stringResource(R.string.e_mail)
                    )
                    // Takes 90% of the card width. On a 360dp wide card that is 324dp.
                    Surface(
                        modifier = Modifier.fillMaxWidth(0.9f),
                        shape = ShapeCard.large,
                        border = BorderStroke(1.dp, TextFieldBorder)
                    ) {
                        // One button per login method; the selected one is highlighted
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Each button gets weight 1f, so the two share the row equally, about
                            // 162dp each at 324dp.
                            chips.forEachIndexed { index, chip ->
                                val selected = clientCredentialsViewModel.selectedIndex.value == index
                                // A click only writes the index into the view model. The
                                // recomposition that follows recolours both buttons and swaps the
                                // login form below.
                                Button(
                                    onClick = { clientCredentialsViewModel.selectedIndex.value = index },
                                    modifier = Modifier.weight(1f),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = if (selected) PrimaryColor else Color.White
                                    )
                                ) {
                                    Text(
                                        text = chip,
                                        color = if (selected) Color.White else Color.Black
                                    )
                                }
                            }
                        }
                    }
                    // An index other than 0 or 1 shows no login form at all, but the social-media
                    // and guest row below is still drawn.
                    val tag = clientCredentialsViewModel.selectedIndex.value
                    if (tag == 0) {
                        // Phone login (loginType 0). Only this branch passes the current
                        // credentialdata value to LoginScreen.
                        LoginScreen(
                            navController = navController,
                            userPreference = userPreference,
                            sharedCartViewModel = sharedCartViewModel,
                            sharedUserManager = sharedUserManager,
                            analyticsManager = analyticsManager,
                            loginType = 0,
                            fromPage = fromPage,
                            productId = productId,
                            isVideo = isVideo,
                            snackBarHostState = snackBarHostState,
                            credentialdata = credentialdata.element.value,
                            callLogin = callLogin.value,
                            callFromLater = callFromLater.value,
                            showSheet = remember(showSheet) { { value: Boolean -> showSheet.value = value } },
                            silentLoginUser = userName,
                            silentLoginPassword = userPassword,
                        )
                    } else {
                        if (tag == 1) {
                            // E-mail login (loginType 1). It passes no credentialdata, but
                            // otherwise gets the same navigation, cart, user, analytics and
                            // silent-login arguments as the phone branch.
                            LoginScreen(
                                navController = navController,
                                userPreference = userPreference,
                                sharedCartViewModel = sharedCartViewModel,
                                sharedUserManager = sharedUserManager,
                                analyticsManager = analyticsManager,
                                loginType = 1,
                                fromPage = fromPage,
                                productId = productId,
                                isVideo = isVideo,
                                snackBarHostState = snackBarHostState,
                                callLogin = callLogin.value,
                                callFromLater = callFromLater.value,
                                showSheet = remember(showSheet) { { value: Boolean -> showSheet.value = value } },
                                silentLoginUser = userName,
                                silentLoginPassword = userPassword,
                            )
                        }
                    }

                    // Drawn under either login form. It gets the same credentialdata value, cart,
                    // user and analytics objects as LoginScreen, plus authViewModel.
                    SocialMediaWithGuestView(
                        navController,
                        authViewModel,
                        // The guest action asks for a guest token and raises the continueBtn flag. The
                        // caller observes the flag and decides what happens next.
                        remember(continueBtn) {
                            // The remember is keyed only on continueBtn. The other arguments are
                            // captured once per continueBtn holder and are not replaced while that
                            // holder stays the same.
                            ContinueClickAction(analyticsManager, sharedCartViewModel, clientCredentialsViewModel, continueBtn, clientId, clientSecret)
                        },
                        remember(stop) { { value: Boolean -> stop.value = value } },
                        true,
                        userPreference,
                        credentialdata.element.value,
                        sharedCartViewModel,
                        sharedUserManager,
                        analyticsManager
                    )
                }
            }
        }
    }
}
