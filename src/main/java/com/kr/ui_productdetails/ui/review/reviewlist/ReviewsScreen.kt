/*
 * Shows a product's reviews: the list and its count come from the view model's review-list state,
 * and a fetch of up to 50 reviews starts while that list is empty. Any error in that state shows
 * its first message once in an error snackbar, and a header with the count sits above the review
 * list.
 */
package com.kr.ui_productdetails.ui.review.reviewlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.kr.components.SubHeader
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.whiteColor
import com.kr.core.SnackBarStatus
import com.kr.ui_productdetails.ui.review.ReviewViewModel

@ExperimentalMaterial3Api
@Composable
fun ReviewsScreen(
    viewModel: ReviewViewModel,
    productCode: String
) {

    val context = LocalContext.current
    // Each new state emitted by the view model recomposes this screen.
    val state by viewModel.getReviewListState.collectAsState()
    val reviewList = state.response ?: emptyList()

    if (reviewList.isEmpty()) {
        // The Unit key runs the fetch once while the list stays empty; it runs again only if the
        // list fills and later empties.
        LaunchedEffect(Unit) {
            viewModel.getReviewList(productId = productCode, maxCount = 50)
        }
    }

    val errorResponse = state.error
    // Keyed on a Boolean, so a new error list arriving while the previous one was also non-empty
    // shows no second snackbar.
    LaunchedEffect(errorResponse?.errors?.isNotEmpty()) {
        if (!errorResponse?.errors.isNullOrEmpty()) errorResponse?.errors?.get(0)?.message?.let {
            SnackbarManager.showSnackbar(
                message = it,
                actionLabel = context.getString(com.kr.components.R.string.dismiss),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(whiteColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SubHeader(
            text = stringResource(id = com.kr.ui_productdetails.R.string.reviews) + " " + reviewList.size,
            clickIcon = { }
        )
        ReviewList(reviewList, viewModel)
    }
}
