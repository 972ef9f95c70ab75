/*
 * Builds and shows a cancelable dialog for a location message: a static map preview with a marker,
 * the message title, a button that opens the point in an external map app, and a dismiss button,
 * all inside a rounded, scrollable card. onCreate builds every view in code and nests them, with
 * the map, text block and dismiss button in one vertical column and a close icon layered over its
 * top end. It then sets the card as the content view and calls setupUI. setupUI reads the message,
 * fills in the texts, stores the coordinates and centers the map through addLocation. The location
 * button's click handler reads those stored coordinates, so setupUI must run before any click,
 * which calling it at the end of onCreate ensures.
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
import android.widget.FrameLayout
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
import com.sinch.conversationapi.type.Coordinates
import com.sinch.conversationapi.type.LocationMessage

import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * The message is typed Any, but setupUI casts it to LocationMessage when the dialog is created, so
 * callers must pass a LocationMessage.
 */
class InAppLocationDialog(
    val appContext: Context,
    val message: Any
) : Dialog(appContext) {

    init {
        // A cancelable dialog can be dismissed with the back key, in addition to the two dismiss
        // controls wired below.
        setCancelable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, which happens at the end of
        // this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background means only the card's rounded 12dp outline is visible,
        // not the dialog's default rectangle.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // osmdroid's global configuration sends the app's package name as the user agent on tile
        // requests, so it is set before the tile provider is attached.
        mapView = MapView(context).also { mapView ->
            Configuration.getInstance().userAgentValue =
                mapView.context.packageName
            val mProvider = MapTileProviderBasic(mapView.context)
            mapView.tileProvider = mProvider
            // Disabling touch, multitouch and the zoom buttons turns the map into a fixed preview,
            // so drags go to the surrounding ScrollView instead of panning.
            mapView.setMultiTouchControls(false)
            mapView.isEnabled = false
            mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)

        }

        titleTextMessage = AppCompatTextView(context).also { textView ->
            textView.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = 8.dpToPx
                    marginStart = 16.dpToPx
                    marginEnd = 16.dpToPx
                    topMargin = 24.dpToPx

                }

            textView.typeface(SinchUI.chatTextFont ?: R.font.roboto)
            textView.textSize = 20F
            // Linkify.ALL makes any URL, email address, phone number or map address in the title
            // tappable, and the text stays selectable for copying.
            textView.autoLinkMask = Linkify.ALL
            textView.setTextIsSelectable(true)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.sinch_sdk_general_text_color))
        }

        // The button is only instantiated here; its layout, style and click handler are set
        // further down, before it is added to the column.
        closeButton = Button(context)


        locationMessageButton = Button(context).also { button ->
            button.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = 32.dpToPx
                    marginStart = 32.dpToPx
                    marginEnd = 32.dpToPx
                    bottomMargin = 16.dpToPx

                }
            button.typeface(SinchUI.chatTextFont ?: R.font.roboto)
            button.textAlignment = View.TEXT_ALIGNMENT_CENTER
            button.isAllCaps = true
            button.padding()
            // A 10dp rounded shape filled with the SDK background color replaces the platform
            // button background.
            button.background = MaterialShapeDrawable().also { shapePathModel ->
                shapePathModel.shapeAppearanceModel = ShapeAppearanceModel()
                    .toBuilder()
                    .setAllCornerSizes(10.dpToPx.toFloat())
                    .build()
                shapePathModel.fillColor =
                    ColorStateList.valueOf(ContextCompat.getColor(button.context, R.color.sinch_sdk_background))
            }
            // Puts the location icon at the start side of the button text, with no other compound
            // drawables.
            button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sinch_sdk_ic_location, 0, 0, 0)
            button.setTextColor(ContextCompat.getColor(button.context, R.color.sinch_sdk_general_text_color))

            button.setOnClickListener {

                // For example, latitude 52.5 and longitude 13.4 give "geo:52.5,13.4?q=52.5,13.4";
                // the q part asks the map app to mark that point, not just center on it.
                val uri = "geo:${coordinates.latitude},${coordinates.longitude}" +
                        "?q=${coordinates.latitude},${coordinates.longitude}"

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                // If no installed app can handle geo: URIs, the exception is swallowed, so tapping
                // the button does nothing.
                try {
                    button.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles it.
                }
            }
        }




        // Groups the title above the location button, with a 24dp gap below the map.
        textContainerView = LinearLayout(context).also { linearLayout ->

            linearLayout.orientation = LinearLayout.VERTICAL
            linearLayout.layoutParams =  LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = 24.dpToPx
            }

            linearLayout.addView(titleTextMessage)
            linearLayout.addView(locationMessageButton)
        }



        // Holds the map at a fixed 200dp height across the full width of the card.
        mapMessageView = FrameLayout(context).also { frameLayout ->

            frameLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                200.dpToPx
            )

            frameLayout.setBackgroundColor(
                ContextCompat.getColor(frameLayout.context, R.color.design_default_color_primary)
            )
            // Uses the rounded, incoming-message colored shape from createMessageTextBackground as
            // the map container's background.
            frameLayout.background = createMessageTextBackground(
                true
            )

            frameLayout.removeAllViews()

            frameLayout.addView(mapView)
        }


        closeButton.also { button ->
            button.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    36.dpToPx
                ).apply {
                    bottomMargin = 32.dpToPx
                    marginStart = 32.dpToPx
                    marginEnd = 32.dpToPx

                }
            button.typeface(SinchUI.chatTextFont ?: R.font.roboto)
            button.textAlignment = View.TEXT_ALIGNMENT_CENTER
            button.setTextColor(ContextCompat.getColor(button.context, R.color.sinch_sdk_button_text_color))
            button.isAllCaps = true
            button.padding()
            button.background = MaterialShapeDrawable().also { shapePathModel ->
                shapePathModel.shapeAppearanceModel = ShapeAppearanceModel()
                    .toBuilder()
                    .setAllCornerSizes(10.dpToPx.toFloat())
                    .build()
                shapePathModel.fillColor =
                    ColorStateList.valueOf(ContextCompat.getColor(button.context, R.color.sinch_sdk_background))
            }
            button.setTextColor(ContextCompat.getColor(button.context, R.color.sinch_sdk_general_text_color))
            // The bottom button only dismisses the dialog; it takes no action on the location.
            button.text = button.context.getString(R.string.sinch_sdk_dialog_maybe_later)
            button.setOnClickListener {
                dismiss()
            }
        }

        // Sets the vertical order of the card's content: map on top, then the text block, then the
        // dismiss button.
        locationMessageView = LinearLayout(context).also { linearLayout ->
            linearLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            linearLayout.orientation = LinearLayout.VERTICAL
            linearLayout.addView(mapMessageView)
            linearLayout.addView(textContainerView)
            linearLayout.addView(closeButton)
        }


        // The close icon is set as the view's background rather than its image, so the 16px
        // padding adds to the tap area.
        closeDialogImageView = ImageView(context).also { imageView ->
            imageView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
            }
            imageView.padding(16, 16, 16, 16)
            imageView.background = ContextCompat.getDrawable(imageView.context, R.drawable.sinch_sdk_ic_close)
            imageView.setOnClickListener {
                dismiss()
            }
        }

        // An end-aligned row with 8dp top and end margins places the close icon near the card's
        // top-right corner (top-left in RTL).
        closeDialogLinearLayout = LinearLayout(context).also { linearLayout ->
            linearLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = 8.dpToPx
                marginEnd = 8.dpToPx
            }
            linearLayout.gravity = Gravity.END
            linearLayout.addView(closeDialogImageView)
        }


        // Children of a FrameLayout are stacked, so the close-icon row, added second, is drawn
        // over the top of the content column and the map.
        closeDialogFrameLayout = FrameLayout(context).also { frameLayout ->
            frameLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            frameLayout.addView(locationMessageView)
            frameLayout.addView(closeDialogLinearLayout)

        }

        // The card gives 12dp rounded corners, and the inner ScrollView lets the content scroll
        // when the screen is too short to show all of it.
        locationCardMessageView = CardView(context).also { cardView ->
            cardView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            cardView.radius = 12.dpToPx.toFloat()
            cardView.addView(
                ScrollView(context).also { scrollView ->
                    scrollView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    scrollView.addView(closeDialogFrameLayout)
                }
            )

        }

        // Every view must already be assigned before setupUI runs, because it writes into the
        // title, button and map.
        setContentView(locationCardMessageView)
        setupUI()
    }

    /**
     * These lateinit views are assigned only in onCreate; touching them before the dialog is
     * created throws UninitializedPropertyAccessException.
     */
    private lateinit var textContainerView: LinearLayout
    private lateinit var mapMessageView: FrameLayout
    private lateinit var closeButton: Button
    private lateinit var titleTextMessage: AppCompatTextView
    private lateinit var locationMessageButton: Button
    private lateinit var locationMessageView: LinearLayout
    private lateinit var closeDialogImageView: ImageView
    private lateinit var closeDialogLinearLayout: LinearLayout
    private lateinit var mapView: MapView
    private lateinit var closeDialogFrameLayout: FrameLayout
    /**
     * Set by setupUI and read later by the location button's click listener to build the geo URI.
     */
    private lateinit var coordinates: Coordinates
    private lateinit var locationCardMessageView: CardView


    /**
     * Converts the coordinates to a GeoPoint, then centers the map on it at zoom level 18. Each
     * call adds another marker overlay; the only caller is setupUI, which runs once per onCreate.
     */
    private fun addLocation(coordinates: Coordinates) {
        // Center on the given coordinates
        val point = GeoPoint(
            coordinates.latitude.toDouble(),
            coordinates.longitude.toDouble()
        )
        mapView.controller.setCenter(point)
        mapView.controller.setZoom(18)
        // Show where it is
        val marker = Marker(mapView)
        marker.position = point
        // An anchor of (0.5, 1.0) places the marker icon's bottom-center on the point, so the tip
        // of the pin marks the location.
        marker.setAnchor(0.5f, 1.0f)
        mapView.overlays.add(marker)
    }


    /**
     * Returns a background drawable for the message text which vary depending on the kind of message.
     */
    private fun createMessageTextBackground(incomingMessage: Boolean): Drawable {
        val shapePathModel = MaterialShapeDrawable()
        val topLeft = 12.dpToPx.toFloat()
        val topRight = 12.dpToPx.toFloat()
        val bottomLeft = 12.dpToPx.toFloat()
        val bottomRight = 12.dpToPx.toFloat()


        shapePathModel.shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setTopLeftCornerSize(topLeft)
            .setTopRightCornerSize(topRight)
            .setBottomLeftCornerSize(bottomLeft)
            .setBottomRightCornerSize(bottomRight)
            .build()

        val colorRes = if (incomingMessage) {
            R.color.sinch_sdk_incoming_message_background
        } else {
            R.color.sinch_sdk_brand_secondary
        }


        shapePathModel.fillColor = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
        return shapePathModel
    }


    /**
     * Copies the title and label from the LocationMessage into the views, then stores the
     * coordinates and plots them, so both the map and the button use the same point.
     */
    private fun setupUI() {
        val locationMessage = message as LocationMessage
        titleTextMessage.text = locationMessage.title
        locationMessageButton.text = locationMessage.label
        coordinates = locationMessage.coordinates
        addLocation(coordinates)

    }

}
