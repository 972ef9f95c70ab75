/*
 * Builds and fills an incoming card chat bubble: an image loaded from a URL with a status
 * placeholder under it, a bold title, a description, one button per choice, and the delivery time.
 * createContentView creates the child views and stores them in lateinit fields, so it must run
 * before updateData, because setupUI reads those fields. Each updateData call clears the
 * container, adds the same child instances back in a fixed order, then appends freshly built
 * choice buttons and the time. Call, location and URL buttons start system intents through a 500
 * ms click gate shared by every button of the view.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import coil.load

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.extensions.compoundDrawable
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.screenWidth
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.conversationapi.type.Choice

import org.threeten.bp.format.DateTimeFormatter

/**
 * Card bubble shown with a sender avatar; the avatar comes from AvatarMessageView and is filled by
 * setAvatarLetterOrDefault in updateData.
 */
internal class CardMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AvatarMessageView(context, attrs) {
    /**
     * Creates the children and returns an empty vertical container; nothing is added to it here,
     * because setupUI fills it on every bind.
     */
    override fun createContentView(): View {
        // Full-width image with a fixed height of MATCH_PARENT_HEIGHT dp (150); CENTER_CROP fills
        // that box and crops any overflow.
        imageView = ShapeableImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                MATCH_PARENT_HEIGHT.dpToPx
            )

            scaleType = ImageView.ScaleType.CENTER_CROP
        }

        // Centred horizontally below the image, with the placeholder drawable above the status text.
        imagePlaceholder = AppCompatTextView(context).apply {
            // The text size is given in sp.
            textSize = 10f
            // Uses the configured chat font when SinchUI.chatTextFont is set, and falls back to
            // Roboto when it is null; every text view and button here repeats this rule.
            SinchUI.chatTextFont?.let { fontResId ->
                typeface(fontResId)
            } ?: run {
                typeface(R.font.roboto)
            }
            textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color))
            compoundDrawable(top = R.drawable.sinch_sdk_image_placeholder)
            // Leaves a 12 dp gap between the placeholder drawable and the status text.
            compoundDrawablePadding =
                COMPOUND_DRAWABLE_PADDING.dpToPx!!

            padding(start = PADDING.dpToPx, end = PADDING.dpToPx)

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }

        titleTextMessage = AppCompatTextView(context).apply {

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // A 2 dp gap separates the title from the description.
                bottomMargin = MARGIN.dpToPx!!
            }

            SinchUI.chatTextFont?.let { fontResId ->
                typeface(fontResId)
            } ?: run {
                typeface(R.font.roboto)
            }

            // Web addresses, emails, phone numbers and map addresses in the title become tappable
            // links, and the text can still be selected.
            autoLinkMask = Linkify.ALL
            // The bold style is applied after the font, so it is added to the chosen typeface and
            // does not replace it.
            setTypeface(typeface, Typeface.BOLD)
            setTextIsSelectable(true)
            setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color))
        }

        descriptionTextMessage = AppCompatTextView(context).apply {

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // MIN_HEIGHT (8 dp) is the gap between the description and the first choice
                // button, or the time when there are no choices.
                bottomMargin = MIN_HEIGHT.dpToPx!!
            }

            SinchUI.chatTextFont?.let { fontResId ->
                typeface(fontResId)
            } ?: run {
                typeface(R.font.roboto)
            }

            autoLinkMask = Linkify.ALL
            setTextIsSelectable(true)
            setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color))
        }

        timeTextView = AppCompatTextView(context).apply {

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
            }

            textSize = TEXT_SIZE.toFloat()

            // The time has its own font setting, chatTimeDeliveredFont, with the same Roboto
            // fallback.
            SinchUI.chatTimeDeliveredFont?.let { fontResId ->
                typeface(fontResId)
            } ?: run {
                typeface(R.font.roboto)
            }
        }

        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL

            val viewSize = calculateViewSize()

            // The width is in pixels, and VIEW_SIZE_PADDING is subtracted as raw pixels without dp
            // conversion. Example: a 1080 px portrait screen gives 1080 × 0.72 = 777, then 777 −
            // 156 = 621 px.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams(viewSize.width - VIEW_SIZE_PADDING,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            )
            // Adds 8 dp of padding on all four sides between the bubble edge and its content.
            padding(
                TEXT_PADDING.dpToPx!!,
                TEXT_PADDING.dpToPx!!,
                TEXT_PADDING.dpToPx!!,
                TEXT_PADDING.dpToPx!!
            )
            // Keeps the layout so that setupUI can repopulate it on each bind.
            cardMessageContainerView = this
            removeAllViews()
        }

    }

    private var loadingStatusLayout: LinearLayout = LinearLayout(context)
    private lateinit var cardMessageContainerView: LinearLayout
    private lateinit var imageView: ShapeableImageView
    private lateinit var timeTextView: AppCompatTextView
    private lateinit var titleTextMessage: AppCompatTextView
    private lateinit var descriptionTextMessage: AppCompatTextView
    /**
     * Starts at construction time, so a choice tap within 500 ms of creating the view is ignored.
     * After that it holds the time of the last accepted tap for all buttons.
     */
    private var clickDelayTime = System.currentTimeMillis()
    private lateinit var imagePlaceholder: AppCompatTextView
    /**
     * 12-hour clock with an AM/PM marker; for example, 14:05 is shown as 02:05 PM.
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")
    /**
     * Reset at the start of each load and on error. It decides whether a tap on the placeholder
     * opens the item or retries the download.
     */
    private var isImageLoadedSuccessfully: Boolean = false

    /**
     * Width is the screen width times 0.43 in landscape or 0.72 in portrait. Height is that width
     * divided by 1.6; for example, a 2000 px landscape screen gives 860 × 537. Only the width is
     * used by createContentView.
     */
    private fun calculateViewSize(): Size {
        val viewWidth = (screenWidth * if (resources.configuration.orientation ==
                Configuration.ORIENTATION_LANDSCAPE
        ) {
            LANDSCAPE_VIEW_WIDTH_COEFFICIENT
        } else {
            PORTRAIT_VIEW_WIDTH_COEFFICIENT
        }).toInt()

        return Size(
            viewWidth,
            (viewWidth / VIEW_HEIGHT_COEFFICIENT).toInt()
        )
    }

    init {
        // Puts 5 dp above and below the bubble so that neighbouring chat items don't touch.
        margins(
            top = TEXT_VERTICAL_MARGIN.dpToPx!!,
            bottom = TEXT_VERTICAL_MARGIN.dpToPx!!
        )
    }

    /**
     * Rounded fill for the bubble. RADIUS and SMALL_RADIUS are both 12 dp, so the top and bottom
     * corners currently match.
     */
    private fun createMessageTextBackground(
    ): Drawable {

        val messageRadius = RADIUS.dpToPx.toFloat()
        val messageSmallRadius = SMALL_RADIUS.dpToPx.toFloat()

        return MaterialShapeDrawable().run {
            shapeAppearanceModel = ShapeAppearanceModel().toBuilder().apply {
                setTopLeftCornerSize(messageRadius)
                setTopRightCornerSize(messageRadius)
                setBottomLeftCornerSize(messageSmallRadius)
                setBottomRightCornerSize(messageSmallRadius)
            }.build()

            // The colour comes from SinchUI.getColor, which receives both the default
            // incoming-bubble colour resource and the incomingMessageBackground setting.
            fillColor = ColorStateList.valueOf(
                SinchUI.getColor(
                    context,
                    R.color.sinch_sdk_incoming_message_background,
                    SinchUI.incomingMessageBackground))
            this
        }
    }

    /**
     * Sets the time first, then rebuilds the content, then the avatar. setupUI needs
     * createContentView to have run already.
     */
    fun updateData(item: SinchChatItem.CardMessage, listener: ChatItemsListAdapter.OnItemClickListener) {
        timeTextView.text = timeFormatter.format(item.deliveryTime)

        setupUI(item, listener)
        setAvatarLetterOrDefault(item.senderName)
    }

    /**
     * Uses Coil to load the URL into imageView. The placeholder reports progress and failure, and
     * it is hidden only on success.
     */
    fun loadImage(url: String) {
        imageView.load(url) {
            // onStart shows "trying to download". onError switches the text to "download failed"
            // and leaves the placeholder visible for a tap to retry. onSuccess hides the
            // placeholder and marks the image as loaded.
            listener(
                onStart = {
                    isImageLoadedSuccessfully = false
                    imagePlaceholder.visibility = View.VISIBLE
                    imagePlaceholder.text = context.getString(R.string.sinch_sdk_trying_to_download)
                },
                onCancel = {
                    Log.d("cancel", "cancel")
                },
                onError = { request, error ->
                    Log.e("error", request.toString())
                    imagePlaceholder.text = context.getString(R.string.sinch_sdk_download_failed)
                    isImageLoadedSuccessfully = false
                    showError()
                },
                onSuccess = { request, metadata ->
                    imagePlaceholder.visibility = View.GONE
                    isImageLoadedSuccessfully = true
                }
            )
        }
    }

    /**
     * Replaces whatever loadingStatusLayout holds with a white indeterminate spinner.
     */
    private fun showLoading() {
        loadingStatusLayout.removeAllViews()
        loadingStatusLayout.addView(ProgressBar(context).apply {
            indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
        })
    }

    /**
     * Replaces whatever loadingStatusLayout holds with the error icon, as the load error callback
     * requests.
     */
    private fun showError() {
        loadingStatusLayout.removeAllViews()
        loadingStatusLayout.addView(AppCompatImageView(context).apply {
            setImageResource(R.drawable.sinch_sdk_ic_error)
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupUI(item: SinchChatItem.CardMessage, listener: ChatItemsListAdapter.OnItemClickListener) {

        // The download starts before the views are re-added; its callbacks update the same
        // placeholder instance either way.
        loadImage(item.mediaMessage.url)

        // After a failed or unfinished load, a tap on the placeholder restarts the download; once
        // the image has loaded, the tap opens the item.
        imagePlaceholder.setOnClickListener {
            if(isImageLoadedSuccessfully) {
                listener.onItemClicked(item)
            } else {
                loadImage(item.mediaMessage.url)
            }
        }

        // A tap on the image always forwards the item, whether or not the load has finished.
        imageView.setOnClickListener{
            listener.onItemClicked(item)
        }

        titleTextMessage.text = item.text
        descriptionTextMessage.text = item.description

        // The image, placeholder, title, description and time are reused instances, and a view
        // that still has a parent cannot be added again. Clearing first also drops the buttons
        // left from the previous bind.
        cardMessageContainerView.removeAllViews()
        cardMessageContainerView.addView(imageView)
        cardMessageContainerView.addView(imagePlaceholder)
        cardMessageContainerView.addView(titleTextMessage)
        cardMessageContainerView.addView(descriptionTextMessage)

        val choiceButtons = item.choices

        // Builds one button per choice; an empty list adds no buttons, and the time follows the
        // description directly.
        for (choice in choiceButtons) {
            val button = AppCompatButton(context).apply {

                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = CHOICE_BUTTON_MARGIN.dpToPx!!
                }

                SinchUI.chatTextFont?.let { fontResId ->
                    typeface(fontResId)
                } ?: run {
                    typeface(R.font.roboto)
                }
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_button_text_color))
                isAllCaps = true

                // Starting background. The touch listener below swaps it for plain shapes and does
                // not restore this drawable.
                background = ContextCompat.getDrawable(context, R.drawable.sinch_chat_sdk_button_highlight)

                setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color))

                val buttonView = this

                // Highlight the button while pressed and restore its background after the highlight timer
                buttonView.setOnTouchListener { _, event ->
                    when(event.action) {
                        // On press, swaps in a 10 dp rounded highlight fill.
                        MotionEvent.ACTION_DOWN -> {
                            buttonView.setTextColor(
                                ContextCompat.getColor(
                                    this@CardMessageView.context,
                                    R.color.sinch_sdk_general_text_color
                                )
                            )

                            val btnBackground = MaterialShapeDrawable().apply {
                                shapeAppearanceModel = ShapeAppearanceModel().toBuilder().apply {
                                    setAllCornerSizes(BUTTON_RADIUS.dpToPx.toFloat())
                                }.build()
                            }

                            btnBackground.fillColor = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    this@CardMessageView.context,
                                    R.color.sinch_sdk_color_button_highlight
                                )
                            )

                            buttonView.background = btnBackground
                        }

                        // After SinchUI.highlightTimer ms, or 2000 ms if it is null, the
                        // main-thread handler replaces the highlight with a rounded fill in the
                        // SDK background colour. A posted reset can still run after the view has
                        // been rebound.
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL-> {
                            Handler(Looper.getMainLooper()).postDelayed({
                                buttonView.setTextColor(
                                    ContextCompat.getColor(
                                        this@CardMessageView.context,
                                        R.color.sinch_sdk_general_text_color
                                    )
                                )

                                val destroyableBtnBackground =
                                    MaterialShapeDrawable().apply {
                                        shapeAppearanceModel =
                                            ShapeAppearanceModel().toBuilder().apply {
                                                setAllCornerSizes(BUTTON_RADIUS.dpToPx.toFloat())
                                            }.build()
                                    }

                                destroyableBtnBackground.fillColor = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@CardMessageView.context,
                                        R.color.sinch_sdk_background
                                    )
                                )

                                buttonView.background = destroyableBtnBackground
                            }, SinchUI.highlightTimer ?: HIGHLIGHT_TIMER)
                        }
                    }
                    // Returning false leaves the event unconsumed, so the button's own click
                    // handling still fires.
                    false
                }
            }

            // Elements that are not a Choice still add a button, but it has no text and no action.
            when (choice) {
                is Choice -> {
                    when (choice.choiceCase) {
                        // A text choice only gets a label; no click listener is set, so a tap
                        // shows the highlight and does nothing else.
                        Choice.ChoiceCase.TEXT_MESSAGE -> {
                            button.text = choice.textMessage.text
                        }

                        Choice.ChoiceCase.CALL_MESSAGE -> {
                            button.text = choice.callMessage.title
                            button.setOnClickListener {
                                val currentTime = System.currentTimeMillis()
                                // Accepts a tap only if more than 500 ms have passed since the
                                // last accepted tap on any button of this card. For example, a tap
                                // at 1000 ms after one at 700 ms is ignored.
                                if (currentTime - clickDelayTime > 500) {
                                    clickDelayTime = System.currentTimeMillis()
                                    // ACTION_DIAL with a tel: URI opens the dialer with the number
                                    // filled in; the user still has to place the call.
                                    val intent = Intent(
                                        Intent.ACTION_DIAL,
                                        Uri.parse("tel:" + choice.callMessage.phoneNumber)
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
                            button.text = choice.locationMessage.title
                            button.setOnClickListener {
                                val currentTime = System.currentTimeMillis()
                                if (currentTime - clickDelayTime > 500) {
                                    clickDelayTime = System.currentTimeMillis()
                                    // Builds a geo: URI with the coordinates repeated as the q
                                    // query. For example, latitude 52.5 and longitude 13.4 give
                                    // geo:52.5,13.4?q=52.5,13.4.
                                    val intent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("geo:" + choice.locationMessage.coordinates.latitude.toString() + "," + choice.locationMessage.coordinates.longitude.toString() + "?q=" + choice.locationMessage.coordinates.latitude.toString() + "," + choice.locationMessage.coordinates.longitude.toString() + "")
                                    )

                                    try {
                                        context.startActivity(intent)
                                    } catch (e: ActivityNotFoundException) {
                                        // No installed app can show the place on a map.
                                    }
                                }
                            }
                        }

                        Choice.ChoiceCase.URL_MESSAGE -> {
                            button.text = choice.urlMessage.title
                            button.setOnClickListener {
                                val currentTime = System.currentTimeMillis()
                                if (currentTime - clickDelayTime > 500) {
                                    clickDelayTime = System.currentTimeMillis()
                                    // The URL is parsed as given, with no scheme added or checked.
                                    val intent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(choice.urlMessage.url)
                                    )

                                    try {
                                        context.startActivity(intent)
                                    } catch (e: ActivityNotFoundException) {
                                        // No installed app can open this URL.
                                    }
                                }
                            }
                        }
                        // An unset or missing choice case still adds a button with an empty label
                        // and no action.
                        Choice.ChoiceCase.CHOICE_NOT_SET -> {}
                        null -> {}
                    }
                }
                else -> {

                }
            }

            // Buttons follow the description in the order of item.choices.
            cardMessageContainerView.addView(button)

        }
        // The time is added last, so it always sits below every choice button.
        cardMessageContainerView.addView(timeTextView)
        // A new background drawable is built on every bind.
        cardMessageContainerView.background = createMessageTextBackground()
    }

    companion object {
        /**
         * Height of the card image in dp; internal rather than private, so other code in the
         * module can read it.
         */
        internal const val MATCH_PARENT_HEIGHT = 150

        private const val PADDING = 20

        private const val MARGIN = 2

        private const val MIN_HEIGHT = 8

        private const val TEXT_SIZE = 10

        private const val TEXT_VERTICAL_MARGIN = 5

        private const val TEXT_PADDING = 8

        private const val CHOICE_BUTTON_MARGIN = 8

        private const val RADIUS = 12
        private const val SMALL_RADIUS = 12

        private const val HIGHLIGHT_TIMER: Long = 2000
        private const val BUTTON_RADIUS = 10

        /**
         * In pixels, not dp; it is subtracted from the computed card width.
         */
        private const val VIEW_SIZE_PADDING = 156

        private const val COMPOUND_DRAWABLE_PADDING = 12
        /**
         * Width-to-height ratio used by calculateViewSize.
         */
        private const val VIEW_HEIGHT_COEFFICIENT = 1.6f
        /**
         * Fractions of the screen width used for the card width in each orientation.
         */
        private const val LANDSCAPE_VIEW_WIDTH_COEFFICIENT = 0.43f
        private const val PORTRAIT_VIEW_WIDTH_COEFFICIENT = 0.72f
    }
}
