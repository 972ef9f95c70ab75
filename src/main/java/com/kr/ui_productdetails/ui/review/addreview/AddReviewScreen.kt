/*
 * Shows a form for writing a product review, with a bottom sheet for choosing photos, and sends
 * the finished review through ReviewViewModel. UserDataScreen reports which photo slot (1 or 2)
 * the user is filling. Picking an image in the sheet uploads it through UploadImageViewModel, and
 * an effect copies the upload result into that slot on the view model. The submit button copies
 * the photos and the user's identity into viewModel.request and raises a one-shot flag, and the
 * next composition sends the request. A response with an id opens the success screen, and errors
 * from either view model appear as snackbars.
 */
package com.kr.ui_productdetails.ui.review.addreview

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.components.CustomOutlinedButton
import com.kr.components.camera.componant.ui.BottomSheetLayoutComponent
import com.kr.components.camera.componant.uploadimage.EMPTY_IMAGE_URI
import com.kr.components.camera.componant.uploadimage.UploadImageViewModel
import com.kr.components.camera.componant.util.getFilePathFromUri
import com.kr.components.camera.componant.util.getMimeType
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.BTNSTATE
import com.kr.components_datasource.network.dto.product.review.AddReviewRequest
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.core.prepareFilePart
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_productdetails.R
import com.kr.ui_productdetails.ui.review.ReviewViewModel
import java.io.File
import kotlinx.coroutines.launch
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Back press clears the review data on the view model before popping, so a later visit starts from
 * an empty form.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddReviewScreen(
    viewModel: ReviewViewModel,
    userPreference:UserPreference,
    navController: NavController,
) {
    val context = LocalContext.current
    // One-shot submit flag: the button click sets it to true, and the composition body below sends
    // the review and sets it back to false.
    val btnSubmit = rememberSaveable {
        mutableStateOf(false)
    }
    val scrollState = rememberScrollState()
    // Both preference values start as empty strings until their flows emit, and they are read when
    // the button is clicked, so an early submit carries empty name and uid.
    val name = userPreference.userName().collectAsState(initial = "")
    val uid = userPreference.userUid().collectAsState(initial = "")
    val coroutineScope = rememberCoroutineScope()
    // Rebuilt from scratch on every submit click, so photos from an earlier attempt are not added
    // twice.
    val itemList = remember {
        mutableStateOf<MutableList<AddReviewRequest.Media>>(arrayListOf())
    }
    val uploadImageViewModel: UploadImageViewModel = hiltViewModel()
    // Photo slot being filled: 0 means none, and UserDataScreen sets 1 or 2. An upload result is
    // stored only when this is 1 or 2.
    var currentImg by remember {
        mutableStateOf(0)
    }


    var imageUri by rememberSaveable {
        mutableStateOf(EMPTY_IMAGE_URI)
    }

    var success by remember {
        mutableStateOf(false)
    }

    // Handle back press: clear the review data and go back
    BackHandler(true) {
        viewModel.clearData()
        navController.popBackStack()
    }


    // This runs during composition, not in a click handler. The flag is reset even when
    // productNumber is null, and in that case no request is sent and nothing is shown.
    if(btnSubmit.value){
           val productNumber = viewModel.productData.value.productNumber
            if (productNumber != null) {
                viewModel.addReview(productNumber,viewModel.request.value,navController)
            }
            btnSubmit.value =false
    }

    val addReviewState = viewModel.addReviewState.collectAsState()

    val error = addReviewState.value.error
    val addReviewResponse = addReviewState.value.response

    val mediaState =
        uploadImageViewModel.mediaUploadState.value

    // Keyed on the response, so navigation fires once per new response that has a non-empty id.
    // The route carries the string resource ids as integers, not the text itself.
    LaunchedEffect(addReviewResponse) {
        if (!addReviewResponse?.id.isNullOrEmpty()) {
            navController.navigate("${Screens.SUCCESS_SCREEN.name}/${R.string.thanks_review_title}/${R.string.thanks_review_desc}")
        }
    }



    // The upload result is copied into whichever slot currentImg names when the result arrives.
    // For example, if the user picks slot 1, starts an upload and then taps slot 2, the photo is
    // stored in image2. The mime value becomes format, and url and code are copied as they are.
    LaunchedEffect(mediaState.mediaUploade) {
        if (mediaState.mediaUploade != null) {
            if(currentImg == 1){
                viewModel.image1.value =         AddReviewRequest.Media(
                    format = mediaState.mediaUploade?.mime,
                    url = mediaState.mediaUploade?.url,
                    code = mediaState.mediaUploade?.code
                )
            }else if(currentImg == 2){
                viewModel.image2.value =         AddReviewRequest.Media(
                    format = mediaState.mediaUploade?.mime,
                    url = mediaState.mediaUploade?.url,
                    code = mediaState.mediaUploade?.code
                )
            }
        }
    }

    // Show the first add-review error in a snackbar

    LaunchedEffect(key1 = error?.errors) {

        // Only the first message in the error list is shown. Because the effect is keyed on that
        // list, the same list does not show the snackbar again on recomposition.
        if (!error?.errors.isNullOrEmpty()) {
            error?.errors?.firstOrNull()?.message?.let {
                SnackbarManager.showSnackbar(
                    it,
                    context.getString(com.kr.components.R.string.dismiss),
                    SnackbarDuration.Short,
                    SnackBarStatus.ERROR.type
                )
            }
        }
    }


    // Same handling for upload errors, keyed on the upload state's error list.
    LaunchedEffect(key1 = mediaState.error?.errors) {

        if (!mediaState.error?.errors.isNullOrEmpty()) {
            mediaState.error?.errors?.firstOrNull()?.message?.let {
                SnackbarManager.showSnackbar(
                    it,
                    context.getString(com.kr.components.R.string.dismiss),
                    SnackbarDuration.Short,
                    SnackBarStatus.ERROR.type
                )
            }
        }
    }





    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The sheet only picks images, so file picking and delete are turned off. The delete and
        // PDF callbacks do nothing.
        ModalBottomSheetLayout(sheetContent = {
            BottomSheetLayoutComponent(
                showFile = false,
                showDelete = false,
                modalBottomSheetState = viewModel.modalBottomSheetState.value,
                onShowPreview = {

                    Log.v("imageUri is", it.toString())

                    imageUri = it


                    if (imageUri != EMPTY_IMAGE_URI) {

                        // hide() suspends, so it runs in the remembered coroutine scope, and only
                        // when the sheet is showing.
                        if (viewModel.modalBottomSheetState.value.isVisible) {
                            coroutineScope.launch {
                                viewModel.modalBottomSheetState.value.hide()
                            }
                        }


                        // The picked URI is turned into a file path. The MIME type comes from that
                        // path, and the file is sent as a multipart part named "file", with
                        // "images" and "PRODUCTREVIEW" passed along to the upload call.
                        val filePath: String = getFilePathFromUri(context, imageUri)
                        val file = File(filePath)
                        val mimeType = getMimeType(filePath)

                        val uploadFilePart = prepareFilePart("file", file, mimeType)

                        uploadImageViewModel.mediaUpload(
                            "images",
                            "PRODUCTREVIEW",
                            mimeType,
                            uploadFilePart
                        )


                        Log.v("filePath", filePath)
                        Log.v("filePath", filePath)
                    }
                },
                onDeleteImageClicked = {
                },
                onPdfFile = {

                }
            )
        }, modifier = Modifier.fillMaxSize(),
            sheetState = viewModel.modalBottomSheetState.value, sheetShape = RoundedCornerShape(
                topStart = 24.dp, topEnd = 24.dp
            ),
            content = {


                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // UserDataScreen's callback receives the slot number the user tapped and
                    // stores it in currentImg.
                    ProductDataScreen(viewModel, viewModel.productData.value)
                    UserDataScreen(viewModel, {
                        currentImg=it
                    }, userPreference)

                    // The button is active only when name, email, phone and headline are all
                    // non-empty with their error flags cleared, and the rating is above zero. For
                    // example, a complete form with rating 0 stays INACTIVE.
                    val enableBtn =
                        if (!viewModel.isErrorName.value
                            && viewModel.name.value.isNotEmpty()
                            && !viewModel.isErrorEmail.value
                            && viewModel.email.value.isNotEmpty()
                            && !viewModel.isErrorPhone.value
                            && viewModel.phone.value.isNotEmpty() &&
                            !viewModel.isErrorHeadline.value
                            && viewModel.headline.value.isNotEmpty()
                            && viewModel.rating.value.toDouble() > 0
                        ) {
                            BTNSTATE.ACTIVE
                        } else {
                            BTNSTATE.INACTIVE
                        }
                    // Each photo slot with a non-empty url adds a Media that holds only its code.
                    // For example, if only image1 was uploaded, medias has one entry.
                    CustomOutlinedButton( {
                        itemList.value = arrayListOf()
                        if(!viewModel.image1.value.url.isNullOrEmpty()){
                            itemList.value.add(
                                AddReviewRequest.Media(
                                    code = viewModel.image1.value.code
                                )
                            )
                        }
                        if(!viewModel.image2.value.url.isNullOrEmpty()){
                            itemList.value.add(
                                AddReviewRequest.Media(
                                    code = viewModel.image2.value.code
                                )
                            )
                        }
                        viewModel.request.value.medias = itemList.value
                        // Principal is built from the collected name and uid, with false as the
                        // second argument. It keeps whatever country the request already had.
                        viewModel.request.value.principal =
                            AddReviewRequest.Principal(
                                name.value,
                                false,
                                uid.value,
                                viewModel.request.value.country
                            )

                        // Sending is deferred: this triggers a recomposition, and the block
                        // guarded by btnSubmit then calls addReview.
                        btnSubmit.value=true
                    }
                        , modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp, bottom = 10.dp),
                        statue = enableBtn,
                        contentText = stringResource(id = R.string.submit),
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
            }
        )

        // Called on every composition of this box, so the loader follows the upload's isLoading
        // flag. The review request's own loading state is not shown here.
        LoaderManager.showLoader(uploadImageViewModel.mediaUploadState.value.isLoading)
    }

}
