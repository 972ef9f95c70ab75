/*
 * Renders a chat bubble for a message type the SDK cannot display, showing a fixed localized
 * notice and a delivery time. The createContentView override builds a vertical container with the
 * notice and time text views and stores them in lateinit fields. updateData relies on that having
 * run first, since reading those fields before then throws. It fills both texts, sets a newly
 * shaped background, and aligns the row left with an avatar for incoming messages or right without
 * one for outgoing messages.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.getDpToPx
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import org.threeten.bp.format.DateTimeFormatter

class UnsupportedTypeMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AvatarMessageView(context, attrs) {

    /**
     * "hh" is the 12-hour clock with an AM/PM marker, so 14:05 prints as "02:05 PM".
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")

    private lateinit var textContainerView: LinearLayout
    private lateinit var messageTextView: AppCompatTextView
    private lateinit var timeTextView: AppCompatTextView

    init {
        // Adds 5 dp above and below each row so neighbouring bubbles do not touch.
        margins(top = 5.getDpToPx(), bottom = 5.getDpToPx())
    }

    override fun createContentView(): View {
        textContainerView = LinearLayout(context)
        messageTextView = createMessageTextView()
        timeTextView = createTimeTextView()

        return textContainerView.apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            // The 8 dp padding keeps both texts inside the rounded background set in updateData.
            padding(8.getDpToPx(), 8.getDpToPx(), 8.getDpToPx(), 8.getDpToPx())
            addView(messageTextView)
            addView(timeTextView)
        }
    }

    private fun createMessageTextView() = AppCompatTextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        typeface(SinchUI.chatTextFont ?: R.font.roboto)
        textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        // Turns any URLs, email addresses or phone numbers in the text into tappable links.
        autoLinkMask = Linkify.ALL
        setTextIsSelectable(true)
        this.setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_error_unsupported))
    }

    private fun createTimeTextView() = AppCompatTextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply { gravity = Gravity.END }
        textSize = 10f
        typeface(SinchUI.chatTimeDeliveredFont ?: R.font.roboto)
    }

    private fun createMessageTextBackground(isIncomingMessage: Boolean): Drawable =
        MaterialShapeDrawable().apply {
            // The corner on the sender's side stays square. Incoming gets bottom-left 0 and
            // bottom-right 12 dp. Outgoing gets bottom-left 12 dp and bottom-right 0.
            val bottomRightEdge = if (isIncomingMessage) 12.getDpToPx() else 0
            val bottomLeftEdge = if (!isIncomingMessage) 12.getDpToPx() else 0
            shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                .setTopLeftCornerSize(12.getDpToPx().toFloat())
                .setTopRightCornerSize(12.getDpToPx().toFloat())
                .setBottomLeftCornerSize(bottomLeftEdge.toFloat())
                .setBottomRightCornerSize(bottomRightEdge.toFloat())
                .build()

            val colorRes = if (isIncomingMessage) {
                R.color.sinch_sdk_incoming_message_background
            } else R.color.sinch_sdk_brand_secondary
            val backgroundColor = ContextCompat.getColor(context, colorRes)
            fillColor = ColorStateList.valueOf(backgroundColor)
        }

    fun updateData(item: SinchChatItem.UnsupportedMessageType) {
        messageTextView.text = context.getString(R.string.sinch_chat_sdk_unsupported_message_type)
        // deliveryTime must carry an hour and minute, or format throws.
        timeTextView.text = timeFormatter.format(item.deliveryTime)

        // A new drawable is built on every call, so the shape and color follow this item's
        // direction rather than whatever item last used the view.
        textContainerView.background = createMessageTextBackground(item.isIncomingMessage)

        if (item.isIncomingMessage) {
            gravity = Gravity.LEFT
            setAvatarLetterOrDefault(item.senderName)
        } else {
            gravity = Gravity.RIGHT
            // Outgoing rows hide the avatar instead of setting a letter.
            setAvatarVisibility(false)
        }
    }
}
