/*
 * A clickable span that draws its text with no underline in the SDK's general text colour and does
 * nothing on click. Since the class is open, subclasses can override onClick to add behaviour.
 */
package com.sinch.chat.sdk.ui.views.custom

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.sinch.chat.sdk.R

open class NoUnderlineClickSpan( val context: Context) : ClickableSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = false
        textPaint.color = ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color)
    }

    override fun onClick(widget: View) {}
}
