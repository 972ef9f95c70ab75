/*
 * Runs a three-step prescription order flow: attaching prescriptions, choosing delivery ("D") or
 * click-and-collect ("C"), and, for delivery only, picking a date and time slot before a success
 * layout. One saveable currentStep controls four things: which body is shown, the button label,
 * whether back is intercepted, and which branch recomputes isButtonEnabled. Selections live in
 * EasyOrderViewModel, AddressViewModel and ClickAndCollectViewModel; this screen reads them to
 * validate each step and clears several of them on step 1 and on the success layouts. The flow
 * moves past the last data step only when saveEasyOrderState reports a true status, and moves back
 * one step at a time through BackHandler.
 */
package com.kr.ui_prescription.easyorder

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.kr.components.CustomOutlinedButton
import com.kr.components.StepObject
import com.kr.components.StepperHorizontal
import com.kr.components.SuccessScreen
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.camera.componant.ui.BottomSheetLayoutComponent
import com.kr.components.prescriptionFilesViewer.AttachedFileModel
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.inputColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.statusSuccess
import com.kr.components.ui.theme.unselectedStepperColor
import com.kr.components.util.decideHeightByLangAndDensity
import com.kr.core.Constants
import com.kr.core.PrescriptionType
import com.kr.core.Screens
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.prescription_domain.EasyOrder
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_prescription.R
import com.kr.ui_prescription.chooseslots.ChooseDateSlotsScreen
import com.kr.ui_prescription.collectanddelivery.DeliveryAndCollectTabView
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectViewModel
import com.kr.ui_profile.ui.AddressViewModel

/**
 * Hosts the whole flow. Collection and delivery end on different steps: "C" shows success on step
 * 3, while "D" shows slots on step 3 and success on step 4.
 */
@Composable
fun EasyOrderScreen(
    navController: NavController,
    userPreference: UserPreference,
    sharedUserManager: SharedUserManager,
    addressViewModel: AddressViewModel,
    clickAndCollectViewModel: ClickAndCollectViewModel,
    reorder: Boolean,
    analyticsManager: AnalyticsManager,
    goHome: () -> Unit,
) {
    // Obtained through Hilt, so it is scoped to the current navigation entry and keeps list,
    // shipping method, slot and save state across recompositions of this screen.
    val viewModel: EasyOrderViewModel = hiltViewModel()
    val context = LocalContext.current
    // Set to true only by the success layouts. That hides the bottom button and turns off the back
    // interception below.
    val hidePaymentButton = remember {
        mutableStateOf(false)
    }

    val getLastName =
        userPreference.customerId().collectAsState(initial = "")

    val getInfo =
        userPreference.genderCode().collectAsState(initial = "")

    val getEmail =
        userPreference.email().collectAsState(initial = "")

    val getUserName =
        userPreference.userName().collectAsState(initial = "")

    // Read through .value during composition, so it is recomputed on each recomposition. USER maps
    // to false and CLIENT to true; anything else, including the initial "" before the preference
    // emits, maps to null.
    val getIsFromGuest =
        userPreference.authType().collectAsState(initial = "").value.run {
            when (this) {
                PreferencesDataStore.Types.USER.name -> false
                PreferencesDataStore.Types.CLIENT.name -> true
                else -> {
                    null
                }
            }
        }


    val getPhoneNumber =
        userPreference.phone().collectAsState(initial = "")

    val getCountryCode =
        userPreference.countryIsdCode().collectAsState(initial = "")


    // isSmallScreen copies heightSize.isSmall once inside remember, so later recompositions never
    // change it. It picks the spacer size, and each step body receives it.
    val heightSize =
        decideHeightByLangAndDensity(context, Constants.CURRENT_LANG, 245, 255, 230, 205)
    val isSmallScreen =
        remember {
            mutableStateOf(
                heightSize.isSmall
            )
        }
    val modalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
        )

    // Holds the picked image URI; it is handed, with the bitmap and PDF holders below, to the
    // bottom sheet's image and PDF handlers.
    val imageUri = rememberSaveable(init = ImageUriState())
    val isUploadImage = remember {
        mutableStateOf(false)
    }
    val imgbitmap: MutableState<Bitmap?> =
        remember { mutableStateOf(null) }
    val pdfFileBase64: MutableState<String> =
        remember { mutableStateOf("") }

    // Files attached from the bottom sheet. It is shared by the sheet handlers and
    // EasyOrderTabView, and is checked on step 1.
    val filesList = remember { mutableStateListOf<AttachedFileModel>() }
    val coroutineScope = rememberCoroutineScope()

    // rememberSaveable keeps the step across configuration changes. The other flags here use plain
    // remember, so they start over at their initial values when the screen is recreated.
    val currentStep = rememberSaveable {
        mutableStateOf(1)
    }

    val isButtonEnabled = remember {
        mutableStateOf(false)
    }

    // Stays Continue unless the shipping method is "D" or "C". Each method switches to the submit
    // label on its last data step: step 3 for "D", step 2 for "C".
    var btnText = stringResource(R.string.Continue)

    when(viewModel.selectedShippingMethod.value){
        "D" -> {
            btnText =  if(currentStep.value == 3){
            stringResource(R.string.submit_presc)
        } else stringResource(R.string.Continue)
        }
        "C" -> {
            btnText = if(currentStep.value == 2){
                stringResource(R.string.submit_presc)
            }else stringResource(R.string.Continue)
        }
    }
    // Only steps above 1 are intercepted, so back on step 1 leaves the screen as usual. On the
    // success layouts, which hide the bottom button, back leaves the screen too.
    BackHandler(enabled = (currentStep.value > 1 && !hidePaymentButton.value)) {
        // Moves back exactly one step, for example from the slot screen (3) to the delivery tabs
        // (2).
        currentStep.value -= 1
        hidePaymentButton.value = false
    }

    // A null value from the manager is treated as true, so an unknown state never triggers the
    // profile completion redirect.
    val phoneNumberUpdated = sharedUserManager._mobileNumberUpdated.collectAsState().value ?: true
    // Starts false and is also handed to the bottom button's action; this effect clears it again
    // after navigating.
    val needCompleteSocial = remember {
        mutableStateOf(false)
    }

    // Re-runs whenever the phone flag, the user name or the request flag changes. It redirects
    // only when the phone is not updated and completion was requested.
    LaunchedEffect(phoneNumberUpdated,getUserName.value,needCompleteSocial.value) {
        Log.v("mobileNumberUpdatedmobileNumberUpdated",phoneNumberUpdated.toString()+" === "+needCompleteSocial.value.toString())

        if (!phoneNumberUpdated && needCompleteSocial.value ) {
            Log.v("mobileNumberUpdatedmobileNumberUpdated in ",phoneNumberUpdated.toString()+"///////$*****"+getUserName.value)
            // a missing user name alone does not block the profile completion screen
            if (!getEmail.value.isNullOrEmpty()){
                // Uri.encode escapes the user name and email so characters such as & or spaces
                // cannot break the query string of the route.
                navController.navigate("${Screens.COMPLETE_SOCIAL_PROFILE_SCREEN.name}?userName=${Uri.encode(getUserName.value)}&email=${Uri.encode(getEmail.value)}&comingFrom=${PrescriptionType.EASY_ORDER.type}")
                needCompleteSocial.value = false
            }
        }
    }

    // Recomputes isButtonEnabled from the current step's inputs. viewModel.list is passed as a
    // fresh copy, so a change in its contents counts as a key change.
    LaunchedEffect(
        viewModel.selectedShippingMethod.value,
        filesList,
        currentStep.value,
        viewModel.list.toList(), //prescription file
        addressViewModel.selectedAddress.value, //selectedAddress
        viewModel.selectedTime.value, //selected slot
        viewModel.selectedDate.value, //selected Date
        clickAndCollectViewModel.selectedStore.value?.address?.formattedAddress, //selected Location
        viewModel.clickandCollectPhone.value ,
        viewModel.name.value,// prescription name
        viewModel.desc.value //prescription description
    ) {
        if(currentStep.value == 1){
            if(currentStep.value <=3){
                val hasFiles =
                    !viewModel.list.isEmpty() || filesList.firstOrNull()!=null && filesList.size>1
                isButtonEnabled.value = hasFiles
            }

        } else if(currentStep.value == 2){
            if(currentStep.value <=3){
                if(viewModel.selectedShippingMethod.value == "D"){
                    // Delivery needs a selected address whose id is non-null and non-empty; the
                    // empty CustomAddress set elsewhere on this screen leaves it inactive.
                    isButtonEnabled.value = addressViewModel.selectedAddress.value.id?.isNotEmpty() == true
                }else if(viewModel.selectedShippingMethod.value == "C"){
                    // These three values feed only the log line below; they do not affect
                    // enabling.
                    val pres = viewModel.list.toList()
                    val name = viewModel.name.value
                    val desc = viewModel.desc.value
                    Log.v("viewModel.title.value"," Newprescription $pres , $name .$desc")

                    // Collection needs both a store with a non-blank formatted address and a
                    // non-blank contact phone. A reset Store() with no address fails the first
                    // test.
                    isButtonEnabled.value =  clickAndCollectViewModel.selectedStore.value?.address?.formattedAddress?.trim()?.isNotEmpty() == true &&
                            viewModel.clickandCollectPhone.value.trim().isNotEmpty()
                }
            }
        }else if(currentStep.value == 3){
            // Only delivery is validated on step 3. For "C", step 3 is the success layout, so the
            // previous value is left as it is.
            if(viewModel.selectedShippingMethod.value == "D"){
                // All three must hold: the time must be non-empty and must not be the literal
                // "null-null", and the date must be non-empty.
                isButtonEnabled.value = viewModel.selectedTime.value.length > 0 && viewModel.selectedTime.value != "null-null" && viewModel.selectedDate.value.length > 0
            }
        }
    }
    // Runs once when the screen enters composition.
    LaunchedEffect(key1 = Unit) {
        // navigation result for list screen
        navController.previousBackStackEntry?.savedStateHandle?.get<List<EasyOrder>>("list")?.takeIf { samplePresList -> samplePresList.isNotEmpty() }?.let {
            navController.previousBackStackEntry?.savedStateHandle?.get<List<EasyOrder>>("list")?.let { arrayListList->
                viewModel.list = arrayListList.toMutableStateList()
            }
        }
        Log.v("list_easy", viewModel.list.toList().toString())
        analyticsManager.screenName("easy_order")
        Log.v("screenNameEvent","easy_order")

    }
    val easyOrderSaveResult = viewModel.saveEasyOrderState.value.response

    // Keyed on the status alone, so it fires when the status changes, for example from null to
    // true, and not again while it stays true.
    LaunchedEffect(key1 = easyOrderSaveResult?.status) {
        if(viewModel.saveEasyOrderState.value.response != null && viewModel.saveEasyOrderState.value.response?.status == true){
            // The last data step advances: for "D", 3 becomes 4; for "C", 2 becomes 3. Both lead
            // to a success layout.
            if(currentStep.value <= 3) currentStep.value += 1
        }

    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The stepper shows three entries even though the delivery flow reaches step 4 for its
        // success layout.
        val listOfSteps = arrayListOf(
            StepObject(R.string.order, R.drawable.ic_order),
            StepObject(R.string.delivery, R.drawable.ic_delivery_presc),
            StepObject(R.string.confirm_presc, com.kr.components.R.drawable.ic_okpayment)
        )
        // The sheet starts hidden. EasyOrderTabView receives a BottomSheetToggle built on the same
        // scope and sheet state, and the sheet's image and PDF handlers receive filesList and the
        // view model.
        ModalBottomSheetLayout(
            sheetContent = {
                BottomSheetLayoutComponent(title = stringResource(id = R.string.upload_your_prescription),showFile = true,showDelete = false,modalBottomSheetState = modalBottomSheetState, onShowPreview = ImageUriHandler(context,filesList,viewModel,coroutineScope,imageUri,isUploadImage,imgbitmap,modalBottomSheetState), onDeleteImageClicked = EmptyAction, onPdfFile = PdfUriHandler(context,filesList, viewModel = viewModel,coroutineScope,pdfFileBase64,modalBottomSheetState))
            },
            modifier = Modifier.fillMaxSize(),
            sheetState = modalBottomSheetState,
            sheetShape =  RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
        ) {

            StepperHorizontal(
                modifier = Modifier.align(Alignment.TopCenter),
                numberOfSteps = 3,
                currentStep =  currentStep.value,
                stepList = listOfSteps,
                unSelectedColor = unselectedStepperColor,
                selectedColor = primaryColor,
                previousStepColor = secondaryColor,
                lastStepColor = statusSuccess
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 88.dp, bottom = 57.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.padding(if(isSmallScreen.value) 15.dp else 5.dp))

                Divider(
                    modifier = Modifier
                        .fillMaxWidth(0.9f),
                    color = inputColor,
                    thickness = 2.dp
                )
                Spacer(modifier = Modifier.padding(5.dp))

                when (currentStep.value) {
                    1 -> {
                        // These writes sit in the composable body, so they repeat on every
                        // recomposition while step 1 is shown. Coming back from step 2 therefore
                        // clears the chosen city, area, store, location and address unless this is
                        // a reorder.
                        if (!reorder){
                            clickAndCollectViewModel.selectedCity.value = City()
                            clickAndCollectViewModel.selectedArea.value = Area()
                            clickAndCollectViewModel.selectedStore.value = Store()
                            clickAndCollectViewModel.selectedUserLocation.value = LatLng(0.0,0.0)
                            clickAndCollectViewModel.selectedAreaString.value = ""
                            // Also drops the store inside any cached stores-by-area response, not
                            // only the selected values.
                            clickAndCollectViewModel.storesByAreaState.value.response?.apply {
                                store = null
                            }
                            addressViewModel.selectedAddress.value = CustomAddress()
                        }
                        EasyOrderTabView(
                            flag = isSmallScreen.value,
                            userPreference = userPreference,
                            navController = navController,
                            viewModel = viewModel,
                            reorder = reorder,
                            analyticsManager = analyticsManager,
                            attachedList = filesList,
                            modalBottomSheetState = BottomSheetToggle(coroutineScope,modalBottomSheetState)
                        )
                    }

                    2 -> {
                        // Step 2 gets handlers wrapping the view model for the shipping tab, note
                        // and phone. These are the values the enabling effect and the button label
                        // read.
                        DeliveryAndCollectTabView(
                            isSmall = isSmallScreen.value,
                            navController = navController,
                            addressViewModel = addressViewModel,
                            clickAndCollectViewModel = clickAndCollectViewModel,
                            userPreference = userPreference,
                            selectedTab = ShippingMethodHandler(viewModel),
                            addNote = AddNoteHandler(viewModel),
                            addPhone = ClickAndCollectPhoneHandler(viewModel),
                            currentStep = currentStep.value,
                        )
                    }

                    3 -> {
                        if(viewModel.selectedShippingMethod.value == "D"){
                            ChooseDateSlotsScreen(
                                isSmall = isSmallScreen.value,
                                addressViewModel = addressViewModel,
                                type = "easy order",
                                selectedDay = SelectedDateHandler(viewModel),
                                selectedTime = SelectedTimeHandler(viewModel),
                                getNote = SecondAddNoteHandler(viewModel),
                                changeAddress = remember(currentStep) { SetStepTwoAction(currentStep) },
                                userPreference = userPreference
                            )

                        }else if(viewModel.selectedShippingMethod.value == "C"){
                            // The order id falls back to "" when there is no response or no
                            // requestId.
                            SuccessScreen(isSmall = isSmallScreen.value, navController = navController, title = R.string.prescription_easyorder_request_success, desc = R.string.prescription_easyorder_success_desc, orderId = viewModel.saveEasyOrderState.value.response?.requestId.orEmpty())
                            // Hiding the button also disables the back interception. Back from
                            // this layout then leaves the screen instead of returning to step 2.
                            hidePaymentButton.value = true
                            clickAndCollectViewModel.selectedCity.value = City()
                            clickAndCollectViewModel.selectedArea.value = Area()
                            clickAndCollectViewModel.selectedStore.value = Store()
                            clickAndCollectViewModel.selectedUserLocation.value = LatLng(0.0,0.0)
                            addressViewModel.selectedAddress.value = CustomAddress()
                        }

                    }
                    4 -> {
                        //success layout
                        SuccessScreen(isSmall = isSmallScreen.value, navController = navController, title = R.string.prescription_easyorder_request_success, desc = R.string.prescription_easyorder_success_desc, orderId = viewModel.saveEasyOrderState.value.response?.requestId.orEmpty())
                        // Same effect as in the collection branch: the button disappears and back
                        // is no longer intercepted, so the selections cleared here are not
                        // revisited through this screen.
                        hidePaymentButton.value = true
                        clickAndCollectViewModel.selectedCity.value = City()
                        clickAndCollectViewModel.selectedArea.value = Area()
                        clickAndCollectViewModel.selectedStore.value = Store()
                        clickAndCollectViewModel.selectedUserLocation.value = LatLng(0.0,0.0)
                        addressViewModel.selectedAddress.value = CustomAddress()
                    }


                }

            }



            // No step equals both 3 and 4, so the two halves together reduce to this rule: the
            // button shows whenever selectedIndex is not 1 and hidePaymentButton is false.
            if((currentStep.value != 4 && viewModel.selectedIndex.value != 1 && !hidePaymentButton.value) || (currentStep.value != 3 && viewModel.selectedIndex.value != 1 && !hidePaymentButton.value)){
                // Whether the button is active depends only on isButtonEnabled; the action
                // receives the step state, the profile-completion flag and the collected
                // preferences.
                CustomOutlinedButton(
                    onClick = EasyOrderScreenNextAction(3,viewModel,phoneNumberUpdated,needCompleteSocial,context,addressViewModel,clickAndCollectViewModel,getIsFromGuest,currentStep,getInfo,getEmail,getLastName,getUserName,getCountryCode,getPhoneNumber),
                    modifier = Modifier
                        .align(Alignment.BottomCenter),
                    statue = if (isButtonEnabled.value )BTNSTATE.ACTIVEWHITEBORDER else BTNSTATE.INACTIVEWITHBORDER,
                    contentText = btnText
                )
            }

        }

    }
}
