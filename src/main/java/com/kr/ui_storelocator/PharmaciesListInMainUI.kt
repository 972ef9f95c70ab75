package com.kr.ui_storelocator

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.components.ui.theme.primaryColor

// "See all" label followed by an arrow icon.
private val lambda1: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.see_all), color = primaryColor, fontSize = 16.sp
    )
    Spacer(modifier = Modifier.size(2.dp))
    Icon(
        painter = painterResource(R.drawable.ic_arrow), contentDescription = "arrow", modifier = Modifier
            .height(27.dp)
            .width(27.dp)
    )
}
