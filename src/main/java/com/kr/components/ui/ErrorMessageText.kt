/*
 * Shows the given string as a bodyMedium text in errorColor, indented from the start edge.
 */
package com.kr.components.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.errorColor

@Composable
fun ErrorMessage(string: String) {
    // fillMaxWidth(0.9f) comes before padding, so in a 400 dp parent the text takes 360 dp and the
    // 20 dp indent sits inside it.
    Text(
        text = string, modifier = Modifier
            .fillMaxWidth(0.9f)
            .padding(start = 20.dp),
        color = errorColor, style = MaterialTheme.typography.bodyMedium,
    )
}
