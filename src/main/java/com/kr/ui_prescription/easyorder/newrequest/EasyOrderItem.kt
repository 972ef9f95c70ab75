/*
 * Renders one easy-order row: a 100dp thumbnail of the attached file, the title and description, a
 * quantity stepper and a delete icon, plus a preview dialog. The attachment is the Base64 string
 * in item.photo. If detectFileTypeFromBase64 reports "image", it is decoded with base64ToImage and
 * drawn through Coil; otherwise a PDF icon is shown and the preview opens a PDF reader. Quantity
 * changes and removal are only reflected in the displayed text and are reported through addQty and
 * removeItemClick, so the caller owns the list data. Tapping the thumbnail sets isShowFile, which
 * composes CustomDialog after the row until its cancel clears the flag.
 */
package com.kr.ui_prescription.easyorder.newrequest

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

import com.instabug.compose.ibgPrivate
import com.kr.components.CustomDialog
import com.kr.components.camera.componant.util.base64ToImage
import com.kr.components.camera.componant.util.detectFileTypeFromBase64
import com.kr.components.ui.theme.whiteColor
import com.kr.prescription_domain.EasyOrder
import com.fenrimex.bouquet.ResourceType
import com.fenrimex.bouquet.VerticalPDFReader
import com.fenrimex.bouquet.rememberVerticalPdfReaderState

@Composable
fun EasyOrderItem(
    item: EasyOrder,
    removeItemClick: () -> Unit,
    addQty: (Int) -> Unit,
) {
    // Holds the thumbnail painter; it is overwritten on every composition of the photo branch, so
    // it only carries the painter chosen by the latest pass.
    val mImage: MutableState<Painter?> = remember {
        mutableStateOf(null)
    }

    // Paired with mImage: FillWidth for decoded photos, None for the PDF icon so it draws at its
    // own size.
    val mScale: MutableState<ContentScale> = remember {
        mutableStateOf(ContentScale.FillWidth)
    }
    val mContext = LocalContext.current
    // The quantity is held as text for display and parsed back to Int on each tap. It is seeded
    // again from item.qty whenever item.qty changes.
    val mQty = remember(item.qty) { mutableStateOf(item.qty.toString()) }
    // Set only by tapping a thumbnail in the non-empty photo branch, and cleared by the dialog's
    // cancel.
    val isShowFile = remember {
        mutableStateOf(false)
    }
    Row (
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 7.dp),
    ) {
        Box(
            modifier = Modifier
                .size(100.dp)
                .background(
                    color = whiteColor,
                    shape = RoundedCornerShape(24.dp, 24.dp, 24.dp, 24.dp)
                ),
            contentAlignment = Alignment.CenterStart
        ) {
            // Both null and an empty string take this branch, which shows a small 24dp placeholder
            // icon centred in the 100dp box instead of an attachment.
            if (item.photo.isNullOrEmpty()) {
                // The request is rebuilt on each composition; Coil shows the loading drawable
                // until the ic_photo resource resolves.
                val imageRequestBuilder = ImageRequest.Builder(mContext)
                    .data(com.kr.ui_prescription.R.drawable.ic_photo)
                    .placeholder(com.kr.components.R.drawable.loading_img)
                // Setting the size of the image
                imageRequestBuilder.size(Size.ORIGINAL)

                val imageRequest = imageRequestBuilder.build()
                Image(
                    painter = rememberAsyncImagePainter(imageRequest),
                    contentDescription = "product image",
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .height(24.dp)
                        .width(24.dp)
                        .align(Alignment.Center)
                        .ibgPrivate(),
                )
            } else {
                // Anything the detector does not label "image" is treated as a PDF here and in the
                // dialog, so both places must use the same test.
                if (detectFileTypeFromBase64(item.photo.toString()) == "image") {
                    mImage.value = rememberAsyncImagePainter(base64ToImage(item.photo.toString()))
                    mScale.value = ContentScale.FillWidth
                } else {
                    mImage.value = painterResource(id = com.kr.components.R.drawable.ic_pdf)
                    mScale.value = ContentScale.None
                }
                // The let only guards against the initial null; by this point one of the two
                // branches above has assigned a painter.
                mImage.value?.let {
                    Image(
                        painter = it,
                        contentDescription = "upload",
                        contentScale = mScale.value,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .height(90.dp)
                            .width(90.dp)
                            .ibgPrivate()
                            .clickable {
                                isShowFile.value = true
                            }
                    )
                }
            }
        }

        // weight(1f) gives the text column all the width left between the fixed 100dp box and the
        // delete icon, so long titles wrap instead of pushing the icon off screen.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
                .padding(10.dp)
        ) {
            // A null title or description is simply omitted, so the stepper moves up to fill the
            // gap.
            item.title?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            item.desc?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .padding(top = 14.dp)
            ) {
                Icon(
                    painter = painterResource(id = com.kr.ui_prescription.R.drawable.ic_minus),
                    contentDescription = "mins",
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable {
                            // The guard reads item.qty, not the displayed text. For example, with
                            // item.qty 3 the text becomes "2" and addQty(2) is called, and at
                            // item.qty 1 the tap does nothing.
                            if (item.qty > 1) {
                                mQty.value = (mQty.value.toInt() - 1).toString()
                                // addQty receives the new total, not a change of one, so the
                                // caller can store it directly; doing so changes item.qty and
                                // re-seeds mQty.
                                addQty(mQty.value.toInt())
                            }
                        }
                )
                Spacer(
                    modifier = Modifier.padding(2.dp)
                )
                Text(
                    text = " " + mQty.value + " "
                )
                Spacer(
                    modifier = Modifier.padding(2.dp)
                )
                Icon(
                    painter = painterResource(id = com.kr.components.R.drawable.ic_pluse),
                    contentDescription = "plus",
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable {
                            // There is no upper bound. For example, "4" becomes "5" and addQty(5)
                            // is sent.
                            mQty.value = (mQty.value.toInt() + 1).toString()
                            addQty(mQty.value.toInt())
                        }
                )
            }
        }

        // Aligned to the bottom of the row so it sits under the text column rather than beside the
        // title.
        Icon(
            painter = painterResource(id = com.kr.ui_prescription.R.drawable.ic_delete),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Bottom)
                .padding(bottom = 16.dp)
                .clickable {
                    // Only notifies the caller; this row keeps no removed state of its own.
                    removeItemClick()
                }
        )
    }
    // Composed after the Row rather than inside it, so the dialog does not take part in the row's
    // layout.
    if (isShowFile.value) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.fillMaxWidth(0.9f)
        ) {
            // The view lambda repeats the type test on item.photo instead of reusing mImage, so
            // the preview picks its content independently of the thumbnail.
            CustomDialog(
                cancel = {
                    isShowFile.value = false
                },
                view = {
                    if (detectFileTypeFromBase64(item.photo.toString()) == "image") {
                        // The painter is decoded again here at a fixed 285dp square, held apart
                        // from the thumbnail's state.
                        val mPreview: Painter? =
                            rememberAsyncImagePainter(base64ToImage(item.photo.toString()))
                        // If Coil's painter is available, the image is drawn with FillBounds into
                        // a 285dp square, which can stretch photos that are not square.
                        mPreview?.let {
                            Image(
                                painter = it,
                                contentDescription = "upload",
                                contentScale = ContentScale.FillBounds,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .width(285.dp)
                                    .height(285.dp)
                            )
                        }
                    } else {
                        // The reader is given the raw Base64 string with zoom enabled, and fills
                        // the dialog's height and width on a grey background so page edges stand
                        // out.
                        VerticalPDFReader(
                            state = rememberVerticalPdfReaderState(
                                resource = ResourceType.Base64(
                                    item.photo ?: ""
                                ),
                                isZoomEnable = true
                            ),
                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth()
                                .background(Color.Gray)
                        )
                    }
                    Spacer(
                        modifier = Modifier.padding(10.dp)
                    )
                }
            )
        }
    }
}
