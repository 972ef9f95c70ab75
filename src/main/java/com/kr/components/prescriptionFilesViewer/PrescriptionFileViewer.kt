/*
 * Builds a prescription attachment section. When the list has entries, it shows a header, a
 * tappable bar with the file count and a camera button, a format hint, and a wrapping grid of
 * attached files. When the list is empty, it shows the empty-state view instead. AttachedFileItems
 * receives the dialog flag and the index holder. While the flag is true, a dialog previews the
 * entry at that index as an image or as a PDF. uploadFile runs only when disable is exactly false
 * and the list is below maxSize.
 */
package com.kr.components.prescriptionFilesViewer

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.instabug.compose.ibgPrivate
import com.kr.components.CustomDialog
import com.kr.components.CustomReusableImage
import com.kr.components.R
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.opacityBlackColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.surfaceelvatin
import com.kr.components.ui.theme.whiteColor
import com.fenrimex.bouquet.ResourceType
import com.fenrimex.bouquet.VerticalPDFReader
import com.fenrimex.bouquet.rememberVerticalPdfReaderState

/**
 * Nothing here adds to or removes from the list; that is left to uploadFile and the caller.
 * Because disable is a nullable Boolean and every check compares it with false, passing null
 * blocks uploads the same way true does.
 */
@Composable
fun PrescriptionFileViewer(
    imageLoader: ImageLoader,
    lists: MutableList<AttachedFileModel>,
    context: Context,
    attachedText: String = stringResource(R.string.your_attached_prescription),
    secondAttachedText: String = "",
    optional: Boolean = false,
    optionalTitle: Boolean = false,
    uploadFile: () -> Unit,
    maxSize: Int,
    disable: Boolean? = false
) {
    // This is the caller's list itself, not a copy, so every size check and index lookup below
    // sees the caller's current contents.
    val attachFileList = lists

    // The image preview uses this composition context.
    val localContext = LocalContext.current

    // A plain remember is used, so the dialog's open state is not restored after the activity is
    // recreated.
    val isShowFile = remember { mutableStateOf(false) }
    // This holds a position in attachFileList. It must be a valid index whenever isShowFile is
    // true, or the lookups inside the dialog throw.
    val isShowFilePageIndex = remember { mutableStateOf(0) }
    val pdfUri = rememberSaveable { mutableStateOf<Uri?>(null) }


    // Both log calls run on every recomposition, not only when the list changes.
    Log.v("attachFileList", " is ${attachFileList.size} ")




    Log.v("attachFileLists", " is ${attachFileList.size} ")

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.padding(8.dp))
        // This branch chooses the populated layout when the list has entries and the empty-state
        // view otherwise.
        if (attachFileList.isNotEmpty()) {

            Row(
                modifier = Modifier.fillMaxWidth(0.9f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // Setting optionalTitle to true hides the main title. The "(optional)" suffix is
                // controlled separately by optional, so it can appear on its own.
                if (!optionalTitle) {
                    Text(
                        text = attachedText,
                        color = primaryColor,
                        style = MaterialTheme.typography.titleMedium
                    )
                }

                if (optional) {
                    Spacer(modifier = Modifier.padding(2.dp))

                    Text(
                        text = "(${stringResource(R.string.optional)})",
                        color = opacityBlackColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
            }
            Spacer(modifier = Modifier.padding(2.dp))
            Row(
                modifier = Modifier.fillMaxWidth(0.9f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = secondAttachedText,
                    modifier = Modifier.padding(top = 4.dp),
                    color = opacityBlackColor,
                    style = MaterialTheme.typography.titleSmall
                )

            }

            Spacer(modifier = Modifier.padding(8.dp))

            // upload section  box view
            Surface(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .height(45.dp)
                    .clickable {

                        // The whole bar is tappable. It uses the same guard as the camera button.
                        // For example, with maxSize 3 a tap uploads when there are 2 files, but
                        // does nothing when there are 3 or when disable is null.
                        if ((disable == false) && (attachFileList.size < maxSize)) {
                            uploadFile()
                        }
                    },
                shape = shapeCard.small,
                color = Color.White,
                tonalElevation = 0.dp,
                shadowElevation = 5.dp,
                border = BorderStroke(width = 0.dp, color = surfaceelvatin),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .padding(start = 15.dp, end = 15.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The count comes from the list size at composition time, followed by a
                    // localized suffix, for example "2 " plus the image_attached string.
                    Text(
                        text = "${attachFileList.size} ${stringResource(R.string.image_attached)}",
                        modifier = Modifier.fillMaxWidth(0.9f),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleMedium
                    )

                    // The camera button is removed once the limit is reached. The check is
                    // repeated inside onClick because this condition ignores disable: a disabled
                    // viewer still shows the button but does nothing when it is tapped.
                    if (attachFileList.size < maxSize) {
                        IconButton(
                            onClick = {
                                if ((disable == false) && (attachFileList.size < maxSize)) {
                                    uploadFile()
                                }
                            },
                            modifier = Modifier.ibgPrivate()

                        ) {
                            Icon(
                                painterResource(R.drawable.photo_camera),
                                contentDescription = stringResource(R.string.take_picture),
                                modifier = Modifier
                                    .background(
                                        color = Color.Transparent,
                                        shape = shapeCard.extraLarge
                                    )
                                    .size(32.dp)
                                    .ibgPrivate(),
                                tint = primaryColor
                            )
                        }
                    }
                }
            }




            // This hint row sits between the upload bar and the file grid.
            Spacer(modifier = Modifier.padding(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(0.9f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.only_jpeg),
                    color = inputTextColor,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Spacer(modifier = Modifier.padding(5.dp))
            // The file grid has a fixed height of 215dp. FlowRow wraps items onto new lines, and
            // items beyond that height are not given extra space.
            Surface(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .height(215.dp),
                shape = shapeCard.small,
                color = Color.White,
                tonalElevation = 0.dp,
                shadowElevation = 5.dp,
                border = BorderStroke(width = 0.dp, color = surfaceelvatin),
            ) {

                // The white background repeats the Surface colour so the area behind the FlowRow
                // stays white.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = whiteColor),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {


                    // Items are spaced 15dp apart on both axes and start from the top-left.
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .padding(16.dp),
                        mainAxisAlignment = MainAxisAlignment.Start,
                        mainAxisSpacing = 15.dp,
                        crossAxisAlignment = FlowCrossAxisAlignment.Start,
                        crossAxisSpacing = 15.dp
                    ) {
                        // Both state holders are passed, not their values, so AttachedFileItems
                        // can set the selected index and open the dialog by changing them.
                        AttachedFileItems(attachFileList,isShowFilePageIndex,isShowFile)
                    }
                }


            }

        } else {
            // Only an upload callback is passed here, so maxSize is not applied in the empty
            // state; disable is checked inside the callback.
            NoPrescriptionFileView(
                { if (disable == false) uploadFile() },
                optionalTitle,
                attachedText,
                secondAttachedText,
                optional
            )
        }

        // The dialog appears only while isShowFile is true, and it reads the entry at
        // isShowFilePageIndex from the current list.
        if (isShowFile.value) {
            Box(
                modifier = Modifier.fillMaxWidth(0.9f),

                contentAlignment = Alignment.TopStart
            ) {
                // The cancel action clears only the flag, so the last index is kept until
                // something sets it again. Inside the view, any fileType other than exactly
                // "image" is sent to the PDF reader. That includes values that differ only in
                // letter case.
                CustomDialog(
                    cancel = {
                        isShowFile.value = false
                    },
                    view = {

                        if (attachFileList[isShowFilePageIndex.value].fileType == "image") {
                            // The image is drawn in a fixed 285dp square with FillBounds, so
                            // images that are not square are stretched rather than cropped. The
                            // entry's fileUri is passed as the url.
                            CustomReusableImage(
                                context = localContext,
                                modifier = Modifier
                                    .ibgPrivate()
                                    .width(285.dp)
                                    .height(285.dp)
                                    .clickable(onClick = {})
                                    .align(Alignment.TopCenter),
                                url = attachFileList[isShowFilePageIndex.value].fileUri,
                                imageLoader = imageLoader,
                                contentScale = ContentScale.FillBounds,
                                isNeedBaseUrl = false,
                            )


                        } else {

                            // The entry's fileUri is wrapped as a local resource with zoom
                            // enabled. The reader state is created inside the dialog's content.
                            val pdfState = rememberVerticalPdfReaderState(
                                resource = ResourceType.Local(attachFileList[isShowFilePageIndex.value].fileUri),  // From local storage
                                isZoomEnable = true
                            )

                            // The reader fills the space the dialog gives it, with a gray
                            // background behind the pages.
                            VerticalPDFReader(
                                state = pdfState,
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .fillMaxWidth()
                                    .background(Color.Gray)
                                    .ibgPrivate()
                            )
                        }

                        Spacer(modifier = Modifier.padding(10.dp))
                    }
                )
            }
        }
    }
}
