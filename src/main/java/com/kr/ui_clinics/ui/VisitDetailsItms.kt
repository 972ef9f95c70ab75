package com.kr.ui_clinics.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kr.ui_clinics.R

/**
 * Screen readers announce contentDescription, so this labels the arrow that has no text.
 */
private val lambda1 = @Composable { Icon(
    painter = painterResource(R.drawable.ic_arrow_down),
    contentDescription = "Drop-Down Arrow"
) }
