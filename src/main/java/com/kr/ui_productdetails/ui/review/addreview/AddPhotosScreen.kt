/*
 * Renders a two-slot photo picker for a review form, with all of its state held in
 * ReviewViewModel. Tapping either card first reports that card's slot number (1 or 2) through
 * imageNum and then launches a coroutine that shows the view model's modal bottom sheet. A slot
 * whose Media url is non-empty shows the image, loaded with the view model's imageLoader, under a
 * delete icon and an edit icon. A slot without a url shows a camera placeholder instead. After
 * both cards are laid out, each composition sets isErrorImage to true only when neither image1 nor
 * image2 has a url.
 */
package com.kr.ui_productdetails.ui.review.addreview

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.components_datasource.network.dto.product.review.AddReviewRequest
import com.kr.ui_productdetails.R
import com.kr.ui_productdetails.ui.review.ReviewViewModel
import kotlinx.coroutines.launch
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Reads image1 and image2 through .value, so replacing either slot's Media (for example with the
 * delete icon) recomposes this screen and recomputes the error flag.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddPhotosScreen(
    viewModel: ReviewViewModel,
    imageNum: (Int) -> Unit
) {
    val context = LocalContext.current
    // The bottom sheet is opened from coroutines launched in this scope, which is cancelled when
    // the composable leaves the composition, so a pending show does not outlive the screen.
    val coroutineScope = rememberCoroutineScope()
    Column(modifier = Modifier
        .padding(10.dp)
        .wrapContentHeight()) {
        Text(
            text = stringResource(id = R.string.add_photo),
            color = primaryColor,
            style = MaterialTheme.typography.titleSmall
        )
        Text(
            text = stringResource(id = R.string.add_photo_msg),
            modifier = Modifier.padding(5.dp),
            color = primaryColor,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium,
        )

        // Runs on every recomposition that reaches this line, not only when image1 changes, and
        // writes image1's current value to the verbose log.
        Log.v("uploadeDatauploadeData","cure  1 "+viewModel.image1.value+" "+viewModel.image1.value)
        // Both cards use weight(1f), so they split the row width equally, and each keeps a fixed
        // height of 110dp whether it shows a photo or the placeholder.
        Row(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()) {
            Card(
                modifier = Modifier
                    .weight(1f)
                    .padding(5.dp)
                    .height(110.dp)
                    .clickable {
                        // imageNum is called synchronously before the coroutine that opens the
                        // sheet is launched, so the caller learns the target slot before the sheet
                        // appears.
                        imageNum(1)
                        coroutineScope.launch {
                            viewModel.modalBottomSheetState.value.show()
                        }

                    },
                shape = RoundedCornerShape(size = 24.dp),
                border = BorderStroke(1.dp, primaryColor),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 0.dp
                ),
                colors = CardDefaults.cardColors(containerColor = whiteColor)
            ) {
                // isNullOrEmpty counts both a null url and an empty one as no photo, so either
                // case falls through to the camera placeholder below.
                if (!viewModel.image1.value.url.isNullOrEmpty()) {
                    Box(modifier = Modifier.fillMaxSize()){
                        CustomReusableImage(
                            context,
                            Modifier.fillMaxSize(),
                            viewModel.image1.value.url,
                            viewModel.imageLoader
                        )
                        // Deleting replaces the whole Media object in image1 rather than clearing
                        // only its url. The new state value triggers recomposition, which
                        // re-evaluates this branch and the error flag at the end of the screen.
                        Icon(painter = painterResource(id = R.drawable.ic_delete_photo), contentDescription = "", modifier = Modifier
                            .padding(10.dp)
                            .size(20.dp)
                            .background(whiteColor, RoundedCornerShape(5.dp))
                            .align(Alignment.TopEnd)
                            .clickable {
                                viewModel.image1.value =
                                    AddReviewRequest.Media()
                            })

                        // This icon has no click handler of its own. A tap on it reaches the
                        // card's clickable, which reports slot 1 and opens the sheet, the same as
                        // tapping anywhere else on a filled card.
                        Icon(painter = painterResource(id = R.drawable.ic_edit), contentDescription = "", modifier = Modifier
                            .padding(10.dp)
                            .size(20.dp)
                            .background(whiteColor, RoundedCornerShape(5.dp))
                            .align(Alignment.BottomEnd))
                    }
                }
                else {

                    // Both the icon and the label are centred horizontally inside this column, and
                    // the column itself is centred in the card's own column layout.
                    Column(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                        Icon(
                            painter = painterResource(id = com.kr.components.R.drawable.cameracap),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(10.dp)
                        )
                        Text(
                            text = stringResource(id = R.string.add_photo),
                            modifier = Modifier
                                .padding(5.dp)
                                .align(Alignment.CenterHorizontally),
                            color = primaryColor,
                            style = MaterialTheme.typography.bodyMedium,
                        )

                    }
                }
            }
            // Mirrors the first card, but reports slot 2 and reads and writes image2. The two
            // slots share one bottom sheet, so only the number passed to imageNum tells them
            // apart.
            Card(
                modifier = Modifier
                    .weight(1f)
                    .padding(5.dp)
                    .height(110.dp)
                    .clickable {
                        imageNum(2)
                        coroutineScope.launch {
                            viewModel.modalBottomSheetState.value.show()
                        }
                    },
                shape = RoundedCornerShape(size = 24.dp),
                border = BorderStroke(1.dp, primaryColor),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 0.dp
                ),
                colors = CardDefaults.cardColors(containerColor = whiteColor)
            ) {
                if (!viewModel.image2.value.url.isNullOrEmpty()) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        CustomReusableImage(
                            context,
                            Modifier.fillMaxSize(),
                            viewModel.image2.value.url,
                            viewModel.imageLoader
                        )
                        // Unlike the first slot's icons, this delete icon and the edit icon below
                        // set no size modifier, so they are drawn at the drawable's own size
                        // inside the 10dp padding.
                        Icon(painter = painterResource(id = R.drawable.ic_delete_photo), contentDescription = "", modifier = Modifier
                            .padding(10.dp)
                            .background(whiteColor, RoundedCornerShape(5.dp))
                            .align(Alignment.TopEnd)
                            .clickable {
                                // Resetting image2 leaves image1 untouched. The error flag turns
                                // true only if image1 is also without a url at that point.
                                viewModel.image2.value =
                                    AddReviewRequest.Media()
                            })

                        // As in the first slot, this icon has no click handler, so a tap on it
                        // reaches the card's clickable and reopens the sheet for slot 2.
                        Icon(painter = painterResource(id = R.drawable.ic_edit), contentDescription = "", modifier = Modifier
                            .padding(10.dp)
                            .background(whiteColor, RoundedCornerShape(5.dp))
                            .align(Alignment.BottomEnd))
                    }
                }
                else {

                    // Shown while image2 has no url, whether it was never picked or was reset by
                    // the delete icon above.
                    Column(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                        Icon(
                            painter = painterResource(id = com.kr.components.R.drawable.cameracap),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(10.dp)
                        )
                        Text(
                            text = stringResource(id = R.string.add_photo),
                            modifier = Modifier
                                .padding(5.dp)
                                .align(Alignment.CenterHorizontally),
                            color = primaryColor,
                            style = MaterialTheme.typography.bodyMedium,
                        )

                    }
                }
            }
        }

        // Error state while neither photo slot holds an image
        viewModel.isErrorImage.value = viewModel.image1.value.url.isNullOrEmpty()&& viewModel.image2.value.url.isNullOrEmpty()
    }
}
