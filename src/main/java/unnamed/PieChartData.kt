/*
 * Holds one chart segment: its weight, label and draw color.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class PieChartData(val value: Int, val title: String, val color: Color)
