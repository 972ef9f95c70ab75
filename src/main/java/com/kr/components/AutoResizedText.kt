/*
 * Shows text that shrinks until it fits its width. Each layout that overflows horizontally cuts
 * the font size by 5% and triggers another layout, and drawing stays off until a layout fits. The
 * shrinking style and the draw flag are remembered state shared by the layout callback and the
 * draw modifier.
 */
package com.kr.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.isUnspecified
import com.kr.components.ui.theme.primaryColor

@Composable
fun AutoResizedText(
  text: String,
  style: TextStyle = MaterialTheme.typography.body1,
  modifier: Modifier = Modifier,
  color: Color = primaryColor
) {
  // Keyed on text and style, so a later style or text starts again from its full size.
  var resizedTextStyle by remember(text, style) {
    mutableStateOf(style)
  }
  var shouldDraw by remember(text, style) {
    mutableStateOf(false)
  }

  val defaultFontSize = MaterialTheme.typography.body1.fontSize
  Text(
    text = text,
    // Hidden until the text fits, so intermediate sizes are never shown
    modifier = modifier.drawWithContent {
      if (shouldDraw) {
        drawContent()
      }
    },
    color = color,
    style = resizedTextStyle,
    onTextLayout = { result ->
      if (result.didOverflowWidth) {
        // A style with no font size cannot be scaled, so body1's size is the starting point; if
        // that is 16sp, this pass yields 15.2sp.
        if (resizedTextStyle.fontSize.isUnspecified) {
          resizedTextStyle = resizedTextStyle.copy(fontSize = defaultFontSize)
        }
        resizedTextStyle =
          resizedTextStyle.copy(fontSize = resizedTextStyle.fontSize * 0.95)
      } else {
        // Stays true until text or style changes, because only those keys reset the remembered
        // flag.
        shouldDraw = true
      }
    }
  )
}
