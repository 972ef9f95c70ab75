/*
 * Renders the body of a modal bottom sheet for choosing where an image or file comes from: camera,
 * gallery, delete or file picker. The user marks a row in RadioButtonOptions, which reports it to
 * selectedOption, and the submit button turns that choice into one of the show flags. Those flags
 * bring CameraCapture, GallerySelect or FilePicker into the composition, and their callbacks pass
 * the resulting Uri to onShowPreview or onPdfFile. Hiding the sheet clears every flag and raises
 * resetSelection, which clears the radio mark, so each opening starts with nothing chosen.
 */
package com.kr.components.camera.componant.ui

import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.kr.components.CustomOutlinedButton
import com.kr.components.R
import com.kr.components.camera.componant.camera.CameraCapture
import com.kr.components.camera.componant.file.FilePicker
import com.kr.components.camera.componant.gallery.GallerySelect
import com.kr.components.camera.componant.uploadimage.EMPTY_IMAGE_URI
import com.kr.components.camera.componant.uploadimage.NULL_IMAGE_URI
import com.kr.components.camera.componant.util.convertPdfToBase64
import com.kr.components.camera.componant.util.getBase64Size
import com.kr.components.camera.componant.util.getFileName
import com.kr.components.camera.componant.util.getPdfSizeFromUriPdf
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.dividerColor
import com.kr.components.ui.theme.inputColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import android.widget.Toast
import android.content.Context

@Composable
fun BottomSheetLayoutComponent(
    title: String = "",
    showFile: Boolean,
    showDelete: Boolean,
    modalBottomSheetState: ModalBottomSheetState,
    cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA,
    onShowPreview: (Uri) -> Unit,
    onDeleteImageClicked: () -> Unit,
    onPdfFile: (Uri) -> Unit
) {
    val context = LocalContext.current
    var showGallerySelect by remember { mutableStateOf(false) }
    var showGalleryCapture by remember { mutableStateOf(false) }
    // Held with rememberSaveable so the last camera or gallery Uri survives a configuration
    // change; NULL_IMAGE_URI is the starting value, and EMPTY_IMAGE_URI marks a capture in
    // progress.
    var imageUri by rememberSaveable { mutableStateOf<Uri>(NULL_IMAGE_URI) }
    // Two scopes from rememberCoroutineScope: coroutineScope shows the toast and sheetScope calls
    // hide(); both are cancelled when this composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val sheetScope = rememberCoroutineScope()
    var isDeleteImage by remember { mutableStateOf(false) }
    var showFilePicker by remember { mutableStateOf(false) }
    var selectedOption: RadioButtonItem? by remember { mutableStateOf<RadioButtonItem?>(null) }
    // Add a flag to reset selection
    var resetSelection by remember { mutableStateOf(false) }

    Log.v("selectedOption comp", "Recompose")
    // Reset the selection state while the sheet is hidden
    if (!modalBottomSheetState.isVisible) {
        // RadioButtonOptions watches this value in a LaunchedEffect, so switching it to true
        // clears the check mark it holds in its own state.
        resetSelection = true
        selectedOption = null
        showFilePicker = false
        showGalleryCapture = false
        showGallerySelect = false
    } else {
        // Set back to false once the sheet is visible, so the next hide is a change from false to
        // true and starts the reset effect again.
        resetSelection = false
    }
    // File Picker Activity
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    sheetScope.launch { modalBottomSheetState.hide() }
                    showFilePicker = false
                    val uri = data.data// This gives useful URI of data
                    Log.v("PdfFile Uri",uri.toString())
                    Log.v("PdfFile Uri",uri?.path.toString())
                    Log.v("PdfFile Uri",uri?.pathSegments.toString())
                    Log.v("PdfFile Uri",uri?.encodedPath.toString())
                    Log.v("PdfFile Uri",uri?.lastPathSegment.toString())
                    Log.v("PdfFile Uri name",uri?.let { getFileName(context, it) }.toString())
                    // onPdfFile is called only when the Intent carries a Uri; a null data Uri
                    // hides the sheet without reporting anything.
                    uri?.let {
                        onPdfFile(uri)
                    }
                    // Both sizes, the raw file size and the size after Base64 encoding, are used
                    // only in the log line below and are not passed on.
                    val sizeOfUriImage = uri?.let {
                        getPdfSizeFromUriPdf(context, it)
                    }
                    val sizeOfUriImageBase64 = uri?.let {
                        convertPdfToBase64(context, it)?.let { getBase64Size(it) }
                    }
                    Log.v("sizeOfUriImage PDF", "$sizeOfUriImage------$sizeOfUriImageBase64")
                }
            }
        }

    // The picker stays composed only while the flag is true; the flag is cleared by a successful
    // result or by hiding the sheet.
    if (showFilePicker) {
        FilePicker(launcher = launcher)
    }
    Spacer(modifier = Modifier.padding(10.dp))

    // Show Gallery Capture if triggered
    if (showGalleryCapture) {
        Column(modifier = Modifier.fillMaxSize()) {
            CameraCapture(
                modifier = Modifier.fillMaxSize(),
                cameraSelector = cameraSelector,
                onImageFile = { file ->
                    imageUri = Uri.fromFile(file)
                    onShowPreview(imageUri)
                    showGalleryCapture = false // Hide the Gallery Capture when the image is captured
                }
            )
        }
        // Keyed on imageUri, so the effect starts when the capture view enters the composition and
        // again whenever the Uri changes while it is shown; it hides the sheet only for a value
        // other than EMPTY_IMAGE_URI, which the Camera branch sets just before opening.
        LaunchedEffect(key1 = imageUri) {
            if (imageUri != EMPTY_IMAGE_URI) {
                sheetScope.launch { modalBottomSheetState.hide() }
            }
        }
    }

    // Show Gallery Select if triggered
    if (showGallerySelect) {
        GallerySelect(
            modifier = Modifier.fillMaxSize(),
            onImageUri = { uri ->
                Log.v("GallerySelectempty", "Not a safe image: $uri")
                imageUri = uri
                if (imageUri != EMPTY_IMAGE_URI) {
                    Log.v("GallerySelectempty her", "Not a safe image: $imageUri ,,,,,,$NULL_IMAGE_URI")
                    if (imageUri == NULL_IMAGE_URI) {
                        resetSelection = true
                        // Reset selection state
                        showFilePicker = false
                        showGalleryCapture = false
                        showGallerySelect = false
                    } else {
                        onShowPreview(imageUri)
                    }
                } else {
                    coroutineScope.launch {
                        showNoImageMessage(context)
                    }
                }
                showGallerySelect = false
            }
        )
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // width(60.dp) comes first, so the later fillMaxWidth can only fill those 60dp, giving a
        // short handle bar at the top of the sheet.
        Divider(
            modifier = Modifier
                .width(60.dp)
                .fillMaxWidth(),
            thickness = 4.dp,
            color = dividerColor,
            startIndent = 0.dp
        )
        Spacer(modifier = Modifier.padding(10.dp))
        // Header
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title, modifier = Modifier, color = primaryColor,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        Spacer(modifier = Modifier.padding(10.dp))

        // A thin rule spanning 90% of the width separates the title from the option list.
        Divider(
            modifier = Modifier.fillMaxWidth(0.9f),
            thickness = 1.5.dp,
            color = dividerColor,
            startIndent = 0.dp
        )
    }


    // The list is rebuilt on each recomposition from the two flags, so toggling showFile or
    // showDelete adds or removes rows right away.
    val filteredList = getFilteredList(showFile, showDelete)
    Spacer(modifier = Modifier.padding(5.dp))
    // The child holds the visible check mark; the parent only receives the chosen item through the
    // callback and keeps it in selectedOption for the submit button.
    RadioButtonOptions(
        optinsList = filteredList,
        selectedOption = {
            selectedOption = it
            Log.v("selectedOption", selectedOption.toString())
        },
        resetSelection = resetSelection
    )
    Spacer(modifier = Modifier.padding(8.dp))

    CustomOutlinedButton(
        onClick = {
        // Handle option click and show gallery selection when specific option is clicked
        selectedOption?.let { option ->
            when (option) {
                RadioButtonItem.Camera -> {
                    showGallerySelect = false
                    showGalleryCapture = true
                    // Setting EMPTY_IMAGE_URI before the camera opens keeps the LaunchedEffect
                    // from hiding the sheet for an older Uri left from an earlier capture or
                    // gallery pick.
                    imageUri = EMPTY_IMAGE_URI

                }

                RadioButtonItem.Gallery -> {
                    showGallerySelect = true
                    showGalleryCapture = false

                }

                RadioButtonItem.Delete -> {
                    showGallerySelect = false
                    showGalleryCapture = false
                    // Delete only closes the camera and gallery views and calls the callback; it
                    // does not hide the sheet itself.
                    onDeleteImageClicked()
                }
                RadioButtonItem.File -> {
                            showGallerySelect = false
                            showGalleryCapture = false
                            showFilePicker = true
                            // The parent's choice is dropped right away, so another press of the
                            // button does nothing until a row is tapped again.
                            selectedOption = null
                    }

                else -> {

                }
            }
        }
    },
        statue = BTNSTATE.ACTIVE,
       modifier =  Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 8.dp
            ),
        contentText = stringResource(R.string.submit),
        style = MaterialTheme.typography.titleMedium
        )

}

/**
 * Draws one selectable row per item: an icon in a filled circle, the item's title, and a round
 * mark on the right that is filled and checked only for the chosen item.
 */
@Composable
fun RadioButtonOptions(
    optinsList: List<RadioButtonItem>,
    selectedOption: (RadioButtonItem) -> Unit,
    resetSelection: Boolean
) {
    // Destructuring the MutableState gives the current value and its setter; the state is local,
    // so the parent can clear it only through resetSelection.
    val (selectedItem, onOptionSelected) = remember { mutableStateOf<RadioButtonItem?>(null) }
    // Reset selection when the flag is true
    LaunchedEffect(resetSelection) {
        if (resetSelection) {
            onOptionSelected(null)
        }
    }
    // selectableGroup together with Role.RadioButton on each row exposes the list to accessibility
    // services as a single-choice group.
    Column(Modifier.selectableGroup()) {
        optinsList.forEach { item ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .selectable(
                        selected = (item == selectedItem),
                        onClick = {
                            onOptionSelected(item)
                            selectedOption(item)
                        },
                        role = Role.RadioButton
                    )
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .background(inputColor, CircleShape)
                            .align(Alignment.CenterVertically)
                    ) {
                        Icon(
                            painter = painterResource(item.icon),
                            contentDescription = "upload photo",
                            tint = item.tint,
                            modifier = Modifier
                                .height(26.dp)
                                .width(26.dp)
                                .align(Alignment.Center)
                        )
                    }
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = stringResource(item.title),
                        color = item.fontColor,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                Log.v("selectedOption innnnn", "${item.toString()} =====${selectedItem.toString()} ")
                // The 23dp circle is always outlined in primaryColor; it is filled with
                // secondaryColor and shows the checkmark only when item equals selectedItem.
                Box(
                    modifier = Modifier
                        .size(23.dp)
                        .background(
                            if (item == selectedItem)
                                secondaryColor else Color.Transparent, CircleShape
                        )
                        .border(1.dp, primaryColor, CircleShape)
                        .align(Alignment.CenterVertically)
                        .padding(top = 2.dp)
                ) {
                    if (item == selectedItem) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_checkmark),
                            contentDescription = null,
                            tint = primaryColor,
                            modifier = Modifier
                                .size(15.dp)
                                .align(Alignment.Center),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Keeps the fixed order Camera, Gallery, Delete, File and drops File unless showFile is true and
 * Delete unless showDelete is true; for example showFile=false and showDelete=true gives Camera,
 * Gallery, Delete.
 */
fun getFilteredList(showFile: Boolean, showDelete : Boolean): List<RadioButtonItem> {
    var list = listOf(
        RadioButtonItem.Camera,
        RadioButtonItem.Gallery,
        RadioButtonItem.Delete,
        RadioButtonItem.File,

        )
    var filteredList = list.filter {
        when (it) {
            is RadioButtonItem.File -> {
                showFile
            }
            is RadioButtonItem.Delete -> {
                showDelete
            }
            else -> {
                true
            }
        }
    }
    return filteredList
}

/**
 * Tells the user that no usable image came back from the gallery.
 */
suspend fun showNoImageMessage(context: Context) {
    // withContext(Dispatchers.Main) makes sure the Toast is built and shown on the main thread,
    // even if the caller runs on another dispatcher.
    withContext(Dispatchers.Main) {
        Toast.makeText(context, context.getString(R.string.invalid_image), Toast.LENGTH_SHORT).show()
    }
}
