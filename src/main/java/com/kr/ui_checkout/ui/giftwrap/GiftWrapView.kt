/*
 * Shows a checkbox row for adding gift wrap and tells the view model which cart and user type to
 * use, based on stored preferences. Logged-in users are identified by cart code and everyone else
 * by cart GUID. The box is drawn from a remembered local flag. That flag is set to true when the
 * view model's selection is true, or changes when the user taps the box, and each tap is reported
 * through addGiftWrap.
 */
package com.kr.ui_checkout.ui.giftwrap

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.popup
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.core.BackendUserType
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_checkout.R
import androidx.compose.ui.platform.LocalContext

@Composable
fun GiftWrapView(
    userPreference: UserPreference,
    viewModel: GiftWrapViewModel,
    addGiftWrap: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // The flag starts false and survives recomposition. It is the only value the Checkbox reads.
    val selected_giftWrap = remember { mutableStateOf(false) }

    // Each preference is "" until the data store emits. The first effect run therefore sees an
    // empty userType and takes the anonymous branch with an empty GUID, then runs again once real
    // values arrive.
    val cartGuid = userPreference.cartGuid().collectAsState(initial = "")
    val userType = userPreference.authType().collectAsState(initial = "")
    val cartCode = userPreference.cartCode().collectAsState(initial = "")
    // Not remembered: re-read from the view model on every recomposition
    var checkedState = viewModel.selectedGiftWrap.value

    // Reruns whenever a preference value is collected, so it uses the latest stored values.
    LaunchedEffect(key1 = userType.value, key2 = cartCode.value, key3 = cartGuid.value, block = {
        if (userType.value == PreferencesDataStore.Types.USER.name) {
            // Any auth type other than USER, including the initial "", is treated as anonymous.
            viewModel.userType.value = BackendUserType.CURRENT.backendUserType
            viewModel.cartId.value = cartCode.value
        } else {
            viewModel.userType.value = BackendUserType.ANONYMOUS.backendUserType
            viewModel.cartId.value = cartGuid.value
        }
    })


    // Only a true value is copied into the local flag. A later false from the view model leaves
    // the box checked until the user unchecks it.
    LaunchedEffect(key1 = checkedState, block = {
        if (checkedState) {
            selected_giftWrap.value = checkedState
        }

        Log.d("selected_giftWrap Launch", checkedState.toString())

    })
    Log.d("selected_giftWrap", selected_giftWrap.value.toString())

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        // Draws the separator at 95% of the row width above the checkbox.
        Divider(
            modifier = Modifier.fillMaxWidth(0.95f),
            color = popup,
            thickness = 1.dp
        )

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The tap updates the local flag, so the box redraws at once. addGiftWrap passes the
            // new value to the caller, because this view never writes viewModel.selectedGiftWrap
            // itself.
            Checkbox(
                checked = selected_giftWrap.value,
                onCheckedChange = {
                    checkedState = it
                    selected_giftWrap.value = it
                    addGiftWrap(it)
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = secondaryColor,
                    uncheckedColor = primaryColor,
                    checkmarkColor = primaryColor
                )
            )
            // The label comes from a string resource, so it follows the app's locale.
            Text(
                text = stringResource(R.string.add_gift_wrap),
                color = primaryColor,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

    }
}
