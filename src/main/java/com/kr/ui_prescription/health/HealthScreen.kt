/*
 * Renders a multi-step health prescription request inside a modal bottom sheet layout, with a
 * horizontal stepper on top, the current step's content in the middle and one action button at the
 * bottom. Step 1 collects a national ID, a prescription ID and attachments; step 2 picks delivery
 * ("D") or click-and-collect ("C"); step 3 picks a delivery slot, or for collect shows the success
 * page, and delivery reaches success at step 4. Several LaunchedEffects prefill from a back-stack
 * object, redirect to profile completion, derive the button's look and advance the step after a
 * successful save. They share currentStep, hideButton and isEnable with the step content, plus
 * fields of HealthViewModel, AddressViewModel and ClickAndCollectViewModel that both sides read
 * and write.
 */
package com.kr.ui_prescription.health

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
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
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
import com.kr.components.camera.componant.util.base64ToImageUri
import com.kr.components.camera.componant.util.base64ToPdfUri
import com.kr.components.camera.componant.util.detectFileTypeFromBase64
import com.kr.components.camera.componant.util.getTheFileInBase64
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
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_prescription.PrescriptionListItems
import com.kr.ui_prescription.R
import com.kr.ui_prescription.chooseslots.ChooseDateSlotsScreen
import com.kr.ui_prescription.collectanddelivery.DeliveryAndCollectTabView
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectViewModel
import com.kr.ui_profile.ui.AddressViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The caller supplies the address and click-and-collect view models, so their selections can
 * outlive this screen; the health view model comes from Hilt.
 */
@Composable
fun HealthScreen(
    navController: NavController,
    userPreference: UserPreference,
    sharedUserManager: SharedUserManager,
    addressViewModel: AddressViewModel,
    clickAndCollectViewModel: ClickAndCollectViewModel,
    type: String,
    reorder: Boolean,
    analyticsManager: AnalyticsManager,
    goHome: () -> Unit
) {

    val healthViewModel: HealthViewModel = hiltViewModel()
    val context = LocalContext.current

    // hideButton turns true once a success page is shown; it hides the action button and disables
    // the back handler.
    val hideButton = remember { mutableStateOf(false) }
    // isEnable is recomputed by the keyed effect below and only picks the button's active or
    // inactive style here.
    val isEnable = remember { mutableStateOf(false) }
    // Set through the submit action and read by the profile-completion effect, which clears it
    // after navigating.
    val needCompleteSocial = remember { mutableStateOf(false) }
    // Each preference is collected with an initial "", so the values are empty until the data
    // store emits.
    val customerId = userPreference.customerId().collectAsState("")
    val genderCode = userPreference.genderCode().collectAsState("")
    val email = userPreference.email().collectAsState("")
    val userName = userPreference.userName().collectAsState("")

    val authType = userPreference.authType().collectAsState("")
    // Any auth type other than USER or CLIENT, including the initial "", maps to null rather than
    // false.
    val isGuest = when (authType.value) {
        PreferencesDataStore.Types.USER.name -> false
        PreferencesDataStore.Types.CLIENT.name -> true
        else -> null
    }

    // Computed on every recomposition, but only its first isSmall value is kept, because remember
    // below has no keys.
    val result = decideHeightByLangAndDensity(context, Constants.CURRENT_LANG, 245, 255, 230, 205)
    val isSmall = remember {
        mutableStateOf(
            result.isSmall
        )
    }

    val phone = userPreference.phone().collectAsState("")
    val countryIsdCode = userPreference.countryIsdCode().collectAsState("")

    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )

    // Saved across configuration changes, unlike the bitmap, pdf and attachment holders, which use
    // plain remember.
    val imageUri = rememberSaveable(init = HealthScreenImageUriState)
    val isUploadImage = remember { mutableStateOf(false) }
    val imageBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val pdfBase64 = remember { mutableStateOf<String?>(null) }

    // Attachment list shown in step 1; it is filled from the back-stack prefill and the two sheet
    // callbacks.
    val list = remember { mutableStateListOf<AttachedFileModel>() }
    val coroutineScope = rememberCoroutineScope()
    // The step survives configuration changes; after one, isEnable starts false and the keyed
    // effect derives it again.
    val currentStep = rememberSaveable { mutableStateOf<Int>(1) }
    // The stepper draws three steps, while currentStep can reach 4, the success page for delivery.
    val numberOfSteps = 3
    val steps = arrayListOf(
        StepObject(R.string.prescription, R.drawable.ic_prescription_w),
        StepObject(R.string.delivery, R.drawable.ic_delivery_presc),
        StepObject(R.string.confirm_presc, com.kr.components.R.drawable.ic_okpayment)

    )
    // At step 1 and on the success screens, which hide the button, the handler is disabled and
    // system back falls through to normal navigation.
    BackHandler(enabled = currentStep.value > 1 && !hideButton.value) {
        // Custom back press logic when currentStep > 1
        currentStep.value--
        hideButton.value = false
    }

    // Runs once when the screen enters composition and prefills the form from an object the
    // previous screen left in its saved state.
    LaunchedEffect(key1 = Unit) {
        analyticsManager.screenName("health_screen_prescription")
        Log.v("ScreenNameevent", "health_screen_prescription")

        val healthobj = navController.previousBackStackEntry?.savedStateHandle?.get<PrescriptionListItems?>("healthObj")
        if (healthobj != null) {
            val health = navController?.previousBackStackEntry?.savedStateHandle?.get<PrescriptionListItems>("healthObj")
            Log.v("Healthresponse 00", health.toString())

            // toString on a null field gives the text "null", so a missing national ID becomes
            // "null", length 4, and step 1 stays inactive until it is edited to 10 characters.
            healthViewModel.nId.value = health?.nationalId.toString()
            healthViewModel.prescriptionId.value = health?.prescriptionId.toString()

            // The photo and the attachment are set only for a non-empty attachment string.
            if(health?.attachment1 != null && health.attachment1!!.length>0) {
                healthViewModel.photo.value = health?.attachment1.toString()

                var lType = ""
                val _isPdf = detectFileTypeFromBase64(health.attachment1)
                // Any detected type other than "pdf" is treated as an image.
                lType = if(!_isPdf.equals("pdf")) "image" else "pdf"
                val uri = if(lType == "image") base64ToImageUri(context, health.attachment1) else base64ToPdfUri(context, health.attachment1)
                val name = health?.attachment1
                // If conversion gives no uri, the photo field is still set but nothing is added to
                // the list.
                if(uri !=null) {
                    val item = AttachedFileModel(uri, lType)
                    list.add(item)
                }
            }
        }
    }


    // A null flag counts as updated, so no profile redirect happens until the manager reports
    // false.
    val mobileNumberUpdated = sharedUserManager._mobileNumberUpdated.collectAsState().value ?: true
    // Rechecked whenever the flag, the user name or the request flag changes, so the redirect can
    // fire after a button press sets needCompleteSocial.
    LaunchedEffect(mobileNumberUpdated, userName.value, needCompleteSocial.value) {
        Log.v("mobileNumberUpdatedmobileNumberUpdated", mobileNumberUpdated.toString())
        if (!mobileNumberUpdated) {
            if (needCompleteSocial.value) {
                Log.v(
                    "mobileNumberUpdatedmobileNumberUpdated in ",
                    "${mobileNumberUpdated}///////$*****${userName.value}"
                )

                // The condition holds whenever the email is non-empty, whatever the user name is;
                // with an empty email nothing happens and the flag stays set.
                if ((!email.value.isNullOrEmpty() && !userName.value.isNullOrEmpty()) || !email.value.isNullOrEmpty()) {
                    // Both values are URI-encoded so spaces or symbols in them cannot break the
                    // route's query string.
                    navController.navigate(
                        Screens.COMPLETE_SOCIAL_PROFILE_SCREEN.name + "?userName=" + Uri.encode(userName.value) + "&email=" + Uri.encode(email.value) + "&comingFrom=${PrescriptionType.HEALTH.type}"
                    )
                    needCompleteSocial.value = false
                }
            }
        }
    }

    // Keyed on every input the checks read, so isEnable is refreshed when any field or the step
    // changes.
    LaunchedEffect(
        healthViewModel.selectedShippingMethod.value,
        currentStep.value,
        healthViewModel.nId.value,
        healthViewModel.prescriptionId.value,
        addressViewModel.selectedAddress.value,
        clickAndCollectViewModel.selectedStore.value?.address?.formattedAddress,
        healthViewModel.clickandCollectPhone.value,
        healthViewModel.selectedTime.value,
        healthViewModel.selectedDate.value
    ) {
        val pagesCount = 3
        when (currentStep.value) {

            // Step 1 needs a 10-character national ID and a non-empty prescription ID; for example
            // "1234567890" with "P1" enables it, a 9-character ID does not.
            1 -> {

                if (currentStep.value <= pagesCount) {
                    isEnable.value = healthViewModel.nId.value.isNotEmpty() &&
                                    healthViewModel.nId.value.length == 10 &&
                            healthViewModel.prescriptionId.value.isNotEmpty()
                }

            }

            2 -> {

                if (currentStep.value <= pagesCount) {

                    // With no shipping method chosen, neither branch runs and isEnable keeps its
                    // previous value.
                    if (healthViewModel.selectedShippingMethod.value.equals("D")) {


                        // A null address id counts as not selected.
                        isEnable.value = addressViewModel.selectedAddress.value.id?.isNotEmpty() ?: false

                    } else if (healthViewModel.selectedShippingMethod.value.equals("C")) {

                        // Collect needs both a store with a formatted address and a phone that is
                        // not blank after trimming.
                        isEnable.value = !clickAndCollectViewModel.selectedStore.value?.address?.formattedAddress.isNullOrEmpty() &&
                                healthViewModel.clickandCollectPhone.value.trim().isNotEmpty()

                    }
                }

            }

            // Only delivery is checked at step 3; for collect the step is the success page, which
            // hides the button.
            3 -> {
                if (healthViewModel.selectedShippingMethod.value.equals("D")) {

                    // A time of "null-null" counts as no time picked, as does an empty time or
                    // date.
                    isEnable.value = !(healthViewModel.selectedTime.value.isEmpty() ||
                            healthViewModel.selectedTime.value.equals("null-null")
                            || healthViewModel.selectedDate.value.isEmpty())
                }
            }


        }
    }

    // Keyed on the response status, so it fires only when that value changes, for example from
    // null to true; a second true in a row does not advance again.
    LaunchedEffect(key1 = healthViewModel.saveHealthState.value.response?.status) {
        healthViewModel.saveHealthState.value.response?.let {
            if (it.status == true) {
                // The guard caps the step at 4: from 3 it goes to 4, from 4 it stays.
                if (currentStep.value <= numberOfSteps) currentStep.value += 1
            }
        }
    }

    // The submit label appears at the step where each method sends the request: step 3 for
    // delivery, step 2 for collect.
    val buttonText =
        if (healthViewModel.selectedShippingMethod.value == "D")
            if (currentStep.value == 3) stringResource(R.string.submit_presc)
            else stringResource(R.string.Continue)
        else if (healthViewModel.selectedShippingMethod.value == "C")
            if (currentStep.value == 2) stringResource(R.string.submit_presc)
            else stringResource(R.string.Continue)
        else
            stringResource(R.string.Continue)
    // Only the top corners are rounded, matching a sheet that slides up from the bottom.
    val shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)


    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {

        // The sheet starts hidden and opens through the toggle action passed to the step 1 view;
        // its callbacks add picked images or PDFs to the shared list.
        ModalBottomSheetLayout(
            sheetContent = {
                BottomSheetLayoutComponent(
                    title = stringResource(id = R.string.upload_your_prescription),
                    showFile = true,
                    showDelete = false,
                    modalBottomSheetState = modalBottomSheetState,
                    onShowPreview = OnImagePicked(context, list, healthViewModel, coroutineScope, imageUri, isUploadImage, imageBitmap, modalBottomSheetState),
                    onDeleteImageClicked = NoOpAction,
                    onPdfFile = OnPdfPicked(context, list, healthViewModel, coroutineScope, pdfBase64, modalBottomSheetState)
                )
            },
            sheetState = modalBottomSheetState,
            sheetShape = shape,
            modifier = Modifier.fillMaxSize(),

            ) {


            // Aligned to the top of the outer box, above the padded column.
            StepperHorizontal(
                modifier = Modifier
                    .align(alignment = Alignment.TopCenter),
                numberOfSteps = numberOfSteps,
                currentStep = currentStep.value,
                stepList = steps,
                unSelectedColor = unselectedStepperColor,
                selectedColor = primaryColor,
                previousStepColor = secondaryColor,
                lastStepColor = statusSuccess
            )


            // The top and bottom padding keep the step content clear of the stepper and of the
            // bottom button.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 95.dp, bottom = 57.dp)
            ) {
                // Smaller screens get the larger spacer here.
                Spacer(modifier = Modifier.padding(if (isSmall.value) 15.dp else 5.dp))
                Divider(
                    color = inputColor,
                    modifier = Modifier.fillMaxWidth(0.9f),
                    thickness = 2.dp
                )
                Spacer(modifier = Modifier.padding(5.dp))
                when (currentStep.value) {
                    1 -> {
                        // These resets run in the composition body, so they repeat on each
                        // recomposition while step 1 shows, clearing any store, area or address
                        // picked earlier; reorders keep them.
                        if(!reorder) {
                            clickAndCollectViewModel.selectedCity.value = City()
                            clickAndCollectViewModel.selectedArea.value = Area()
                            clickAndCollectViewModel.selectedStore.value = Store()
                            clickAndCollectViewModel.selectedUserLocation.value = LatLng(0.0, 0.0)
                            // Clearing the loaded store list means step 2 cannot show stores from
                            // a previous search.
                            clickAndCollectViewModel.storesByAreaState.value.response?.store =
                                null
                            clickAndCollectViewModel.selectedAreaString.value = ""
                            addressViewModel.selectedAddress.value = CustomAddress()
                        }

                        // The step 1 view gets the shared attachment list and a toggle for the
                        // bottom sheet.
                        HealthTabView(isSmall.value,  userPreference,navController=navController,viewModel = healthViewModel, reorder = reorder, attachedList = list, modalBottomSheetState = SheetToggleAction(coroutineScope, modalBottomSheetState))
                    }

                    2 -> {
                        // The tab, note and phone callbacks write the shipping method, note and
                        // collect phone into the health view model, which the keyed effect then
                        // reads.
                        DeliveryAndCollectTabView(
                            isSmall = isSmall.value,
                            navController = navController,
                            addressViewModel = addressViewModel,
                            clickAndCollectViewModel = clickAndCollectViewModel,
                            userPreference = userPreference,
                            selectedTab = SetShippingMethod(healthViewModel),
                            addNote = SetAddNote(healthViewModel),
                            addPhone = SetClickAndCollectPhone(healthViewModel),
                            currentStep = currentStep.value
                        )
                    }
                    3 -> {
                        if (healthViewModel.selectedShippingMethod.value.equals("D")) //ChooseDateSlots
                            // Changing the address here sets the step back to 2.
                            ChooseDateSlotsScreen(
                                isSmall = isSmall.value,
                                addressViewModel,
                                type = PrescriptionType.HEALTH.code,
                                selectedDay = SetSelectedDate(healthViewModel),
                                selectedTime = SetSelectedTime(healthViewModel),
                                getNote = SetAddNoteAgain(healthViewModel),
                                changeAddress = SetCurrentStepTwo(currentStep),
                                userPreference = userPreference
                            )
                        else if (healthViewModel.selectedShippingMethod.value.equals("C"))
                            // Shown at step 3 only for collect, since that flow submits at step 2.
                            SuccessScreen(
                                isSmall = isSmall.value,
                                navController = navController,
                                title = R.string.prescription_request_success,
                                desc = R.string.prescription_request_success_desc,
                                orderId = healthViewModel.saveHealthState.value.response?.requestId
                                    ?: ""
                            )
                            .also {
                                // Hides the button and disables back handling, then clears the
                                // collect and delivery selections so a new request starts empty.
                                hideButton.value = true
                                clickAndCollectViewModel.selectedCity.value = City()
                                clickAndCollectViewModel.selectedArea.value = Area()
                                clickAndCollectViewModel.selectedStore.value = Store()
                                clickAndCollectViewModel.selectedUserLocation.value = LatLng(0.0, 0.0)
                                addressViewModel.selectedAddress.value = CustomAddress()
                            }
                    }
                    4 -> {


                        // Delivery's success page, reached after the save at step 3 advances the
                        // step to 4; the request id falls back to "".
                        SuccessScreen(
                            isSmall = isSmall.value,
                            navController = navController,
                            title = R.string.prescription_request_success,
                            desc = R.string.prescription_request_success_desc,
                            orderId = healthViewModel.saveHealthState.value.response?.requestId
                                ?: ""
                        ).also {
                            hideButton.value = true
                            clickAndCollectViewModel.selectedCity.value = City()
                            clickAndCollectViewModel.selectedArea.value = Area()
                            clickAndCollectViewModel.selectedStore.value = Store()
                            clickAndCollectViewModel.selectedUserLocation.value = LatLng(0.0, 0.0)
                            addressViewModel.selectedAddress.value = CustomAddress()
                        }
                    }
                    else -> {}
                }
            }


            // A step cannot be 3 and 4 at once, so the button shows whenever selectedIndex is not
            // 1 and hideButton is false.
            if ((currentStep.value != 4 && healthViewModel.selectedIndex.value != 1  && !hideButton.value)||(currentStep.value != 3 && healthViewModel.selectedIndex.value != 1  && !hideButton.value)) {
                // needCompleteSocial is wrapped in a reference object so the click action can set
                // the same state the redirect effect watches.
                CustomOutlinedButton(
                    onClick = HealthScreenSubmitAction(analyticsManager, numberOfSteps, healthViewModel, mobileNumberUpdated, Ref.ObjectRef<MutableState<Boolean>>().apply { element = needCompleteSocial }, context, addressViewModel, clickAndCollectViewModel, isGuest, currentStep, genderCode, email, customerId, userName, countryIsdCode, phone),
                    modifier = Modifier
                        .align(alignment = Alignment.BottomCenter)
                        .padding(
                            bottom = 5.dp
                        ),
                    statue = if(isEnable.value) BTNSTATE.ACTIVEWHITEBORDER else BTNSTATE.INACTIVEWITHBORDER,
                    contentText = buttonText
                )
            }
        }
    }
}
