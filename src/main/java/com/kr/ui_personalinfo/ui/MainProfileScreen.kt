/*
 * Renders the profile hub as a scrolling list of thirteen tappable cards, followed by a login or
 * logout button and the app version line. MainProfileScreen reads the auth type and gender code
 * from UserPreference as Compose state and builds the card list from local resources. Each tap is
 * routed through the NavController by matching the tapped card's title against the list's entries.
 * Several destinations depend on the auth type equalling the USER preference type, and web pages
 * open by passing a url query argument to the custom webview route. LocalizedVersionText closes
 * the list with the version string.
 */
package com.kr.ui_personalinfo.ui

import android.util.Log
import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.kr.components.CustomOutlinedButton
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.blackOpacity
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.components.util.decideHeightByLangAndDensity
import com.kr.components.util.getAppVersion
import com.kr.core.Constants
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_personalinfo.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The caller supplies the NavController, the preference source and the logout action. This
 * composable only reads state and then either issues navigate calls or invokes that callback.
 */
@Composable
fun MainProfileScreen(
    navController: NavController,
    userPreference: UserPreference,
    logout:()->Unit
) {

    // The context is used for the toast, for the snackbar's localized message and for the height
    // decision below.
    val context = LocalContext.current
    // collectAsState starts from an empty string until the flow emits. During those first frames
    // userType matches no type, so every USER-gated card behaves as it does for a guest.
    val userType by userPreference.authType().collectAsState("")
    // Holds the language path segment used by the terms and privacy pages. It starts empty and is
    // set by the launched effect, which runs after the first composition.
    var lang by remember {
        mutableStateOf("")
    }
    // Only the menstrual cycle entry reads this, comparing it against "FEMALE". It is empty until
    // the preference flow emits.
    val genderCode by userPreference.genderCode().collectAsState("")

    // The effect is keyed on the CURRENT_LANG value seen at composition, so it reruns when a
    // recomposition sees a different language. Any value other than "ar" collapses to "en": "fr"
    // gives "en", and "ar" stays "ar".
    LaunchedEffect(Constants.CURRENT_LANG) {
        lang = if (Constants.CURRENT_LANG != "ar") "en" else "ar"
    }

    // Only the isSmall flag of this result is used in this screen, to pick smaller typography for
    // card titles and descriptions.
    val dynamicHeightOutter = decideHeightByLangAndDensity(
        context,
        Constants.CURRENT_LANG,
        380,
        342,
        330,
        305
    )
    // remember has no key, so the flag is fixed for the life of this composition even if the
    // language or density result differs on later recompositions.
    var isSmall by remember {
        mutableStateOf(dynamicHeightOutter.isSmall)
    }

    // The list is rebuilt on every recomposition with localized strings. Each entry's position
    // matters: the click handler routes by comparing titles to list[0] through list[12].
    // Inserting, removing or reordering entries therefore changes which destination each card
    // opens.
    val list = mutableListOf<MainProfile>(
        MainProfile(
            painterResource(R.drawable.ic_personalinfo),
            stringResource(R.string.personal_info),
            stringResource(R.string.personal_info_desc)
        ),
        MainProfile(
            painterResource(R.drawable.like),
            stringResource(R.string.wishlist),
            stringResource(R.string.wishlist_desc)
        ),
        MainProfile(
            painterResource(R.drawable.ic_wallet_personal),
            stringResource(R.string.my_wallet),
            stringResource(R.string.my_wallet_desc)
        ),
        MainProfile(
            painterResource(R.drawable.ic_medicine),
            stringResource(R.string.dawaok),
            stringResource(R.string.dawaok_desc)
        ),
        MainProfile(
            painterResource(R.drawable.ic_shop),
            stringResource(R.string.my_orders_1),
            stringResource(R.string.my_orders_1_desc)
        ),
        MainProfile(
            painterResource(R.drawable.ic_calender),
            stringResource(R.string.my_appointment),
            stringResource(R.string.my_appointment_desc)
        ),
        MainProfile(
            painterResource(R.drawable.ic_profile_menstural),
            stringResource(R.string.my_menstrual),
            stringResource(R.string.my_menstrual_desc)
        ),
        MainProfile(
            painterResource(R.drawable.ic_shop),
            stringResource(R.string.make_it_easier_title),
            stringResource(R.string.make_it_easier_desc)
        ),
        MainProfile(
            painterResource(R.drawable.ic_prescription),
            stringResource(R.string.e_prescription),
            stringResource(R.string.get_your_medicines_filling)
        ),
        MainProfile(
            painterResource(R.drawable.ic_notifications),
            stringResource(R.string.notifications),
            stringResource(R.string.notifications_desc)
        ),
        MainProfile(
            painterResource(R.drawable.ic_tremsprofile),
            stringResource(R.string.termsandconditionsprofile),
            stringResource(R.string.termsandconditionsprofile_desc)
        ),
        MainProfile(
            painterResource(R.drawable.ic_privacy),
            stringResource(R.string.privacy),
            stringResource(R.string.privacy_desc)
        ),
        MainProfile(
            painterResource(R.drawable.ic_setting),
            stringResource(R.string.setting),
            stringResource(R.string.account_setting)
        )
    )
    // The outer column fills the screen and centers the 90%-width cards horizontally.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An empty spacer with 10dp padding on each side reserves 20dp above the list.
        Spacer(modifier = Modifier.padding(10.dp))

        // The cards are emitted first, then one trailing item holding the account button and
        // version text, so that footer scrolls with the list.
        LazyColumn {
            items(list) { cureentItem ->
                Card(
                    modifier = Modifier
                        .fillMaxWidth(.9f)
                        .height(110.dp)
                        .clickable {
                            // Entries are told apart by their title
                            when (cureentItem.title) {
                                // when tests its branches top to bottom and stops at the first
                                // equal title. If two entries ever resolved to the same string,
                                // both cards would open the lower-indexed destination.
                                list[0].title -> {
                                    // Personal info opens only for a USER. Any other auth type,
                                    // including the initial empty value, gets a short toast
                                    // instead.
                                    if (userType ==
                                        PreferencesDataStore.Types.USER.name
                                    ) {
                                        navController.navigate(Screens.PROFILE_SCREEN.name)
                                    } else {
                                        Toast.makeText(
                                            context,
                                            "Please login first",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }


                                }

                                list[1].title -> {
                                    navController.navigate(Screens.MAIN_WISHLISTS_SCREEN.name)
                                }

                                list[2].title -> {
                                    navController.navigate(Screens.WALLET_SCREEN.name)
                                }

                                // This path segment uses CURRENT_LANG as it stands, while the
                                // terms and privacy entries use the normalized lang value.
                                list[3].title -> {
                                    var url =
                                        "https://www.pharmacy.example/" + Constants.CURRENT_LANG + "/services/dawaok"
                                    // The webview route takes the target page as a url query
                                    // argument appended to the screen name.
                                    navController.navigate(Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=${url}")
                                }

                                list[4].title -> {
                                    navController.navigate(Screens.MYORDER_SCREEN.name)
                                }

                                // Appointments navigate only for a USER. For any other auth type
                                // the tap has no effect.
                                list[5].title -> {
                                    if (userType ==
                                        PreferencesDataStore.Types.USER.name
                                    ) {
                                        navController.navigate(Screens.BOOKING_CLINICS_SCREEN.name)
                                    }
                                }

                                // For the menstrual cycle entry, guests get no response. A USER
                                // whose genderCode is "FEMALE" navigates. Any other USER,
                                // including one whose gender code has not loaded yet, sees a short
                                // warning snackbar.
                                list[6].title -> {
                                    if (userType ==
                                        PreferencesDataStore.Types.USER.name
                                    ) {
                                        if (genderCode == "FEMALE") {
                                            navController.navigate(Screens.MENSTURAL_CYCLE_SCREEN.name)
                                        } else {
                                            CoroutineScope(Dispatchers.Main).launch {
                                                SnackbarManager.showSnackbar(
                                                    context.getString(com.kr.components.R.string.femaily_only_msg),
                                                    duration = SnackbarDuration.Short,
                                                    snackBarStatus = SnackBarStatus.WARNING.type
                                                )
                                            }
                                        }
                                    }
                                }

                                list[7].title -> {
                                    navController.navigate(Screens.PROFILE_EASY_ORDER_SCREEN.name)
                                }

                                list[8].title -> {
                                    navController.navigate(Screens.PRESCRIPTION_ALL_TYPE_SCREEN.name)
                                }

                                list[9].title -> {
                                    navController.navigate(Screens.NOTIFICATION_SCREEN.name)
                                }

                                // The terms entry and the privacy entry below both open the shared
                                // webview route, with a page address built from the normalized
                                // lang value.
                                list[10].title -> {
                                    var url =
                                        "https://www.pharmacy.example/" + lang + "/terms-and-conditions"
                                    navController.navigate(Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=${url}")

                                }

                                list[11].title -> {
                                    var url =
                                        "https://www.pharmacy.example/" + lang + "/privacy-policy"
                                    navController.navigate(Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=${url}")
                                }

                                list[12].title -> {
                                    navController.navigate(
                                        Screens.SETTING_SCREEN.name
                                    )
                                }

                            }


                        },
                    shape = shapeCard.small,
                    border = BorderStroke(
                        width = 1.dp,
                        color = Color.Transparent
                    ),
                    elevation = CardDefaults.cardElevation(3.dp) ,
                    colors = CardDefaults.cardColors(
                        containerColor = whiteColor
                    )

                ) {
                    // The card body is a header row with icon and title, then a description row.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(whiteColor),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(modifier = Modifier.padding(8.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(.9f)
                                .wrapContentHeight()
                                .padding(start = 20.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically

                        ) {
                            Icon(cureentItem.icon, "profile icone")
                            Spacer(modifier = Modifier.padding(6.dp))
                            // Title and description each drop one step in the type scale when
                            // isSmall is set: titleMedium becomes titleSmall, and titleSmall
                            // becomes bodyMedium.
                            Text(
                                text = cureentItem.title,
                                color = primaryColor,
                                style = if (isSmall) MaterialTheme.typography.titleSmall else
                                    MaterialTheme.typography.titleMedium,
                                modifier = Modifier.padding(top = 2.dp)
                            )
                        }
                        // The 56dp start padding lines the description up with the title text.
                        // That is the header row's 20dp start padding, plus Material3's 24dp
                        // default icon size, plus the 12dp spacer (6dp padding on each side).
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(.9f)
                                .wrapContentHeight()
                                .padding(start = 56.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // maxLines is unbounded and overflow is visible, so the text itself is
                            // never truncated. The card height still stays fixed at 110dp.
                            Text(
                                text = cureentItem.desc,
                                color = blackOpacity,
                                style = if (isSmall) MaterialTheme.typography.bodyMedium else
                                    MaterialTheme.typography.titleSmall,
                                overflow = TextOverflow.Visible,
                                maxLines = Int.MAX_VALUE
                            )
                        }

                        Spacer(modifier = Modifier.padding(2.dp))
                    }

                    Spacer(modifier = Modifier.padding(20.dp))
                }
                // Empty spacer with 5dp padding on each side, leaving 10dp between consecutive
                // cards.
                Spacer(modifier = Modifier.padding(5.dp))
            }

            // The footer item is rendered once, after all cards.
            item {

                // A USER sees a logout label with the logout icon, and every other auth type sees
                // a login label with no icon. Both buttons invoke the same logout callback
                // supplied by the caller, so the caller decides what that action does for a guest.
                if (userType == PreferencesDataStore.Types.USER.name) {
                    CustomOutlinedButton(
                        {
                            Log.v("loboutButton", "->is pressed")
                            logout()

                        },
                        contentText = stringResource(R.string.logout),
                        statue = BTNSTATE.ACTIVENOBORDER,
                        icon = painterResource(R.drawable.logout),
                        tint = Color.Unspecified,
                        iconDegree = 270f
                    )
                } else {
                    CustomOutlinedButton(
                        {
                            Log.v("loboutButton", "->is pressed")
                            logout()
                        },
                        contentText = stringResource(R.string.login),
                        statue = BTNSTATE.ACTIVENOBORDER,
                        tint = Color.Unspecified,
                        iconDegree = 270f
                    )
                }

                // The version text sits in the same lazy item, so it appears directly under the
                // account button.
                LocalizedVersionText()
            }
        }
    }
}
/**
 * Shows the version name returned by getAppVersion, inserted into the localized version_label
 * format string. The text is centered in gray at 90% width.
 */
@Composable
fun LocalizedVersionText() {
    val context = LocalContext.current
    val versionName = getAppVersion(context)
    Log.v("appVersionName",versionName)
    Text(
        text = stringResource(R.string.version_label, versionName),
        modifier = Modifier
            .fillMaxWidth(.9f)
            .wrapContentHeight(),
        color = Color.Gray,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelMedium
    )
    // Leaves 6dp of space beneath the version text, at the very end of the list.
    Spacer(modifier = Modifier.size(6.dp))

}
