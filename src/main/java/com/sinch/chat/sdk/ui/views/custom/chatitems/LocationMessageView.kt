/*
 * Shows a chat message that carries a map location: a still osmdroid map with a pin, a title, a
 * button labelled with the place, and a row with the time and delivery status, all inside a
 * rounded card next to the avatar from AvatarMessageView. createContentView builds the view tree
 * and keeps each part in a lateinit field. updateData fills those fields from a
 * SinchChatItem.LocationMessage and stores the coordinates. Both the map pin and the button
 * handler read those coordinates. A button tap goes through the SDK's optional advanced
 * locationMessageHandler first, which can either stop the event or let it go on to
 * showLocationDialog.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchLocationMessageHandlerModel
import com.sinch.chat.sdk.SinchMessageState
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.screenWidth
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.conversationapi.type.Coordinates
import com.sinch.chat.sdk.SinchAdvancedLocationMessageResult

import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

import org.threeten.bp.format.DateTimeFormatter

/**
 * Width of the avatar column, taken off the row width (the value the card and carousel rows use).
 */
private const val AVATAR_DIMENSION = 156

/**
 * A chat row for one location message; the view can be bound again with other items through
 * updateData.
 */
class LocationMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AvatarMessageView(context, attrs) {

    private lateinit var titleTextMessage: AppCompatTextView
    private lateinit var mapMessageView: FrameLayout
    private lateinit var mapView: MapView
    private lateinit var locationMessageButton: Button
    private lateinit var timeTextView: AppCompatTextView
    private lateinit var statusTextView: AppCompatTextView
    private lateinit var textContainerView: LinearLayout
    private lateinit var locationMessageView: LinearLayout
    private lateinit var locationCardMessageView: CardView
    /**
     * Set only by updateData; the click handler and showLocationDialog read it, so tapping before
     * the first bind would throw UninitializedPropertyAccessException.
     */
    private lateinit var coordinates: Coordinates

    /**
     * Time of the last accepted tap, used to ignore repeat taps. It starts at construction time,
     * so a tap within 500 ms of the view being built is also ignored.
     */
    private var clickDelayTime: Long = System.currentTimeMillis()

    /**
     * 12-hour clock with an AM/PM marker, e.g. a delivery at 14:05 shows as "02:05 PM".
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")

    init {
        margins(top = 5.dpToPx, bottom = 5.dpToPx)
    }

    override fun createContentView(): View {
        titleTextMessage = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = 8.dpToPx
            }
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            // Makes web addresses, email addresses and phone numbers in the title clickable.
            autoLinkMask = Linkify.ALL
            setTextIsSelectable(true)
            setTextColor(
                ContextCompat.getColor(
                    context, R.color.sinch_sdk_general_text_color
                )
            )
        }

        mapView = MapView(context).apply {
            //Set user agent for requesting map tiles
            Configuration.getInstance().userAgentValue = context.packageName
            tileProvider = MapTileProviderBasic(context)
            setMultiTouchControls(false)
            // Disabling the map, turning off multi-touch and hiding the zoom buttons make it a
            // still preview that does not take the row's touch events.
            isEnabled = false
            zoomController.apply {
                setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            }
        }

        locationMessageButton = Button(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = 8.dpToPx
            }
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            isAllCaps = true
            padding()
            // Kept in a lambda so the same resting look can be used both at setup and when the
            // press highlight is removed after a delay.
            val setActiveBackground: () -> Unit = {
                setTextColor(
                    ContextCompat.getColor(
                        context, R.color.sinch_sdk_general_text_color
                    )
                )
                background = MaterialShapeDrawable().apply {
                    shapeAppearanceModel = ShapeAppearanceModel()
                        .toBuilder()
                        .setAllCornerSizes(10.dpToPx.toFloat()).build()
                    fillColor = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.sinch_sdk_background)
                    )
                }
            }

            setActiveBackground.invoke()
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.sinch_sdk_ic_location, 0, 0, 0
            )
            setTextColor(
                ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color)
            )

            setOnClickListener {
                // Taps less than 500 ms after the last accepted one are dropped, so a double tap
                // opens the map only once.
                if ((System.currentTimeMillis() - clickDelayTime) > 500) {
                    clickDelayTime = System.currentTimeMillis()
                    val advancedExtension = SinchChatSDK.chat.advanced
                    val function = advancedExtension.locationMessageHandler
                    // If the host app registered a location handler, that handler decides:
                    // NormalPropagation still opens the map app, and StopPropagation means the
                    // host has handled the tap itself.
                    if (function != null) {
                        function.invoke(
                            context,
                            SinchLocationMessageHandlerModel(
                                coordinates.latitude,
                                coordinates.longitude,
                                SinchChatSDK.sinchChatOptions
                            ),
                        ) { result ->
                            when (result) {
                                is SinchAdvancedLocationMessageResult.NormalPropagation -> {
                                    showLocationDialog()
                                }
                                is SinchAdvancedLocationMessageResult.StopPropagation -> {
                                    //ignore
                                }
                            }
                        }
                    } else {
                        showLocationDialog()
                    }
                }
            }

            // Press feedback only: the highlight is drawn on ACTION_DOWN and the resting
            // background comes back after a delay.
            this.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        setTextColor(
                            ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color)
                        )
                        background = MaterialShapeDrawable().apply {
                            shapeAppearanceModel = ShapeAppearanceModel()
                                .toBuilder()
                                .setAllCornerSizes(10.dpToPx.toFloat()).build()
                            fillColor = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context, R.color.sinch_sdk_color_button_highlight
                                )
                            )
                        }

                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // The resting background comes back after SinchUI.highlightTimer, or after
                        // 2000 ms when that is null. This happens even on cancel, so the highlight
                        // always clears.
                        Handler(Looper.getMainLooper()).postDelayed({
                            setActiveBackground.invoke()
                        }, SinchUI.highlightTimer ?: 2000L)
                    }
                }
                // Returning false leaves the event unconsumed, so the button's own click handling
                // and setOnClickListener still run.
                false
            }
        }

        timeTextView = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
            }
            textSize = 10f
            typeface(SinchUI.chatTimeDeliveredFont ?: R.font.roboto)
        }

        textContainerView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            padding(8.dpToPx, 8.dpToPx, 8.dpToPx, 8.dpToPx)
            addView(titleTextMessage)
            addView(locationMessageButton)
        }

        mapMessageView = FrameLayout(context).apply {
            // Example: in portrait on a 1080 px wide screen the size is 777×485, so the map area
            // here is 777 − 156 = 621 px wide and 485 px tall.
            val screenSize = calculateViewSize()
            layoutParams = LinearLayout.LayoutParams(
                screenSize.width - AVATAR_DIMENSION,
                screenSize.height
            )
            setBackgroundColor(
                ContextCompat.getColor(context, R.color.design_default_color_primary)
            )
            // The rounded drawable from the true branch replaces the plain colour set just above.
            background = createMessageTextBackground(true)
            gravity = Gravity.BOTTOM
            removeAllViews()
            addView(mapView)
        }

        //State view
        statusTextView = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
            }
            text = context.getString(R.string.sinch_chat_sdk_status_sending)
            textSize = 10f
            // These values are passed without dpToPx.
            margins(0, 0, 8, 0)
            typeface(SinchUI.statusFont ?: R.font.roboto)
        }


        // Puts the parts in order from top to bottom: map, then title and button, then a
        // right-aligned row with the time and status.
        locationMessageView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(mapMessageView)
            addView(textContainerView)
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                addView(timeTextView)
                addView(statusTextView)
            })
        }

        locationCardMessageView = CardView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            radius = 12.dpToPx.toFloat()
            addView(locationMessageView)
        }

        //main container
        return LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                220.dpToPx,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            padding(0, 0, 0, 8)
            orientation = VERTICAL
            addView(locationCardMessageView)
        }
    }

    /**
     * Opens whichever app handles the geo: URI at the stored coordinates.
     */
    fun showLocationDialog() {
        // The q= part asks the map app to drop a pin at the same point it centres on.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("geo:${coordinates.latitude},${coordinates.longitude}?q=${coordinates.latitude},${coordinates.longitude}")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // No installed app handles it.
        }
    }

    /**
     * The width is a share of the screen width (43% in landscape, 72% in portrait), and the height
     * keeps a 1.6:1 ratio. Example: in landscape with a 2000 px width, 2000 × 0.43 = 860 and 860 /
     * 1.6 = 537.5, which becomes 537.
     */
    private fun calculateViewSize(): Size {
        val fullWidth = (screenWidth * if (resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            0.43f
        } else {
            0.72f
        }).toInt()

        return Size(fullWidth, (fullWidth / 1.6f).toInt())
    }

    private fun addLocation(coordinate: Coordinates) {
        // The SDK's coordinate fields are turned into doubles for osmdroid's GeoPoint.
        val startPoint = GeoPoint(coordinate.latitude.toDouble(), coordinate.longitude.toDouble())

        val mapController = mapView.controller
        mapController.setCenter(startPoint)
        // Zoom level 18 shows a street-level view around the point.
        mapController.setZoom(18)

        val startMarker = Marker(mapView).apply {
            position = startPoint
            // With the anchor at the centre bottom, the tip of the pin image sits on the
            // coordinate and not its middle.
            setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        }
        // A rebound view drops the previous message's pin first.
        mapView.overlays.clear()
        mapView.overlays.add(startMarker)
    }

    /**
     * All four corners use the same 12 dp radius. The flag only picks which colour pair goes to
     * SinchUI.getColor: a default colour resource and a SinchUI colour value.
     */
    private fun createMessageTextBackground(incomingMessage: Boolean): Drawable {
        return MaterialShapeDrawable().apply {
            val radiusTopLeft = 12.dpToPx
            val radiusTopRight = 12.dpToPx
            val radiusBottomLeft = 12.dpToPx
            val radiusBottomRight = 12.dpToPx

            shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                    .setTopLeftCornerSize(radiusTopLeft.toFloat())
                    .setTopRightCornerSize(radiusTopRight.toFloat())
                    .setBottomLeftCornerSize(radiusBottomLeft.toFloat())
                    .setBottomRightCornerSize(radiusBottomRight.toFloat())
                    .build()
            val color = if (incomingMessage) {
                SinchUI.getColor(
                    context,
                    R.color.sinch_sdk_incoming_message_background,
                    SinchUI.myMessageBackground
                )
            } else {
                SinchUI.getColor(
                    context,
                    R.color.sinch_sdk_brand_secondary,
                    SinchUI.incomingMessageBackground
                )
            }
            fillColor = ColorStateList.valueOf(color)
        }
    }

    /**
     * Must run after createContentView, because it writes to the lateinit views. Calling it again
     * for another item replaces the text, the pin and the status.
     */
    fun updateData(item: SinchChatItem.LocationMessage) {
        coordinates = item.coordinates
        timeTextView.text = timeFormatter.format(item.deliveryTime)
        // Each bind paints the inner column with the false-branch colours of
        // createMessageTextBackground.
        locationMessageView.background = createMessageTextBackground(false)
        locationMessageButton.text = item.label
        titleTextMessage.text = item.title

        addLocation(item.coordinates)
        setAvatarLetterOrDefault(item.senderName)

        // SENDING removes any icon. SENT puts the sent icon at the end of the status text with 8
        // px of padding. Every state leaves the status text itself empty.
        val text: CharSequence = when (item.status) {
            SinchMessageState.SENDING -> {
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                ""
            }
            SinchMessageState.SENT -> {
                context.resources.getDrawable(
                    R.drawable.sinch_chat_ic_sent_status
                ).apply {
                    setBounds(0, 0, 60, 60)
                    statusTextView.compoundDrawablePadding = 8
                    statusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, this, null)
                }
                ""
            }
            else -> ""
        }

        statusTextView.text = text


        // A null or empty sender name marks a message from the local user. Such a row is aligned
        // to the right, shows the delivery status and hides the avatar. A message from a named
        // sender is aligned to the left and hides the status instead.
        if (item.senderName.isNullOrEmpty()) { //outcome view
            statusTextView.visibility = View.VISIBLE
            gravity = Gravity.RIGHT
            setAvatarVisibility(false)
        } else {
            statusTextView.visibility = View.GONE
            gravity = Gravity.LEFT
            setAvatarLetterOrDefault(item.senderName)
        }
    }
}
