/*
 * Builds and shows a modal dialog for a card message: an image loaded with Coil, a bold title, a
 * description, one button per choice and a "maybe later" button that closes it. onCreate first
 * runs setupViews, which creates every view and nests them as CardView > ScrollView > FrameLayout
 * (content column plus a close-icon row). It then runs setupUI, which casts the message, fills in
 * the text, starts the image download and adds the children to the column. That order is required,
 * because setupUI reads lateinit views that only setupViews assigns. The flag
 * isImageLoadedSuccessfully is shared between the download listener and the placeholder's
 * tap-to-retry handler.
 */
package com.sinch.chat.sdk.ui.views.custom.inapp

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import coil.load
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.compoundDrawable
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.conversationapi.type.CardMessage
import com.sinch.conversationapi.type.Choice

/**
 * The message is typed Any, but setupUI casts it to CardMessage, so any other type throws
 * ClassCastException when the dialog is first created.
 */
internal class InAppCardDialog(
    val appContext: Context, val message: Any
) : Dialog(appContext) {

    /**
     * The ScrollView's single child; it stacks the content column and the close row in one frame.
     */
    private lateinit var closeDialogFrameLayout: FrameLayout
    /**
     * A vertical column that setupUI fills with the image, placeholder, title, description, choice
     * buttons and close button.
     */
    private lateinit var cardMessageContainerView: LinearLayout
    private lateinit var closeDialogImageView: ImageView
    private lateinit var closeDialogLinearLayout: LinearLayout
    private lateinit var imageView: ShapeableImageView
    private lateinit var loadingStatusLayout: LinearLayout
    /**
     * Shows download status text above the placeholder icon, and acts as the tap target for
     * retrying a failed load.
     */
    private lateinit var imagePlaceholder: AppCompatTextView
    private lateinit var titleTextMessage: AppCompatTextView
    private lateinit var descriptionTextMessage: AppCompatTextView
    private lateinit var mediaCardMessageView: CardView
    private lateinit var closeButton: Button

    /**
     * Set by the Coil listener and read by the placeholder click handler; it is false before the
     * first load and during every new attempt.
     */
    private var isImageLoadedSuccessfully = false

    init {
        // Lets the back key cancel the dialog as well as the close controls.
        setCancelable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupUI depends on the views built here, so the two calls must stay in this order.
        setupViews()
        setupUI()
    }

    private fun setupViews() {
        // This must run before setContentView at the end of this method, otherwise the window
        // feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window means only the rounded CardView is visible, not a rectangular
        // dialog frame behind it.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        imageView = ShapeableImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Fills the full card width, cropping the image rather than letterboxing it.
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

        imagePlaceholder = AppCompatTextView(context).apply {
            textSize = 10.0f
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color))
            compoundDrawable(top = R.drawable.sinch_sdk_image_placeholder)
            compoundDrawablePadding = 12.dpToPx
            padding(left = 20.dpToPx, right = 20.dpToPx)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }

        // The 24dp top margin separates the title from the image or placeholder above it; Linkify
        // turns URLs, emails and phone numbers in the text into links.
        titleTextMessage = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = 8.dpToPx
                topMargin = 24.dpToPx
                marginStart = 16.dpToPx
                marginEnd = 16.dpToPx
            }
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            autoLinkMask = Linkify.ALL
            // Reads the typeface set just above and adds bold to it, so the custom font family
            // survives; swapping these two lines would lose the font.
            setTypeface(typeface, Typeface.BOLD)
            textSize = 20f
            setTextIsSelectable(true)
            setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color))
        }

        // A fixed 36dp height with rounded 10dp corners, styled like the choice buttons so it sits
        // as the last row.
        closeButton = Button(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 36.dpToPx
            ).apply {
                bottomMargin = 32.dpToPx
                marginStart = 24.dpToPx
                marginEnd = 24.dpToPx
            }
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_button_text_color))
            isAllCaps = true
            padding()
            background = MaterialShapeDrawable().apply {
                shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setAllCornerSizes(10.dpToPx.toFloat()).build()
                fillColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.sinch_sdk_background))
            }
            // This runs after the button text colour at 123, so the general text colour is the one
            // that is shown.
            setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color))
            text = context.getString(R.string.sinch_sdk_dialog_maybe_later)
            // Closes without acting on any choice.
            setOnClickListener { dismiss() }
        }

        descriptionTextMessage = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = 48.dpToPx
                marginStart = 16.dpToPx
                marginEnd = 16.dpToPx
            }
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            autoLinkMask = Linkify.ALL
            setTextIsSelectable(true)
            setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color))
        }

        cardMessageContainerView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }

        closeDialogImageView = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
                bottomMargin = 32.dpToPx
                marginEnd = 8.dpToPx
                topMargin = 8.dpToPx
            }
            background = ContextCompat.getDrawable(context, R.drawable.sinch_sdk_ic_close)
            setOnClickListener {
                dismiss()
            }
        }

        // This instance is the one placed in the close row below; tapping it dismisses the dialog.
        closeDialogImageView = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
            }
            padding(16, 16, 16, 16)
            background = ContextCompat.getDrawable(context, R.drawable.sinch_sdk_ic_close)
            setOnClickListener {
                dismiss()
            }
        }

        // Gravity END pushes the single icon to the right edge of a full-width row.
        closeDialogLinearLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = 8.dpToPx
                marginEnd = 8.dpToPx
            }
            gravity = Gravity.END
            addView(closeDialogImageView)
        }

        // FrameLayout draws later children on top, so the close row, added second, overlays the
        // top right of the content column and its image.
        closeDialogFrameLayout = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            addView(cardMessageContainerView)
            addView(closeDialogLinearLayout)
        }

        // The 12dp radius gives the dialog its rounded corners.
        mediaCardMessageView = CardView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            radius = 12.dpToPx.toFloat()

            // Lets a tall card with many choices scroll inside the dialog. A ScrollView accepts
            // only one child, which is why the column and the close row share the frame.
            val scrollView = ScrollView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView(closeDialogFrameLayout)
            }

            addView(scrollView)
        }
        setContentView(mediaCardMessageView)
    }

    /**
     * Each call starts a Coil request on the image view. onStart resets the flag and shows the
     * "trying to download" text. onError swaps in the failure text and keeps the placeholder
     * visible so it can be tapped. onSuccess hides the placeholder and sets the flag.
     */
    private fun loadImage(url: String) {
        imageView.load(url) {
            listener(
                onStart = {
                    isImageLoadedSuccessfully = false
                    imagePlaceholder.visibility = View.VISIBLE
                    imagePlaceholder.text = context.getString(R.string.sinch_sdk_trying_to_download)
                },
                onCancel = {
                    Log.d("cancel", "cancel")
                },
                onError = { request, _ ->
                    Log.e("error", request.toString())
                    imagePlaceholder.text = context.getString(R.string.sinch_sdk_download_failed)
                    isImageLoadedSuccessfully = false
                    showError()
                },
                onSuccess = { _, _ ->
                    imagePlaceholder.visibility = View.GONE
                    isImageLoadedSuccessfully = true
                }
            )
        }
    }

    /**
     * Replaces whatever the status layout holds with a single error icon, and does nothing if that
     * layout has not been assigned.
     */
    private fun showError() {
        if (!::loadingStatusLayout.isInitialized) return
        loadingStatusLayout.removeAllViews()
        val errorImageView = AppCompatImageView(context).apply {
            setImageResource(R.drawable.sinch_sdk_ic_error)
        }
        loadingStatusLayout.addView(errorImageView)
    }

    /**
     * Runs once the views exist. It binds the card's text and image URL, wires retry on the
     * placeholder, then rebuilds the column's children in display order.
     */
    private fun setupUI() {
        val cardMessage = this.message as CardMessage
        titleTextMessage.text = cardMessage.title
        descriptionTextMessage.text = cardMessage.description
        // Starts the download at once, so the placeholder shows its status text while the dialog
        // opens.
        loadImage(cardMessage.mediaMessage.url)

        // Tapping the placeholder retries a failed download
        imagePlaceholder.setOnClickListener {
            // The flag is also false while a load is in progress, so a tap during a download
            // starts the request again.
            if (!isImageLoadedSuccessfully) {
                loadImage(cardMessage.mediaMessage.url)
            }
        }

        // An empty listener makes the image clickable, so taps on it are consumed by the image and
        // trigger nothing.
        imageView.setOnClickListener { }

        cardMessageContainerView.apply {
            // Clears earlier children first; adding a view that already has a parent would throw
            // if this ran twice.
            removeAllViews()
            addView(imageView)
            addView(imagePlaceholder)
            addView(titleTextMessage)
            addView(descriptionTextMessage)

            // Adds one button per choice in list order, placed between the description and the
            // close button. An empty list leaves only the close button.
            for (it in cardMessage.choicesList) {
                val button = Button(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomMargin = 8.dpToPx
                        marginStart = 24.dpToPx
                        marginEnd = 24.dpToPx
                    }
                    typeface(SinchUI.chatTextFont ?: R.font.roboto)
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_button_text_color))
                    isAllCaps = true
                    background = MaterialShapeDrawable().apply {
                        shapeAppearanceModel = ShapeAppearanceModel.Builder()
                            .setAllCornerSizes(10.dpToPx.toFloat()).build()
                        fillColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.sinch_sdk_background))
                    }
                    setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color))
                }
                // A null choice or any unlisted case falls to else, so its button is still added
                // but has no text and no click action.
                when (it?.choiceCase) {
                    Choice.ChoiceCase.TEXT_MESSAGE -> {
                        // A text choice only labels its button; no listener is set, so tapping it
                        // does nothing.
                        button.text = it.textMessage.text
                    }
                    Choice.ChoiceCase.CALL_MESSAGE -> {
                        button.text = it.callMessage.title
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call, so no call permission is needed.
                        button.setOnClickListener { _ ->
                            val intent = Intent(
                                Intent.ACTION_DIAL, Uri.parse("tel:${it.callMessage.phoneNumber}")
                            )
                            try {
                                context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // No installed app can dial on this device.
                            }
                        }
                    }
                    Choice.ChoiceCase.LOCATION_MESSAGE -> {
                        button.text = it.locationMessage.title
                        button.setOnClickListener { _ ->
                            val latitude = it.locationMessage.coordinates.latitude
                            val longitude = it.locationMessage.coordinates.longitude
                            // For example, latitude 59.33 and longitude 18.06 give
                            // "geo:59.33,18.06?q=59.33,18.06". The q part asks the map app to drop
                            // a pin at that spot.
                            val gmmIntentUri =
                                Uri.parse("geo:${latitude},${longitude}?q=${latitude},${longitude}")

                            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                            try {
                                context.startActivity(mapIntent)
                            } catch (e: ActivityNotFoundException) {
                                // No installed app can show the place on a map.
                            }
                        }
                    }
                    Choice.ChoiceCase.URL_MESSAGE -> {
                        button.text = it.urlMessage.title
                        button.setOnClickListener { _ ->
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.urlMessage.url))
                            try {
                                context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // No installed app can open this URL.
                            }
                        }
                    }
                    else -> {}
                }
                // Every choice gets a button, including those that match no case.
                addView(button)
            }
            // The close button is added last, so it always sits below all the choices.
            addView(closeButton)
        }
    }
}
