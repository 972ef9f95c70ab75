/*
 * Shows a settings screen with a language dropdown, a biometric login switch and a save button.
 * Picking a language only changes local state; the save button applies that choice through
 * LanguageSetting, updates Constants.CURRENT_LANG and reports the chosen label to onItemClick.
 * Turning the switch on opens a biometric prompt, and only a successful authentication stores
 * "true" through UserPreference and leaves the switch on. Turning it off raises a flag that a
 * LaunchedEffect consumes by storing an empty string, so the stored preference is only written
 * from the prompt callback and that effect.
 */
package com.kr.ui_personalinfo.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.kr.components.CustomOutlinedButton
import com.kr.components.SubHeader
import com.kr.components.biometricManager.BiometricToggleRow
import com.kr.components.biometricManager.LoginWithBiometric
import com.kr.components.text_drop_down.TextDropDownComponent
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Constants
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_personalinfo.R
import kotlinx.coroutines.launch
import java.util.Locale

@Composable
fun SettingScreen(
    userPreference:UserPreference,
    onItemClick: (String) -> Unit,
) {
    // Get the current context and coroutine scope
    val context = LocalContext.current
    // Tied to this composition, so the suspending preference save started from the prompt callback
    // is cancelled if the screen leaves.
    val coroutineScope = rememberCoroutineScope()


    // Open state of the language dropdown; plain remember, so it resets to closed after a
    // configuration change.
    var expanded by remember {
        mutableStateOf(false)
    }
    // Labels come from the current locale's resources, in the order English then Arabic, and the
    // same labels are compared against later to tell which language was picked.
    val list = listOf(stringResource(R.string.english), stringResource(R.string.arabic))

    // Survives configuration changes; the start value maps only the exact code "en" to the English
    // label, while any other value, including an empty one, selects the Arabic label.
    var chosenlanguage by rememberSaveable {
        mutableStateOf(
            if (Constants.CURRENT_LANG == "en") context.getString(R.string.english)
            else
                context.getString(R.string.arabic)
        )
    }


    // Stored biometric login flag
    val biometricLogin by userPreference.biometricLogin().collectAsState(initial = "")

    // Starts false on each composition entry and is turned on only by the effect below or by a
    // successful prompt.
    var biometricsEnabled by remember { mutableStateOf(false) }

    // Shows the biometric prompt when true
    var openToLoginWithBiometric by remember { mutableStateOf(false) }

    // Whether the biometric prompt should be consumed
    var onPromptConsumed by remember { mutableStateOf(false) }

    // Triggers clearing the stored biometric login
    var deleteBiometricLogin by remember { mutableStateOf(false) }


    /*
    * biometricLogin value initialized
    * */
    LaunchedEffect(biometricLogin) {
        Log.v("biometricLogin", biometricLogin)
        // Runs again each time the collected value changes. Only the exact string "true" turns the
        // switch on; anything else, including the initial "", leaves it as it is.
        if (biometricLogin == "true")
            biometricsEnabled = true

    }
    // Keyed on the flag, so each change restarts the block; the restart caused by resetting it to
    // false finds the flag false and does nothing.
    LaunchedEffect(deleteBiometricLogin) {
        Log.v("deletBiometric1", deleteBiometricLogin.toString())
        if (deleteBiometricLogin) {
            // Clearing the stored value makes the collected biometricLogin become "", which the
            // effect above ignores, so the switch state set by the user stays as it is.
            userPreference.saveBiometricLogin("")
            Log.v("deletBiometric2", deleteBiometricLogin.toString())
            // Resetting lets a later switch-off set the flag to true again and so relaunch this
            // effect.
            deleteBiometricLogin = false
        }

    }

    /*
    * biometric prompt for enabling biometric login
    * */
    if (openToLoginWithBiometric) {
        // Composed only while openToLoginWithBiometric is true, so setting that flag to false
        // removes the prompt from the tree.
        LoginWithBiometric(
            onAuthenticated = {
                Log.v("auzenticate", "auzenticated")
                coroutineScope.launch {
                    // The save runs in the coroutine while the switch is turned on at once,
                    // without waiting for the write to finish.
                    userPreference.saveBiometricLogin("true")

                }

                biometricsEnabled = true
                openToLoginWithBiometric = false
            },

            onError = {
                openToLoginWithBiometric = false

            },

            onCancel = { check ->
                biometricsEnabled = check
                Log.v("onCancel", check.toString())
            },
            _onPromptConsumed = onPromptConsumed,
            onPromptConsumed = { onPromptConsumed = false }
        )
    }

    // Composable UI
    Box(modifier = Modifier.fillMaxSize()) {
        // With reverseScrolling the scroll offset is measured from the bottom, so the content
        // starts scrolled to its end.
        Column(
            modifier = Modifier
                .background(Color.Transparent)
                .verticalScroll(rememberScrollState(), reverseScrolling = true),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The header's icon is hidden and its click handler does nothing.
            SubHeader(
                text = stringResource(R.string.contactInfo),
                isVisibile = false,
                clickIcon = {},
            )
            Spacer(Modifier.padding(15.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth(0.9f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.choose_your_language),
                    modifier = Modifier,
                    color = primaryColor,
                    style = MaterialTheme.typography.titleMedium
                )
            }

            Spacer(modifier = Modifier.padding(5.dp))
            // Language selection dropdown
            Box(
                modifier = Modifier.fillMaxWidth(0.9f)
            ) {
                // Selecting an item only updates the title and closes the menu; a label that
                // matches neither language leaves both the choice and the open state unchanged.
                TextDropDownComponent(
                    modifier = Modifier
                        .clip(shape = shapeBigButtons.small),
                    dropMenuModifier = Modifier.fillMaxWidth(0.9f),
                    dropDownTitle = chosenlanguage,
                    items = list,
                    selectedItem = chosenlanguage,
                    onItemSelected = { selectedLang ->
                        // Handle language selection
                        if (selectedLang == context.getString(R.string.english)) { // English selected
                            chosenlanguage = selectedLang
                            expanded = false
                        } else if (selectedLang == context.getString(R.string.arabic)) { // Arabic selected
                            chosenlanguage = selectedLang
                            expanded = false
                        }
                    },
                    itemLabel = { Text(text = it) },
                    expanded = expanded,
                    onExpandedChange = { expandedChanged ->
                        expanded = expandedChanged
                    },
                    dropdownBackgroundColor = whiteColor,
                    shape = shapeBigButtons.small
                )
            }
            // Switch Row
            BiometricToggleRow(
                checked = biometricsEnabled,
                onCheckedChange = { enabled ->
                    biometricsEnabled = enabled

                    if (biometricsEnabled) {
                        // Enabling only requests the prompt; the switch is put back to off right
                        // away and is turned on by onAuthenticated, so an error keeps it off.
                        openToLoginWithBiometric = true
                        onPromptConsumed = true
                        biometricsEnabled = false

                    } else {
                        // Disabling leaves the switch off and defers the preference write to the
                        // deleteBiometricLogin effect.
                        deleteBiometricLogin = true

                    }
                },
                modifier = Modifier.padding(16.dp),
                title = stringResource(id = com.kr.components.R.string.biometrics),
                biometricIcon = com.kr.components.R.drawable.biometric
            )

        }


        // Save button
        CustomOutlinedButton(
            onClick = {
                // Save selected language
                if (chosenlanguage == context.getString(R.string.english)) {
                    // Constants.english is passed as the locale's language code.
                    LanguageSetting.setLanguage(context, Locale(Constants.english))
                    // The language is read back after setting it, and CURRENT_LANG is updated only
                    // when a value is returned, from that value's toString().
                    if (LanguageSetting.getLanguage(context) != null) {
                        Constants.CURRENT_LANG = LanguageSetting.getLanguage(context).toString()
                    }
                    // The caller receives the localized label, not the language code.
                    onItemClick(context.getString(R.string.english))
                } else if (chosenlanguage == context.getString(R.string.arabic)) {
                    LanguageSetting.setLanguage(context, Locale(Constants.arabic))
                    if (LanguageSetting.getLanguage(context) != null) {
                        Constants.CURRENT_LANG = LanguageSetting.getLanguage(context).toString()
                    }
                    onItemClick(context.getString(R.string.arabic))
                }


            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 5.dp),
            statue = BTNSTATE.ACTIVE,
            contentText = stringResource(R.string.save)
        )
        // Inside the Box this spacer has no alignment of its own, so it sits at the top-start
        // corner rather than below the button.
        Spacer(modifier = Modifier.padding(5.dp))

    }

}
