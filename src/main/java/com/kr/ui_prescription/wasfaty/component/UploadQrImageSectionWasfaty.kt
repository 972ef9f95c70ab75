/*
 * Renders a prescription upload card in Jetpack Compose. The card has a dashed-outline area that
 * either invites the user to pick an image or shows a thumbnail of the picked one, and below it a
 * dashed "scan QR code" button. The composable only chooses which branch to show from imageUri and
 * reports taps through three callbacks; the caller changes imageUri. Because imageUri is a
 * MutableState read during composition, writing a new value to it recomposes the card and swaps
 * between the prompt and the thumbnail.
 */
package com.kr.ui_prescription.wasfaty.component

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.instabug.compose.ibgPrivate
import com.kr.components.camera.componant.uploadimage.EMPTY_IMAGE_URI
import com.kr.components.camera.componant.uploadimage.NULL_IMAGE_URI
import com.kr.components.ui.theme.black90
import com.kr.components.ui.theme.inputColor
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.wasfatyBorderColor
import com.kr.ui_prescription.R

/**
 * Each callback defaults to a no-op, so the card can be shown without wiring. imageUri defaults to
 * a state holding EMPTY_IMAGE_URI, which makes the upload prompt appear.
 */
@Composable
fun UploadQrImageSection(
    onUploadClick: () -> Unit = {}, // Callback for upload image
    onScanQrClick: () -> Unit = {}, // Callback for scan QR code
    onClearImageClick: () -> Unit = {}, // Callback for clearing image
    imageUri: MutableState<Uri> = mutableStateOf(EMPTY_IMAGE_URI), // Selected image URI
) {
    // This sits in the composable body, so it logs the current URI at verbose level on every
    // recomposition, not only when the URI changes.
    Log.v("qrValuescanValue uri", "uriImage: ${imageUri.value} ")

    // Both dashed outlines use these values, so the upload area and the scan button look the same.
    val borderStroke = 2.dp
    val borderRadius = 24.dp
    // Dash intervals are in pixels: 15 drawn, then a 10 gap, repeating. Phase 0 starts the pattern
    // with a dash at the path's start.
    val dashEffect: PathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(15f, 10f),
            phase = 0f
        )
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header Text
        Text(
            text = stringResource(R.string.or_upload_a_clear_image_of_the_prescription),
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth().align(Alignment.Start),
            color = black90,
            style = MaterialTheme.typography.titleMedium
        )

        // A white card with a 4dp shadow that holds both the upload area and the scan button.
        Surface(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            shape = shapeCard.small,
            color = Color.White,
            shadowElevation = 4.dp
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // padding(20.dp) comes before drawBehind, so the dashed outline is drawn 20dp
                // inside the card edges with 24dp corner radii. clip and background come after it
                // in the chain and only shape the white fill.
                Box(
                    modifier = Modifier
                        .fillMaxWidth().wrapContentHeight()
                        .padding(20.dp)
                        .drawBehind {
                            drawRoundRect(
                                color = wasfatyBorderColor,
                                cornerRadius = CornerRadius(borderRadius.toPx(), borderRadius.toPx()),
                                style = Stroke(
                                    width = borderStroke.toPx(),
                                    pathEffect = dashEffect
                                )
                            )
                        }
                        .clip(shapeCard.small)
                        .background(Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        modifier = Modifier.background(Color.White),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Equal 25dp spacers at the top and bottom of the inner column keep the
                        // content centred inside the dashed outline.
                        Spacer(Modifier.height(25.dp))
                        // A thumbnail is shown only when the URI differs from both sentinel
                        // constants. Any other value counts as a picked image; otherwise the
                        // clickable upload prompt is shown.
                        if (imageUri.value != EMPTY_IMAGE_URI && imageUri.value != NULL_IMAGE_URI) {
                            // A fixed 100dp square for the thumbnail. The 1dp border is drawn
                            // before clip, and both use the same 20dp rounded shape, so the border
                            // follows the clipped corners.
                            Box(
                                modifier = Modifier
                                    .size(100.dp)
                                    .border(
                                        1.dp,
                                        primaryColor,
                                        shape = RoundedCornerShape(20.dp)
                                    )
                                    .background(
                                        color = Color.Transparent,
                                        shape = RoundedCornerShape(20.dp)
                                    )
                                    .clip(RoundedCornerShape(20.dp)),
                                contentAlignment = Alignment.Center
                            ) {
                                // Coil loads the URI asynchronously through
                                // rememberAsyncImagePainter. FillBounds stretches the image to the
                                // 100dp square without keeping its aspect ratio. ibgPrivate marks
                                // the image as private for Instabug, which masks it in what that
                                // library captures.
                                Image(
                                    painter = rememberAsyncImagePainter(imageUri.value),
                                    contentDescription = "upload",
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .size(100.dp)
                                        .align(Alignment.Center).ibgPrivate(),
                                    contentScale = ContentScale.FillBounds
                                )
                                // Box stacks its children, so this column is drawn over the image.
                                // It places the clear icon in the top-start corner, inset by 6dp.
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(6.dp),
                                    horizontalAlignment = Alignment.Start,
                                    ) {
                                    Box(
                                        modifier = Modifier,
                                        contentAlignment = Alignment.TopStart
                                    ) {
                                        // The 26dp round icon only calls onClearImageClick. The
                                        // composable does not reset imageUri itself. The caller
                                        // must set it back to EMPTY_IMAGE_URI or NULL_IMAGE_URI
                                        // for the prompt to return.
                                        Icon(
                                            modifier = Modifier
                                                .height(26.dp)
                                                .width(26.dp)
                                                .background(inputColor, CircleShape)
                                                .align(Alignment.TopStart)
                                                .clickable { onClearImageClick() },
                                            painter = painterResource(id = com.kr.components.R.drawable.ic_close_grey),
                                            contentDescription = "upload photo",
                                            tint = primaryColor
                                        )
                                    }
                                }
                            }
                            // This gap separates the thumbnail from the format hint. The prompt
                            // branch gets its own bottom spacer instead.
                            Spacer(Modifier.height(20.dp))
                        } else {
                            // The whole column is clickable, so a tap on the icon, the text or the
                            // spacers between them calls onUploadClick.
                            Column(
                                modifier = Modifier.clickable { onUploadClick() },
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_combinedshape),
                                    contentDescription = "Upload QR image",
                                    modifier = Modifier.size(60.dp, 40.dp),
                                    tint = inputTextColor
                                )
                                Spacer(Modifier.height(20.dp))
                                // lineHeight 30.sp gives the title room when the string wraps onto
                                // several lines.
                                Text(
                                    modifier = Modifier,
                                    text = stringResource(R.string.upload_qr_image),
                                    color = black90,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 30.sp,
                                    style = MaterialTheme.typography.titleLarge
                                )
                                Spacer(Modifier.height(20.dp))
                            }
                        }
                        // This text is outside the if/else, so the format and size hint shows in
                        // both branches. It is only text; nothing here checks the file type or
                        // size.
                        Text(
                            modifier = Modifier,
                            text = stringResource(R.string.only_jpeg_or_png_formats_are_supported_with_a_maximum_file_size_of_5_mb),
                            color = inputTextColor,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp,
                            style = MaterialTheme.typography.titleMedium
                        )
                        Spacer(Modifier.height(25.dp))
                    }
                }
                // Top padding is 0 because the upload box above already ends with 20dp of padding.
                // clip comes before clickable, so the ripple stays inside the rounded shape.
                // background comes before drawBehind, so the dashed outline is painted on top of
                // the white fill.
                Box(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp)
                        .fillMaxWidth()
                        .height(55.dp)
                        .clip(shapeCard.small)
                        .clickable { onScanQrClick() }
                        .background(Color.White)
                        .drawBehind {
                            drawRoundRect(
                                color = wasfatyBorderColor,
                                cornerRadius = CornerRadius(borderRadius.toPx(), borderRadius.toPx()),
                                style = Stroke(
                                    width = borderStroke.toPx(),
                                    pathEffect = dashEffect
                                )
                            )
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // The scan icon and label sit side by side, 8dp apart, and are centred
                    // vertically within the 55dp-high button.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_scanqrcode),
                            contentDescription = "Scan QR code",
                            modifier = Modifier.size(24.dp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = stringResource(R.string.scan_qr_code),
                            color = primaryColor,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                }
            }
        }
    }
}

/**
 * Calls the composable with all defaults inside MaterialTheme. imageUri starts as EMPTY_IMAGE_URI,
 * so the preview shows the upload prompt, and the callbacks do nothing.
 */
@Preview
@Composable
fun PreviewUploadQrImageSection() {
    MaterialTheme {
        UploadQrImageSection()
    }
}
