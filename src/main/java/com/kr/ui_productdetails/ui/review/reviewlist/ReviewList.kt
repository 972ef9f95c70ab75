/*
 * Shows a scrollable list of reviews, each followed by a divider, and opens a preview dialog for
 * the review the user taps. A tap first stores that review in the view model's review state and
 * then raises the dialog flag, so the dialog reads the chosen review when it recomposes. Closing
 * the dialog only clears the flag, and the last chosen review stays in the view model.
 */
package com.kr.ui_productdetails.ui.review.reviewlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.kr.component_domain.model.product.Review
import com.kr.components.ui.theme.indicator
import com.kr.ui_productdetails.ui.review.ReviewViewModel

@ExperimentalMaterial3Api
@Composable
fun ReviewList(
    list: List<Review>,
    viewModel: ReviewViewModel,
) {
    // The flag is saveable, so an open dialog is restored after a configuration change, while the
    // review it shows comes from the view model.
    val showDialog = rememberSaveable { mutableStateOf(false) }
    if (showDialog.value) {
        // This reads the value at composition time, so the dialog shows whichever review the click
        // handler assigned last.
        val review = viewModel.review.value
        PreviewDialog(viewModel = viewModel, review = review,
            cancel = { showDialog.value = false })
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier
                .padding(10.dp)
                .background(
                    Color.White
                ),
            state = listState,
        ) {
            // The index is not used, and an empty list draws no rows.
            itemsIndexed(list) { _, review ->
                ReviewsItems(
                    review = review,
                    isfixed = false,
                    onItemClicked = {
                        viewModel.review.value = review
                        showDialog.value = true
                    }, reviewViewModel = viewModel
                )
                // Every row gets a divider, including the last one.
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = indicator,
                    thickness = 1.dp
                )
            }
        }
    }
}
