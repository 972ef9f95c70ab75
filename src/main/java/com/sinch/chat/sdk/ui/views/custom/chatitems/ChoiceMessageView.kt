/*
 * Renders an incoming chat bubble that shows a text prompt, then one button per choice, then a
 * delivery time, and turns each button tap into an action. createContentView builds the title, the
 * time label and an empty vertical container once and keeps them in lateinit fields. updateData
 * fills in the texts and calls setupUI, which rebuilds the container's children for the current
 * item. Text choices are reported to the adapter's click listener, while call, location and URL
 * choices launch an external app through an Intent. All buttons share one 500 ms click debounce
 * stored in clickDelayTime, and each button shows a highlight color while pressed.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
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
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.screenWidth
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.conversationapi.type.Choice

import org.threeten.bp.format.DateTimeFormatter

/**
 * A custom view for displaying choice messages in a chat interface.
 */
internal class ChoiceMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AvatarMessageView(context, attrs) {

    private lateinit var timeTextView: AppCompatTextView
    private lateinit var titleTextMessage: AppCompatTextView
    private lateinit var textContainerView: LinearLayout
    /**
     * Time of the last accepted choice click, shared by every button of this view and kept across
     * rebinds. It starts at construction time, so a tap within 500 ms of the view being created is
     * ignored as well.
     */
    private var clickDelayTime = System.currentTimeMillis()
    /**
     * Formats the delivery time on a 12-hour clock with an AM/PM marker, so 14:05 becomes "02:05
     * PM". The marker text follows the default locale.
     */
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("hh:mm a")

    init {
        margins(top = 5.dpToPx, bottom = 5.dpToPx)
    }

    /**
     * Only creates the child views: the container comes back empty and gets its title, buttons and
     * time label in setupUI. The lateinit fields are assigned here, so updateData must run after
     * this method or it throws UninitializedPropertyAccessException.
     */
    override fun createContentView(): View {

        titleTextMessage = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                bottomMargin = 8.dpToPx
            }
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            // Turns web addresses, email addresses, phone numbers and the other patterns
            // Linkify.ALL covers inside the prompt text into tappable links.
            autoLinkMask = Linkify.ALL
            // Lets the user select and copy the prompt text as well as tap its links.
            setTextIsSelectable(true)
            setTextColor(
                SinchUI.getColor(
                    context,
                    R.color.sinch_sdk_general_text_color,
                    SinchUI.incomingMessageTextColor
                )
            )
        }
        timeTextView = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                // Places the time label at the trailing edge of the bubble, below the last button.
                gravity = Gravity.END
            }
            textSize = 10f
            typeface(SinchUI.chatTimeDeliveredFont ?: R.font.roboto)
        }
        textContainerView = LinearLayout(context).apply {
            // Bubble width derives from the screen width. In portrait with screenWidth 1080 the
            // computed width is 777, and the container is set 156 narrower, at 621. The height
            // from calculateViewSize is not used here.
            val widthSize = calculateViewSize()
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams(widthSize.width - 156, LinearLayout.LayoutParams.WRAP_CONTENT)
            )
            padding(8.dpToPx, 8.dpToPx, 8.dpToPx, 8.dpToPx)

        }
        return textContainerView
    }

    /**
     * Calculates the size for the view based on the screen dimensions and orientation.
     */
    private fun calculateViewSize(): Size {
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // A landscape screen is wider, so a smaller share of it is used: 0.43 of 1920 is 825,
        // while 0.72 of 1080 in portrait is 777.
        val widthPercentage = if (isLandscape) 0.43f else 0.72f
        val width = (screenWidth * widthPercentage).toInt()
        // Height keeps a 1.6 width-to-height ratio, for example 777 / 1.6 = 485. createContentView
        // reads only the width.
        val height = (width / 1.6f).toInt()
        return Size(width, height)
    }

    /**
     * Creates the drawable for the message text background.
     */
    private fun createMessageTextBackground(): Drawable {
        // All four corners get the same 12 dp radius, so unlike the bubble in DocumentMessageView
        // there is no square tail corner. The fill uses the incoming message background.
        return MaterialShapeDrawable().apply {
            shapeAppearanceModel = ShapeAppearanceModel()
                .toBuilder()
                .setTopLeftCornerSize(12.dpToPx.toFloat())
                .setTopRightCornerSize(12.dpToPx.toFloat())
                .setBottomLeftCornerSize(12.dpToPx.toFloat())
                .setBottomRightCornerSize(12.dpToPx.toFloat())
                .build()
            fillColor = ColorStateList.valueOf(
                SinchUI.getColor(
                    context,
                    R.color.sinch_sdk_incoming_message_background,
                    SinchUI.incomingMessageBackground
                )
            )
        }
    }

    /**
     * Updates the view with the specified data and item click listener.
     *
     * @param item The choices message item to be displayed.
     * @param listener The listener for handling item clicks.
     */
    fun updateData(item: SinchChatItem.ChoicesMessage, listener: ChatItemsListAdapter.OnItemClickListener) {
        // deliveryTime must carry hour and minute fields for this formatter; a date-only value
        // makes format throw.
        timeTextView.text = timeFormatter.format(item.deliveryTime)
        titleTextMessage.text = item.text
        // Every bind rebuilds the button list from item.choices, so a view reused for another
        // message shows only that message's choices.
        setupUI(item, listener)
        setAvatarLetterOrDefault(item.senderName)
    }

    /**
     * Sets up the UI components for the view based on the given data.
     *
     * @param item The choices message item to be displayed.
     * @param listener The listener for handling item clicks.
     */
    private fun setupUI(
        item: SinchChatItem.ChoicesMessage,
        listener: ChatItemsListAdapter.OnItemClickListener,
    ) {
        textContainerView.apply {
            // Clears the previous bind's buttons. It also detaches titleTextMessage and
            // timeTextView, which must happen before they are added again, because addView throws
            // IllegalStateException for a view that already has a parent.
            removeAllViews()
            addView(titleTextMessage)
            // Elements that are not a Choice, including nulls, are dropped. Each remaining choice
            // gets one full-width button, added in list order between the title and the time
            // label.
            item.choices.filterIsInstance<Choice>().forEach { choice ->
                val view = AppCompatButton(context).apply {
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        bottomMargin = 8.dpToPx
                    }
                    typeface(SinchUI.chatTextFont ?: R.font.roboto)
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.sinch_sdk_button_text_color
                        )
                    )
                    isAllCaps = true
                    padding()
                    // Resting look: 10 dp rounded corners filled with the SDK background color.
                    // The touch listener below swaps this for a highlight fill and back.
                    background = MaterialShapeDrawable().apply {
                        shapeAppearanceModel = ShapeAppearanceModel()
                            .toBuilder()
                            .setAllCornerSizes(10.dpToPx.toFloat())
                            .build()
                        fillColor = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.sinch_sdk_background
                            )
                        )
                    }
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.sinch_sdk_general_text_color
                        )
                    )
                }
                // Only changes the look of the press; the click action comes from the listener set
                // in the when block below.
                view.setOnTouchListener { _, event ->
                    when (event.action) {
                        // On press the fill switches to the highlight color at once, while the
                        // text color stays the general text color.
                        MotionEvent.ACTION_DOWN -> {
                            view.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.sinch_sdk_general_text_color
                                )
                            )
                            view.background = MaterialShapeDrawable().apply {
                                shapeAppearanceModel = ShapeAppearanceModel()
                                    .toBuilder()
                                    .setAllCornerSizes(10.dpToPx.toFloat())
                                    .build()
                                fillColor = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.sinch_sdk_color_button_highlight
                                    )
                                )
                            }
                        }

                        // Restores the resting fill after SinchUI.highlightTimer milliseconds, or
                        // 2000 ms when it is null, so the highlight stays visible for that long
                        // after release. Each release or cancel posts its own restore on the main
                        // looper.
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            Handler(Looper.getMainLooper()).postDelayed({
                                view.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.sinch_sdk_general_text_color
                                    )
                                )
                                view.background = MaterialShapeDrawable().apply {
                                    shapeAppearanceModel = ShapeAppearanceModel()
                                        .toBuilder()
                                        .setAllCornerSizes(10.dpToPx.toFloat())
                                        .build()
                                    fillColor = ColorStateList.valueOf(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.sinch_sdk_background
                                        )
                                    )
                                }
                            }, SinchUI.highlightTimer ?: 2000L)

                        }
                    }
                    // Returning false leaves the event unconsumed, so the button's own touch
                    // handling still runs and the click listener below fires on release.
                    false
                }
                // The choice case decides both the button label and what a tap does. Any other
                // case leaves the button with no label and no click action, though it still shows
                // the press highlight.
                when (choice.choiceCase) {
                    Choice.ChoiceCase.TEXT_MESSAGE -> {
                        view.text = choice.textMessage.text
                        view.setOnClickListener {
                            // Debounce shared with the other buttons: if the last accepted tap was
                            // at t = 1000 ms, a tap at 1400 ms is dropped (400 is not above 500).
                            // A tap at 1600 ms is accepted and becomes the new reference.
                            if (System.currentTimeMillis() - clickDelayTime > 500) {
                                clickDelayTime = System.currentTimeMillis()
                                // The adapter's listener receives the button text, the choice's
                                // postback data and the message's entryID; nothing else happens
                                // locally for a text choice.
                                listener.onItemClicked(
                                    choice.textMessage.text,
                                    choice.postbackData,
                                    item.entryID
                                )
                            }
                        }
                    }

                    Choice.ChoiceCase.CALL_MESSAGE -> {
                        view.text = choice.callMessage.title
                        view.setOnClickListener {
                            if (System.currentTimeMillis() - clickDelayTime > 500) {
                                clickDelayTime = System.currentTimeMillis()
                                // ACTION_DIAL only opens the dialer with the number filled in. The
                                // user still places the call, and no call permission is needed.
                                val intent = Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse("tel:${choice.callMessage.phoneNumber}")
                                )
                                try {
                                    context.startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    // No installed app can dial on this device.
                                }
                            }
                        }
                    }

                    Choice.ChoiceCase.LOCATION_MESSAGE -> {
                        view.text = choice.locationMessage.title
                        view.setOnClickListener {
                            if (System.currentTimeMillis() - clickDelayTime > 500) {
                                clickDelayTime = System.currentTimeMillis()
                                val latitude = choice.locationMessage.coordinates.latitude
                                val longitude = choice.locationMessage.coordinates.longitude
                                // The geo URI centres the map on the coordinates, and the q part
                                // repeats them as the search query. For example, 10.0 and 20.0
                                // give "geo:10.0,20.0?q=10.0,20.0".
                                val uriBegin = "geo:$latitude,$longitude"
                                val uriString = "$uriBegin?q=$latitude,$longitude"
                                val uri = Uri.parse(uriString)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                try {
                                    context.startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    // No installed app can show the place on a map.
                                }
                            }
                        }
                    }

                    Choice.ChoiceCase.URL_MESSAGE -> {
                        view.text = choice.urlMessage.title
                        view.setOnClickListener {
                            if (System.currentTimeMillis() - clickDelayTime > 500) {
                                clickDelayTime = System.currentTimeMillis()
                                // The URL is passed on as given, and whichever installed app
                                // handles ACTION_VIEW for its scheme opens it.
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(choice.urlMessage.url))
                                try {
                                    context.startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    // No installed app can open this URL.
                                }
                            }
                        }
                    }

                    else -> {}
                }
                addView(view)
            }
            // The time label is added last so it sits under the final button.
            addView(timeTextView)
            // The background is reassigned with a new drawable on every bind.
            background = createMessageTextBackground()
            invalidate()
        }
    }


}
