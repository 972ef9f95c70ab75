package com.kr.ui_productdetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.shapeCard
import com.kr.ui_productdetails.R

// Empty-state view; falls back to a default message when none is given.
@Composable
fun emptyProductDetailsView(message: String?) {
    // The clip must come before the background so the white fill takes the card shape: top corners
    // rounded from shapeCard.medium, bottom corners square. Swapping the two would paint square
    // corners.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .fillMaxWidth()
            .clip(
                shape = shapeCard.medium.copy(
                    bottomEnd = ZeroCornerSize,
                    bottomStart = ZeroCornerSize
                )
            )
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only a null message falls back to the resource string. Full width plus TextAlign.Center
        // keeps every wrapped line centred, not just the text block.
        Text(
            text = message ?: stringResource(R.string.find_requested_content),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = inputTextColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
