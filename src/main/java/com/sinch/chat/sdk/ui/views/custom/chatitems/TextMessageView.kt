/*
 * Builds and binds a text chat bubble. createContentView assembles a vertical container that holds
 * the message text above a right-aligned row with the delivery time and a status icon. updateData
 * fills that structure from a TextMessage: text, formatted time, a direction-dependent bubble
 * background, the status icon, alignment and the avatar. The view fields are lateinit and assigned
 * in createContentView, so updateData must run after content creation.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchMessageState
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.getDpToPx
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.ui.views.custom.ReadMoreView

import org.threeten.bp.format.DateTimeFormatter

@SuppressLint("ViewConstructor")
internal class TextMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AvatarMessageView(context, attrs) {

    /**
     * All four are assigned in createContentView and read by updateData.
     */
    private lateinit var messageTextView: ReadMoreView
    private lateinit var statusImageView: AppCompatImageView
    private lateinit var timeTextView: AppCompatTextView
    private lateinit var textContainerView: LinearLayout
    /**
     * Uses a 12-hour clock with an AM/PM marker, so 14:05 is shown as "02:05 PM"; the marker text
     * follows the default locale.
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")

    init {
        margins(
            top = getDpToPx(sizeInDp = 5),
            bottom = getDpToPx(sizeInDp = 5)
        )
    }

    override fun createContentView(): View {
        messageTextView = ReadMoreView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
            }
            typeface(SinchUI.chatTextFont ?: R.font.roboto)

            // Enable auto-link
            autoLinkMask = (Linkify.WEB_URLS
                    or Linkify.EMAIL_ADDRESSES
                    or Linkify.PHONE_NUMBERS
                    or Linkify.MAP_ADDRESSES)

            // Enable text selection
            setTextIsSelectable(true)
        }

        timeTextView = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
            }
            textSize = 12f
            typeface(SinchUI.chatTimeDeliveredFont ?: R.font.roboto)
        }

        // A 16 dp box with 4 dp left and top padding leaves 12 dp for the icon and nudges it away
        // from the time text.
        statusImageView =
            AppCompatImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    getDpToPx(sizeInDp = 16),
                    getDpToPx(sizeInDp = 16)
                )
                padding(
                    left = getDpToPx(sizeInDp = 4),
                    top = getDpToPx(sizeInDp = 4),
                    right = 0,
                    bottom = 0
                )
                gravity = Gravity.END
            }

        // Holds the time and then the status icon, right-aligned beneath the message text.
        val statusTimeLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            addView(timeTextView)
            addView(statusImageView)
        }

        // Create the container layout
        textContainerView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.END
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            padding(
                getDpToPx(sizeInDp = 8),
                getDpToPx(sizeInDp = 8),
                getDpToPx(sizeInDp = 8),
                getDpToPx(sizeInDp = 8)
            )
            // Stops a one-word message from producing a bubble narrower than 60 dp.
            minimumWidth = getDpToPx(sizeInDp = MINIMUM_WIDTH)

            addView(messageTextView)
            addView(statusTimeLayout)
        }
        return textContainerView
    }

    private fun createMessageTextBackground(incomingMessage: Boolean): Drawable {
        return MaterialShapeDrawable().apply {
            // For incoming messages, bottomLeftCornerRadius is 12 dp and bottomRightCornerRadius
            // is 0. The builder puts the second value on the bottom-left and the first on the
            // bottom-right, so incoming bubbles have a square bottom-left and a rounded
            // bottom-right corner, and outgoing bubbles the reverse.
            val bottomLeftCornerRadius = getDpToPx(
                sizeInDp = if (incomingMessage) 12
                else 0
            )
            val bottomRightCornerRadius = getDpToPx(
                sizeInDp = if (incomingMessage) 0
                else 12
            )
            shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                .setTopLeftCornerSize(getDpToPx(sizeInDp = 12).toFloat())
                .setTopRightCornerSize(getDpToPx(sizeInDp = 12).toFloat())
                .setBottomLeftCornerSize(bottomRightCornerRadius.toFloat())
                .setBottomRightCornerSize(bottomLeftCornerRadius.toFloat())
                .build()

            // The message direction picks both the default color resource and the SinchUI override
            // passed to getColor.
            val color = if (incomingMessage) {
                SinchUI.getColor(
                    context,
                    R.color.sinch_sdk_incoming_message_background,
                    SinchUI.incomingMessageBackground
                )
            } else {
                SinchUI.getColor(
                    context,
                    R.color.sinch_sdk_brand_secondary,
                    SinchUI.myMessageBackground
                )
            }
            fillColor = ColorStateList.valueOf(color)
        }
    }

    fun updateData(item: SinchChatItem.TextMessage) {
        messageTextView.text = item.messageText
        timeTextView.text = timeFormatter.format(item.deliveryTime)

        // A new drawable is built on each bind, so the shape and color always match this item's
        // direction.
        textContainerView.background = createMessageTextBackground(item.isIncomingMessage)

        // Only SENT and SENDING set an icon; any other state keeps whatever icon this view last
        // showed.
        when (item.status) {
            SinchMessageState.SENT -> {
                statusImageView.setImageResource(R.drawable.sinch_chat_ic_sent_status)
            }

            SinchMessageState.SENDING -> {
                statusImageView.setImageResource(R.drawable.sinch_chat_ic_waiting_status)
            }

            else -> {}
        }

        // Incoming messages hide the status icon, push the bubble left and show an avatar letter
        // from the sender name. Outgoing messages show the status, push the bubble right and hide
        // the avatar.
        if (item.isIncomingMessage) {
            statusImageView.visibility = View.GONE
            gravity = Gravity.LEFT
            setAvatarLetterOrDefault(item.senderName)
            messageTextView.setTextColor(
                SinchUI.getColor(
                    context,
                    R.color.sinch_sdk_general_text_color,
                    SinchUI.incomingMessageTextColor
                )
            )
        } else {
            statusImageView.visibility = View.VISIBLE
            gravity = Gravity.RIGHT
            setAvatarVisibility(false)
            messageTextView.setTextColor(
                SinchUI.getColor(context, R.color.sinch_sdk_general_text_color, SinchUI.myMessageTextColor)
            )
        }

        // initViews runs only when the text is longer than 70 characters: a 70-character message
        // skips it, and a 71-character one calls it.
        if (messageTextView.text.length > 70) {
            messageTextView.initViews()
        }
    }

    companion object {

        private const val MINIMUM_WIDTH = 60
    }
}
