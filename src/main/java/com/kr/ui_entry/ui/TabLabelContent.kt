/*
 * Composable tab label that draws the given text in PrimaryColor with the theme's bodyLarge style,
 * once per tab in TabsContent.
 */
package com.kr.ui_entry.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.kr.components.ui.theme.PrimaryColor

class TabLabelContent (private val  text: String){
    @Composable
    operator fun invoke() {
        Text(
            text = text,
            color = PrimaryColor,
            style = MaterialTheme.typography.bodyLarge,
        )
    }

}
