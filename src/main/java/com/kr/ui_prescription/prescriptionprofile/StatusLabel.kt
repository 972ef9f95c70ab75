/*
 * Draws a one-line status text inside a Column, in a centred row that wraps its content and has
 * small padding. The text comes from a shared mutable reference that is read at composition time.
 * The colour is fixed when the label is constructed.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

internal class StatusLabel(
    private val status: Ref.ObjectRef<String?>,
    private val statusColor: Color?,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun ColumnScope.invoke() {
        val status = status
        val statusColor = statusColor
        // The Row is emitted even when no text is drawn, so its padding still takes up 20 dp
        // horizontally (10 + 10) and 7 dp vertically (3 + 4).
        Row(
            modifier = Modifier.wrapContentSize().padding(start = 10.dp, top = 3.dp, end = 10.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // The label is only shown when both the text and its colour are known
            status.element?.let { text ->
                statusColor?.let {
                    // maxLines = 1 keeps a long status on a single line, and text past that line
                    // is cut off by Text's default clip overflow.
                    Text(
                        text = text,
                        modifier = Modifier,
                        color = it,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
