/*
 * Shows a typing-indicator bubble beside the avatar layout that AvatarMessageView provides.
 * createContentView builds the TypingIndicator and keeps it in composeStartEvent. showStartCompose
 * later gives it a rounded background and shows or hides it. Because the field is lateinit,
 * showStartCompose needs createContentView to have run first; otherwise reading the field throws.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.extensions.getDpToPx
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.ui.util.TypingIndicator

@SuppressLint("ViewConstructor")
internal class StartComposeMessageView @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null
) : AvatarMessageView(context, attrs) {

    /**
     * Assigned only inside createContentView.
     */
    private lateinit var composeStartEvent: TypingIndicator

    init {
        margins(top = getDpToPx(sizeInDp = 5), bottom = getDpToPx(sizeInDp = 5))
    }

    override fun createContentView(): View {
        // The constructor's attrs are stored as a property so they can be forwarded to the
        // indicator here.
        return TypingIndicator(context, attrs).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // Right padding is larger than left, which leaves extra space after the indicator
            // content inside the bubble.
            padding(left = 16, top = 16, right = 24, bottom = 16)
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            composeStartEvent = this
        }
    }

    private fun createMessageTextBackground(incomingMessage: Boolean): Drawable {
        return MaterialShapeDrawable().apply {
            // All four corners get the same 12 radius, so the bubble is evenly rounded; only the
            // fill color depends on incomingMessage.
            val bottomLeftCornerRadius = getDpToPx(12)
            val bottomRightCornerRadius = getDpToPx(12)
            shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                .setTopLeftCornerSize(getDpToPx(12).toFloat())
                .setTopRightCornerSize(getDpToPx(12).toFloat())
                .setBottomLeftCornerSize(bottomRightCornerRadius.toFloat())
                .setBottomRightCornerSize(bottomLeftCornerRadius.toFloat())
                .build()

            val colorResId = if (incomingMessage) {
                R.color.sinch_sdk_incoming_message_background
            } else {
                R.color.sinch_sdk_brand_secondary
            }
            fillColor = ColorStateList.valueOf(ContextCompat.getColor(context, colorResId))
        }
    }

    fun showStartCompose(isVisible: Boolean) {
        // A new background is built on every call. GONE removes the indicator from layout, so the
        // row collapses while hidden instead of leaving a gap.
        composeStartEvent.background = createMessageTextBackground(incomingMessage = true)
        composeStartEvent.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
