/*
 * Shows one media message in a cancelable dialog. onCreate builds the whole view tree in code,
 * passes it to setContentView, and then asks Coil to load the message URL into the image view. The
 * tree is a rounded card holding a scroll view, which stacks the image area (with a close row laid
 * over it), a text block and a full-width close button. Every view field is lateinit and is
 * assigned only in onCreate, so loadImage works only after the dialog has been created. The
 * constructor's message must be a MediaMessage, or the casts throw.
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.compoundDrawable
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.conversationapi.type.MediaMessage

/**
 * message is held as Any and is cast to MediaMessage only when an image is loaded, so a wrong type
 * fails when the dialog is first shown, not at construction.
 */
class InAppMediaDialog(
    val appContext: Context,
    val message: Any
) : Dialog(appContext) {

    /**
     * These views are assigned in onCreate, which Dialog runs on the first show(); reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var imageView: ShapeableImageView
    private lateinit var imagePlaceholder: AppCompatTextView
    private lateinit var loadingStatusLayout: LinearLayout
    private lateinit var closeDialogFrameLayout: FrameLayout
    private lateinit var closeDialogImageView: ImageView
    private lateinit var closeDialogLinearLayout: LinearLayout
    private lateinit var imageMessageView: FrameLayout
    private lateinit var mediaCardMessageView: CardView
    private lateinit var messageTextView: AppCompatTextView
    private lateinit var closeButton: Button
    private lateinit var textContainerView: LinearLayout
    private lateinit var imageDescriptionMessageView: LinearLayout


    init {
        // Cancelable, so the Back key also dismisses the dialog, in addition to the close icon and
        // the close button.
        setCancelable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates dialog UI
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background removes the default dialog frame so only the card's 12dp
        // rounded corners show; the no-title request above has to come before setContentView,
        // which runs only after the tree is built.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        imageView = ShapeableImageView(context).also {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The minimum width keeps the image area at least 180dp wide while the bitmap is still
            // absent, and CENTER_CROP fills the bounds by cropping whatever overflows.
            it.minimumWidth = 180.dpToPx
            it.layoutParams = params
            it.scaleType = ImageView.ScaleType.CENTER_CROP
        }

        // A centered caption with the placeholder icon above it; loadImage sets it to GONE as soon
        // as it enqueues a request.
        imagePlaceholder = AppCompatTextView(context).also {
            it.textSize = 10f
            val font = SinchUI.chatTextFont ?: R.font.roboto
            it.typeface(font)
            it.textAlignment = View.TEXT_ALIGNMENT_CENTER
            it.setTextColor(ContextCompat.getColor(it.context, R.color.sinch_sdk_general_text_color))
            it.compoundDrawable(top = R.drawable.sinch_sdk_image_placeholder)
            it.compoundDrawablePadding = 12.dpToPx
            it.padding(left = 20.dpToPx, right = 20.dpToPx)
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER
            it.layoutParams = params
        }

        messageTextView = AppCompatTextView(context).also {
            it.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val font = SinchUI.chatTextFont ?: R.font.roboto
            it.typeface(font)
            it.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            it.autoLinkMask = (Linkify.ALL)
            it.setTextIsSelectable(true)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.sinch_sdk_general_text_color))
        }

        textContainerView = LinearLayout(context).also {
            it.orientation = LinearLayout.VERTICAL
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.padding(left = 8.dpToPx, top = 8.dpToPx, right = 8.dpToPx, bottom = 8.dpToPx)
            it.layoutParams = params
            it.addView(messageTextView)
        }


        // An empty 30dp square pinned 10dp in from the top-start corner of the image frame.
        loadingStatusLayout = LinearLayout(context).also {
            val params = FrameLayout.LayoutParams(
                30.dpToPx,
                30.dpToPx
            )
            params.gravity = Gravity.START or Gravity.TOP
            params.leftMargin = 10.dpToPx
            params.topMargin = 10.dpToPx
            it.layoutParams = params
        }

        // FrameLayout draws its children in the order they are added, so the placeholder and the
        // loading box are drawn on top of the image.
        imageMessageView = FrameLayout(context).also {
            it.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.removeAllViews()
            it.addView(imageView)
            it.addView(imagePlaceholder)
            it.addView(loadingStatusLayout)
        }

        closeDialogImageView = ImageView(context).also {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // End gravity inside the row below puts the close icon at the top-end corner of the
            // image; tapping it dismisses the dialog.
            params.gravity = Gravity.END
            it.padding(16, 16, 16, 16)
            it.layoutParams = params
            it.background = ContextCompat.getDrawable(it.context, R.drawable.sinch_sdk_ic_close)
            it.setOnClickListener {
                dismiss()
            }
        }

        // A full-width row with 8dp top and end margins, so the icon sits 8dp in from the card's
        // top-end edges.
        closeDialogLinearLayout = LinearLayout(context).also {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = 8.dpToPx
            params.marginEnd = 8.dpToPx
            it.layoutParams = params
            it.gravity = Gravity.END
            it.addView(closeDialogImageView)
        }

        // Both children share one FrameLayout, so the close row overlaps the image instead of
        // taking a line of its own.
        closeDialogFrameLayout = FrameLayout(context).also {
            it.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.addView(imageMessageView)
            it.addView(closeDialogLinearLayout)
        }

        // The button is 36dp tall, inset 32dp on each side with 24dp below it, and sits on a
        // MaterialShapeDrawable with 10dp corners and the SDK background fill.
        closeButton = Button(context).also {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                36.dpToPx
            )
            params.bottomMargin = 24.dpToPx
            params.marginStart = 32.dpToPx
            params.marginEnd = 32.dpToPx
            it.layoutParams = params
            val font = SinchUI.chatTextFont ?: R.font.roboto
            it.typeface(font)
            it.textAlignment = View.TEXT_ALIGNMENT_CENTER
            // The second setTextColor call further down replaces this one, so the label ends up in
            // the general text color.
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

        // Vertical order inside the scroll view: the image with its close row, then the text
        // block, then the close button.
        imageDescriptionMessageView = LinearLayout(context).also {
            it.orientation = LinearLayout.VERTICAL
            it.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.addView(closeDialogFrameLayout)
            it.addView(textContainerView)
            it.addView(closeButton)
        }

        // A tall image plus text scrolls inside the card rather than growing beyond the window.
        val scrollView = ScrollView(context).also {
            it.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.addView(imageDescriptionMessageView)
        }

        mediaCardMessageView = CardView(context).also {
            it.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.radius = 12.dpToPx.toFloat()
            // A tap on any part of the card whose child doesn't take the click enqueues the same
            // URL again; each tap starts a new request.
            it.setOnClickListener {
                loadImage(img = (message as MediaMessage).url)
            }
            it.addView(scrollView)
        }
        // The content view is set only once the whole tree exists; setupUI then starts the first
        // image load.
        setContentView(mediaCardMessageView)
        setupUI()
    }

    private fun setupUI() {
        // This throws ClassCastException here, on the first show, when message is not a
        // MediaMessage.
        loadImage(img = (message as MediaMessage).url)
    }

    /**
     * Builds a Coil request with the URL as its data and imageView as its target; enqueue returns
     * at once while the fetch and decode run in the background.
     */
    private fun loadImage(img: String) {
        val imagePlaceholder = imagePlaceholder
        // Coil's shared loader for this context.
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(img)
            .target(imageView)
            .build()
        imageLoader.enqueue(request)
        // Visibility is switched right away, before the bitmap arrives, so until then the area
        // shows whatever imageView already holds, which is nothing on the first call.
        imagePlaceholder.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        // This redraw covers only the visibility change; Coil's target sets the drawable itself
        // once loading finishes.
        imageView.invalidate()
    }
}
