/*
 * Decides whether a discount is still running by parsing an end-date string in "yyyy/MM/dd
 * HH:mm:ss" form with the default locale and comparing it to a time captured once at first
 * composition. PriceDisplay uses that test to show either the discounted price large, followed by
 * the regular price small and struck through, or only the regular price. countDownTimerValidation
 * repeats the same parsing and comparison and returns the result, so a change to the date format
 * must be made in both.
 */
package com.kr.ui_component.product.productlist.components

import android.util.Log
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.theme.errorColor
import com.kr.ui_component.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun PriceDisplay(simulatedDiscountPriceEndDate: String, price: Double?, discountPrice: Double?) {
    // Remembered, so the time stays fixed for as long as this stays in composition; a discount
    // that expires while it is shown stays active.
    val currentTime = remember { Date() }
    Log.v("currentTimecurrentTime", "$currentTime  === $price ++++ $discountPrice")
    val formatter = remember { SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()) }

    // Parsed again only when the string changes; a string that fails to parse becomes null, which
    // makes the discount inactive.
    val discountEndDate = remember(simulatedDiscountPriceEndDate) {
        try {
            formatter.parse(simulatedDiscountPriceEndDate)
        } catch (e: Exception) {
            null
        }
    }

    // The discount applies only while its end date is still in the future
    val isDiscountActive = remember(currentTime, discountEndDate) {
        // after is strict, so an end date equal to currentTime counts as expired.
        discountEndDate != null && discountEndDate.after(currentTime)
    }

    if (isDiscountActive) {
        TextPriceComponent(
            discountPrice,
            FontWeight.Medium,
            16.sp,
            colorResource(id = R.color.dark_blue)
        )
        Spacer(modifier = Modifier.padding(3.dp))
        TextPriceComponent(
            price,
            FontWeight.Normal,
            10.sp,
            errorColor,
            strikeThrough = true
        )
    } else {
        TextPriceComponent(
            price,
            FontWeight.Medium,
            16.sp,
            colorResource(id = R.color.dark_blue)
        )

    }
}

@Composable
fun countDownTimerValidation(simulatedDiscountPriceEndDate: String): Boolean {
    val currentTime = remember { Date() }
    val formatter = remember { SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()) }
    // Any parse failure gives null, so this function returns false.
    val discountEndDate = remember(simulatedDiscountPriceEndDate) {
        try {
            formatter.parse(simulatedDiscountPriceEndDate)
        } catch (e: Exception) {
            null
        }
    }
    val isDiscountActive = remember(currentTime, discountEndDate) {
        discountEndDate != null && discountEndDate.after(currentTime)
    }
    return isDiscountActive;
}
