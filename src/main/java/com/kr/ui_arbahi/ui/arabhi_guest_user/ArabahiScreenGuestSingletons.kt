package com.kr.ui_arbahi.ui.arabhi_guest_user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.kr.ui_arbahi.R

// Label of the outlined "create account" button on the guest screen.
internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.create_arabahi_account),
        color = MaterialTheme.colorScheme.primary
    )
}
