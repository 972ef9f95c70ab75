/*
 * Shows a scrollable list of service cards built from a string of component ids, and sends a tap
 * on any card through the shared click handler. ServicesComponentScreen parses the ids once and
 * asks ComponentViewModel for the matching components. The result goes into a state list that
 * drives the LazyColumn. On each click, the user type, gender code and access token are read from
 * the view model and passed to clickHanding, whose callbacks navigate, raise the login or
 * consultation dialog, or log out. The dialogs are shown from boolean state flags that those
 * callbacks set and that the dialogs' own buttons clear. ServicesComponentItems draws one card and
 * switches to smaller text styles on devices judged small.
 */
package com.kr.ui_services.ui

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.component_domain.model.component.Component
import com.kr.components.CustomReusableImage
import com.kr.components.clickHandling.clickHanding
import com.kr.components.consultation.ConsultationDialog
import com.kr.components.ui.LoginDialog
import com.kr.components.ui.theme.black90
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.components.util.decideHeightByLangAndDensity
import com.kr.core.Constants
import com.kr.core.Screens
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.ui_arbahi.ui.arabhi_guest_user.ArabahiViewModel
import com.kr.ui_component.ComponentViewModel
import com.kr.ui_services.R

@Composable
fun ServicesComponentScreen(
    ids: String?,
    navController: NavController,
    _consultationKey: (String) -> Unit,
    logOut: () -> Unit
) {
    Log.v("idddess", "${ids}")
    val componentViewModel: ComponentViewModel = hiltViewModel()
    // Remembered across recompositions and refilled by the fetch callback, so Compose redraws the
    // cards whenever its contents change.
    val componentList = remember {
        mutableStateListOf<Component>()
    }
    var openConsultationDialog by remember {
        mutableStateOf(false)
    }
    // Holds the page value given to goCura so the consultation dialog knows which consultation
    // type to show; it stays empty until the first goCura call.
    var curaPageValue by remember {
        mutableStateOf("")
    }
    val context = LocalContext.current

    val arabahiViewModel : ArabahiViewModel = hiltViewModel()

    var isLoginDilogShow by remember { mutableStateOf(false) }

    // Keyed on Unit, so the fetch runs once when the screen enters composition and is not repeated
    // if ids changes while it stays composed. When ids is null nothing is fetched and only the
    // heading shows. Example: "[12, 34]" loses its brackets, splits on commas and is trimmed into
    // "12" and "34".
    LaunchedEffect(key1 = Unit, block = {
        if (ids != null) {
            // ids arrive as a bracketed, comma-separated list
            val splits = ids.removeSurrounding("[", "]").trim().split(",").map { s -> s.trim() }

            // The callback clears the list before adding, so a repeated delivery replaces the
            // cards instead of appending duplicates.
            componentViewModel.getComponents(
                splits as ArrayList<String>, {
                    componentList.clear()
                    componentList.addAll(it)
                    Log.v("componentList->", "${componentList.toList()}")
                })
        }
    }
    )

    LazyColumn(
        modifier=  Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color = whiteColor),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(15.dp),
        state = rememberLazyListState(),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // The heading is the first lazy item, so it scrolls away with the cards rather than
        // staying pinned.
        item {
            Box(modifier = Modifier.fillMaxWidth().padding(start= 10.dp, end= 10.dp ) , contentAlignment = Alignment.Center){
                Text(text = stringResource(R.string.scegli_il_tuo_servizio),
                    modifier = Modifier.wrapContentWidth(),
                    color = black90,
                    style = MaterialTheme.typography.titleSmall)
            }
        }
        // One card per component, matched by position. Each click lambda captures its own item's
        // links, and a null English or Arabic link becomes an empty string before it reaches
        // clickHanding. The user type, gender code and access token are read when the click
        // happens, not when the card is composed.
        items(componentList) { itemForUi ->
                ServicesComponentItems(componentViewModel,itemForUi,
                    onItemClick = {
                        Log.v("clicks","Services -> @servicesScreen en: ${itemForUi.mobilelLinkUrl} , ar: ${itemForUi.mobileArabicUrl}")
                        val urlEn = itemForUi.mobilelLinkUrl ?: ""
                        val urlAr = itemForUi.mobileArabicUrl ?: ""
                        val userType = componentViewModel.userType.value
                        val genderCode = componentViewModel.genderCode.value
                        val accessToken = componentViewModel.accessToken.value
                        clickHanding(urlEn, urlAr, navController,userType,genderCode,accessToken,context,
                            arbahiHandling = {
                                if(it == PreferencesDataStore.Types.USER.name) {
                                    // Only the USER type opens the native Arbahi screen. Any other
                                    // type opens the portal in the custom web view. The portal URL
                                    // is encoded as the url query argument so its colon and
                                    // slashes do not break the navigation route.
                                    navController.navigate(
                                        Screens.ARBAHI_USER_SCREEN.name
                                    )
                                } else {
                                    navController.navigate(
                                        "${Screens.CUSTOM_WEBVIEW_SCREEN.name}?url=${Uri.encode("https://portal.example/")}"
                                    )
                                }

                            },
                            goLogin = {
                                isLoginDilogShow = true
                            },
                            goCura = { pageValue ->
                                curaPageValue = pageValue
                                openConsultationDialog = true
                            },
                            logOut = {
                                 Log.v("logOut","logoutFromGiftcard")
                                logOut()
                            }
                        )
                    }
                )
        }
    }

    // Cancel sets the flag to whatever boolean the dialog passes back. Accept hands the chosen key
    // to the caller, shows it in a short toast and always closes the dialog.
    if(openConsultationDialog) {
        ConsultationDialog(consultationType = curaPageValue,
            onCancelClick = {openConsultationDialog = it},
            onAcceptClick = {
                _consultationKey(it)
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                openConsultationDialog = false} )
    }

    // Dismiss hides the dialog. goLogin only navigates to the login screen and leaves the flag
    // unchanged.
    if(isLoginDilogShow) {
        LoginDialog(dismiss = {isLoginDilogShow = false}, goLogin = {
            navController.navigate(Screens.LOGIN_SCREEN.name)
        })
    }
}

/**
 * Draws one fixed-size card: the component image on the left, then a column with the banner title,
 * the description and a details label. Tapping anywhere on the card calls onItemClick.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun ServicesComponentItems(
    viewModel: ComponentViewModel,
    component: Component,
    onItemClick: () -> Unit,
){
    Log.v("titleDescription2222","${component.title}")
    val context = LocalContext.current
    // The width thresholds depend on both density and the current language, with the Arabic limits
    // set higher than the English ones. The result's isSmall flag selects the smaller typography
    // below.
    val isSmallMobileDevice = decideHeightByLangAndDensity(context, Constants.CURRENT_LANG,
    highDensityArMax = 380,
    highDensityEnMax = 342,
    mediumDensityArMax = 330,
    mediumDensityEnMax = 305
    )
    // Remembered without a key, so the size decision is made once per card composition. A later
    // change to Constants.CURRENT_LANG does not update it until the card leaves composition and
    // comes back.
    var isSmallWidth by remember {
        mutableStateOf(isSmallMobileDevice.isSmall)
    }
        // The size is fixed at 343 by 166 dp whatever the screen width, so the 146 dp image leaves
        // about 197 dp for the spacer and the text column.
        Surface(
            onClick =  { onItemClick() },
            modifier = Modifier
                .background(whiteColor,)
                .size(width = 343.dp, height = 166.dp),
            shape = RoundedCornerShape(16.dp),
            shadowElevation = 5.dp
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .background(Color.Transparent, shape = RoundedCornerShape(16.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // The image is stretched to fill 146 by 166 dp and clipped to the card's
                    // rounded corners. A null mobileUrl is passed as an empty string, and the view
                    // model's shared image loader does the loading.
                    CustomReusableImage(
                        context = context,
                        modifier = Modifier
                            .width(146.dp)
                            .height(166.dp)
                            .clip(RoundedCornerShape(16.dp)),
                        url = component.mobileUrl ?: "",
                        imageLoader = viewModel.imageLoader,
                        contentScale = ContentScale.FillBounds,
                    )
                }

                Spacer(Modifier.padding(5.dp))


                Column(
                    modifier = Modifier
                        .fillMaxHeight(), verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(Modifier.padding(10.dp))
                    // The weights 1, 2 and 1 split the column height left after the top spacer
                    // among the title, the description and the details label. The description
                    // therefore gets half of that space, capped at four lines.
                    Text(
                        text = component.bannerTitle ?: "",
                        modifier = Modifier.weight(1f),
                        color = primaryColor,
                        style = if(!isSmallWidth) MaterialTheme.typography.titleSmall else MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = component.bannerDescription ?: "",
                        modifier = Modifier
                            .weight(2f)
                            .padding(end = 6.dp),
                        color = black90,
                        maxLines = 4,
                        style = if(!isSmallWidth) MaterialTheme.typography.bodyMedium else MaterialTheme.typography.bodySmall
                    )
                    // The details label is plain text with no click handler of its own; taps on it
                    // reach the enclosing Surface.
                    Text(
                        text = stringResource(R.string.details),
                        modifier = Modifier.weight(1f),
                        color = primaryColor,
                        style = if(!isSmallWidth) MaterialTheme.typography.titleSmall else MaterialTheme.typography.bodyMedium

                    )
                }
            }
        }

}
