package com.kr.ui_checkout.ui.giftcard

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_checkout.R

//cancel gift card
val cancelViewGiftCard: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.cancel),
        modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
        color = primaryColor,
        style = MaterialTheme.typography.bodySmall
    )
}
