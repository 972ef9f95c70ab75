/*
 * Draws a product's rating summary in Compose: a heading, the average score as text and as a star
 * bar, a per-star breakdown, a message that depends on whether any reviews exist, and a second,
 * centred star bar. OverallRatingView reads the nullable ProductModel and passes its review count
 * and rating map to RatingBarUI. RatingBarUI turns the map into five (star, count) pairs from 5
 * down to 1, and RatingRow draws one pair as a star, its digit and a proportional bar. A null
 * model falls back to a shown rating of 0, zero reviews and five empty rows.
 */
package com.kr.ui_productdetails.ui.components

import android.util.Log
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.ui.theme.dividerColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.util.formatNumber
import com.kr.ui_productdetails.R

/**
 * The model and isGuest may be null, so each read from the model goes through a safe call with a
 * fallback.
 */
@Composable
fun OverallRatingView(model: ProductModel?, navController: NavController, isGuest: Boolean?) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth(), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.padding(3.dp))
            Text(
                text = stringResource(R.string.overall_rating),
                color = primaryColor,
                style = MaterialTheme.typography.headlineLarge
            )

            Spacer(modifier = Modifier.padding(3.dp))
            // An average of exactly 0.0 skips formatNumber and stays 0.0, and a null model or
            // average gives null, which the Text below shows as 0; any other average is passed
            // through formatNumber first.
            val rating = if (model?.averageRating == 0.0)
                0.0 else model?.averageRating?.let {
                formatNumber(it)
            }
            Text(
                text = stringResource(R.string.average_rating),
                color = primaryColor,
                style = MaterialTheme.typography.titleMedium
            )

            Spacer(modifier = Modifier.padding(3.dp))
            Text(
                text = "${rating ?: 0}",
                color = primaryColor,
                style = MaterialTheme.typography.headlineLarge
            )

            Spacer(modifier = Modifier.padding(3.dp))
            // The same rating value drives the star bar, with 0.0 used when it is null.
            RatingBar(
                modifier = Modifier,
                ratbarAlignment = Arrangement.Start,
                rating = rating ?: 0.0,
                isfixed = false,
                ratingNumber = {}
            )

            Spacer(modifier = Modifier.padding(4.dp))
            RatingBarUI(model?.numberOfReviews ?: 0, model?.ratingMap)
        }

        if (isGuest != true) {
            model?.purchaseCount
        }

        Spacer(modifier = Modifier.padding(8.dp))
        // With a null model the count falls back to 0, so the zero-review message is chosen.
        val reviewsText = if ((model?.numberOfReviews ?: 0) > 0) {
            stringResource(R.string.review_is_here)
        } else {
            stringResource(R.string.review_is_zero)
        }

        Text(
            text = reviewsText,
            modifier = Modifier.fillMaxWidth(0.9f),
            color = primaryColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall
        )

        Spacer(modifier = Modifier.padding(5.dp))
        // This bar is always given a rating of 0.0 and is centred, unlike the left-aligned bar
        // that shows the average.
        RatingBarInPrimaryColor(
            modifier = Modifier,
            ratbarAlignment = Arrangement.Center,
            rating = 0.0,
            isfixed = false,
            ratingNumber = {}
        )

        Spacer(
            modifier = Modifier
                .padding(4.dp)
        )



    }
}

@Composable
fun RatingBarUI(numberOfReviews: Int, ratingMap: List<ProductModel.RatingMap?>?) {
    // Always yields exactly five pairs, ordered 5 to 1. Each star level takes the value of the
    // first map entry whose key converts to that number, or 0 when none does. For example, entries
    // {4: 3, 5: 7} give (5,7), (4,3), (3,0), (2,0), (1,0).
    val all5to1 = (5 downTo 1).map { i ->
        val count = ratingMap?.find { it?.key?.toInt() == i }?.value ?: 0
        i to count
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Log.v("ratingMapratingMaplist",all5to1.toString())

        // Each pair is drawn against the same total, so every bar is scaled to the overall review
        // count.
        all5to1.forEach { (key, value) ->
            Log.v("ratingMapratingMap","$key---$value")
            RatingRow(key, value, numberOfReviews)
        }
    }
}

@Composable
fun RatingRow(key: Int, value: Int, totalReviews: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_ratingbar_full),
            contentDescription = "Star",
            modifier = Modifier.size(24.dp),
            tint = secondaryColor
        )
        Text(
            text = key.toString(),
            modifier = Modifier.padding(start = 6.dp),
            style = MaterialTheme.typography.titleMedium
        )

        Spacer(modifier = Modifier.width(12.dp))

        // This is the grey track. Because it is measured after the star, the digit and the spacer,
        // it fills only the width left over in the row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
                .background(dividerColor, RoundedCornerShape(9.dp))
        ) {
            // This is the share of all reviews at this star level. For example, 3 of 12 reviews
            // gives 0.25, so the coloured bar spans a quarter of the track. A total of 0 gives 0f,
            // which avoids dividing by zero and leaves the bar empty.
            val fillFraction = if (totalReviews > 0) value.toFloat() / totalReviews else 0f

            Box(
                modifier = Modifier
                    .fillMaxWidth(fillFraction)
                    .fillMaxHeight()
                    .background(secondaryColor, RoundedCornerShape(8.dp))
            )
        }
    }
}
