/*
 * Shows a product's notify-me control as one of two buttons: an outlined "notify me" button that
 * hands the request to the caller, or a filled "you will be notified" surface that opens a dialog
 * to cancel the notification. Local flags pick the button, and three effects set those flags from
 * the shared cart view model's get, create and delete notify states. After a create or delete, a
 * non-guest user triggers getNotify("current"), and its result picks the button again by matching
 * product codes. The auth type stored in user preferences decides who counts as a guest.
 */
package com.kr.ui_component.product.productlist.components.notifyme

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.CustomDialog
import com.kr.components.CustomOutlinedButton
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.LoginDialog
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.components.ui.theme.whiteColor
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.R

/**
 * Nothing here calls the create or get endpoints directly: creating goes through notifyMeBtn(true)
 * to the caller, and each effect reports back with notifyMeBtn(false).
 */
@Composable
fun NotifyMeComponent(
    modifier: Modifier = Modifier,
    product: ProductModel,
    notifyMeBtn: (Boolean) -> Unit,
    sharedCartViewModel: SharedCartViewModel,
    userPreference: UserPreference,
    isProductDetailsScreen: Boolean = false,
    isSmall: Boolean = false,
    goLogin: () -> Unit
) {

    val isLoginDilogShow = remember { mutableStateOf(false) }
    // Both button flags start false, so the Row stays empty until one of the effects below sets a
    // flag.
    val isNotifyMeBtn = remember { mutableStateOf(false) }
    val isWillNotifyMeBtn = remember { mutableStateOf(false) }
    val isRemoveNotifyMeBtn = remember { mutableStateOf(false) }

    // The initial empty string maps to a null isGuest until the preference flow emits its first
    // value.
    val typeStatus = userPreference.authType().collectAsState(initial = "")
    val getNotifyState = sharedCartViewModel.getNotifyState.collectAsState().value
    val createNotifyState = sharedCartViewModel.createNotifyState.collectAsState().value
    val deleteNotifyState = sharedCartViewModel.deleteNotifyState.value

    val context = LocalContext.current

    // USER maps to false, CLIENT to true and anything else, including the initial empty string, to
    // null; the checks below test == true or != true, so null is handled as a signed-in user.
    val isGuest = when (typeStatus.value) {
        PreferencesDataStore.Types.USER.name -> false
        PreferencesDataStore.Types.CLIENT.name -> true
        else -> null
    }

    if (isLoginDilogShow.value){
        LoginDialog(
            dismiss = { isLoginDilogShow.value = false },
            goLogin =  { goLogin() },
        )
    }

    if (isRemoveNotifyMeBtn.value){
        RemoveNotify(
            dismiss = { isRemoveNotifyMeBtn.value = false },
            removeNotify = { if (isGuest != true) sharedCartViewModel.deleteNotifiedProduct("current" , product.productNumber.toString()) }
        )
    }

    // Runs again whenever the fetched list object changes. Example: if the results hold an entry
    // whose product.code equals this productNumber, the "will notify" surface is shown; if nothing
    // matches, the list is empty or there is no data yet, "notify me" is shown.
    LaunchedEffect(key1 = getNotifyState.data){
        getNotifyState.data?.let { getNotifiedProducts ->

            getNotifiedProducts.let {
                if (it.results.isNotEmpty()) {
                    val notifyMEProduct = it.results.filter { productId -> productId.product.code == product.productNumber }

                    if (notifyMEProduct.isNotEmpty()){
                        isNotifyMeBtn.value = false
                        isWillNotifyMeBtn.value = true
                    }else{
                        isWillNotifyMeBtn.value = false
                        isNotifyMeBtn.value = true
                    }
                } else {
                    // This branch leaves isWillNotifyMeBtn unchanged, but the Row checks
                    // isNotifyMeBtn first, so "notify me" is still the button drawn.
                    isNotifyMeBtn.value = true
                }
            }

        } ?: kotlin.run {
            isNotifyMeBtn.value = true
        }
    }

    // The key is a Boolean, so the effect runs only when data goes from null to non-null or back.
    // Two non-null results in a row do not re-trigger it.
    LaunchedEffect(key1 = createNotifyState.data != null){
        createNotifyState.data?.apply {
            // Reacts only when the created entry carries a non-empty product code.
            this.product?.code?.let {
                if (it.isNotEmpty()) {
                    // A guest is put back on "notify me". A signed-in user is switched to "will
                    // notify" at once while the list is fetched again, and that fetch's effect
                    // above then confirms the choice by code.
                    if (isGuest == true) {
                        isWillNotifyMeBtn.value = false
                        isNotifyMeBtn.value = true
                        notifyMeBtn(false)
                    } else {
                        sharedCartViewModel.getNotify("current")
                        isWillNotifyMeBtn.value = true
                        isNotifyMeBtn.value = false
                        notifyMeBtn(false)
                    }
                }
            }
        }
    }

    // Any non-null delete response sets the control back to "notify me"; for a non-guest it also
    // refreshes the list.
    LaunchedEffect(key1 = deleteNotifyState.response){
        if (deleteNotifyState.response != null) {
            if (isGuest == true) {
                isWillNotifyMeBtn.value = false
                isNotifyMeBtn.value = true
                notifyMeBtn(false)
            } else {
                sharedCartViewModel.getNotify("current")
                isWillNotifyMeBtn.value = false
                isNotifyMeBtn.value = true
                notifyMeBtn(false)
            }
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Logs the fetched results and the notify-me flag each time this Row content recomposes.
        Log.v("getNotifyState note", " ${getNotifyState.data?.results},${isNotifyMeBtn.value} ")

        // isNotifyMeBtn takes priority, so if both flags are true only the outlined button is
        // drawn.
        if (isNotifyMeBtn.value) {

            // The height is 38.dp when isSmall and 35.dp otherwise; clicking passes true to the
            // caller.
            CustomOutlinedButton(
                modifier = Modifier
                    .height(if (isSmall) 38.dp else 35.dp)
                    .fillMaxWidth(),
                contentText = stringResource(id = R.string.notify_me),
                onClick = {

                    if (isGuest == true) {
                        notifyMeBtn(true)
                    } else {
                        notifyMeBtn(true)
                    }
                },
                icon = painterResource(id = R.drawable.ic_notify),
                style = if (isSmall) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium,
                statue = BTNSTATE.ACTIVEWHITEBORDER
            )

        } else if (isWillNotifyMeBtn.value) {
            // Tapping the filled surface sets the flag that shows the RemoveNotify dialog above.
            Surface(
                onClick = { isRemoveNotifyMeBtn.value = true },
                modifier = Modifier.height(if (isSmall) 38.dp else 35.dp)
                    .clip(shapeBigButtons.small)
                    .fillMaxWidth(),
                shape = shapeBigButtons.small,
                color = primaryColor,
                contentColor = whiteColor,
                border = BorderStroke(1.dp, primaryColor)
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.you_will_be_notified),
                        modifier = Modifier
                            .padding(start = 4.dp, end = 4.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = if (isSmall) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }

    }

}

/**
 * Shows a confirmation dialog whose cancel action only closes it, while its single button closes
 * it and then calls removeNotify.
 */
@Composable
fun RemoveNotify(
    dismiss: (() -> Unit),
    removeNotify: (() -> Unit)
) {

    CustomDialog(
        title = stringResource(id = R.string.cancel_notification),
        description = stringResource(id = R.string.are_you_sure_you_don_notification_once),
        cancel = { dismiss() },
        view = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // dismiss runs before removeNotify, so the dialog is already closing when the
                // caller's removal logic starts.
                CustomOutlinedButton(
                    modifier = Modifier
                        .height(38.dp)
                        .fillMaxWidth(0.9f),
                    contentText = stringResource(id = R.string.yes_cancel),
                    onClick = {
                        dismiss()
                        removeNotify()
                    },
                    style = MaterialTheme.typography.bodyMedium,
                    statue = BTNSTATE.ACTIVEBR
                )

            }
        }
    )
}
