package com.kr.ui_productdetails.ui.review.reviewlist

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kr.components.R

// Close icon shown in the preview dialog
internal val closeIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_close_grey), contentDescription = "")
}
