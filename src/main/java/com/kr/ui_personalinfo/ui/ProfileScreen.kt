/*
 * Builds the profile screen: it loads the user's profile, shows it in the body, and coordinates
 * address deletion, account deletion and profile photo upload and deletion through the view
 * models. Each request is started by a click flag or a view model call. Its result comes back as
 * view-model state, and keyed LaunchedEffects turn that state into snackbars, toasts, sheet hiding
 * or a profile reload. Photo upload runs in steps: pick an image in the bottom sheet, preview it
 * in a dialog, upload the media, attach it as the profile photo, then show a confirmation dialog.
 * The helper functions at the end build navigation routes that carry addresses as JSON.
 */
package com.kr.ui_personalinfo.ui

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.camera.core.CameraSelector
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.instabug.compose.ibgPrivate
import com.kr.components.AddressData
import com.kr.components.CustomDialog
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.camera.componant.ui.BottomSheetLayoutComponent
import com.kr.components.loader.LoaderManager
import com.kr.components.loader.PopupLoader
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.ValidationHelper
import com.kr.components.ui.theme.black90
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_datasource.network.dto.UploadProfilePhotoRequestModel
import com.kr.profile_domain.model.ProfileInfo
import com.kr.profile_domain.model.ProfileInfoModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_personalinfo.R
import com.kr.ui_profile.ui.AddressViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.launch

private const val REQUEST_CODE_PICK_PDF = 1

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun ProfileScreen(
    navController: NavController,
    userPreference: UserPreference,
    sharedUserManager: SharedUserManager,
    analyticsManager: AnalyticsManager,
    accountDeleted: () -> Unit,
) {
    // Empty until the preference flow first emits, so anything built from baseUrl must handle an
    // empty string on the first frames.
    val baseUrl = userPreference.getBaseUrl().collectAsState(initial = "").value
    val helper = ValidationHelper()
    val context = LocalContext.current
    val viewModel = hiltViewModel<ProfileViewModel>()
    val addressViewModel = hiltViewModel<AddressViewModel>()

    // Both flows are collected into plain values, so every emission recomposes the screen and
    // reruns the effects keyed on them.
    val profileState = viewModel.infoState.collectAsState().value
    val profileData = viewModel.infoData.collectAsState().value
    // Written on every recomposition, so the shared manager always holds the profile data
    // currently on screen.
    sharedUserManager.profileData.value = profileData

    // Trigger for account deletion. The dialog content sets it to true, and the block further down
    // consumes it and resets it.
    var state = rememberSaveable { mutableStateOf(false) }
    // Read from a Compose state rather than collected from a flow. Reads still recompose, but the
    // object is captured once per composition pass.
    var mediaUploadState = viewModel.mediaUploadState.value
    val uploadProfilePhotoState = viewModel.uploadProfilePhotoState.collectAsState().value
    val deleteProfilePhotoState = viewModel.deleteProfilePhotoState.collectAsState().value

    val isDeleteDialogShow = remember { mutableStateOf(false) }
    val password = remember { mutableStateOf("") }
    val passwordVisibility = remember { mutableStateOf(false) }
    val isErrorPassword = rememberSaveable { mutableStateOf(false) }
    // The flags that follow drive the photo dialogs. isUploadImage opens the preview dialog, and
    // isUploaded together with btnPhotoUploadClicked opens the confirmation dialog.
    val imageBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val showGalleryCapture = remember { mutableStateOf(false) }
    val isUploadImage = remember { mutableStateOf(false) }
    val isUploaded = remember { mutableStateOf(false) }
    val isBottomSheet = remember { mutableStateOf(false) }

    // Saveable because Uri is Parcelable, so the picked image survives a configuration change
    // while the preview dialog is open.
    val uri = rememberSaveable { mutableStateOf<Uri?>(null) }
    val coroutineScope = rememberCoroutineScope()
    // Separate scope for the account deletion callbacks
    val coroutineCap = rememberCoroutineScope()
    // The three click flags are saveable, so a request that is armed but not yet consumed survives
    // recreation.
    val deleteItem = rememberSaveable { mutableStateOf(false) }
    val deleteAddressState = addressViewModel.deleteAddressState.collectAsState().value
    val btnDeleteAddressClick = rememberSaveable { mutableStateOf(false) }
    val btnMediaUploadClicked = rememberSaveable { mutableStateOf(false) }
    val btnPhotoUploadClicked = rememberSaveable { mutableStateOf(false) }

    val direction = LocalLayoutDirection.current
    // Mirrored horizontally for right-to-left layouts
    val screenWidth = Modifier.fillMaxWidth().let {
        if (direction == LayoutDirection.Rtl) {
            // scaleX = -1 mirrors only the drawing around the element's center. Measurement and
            // layout are unchanged.
            it.graphicsLayer(scaleX = -1f)
        } else it
    }

    // skipHalfExpanded makes the sheet move only between Hidden and Expanded.
    val modalBottomSheetState = androidx.compose.material.rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    val activity = remember(context) { context as? Activity }

    // Keyed on Unit, so it runs once each time the screen enters composition: it loads the profile
    // and reports the screen name.
    LaunchedEffect(Unit) {
        viewModel.profileInfo()
        analyticsManager.screenName("profile_screen")
        Log.v("ScreenNameEvent", "profile_screen")

    }

    BackHandler(enabled = false) {
        navController.navigate(Screens.MAIN_PROFILE_SCREEN.name)
    }


    // Keyed on the response and the error, so this reruns when either changes. On success the
    // profile is reloaded so the removed address drops out of the list.
    LaunchedEffect(key1 = deleteAddressState.response, key2 = deleteAddressState.error) {
        // Both null is the idle state, and nothing is shown. An error shows the first server
        // message, or unknown_error when there is none.
        if (deleteAddressState.response == null) {
            if (deleteAddressState.error != null) {
                Log.v("profile ", " delete address-> fail inside LaunchedEffect ")
                val text =
                    deleteAddressState.error?.errors?.firstOrNull()?.message
                        ?: context.getString(R.string.unknown_error)
                SnackbarManager.showSnackbar(
                    text,
                    context.getString(R.string.ok),
                    SnackbarDuration.Short,
                    SnackBarStatus.ERROR.type
                )

            }
        } else {
            Log.v("profile ", " delete address-> success inside LaunchedEffect ")
            SnackbarManager.showSnackbar(
                context.getString(R.string.profile_address_deleted_successfully),
                context.getString(R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.SUCCESS.type
            )
            // The list is reloaded only after a successful delete.
            viewModel.profileInfo()
        }
    }
    // A non-empty errorsString always shows the generic IOException text, not the string's own
    // content.
    LaunchedEffect(key1 = deleteAddressState.errorsString) {
        if (!deleteAddressState.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(com.kr.components.R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }

    // Runs during composition, not inside an effect. The reset at the end ensures one confirmation
    // triggers one delete call.
    if (state.value) {
        sharedUserManager.callDeleteAccount(
            password.value,
            onSuccess = {
                analyticsManager.deleteAccount()
                coroutineCap.launch {
                    userPreference.clearUser()
                }
                accountDeleted()
            },
            onFail = {
                if (it != null) {
                    coroutineCap.launch {
                        SnackbarManager.showSnackbar(
                            it,
                            context.getString(R.string.ok),
                            SnackbarDuration.Short,
                            SnackBarStatus.ERROR.type
                        )

                    }
                }
            }
        )
        // Without this reset, every later recomposition would send the delete request again.
        state.value = false
        isDeleteDialogShow.value = false

    }
    // This runs only after the user confirmed the preview and the media upload returned a result.
    // The click flag is cleared first, so the branch is entered once per confirmation.
    if (btnMediaUploadClicked.value && mediaUploadState.mediaUploade != null) {
        btnMediaUploadClicked.value = false
        LaunchedEffect(key1 = Unit) {
            // Attaches the uploaded media as the profile photo by passing its url, mime type (as
            // format) and code.
            viewModel.uploadProfilephoto(
                UploadProfilePhotoRequestModel(
                    url = mediaUploadState.mediaUploade?.url,
                    format = mediaUploadState.mediaUploade?.mime,
                    code = mediaUploadState.mediaUploade?.code
                )
            )
        }
        // Arms the confirmation dialog. That dialog appears only once isUploaded also becomes
        // true, when the attach call succeeds.
        btnPhotoUploadClicked.value = true
    }
    // Keyed on the error object, so the toast appears when a new error object arrives, not on
    // every recomposition.
    LaunchedEffect(key1 = mediaUploadState.error) {
        if (!mediaUploadState.error?.errors?.firstOrNull()?.message.isNullOrEmpty()) {
            Log.v("profile ", " uploadMedia-> error   ")
            Toast.makeText(
                context, mediaUploadState.error?.errors?.firstOrNull()?.message
                    ?: context.getString(R.string.unknown_error), Toast.LENGTH_SHORT
            ).show()
        }
    }
    // On success this closes the preview dialog and sets isUploaded, which with
    // btnPhotoUploadClicked opens the confirmation dialog. hide() suspends until the sheet
    // animation ends.
    LaunchedEffect(key1 = uploadProfilePhotoState.response) {

        if (uploadProfilePhotoState.response != null) {
            Log.v("profile ", " uploadPhoto-> sucess   ")
            isUploadImage.value = false
            isUploaded.value = true
            modalBottomSheetState.hide()
        }
    }
    LaunchedEffect(key1 = uploadProfilePhotoState.error) {
        if (!uploadProfilePhotoState.error?.errors?.firstOrNull()?.message.isNullOrEmpty()) {
            Log.v("profile ", " uploadPhoto-> error   ")
            Toast.makeText(
                context, uploadProfilePhotoState.error?.errors?.firstOrNull()?.message
                    ?: context.getString(R.string.unknown_error), Toast.LENGTH_SHORT
            ).show()

        }
    }
    // Photo deletion success reloads the profile so the old photo disappears, closes the sheet and
    // confirms with a snackbar.
    LaunchedEffect(key1 = deleteProfilePhotoState.response) {
        if (deleteProfilePhotoState.response != null) {
            viewModel.profileInfo()
            modalBottomSheetState.hide()
            SnackbarManager.showSnackbar(
                context.getString(R.string.profile_photo_deleted_successfully),
                context.getString(R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.SUCCESS.type
            )
        }
    }

    // Keyed on the errors list, so a new list with the same message still shows the snackbar
    // again.
    LaunchedEffect(key1 = profileState.error?.errors) {
        if (!profileState.error?.errors?.firstOrNull()?.message.isNullOrEmpty()) {
            Log.v("profile ", " info-> error No. ${profileState.error?.errors?.firstOrNull()?.message}")

            SnackbarManager.showSnackbar(
                profileState.error?.errors?.firstOrNull()?.message
                    ?: context.getString(R.string.unknown_error),
                context.getString(R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }
    LaunchedEffect(key1 = profileState.errorsString) {
        if (!profileState.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(com.kr.components.R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }
    // Only the top two corners are rounded, because the sheet rises from the bottom edge.
    val sheetCornerRadius = 24.dp
    Log.v("imagetostring", " ${uri.value}")

    ModalBottomSheetLayout(
        modifier = Modifier.fillMaxSize(),
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(sheetCornerRadius, sheetCornerRadius, 0.dp, 0.dp),
        sheetContent = {
            BottomSheetLayoutComponent(
                title = stringResource(id = R.string.update_profile_photo),
                showFile = false,
                showDelete = true,
                modalBottomSheetState = modalBottomSheetState,
                cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA,
                onShowPreview = ShowPickedImagePreview(context, uri, isUploadImage, imageBitmap),
                onDeleteImageClicked = DeleteProfilePhoto(viewModel),
                onPdfFile = LogPickedPdf,
            )
        },
    ) {
        // Shown while isDeleteDialogShow is true. Its content can set state, which starts the
        // account deletion above.
        if (isDeleteDialogShow.value) {
            CustomDialog(
                title = stringResource(id = R.string.delete_account),
                description = stringResource(id = R.string.delete_account_popup),
                cancel = { isDeleteDialogShow.value = false },
                view = {
                    DeleteAccountDialogContent(
                        password = password,
                        passwordvisibility = passwordVisibility,
                        btnDeleteProfileClicked = state,
                        isErrorpassword = isErrorPassword,
                        validationHelper = helper,
                    )
                }
            )
        }

        // ProfileScreenImageSection returns a composable lambda, and the trailing () invokes it
        // inside the dialog. Confirming sets btnMediaUploadClicked, which starts the upload chain
        // above.
        if (isUploadImage.value) {
            CustomDialog(
                title = stringResource(id = R.string.update_profile_photo),
                cancel = { isUploadImage.value = false },
                view = {
                    ProfileScreenImageSection(
                        imageUri = uri,
                        context = context,
                        btnmediaUploadClicked = btnMediaUploadClicked,
                        viewModel = viewModel,
                    )()
                }
            )
        }

        // Both flags must be true: the user went through the upload and the attach call succeeded.
        // The profile is reloaded once while the dialog is shown, so the new photo appears.
        if (btnPhotoUploadClicked.value && isUploaded.value) {
            LaunchedEffect(key1 = Unit) {
                viewModel.profileInfo()
            }
            // Closing the dialog clears only btnPhotoUploadClicked. The content lambda also gets
            // isUploaded, isUploadImage, isBottomSheet and the sheet state, so it can reset them
            // or reopen the sheet.
            CustomDialog(
                cancel = { btnPhotoUploadClicked.value = false },
                view = {
                    ProfileScreenUploadContent(
                        modifier = screenWidth,
                        btnphotoUploadClicked = btnPhotoUploadClicked,
                        coroutineScope = coroutineCap,
                        isUploaded = isUploaded,
                        isUploadImage = isUploadImage,
                        isBottomSheet = isBottomSheet,
                        modalBottomSheetState = modalBottomSheetState,
                    )()
                }
            )
        }
        val scaffoldState = rememberScaffoldState()
        Scaffold(
            modifier = Modifier
                .ibgPrivate(),
            scaffoldState = scaffoldState,

            ) {
            // The body receives the state holders it needs to open the sheet, the account deletion
            // dialog and address deletion, so those flows start from the body.
            ProfileScreenBody(
                infoData = profileData,
                deleteAddress = deleteItem,
                context = context,
                baseUrl = baseUrl,
                viewModel = viewModel,
                coroutineScope = coroutineScope,
                showGalleryCaptureState = showGalleryCapture,
                modalBottomSheetState = modalBottomSheetState,
                navController = navController,
                addressViewModel = addressViewModel,
                btnDeleteAddressClick = btnDeleteAddressClick,
                isDeleteDilogShowState = isDeleteDialogShow,
            )
        }

        // One shared loader covers both the profile load and photo deletion. Media upload uses its
        // own popup loader instead.
        LoaderManager.showLoader(loading = profileState.isLoading || deleteProfilePhotoState.isLoading)
        PopupLoader(
            isLoading = mediaUploadState.isLoading,
            imageLoader = viewModel.imageLoader
        )
    }

}


@ExperimentalComposeUiApi
@Composable
fun insuranceView(
    insuranceDammyData: List<ProfileInfo.Insurance>,
    navController: NavController
) {
    // An empty list shows an add prompt. Otherwise only the first element is rendered, with no-op
    // callbacks.
    if (insuranceDammyData.isEmpty()) {
        NoAddressInsuranceView(
            onClick = {
                navController.navigate(
                    (Screens.ADD_NEW_ADDRESS_SCREEN.name +
                            "/{address}/{customerAddress}/" +
                            false + "/" +
                            Screens.PROFILE_SCREEN.name)
                        .replace("{address}", dataAddressToJsonString())
                        .replace("{customerAddress}", customerToJsonString(CustomAddress()))
                )
            },
            text = stringResource(id = R.string.add_your_insurance)
        )
    } else {
        InsuranceItem(
            insuranceDammyData[0],
            {},
            {},
            {})
    }
}

@Composable
fun NoAddressInsuranceView(
    onClick: () -> Unit,
    text: String,
) {
    // The card takes 90% of the parent's width and has a fixed height of 160dp. Its content is
    // centered both ways.
    Box(
        Modifier
            .wrapContentHeight()
            .fillMaxWidth(0.9f),
        contentAlignment = Alignment.TopStart
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = shapeCard.small
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
                    .background(whiteColor)
                    .padding(bottom = 7.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                IconButton(
                    onClick = { onClick() },
                ) {
                    Icon(
                        painter = painterResource(id = com.kr.components.R.drawable.ic_add_plus),
                        modifier = Modifier.background(Color.Transparent),
                        contentDescription = "",
                    )
                }
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = text,
                    color = primaryColor,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}


/**
 * Opens the address editor with the given address serialized into the route. updateAddressFlag
 * fills the third segment, and PROFILE_SCREEN is passed as the last segment.
 */
fun handleUpdateClickProfileScreen(
    customAddress: CustomAddress,
    navController: NavController,
    updateAddressFlag: Boolean
) {
    navController.navigate(
        (Screens.ADD_NEW_ADDRESS_SCREEN.name +
                "/{address}/{customerAddress}/" +
                updateAddressFlag + "/" +
                Screens.PROFILE_SCREEN.name)
            .replace("{address}", dataAddressToJsonString())
            .replace("{customerAddress}", Uri.encode(customerToJsonString(customAddress)))
    )
}

@Composable
fun UserInfo(infoData: ProfileInfoModel) {
    Column(
        modifier = Modifier.ibgPrivate(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A space is appended after firstName.
        InfoRow(
            stringResource(id = R.string.name),
            infoData.firstName + " ",
            primaryColor,
            black90
        )

        Spacer(modifier = Modifier.size(14.dp))

        InfoRow(
            stringResource(id = R.string.email),
            infoData.email ?: "",
            primaryColor,
            black90
        )
        Spacer(modifier = Modifier.size(14.dp))

        // The ISD code is prefixed directly, with no separator. For example, isdcode "+20" and
        // mobileNumber "1001234567" give "+201001234567". With no country, only the number is
        // shown.
        var phone = infoData.country?.isdcode ?: ""
        InfoRow(
            stringResource(id = R.string.phonenumber),
            phone + infoData.mobileNumber,
            primaryColor,
            black90
        )
        Spacer(modifier = Modifier.size(14.dp))
        InfoRow(
            stringResource(id = R.string.gender),
            infoData.gender.name,
            primaryColor,
            black90,
        )
        Spacer(modifier = Modifier.size(20.dp))
    }
}



/**
 * Always serializes a default AddressData, so the route carries an address object with default
 * field values.
 */
fun dataAddressToJsonString(): String {
    return Moshi.Builder()
        .build()
        .adapter(AddressData::class.java)
        .lenient()
        .toJson(AddressData())
}


fun customerToJsonString(customAddress: CustomAddress): String {
    // KotlinJsonAdapterFactory lets Moshi serialize Kotlin classes through reflection. lenient()
    // relaxes strict JSON rules in the adapter.
    return Moshi.Builder().add(KotlinJsonAdapterFactory())
        .build()
        .adapter(CustomAddress::class.java)
        .lenient()
        .toJson(customAddress)
}
