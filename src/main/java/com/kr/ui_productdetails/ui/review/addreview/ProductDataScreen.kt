/*
 * Shows the product header of the add-review screen: a row with the product's first slider image
 * beside a column of brand, name and a rating bar, then a full-width divider below it. The rating
 * bar is the only interactive part; each rating it reports is written both into the view model's
 * pending request and its separate rating state, so both hold the same value.
 */
package com.kr.ui_productdetails.ui.review.addreview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.indicator
import com.kr.components.ui.theme.primaryColor
import com.kr.components_datasource.network.dto.product.review.AddReviewRequest
import com.kr.ui_productdetails.ui.components.RatingBar
import com.kr.ui_productdetails.ui.review.ReviewViewModel

@Composable
fun ProductDataScreen(viewModel: ReviewViewModel, product : ProductModel){

    // Read once here because CustomReusableImage takes the context as an explicit argument.
    val context = LocalContext.current
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        Row(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){

                // The image appears only when the slider list is non-null and non-empty, and only
                // its first entry is used; otherwise the text column starts at the row's left
                // edge.
                product.productImageSlider?.takeIf { it.isNotEmpty() }?.let { it ->
                    CustomReusableImage(
                        context,
                        Modifier
                            .height(100.dp)
                            .width(100.dp),
                        it[0].url,
                        viewModel.imageLoader
                    )
                }

            Column(modifier = Modifier.padding(10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                // Always rendered, falling back to an empty string when the brand or its name is
                // missing, so the brand line stays in the layout.
                Text(text = product.brand?.name?.takeIf { it.isNotEmpty() } ?: "", color = primaryColor, maxLines = 1, style = MaterialTheme.typography.titleSmall)

                // Skipped entirely when the name is null, but an empty name still adds a Text with
                // its 5 dp bottom padding.
                product.productName?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(bottom = 5.dp),
                        color = primaryColor,
                        style = MaterialTheme.typography.bodyMedium,
                        maxLines = 2
                    )
                }

                // Starts showing 5.0. The callback requires request.value to be an
                // AddReviewRequest; any other type makes the cast throw when a rating is reported.
                RatingBar(
                    rating = 5.0,
                    isfixed = true,
                    ratingNumber = {
                        (viewModel.request.value as AddReviewRequest).rating = it
                        viewModel.rating.value = it
                    }
                )
            }

        }

        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = indicator,
            thickness = 1.dp
        )
    }

}
