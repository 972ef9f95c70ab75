/*
 * Shows a modal bottom sheet where the user picks a city, an area and one or more notification
 * channels for one product, then submits the request. User preference flows and the shared cart
 * view model's channel and create-notify flows are collected into Compose state. Local mutable
 * states are created here and handed to NotifyMeLazyListContent and NotifyMeSendAction, which read
 * and write them. Launched effects react to those states: they enable the submit button, build the
 * channel rows, reset the form after a successful create, and show a snackbar on a channel error.
 * When the sheet closes, the caller is told and the shared city and area are reset.
 */
package com.kr.ui_component.product.productlist.components.notifyme

import kotlinx.coroutines.flow.first
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.cart_domain.model.notifyme.NotifyMeModel
import com.kr.components.CustomOutlinedButton
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.dividerColor
import com.kr.components.ui.theme.primaryColor
import com.kr.core.SnackBarStatus
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.R

/**
 * The sheet opens expanded as soon as this is composed. hideBottomSheet receives true once the
 * sheet stops being visible. City and area are kept in shareViewModel, not locally, so the pickers
 * and the effects below all see the same selection.
 */
@ExperimentalMaterialApi
@Composable
fun NotIfyMeBottomSheetView(
    productNumber: String,
    userPreference: UserPreference,
    shareViewModel: SharedCartViewModel,
    hideBottomSheet: (Boolean) -> Unit
) {
    // Each preference starts as an empty string until the data store emits. During that window
    // isGuest is null and the SMS or e-mail destinations may be blank.
    val authType = userPreference.authType().collectAsState(initial = "")
    val phone = userPreference.phone().collectAsState(initial = "")
    val email = userPreference.email().collectAsState(initial = "")
    val countryIsdCode = userPreference.countryIsdCode().collectAsState(initial = "")
    // These are the channel codes chosen by a signed-in user; the guest choices are held
    // separately in notifyMeItemsSelectedGuest. The effects are keyed on the list held here, so
    // they rerun only when a new list is assigned to the state. Changing the held list in place
    // does not notify Compose.
    val notifyMeItemsSelected: MutableState<ArrayList<String>> = remember {
        mutableStateOf(arrayListOf())
    }
    // Typed contact details and validity flags are shared by reference with the list content and
    // the send action. In the button effect, isValidEmail and isValid act only as rerun keys.
    val newPhone = remember { mutableStateOf("") }
    val newEmail = remember { mutableStateOf("") }
    val isValidPhone = remember { mutableStateOf(false) }
    val isValidEmail = remember { mutableStateOf(false) }
    val isValid = remember { mutableStateOf(false) }
    val isButtonEnable = remember { mutableStateOf(false) }
    // notifyMeModel is written by the list content and is also a key of the button effect.
    val notifyMeModel = remember { mutableStateOf(NotifyMeModel()) }
    val coroutineScope = rememberCoroutineScope()
    val notifyMeItemsSelectedGuest: MutableState<ArrayList<String>> = remember {
        mutableStateOf(arrayListOf())
    }
    val notifyMeItems: MutableState<ArrayList<NotifyMeModel>> = remember {
        mutableStateOf(arrayListOf())
    }
    // Reading .value during composition makes every emission of these flows recompose the sheet
    // and refresh the effect keys derived from them.
    val getChannel =
        shareViewModel.getChannelsState.collectAsState().value
    val createNotifyState =
        shareViewModel.createNotifyState.collectAsState().value
    val context = LocalContext.current
    val lazyListState = rememberLazyListState() // creates a ListState
    // USER gives false and CLIENT gives true. Any other value, including the initial empty string,
    // gives null, which is passed on unchanged to the list and the send action.
    val isGuest = if (authType.value == PreferencesDataStore.Types.USER.name) {
        false
    } else if (authType.value == PreferencesDataStore.Types.CLIENT.name) {
        true
    } else {
        null
    }
    // rememberSaveable keeps the code across configuration changes. It is seeded once, so a later
    // different productNumber is not picked up.
    val productCode = rememberSaveable { mutableStateOf(productNumber) }
    val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)



    // This runs on first composition with the sheet visible and does nothing then. Once the sheet
    // hides, for example by a swipe or after a send, the caller is notified and the shared city
    // and area are cleared so the next sheet starts empty.
    LaunchedEffect(key1 = modalBottomSheetState.isVisible, block = {
        if (!modalBottomSheetState.isVisible) {
            hideBottomSheet(true)
            shareViewModel.selectedCity.value = City()
            shareViewModel.selectedArea.value = Area()
        }
    })

    // The button is enabled only when the product code is non-empty, at least one of the two
    // selection lists is non-empty, and both the city code and the area code are non-empty. For
    // example, code "P1", selection ["SMS"], guest [], city code "3" and empty area code give
    // false; picking an area with code "7" makes it true.
    LaunchedEffect(
        productCode.value,
        notifyMeItemsSelected.value,
        notifyMeItemsSelectedGuest.value,
        shareViewModel.selectedCity.value,
        shareViewModel.selectedArea.value,
        isValidEmail.value,
        isValid.value,
        shareViewModel.changed.value,
        notifyMeModel.value,
        block = {
            Log.e("notifyMeSelected be", "is   ${productCode.value}&& (!${notifyMeItemsSelected.value}|| !${notifyMeItemsSelectedGuest.value})" +
                    "&& !${shareViewModel.selectedCity.value.code}&& !${shareViewModel.selectedArea.value.code}")
            isButtonEnable.value =
                if (productCode.value.isNullOrEmpty()) {
                    false
                } else {
                    if (notifyMeItemsSelected.value.isNullOrEmpty()
                        && notifyMeItemsSelectedGuest.value.isNullOrEmpty()
                    ) {
                        false
                    } else {
                        (!shareViewModel.selectedCity.value.code.isNullOrEmpty() && !shareViewModel.selectedArea.value.code.isNullOrEmpty())
                    }
                }

        })

    // Keyed on whether preferences exist, so the list is rebuilt only when that flips. Phone,
    // email and ISD code are read when it runs, and a later change to them does not rebuild the
    // items.
    // The channels offered (SMS, e-mail) are asked for once the sheet opens, for the stored user type.
    LaunchedEffect(Unit) {
        // The flow's first emission is read directly rather than authType.value, whose initial
        // empty string would otherwise always select "anonymous".
        shareViewModel.getChannels(if (userPreference.authType().first() == PreferencesDataStore.Types.USER.name) "current" else "anonymous")
    }
    // Only visible, non-null preferences whose channel is exactly "SMS" or "EMAIL" become rows,
    // and all start unchecked. The reverse flips the server order, so [SMS, EMAIL] is shown as
    // EMAIL first. The key is a Boolean, so a later response that also has preferences does not
    // rebuild the rows.
    LaunchedEffect(key1 = getChannel.response?.preferences != null, block = {
        Log.v("reeeeeeeeeee", "add two tims")
        val notifyMeItemsArray = arrayListOf<NotifyMeModel>()
        getChannel.response?.preferences?.forEach { pref ->
            if (pref != null && pref.visible == true) {
                // The SMS destination is the ISD code followed by the phone, so "+1" and "5550100"
                // give "+15550100".
                if (pref.channel == "SMS") {
                    notifyMeItemsArray.add(NotifyMeModel("SMS", R.string.by_sms, "${countryIsdCode.value}${phone.value}", false))
                } else if (pref.channel == "EMAIL") {
                    notifyMeItemsArray.add(NotifyMeModel("EMAIL", R.string.by_email, email.value, false))
                }
            }
        }
        notifyMeItemsArray.reverse()
        notifyMeItems.value = notifyMeItemsArray
        Log.v("getChannel after", notifyMeItems.value.toString())

    })

    // The key flips to true when the create call returns data. The effect then clears the shared
    // city and area, the signed-in selection and every row's check flag. The guest selection and
    // the typed phone and e-mail are not cleared here.
    LaunchedEffect(key1 = createNotifyState.data != null, block = {

        if (createNotifyState.data != null ) {
            shareViewModel.selectedCity.value = City()
            shareViewModel.selectedArea.value = Area()
            notifyMeItemsSelected.value = arrayListOf()
            // clear the selection flag of every channel
            notifyMeItems.value = notifyMeItems.value.map {
                it.copy(isChecked = false)
            } as ArrayList<NotifyMeModel>

        }

    })

    // Because the error string is the key, the same error arriving twice in a row does not show a
    // second snackbar. The message is always the generic IO error text, whatever the error says.
    LaunchedEffect(key1 = getChannel.errorsString, block = {
        if (!getChannel.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException), context.getString(com.kr.components.R.string.ok),
                SnackbarDuration.Short, SnackBarStatus.ERROR.type)

        }
    })


    // The Box only fills the screen; all visible UI is in the sheet, because the layout's own
    // content lambda is empty.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {

    ModalBottomSheetLayout(
        modifier = Modifier.fillMaxSize(),
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 24.dp,
            topEnd = 24.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        ),
        sheetContent = {
            Spacer(modifier = Modifier.padding(10.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This is a 60 dp drag handle. Applied after width, fillMaxWidth cannot widen it
                // past the fixed 60 dp.
                Divider(
                    modifier = Modifier
                        .width(60.dp)
                        .fillMaxWidth(),
                    color = dividerColor,
                    thickness = 4.dp
                )
                Spacer(modifier = Modifier.padding(10.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        stringResource(R.string.notify_me),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
                Spacer(modifier = Modifier.padding(10.dp))
                Divider(
                    modifier = Modifier.fillMaxWidth(0.9f),
                    color = dividerColor,
                    thickness = 1.5.dp
                )
                Spacer(modifier = Modifier.padding(10.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        stringResource(R.string.provide_your_area_to_be_notified),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                }


                // Both pickers write directly into the shared view model's state. The district
                // picker also gets the current city, and every change reruns the button rule.
                SelectCityScreen(
                    shareViewModel,
                    shareViewModel.selectedCity.value,
                    { city -> shareViewModel.selectedCity.value = city }
                )
                SelectDistrictScreen(
                    shareViewModel,
                    shareViewModel.selectedCity.value,
                    shareViewModel.selectedArea.value,
                    { area -> shareViewModel.selectedArea.value = area }
                )

                Spacer(modifier = Modifier.padding(10.dp))

                Divider(
                    modifier = Modifier.fillMaxWidth(0.9f),
                    color = dividerColor,
                    thickness = 1.5.dp
                )


            }
            Spacer(modifier = Modifier.padding(15.dp))

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(15.dp),
                state = lazyListState,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // NotifyMeLazyListContent returns an extension on the lazy list scope that is
                // invoked on this scope. It gets the same state holders, so its row checks and
                // typed details feed the button rule and the NotifyMeSendAction passed to the
                // submit button below.
                NotifyMeLazyListContent(
                    isGuest,
                    notifyMeItems,
                    userPreference,
                    isValidEmail,
                    isValidPhone,
                    notifyMeModel,
                    newEmail,
                    newPhone,
                    notifyMeItemsSelectedGuest,
                    isValid,
                    shareViewModel,
                    notifyMeItemsSelected
                ).invoke(this)

            }

            Spacer(modifier = Modifier.padding(15.dp))

            val btnstate =  if (isButtonEnable.value) BTNSTATE.ACTIVE else BTNSTATE.INACTIVE

            CustomOutlinedButton(
                onClick = NotifyMeSendAction(
                    isGuest,
                    shareViewModel,
                    productCode,
                    notifyMeItemsSelectedGuest,
                    newPhone,
                    newEmail,
                    coroutineScope,
                    notifyMeItemsSelected,
                    modalBottomSheetState
                ),
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .padding(start = 20.dp),
                statue = btnstate,
                contentText = stringResource(R.string.submit),
                style = MaterialTheme.typography.labelMedium
            )


        }) {


    }

}
}
