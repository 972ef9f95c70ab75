/*
 * Runs a three-step insurance prescription request and then shows a success screen, keeping the
 * step number in saveable state. Step 1 gathers the member and attachments, step 2 the delivery or
 * click-and-collect choice, and step 3 the delivery slot. The data lives in InsuranceViewModel,
 * DeliveryMethodViewModel, AddressViewModel and ClickAndCollectViewModel, and the handler objects
 * passed to child screens write into them. A LaunchedEffect keyed on the save response moves the
 * step forward once the server reports success. Another effect recomputes whether the bottom
 * button looks active, and a one-time effect can prefill everything from a PrescriptionListItems
 * left on the previous back-stack entry.
 */
package com.kr.ui_prescription.insurance

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.kr.components.CustomOutlinedButton
import com.kr.components.StepObject
import com.kr.components.StepperHorizontal
import com.kr.components.SuccessScreen
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.camera.componant.ui.BottomSheetLayoutComponent
import com.kr.components.camera.componant.util.detectFileTypeFromBase64
import com.kr.components.camera.componant.util.base64ToImageUri
import com.kr.components.camera.componant.util.base64ToPdfUri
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
import com.kr.prescription_domain.prescriptioninsurance.Company
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_prescription.PrescriptionListItems
import com.kr.ui_prescription.R
import com.kr.ui_prescription.chooseslots.ChooseDateSlotsScreen
import com.kr.ui_prescription.collectanddelivery.DeliveryAndCollectTabView
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectViewModel
import com.kr.ui_prescription.collectanddelivery.delivery.DeliveryMethodViewModel
import com.kr.ui_profile.ui.AddressViewModel
import kotlin.jvm.internal.Ref

/**
 * The caller supplies the shared address and click-and-collect view models, so selections made or
 * cleared here are seen by the other screens using those instances. InsuranceViewModel and
 * DeliveryMethodViewModel come from Hilt, scoped to the current navigation entry. The reorder flag
 * decides whether step 1 wipes earlier delivery and collect selections. The type and goHome
 * parameters are not read in this body.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MainInsuranceScreen(
    navController: NavController,
    userPreference: UserPreference,
    sharedUserManager: SharedUserManager,
    addressViewModel: AddressViewModel,
    clickAndCollectViewModel: ClickAndCollectViewModel,
    type: String,
    reorder: Boolean,
    analyticsManager: AnalyticsManager,
    goHome: () -> Unit,
) {

    val insuranceViewModel: InsuranceViewModel = hiltViewModel()
    val deliveryMethodViewModel: DeliveryMethodViewModel = hiltViewModel()
    // Reading .value during composition subscribes this composable to those states, so it
    // recomposes when the view model updates them.
    val slotsData = insuranceViewModel.slotsData.value
    val slotsState = insuranceViewModel.slotsState.value
    val email = userPreference.email().collectAsState(initial = "")
    val userName = userPreference.userName().collectAsState(initial = "")
    val context = LocalContext.current
    // The step uses rememberSaveable so it survives configuration changes. The state object
    // itself, not just its value, is handed to ResetStepAction and InsuranceSubmitAction so they
    // can move the stepper.
    val currentStepState = rememberSaveable { mutableStateOf(1) }
    var currentStep by currentStepState
    val stepperTitles = arrayListOf(
        StepObject(title = R.string.prescription, icon = R.drawable.ic_prescription_w),
        StepObject(title = R.string.delivery, icon = R.drawable.ic_delivery_presc),
        StepObject(title = R.string.confirm_presc, icon = com.kr.components.R.drawable.ic_okpayment)
    )
    val customerId = userPreference.customerId().collectAsState(initial = "")
    val phone = userPreference.phone().collectAsState(initial = "")
    val genderCode = userPreference.genderCode().collectAsState(initial = "")
    // Controls only how the bottom button is styled; it is recomputed by the keyed LaunchedEffect
    // below.
    val isEnable = remember {
        mutableStateOf(false)
    }
    val countryIsdCode = userPreference.countryIsdCode().collectAsState(initial = "")
    // The isSmall flag from this helper feeds every child screen and the spacer height above the
    // divider.
    val decideMultiTabHeight = decideHeightByLangAndDensity(context, Constants.CURRENT_LANG, 245, 255, 230, 205)
    val isSmall = remember { mutableStateOf(decideMultiTabHeight.isSmall) }
    // Set to true once a success screen is shown. That hides the bottom button and disables the
    // custom back handling.
    val hideButton = remember {
        mutableStateOf(false)
    }
    // Attachments 1 and 2 both land in attachmentsListOne; the other two lists each hold one
    // attachment during prefill.
    val attachmentsListOne = remember {
        mutableStateListOf<AttachedFileModel>()
    }
    val attachmentsListTwo = remember {
        mutableStateListOf<AttachedFileModel>()
    }
    val attachmentsListThree = remember {
        mutableStateListOf<AttachedFileModel>()
    }
    val imageUri = rememberSaveable {
        mutableStateOf<Uri?>(null)
    }
    val isUploadImage = remember {
        mutableStateOf(false)
    }
    val imageBitmap = remember {
        mutableStateOf<Bitmap?>(null)
    }

    val pdfBase64 = remember { mutableStateOf("") }
    // A single Ref holder wraps the int state, and the same holder goes to ImagePickedHandler,
    // PdfPickedHandler and ProgressFlagHandler, so all three see one shared counter.
    val attachmentListFlag = remember {
        Ref.ObjectRef<MutableIntState>().apply { element = mutableIntStateOf(0) }
    }
    val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    val authType = userPreference.authType().collectAsState(initial = "")
    // The value is null when the stored auth type matches neither enum name, for example the
    // initial empty string before the preference flow emits.
    val isGuest = when (authType.value) {
        PreferencesDataStore.Types.USER.name -> false
        PreferencesDataStore.Types.CLIENT.name -> true
        else -> null
    }
    var prescriptionResponse = remember {
        mutableStateOf<PrescriptionListItems?>(null)
    }
    // Going back moves one step down and reveals the bottom button again.
    val backPressedHandler = {
        currentStep -= 1
        hideButton.value = false
    }
    // Back is handled here only after step 1 and before success; otherwise the system back leaves
    // the screen.
    BackHandler(enabled = currentStep > 1 && hideButton.value != true) {
        backPressedHandler()
    }
    // Keyed on the response status, so it fires when a save result arrives. The cap allows at most
    // step 4. For example, a delivery request saved at step 3 moves to 4, while a collect request
    // saved at step 2 moves to 3, where the collect branch shows success.
    LaunchedEffect(insuranceViewModel.saveInsuranceState.value.response?.status) {
        if (insuranceViewModel.saveInsuranceState.value.response?.status == true) {
            if (currentStep <= 3) {
                currentStep += 1
            }
        }
    }
    // The non-null assertion means a null value in the shared flow would throw here.
    var mobileNumberUpdated = sharedUserManager._mobileNumberUpdated.collectAsState().value!!
    val needCompleteSocial = remember {
        mutableStateOf(false)
    }
    // Reruns whenever the mobile-updated flag, the stored user name or needCompleteSocial changes.
    // needCompleteSocial is handed to InsuranceSubmitAction inside a Ref, which is how it can
    // become true.
    LaunchedEffect(
        key1 = mobileNumberUpdated, userName.value, needCompleteSocial.value
    ) {
        Log.v("mobileNumberUpdatedmobileNumberUpdated", mobileNumberUpdated.toString())
        if (!mobileNumberUpdated && needCompleteSocial.value) {
            Log.v(
                "mobileNumberUpdatedmobileNumberUpdated in ", mobileNumberUpdated.toString() + "///////\$*****" + userName.value
            )
            // Only an empty email stops the navigation. An empty user name with a present email
            // still navigates, with an empty encoded userName argument.
            if (email.value.isNullOrEmpty() || userName.value.isNullOrEmpty()) {
                if (email.value.isNullOrEmpty()) {
                    return@LaunchedEffect
                }
            }
            // Both values are URI-encoded so spaces or ampersands in a name or email don't break
            // the route's query string.
            navController.navigate(
                "${Screens.COMPLETE_SOCIAL_PROFILE_SCREEN.name}?userName=${Uri.encode(userName.value)}&email=${Uri.encode(email.value)}&comingFrom=${PrescriptionType.INSURANCE.type}"
            )
            // Clearing the flag stops the next rerun of this effect from navigating a second time.
            needCompleteSocial.value = false
        }
    }
    val selectedShippingMethod = insuranceViewModel.selectedShippingMethod.value
    // The attachment list is passed as a toList() copy, so a change in its contents produces an
    // unequal key and restarts the effect. Passing the live list alone would not do that.
    LaunchedEffect(selectedShippingMethod, currentStep, insuranceViewModel.userId.value, insuranceViewModel.userName.value, insuranceViewModel.attachementList.toList(), insuranceViewModel.insuranceCompanyCode.value, addressViewModel.selectedAddress.value, clickAndCollectViewModel.selectedStore.value?.address?.formattedAddress, insuranceViewModel.selectedTime.value, insuranceViewModel.selectedDate.value, insuranceViewModel.clickandCollectPhone.value) {
        // For step 1 the national id must be exactly 10 characters. A company code, a name and at
        // least one attachment are also required.
        if (currentStep == 1) {
            isEnable.value =
                (insuranceViewModel.userId.value.isNotEmpty() && insuranceViewModel.userId.value.length == 10 && insuranceViewModel.userName.value.isNotEmpty() && insuranceViewModel.insuranceCompanyCode.value != "" && insuranceViewModel.attachementList.isNotEmpty())
        } else if (currentStep == 2) {
            // "D" is delivery, which needs a saved address with a non-empty id. "C" is
            // click-and-collect, which needs a store with a non-blank formatted address and a
            // non-blank contact phone.
            if (insuranceViewModel.selectedShippingMethod.value == "D") {
                isEnable.value = !addressViewModel.selectedAddress.value.id.isNullOrEmpty()
            } else if (insuranceViewModel.selectedShippingMethod.value == "C") {
                val buttonResponseField = insuranceViewModel.clickandCollectPhone.value
                val isStoreSelected = clickAndCollectViewModel.selectedStore.value
                Log.v("buttonResponseField 1111", "${buttonResponseField} /??????${isStoreSelected}")
                isEnable.value =
                    (clickAndCollectViewModel.selectedStore.value?.address?.formattedAddress?.trim()?.isNotEmpty() == true) && insuranceViewModel.clickandCollectPhone.value.trim()
                    .isNotEmpty()
            }
        } else if (currentStep == 3) {
            // The string "null-null" is what a time slot with no bounds looks like, so it counts
            // as unselected. On step 3 with collect selected, isEnable keeps its previous value.
            if (insuranceViewModel.selectedShippingMethod.value == "D") {
                isEnable.value =
                    insuranceViewModel.selectedTime.value.length > 0 && insuranceViewModel.selectedTime.value != "null-null" && insuranceViewModel.selectedDate.value.length > 0
            }
        }
    }
    // Runs once when the screen enters composition. It records the analytics screen name and, on
    // reorder-style entry, reads the prior request that the previous screen placed in its
    // savedStateHandle under "insuranceObj".
    LaunchedEffect(Unit) {
        analyticsManager.screenName("insurance_prescription")
        Log.v("screenNameEvent", "insurance_prescription")
        val insuranceObj = navController.previousBackStackEntry?.savedStateHandle?.get<PrescriptionListItems>("insuranceObj")
        insuranceObj?.let {
            prescriptionResponse.value = insuranceObj
        }
        if (prescriptionResponse.value != null) {
            Log.v("Mainresponse", prescriptionResponse.toString())
            // Each member field is copied only when it is non-empty, so an existing view model
            // value is not overwritten with blanks.
            if (!prescriptionResponse.value?.member?.nationalId.isNullOrEmpty()) {
                insuranceViewModel.userId.value = prescriptionResponse.value?.member?.nationalId.toString()
            }
            if (!prescriptionResponse.value?.member?.insuranceCompanyId.isNullOrEmpty()) {
                insuranceViewModel.insuranceCompanyCode.value = prescriptionResponse.value?.member?.insuranceCompanyId.toString()
            }
            if (!prescriptionResponse.value?.member?.name.isNullOrEmpty()) {
                insuranceViewModel.userName.value = prescriptionResponse.value?.member?.name ?: ""
            }
            if (!prescriptionResponse.value?.member?.insuranceCompanyName.isNullOrEmpty()) {
                Log.v("Mainresponse 11", prescriptionResponse.toString())
            }
            // Unlike the fields above, the company name and selectedCompany are always assigned,
            // falling back to empty strings when the member data lacks them.
            insuranceViewModel.insuranceCompanyName.value =
                prescriptionResponse.value?.member?.insuranceCompanyName ?: ""
            insuranceViewModel.selectedCompany.value = Company(
                prescriptionResponse.value?.member?.insuranceCompanyId ?: "",
                prescriptionResponse.value?.member?.insuranceCompanyName ?: ""
            )
            // An attachment counts as "pdf" only when the detector says so. Anything else,
            // including a null attachment, is treated as "image".
            val file1Type =
                if (prescriptionResponse.value?.attachment1 != null && detectFileTypeFromBase64(
                        prescriptionResponse.value?.attachment1!!
                    ) == "pdf"
                ) "pdf" else "image"
            val file2Type =
                if (prescriptionResponse.value?.attachment2 != null && detectFileTypeFromBase64(
                        prescriptionResponse.value?.attachment2!!
                    ) == "pdf"
                ) "pdf" else "image"
            val file3Type =
                if (prescriptionResponse.value?.attachment3 != null && detectFileTypeFromBase64(
                        prescriptionResponse.value?.attachment3!!
                    ) == "pdf"
                ) "pdf" else "image"
            val file4Type =
                if (prescriptionResponse.value?.attachment4 != null && detectFileTypeFromBase64(
                        prescriptionResponse.value?.attachment4!!
                    ) == "pdf"
                ) "pdf" else "image"
            // A null or empty base64 string yields no URI. Otherwise the content is decoded into a
            // PDF or image URI, chosen by the type detected above.
            val attachement1 = if (!prescriptionResponse.value?.attachment1.isNullOrEmpty()) {
                if (file1Type != "image") base64ToPdfUri(
                    context, prescriptionResponse.value?.attachment1!!
                ) else base64ToImageUri(
                    context, prescriptionResponse.value?.attachment1!!
                )
            } else {
                null
            }
            val attachement2 = if (!prescriptionResponse.value?.attachment2.isNullOrEmpty()) {
                if (file2Type != "image") base64ToPdfUri(
                    context, prescriptionResponse.value?.attachment2!!
                ) else base64ToImageUri(
                    context, prescriptionResponse.value?.attachment2!!
                )
            } else {
                null
            }
            val attachement3 = if (!prescriptionResponse.value?.attachment3.isNullOrEmpty()) {
                if (file3Type != "image") base64ToPdfUri(
                    context, prescriptionResponse.value?.attachment3!!
                ) else base64ToImageUri(
                    context, prescriptionResponse.value?.attachment3!!
                )
            } else {
                null
            }
            val attachement4 = if (!prescriptionResponse.value?.attachment4.isNullOrEmpty()) {
                if (file4Type != "image") base64ToPdfUri(
                    context, prescriptionResponse.value?.attachment4!!
                ) else base64ToImageUri(
                    context, prescriptionResponse.value?.attachment4!!
                )
            } else {
                null
            }
            // Because this effect runs only once, the lists are filled once rather than on every
            // recomposition. Attachments 1 and 2 share attachmentsListOne, which becomes
            // attachementList, the list the step-1 check tests for non-emptiness.
            if (attachement1 != null) {
                val attachedFileModel = AttachedFileModel(
                    attachement1, file1Type
                )
                attachmentsListOne.add(attachedFileModel)
                insuranceViewModel.attachementList = attachmentsListOne
            }
            if (attachement2 != null) {
                val attachedFileModel = AttachedFileModel(
                    attachement2, file2Type
                )
                attachmentsListOne.add(attachedFileModel)
                insuranceViewModel.attachementList = attachmentsListOne
            }
            // Attachments 3 and 4 go into their own lists, assigned to separate view model
            // properties.
            if (attachement3 != null) {
                val attachedFileModel = AttachedFileModel(
                    attachement3, file3Type
                )
                attachmentsListTwo.add(attachedFileModel)
                insuranceViewModel.attachement3 = attachmentsListTwo
            }
            if (attachement4 != null) {
                val attachedFileModel = AttachedFileModel(
                    attachement4, file4Type
                )
                attachmentsListThree.add(attachedFileModel)
                insuranceViewModel.attachement4 = attachmentsListThree
            }
        }
    }
    // Collect has no slot step, so its submit label appears at step 2, while delivery shows it at
    // step 3. With no method chosen, the label is always Continue.
    val buttonTxt =
    insuranceViewModel.selectedShippingMethod.value.let {
        if (it == "D") {
            if (currentStep == 3) stringResource(
                R.string.submit_presc
            ) else stringResource(
                R.string.Continue
            )
        } else if (it == "C") {
            if (currentStep == 2) stringResource(
                R.string.submit_presc
            ) else stringResource(
                R.string.Continue
            )
        } else stringResource(R.string.Continue)
    }
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        // The sheet opens for picking prescription files. The image and PDF handlers receive the
        // shared attachment counter, the view model and the sheet state, and deleting from the
        // sheet does nothing here.
        ModalBottomSheetLayout(
            modifier = Modifier.fillMaxSize(), sheetState = modalBottomSheetState, sheetShape =
            RoundedCornerShape(
                topStart = 24.dp, topEnd = 24.dp
            ), sheetContent = {
                BottomSheetLayoutComponent(
                    stringResource(R.string.upload_your_prescription),
                    true,
                    false,
                    modalBottomSheetState,
                    onShowPreview = ImagePickedHandler(
                        context,
                        attachmentListFlag,
                        insuranceViewModel,
                        scope,
                        imageUri,
                        isUploadImage,
                        imageBitmap,
                        modalBottomSheetState
                    ),
                    onDeleteImageClicked = NoOpCallback,
                    onPdfFile = PdfPickedHandler(
                        context, attachmentListFlag, insuranceViewModel, scope, pdfBase64, modalBottomSheetState
                    )
                )
            }) {
            // The stepper shows three steps. Step 4 exists only as the delivery success state.
            StepperHorizontal(
                modifier = Modifier.align(Alignment.TopCenter),
                numberOfSteps = 3,
                currentStep = currentStep,
                stepList = stepperTitles,
                unSelectedColor = unselectedStepperColor,
                selectedColor = primaryColor,
                previousStepColor = secondaryColor,
                lastStepColor = statusSuccess

            )
            // The top and bottom padding keep the content below the top-aligned stepper and above
            // the bottom-aligned button.
            Column(modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = 88.dp, bottom = 57.dp
                ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(
                    Modifier.padding(
                        if (isSmall.value) 15.dp else 5.dp
                    )
                )
                androidx.compose.material3.Divider(
                    modifier = Modifier.fillMaxWidth(0.9f), color = inputColor, thickness = 2.dp
                )
                Spacer(Modifier.padding(5.dp))
                when (currentStep) {
                    1 -> {
                        // For a fresh request, step 1 clears city, area, store, location, cached
                        // stores and the address in the shared view models. These writes run on
                        // every recomposition of step 1, not just once.
                        if (reorder == false) {
                            clickAndCollectViewModel.selectedCity.value = City()
                            clickAndCollectViewModel.selectedArea.value = Area()
                            clickAndCollectViewModel.selectedStore.value = Store()
                            clickAndCollectViewModel.selectedUserLocation.value = LatLng(0.0, 0.0)
                            clickAndCollectViewModel.storesByAreaState.value.response?.store = null
                            clickAndCollectViewModel.selectedAreaString.value = ""
                            addressViewModel.selectedAddress.value = CustomAddress()
                        }
                        // ProgressFlagHandler is passed in the sheet-state slot. It carries the
                        // shared counter, the scope and the sheet state, so opening the picker
                        // from this screen goes through it.
                        NewAndPreviousPrescriptionScreen(
                            isSmall.value,
                            insuranceViewModel,
                            userPreference,
                            navController,
                            reorder,
                            modalBottomSheetState = ProgressFlagHandler(
                                attachmentListFlag,
                                scope,
                                modalBottomSheetState
                            )
                        )
                    }

                    2 -> {
                        // The three handlers wrap insuranceViewModel, so the chosen tab, the note
                        // and the collect phone are written to it. Those writes feed the
                        // button-state effect and the label.
                        DeliveryAndCollectTabView(
                            isSmall.value,
                            navController,
                            addressViewModel,
                            clickAndCollectViewModel,
                            userPreference,
                            selectedTab = ShippingMethodHandler(insuranceViewModel),
                            addNote = AddNoteHandler(insuranceViewModel),
                            addPhone = ClickAndCollectPhoneHandler(insuranceViewModel), currentStep
                        )
                    }

                    3 -> {
                        // At step 3, delivery shows the slot picker. Collect has already been
                        // saved at step 2, so it shows the success screen instead.
                        if (insuranceViewModel.selectedShippingMethod.value == "D") {

                            // changeAddress gets the raw step state so that picking a different
                            // address can move the flow back.
                            ChooseDateSlotsScreen(
                                isSmall = isSmall.value,
                                addressViewModel,
                                PrescriptionType.INSURANCE.code,
                                selectedDay = SelectedDateHandler(insuranceViewModel),
                                selectedTime = SelectedTimeHandler(insuranceViewModel),
                                getNote = AddNoteFieldHandler(insuranceViewModel),
                                changeAddress = ResetStepAction(currentStepState),
                                userPreference
                            )

                        } else if (insuranceViewModel.selectedShippingMethod.value == "C") {
                            SuccessScreen(
                                isSmall.value,
                                navController,
                                R.string.prescription_request_success,
                                R.string.prescription_request_success_desc,
                                orderId = insuranceViewModel.saveInsuranceState.value.response?.requestId ?: ""
                            )
                            // Hiding the button also turns off the back handler. The selections
                            // are then reset so the next request starts empty.
                            hideButton.value = true
                            clickAndCollectViewModel.selectedCity.value = City()
                            clickAndCollectViewModel.selectedArea.value = Area()
                            clickAndCollectViewModel.selectedStore.value = Store()
                            clickAndCollectViewModel.selectedUserLocation.value = LatLng(0.0, 0.0)
                            addressViewModel.selectedAddress.value = CustomAddress()
                        }
                    }

                    // Step 4 is reached only after a delivery request is saved at step 3, through
                    // the save-status effect.
                    4 -> {
                        SuccessScreen(
                            isSmall.value,
                            navController,
                            R.string.prescription_request_success,
                            R.string.prescription_request_success_desc,
                            orderId = insuranceViewModel.saveInsuranceState.value.response?.requestId ?: ""

                        )
                        hideButton.value = true
                        clickAndCollectViewModel.selectedCity.value = City()
                        clickAndCollectViewModel.selectedArea.value = Area()
                        clickAndCollectViewModel.selectedStore.value = Store()
                        clickAndCollectViewModel.selectedUserLocation.value = LatLng(0.0, 0.0)
                        addressViewModel.selectedAddress.value = CustomAddress()
                    }
                }
            }
            // Since currentStep cannot be both 3 and 4, one side of the OR always holds. In
            // practice the button shows whenever selectedIndex is not 1 and hideButton is not
            // true.
            if ((currentStep != 4 && (insuranceViewModel.selectedIndex.value != 1) && (hideButton.value != true)) || (currentStep != 3 && (insuranceViewModel.selectedIndex.value != 1) && (hideButton.value != true))) {
                // isEnable only picks the active or inactive style and is not passed to the click
                // action. InsuranceSubmitAction receives the view models, the step state, the
                // needCompleteSocial holder and the user preference values it needs to submit.
                CustomOutlinedButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(
                            bottom = 5.dp
                        ),
                    statue = if (isEnable.value) BTNSTATE.ACTIVEWHITEBORDER else BTNSTATE.INACTIVEWITHBORDER,
                    contentText = buttonTxt,
                    onClick = InsuranceSubmitAction(
                        analyticsManager,
                        insuranceViewModel,
                        mobileNumberUpdated,
                        Ref.ObjectRef<MutableState<Boolean>>().apply { element = needCompleteSocial },
                        context,
                        addressViewModel,
                        clickAndCollectViewModel,
                        isGuest,
                        currentStepState,
                        genderCode,
                        email,
                        customerId,
                        userName,
                        countryIsdCode, phone
                    ),
                )
            }
        }
    }
}
