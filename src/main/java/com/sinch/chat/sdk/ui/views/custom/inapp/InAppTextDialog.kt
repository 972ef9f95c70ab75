/*
 * Shows one text message in a non-cancelable dialog. Its rounded card holds, from top to bottom, a
 * close icon, the selectable message text and a full-width close button, all inside a scroll view.
 * onCreate builds the tree in code and calls setContentView, then setupUI copies the message text
 * into the text view. Only the two close controls dismiss it. The constructor's message must be a
 * TextMessage, because the cast in setupUI throws on the first show otherwise.
 */
package com.sinch.chat.sdk.ui.views.custom.inapp

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.util.Linkify
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.conversationapi.type.TextMessage

class InAppTextDialog(val appContext: Context, val message: Any) : Dialog(appContext) {

    /**
     * These views are assigned only in onCreate, so reading one before the first show() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var messageTextView: AppCompatTextView
    private lateinit var closeDialogImageView: ImageView
    private lateinit var closeButton: Button
    private lateinit var textCardMessageView: CardView
    private lateinit var textContainerView: LinearLayout

    init {
        // Not cancelable, so neither Back nor a tap outside closes the dialog; the close icon and
        // the close button are the only ways out.
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates dialog UI
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background hides the default dialog frame so the card's 12dp
        // rounded corners show; the no-title feature must be requested before setContentView.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        messageTextView = AppCompatTextView(context).also {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // With the container's 8dp padding these margins place the text 32dp from the card
            // edges (24 + 8); the close button sits 40dp in (32 + 8).
            params.marginStart = 24.dpToPx
            params.marginEnd = 24.dpToPx
            it.layoutParams = params
            val font = SinchUI.chatTextFont ?: R.font.roboto
            it.typeface(font)
            it.textSize = 14f
            it.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            // The auto-link mask takes effect when text is assigned, so it must be in place before
            // setupUI sets the message; matching kinds of text then become tappable links.
            it.autoLinkMask = (Linkify.ALL)
            it.setTextIsSelectable(true)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.sinch_sdk_general_text_color))
        }

        // The icon is added first to the column and uses end gravity so it sits at the top-end;
        // its 32dp bottom margin separates it from the text.
        closeDialogImageView = ImageView(context).also {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.END
            params.bottomMargin = 32.dpToPx
            params.marginEnd = 8.dpToPx
            params.topMargin = 8.dpToPx
            it.layoutParams = params
            it.background = ContextCompat.getDrawable(it.context, R.drawable.sinch_sdk_ic_close)
            it.setOnClickListener {
                dismiss()
            }
        }

        closeButton = Button(context).also {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 36.dpToPx)
            params.bottomMargin = 8.dpToPx
            // The 48dp top margin spaces the button away from the message; it is 36dp tall with a
            // 10dp-cornered MaterialShapeDrawable background.
            params.topMargin = 48.dpToPx
            params.marginStart = 32.dpToPx
            params.marginEnd = 32.dpToPx
            it.layoutParams = params
            val font = SinchUI.chatTextFont ?: R.font.roboto
            it.typeface(font)
            it.textAlignment = View.TEXT_ALIGNMENT_CENTER
            // The second setTextColor call below replaces this one, so the label shows the general
            // text color.
            it.setTextColor(ContextCompat.getColor(it.context, R.color.sinch_sdk_button_text_color))
            it.isAllCaps = true
            it.padding()
            val backgroundDrawable = MaterialShapeDrawable()
            backgroundDrawable.shapeAppearanceModel = ShapeAppearanceModel()
                .toBuilder()
                .setAllCornerSizes(10.dpToPx.toFloat())
                .build()
            backgroundDrawable.fillColor = ColorStateList.valueOf(ContextCompat.getColor(it.context, R.color.sinch_sdk_background))
            it.background = backgroundDrawable
            it.setTextColor(ContextCompat.getColor(it.context, R.color.sinch_sdk_general_text_color))
            it.text = it.context.getString(R.string.sinch_sdk_dialog_close_title)
            it.setOnClickListener {
                dismiss()
            }
        }

        textContainerView = LinearLayout(context).also {
            it.orientation = LinearLayout.VERTICAL
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // An 8dp padding on every side surrounds the three stacked children.
            it.padding(left = 8.dpToPx, top = 8.dpToPx, right = 8.dpToPx, bottom = 8.dpToPx)
            it.layoutParams = params
            it.addView(closeDialogImageView)
            it.addView(messageTextView)
            it.addView(closeButton)
        }

        // A long message scrolls inside the card together with the close controls instead of
        // stretching the dialog.
        val scrollView = ScrollView(context).also {
            it.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.addView(textContainerView)
        }

        textCardMessageView = CardView(context).also {
            it.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.radius = 12.dpToPx.toFloat()
            it.addView(scrollView)
        }
        setContentView(textCardMessageView)
        setupUI()
    }

    private fun setupUI() {
        // This runs after setContentView, so messageTextView exists; any message that is not a
        // TextMessage throws ClassCastException here.
        messageTextView.text = (message as TextMessage).text
    }
}
