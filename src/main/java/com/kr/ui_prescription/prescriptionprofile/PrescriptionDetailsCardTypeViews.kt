/*
 * Renders the prescription-details card for four prescription kinds in Jetpack Compose: cash,
 * insurance, health and Wasfaty. Each card is a white column of key/value rows built by
 * RowItemsView. The cash, insurance and health cards turn the response's base64 attachments into
 * DetailsAttachedFileModel entries, show them as thumbnails through ImageFlowRow, and open the
 * tapped one in IsShowPreview. Each of those cards owns two states, whether the preview is open
 * and which index was tapped, and passes only setter lambdas and current values down. A tap writes
 * the index before opening the preview, and IsShowPreview reads the list at that index, so the
 * list it receives must hold that index. The Wasfaty card lists validator items with quantities
 * and an out-of-stock mark instead of files.
 */
package com.kr.ui_prescription.prescriptionprofile

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import com.instabug.compose.ibgPrivate
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.kr.components.CustomDialog
import com.kr.components.CustomReusableImage
import com.kr.components.camera.componant.util.base64ToImage
import com.kr.components.camera.componant.util.cleanBase64String
import com.kr.components.camera.componant.util.detectFileTypeFromBase64
import com.kr.components.camera.componant.util.getBitmapSizeInMB
import com.kr.components.prescriptionFilesViewer.DetailsAttachedFileModel
import com.kr.components.ui.theme.errorColor
import com.kr.components.ui.theme.popup
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.shapes
import com.kr.prescription_domain.WasfatyValidatorModel
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListDetailsResponseModel
import com.kr.ui_prescription.R
import com.fenrimex.bouquet.ResourceType
import com.fenrimex.bouquet.VerticalPDFReader
import com.fenrimex.bouquet.rememberVerticalPdfReaderState

/**
 * Cash card: decodes up to three attachments on every composition, because files is a plain local
 * list rather than remembered state. It then shows the type, title, thumbnails and the preview
 * dialog.
 */
@Composable
fun PrescriptionDetailsCardCash(
    prescriptionDetails: PrescriptionListDetailsResponseModel?,
    prescriptionType: String,
    imageLoader: ImageLoader
) {
    val isShowFile = remember { mutableStateOf(false) }
    // rememberSaveable keeps the tapped index across activity recreation. isShowFile above uses
    // plain remember and comes back closed, so after recreation the dialog opens again only on a
    // new tap.
    val isShowFilePageIndex =
        rememberSaveable { mutableStateOf(0) }

    val isShowFiles = rememberSaveable { mutableStateOf(0) }

    isShowFiles.value = isShowFilePageIndex.value

    val context = LocalContext.current


    val files = ArrayList<DetailsAttachedFileModel>()

    val mutableList = mutableListOf<String>()
    // toString() on a missing attachment yields the text "null" rather than skipping it, so this
    // list always has three strings. Only strings that detectFileTypeFromBase64 reports as "image"
    // or "pdf" become files, so files holds zero to three entries and indices shift when an
    // earlier attachment is dropped. Example: attachment1 rejected and attachment2 an image gives
    // files[0] = attachment2.
    mutableList.add((prescriptionDetails?.response?.attachment1).toString())
    mutableList.add((prescriptionDetails?.response?.attachment2).toString())
    mutableList.add((prescriptionDetails?.response?.attachment3).toString())

    // The two type checks run independently, each calling detectFileTypeFromBase64 again. A string
    // for which it returns neither value adds nothing.
    mutableList.forEach { file ->

        if (detectFileTypeFromBase64(file) == "image") {
            val bitmap = base64ToImage(file)
            // base64ToImage may return null. The size is logged only for a decoded bitmap, but the
            // entry is added either way, holding a null bitmap in that case.
            if (bitmap != null) {
                Log.v("getBitmapSizeInMB", getBitmapSizeInMB(bitmap).toString())
            }
            files.add(
                DetailsAttachedFileModel(
                    bitmap,
                    "",
                    "image"
                )
            )
        }
        if (detectFileTypeFromBase64(file) == "pdf") {
            // PDF entries keep the cleaned base64 text in attachedFile and no bitmap.
            // IsShowPreview later hands that text to the PDF reader.
            val fileString = cleanBase64String(file)

            files.add(DetailsAttachedFileModel(null, fileString, "pdf"))
        }
    }





    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        shape = shapeCard.small,
        shadowElevation = 5.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(.9f)
                .background(Color.White)
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            RowItemsView(
                key = stringResource(id = R.string.prescription_type),
                value = stringResource(id = R.string.cash)
            )

            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = popup,
                thickness = 1.dp
            )
            // title.toString() shows the text "null" when the response or title is missing, rather
            // than an empty value.
            RowItemsView(
                key = stringResource(id = R.string.prescription_name),
                value = prescriptionDetails?.response?.title.toString()
            )
            Spacer(modifier = Modifier.padding(3.dp))
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = popup,
                thickness = 1.dp
            )
            Spacer(modifier = Modifier.padding(3.dp))

            // Header row only: the empty value leaves the right-hand text blank, and the
            // thumbnails follow underneath.
            RowItemsView(
                key = stringResource(id = R.string.prescription_images),
                value = ""
            )

            Spacer(modifier = Modifier.padding(3.dp))

            // Keyed on the state object, so the same lambda instance is reused across
            // recompositions for as long as that MutableState lives. ImageFlowRow calls it with
            // the tapped thumbnail's position in files.
            val pageIndexSetterr = remember(isShowFilePageIndex) {
                { index: Int -> isShowFilePageIndex.value = index }
            }
            val isShowSetterr = remember(isShowFile) {
                { show: Boolean -> isShowFile.value = show }
            }
            // The last callback is a no-op because the cash card previews from its single files
            // list, so there is no list to switch.
            ImageFlowRow(
                files,
                pageIndexSetterr,
                isShowSetterr,
                {}
            )
            Log.v("page index now is ", isShowFilePageIndex.value.toString())


            // Reading the state here subscribes this content to it. A tap that sets isShowFile to
            // true therefore recomposes it and shows the preview.
            val isShowFileValue = isShowFile.value
            val isShowSetterV = remember(isShowFile) {
                { show: Boolean -> isShowFile.value = show }
            }

            // While the preview is open, the index must lie within files. It was counted over the
            // same attachment-derived list ImageFlowRow drew, so with unchanged attachments the
            // tapped index fits.
            IsShowPreview(
                files = files,
                isShowFileValue,
                isShowSetterV,
                isShowFilePageIndex.value,
                imageLoader
            )
        }

    }
}

/**
 * Insurance card: attachments 1 and 2 go to the prescription-image list, 3 to invoices and 4 to
 * medical transfer, each shown in its own thumbnail row. All three rows share one index and one
 * open flag, so an index only has meaning together with the list it was counted in.
 */
@Composable
fun PrescriptionDetailsCardInsurance(
    prescriptionDetails: PrescriptionListDetailsResponseModel?,
    prescriptionType: String,
    imageLoader: ImageLoader
) {
    // Both the open flag and the index use plain remember here, unlike the cash card's saveable
    // index, so both reset when the activity is recreated.
    val isShowFile = remember { mutableStateOf(false) }
    val isShowFilePageIndex =
        remember { mutableStateOf(0) }
    val context = LocalContext.current

    val prescriptionImages = ArrayList<DetailsAttachedFileModel>()
    val invoiceImages = ArrayList<DetailsAttachedFileModel>()
    val medicalTransfer = ArrayList<DetailsAttachedFileModel>()
    // The list whose file was last tapped; it feeds the preview dialog.
    var allFiles = ArrayList<DetailsAttachedFileModel>()


        // Null or empty attachments are skipped outright, so each list holds only present files.
        // Unlike the cash card, any string not detected as "image" is classed as "pdf" and stored
        // unchanged, without cleanBase64String.
        if (!prescriptionDetails?.response?.attachment1.isNullOrEmpty()) {
            prescriptionDetails?.response?.attachment1?.let {
                val fileType = if (detectFileTypeFromBase64(it) == "image") {
                    "image"
                } else {
                    "pdf"
                }
                if (fileType == "image") {
                    prescriptionImages.add(
                        DetailsAttachedFileModel(
                            base64ToImage(it),
                            "",
                            fileType
                        )
                    )
                } else {
                    prescriptionImages.add(DetailsAttachedFileModel(null, it, fileType))
                }
            }

        }
        if (!prescriptionDetails?.response?.attachment2.isNullOrEmpty()) {
            prescriptionDetails?.response?.attachment2?.let {
                val fileType = if (detectFileTypeFromBase64(it) == "image") {
                    "image"
                } else {
                    "pdf"
                }
                if (fileType == "image") {
                    prescriptionImages.add(
                        DetailsAttachedFileModel(
                            base64ToImage(it),
                            "",
                            fileType
                        )
                    )
                } else {
                    prescriptionImages.add(DetailsAttachedFileModel(null, it, fileType))
                }
            }

        }

        // attachment3 feeds the invoice row, not the prescription row.
        if (!prescriptionDetails?.response?.attachment3.isNullOrEmpty()) {
            prescriptionDetails?.response?.attachment3?.let {
                val fileType = if (detectFileTypeFromBase64(it) == "image") {
                    "image"
                } else {
                    "pdf"
                }
                if (fileType == "image") {
                    invoiceImages.add(
                        DetailsAttachedFileModel(
                            base64ToImage(it),
                            "",
                            fileType
                        )
                    )
                } else {
                    invoiceImages.add(DetailsAttachedFileModel(null, it, fileType))
                }
            }

        }

        // attachment4 feeds the medical-transfer row.
        if (!prescriptionDetails?.response?.attachment4.isNullOrEmpty()) {
            prescriptionDetails?.response?.attachment4?.let {
                val fileType = if (detectFileTypeFromBase64(it) == "image") {
                    "image"
                } else {
                    "pdf"
                }
                if (fileType == "image") {
                    medicalTransfer.add(
                        DetailsAttachedFileModel(
                            base64ToImage(it),
                            "",
                            fileType
                        )
                    )
                } else {
                    medicalTransfer.add(DetailsAttachedFileModel(null, it, fileType))
                }
            }

        }



    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        shape = shapeCard.small,
        shadowElevation = 5.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(.9f)
                .background(Color.White)
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            // The indices check keeps this lookup in range, because the shared index may have been
            // set from the invoice or medical-transfer row and exceed prescriptionImages. Example:
            // one prescription image plus a tap on the second invoice sets index 1, so filebase64
            // becomes null.
            val filebase64 = if (isShowFilePageIndex.value in prescriptionImages.indices) {
                prescriptionImages[isShowFilePageIndex.value].attachedFile.toString()
            } else
                null

            val uri = filebase64?.let { ResourceType.Base64(it) }
            uri?.let { rememberVerticalPdfReaderState(it, true) }

            val filebase641 = if (isShowFilePageIndex.value in prescriptionImages.indices) {
                prescriptionImages[isShowFilePageIndex.value].attachedFile.toString()
            } else
                null
            filebase641?.let { Log.v("filebase64is", it.length.toString()) }


            RowItemsView(
                key = stringResource(id = R.string.prescription_type),
                value = stringResource(
                    id = R.string.insurance
                )
            )

            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = popup,
                thickness = 1.dp
            )

            Spacer(modifier = Modifier.padding(3.dp))


            // The name comes from the member, not from the title as on the cash card. toString()
            // shows "null" when it is missing, while the national ID row below falls back to an
            // empty string.
            RowItemsView(
                key = stringResource(id = R.string.prescription_name),
                value = prescriptionDetails?.response?.member?.name.toString()
            )
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = popup,
                thickness = 1.dp
            )

            Spacer(modifier = Modifier.padding(3.dp))

            RowItemsView(
                key = stringResource(id = R.string.id_residence_numbering),
                value = prescriptionDetails?.response?.member?.nationalId ?: ""
            )
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = popup,
                thickness = 1.dp
            )

            Spacer(modifier = Modifier.padding(3.dp))

            RowItemsView(
                key = stringResource(id = R.string.prescription_images),
                value = ""
            )

            Spacer(modifier = Modifier.padding(3.dp))

            val pageIndexSetterr = remember(isShowFilePageIndex) {
                { index: Int -> isShowFilePageIndex.value = index }
            }
            val isShowSetterr = remember(isShowFile) {
                { show: Boolean -> isShowFile.value = show }
            }
            // The fourth callback runs last in the click, after the index and open flag are set.
            // It points allFiles at this row's list, the list the index was counted in.
            ImageFlowRow(prescriptionImages, pageIndexSetterr, isShowSetterr,
                { allFiles = prescriptionImages }
            )

            Spacer(modifier = Modifier.padding(3.dp))
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = popup,
                thickness = 1.dp
            )

            Spacer(modifier = Modifier.padding(3.dp))
            RowItemsView(
                key = stringResource(id = R.string.invoice_images),
                value = ""
            )
            Spacer(modifier = Modifier.padding(3.dp))


            // Each row gets its own remembered setters, all keyed on the same two state objects,
            // so every row writes the one shared index and flag.
            val pageIndexSetter = remember(isShowFilePageIndex) {
                { index: Int -> isShowFilePageIndex.value = index }
            }
            val isShowSetter = remember(isShowFile) {
                { show: Boolean -> isShowFile.value = show }
            }

            ImageFlowRow(invoiceImages, pageIndexSetter, isShowSetter, { allFiles = invoiceImages })

            RowItemsView(
                key = stringResource(id = R.string.medical_transfer),
                value = ""
            )
            Spacer(modifier = Modifier.padding(3.dp))

            val medicalTransferPageIndexSetter = remember(isShowFilePageIndex) {
                { index: Int -> isShowFilePageIndex.value = index }
            }
            val medicalTransferIsShowSetter = remember(isShowFile) {
                { show: Boolean -> isShowFile.value = show }
            }
            // Same contract as the rows above, with allFiles pointed at medicalTransfer on a tap.
            ImageFlowRow(medicalTransfer, medicalTransferPageIndexSetter, medicalTransferIsShowSetter, { allFiles = medicalTransfer })


            val isShowSetterV = remember(isShowFile) {
                { show: Boolean -> isShowFile.value = show }
            }
            // allFiles is passed rather than one of the three lists. The preview's index lookup
            // therefore depends on which row's callback last assigned it.
            IsShowPreview(
                allFiles,
                isShowFile.value,
                isShowSetterV,
                isShowFilePageIndex.value,
                imageLoader
            )
        }

    }
}

/**
 * Health card: reads a single attachment and shows type, national ID and prescription-number rows.
 * It then shows a one-thumbnail row with the same preview flow as the cash card.
 */
@Composable
fun PrescriptionDetailsCardHealth(
    prescriptionDetails: PrescriptionListDetailsResponseModel?,
    prescriptionType: String,
    imageLoader: ImageLoader
) {
    val isShowFile = remember { mutableStateOf(false) }
    val isShowFilePageIndex =
        remember { mutableStateOf(0) }

    val context = LocalContext.current


    val mutableList = mutableListOf<String>()
    // Only attachment1 is read. As in the cash card, a missing one becomes the text "null", and
    // files ends up with zero or one entry.
    mutableList.add((prescriptionDetails?.response?.attachment1).toString())



    val files = ArrayList<DetailsAttachedFileModel>()


    mutableList.forEach { file ->

        if (detectFileTypeFromBase64(file) == "image") {
            val bitmap = base64ToImage(file)
            files.add(DetailsAttachedFileModel(bitmap, "", "image"))
        }
        if (detectFileTypeFromBase64(file) == "pdf") {
            // The PDF text is stored as received, without cleanBase64String.
            files.add(DetailsAttachedFileModel(null, file, "pdf"))
        }
    }


    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        shape = shapeCard.small,
        shadowElevation = 5.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(.9f)
                .background(Color.White)
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Only emptiness is checked, not the index. With at most one file, the only index a
            // tap can set is 0.
            val filebase64 = if (files.isNotEmpty()) {
                files[isShowFilePageIndex.value].attachedFile.toString()
            } else
                null

            val uri = filebase64?.let { ResourceType.Base64(it) }
            uri?.let { rememberVerticalPdfReaderState(it, true) }

            val filebase641 = if (files.isNotEmpty()) {
                files[isShowFilePageIndex.value].attachedFile.toString()
            } else
                null
            filebase641?.let { Log.v("filebase64is", it.length.toString()) }


            RowItemsView(
                key = stringResource(
                    id = R.string.prescription_type
                ),
                value = stringResource(
                    id = R.string.health
                )
            )

            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = popup,
                thickness = 1.dp
            )

            Spacer(modifier = Modifier.padding(3.dp))
            // The health card reads nationalId from the response itself, whereas the insurance
            // card reads it from member.
            RowItemsView(
                key = stringResource(id = R.string.id_residence_numbering),
                value = prescriptionDetails?.response?.nationalId ?: ""
            )
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = popup,
                thickness = 1.dp
            )
            Spacer(modifier = Modifier.padding(3.dp))
            RowItemsView(
                key = stringResource(id = R.string.prescription_number),
                value = prescriptionDetails?.response?.prescriptionId ?: ""
            )
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = popup,
                thickness = 1.dp
            )
            Spacer(modifier = Modifier.padding(3.dp))
            RowItemsView(
                key = stringResource(id = R.string.prescription_images),
                value = ""
            )

            Spacer(modifier = Modifier.padding(3.dp))


            val pageIndexSetterr = remember(isShowFilePageIndex) {
                { index: Int -> isShowFilePageIndex.value = index }
            }
            val isShowSetterr = remember(isShowFile) {
                { show: Boolean -> isShowFile.value = show }
            }
            // No-op file callback, as in the cash card, since only one list exists.
            ImageFlowRow(files, pageIndexSetterr, isShowSetterr, {})
            Spacer(modifier = Modifier.padding(3.dp))
            val isShowFileValue = isShowFile.value
            val isShowSetterV = remember(isShowFile) {
                { show: Boolean -> isShowFile.value = show }
            }
            IsShowPreview(
                files = files,
                isShowFile = isShowFileValue,
                isShowFileBack = isShowSetterV,
                isShowFilePageIndex = isShowFilePageIndex.value,
                imageLoader = imageLoader
            )
        }

    }


}

/**
 * Wasfaty card: has no attachments or preview. It shows type, national ID and prescription number,
 * then one row per validator item with its quantity.
 */
@Composable
fun PrescriptionDetailsCardWasfaty(
    prescriptionDetails: PrescriptionListDetailsResponseModel?,
    wasfatyValidatorModel: WasfatyValidatorModel?,
    prescriptionType: String,
    imageLoader: ImageLoader
) {

    val filesBitmap = ArrayList<DetailsAttachedFileModel>()

    val isShowFilePageIndex = remember { mutableStateOf(0) }

    val context = LocalContext.current


    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        shape = shapeCard.small,
        shadowElevation = 5.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(.9f)
                .background(Color.White)
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            RowItemsView(
                key = stringResource(id = R.string.prescription_type),
                value = stringResource(
                    id = R.string.wasfaty
                )
            )

            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = popup,
                thickness = 1.dp
            )
            Spacer(modifier = Modifier.padding(3.dp))
            RowItemsView(
                key = stringResource(id = R.string.id_residence_numbering),
                value = prescriptionDetails?.response?.nationalId ?: ""
            )

            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = popup,
                thickness = 1.dp
            )
            Spacer(modifier = Modifier.padding(3.dp))

            RowItemsView(
                key = stringResource(id = R.string.prescription_number),
                value = prescriptionDetails?.response?.prescriptionId ?: ""
            )
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = popup,
                thickness = 1.dp
            )

            Spacer(modifier = Modifier.padding(3.dp))
            RowItemsView(
                key = stringResource(id = R.string.wasfty_items),
                value = ""
            )

            // A null validator model or item list renders just the header. Each item gets a
            // spacer, its row and a divider.
            wasfatyValidatorModel?.items?.forEach {
                Spacer(modifier = Modifier.padding(3.dp))

                // The out-of-stock label needs itemAvilability to equal "Out Of Stock" exactly,
                // including case. isWasfaty switches RowItemsView to its narrow quantity column
                // with an "X" suffix; for example, qty 2 shows "2 X".
                RowItemsView(
                    key = it.item,
                    value = it.qty.toString(),
                    status = it.itemAvilability,
                    hasStatus = it.itemAvilability == "Out Of Stock",
                    isWasfaty = true
                )
                Spacer(modifier = Modifier.padding(2.dp))
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = popup,
                    thickness = 1.dp
                )

            }
        }

    }
}

/**
 * Two-column row: the key sits on the left with an optional out-of-stock label under it, and the
 * value is right-aligned on the right. Widths are split by weight, 4:2 normally and 5:1 for
 * Wasfaty items, so the key gets two thirds or five sixths of the row.
 */
@Composable
fun RowItemsView(
    key: String,
    value: String,
    status: String? = "",
    hasStatus: Boolean = false,
    isWasfaty: Boolean = false
) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Column(
            modifier = Modifier
                .weight(if (isWasfaty) 5f else 4f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = key,
                modifier = Modifier.padding(top = 10.dp),
                color = primaryColor,
                style = MaterialTheme.typography.titleSmall
            )
            // Shown only when hasStatus is true, in errorColor, below the key.
            if (hasStatus) {
                Text(
                    text = stringResource(id = R.string.out_of_stock),
                    modifier = Modifier.padding(top = 10.dp),
                    color = errorColor,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

        }

        // A space is always appended, plus "X" for Wasfaty rows. Quantity 3 shows "3 X", and a
        // normal value such as an ID ends with a trailing space.
        Text(
            text = value + " " + (if (isWasfaty) "X" else ""),
            modifier = Modifier
                .padding(top = 10.dp)
                .weight(if (isWasfaty) 1f else 2f),
            color = primaryColor,
            style = MaterialTheme.typography.titleSmall,
            textAlign = TextAlign.End
        )


    }
}

/**
 * Lays files out as 106×70 dp thumbnails that wrap onto new lines, 15 dp apart both ways. A tap
 * reports the thumbnail's position in files, opens the preview, then passes the tapped model, in
 * that order. Callers can therefore pair the index with its list before the preview reads it.
 */
@Composable
fun ImageFlowRow(
    files: List<DetailsAttachedFileModel>,
    isShowFilePageIndex: (Int) -> Unit,
    isShowFile: (Boolean) -> Unit,
    file: (DetailsAttachedFileModel) -> Unit
) {

    // ibgPrivate marks the row as private to the Instabug SDK, so that SDK masks the attachments
    // in its screen captures.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(16.dp)
            .ibgPrivate(),
        mainAxisAlignment = MainAxisAlignment.Start,
        mainAxisSpacing = 15.dp,
        crossAxisAlignment = FlowCrossAxisAlignment.Start,
        crossAxisSpacing = 15.dp
    ) {
        // Each file gets its own painter and scale, set in its own iteration before that file's
        // Box reads them, so every thumbnail uses the values set in its own iteration.
        files.forEachIndexed() { index, it ->

            val itemPainter: Painter?
            val itemScale: ContentScale
            // Images are drawn from the decoded bitmap by Coil's async painter, filling the width.
            // Anything else shows the PDF icon at its own size with ContentScale.None. An "image"
            // entry with a null bitmap still takes the image branch.
            if (it.attachedType == "image") {
                itemPainter =
                    rememberAsyncImagePainter(it.attachedImage)
                itemScale = ContentScale.FillWidth
            } else {
                itemPainter = painterResource(id = com.kr.components.R.drawable.ic_pdf)
                itemScale = ContentScale.None
            }

            // Border, background and clip all use shapes.large, so the thumbnail's content is cut
            // to the same rounded outline as its border.
            Box(
                modifier = Modifier
                    .size(106.dp, 70.dp)
                    .border(.5.dp, primaryColor, shape = shapes.large)
                    .background(
                        Color.Transparent,
                        shape = shapes.large
                    )
                    .clip(shape = shapes.large),
                contentAlignment = Alignment.TopStart
            ) {


                if (itemPainter != null) {
                    itemPainter?.let { it1 ->
                        Image(
                            painter = it1,
                            contentDescription = "upload",
                            modifier = Modifier
                                .fillMaxSize()
                                .size(106.dp, 70.dp)
                                .align(Alignment.Center)
                                .clickable {
                                    Log.v("page index now is ", index.toString())

                                    // The index is written before the preview opens, and the file
                                    // callback runs last. All three run in one click handler, so
                                    // the next recomposition sees them together.
                                    isShowFilePageIndex(index)
                                    isShowFile(true)
                                    file(it)
                                },
                            contentScale = itemScale
                        )
                    }
                }

            }
        }


    }
}

/**
 * Shows the file at isShowFilePageIndex in a CustomDialog while isShowFile is true, and nothing
 * otherwise. It indexes files directly, so the caller must keep the index within files whenever
 * the flag is true. An out-of-range index throws IndexOutOfBoundsException.
 */
@Composable
fun IsShowPreview(
    files: ArrayList<DetailsAttachedFileModel>,
    isShowFile: Boolean,
    isShowFileBack: (Boolean) -> Unit,
    isShowFilePageIndex: Int,
    imageLoader: ImageLoader
) {


    val context = LocalContext.current

    if (isShowFile) {
        Box(
            modifier = Modifier.fillMaxWidth(.9f),
            contentAlignment = Alignment.TopStart
        ) {

            // Cancelling the dialog only clears the flag through the caller's setter. The index
            // keeps its value until the next tap.
            CustomDialog(cancel = remember(isShowFileBack) {
                {
                    isShowFileBack(false)
                }
            }, view = {


                if ((files[isShowFilePageIndex]).attachedType == "image") {
                    // Images load through the shared imageLoader into a fixed 285 dp square with
                    // FillBounds, so a non-square bitmap is stretched to fit.
                    CustomReusableImage(
                        context = context,
                        modifier = Modifier
                            .width(285.dp)
                            .height(285.dp)
                            .clickable {
                            }
                            .align(Alignment.TopCenter),
                        (files[isShowFilePageIndex]).attachedImage,
                        imageLoader = imageLoader,
                        contentScale = ContentScale.FillBounds
                    )
                } else {
                    Log.v("page index now is nono ", isShowFilePageIndex.toString())
                    // Any non-image type goes to the PDF reader, and a null attachedFile is passed
                    // as an empty string. The reader fills the dialog's width and height on a gray
                    // background.
                    VerticalPDFReader(
                        rememberVerticalPdfReaderState(
                            ResourceType.Base64((files[isShowFilePageIndex]).attachedFile ?: ""),
                            true
                        ),
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth()
                            .background(Color.Gray)
                    )
                }
                Spacer(modifier = Modifier.padding(10.dp))
            })
        }


    }

}
