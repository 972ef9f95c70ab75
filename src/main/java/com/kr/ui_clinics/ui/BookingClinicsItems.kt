package com.kr.ui_clinics.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kr.ui_clinics.R

/**
 * Kept at file level, so every use shares this one icon lambda.
 */
private val lambda1 = @Composable { Icon(
    painter = painterResource(R.drawable.ic_edit),
    contentDescription = "edit"
) }

private val lambda2 = @Composable { Icon(
    painter = painterResource(R.drawable.ic_delete),
    contentDescription = "delete"
) }
