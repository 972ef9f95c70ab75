/*
 * Collapses a long text to its first three lines, ending in a tappable read-more label, and shows
 * the full text after a tap. The full text lives in the view's tag. Each initViews call adds a
 * one-shot layout listener that rewrites the text once line counts exist, and the label's click
 * span restores the tag text, switches to expanded mode and reruns initViews. Text set after
 * construction is handled only if initViews is called afterwards.
 */
package com.sinch.chat.sdk.ui.views.custom

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI

class ReadMoreView : AppCompatTextView {
    /**
     * Line limit for the collapsed state; once expanded it is set to -1, so every line count
     * exceeds it.
     */
    private var maxLine = 3
    private var isViewMore = true
    private var textView: TextView = this

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    fun initViews() {
        if (textView.text.toString().isEmpty()) {
            return
        }
        // Only the first call stores text here, so reruns restore the original full message.
        if (textView.tag == null) {
            textView.tag = textView.text
        }
        val vto = textView.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    // Removed first, so the listener runs once per initViews call rather than on
                    // every later layout.
                    textView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    val lineEndIndex: Int
                    val obj = textView.layout.lineCount
                    val text: String =
                        if (isViewMore) textView.context
                            .getString(R.string.sinch_chat_sdk_resizable_text_read_more)
                        else "";
                    val finalText: String;
                    if (obj <= maxLine) {
                        lineEndIndex = textView.layout.getLineEnd(textView.layout.lineCount - 1)
                        val text = textView.text.subSequence(0, lineEndIndex).toString()
                        finalText = text;
                    } else if (isViewMore && maxLine > 0 && textView.lineCount >= maxLine) {
                        lineEndIndex = textView.layout.getLineEnd(maxLine - 1)
                        finalText = textView.text.subSequence(0, lineEndIndex - text.length + 1)
                            .toString() + " " + text;
                    } else {
                        // Expanded mode (maxLine -1, empty label) lands here and shows the whole
                        // text plus a trailing space.
                        lineEndIndex = textView.layout.getLineEnd(textView.layout.lineCount - 1);
                        val text2 = textView.text.subSequence(0, lineEndIndex);
                        finalText = text2.toString() + " " + text;
                    }
                    textView.text = finalText;
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    if (obj > maxLine) {
                        textView.setText(
                            addClickablePartTextViewResizable(text),
                            TextView.BufferType.SPANNABLE
                        )
                    }
                    textView.isSelected = true
                } catch (e: Exception) {
                    Log.e("error", e.message.toString())
                }
            }
        })
    }

    private fun addClickablePartTextViewResizable(str: String): SpannableStringBuilder {

        val strSpanned = textView.text.toString()
        val ssb = SpannableStringBuilder(strSpanned)
        if (isViewMore) {
            // The span runs from the label's first occurrence in the text to the end.
            if (strSpanned.indexOf(str) >= 0) {
                ssb.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Re-setting the same params requests a fresh layout, so the listener
                            // can measure the full text.
                            textView.layoutParams = textView.layoutParams
                            val t = textView.tag.toString()
                            textView.setText(t, TextView.BufferType.SPANNABLE)
                            textView.invalidate()

                            maxLine = if (isViewMore) -1 else 3
                            isViewMore = !isViewMore
                            initViews()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = true
                            context?.let {
                                ds.color = SinchUI.getColor(
                                    it,
                                    R.color.sinch_sdk_button_text_color,
                                    SinchUI.readMoreTextColor
                                )
                            }
                        }
                    }, strSpanned.indexOf(str), strSpanned.length, 0
                )
            }
        }
        return ssb
    }
}
