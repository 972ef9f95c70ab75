/*
 * Draws the reviews section of a product details screen: a button, the review count, at most one
 * review, and a link to the full list. Guests get a sign-in button that passes the product number
 * to goLogin. Signed-in users get a button that stores the product in the shared ReviewViewModel
 * and opens the add-review screen. Tapping the shown review writes it into reviewViewModel.review
 * and then sets a saved flag that opens PreviewDialog, which reads that same value, so the review
 * must be set before the flag.
 */
package com.kr.ui_productdetails.ui.review

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.kr.component_domain.model.product.ProductModel
import com.kr.components.CustomOutlinedButton
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Screens
import com.kr.ui_productdetails.R
import com.kr.ui_productdetails.ui.review.reviewlist.PreviewDialog
import com.kr.ui_productdetails.ui.review.reviewlist.ReviewsItems

@Composable
fun ReviewsView(
    isGuest: Boolean?,
    model: ProductModel?,
    navController: NavController,
    reviewViewModel: ReviewViewModel,
    modifier: Modifier,
    goLogin: (String) -> Unit
) {
    // rememberSaveable keeps the dialog's open state across configuration changes and recreation,
    // not just recompositions.
    var showDialog: Boolean by rememberSaveable { mutableStateOf(false) }
    if (showDialog) {
        // The dialog takes the review held in the view model at composition time; its dismiss
        // callback clears the flag, which is how the dialog closes.
        PreviewDialog(reviewViewModel, reviewViewModel.review.value) {
            showDialog = false
        }
    }
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(
                color = whiteColor,
                shape = shapeCard.small.copy(
                    topStart = ZeroCornerSize,
                    topEnd = ZeroCornerSize
                )
            )
            .clip(
                shape = shapeCard.small.copy(
                    topStart = ZeroCornerSize,
                    topEnd = ZeroCornerSize
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.padding(7.dp))
        // isGuest is nullable and only an explicit true counts as a guest, so null is handled like
        // a signed-in user.
        if (isGuest == true) {
            CustomOutlinedButton(
                onClick = { model?.productNumber?.let { it1 -> goLogin(it1) } },
                modifier = Modifier,
                statue = BTNSTATE.ACTIVEWHITEBORDER,
                contentText = stringResource(R.string.sign_in_to_leave_review),
                style = MaterialTheme.typography.titleSmall,
            )
        } else {
            // The product is stored before navigating so the add-review screen can find it in the
            // shared view model; a null model is replaced by an empty ProductModel().
            CustomOutlinedButton(
                onClick = {
                    reviewViewModel.productData.value = model?:ProductModel()
                    navController.navigate(route = Screens.ADD_REVIEW_SCREEN.name)
                    reviewViewModel.clearData()
                },
                modifier = Modifier,
                statue = BTNSTATE.ACTIVEWHITEBORDER,
                contentText = stringResource(R.string.leave_review),
                style = MaterialTheme.typography.titleSmall,
            )
        }
        Spacer(Modifier.padding(6.dp))
        Text(
            stringResource(
                R.string.reviews_count,
                model?.numberOfReviews.toString()
            ),
            color = primaryColor,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(Modifier.padding(7.dp))
        // Nothing below the count is drawn when model or its productReview list is null or empty.
        model?.productReview?.let {
            if (it.isNotEmpty()) {
                // Only the first review is shown here; for example, a list of five reviews shows
                // one item plus the see-more link.
                val list = it.take(1)
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = 16.dp, end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    list.forEach {
                        ReviewsItems(it, false, {
                            // The tapped review is written before the flag changes, so the dialog
                            // opens with this review rather than an earlier one.
                            reviewViewModel.review.value = it
                            showDialog = true
                        }, reviewViewModel)
                    }
                }
                // The link appears only when there are reviews beyond the one already shown, so a
                // single review gets no link.
                if (it.size > 1) {
                    Text(
                        stringResource(
                            R.string.see_more_review
                        ),
                        modifier = Modifier.clickable(onClick = {
                            val route =
                                "${Screens.REVIEWS_LIST_SCREEN}?productCode=${model.productNumber}"
                            navController.navigate(route = route)
                        }),
                        color = primaryColor,
                        maxLines = 1,
                        style = MaterialTheme.typography.headlineSmall
                    )
                }
            }
        }
    }

}
