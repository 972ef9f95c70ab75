/*
 * Renders one label and value pair as a full-width row. The label sits on the left, and its value
 * is right-aligned and clipped to a single line. A preview shows the row with an email label.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.kr.components.ui.theme.black90
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_personalinfo.R

@Composable
fun InfoRow(
    label: String,
    value: String,
    labelColor: Color,
    valueColor: Color
) {
    // Weights 0.4 and 0.6 add up to 1, so on a 360dp-wide row the label gets 144dp and the value
    // column gets 216dp. The 2dp bottom padding spaces out rows that are stacked one above
    // another.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.bodyMedium,
            color = labelColor,
            modifier = Modifier.weight(0.4f)
        )
        Column(
            modifier = Modifier.weight(.6f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Aligned End inside its column so values sit flush right. A value wider than its 60%
            // share is cut to one line ending in an ellipsis instead of wrapping.
            Text(
                text = value,
                style = MaterialTheme.typography.bodyMedium,
                color = valueColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.align(alignment = Alignment.End)
            )
        }
    }
}

/**
 * Design-time preview only, pairing the email label resource with fixed sample text and theme
 * colors.
 */
@Preview
@Composable
fun infoRowPreview() {
    InfoRow(
        stringResource(id = R.string.email),
        value = "sample.user@mail.example",
        labelColor = primaryColor,
        valueColor = black90
    )
}
