/*
 * Renders one centered text label inside a full-width row, used for date separators, unread-count
 * banners, custom label messages and agent join or leave notices. The init block builds a single
 * text view with padding, font, colors and a MaterialShapeDrawable background. Each show method
 * then rewrites that view's text, width and corner radius for one kind of label. Every show method
 * casts the background back to MaterialShapeDrawable, so each depends on the drawable set in init
 * staying in place. The margin, padding, font and color changes made by showAgentPresenceLabel
 * stay on the instance, and the other show methods do not reset them.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.material.shape.MaterialShapeDrawable
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.getDpToPx
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.ui.util.SinchDateUtils

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

@SuppressLint("ViewConstructor")
internal class LabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The only child of this row; it is created in init and then restyled by whichever show method
     * runs.
     */
    private val textView: AppCompatTextView

    init {
        // The row spans the parent's width, and Gravity.CENTER centers the narrower text view
        // horizontally inside it.
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        gravity = Gravity.CENTER
        margins(
            top = getDpToPx(sizeInDp = TOP_MARGIN_SIZE),
            bottom = getDpToPx(sizeInDp = 4)
        )

        textView = AppCompatTextView(context).apply {
            padding(
                left = getDpToPx(sizeInDp = 10),
                top = getDpToPx(sizeInDp = 4),
                right = getDpToPx(sizeInDp = 10),
                bottom = getDpToPx(sizeInDp = 2)
            )
            // A configured header font wins; without one, the bundled semibold face is used.
            typeface(SinchUI.headerFont ?: R.font.poppins_semibold)
            textAlignment = TEXT_ALIGNMENT_CENTER
            // Dropping the font padding and allowing a single line keep every label a compact
            // one-line strip.
            includeFontPadding = false
            maxLines = 1
            textSize = 10f
            // SinchUI.getColor receives both the resource default and the header override; how it
            // chooses between them is decided in SinchUI.
            setTextColor(
                SinchUI.getColor(
                    context,
                    R.color.sinch_sdk_general_text_color,
                    SinchUI.headerTextColor
                )
            )

            // A fresh MaterialShapeDrawable starts with square corners; the show methods set the
            // radius for each label kind.
            val backgroundDrawable = MaterialShapeDrawable().apply {
                fillColor = ColorStateList.valueOf(
                    SinchUI.getColor(
                        context,
                        R.color.sinch_sdk_label_background,
                        SinchUI.headerBackground
                    )
                )
            }
            background = backgroundDrawable
        }

        addView(textView)
    }

    fun showDateTimeSectionLabel(item: SinchChatItem.DateTimeSection) {
        textView.text = when {
            // The branches are checked in order: today, then yesterday, otherwise a medium-style
            // localized date in the default locale. A message from two days ago therefore shows
            // the formatted date rather than either word.
            SinchDateUtils.isSameDay(LocalDateTime.now(), item.deliveryTime) -> {
                context.getString(R.string.sinch_sdk_today)
            }

            SinchDateUtils.isYesterday(item.deliveryTime) -> {
                context.getString(R.string.sinch_sdk_yesterday)
            }

            else -> DateTimeFormatter
                .ofLocalizedDate(FormatStyle.MEDIUM)
                .format(item.deliveryTime)
        }
        // Wrapping the width lets the rounded pill hug the text instead of stretching across the
        // row.
        textView.layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        (textView.background as MaterialShapeDrawable).setCornerSize(
            getDpToPx(sizeInDp = 24).toFloat()
        )
    }

    fun showUnreadCountLabel(item: SinchChatItem.UnreadCountLabel) {
        // The item's whole string form is passed as the format argument of the unread-messages
        // string.
        textView.text = context.getString(
            R.string.sinch_sdk_unread_messages,
            item.toString()
        )
        // Full width with zero corner size turns this label into a square band across the list,
        // unlike the rounded pills.
        textView.layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        (textView.background as MaterialShapeDrawable).setCornerSize(0f)
    }

    fun showCustomLabelText(item: SinchChatItem.LabelPresenceEvent) {
        textView.text = item.message
        textView.layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        (textView.background as MaterialShapeDrawable).setCornerSize(
            getDpToPx(sizeInDp = 24).toFloat()
        )
    }

    fun showAgentPresenceLabel(item: SinchChatItem.AgentPresenceEvent) {
        // Uses wider vertical margins and horizontal padding than the defaults set in init.
        margins(
            top = getDpToPx(sizeInDp = 10),
            bottom = getDpToPx(sizeInDp = 10)
        )
        textView.apply {
            padding(
                left = getDpToPx(sizeInDp = 16),
                top = getDpToPx(sizeInDp = 2),
                right = getDpToPx(sizeInDp = 16),
                bottom = getDpToPx(sizeInDp = 2)
            )
        }

        textView.text = if (item.agentPresent) {
            context.getString(R.string.sinch_sdk_user_joined, item.agentName)
        } else {
            context.getString(R.string.sinch_sdk_user_left, item.agentName)
        }

        textView.layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        // Switches to the chat text font and to separate text and fill colors, so presence notices
        // look different from date labels.
        textView.typeface(SinchUI.chatTextFont ?: R.font.roboto)
        textView.setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_input_text_fill))

        val textBackgroundDrawable = textView.background as MaterialShapeDrawable
        textBackgroundDrawable.setCornerSize(getDpToPx(sizeInDp = 24).toFloat())
        textBackgroundDrawable.fillColor = ColorStateList.valueOf(
            ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color)
        )
    }

    companion object {

        /**
         * The top margin in dp applied in init; the bottom margin there is also 4.
         */
        private const val TOP_MARGIN_SIZE = 4
    }
}
