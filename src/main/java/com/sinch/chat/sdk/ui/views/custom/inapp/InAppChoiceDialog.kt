/*
 * Shows a choice message as a modal card with a close icon, the message text, one button per entry
 * in the choice list and a bottom "maybe later" button. onCreate builds the fixed views once and
 * stores them in lateinit fields, then calls setupUI, which reads the message and adds the
 * buttons. Everything sits in one vertical container inside a ScrollView, so long lists scroll.
 * Location, call and URL choices hand off to another app through an implicit Intent, while the
 * close icon and the bottom button only dismiss the dialog.
 */
package com.sinch.chat.sdk.ui.views.custom.inapp

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.getDpToPx
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.extensions.padding
import com.sinch.conversationapi.type.Choice
import com.sinch.conversationapi.type.ChoiceMessage

@Suppress("DEPRECATION")
class InAppChoiceDialog(val appContext: Context, val message: Any): Dialog(appContext) {

    init {
        // Lets the back key cancel the dialog.
        setCancelable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, which happens at the end of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window lets only the rounded container background from
        // createMessageTextBackground show.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val scrollView = ScrollView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        // autoLinkMask ALL turns web addresses, emails and phone numbers in the title into
        // tappable links, and the text stays selectable.
        titleTextMessage = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = getDpToPx(32)
                topMargin = getDpToPx(64)
                marginStart = getDpToPx(24)
                marginEnd = getDpToPx(24)
            }
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            textSize = 20f
            autoLinkMask = Linkify.ALL
            setTextIsSelectable(true)
            setTextColor(
                ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color)
            )
        }

        // Styled the same as each choice button but with a fixed 36dp height and a larger bottom
        // margin.
        closeButton = Button(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getDpToPx(36)
            ).apply {
                bottomMargin = getDpToPx(32)
                marginStart = getDpToPx(32)
                marginEnd = getDpToPx(32)
            }
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextColor(
                ContextCompat.getColor(context, R.color.sinch_sdk_button_text_color)
            )
            isAllCaps = true

            padding()
            background = MaterialShapeDrawable().apply {
                shapeAppearanceModel = ShapeAppearanceModel()
                    .toBuilder()
                    .setAllCornerSizes(getDpToPx(10).toFloat())
                    .build()
                fillColor = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.sinch_sdk_background)
                )
            }
            // Replaces the button text color set a few lines above, so the general text color is
            // what shows.
            setTextColor(
                ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color)
            )
            text = context.getString(R.string.sinch_sdk_dialog_maybe_later)

            setOnClickListener {
                dismiss()
            }
        }

        // The icon is set as background, not image, so with WRAP_CONTENT its size follows the
        // drawable's own size; END gravity puts it at the right edge in a left-to-right layout.
        closeDialogImageView = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
                marginEnd = getDpToPx(8)
                topMargin = getDpToPx(8)
            }
            background = ContextCompat.getDrawable(context, R.drawable.sinch_sdk_ic_close)
            setOnClickListener {
                dismiss()
            }
        }

        // A vertical LinearLayout holding the close icon above the title; the copied LayoutParams
        // give full width and wrapped height.
        frameLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )

            addView(closeDialogImageView)
            addView(titleTextMessage)
        }

        // The single child of the ScrollView, which takes only one direct child, so the header,
        // choice buttons and close button all go in here with 8dp padding on every side.
        textContainerView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
            padding(
                getDpToPx(8),
                getDpToPx(8),
                getDpToPx(8),
                getDpToPx(8)
            )
        }

        scrollView.addView(textContainerView)
        setContentView(scrollView)
        // Runs last because setupUI reads the lateinit views assigned above.
        setupUI()
    }

    private fun setupUI() {
        // After this cast, message is smart-cast to ChoiceMessage for the rest of the method.
        val titleText = (message as ChoiceMessage).textMessage.text

        // Clearing first means a repeat call re-adds frameLayout and closeButton instead of
        // failing on a view that already has a parent.
        textContainerView.removeAllViews()
        textContainerView.addView(frameLayout)
        titleTextMessage.text = titleText

        message.choicesList.forEach { choice ->
            val button = Button(context)
            button.apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = getDpToPx(8)
                    marginStart = getDpToPx(32)
                    marginEnd = getDpToPx(32)
                }
                typeface(SinchUI.chatTextFont ?: R.font.roboto)
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                setTextColor(
                    ContextCompat.getColor(context, R.color.sinch_sdk_button_text_color)
                )
                isAllCaps = true

                padding()
                background = MaterialShapeDrawable().apply {
                    shapeAppearanceModel = ShapeAppearanceModel()
                        .toBuilder()
                        .setAllCornerSizes(getDpToPx(10).toFloat())
                        .build()
                    fillColor = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.sinch_sdk_background)
                    )
                }
                // Replaces the button text color set just above.
                setTextColor(
                    ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color)
                )

            }

            // A null entry skips the label and listener, but the empty button is still added
            // below.
            choice?.let {
                // TEXT_MESSAGE buttons get no click listener, and cases matched by else get
                // neither text nor listener.
                when (choice.choiceCase) {
                    Choice.ChoiceCase.TEXT_MESSAGE -> {
                        button.text = choice.textMessage.text
                    }
                    Choice.ChoiceCase.LOCATION_MESSAGE -> {
                        button.text = choice.locationMessage.title
                        button.setOnClickListener {
                            val lat = choice.locationMessage.coordinates.latitude
                            val long = choice.locationMessage.coordinates.longitude
                            // For latitude 59.5 and longitude 18.0 this builds
                            // "geo:59.5,18.0?q=59.5,18.0", the point followed by the same point as
                            // a query.
                            val strUri =
                                "geo:" + lat + "," + long + "?q=" + lat + "," + long
                            // If no app can handle the Intent, the exception is swallowed and the
                            // dialog stays open.
                            try {
                                context.startActivity(
                                    Intent(Intent.ACTION_VIEW, Uri.parse(strUri))
                                )
                            } catch (e: ActivityNotFoundException) {
                                // No installed app can show the place on a map.
                            }
                        }
                    }
                    Choice.ChoiceCase.CALL_MESSAGE -> {
                        button.text = choice.callMessage.title
                        button.setOnClickListener {
                            try {
                                // ACTION_DIAL only opens the dialer with the number filled in and
                                // places no call.
                                context.startActivity(
                                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + choice.callMessage.phoneNumber))
                                )
                            } catch (e: ActivityNotFoundException) {
                                // No installed app can dial on this device.
                            }
                        }
                    }
                    Choice.ChoiceCase.URL_MESSAGE -> {
                        button.text = choice.urlMessage.title
                        button.setOnClickListener {
                            try {
                                // Uri.parse does not check the address, so an address no app
                                // handles ends in the catch below.
                                context.startActivity(
                                    Intent(Intent.ACTION_VIEW, Uri.parse(choice.urlMessage.url))
                                )
                            } catch (e: ActivityNotFoundException) {
                                // No installed app can open this URL.
                            }
                        }
                    }
                    else -> {}
                }
            }

            textContainerView.addView(button)
        }

        // Added after the loop so it sits below all choice buttons.
        textContainerView.addView(closeButton)
        // Set after the children are added, and invalidate redraws the container with the new
        // background.
        textContainerView.background = createMessageTextBackground()
        textContainerView.invalidate()
    }

    private fun createMessageTextBackground(): Drawable {
        // Both radii are 12dp, so all four corners round equally; squareRadius is used only for
        // the bottom-left corner.
        val squareRadius = getDpToPx(12)
        val curRadius = getDpToPx(12)
        return MaterialShapeDrawable().apply {
            shapeAppearanceModel = ShapeAppearanceModel()
                .toBuilder()
                .setTopLeftCornerSize(curRadius.toFloat())
                .setTopRightCornerSize(curRadius.toFloat())
                .setBottomLeftCornerSize(squareRadius.toFloat())
                .setBottomRightCornerSize(curRadius.toFloat())
                .build()
            // Filled with the incoming-message background color.
            fillColor = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.sinch_sdk_incoming_message_background)
            )
        }
    }

    /**
     * Each of these is assigned in onCreate; reading one before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titleTextMessage: AppCompatTextView
    private lateinit var closeDialogImageView: ImageView
    private lateinit var frameLayout: LinearLayout
    private lateinit var textContainerView: LinearLayout
    private lateinit var closeButton: Button
}
