/*
 * Runs the cash request as a small state machine on currentStep, which picks the content shown and
 * is kept across recreation. Each change to a selection re-runs one effect that sets isEnable for
 * the current step; the bottom button passes isEnable and the user's details to cashRequestAction.
 * When the save response reports status true, another effect moves currentStep on by one, so the
 * success screen appears with no navigation call. Composing a success screen sets hideButton,
 * which removes the button and turns off in-flow back handling. A reorder first loads the earlier
 * request's title and attachments into the view model.
 */
package com.kr.ui_prescription.cash

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.components.CustomOutlinedButton
import com.kr.components.StepObject
import com.kr.components.StepperHorizontal
import com.kr.components.SuccessScreen
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.camera.componant.ui.BottomSheetLayoutComponent
import com.kr.components.camera.componant.util.base64ToImageUri
import com.kr.components.camera.componant.util.base64ToPdfUri
import com.kr.components.camera.componant.util.detectFileTypeFromBase64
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
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_prescription.PrescriptionListItems
import com.kr.ui_prescription.PrescriptionViewModel
import com.kr.ui_prescription.R
import com.kr.ui_prescription.chooseslots.ChooseDateSlotsScreen
import com.kr.ui_prescription.collectanddelivery.DeliveryAndCollectTabView
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectViewModel
import com.kr.ui_profile.ui.AddressViewModel
import kotlin.jvm.internal.Ref

/**
 * The cash prescription request, in the three steps of the other prescription screens: the
 * prescription (PrescriptionEntryScreen), delivery or click and collect, then the slot. Collect is
 * sent at step 2, delivery at step 3; the success screen follows the save.
 */
@Composable
fun CashPrescriptionScreen(
    navController: NavController,
    userPreference: UserPreference,
    sharedUserManager: SharedUserManager,
    addressViewModel: AddressViewModel,
    clickAndCollectViewModel: ClickAndCollectViewModel,
    type: String,
    reorder: Boolean,
    analyticsManager: AnalyticsManager
) {
    // Holds the title, attachments, shipping method, slot and save state that the step checks, the
    // button label and the success screens all read.
    val viewModel: PrescriptionViewModel = hiltViewModel()
    val context = LocalContext.current
    // Set to true only while a success screen is composed. After that, the button stays hidden and
    // the BackHandler below stays disabled.
    val hideButton = remember { mutableStateOf(false) }
    // Written only by the per-step effect below. It sets the button style and is also passed to
    // cashRequestAction.
    val isEnable = remember { mutableStateOf(false) }
    // A pending request to open the complete-social-profile screen. The effect at the
    // mobileNumberUpdated check consumes it and resets it to false.
    val needCompleteSocial = remember { mutableStateOf(false) }
    // Each preference starts as "" until the data store emits, so the first frames see empty
    // strings.
    val customerId = userPreference.customerId().collectAsState("")
    val genderCode = userPreference.genderCode().collectAsState("")
    val email = userPreference.email().collectAsState("")
    val userName = userPreference.userName().collectAsState("")
    val phone = userPreference.phone().collectAsState("")
    val countryIsdCode = userPreference.countryIsdCode().collectAsState("")
    // null for any other auth type, including the initial "" before the flow emits.
    val isGuest = when (userPreference.authType().collectAsState("").value) {
        PreferencesDataStore.Types.USER.name -> false
        PreferencesDataStore.Types.CLIENT.name -> true
        else -> null
    }
    // Computed once and remembered. It only selects the 15dp or 5dp spacer above the divider.
    val isSmall = remember {
        mutableStateOf(decideHeightByLangAndDensity(context, Constants.CURRENT_LANG, 245, 255, 230, 205).isSmall)
    }
    // Starts hidden. Step 1 opens it through OpenSheetAction, and both file callbacks get the same
    // sheet state.
    val modalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    // Saveable, so the picked image uri survives recreation. isUploadImage, pdfBase64 and list
    // below are only remembered.
    val imageUri = rememberSaveable(init = ImageUriInitializer)
    val isUploadImage = remember { mutableStateOf(false) }
    val pdfBase64 = remember { mutableStateOf("") }
    // One wrapper object whose list is shared by the image callback, the PDF callback and step 1's
    // attachedList, so all three see the same files.
    val list = remember { Ref.ObjectRef<SnapshotStateList<AttachedFileModel>>().apply { element = mutableStateListOf() } }
    // Steps 1 to 3 take input. Step 4 exists only as the success screen after a delivery request.
    val currentStep = rememberSaveable(init = CurrentStepInitializer)
    // Stepper count only. currentStep may reach 4 after a delivery save.
    val numberOfSteps = 3
    val steps = arrayListOf(
        StepObject(R.string.prescription, R.drawable.ic_prescription_w),
        StepObject(R.string.delivery, R.drawable.ic_delivery_presc),
        StepObject(R.string.confirm_presc, com.kr.components.R.drawable.ic_okpayment)
    )
    // The request a reorder repeats, left by the previous screen under "cashObj".
    val reorderResponse = remember {
        // Read once. Without a stored "cashObj" the empty item is used, so a reorder would load an
        // empty title and no files.
        navController.previousBackStackEntry?.savedStateHandle?.get<PrescriptionListItems>("cashObj") ?: PrescriptionListItems()
    }

    // Steps back inside the flow only after step 1 and before success. At step 1 the system back
    // leaves the screen.
    BackHandler(enabled = currentStep.value > 1 && !hideButton.value) {
        currentStep.value--
        hideButton.value = false
    }

    // A reorder shows and sends the earlier request's title and files, which the view model holds.
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, so this runs once each time the screen enters composition.
        analyticsManager.screenName("cash_prescription")
        if (reorder) {
            // A null title becomes "", which keeps step 1's enable check false until a title is
            // entered.
            viewModel.title.value = reorderResponse.title.orEmpty()
            // Cleared first so that running this again does not add the same files twice.
            viewModel.attachementList.clear()
            // Null or empty slots are skipped. For example, with only attachment1 and attachment3
            // set, two files are loaded.
            listOf(reorderResponse.attachment1, reorderResponse.attachment2, reorderResponse.attachment3, reorderResponse.attachment4)
                .filter { !it.isNullOrEmpty() }
                .forEach { attachment ->
                    val fileType = if (detectFileTypeFromBase64(attachment!!) == "pdf") "pdf" else "image"
                    // The type comes from the base64 content: only "pdf" gives a PDF uri, and
                    // anything else is decoded as an image.
                    val uri = if (fileType == "pdf") base64ToPdfUri(context, attachment) else base64ToImageUri(context, attachment)
                    // A failed decode yields null and that file is dropped. Files go into
                    // viewModel.attachementList, which the step 1 check reads.
                    if (uri != null) viewModel.attachementList.add(AttachedFileModel(uri, fileType))
                }
        }
    }

    // A null value counts as updated (true), so no profile redirect is triggered.
    val mobileNumberUpdated = sharedUserManager._mobileNumberUpdated.collectAsState().value ?: true
    // email is not a key, so a change to email alone does not re-run this.
    LaunchedEffect(mobileNumberUpdated, userName.value, needCompleteSocial.value) {
        // All three must hold: mobile not updated, a pending request and a known email.
        if (!mobileNumberUpdated && needCompleteSocial.value && email.value.isNotEmpty()) {
            // Uri.encode keeps spaces or "&" in the name or email from breaking the query string.
            navController.navigate(
                Screens.COMPLETE_SOCIAL_PROFILE_SCREEN.name + "?userName=" + Uri.encode(userName.value) + "&email=" + Uri.encode(email.value) + "&comingFrom=${PrescriptionType.CASH.type}"
            )
            // Cleared after navigating, so coming back here does not redirect again.
            needCompleteSocial.value = false
        }
    }

    // toList() gives a fresh copy as the key. The state list is the same instance every time, so
    // only a copy makes a content change restart the effect.
    LaunchedEffect(
        viewModel.selectedShippingMethod.value,
        currentStep.value,
        viewModel.title.value,
        viewModel.attachementList.toList(),
        addressViewModel.selectedAddress.value,
        clickAndCollectViewModel.selectedStore.value?.address?.formattedAddress,
        viewModel.clickandCollectPhone.value,
        viewModel.selectedTime.value,
        viewModel.selectedDate.value
    ) {
        // isEnable is set only in the branches below. Any other method or step leaves the previous
        // value in place.
        when (currentStep.value) {
            // For example, one attachment with an empty title keeps the button inactive.
            1 -> isEnable.value = viewModel.attachementList.isNotEmpty() && viewModel.title.value.isNotEmpty()
            // "D" is delivery: a selected address with a non-empty id is required, and a null id
            // counts as false.
            2 -> if (viewModel.selectedShippingMethod.value == "D") {
                isEnable.value = addressViewModel.selectedAddress.value.id?.isNotEmpty() ?: false
            } else if (viewModel.selectedShippingMethod.value == "C") {
                // "C" is collect: a store address and a phone that is not blank after trimming are
                // both required.
                isEnable.value = !clickAndCollectViewModel.selectedStore.value?.address?.formattedAddress.isNullOrEmpty() &&
                        viewModel.clickandCollectPhone.value.trim().isNotEmpty()
            }
            // Only delivery has input at step 3. A time of "" or "null-null", or an empty date,
            // keeps the button inactive.
            3 -> if (viewModel.selectedShippingMethod.value == "D") {
                isEnable.value = !(viewModel.selectedTime.value.isEmpty() ||
                        viewModel.selectedTime.value == "null-null" || viewModel.selectedDate.value.isEmpty())
            }
        }
    }

    // Fires when the status value changes. Collect saves at step 2 and moves to 3, which shows
    // success for "C". Delivery saves at step 3 and moves to 4. A status that stays true does not
    // fire this again.
    LaunchedEffect(key1 = viewModel.saveCashState.value.response?.status) {
        if (viewModel.saveCashState.value.response?.status == true && currentStep.value <= numberOfSteps) {
            // The step limit check allows at most one move past step 3, from 3 to 4.
            currentStep.value += 1
        }
    }

    // Submit appears on the last input step of each method. For example, "C" at step 2 or "D" at
    // step 3 shows submit, and every other case shows Continue.
    val buttonText =
        if ((viewModel.selectedShippingMethod.value == "D" && currentStep.value == 3) ||
            (viewModel.selectedShippingMethod.value == "C" && currentStep.value == 2)
        ) stringResource(R.string.submit_presc)
        else stringResource(R.string.Continue)

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The sheet wraps all step content. Its image and PDF callbacks get the same list, view
        // model, scope and sheet state.
        ModalBottomSheetLayout(
            sheetContent = {
                BottomSheetLayoutComponent(
                    title = stringResource(id = R.string.upload_your_prescription),
                    showFile = true,
                    showDelete = false,
                    modalBottomSheetState = modalBottomSheetState,
                    onShowPreview = ImageUriCallback(list, viewModel, coroutineScope, imageUri, isUploadImage, modalBottomSheetState),
                    onDeleteImageClicked = NoOpAction,
                    onPdfFile = PdfUriCallback(context, list, viewModel, coroutineScope, pdfBase64, modalBottomSheetState)
                )
            },
            sheetState = modalBottomSheetState,
            sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            modifier = Modifier.fillMaxSize()
        ) {
            // Anchored at the top. The column below uses 95dp top padding to clear it and 57dp
            // bottom padding for the button.
            StepperHorizontal(
                modifier = Modifier.align(alignment = Alignment.TopCenter),
                numberOfSteps = numberOfSteps,
                currentStep = currentStep.value,
                stepList = steps,
                unSelectedColor = unselectedStepperColor,
                selectedColor = primaryColor,
                previousStepColor = secondaryColor,
                lastStepColor = statusSuccess
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 95.dp, bottom = 57.dp)
            ) {
                Spacer(modifier = Modifier.padding(if (isSmall.value) 15.dp else 5.dp))
                Divider(color = inputColor, modifier = Modifier.fillMaxWidth(0.9f), thickness = 2.dp)
                Spacer(modifier = Modifier.padding(5.dp))
                // A value outside 1 to 4 shows no step content.
                when (currentStep.value) {
                    1 -> PrescriptionEntryScreen(
                        isSmall = isSmall.value,
                        viewModel = viewModel,
                        userPreference = userPreference,
                        navController = navController,
                        reorder = reorder,
                        reorderResponse = reorderResponse,
                        modalBottomSheetState = OpenSheetAction(coroutineScope, modalBottomSheetState),
                        attachedList = list.element,
                        clickAndCollectViewModel = clickAndCollectViewModel
                    )
                    // Step 2 reports tab, note and phone through actions built on the view model.
                    // The enable effect watches the fields they affect.
                    2 -> DeliveryAndCollectTabView(
                        isSmall = isSmall.value,
                        navController = navController,
                        addressViewModel = addressViewModel,
                        clickAndCollectViewModel = clickAndCollectViewModel,
                        userPreference = userPreference,
                        selectedTab = SetShippingMethod(viewModel),
                        addNote = SetAddNote(viewModel),
                        addPhone = SetClickAndCollectPhone(viewModel),
                        currentStep = currentStep.value
                    )
                    // Step 3 depends on the method. With neither "D" nor "C" selected it shows
                    // nothing.
                    3 -> if (viewModel.selectedShippingMethod.value == "D")
                        ChooseDateSlotsScreen(
                            isSmall = isSmall.value,
                            addressViewModel = addressViewModel,
                            type = type,
                            selectedDay = SetSelectedDate(viewModel),
                            selectedTime = SetSelectedTime(viewModel),
                            getNote = SetAddNoteAgain(viewModel),
                            changeAddress = SetCurrentStepTwo(currentStep),
                            userPreference = userPreference
                        )
                    else if (viewModel.selectedShippingMethod.value == "C")
                        // Collect was already saved at step 2, so its step 3 is the success
                        // screen. Setting hideButton here hides the button and turns off back
                        // handling.
                        SuccessScreen(
                            isSmall = isSmall.value,
                            navController = navController,
                            title = R.string.prescription_request_success,
                            desc = R.string.prescription_request_success_desc,
                            orderId = viewModel.saveCashState.value.response?.requestId ?: ""
                        ).also { hideButton.value = true }
                    // Reached only through the save effect after a delivery request.
                    4 -> SuccessScreen(
                        isSmall = isSmall.value,
                        navController = navController,
                        title = R.string.prescription_request_success,
                        desc = R.string.prescription_request_success_desc,
                        orderId = viewModel.saveCashState.value.response?.requestId ?: ""
                    ).also { hideButton.value = true }
                }
            }
            // The button needs selectedIndex other than 1 and no success screen shown.
            if (viewModel.selectedIndex.value != 1 && !hideButton.value) {
                // onClick is attached whether or not isEnable is true. Only the style reflects it
                // here, and the action receives isEnable to check.
                CustomOutlinedButton(
                    onClick = cashRequestAction(
                        analyticsManager, mobileNumberUpdated, needCompleteSocial, isEnable, viewModel, addressViewModel,
                        context, clickAndCollectViewModel, isGuest, currentStep, genderCode, email, customerId, userName,
                        countryIsdCode, phone
                    ),
                    modifier = Modifier
                        .align(alignment = Alignment.BottomCenter)
                        .padding(bottom = 5.dp),
                    statue = if (isEnable.value) BTNSTATE.ACTIVEWHITEBORDER else BTNSTATE.INACTIVEWITHBORDER,
                    contentText = buttonText
                )
            }
        }
    }
}
