/*
 * Runs a multi-step prescription request flow in Compose. currentStep picks which sub-screen is
 * shown, and one bottom button checks the input and moves forward. Delivery ("D") goes through
 * prescription entry, address, slot, confirmation and success at steps 0 to 4, while collect ("C")
 * confirms at step 2 and shows success at step 3. Child screens write the chosen method, ids,
 * slots and notes into WasfatyViewModel through callbacks, and customer data comes from
 * UserPreference flows. Step 0 advances only after the validator returns a positive response, and
 * the last input step advances only after the save reports success, both through keyed
 * LaunchedEffects.
 */
package com.kr.ui_prescription.wasfaty

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.widget.Toast

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Divider
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.InputColor
import com.kr.components.ui.theme.PrimaryColor
import com.kr.components.ui.theme.SecondaryColor
import com.kr.components.ui.theme.StatusSuccess
import com.kr.components.ui.theme.UnselectedStepperColor
import com.kr.components.util.decideHeightByLangAndDensity
import com.kr.core.Constants
import com.kr.core.PrescriptionType
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.prescription_datasource.network.dto.WasfatyRequest
import com.kr.prescription_datasource.network.dto.WasfatyValidatorRequest
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_prescription.PrescriptionListItems
import com.kr.ui_prescription.R
import com.kr.ui_prescription.getApiAddressPrescription
import com.kr.ui_prescription.getCustomerDataPrescription
import com.kr.ui_prescription.chooseslots.ChooseDateSlotsScreen
import com.kr.ui_prescription.collectanddelivery.WasfatyDeliveryAndCollectTabView
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectViewModel
import com.kr.ui_prescription.wasfaty.validator.WasfatyValidatorScreen
import com.kr.ui_prescription.wasfaty.validator.WasfatyValidatorViewModel
import com.kr.ui_profile.ui.AddressViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hosts the whole flow. Address and click-and-collect view models are passed in and shared with
 * the child screens, and goHome is called when back is pressed at a success step.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WasfatyScreen(
    navController: NavController,
    userPreference: UserPreference,
    addressViewModel: AddressViewModel,
    sharedUserManager: SharedUserManager,
    clickAndCollectViewModel: ClickAndCollectViewModel,
    type: String,
    reorder: Boolean,
    analyticsManager: AnalyticsManager,
    goHome: () -> Unit
) {

    // hiltViewModel supplies both view models: the validator one runs the step 0 check and exposes
    // its state, the other holds the form fields and the save call.
    val wasfatyViewModel: WasfatyViewModel = hiltViewModel()
    val wasfatyValidatorViewModel: WasfatyValidatorViewModel = hiltViewModel()
    val context = LocalContext.current
    // Each preference value starts as an empty string until its flow emits, so a request built
    // before that carries empty customer fields.
    val customerId by userPreference.customerId().collectAsState("")
    val genderCode by userPreference.genderCode().collectAsState("")
    val email by userPreference.email().collectAsState("")
    val userName by userPreference.userName().collectAsState("")
    // Set to true by the success views; it hides the bottom button and makes back go home.
    val hideButton = remember { mutableStateOf(false) }
    val prescriptionValidationState by
    wasfatyValidatorViewModel.checkValidatorState.collectAsState()
    val authType by userPreference.authType().collectAsState("")
    // USER maps to false, CLIENT to true, and any other value, including the initial empty string,
    // to null. Only true selects "anonymous" in the calls below, so null behaves like a signed-in
    // user.
    val isClient: Boolean? =
        if (authType == PreferencesDataStore.Types.USER.name) {
            false
        } else if (authType == PreferencesDataStore.Types.CLIENT.name) {
            true
        } else null

    // Only isSmall is read from the result; it seeds sheetFullyDown, which sizes the top spacer
    // and is passed to each child screen.
    val heightResult = decideHeightByLangAndDensity(
        context,
        Constants.CURRENT_LANG,
        245,
        255,
        230,
        205
    )

    val sheetFullyDown = remember { mutableStateOf(heightResult.isSmall) }
    val btnState = remember { mutableStateOf(false) }
    val phone = remember { mutableStateOf("") }
    val countryCode = remember { mutableStateOf("") }
    // Keyed on Unit, so it runs once when the screen enters composition. launchIn(this) ties both
    // collectors to this effect, so phone and countryCode keep updating until the screen leaves
    // composition.
    LaunchedEffect(key1 = Unit) {
        analyticsManager.screenName("wasfaty")
        Log.v("ScreenNameEvent", "wasfaty")
        userPreference.phone().onEach { phone.value = it }.launchIn(this)
        userPreference.countryIsdCode().onEach { countryCode.value = it }.launchIn(this)
    }
    val modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    var imageUri by rememberSaveable { mutableStateOf<Uri?>(null) }
    var openDialog by remember { mutableStateOf(false) }
    val confirmCheckBox = remember { mutableStateOf(false) }
    var bitmap by remember { mutableStateOf<Bitmap?>(null) }
    var pdfUri by rememberSaveable { mutableStateOf<Uri?>(null) }
    var pdfBase64 by rememberSaveable { mutableStateOf("") }

    val imageUrl = remember { mutableStateListOf<Any>() }
    val coroutineScope = rememberCoroutineScope()
    var btnStateText = stringResource(R.string.Continue)
    // rememberSaveable keeps the step across configuration changes; 0 is prescription entry and 4,
    // the delivery success view, is the highest value reached.
    var currentStep by rememberSaveable { mutableStateOf(0) }
    // Enabled only above step 0, so back at step 0 leaves the screen. At the success step, where
    // the button is hidden, back goes home instead of returning to an earlier step.
    BackHandler(currentStep > 0) {
        if (hideButton.value) {
            goHome()
        } else {
            currentStep--
            hideButton.value = false
        }
    }
    // Recomputes btnState whenever any key changes, so the button style follows the current step's
    // inputs for the chosen method. For example, at step 0 an nId of "1234567890" with any
    // non-empty prescription id gives true, while a nine-digit nId gives false.
    LaunchedEffect(
        wasfatyViewModel.selectedShippingMethod.value, currentStep,
        wasfatyViewModel.nId.value,
        wasfatyViewModel.prescriptionId.value,
        addressViewModel.selectedAddress.value,
        clickAndCollectViewModel.selectedStore.value?.address?.formattedAddress,
        wasfatyViewModel.clickandCollectPhone.value,
        wasfatyViewModel.selectedTime.value,
        wasfatyViewModel.selectedDate.value,
        confirmCheckBox.value
    ) {
        // Only one branch runs per pass. At step 3 with collect, or at step 4, none matches and
        // btnState keeps its last value.
        if (currentStep == 0) {
            if (currentStep <= 3)
                btnState.value = wasfatyViewModel.nId.value.isNotEmpty() &&
                        wasfatyViewModel.nId.value.length == 10 && wasfatyViewModel.prescriptionId.value.isNotEmpty()

        }
        else if (currentStep == 1) {
            if (currentStep <= 3) {
                // When the method is neither "D" nor "C", btnState is left unchanged.
                if (wasfatyViewModel.selectedShippingMethod.value == "D") {
                    // An empty address id keeps the button inactive.
                    if (addressViewModel.selectedAddress.value.id?.isNotEmpty() == true)
                        btnState.value = true
                    else btnState.value = false
                } else if (wasfatyViewModel.selectedShippingMethod.value == "C") {

                    Log.v("StoreselectedStorewasfaty",clickAndCollectViewModel.selectedStore.value.toString()+" ")
                    // Active only when the chosen store has an address and the pickup phone is not
                    // blank after trimming, so "  " counts as missing.
                    btnState.value = clickAndCollectViewModel.selectedStore.value?.address != null
                            && wasfatyViewModel.clickandCollectPhone.value.trim().isNotEmpty()
                }
            }
        }else if(currentStep == 2){
            // Delivery needs both a slot date and a time here, while collect needs only the
            // confirmation box because step 2 is its last input step.
            if(wasfatyViewModel.selectedShippingMethod.value == "D"){
                btnState.value = wasfatyViewModel.selectedDate.value.isNotEmpty()
                        && wasfatyViewModel.selectedTime.value.isNotEmpty()
            }else if(wasfatyViewModel.selectedShippingMethod.value == "C"){
                btnState.value = confirmCheckBox.value
            }
        }
        else if (currentStep == 3 && wasfatyViewModel.selectedShippingMethod.value == "D") {

            // The literal "null-null" is rejected as a time along with the empty string, and the
            // confirmation box must also be ticked.
            btnState.value = wasfatyViewModel.selectedTime.value.isNotEmpty()
                    && wasfatyViewModel.selectedTime.value != "null-null"
                    && wasfatyViewModel.selectedDate.value.isNotEmpty()
                    && confirmCheckBox.value
        }
    }
    // For a reorder, fills nId and prescriptionId from the PrescriptionListItems that the previous
    // back stack entry stored under "wasfatyObj". Nothing is read when that entry or object is
    // absent, and with reorder false the fields stay as they are.
    LaunchedEffect(reorder) {
        Log.v("Wasfatyresponse reorder 0",reorder.toString())
        val wasfatyObj = navController.previousBackStackEntry?.savedStateHandle?.get<PrescriptionListItems>("wasfatyObj")
        if (wasfatyObj != null) {
            if (reorder) {
                val reorderObj = navController.previousBackStackEntry?.savedStateHandle?.get<PrescriptionListItems>("wasfatyObj")
                Log.v("Wasfatyresponse reorder 1", reorderObj.toString())

                wasfatyViewModel.nId.value = reorderObj?.nationalId.toString()
                wasfatyViewModel.prescriptionId.value = reorderObj?.prescriptionId.toString()
            }
        }

    }

    // Uses the submit label on the last input step, which is 3 for delivery and 2 for collect.
    // With no method chosen, the text stays the Continue default set above.
    if (wasfatyViewModel.selectedShippingMethod.value == "D") {
        btnStateText = if (currentStep == 3)
            stringResource(R.string.submit_presc)
        else stringResource(R.string.Continue)
    } else if (wasfatyViewModel.selectedShippingMethod.value == "C") {
        btnStateText = if (currentStep == 2)
            stringResource(R.string.submit_presc)
        else stringResource(R.string.Continue)
    }
    Log.v("Wasfatyresponse out",prescriptionValidationState.response.toString())
    // A null value from the manager counts as updated, so only an explicit false can send the user
    // to complete the social profile.
    val mobileNumberUpdated = sharedUserManager._mobileNumberUpdated
        .collectAsState().value ?: true
    val needCompleteSocial = remember { mutableStateOf(false) }
    // Runs once the validator has succeeded while the mobile number is not marked updated. The
    // email test reduces to email being non-empty, because the first clause already needs it. Both
    // values are URI-encoded into the route, and the flag is cleared so the same keys do not
    // navigate again.
    LaunchedEffect(key1 = mobileNumberUpdated, key2 = userName, key3 = needCompleteSocial.value) {
        Log.v("mobileNumberUpdatedmobileNumberUpdated", "${mobileNumberUpdated}")
        if (!mobileNumberUpdated && needCompleteSocial.value) {
            Log.v("mobileNumberUpdatedmobileNumberUpdated in ", "${mobileNumberUpdated}///////$*****${userName}")
            if ((email.isNotEmpty() && userName.isNotEmpty()) || email.isNotEmpty()) {
                navController.navigate(Screens.COMPLETE_SOCIAL_PROFILE_SCREEN.name + "?userName=${Uri.encode(userName)}&email=${Uri.encode(email)}&comingFrom=${PrescriptionType.EASY_ORDER.type}")
                needCompleteSocial.value = false
            }
        }
    }

    // Keyed on the response object, so it runs once for each new validator response. A true status
    // either asks for profile completion or moves from step 0 to 1. A false status shows the
    // server message in an error snackbar and keeps the step, and a null status does nothing.
    LaunchedEffect(prescriptionValidationState.response) {
        Log.v("Wasfatyresponse check", "${prescriptionValidationState.response}")
        prescriptionValidationState.response?.let { response ->
            Log.v("Wasfatyresponse in",response.status.toString())
            if (response.status == true) {
                Log.v("Wasfatyresponse true",response.status.toString())
                if (!mobileNumberUpdated){
                    needCompleteSocial.value = true
                }else if(currentStep == 0) {
                    currentStep++
                }

            } else if (response.status == false) {

                Log.v("Wasfatyresponse false",response.status.toString())

                // The dismiss label comes from the components module's resources, not this
                // module's.
                SnackbarManager.showSnackbar(
                    response.message.toString(),
                    context.getString(com.kr.components.R.string.dismiss),
                    SnackbarDuration.Short,
                    SnackBarStatus.ERROR.type
                )
            }
        }
    }
    // Advances after a successful save, from 3 to the delivery success step 4 or from 2 to the
    // collect success step 3. It is keyed on the status value, so it fires when that value
    // changes, for example from null to true.
    LaunchedEffect(key1 = wasfatyViewModel.saveWasfatyState.value.response?.status) {
        if (wasfatyViewModel.saveWasfatyState.value.response?.status == true
            && currentStep <= 3
        ) {
            currentStep++
        }
    }
    // Three stepper entries, while currentStep can reach 3 or 4 in this flow.
    val steps = arrayListOf(
        StepObject(
            R.string.prescription,
            R.drawable.ic_prescription_w
        ),
        StepObject(
            R.string.delivery,
            R.drawable.ic_delivery_presc
        ),
        StepObject(
            R.string.confirm_presc,
            com.kr.components.R.drawable.ic_okpayment
        )
    )
    Box(modifier = Modifier.fillMaxSize(), Alignment.TopStart) {
        // Drawn at the top centre of the Box and given currentStep directly.
        StepperHorizontal(
            modifier = Modifier.align(Alignment.TopCenter),
            numberOfSteps = 3,
            currentStep = currentStep,
            stepList = steps,
            unSelectedColor = UnselectedStepperColor,
            selectedColor = PrimaryColor,
            previousStepColor = SecondaryColor,
            lastStepColor = StatusSuccess
        )
        // The top and bottom padding keep the step content clear of the stepper at the top and the
        // button aligned to the bottom of the same Box.
        Column(
            Modifier
                .fillMaxSize()
                .padding(top = 95.dp, bottom = 57.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            // Uses a larger gap when isSmall was true.
            Spacer(modifier = Modifier.padding(if (sheetFullyDown.value) 15.dp else 5.dp))

            Divider(
                modifier = Modifier.fillMaxWidth(.9f),
                color = InputColor,
                thickness = 2.dp
            )
            Spacer(modifier = Modifier.padding(5.dp))
            when (currentStep) {
                0 -> {
                    // Receives the reorder flag along with the view model that holds nId and
                    // prescriptionId.
                    WasfatyPrescriptionTapViews(userPreference, navController, wasfatyViewModel, reorder)
                    // These assignments run during composition, so every recomposition of step 0
                    // without reorder resets the selections again, not just the first entry.
                    if (!reorder) {
                        // Start a new request with no previous delivery or pickup selection
                        clickAndCollectViewModel.selectedCity.value = City()
                        clickAndCollectViewModel.selectedArea.value = Area()
                        clickAndCollectViewModel.selectedStore.value = Store()
                        clickAndCollectViewModel.selectedUserLocation.value = LatLng(0.0, 0.0)
                        clickAndCollectViewModel.selectedAreaString.value = ""
                        // Sets the store list inside the last stores response to null in place,
                        // instead of replacing the state object.
                        clickAndCollectViewModel.storesByAreaState.value.response?.store = null
                        addressViewModel.selectedAddress.value = CustomAddress()
                    }
                }
                // DELIVERY OPTIONS
                1 -> {
                    // The tab view reports the chosen method ("D" or "C"), the note and the pickup
                    // phone through callbacks that write straight into the view model. The
                    // button-state effect and onClick then read those values.
                    WasfatyDeliveryAndCollectTabView(
                        isSmall = sheetFullyDown.value,
                        navController = navController,
                        addressViewModel = addressViewModel,
                        wasfatyValidatorViewModel = wasfatyValidatorViewModel,
                        clickAndCollectViewModel = clickAndCollectViewModel,
                        wasfatyRequestviewModel = wasfatyViewModel,
                        userPreference = userPreference,
                        selectedTab = {
                            wasfatyViewModel.selectedShippingMethod.value = it
                        },
                        addNote = {
                            wasfatyViewModel.addNote.value = it
                        },
                        addPhone = { wasfatyViewModel.clickandCollectPhone.value = it }
                    )
                }
                2 -> {
                    if (wasfatyViewModel.selectedShippingMethod.value == "D") {
                        // Slot picker for delivery. Its callbacks store date, time and note in the
                        // view model, and the fifth argument jumps back to step 1.
                        ChooseDateSlotsScreen(
                            sheetFullyDown.value,
                            addressViewModel,
                            PrescriptionType.WASFATY.code,
                            { wasfatyViewModel.selectedDate.value = it },
                            { wasfatyViewModel.selectedTime.value = it },
                            { wasfatyViewModel.addNote.value = it },
                            { currentStep = 1},
                            userPreference
                        )
                    } else if (wasfatyViewModel.selectedShippingMethod.value == "C") {
                        // Collect confirmation at step 2. The lambda that returns to step 1 is the
                        // second of the three, and the third stores the confirmation box state
                        // that enables submit.
                        WasfatyValidatorScreen(
                            sheetFullyDown.value,
                            clickAndCollectViewModel,
                            addressViewModel,
                            wasfatyValidatorViewModel,
                            wasfatyViewModel,
                            userPreference,
                            {},
                            { currentStep = 1 },
                            { confirmCheckBox.value = it },
                        )
                    }
                }
                3 -> {
                    if (wasfatyViewModel.selectedShippingMethod.value == "D") {

                        // The same confirmation screen for delivery at step 3, with the step 1
                        // lambda moved to the first of the two navigation slots and the other left
                        // empty.
                        WasfatyValidatorScreen(
                            sheetFullyDown.value,
                            clickAndCollectViewModel,
                            addressViewModel,
                            wasfatyValidatorViewModel,
                            wasfatyViewModel,
                            userPreference,
                            { currentStep = 1 },
                            { },
                            { confirmCheckBox.value = it },

                            )
                    } else if (wasfatyViewModel.selectedShippingMethod.value == "C") {
                        SuccessScreen(
                            isSmall = sheetFullyDown.value,
                            navController = navController,
                            R.string.prescription_request_success,
                            R.string.prescription_request_success_desc,
                            orderId = wasfatyViewModel.saveWasfatyState.value.response?.requestId?:""
                        )
                        // These run during composition, so every recomposition of the success step
                        // repeats the reset. hideButton stays true until the screen is left.
                        hideButton.value = true
                        clickAndCollectViewModel.selectedCity.value = City()
                        clickAndCollectViewModel.selectedArea.value = Area()
                        clickAndCollectViewModel.selectedStore.value = Store()
                        clickAndCollectViewModel.selectedUserLocation.value = LatLng(0.0, 0.0)
                        addressViewModel.selectedAddress.value = CustomAddress()
                    }

                }
                4 -> {
                    if (wasfatyViewModel.selectedShippingMethod.value == "D") {
                        // Delivery success after step 4; the shown request id falls back to an
                        // empty string when the save response has none.
                        SuccessScreen(
                            isSmall = sheetFullyDown.value,
                            navController = navController,
                            R.string.prescription_request_success,
                            R.string.prescription_request_success_desc,
                            orderId = wasfatyViewModel.saveWasfatyState.value.response?.requestId?:""
                        )
                        // hideButton and the selection resets repeat on each recomposition, as in
                        // the collect success branch.
                        hideButton.value = true
                        clickAndCollectViewModel.selectedCity.value = City()
                        clickAndCollectViewModel.selectedArea.value = Area()
                        clickAndCollectViewModel.selectedStore.value = Store()
                        clickAndCollectViewModel.selectedUserLocation.value = LatLng(0.0, 0.0)
                        addressViewModel.selectedAddress.value = CustomAddress()
                    }

                }
            }
        }
        // currentStep cannot be both 3 and 4, so one clause always passes its step test. The
        // button therefore shows whenever selectedIndex is not 1 and hideButton is false.
        if(((currentStep != 4 && wasfatyViewModel.selectedIndex.value != 1 && !hideButton.value) || currentStep != 3 && wasfatyViewModel.selectedIndex.value != 1 && !hideButton.value)) {
            CustomOutlinedButton(
                onClick = {
                    analyticsManager.prescription("wasfaty")
                    if (currentStep == 0) {
                        if (currentStep <= 3) {
                            if (wasfatyViewModel.nId.value.isNotEmpty() &&
                                wasfatyViewModel.nId.value.length == 10 && wasfatyViewModel.prescriptionId.value.isNotEmpty()
                            ) {
                                val wasfatyRequest = WasfatyValidatorRequest(
                                    nationalId = wasfatyViewModel.nId.value,
                                    prescriptionId = wasfatyViewModel.prescriptionId.value
                                )


                                // isClient true sends "anonymous", while false or null sends
                                // "current".
                                if (isClient == true) {
                                    wasfatyValidatorViewModel.checkWasfatyValidator("anonymous", wasfatyRequest)
                                } else {
                                    wasfatyValidatorViewModel.checkWasfatyValidator("current", wasfatyRequest)
                                }
                            } else
                                Toast.makeText(
                                    context,
                                    "${context.resources.getString(R.string.nId)} / ${context.resources.getString(R.string.prescription_number)}",
                                    Toast.LENGTH_SHORT
                                ).show()
                        }
                    }  else if (currentStep == 1) {
                        if (currentStep <= 3) {
                            // At step 1 the button advances directly. Delivery needs an address
                            // with a non-empty id, and collect needs a selected store whose
                            // formatted address is non-empty.
                            if (wasfatyViewModel.selectedShippingMethod.value == "D") {
                                if (addressViewModel.selectedAddress.value.id?.isNotEmpty() == true)
                                    currentStep++
                                else Toast.makeText(
                                    context,
                                    context.resources.getString(com.kr.ui_profile.R.string.select_delivery_adress),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else if (wasfatyViewModel.selectedShippingMethod.value == "C") {
                                if (clickAndCollectViewModel.selectedStore.value?.address?.formattedAddress?.isNotEmpty() == true)
                                    currentStep++
                                else Toast.makeText(
                                    context,
                                    context.resources.getString(R.string.choose_store_to_collect_your_products),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        }
                    } else if (currentStep == 2) {
                        // Delivery needs both slot values and moves on to confirmation, while
                        // collect submits here because step 2 is its last input step.
                        if (wasfatyViewModel.selectedShippingMethod.value == "D") {
                            if (wasfatyViewModel.selectedDate.value.isNotEmpty() && wasfatyViewModel.selectedTime.value.isNotEmpty()) {
                                currentStep++
                            }else Toast.makeText(
                                context,
                                context.resources.getString(R.string.choose_slot),
                                Toast.LENGTH_SHORT
                            ).show()
                        }else if(wasfatyViewModel.selectedShippingMethod.value == "C"){
                            if (confirmCheckBox.value){
                                // The gender code maps to "F" only for "FEMALE"; "MALE", an empty
                                // string or any other value gives "M".
                                val save = if (genderCode == "MALE") { "M"} else if(genderCode != "FEMALE"){ "M"} else { "F"}
                                // The phone is the ISD code followed directly by the number, so
                                // "44" and "1234" give "441234".
                                val customerInfo = getCustomerDataPrescription(email, customerId, save, "${countryCode.value}${phone.value}", userName )
                                // Collect requests carry no address or slot values, and storeCode
                                // takes the selected store's name.
                                val wasfatyRequest =
                                    WasfatyRequest(
                                        address = null,
                                        customer = customerInfo,
                                        deliveryMethod = wasfatyViewModel.selectedShippingMethod.value,
                                        deliverySlotDate = null,
                                        deliverySlotTime = null,
                                        mobileNumber = wasfatyViewModel.clickandCollectPhone.value,
                                        nId = wasfatyViewModel.nId.value,
                                        prescriptionId = wasfatyViewModel.prescriptionId.value,
                                        requestComments = wasfatyViewModel.addNote.value,
                                        storeCode = clickAndCollectViewModel.selectedStore.value?.name
                                    )
                                // The step is not changed here; the save effect moves to the
                                // success step once the response status is true.
                                if (isClient == true)
                                    wasfatyViewModel.saveWasfatyRequest("anonymous", wasfatyRequest)
                                else
                                    wasfatyViewModel.saveWasfatyRequest("current", wasfatyRequest)

                            }else Toast.makeText(
                                context,
                                context.resources.getString(R.string.confirm_terms_and_condition),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else if(currentStep == 3) {
                        // Only delivery has an input step 3; for collect, step 3 is the success
                        // view and the button is hidden.
                        if (wasfatyViewModel.selectedShippingMethod.value == "D") {

                            if (confirmCheckBox.value) {
                                val save = if (genderCode == "MALE") { "M"} else if(genderCode != "FEMALE"){ "M"} else { "F"}
                                val customerInfo = getCustomerDataPrescription(email, customerId, save, "${countryCode.value}${phone.value}", userName )
                                // The delivery address is built from the customer id and the
                                // address chosen at step 1, and the date and time come from step
                                // 2.
                                val deliveryAddress = getApiAddressPrescription(customerId, addressViewModel.selectedAddress.value)
                                val wasfatyRequest =
                                    WasfatyRequest(
                                        address = deliveryAddress,
                                        customer = customerInfo,
                                        deliveryMethod = wasfatyViewModel.selectedShippingMethod.value,
                                        deliverySlotDate = wasfatyViewModel.selectedDate.value,
                                        deliverySlotTime = wasfatyViewModel.selectedTime.value,
                                        mobileNumber = wasfatyViewModel.clickandCollectPhone.value,
                                        nId = wasfatyViewModel.nId.value,
                                        prescriptionId = wasfatyViewModel.prescriptionId.value,
                                        requestComments = wasfatyViewModel.addNote.value,
                                        storeCode = clickAndCollectViewModel.selectedStore.value?.name
                                    )

                                if (isClient == true)
                                    wasfatyViewModel.saveWasfatyRequest("anonymous", wasfatyRequest)
                                else
                                    wasfatyViewModel.saveWasfatyRequest("current", wasfatyRequest)
                            } else Toast.makeText(
                                context,
                                context.resources.getString(R.string.confirm_terms_and_condition),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                },
                modifier = Modifier.align(Alignment.BottomCenter),
                statue = if (btnState.value) BTNSTATE.ACTIVEWHITEBORDER else BTNSTATE.INACTIVEWITHBORDER,
                contentText = btnStateText,

                )

        }

        // Called on every recomposition with the validator's loading flag, so the shared loader
        // follows the step 0 check; the save call's loading state is not passed here.
        LoaderManager.showLoader(prescriptionValidationState.isLoading)
    }

}
