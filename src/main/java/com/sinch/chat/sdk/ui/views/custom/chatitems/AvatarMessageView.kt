/*
 * Provides a base chat row that places a round avatar before content supplied by a subclass,
 * inside a wrapper whose width is capped relative to the screen. The constructor builds the
 * avatar, asks the subclass for its content view, and adds both to the wrapper.
 * setAvatarLetterOrDefault fills the avatar from a SinchUI Base64 bot icon when one is set, from
 * the sender's initial when none is set, and from a bundled image otherwise or when decoding
 * throws.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.screenWidth
import com.sinch.chat.sdk.extensions.tint
import com.sinch.chat.sdk.ui.util.LetterDrawable

abstract class AvatarMessageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Always the wrapper's first child, placed before the content view.
     */
    val avatarImageView: ShapeableImageView

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        margins(left = 24.dpToPx, right = 24.dpToPx)

        avatarImageView = ShapeableImageView(context).apply {
            layoutParams = LayoutParams(30.dpToPx, 30.dpToPx).apply { marginEnd = 10.dpToPx }
            scaleType = ImageView.ScaleType.CENTER
            // The corner radius is half the 30dp width, so the image is clipped to a circle.
            shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(this.layoutParams.width / 2f).build()
        }

        val messageWrapper = object : LinearLayout(context) {
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                val screenSize: Int = screenWidth

                // Uses the full screen width, not the parent's measure spec. Margins come from
                // this row's own layout params and count as 0 when those are not
                // MarginLayoutParams.
                val widthExcludingMargin: Int = screenSize - ((this@AvatarMessageView.layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0)
                val widthExcludingMarginAndPadding: Int = widthExcludingMargin - ((this@AvatarMessageView.layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0)
                // Content takes at most 80% of the width left after the margins
                val finalWidth = (widthExcludingMarginAndPadding * 0.8f).toInt()
                // AT_MOST lets the content be narrower than the cap. For example, a 1080px screen
                // with 63px margins on each side leaves 954px, which is capped at 763px.
                super.onMeasure(MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.AT_MOST), heightMeasureSpec)
            }
        }

        messageWrapper.gravity = Gravity.CENTER
        messageWrapper.addView(avatarImageView)
        // Called from the superclass constructor, so implementations run before the subclass's own
        // property initializers and must not depend on them.
        messageWrapper.addView(createContentView())
        // Keeps the avatar-then-content order even in right-to-left locales.
        messageWrapper.layoutDirection = LAYOUT_DIRECTION_LTR
        addView(messageWrapper)
    }

    abstract fun createContentView(): View

    fun setAvatarVisibility(visible: Boolean) {
        avatarImageView.visibility = if (visible) VISIBLE else GONE
    }

    fun setAvatarLetterOrDefault(senderName: String?) {
        setAvatarVisibility(true)
        // Null, empty or blank names give no letter, so control falls through to the icon or the
        // default image.
        val firstLetter: Char? = senderName?.let { if (it.isNotBlank() && it.isNotEmpty()) it.first() else null }
        firstLetter?.let {
            // A configured bot icon takes priority over the letter.
            if (SinchUI.botIconImage == null) {
                avatarImageView.apply {
                    background = ColorDrawable(ContextCompat.getColor(this@AvatarMessageView.context, R.color.sinch_sdk_brand_primary))
                    setImageDrawable(LetterDrawable(it, 20f, typeface = ResourcesCompat.getFont(this@AvatarMessageView.context, SinchUI.chatTextFont ?: R.font.roboto)!!))
                }
                return
            }
        }

        SinchUI.botIconImage?.let {
            try {
                val decodedByte = Base64.decode(prepareBase64ImageToDecoding(it), Base64.DEFAULT)
                avatarImageView.setImageBitmap(BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size))
                // Returns early so the default image, tint and background below are not applied.
                return
            } catch (exception: Exception) {
                // Falls back to the default bot icon below
            }
        }
        // Reached when neither a letter nor an icon applies, or decoding throws.
        avatarImageView.setImageResource(R.drawable.sinch_sdk_chat_bot)
        avatarImageView.tint(R.color.sinch_sdk_input_text_fill)

        // Set on every fallback path, replacing any colour left over from an earlier letter
        // avatar.
        avatarImageView.background = ColorDrawable(ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color))
    }
}
