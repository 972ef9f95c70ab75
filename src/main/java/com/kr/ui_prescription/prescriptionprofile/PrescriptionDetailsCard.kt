/*
 * Shows a prescription's details and its attached files as a card in Compose. The base64
 * attachments are sorted into a list of image and PDF entries. The card then shows label and value
 * rows, and which rows appear depends on the prescription type, followed by a row of the
 * attachments. Two remembered values, a selected index and a visibility flag, are set by the
 * attachment row's callbacks and read by the dialog. The dialog shows either the decoded image or
 * a PDF reader whose state was built earlier from the same selected entry.
 */
package com.kr.ui_prescription.prescriptionprofile

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.kr.components.CustomDialog
import com.kr.components.camera.componant.util.detectFileTypeFromBase64
import com.kr.components.camera.componant.util.base64ToImage
import com.kr.components.prescriptionFilesViewer.DetailsAttachedFileModel
import com.kr.components.ui.theme.popup
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.core.PrescriptionType
import com.kr.ui_prescription.PrescriptionListItems
import com.kr.ui_prescription.R
import com.fenrimex.bouquet.ResourceType
import com.fenrimex.bouquet.VerticalPDFReader
import com.fenrimex.bouquet.rememberVerticalPdfReaderState

/**
 * Takes a nullable item. When it is null, every value Text is skipped and the name row is hidden.
 * The ID and number rows still show their labels, because null is not equal to the cash type name.
 */
@Composable
fun PrescriptionDetails(
    items: PrescriptionListItems?
)
{
    // This list is not remembered. It is rebuilt on every recomposition, so it always matches the
    // current item, but each attachment is decoded again every time.
    val images = mutableListOf<DetailsAttachedFileModel>()
    // toString turns a missing attachment into the text "null", so all four slots always reach
    // detection. Only those detected as image or pdf end up in images, so its size is from zero to
    // four and positions shift when a slot is skipped. Example: if only attachments 1 and 3 are
    // detected, images has two entries and index 1 points at attachment 3.
    val attachedImage = arrayListOf(items?.attachment1.toString(), items?.attachment2.toString(), items?.attachment3.toString(), items?.attachment4.toString())
    // Controls whether the file dialog is open. It is set through ImageFlowRow and cleared by the
    // dialog's cancel.
    var isShowFile by remember { mutableStateOf(false) }
    // Position in images of the file to show. It survives recomposition while images is rebuilt
    // each time, so it has to stay below images.size.
    var isShowFilePageIndex by remember { mutableStateOf(0) }
    val mContext = LocalContext.current

    // Sort the base64 attachments into images and PDFs by their detected type
    for (item in attachedImage) {
        if(detectFileTypeFromBase64(item) == "image")
        {
            // Image entries carry the decoded image and an empty string. PDF entries carry no
            // image and the raw base64 text. The type tag is what the dialog later branches on.
            images.add(DetailsAttachedFileModel(base64ToImage(item), "", "image"))
        }
        if(detectFileTypeFromBase64(item) == "pdf")
        {
            images.add(DetailsAttachedFileModel(null, item, "pdf"))
        }
    }


    // The Surface fills the full width with rounded small-card corners and a shadow, while the
    // inner column takes 90 percent of that width.
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        shape = shapeCard.small,
        shadowElevation = 5.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .background(Color.White)
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reads attachedFile of the selected entry, or null when there are no attachments, in
            // which case no reader state is created.
            val base64FileData = if(images.isNotEmpty()) images[isShowFilePageIndex].attachedFile.toString() else null
            // Keying on the data makes a new reader state get remembered whenever the selected
            // file changes, rather than reusing the previous document's state. It is built here,
            // outside the dialog, so the dialog's pdf branch only has to draw it.
            val state = base64FileData?.let { key(it) { rememberVerticalPdfReaderState(resource = ResourceType.Base64(it), isZoomEnable = true) } }
            val base64FilePath = if(images.isNotEmpty()) images[isShowFilePageIndex].attachedFile.toString() else null
            if (base64FilePath != null) {
                // Logs only the length of the selected file text, not its contents.
                Log.v("filebase64is", base64FilePath.length.toString())
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.prescription_type),
                    modifier = Modifier.padding(top = 10.dp),
                    color = primaryColor,
                    style = MaterialTheme.typography.titleSmall
                )
                // When type is null, the value Text is left out and the label sits alone in the
                // row.
                items?.type?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = 10.dp),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
            }

            Divider(
                modifier = Modifier
                    .fillMaxWidth(),
                color = popup,
                thickness = 1.dp
            )
            Spacer(modifier = Modifier.padding(3.dp))
            // Example: "CASH" shows the name row only, "INSURANCE" shows the name, ID and number
            // rows, and any other type shows ID and number but no name.
            if(items?.type == PrescriptionType.INSURANCE.name || items?.type == PrescriptionType.CASH.name)
            {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.prescription_name),
                        modifier = Modifier.padding(top = 10.dp),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                    items?.title?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(top = 10.dp),
                            color = primaryColor,
                            style = MaterialTheme.typography.titleSmall,
                        )
                    }
                }
            }
            // This divider is drawn whatever the type, after the optional name row.
            Divider(
                modifier = Modifier
                    .fillMaxWidth(),
                color = popup,
                thickness = 1.dp
            )
            Spacer(modifier = Modifier.padding(3.dp))
            // A null item or null type also counts as not cash, so the ID and number rows appear
            // for it.
            if(items?.type != PrescriptionType.CASH.name)
            {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.id_residence_numbering),
                        modifier = Modifier.padding(top = 10.dp),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // The ID value comes from the member's insuranceCompanyId and is left out when
                    // either member or that field is null.
                    items?.member?.insuranceCompanyId?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(top = 10.dp),
                            color = primaryColor,
                            style = MaterialTheme.typography.titleSmall,
                        )
                    }
                }
                Divider(
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = popup,
                    thickness = 1.dp
                )
                Spacer(modifier = Modifier.padding(3.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.prescription_number),
                        modifier = Modifier.padding(top = 10.dp),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                    items?.prescriptionId?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(top = 10.dp),
                            color = primaryColor,
                            style = MaterialTheme.typography.titleSmall,
                        )
                    }
                }
                Divider(
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = popup,
                    thickness = 1.dp
                )
            }


            Spacer(modifier = Modifier.padding(3.dp))
            // Arrangement.Start is used here instead of SpaceBetween, because this row holds a
            // single heading with no value.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.prescription_images),
                    modifier = Modifier.padding(top = 10.dp),
                    color = primaryColor,
                    style = MaterialTheme.typography.titleSmall
                )
            }
            Spacer(modifier = Modifier.padding(3.dp))
            // The arguments are positional. The first lambda stores the chosen entry's position
            // and the second opens or closes the dialog. The third does nothing here.
            ImageFlowRow(
                images,
                { isShowFilePageIndex = it },
                { isShowFile = it },
                { }
            )
            // Inside the dialog, images is indexed at the selected position, so opening it relies
            // on that index being valid for the current list.
            if(isShowFile)
            {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.9f),
                    contentAlignment = Alignment.TopStart
                ) {
                    CustomDialog(
                        view = {
                            if(images[isShowFilePageIndex].attachedType == "image")
                            {
                                // Size.ORIGINAL asks Coil to load the image at its full decoded
                                // size rather than scaled down to the box.
                                val painter = rememberAsyncImagePainter(
                                    ImageRequest.Builder(mContext)
                                        .data(images[isShowFilePageIndex].attachedImage)
                                        .size(Size.ORIGINAL).build()
                                )
                                // FillBounds stretches the image to the fixed 285 by 285 dp
                                // square, so a non-square image is distorted rather than cropped.
                                Image(
                                    painter = painter,
                                    contentDescription = "product image",
                                    modifier = Modifier
                                        .width(285.dp)
                                        .height(285.dp)
                                        .clickable { }
                                        .align(Alignment.TopCenter),
                                    contentScale = ContentScale.FillBounds
                                )

                            }
                            else
                            {
                                // Uses the reader state built above for the same selected entry.
                                // If that state is null, nothing is drawn in this branch.
                                state?.let {state ->
                                    VerticalPDFReader(
                                        state = state,
                                        modifier = Modifier
                                            .fillMaxHeight()
                                            .fillMaxWidth()
                                            .background(Color.Gray)
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.padding(10.dp))
                        },
                        cancel = {
                            isShowFile = false
                        }
                    )
                }

            }
        }
    }


}
