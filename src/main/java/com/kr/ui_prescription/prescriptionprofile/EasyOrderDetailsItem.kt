/*
 * Renders one prescription order item as a row with a 100dp thumbnail, the title, the quantity and
 * an optional description, and opens a dialog with the item's attached file when the thumbnail is
 * tapped. The file arrives as a base64 string in item.photo, and detectFileTypeFromBase64 decides
 * both which thumbnail is shown and whether the dialog shows a bitmap or a PDF reader. The only
 * local UI state is isShowFile, set by the thumbnail click and cleared by the dialog's cancel
 * callback.
 */
package com.kr.ui_prescription.prescriptionprofile

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import com.kr.components.CustomDialog
import com.kr.components.CustomReusableImage
import com.kr.components.calendar.clickable
import com.kr.components.camera.componant.util.base64ToImage
import com.kr.components.camera.componant.util.detectFileTypeFromBase64
import com.kr.components.ui.theme.whiteColor
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel
import com.fenrimex.bouquet.ResourceType
import com.fenrimex.bouquet.VerticalPDFReader
import com.fenrimex.bouquet.rememberVerticalPdfReaderState

@Composable
fun EasyOrderDetailsItem(
    item: PrescriptionListResponseModel.Response.Item,
    imageLoader: ImageLoader,
) {


    val context = LocalContext.current
    val quantity = remember { mutableStateOf((item.qty).toString()) }
    Log.v("easyOrdershowmydata item 2", "$item")
    // Starts false so the dialog is hidden until the thumbnail is tapped; the block after the row
    // reads it on each recomposition.
    var isShowFile by remember {
        mutableStateOf(false)
    }
    // Keyed on item.photo, so decoding and type detection rerun only when the photo string
    // changes; the result pairs the image source with its content scale.
    val painter = remember(item.photo) {
        // Null or empty photos skip detection entirely and show the placeholder photo drawable; a
        // non-image payload shows the PDF icon instead of its content.
        val image =if (!item.photo.isNullOrEmpty()) {
            if (detectFileTypeFromBase64(item.photo.toString()) == "image") {
                base64ToImage(item.photo.toString())

            } else {
                com.kr.components.R.drawable.ic_pdf
            }

        } else {
            com.kr.ui_prescription.R.drawable.ic_photo

        }
        // Uses the same branch order as the image choice, so a decoded bitmap always pairs with
        // FillWidth and both drawables with None; e.g. a PDF payload yields (ic_pdf, None).
        val scale = if (!item.photo.isNullOrEmpty()) {
            if (detectFileTypeFromBase64(item.photo.toString()) == "image") {
                ContentScale.FillWidth
            } else {
                ContentScale.None

            }

        } else {
            ContentScale.None
        }
        image to scale
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = 0.dp, end = 0.dp, top = 0.dp, bottom = 10.dp
            ), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier
                .size(100.dp) // or desired image size
                .background(whiteColor, RoundedCornerShape(24.dp)), contentAlignment = Alignment.Center
        ) {
            // The image source is passed as url and may be either the result of base64ToImage or a
            // drawable resource id, depending on which branch produced it above.
            CustomReusableImage(
                context,
                modifier = Modifier
                    .height(100.dp)
                    .width(100.dp)
                    .background(whiteColor, RoundedCornerShape(24.dp))
                    .clickable {
                        // Setting the flag recomposes this item and brings up the dialog below the
                        // row.
                        isShowFile = true
                    },
                url =  painter.first,
                imageLoader = imageLoader,
                contentScale = painter.second
            )
        }
        Column(
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth().fillMaxHeight(),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ){

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                item.title?.let {
                    Text(
                        text = it,
                        style = MaterialTheme.typography.titleSmall
                    )
                }

                // Quantity is always shown with an X suffix, e.g. qty 3 displays "3X", even when
                // the title is null.
                Text(
                    text = "${item.qty}X",
                    style = MaterialTheme.typography.titleSmall
                )

            }
            // The description line is left out entirely when desc is null.
            item.desc?.let {
                Text(
                    text = it, style = MaterialTheme.typography.bodyMedium
                )
            }

        }
    }
    // The dialog exists in composition only while the flag is true; its cancel callback sets it
    // back to false to close it.
    if (isShowFile) {

        Box(
            modifier = Modifier.fillMaxWidth(0.9f), contentAlignment = Alignment.TopStart
        ) {
            CustomDialog(cancel = {
                isShowFile = false
            }, view = {
                val isImage = remember(item.photo) {
                    val b64 = item.photo ?: ""
                    detectFileTypeFromBase64(b64) == "image"
                }
                if (isImage) {
                    //  Image-----------------------
                    val bitmap = base64ToImage(item.photo ?: "")
                    // Coil's rememberAsyncImagePainter takes the decoded bitmap as its model and
                    // produces the painter for the 285dp square preview.
                    val painter = rememberAsyncImagePainter(bitmap)

                    Image(
                        painter = painter,
                        contentDescription = "Full Image",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .width(285.dp)
                            .height(285.dp),
                        contentScale = ContentScale.Fit
                    )
                } else {
                    Log.v("pdfpdfDetails", "${item.photo}")
                    // PDF-----------------------
                    val base64 = item.photo ?: ""
                    // Every payload not detected as an image goes to the PDF reader as a base64
                    // resource with zoom enabled, drawn on a gray background filling the dialog
                    // content.
                    VerticalPDFReader(
                        state = rememberVerticalPdfReaderState(
                            resource = ResourceType.Base64(base64),
                            isZoomEnable = true
                        ),
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth()
                            .background(Color.Gray)
                    )
                }

                Spacer(Modifier.height(10.dp))

            })
        }
    }
}
