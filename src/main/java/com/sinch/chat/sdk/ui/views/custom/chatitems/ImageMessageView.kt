/*
 * Renders one image chat message: a black frame holds a center-cropped image, a centered
 * placeholder text with icon, a small loading or error indicator at the top-start corner, and a
 * rounded white pill with delivery time and status at the bottom end. createContentView builds
 * this tree and assigns the lateinit fields, so it has to run before updateData or any load
 * callback touches them. updateData fills in time, status, side-specific colors and corner shapes,
 * then starts a Coil load. The load listener toggles the placeholder and indicator and sets
 * isImageLoadedSuccessfully, which the tap handler reads to choose between opening the item and
 * retrying the download.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import coil.Coil
import coil.request.ImageRequest
import coil.request.ErrorResult
import coil.request.SuccessResult

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchMessageState
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.compoundDrawable
import com.sinch.chat.sdk.extensions.compoundDrawableTintColor
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.screenWidth
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import com.sinch.chat.sdk.ui.adapters.SinchChatItem

import org.threeten.bp.format.DateTimeFormatter

internal class ImageMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AvatarMessageView(context, attrs) {

    init {
        margins(null, 12.dpToPx, null, 12.dpToPx)
    }

    /**
     * "hh:mm a" is a 12-hour clock with a day-period marker, so a delivery time of 14:05 shows as
     * "02:05 PM".
     */
    private val timeFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("hh:mm a")
    /**
     * Set to false when a load starts or fails and to true only in onSuccess; the image tap
     * handler reads it to decide between opening and retrying.
     */
    private var isImageLoadedSuccessfully = false
    private lateinit var timeTextView: AppCompatTextView
    private lateinit var statusTextView: AppCompatTextView
    private lateinit var imageView: ShapeableImageView
    private lateinit var imagePlaceholder: AppCompatTextView
    private lateinit var mainFrameLayout: FrameLayout
    private lateinit var loadingStatusLayout: LinearLayout

    override fun createContentView(): View {
        // The image fills the whole frame, and CENTER_CROP scales it to cover the frame and crops
        // whatever overflows.
        imageView = ShapeableImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

        timeTextView = AppCompatTextView(context).apply {
            textSize = 12f
            setTextColor(Color.BLACK)
            padding(10.dpToPx, 4.dpToPx, 4.dpToPx, 4.dpToPx)
            typeface(SinchUI.chatTimeDeliveredFont ?: R.font.roboto)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }
        // Shows only a trailing drawable, because updateData always sets its text to an empty
        // string; marginEnd is in raw pixels, as LayoutParams values are pixels.
        statusTextView = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
                marginEnd = 16
            }
            textSize = 8f
        }

        imagePlaceholder = AppCompatTextView(context).apply {
            textSize = 10f
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.sinch_sdk_general_text_color
                )
            )
            compoundDrawable(top = R.drawable.sinch_sdk_image_placeholder)
            compoundDrawablePadding = 12.dpToPx
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }
        // Fixed 30dp square in the top-start corner; showLoading and showError swap its single
        // child between a spinner and an error icon.
        loadingStatusLayout = LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(30.dpToPx, 30.dpToPx).apply {
                gravity = Gravity.TOP or Gravity.START
                leftMargin = 10.dpToPx
                topMargin = 10.dpToPx
            }
        }

        // White pill with 24dp corners that groups the time and status views side by side.
        val timeAndStatusContainer = LinearLayout(context).apply {
            padding(0, 0, 0, 8)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            margins(0, 0, 16, 16)
            gravity = Gravity.CENTER
            orientation = LinearLayout.HORIZONTAL
            addView(timeTextView)
            addView(statusTextView)
            val backgroundDrawable = MaterialShapeDrawable().apply {
                fillColor = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.sinch_sdk_color_white)
                )
                setCornerSize(24.dpToPx.toFloat())
            }
            background = backgroundDrawable
        }
        // Width and height come from calculateViewSize, minus AVATAR_DIMENSION pixels of width
        // only. For a 1080px portrait screen: 1080 × 0.72 = 777, height 777 / 1.6 = 485, frame 521
        // × 485.
        mainFrameLayout = FrameLayout(context).apply {
            val size = calculateViewSize()
            layoutParams = LinearLayout.LayoutParams(
                size.width - AVATAR_DIMENSION,
                size.height
            ).apply {
                gravity = Gravity.BOTTOM
            }
            setBackgroundColor(Color.BLACK)
            addView(imageView)
            addView(imagePlaceholder)
            addView(loadingStatusLayout)
        }
        // Same size as the frame and added to it last, so it draws above the image, placeholder
        // and indicator, and its BOTTOM|END gravity pins the time pill to the bottom-end corner.
        val messageContentContainer = LinearLayout(context).apply {
            val size = calculateViewSize()
            layoutParams = LinearLayout.LayoutParams(
                size.width - AVATAR_DIMENSION,
                size.height
            ).apply {
                gravity = Gravity.END
            }
            gravity = Gravity.BOTTOM or Gravity.END
            addView(timeAndStatusContainer)
        }
        mainFrameLayout.addView(messageContentContainer)
        return mainFrameLayout
    }

    /**
     * Starts the image load first, then fills text, status and side-specific styling. It can be
     * called again for a new item, and each call restyles every view it touches.
     */
    fun updateData(item: SinchChatItem.ImageMessage, clickListener: ChatItemsListAdapter.OnItemClickListener) {
        handleImageMessage(item, clickListener)
        timeTextView.text = timeFormatter.format(item.deliveryTime)
        // Every branch yields an empty string, so only the drawable carries the state: SENT and
        // SENDING put their own icon at the end with 8px padding, and any other state clears the
        // drawables.
        statusTextView.text = when (item.status) {
            SinchMessageState.SENT -> {
                val imageResourceStatus = context.resources.getDrawable(R.drawable.sinch_chat_ic_sent_status).apply {
                    setBounds(0, 0, 60, 60)
                }
                statusTextView.compoundDrawablePadding = 8
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, imageResourceStatus, null)
                ""
            }
            SinchMessageState.SENDING -> {
                val imageResourceStatus = context.resources.getDrawable(R.drawable.sinch_chat_ic_waiting_status).apply {
                    setBounds(0, 0, 60, 60)
                }
                statusTextView.compoundDrawablePadding = 8
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, imageResourceStatus, null)
                ""
            }
            else -> {
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                ""
            }
        }

        // Incoming messages sit on the left with an avatar letter from senderName and no status;
        // outgoing ones sit on the right with the avatar hidden and status shown. Background and
        // placeholder tint colors also depend on the side.
        if (item.isIncomingMessage) {
            statusTextView.visibility = View.GONE
            setGravity(Gravity.LEFT)
            setAvatarLetterOrDefault(item.senderName)
            imageView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.sinch_sdk_incoming_message_background
                )
            )
            imagePlaceholder.compoundDrawableTintColor(
                ContextCompat.getColor(
                    context,
                    R.color.sinch_sdk_time_image_placeholder_received
                )
            )
        } else {
            statusTextView.visibility = View.VISIBLE

            setGravity(Gravity.RIGHT)
            setAvatarVisibility(false)
            imageView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.sinch_sdk_brand_secondary
                )
            )
            imagePlaceholder.compoundDrawableTintColor(
                ContextCompat.getColor(
                    context,
                    R.color.sinch_sdk_time_image_placeholder_sent
                )
            )
        }

        // Rebuilt on each update because the message side decides which bottom corner is square,
        // and the frame background and image clip must use the same corners.
        imageView.shapeAppearanceModel = createShapeAppearanceModel(item.isIncomingMessage)
        mainFrameLayout.background = createMessageTextBackground(item.isIncomingMessage)
    }

    /**
     * An empty mediaUrl skips the automatic load, but the tap handler is still installed and
     * captures the same url and item.
     */
    private fun handleImageMessage(item: SinchChatItem.ImageMessage, clickListener: ChatItemsListAdapter.OnItemClickListener) {
        val url = item.mediaUrl
        if (url.isNotEmpty()) {
            loadImage(url)
        }
        // A tap opens a loaded image, otherwise it retries the download
        imageView.setOnClickListener {
            // The flag is read at tap time, so a tap while a load is still running also starts
            // another load.
            if (isImageLoadedSuccessfully) {
                clickListener.onItemClicked(item)
            } else {
                loadImage(url)
            }
        }
    }

    /**
     * Coil enqueues the request asynchronously, and the target puts the result into imageView. The
     * listener callbacks update the placeholder, the corner indicator and the success flag.
     */
    private fun loadImage(url: String) {
        imageView.let {
            val imageLoader = Coil.imageLoader(it.context)
            val request = ImageRequest.Builder(it.context)
                .data(url)
                .target(it)
                .listener(object : ImageRequest.Listener {

                    // Each attempt, including a retry from a tap, resets the flag, shows the
                    // placeholder with the downloading text and puts a spinner in the corner.
                    override fun onStart(request: ImageRequest) {
                        isImageLoadedSuccessfully = false
                        imagePlaceholder.visibility = View.VISIBLE
                        imagePlaceholder.text =
                            context.getString(R.string.sinch_sdk_trying_to_download)
                        showLoading()
                    }

                    // A cancelled request changes nothing, so the placeholder and spinner from
                    // onStart stay as they were.
                    override fun onCancel(request: ImageRequest) {
                    }

                    // The placeholder stays visible from onStart with the failure text, and the
                    // error icon replaces the spinner; the flag stays false, so the next tap
                    // retries.
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        imagePlaceholder.text =
                            context.getString(R.string.sinch_sdk_download_failed)
                        isImageLoadedSuccessfully = false
                        showError()
                    }

                    // Clears the indicator and hides the placeholder so the image shows, and sets
                    // the flag so the next tap opens the item.
                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        loadingStatusLayout.removeAllViews()
                        imagePlaceholder.visibility = View.GONE
                        isImageLoadedSuccessfully = true
                    }
                })
                .build()

            imageLoader.enqueue(request)
        }
    }

    private fun showLoading() {
        // Clearing first keeps the layout to at most one indicator across repeated starts.
        loadingStatusLayout.removeAllViews()
        val progressBar = ProgressBar(context).apply {
            indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
        }
        loadingStatusLayout.addView(progressBar)
    }

    private fun showError() {
        loadingStatusLayout.removeAllViews()
        val errorImageView = AppCompatImageView(context).apply {
            setImageResource(R.drawable.sinch_sdk_ic_error)
        }
        loadingStatusLayout.addView(errorImageView)
    }

    /**
     * Incoming messages round the bottom-right corner and keep the bottom-left square; outgoing
     * ones do the reverse. For example, incoming gives bottomRight = 12dp and bottomLeft = 0. The
     * top corners are always 12dp, and the fill color matches the image background chosen in
     * updateData.
     */
    private fun createMessageTextBackground(incomingMessage: Boolean): Drawable {
        return MaterialShapeDrawable().apply {
            val bottomRightRadius = (if (incomingMessage) 12 else 0).dpToPx
            val bottomLeftRadius = (if (!incomingMessage) 12 else 0).dpToPx
            shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                .setTopLeftCornerSize(12.dpToPx.toFloat())
                .setTopRightCornerSize(12.dpToPx.toFloat())
                .setBottomLeftCornerSize(bottomLeftRadius.toFloat())
                .setBottomRightCornerSize(bottomRightRadius.toFloat())
                .build()
            val colorResId = if (incomingMessage) R.color.sinch_sdk_incoming_message_background else R.color.sinch_sdk_brand_secondary
            fillColor = ColorStateList.valueOf(ContextCompat.getColor(context, colorResId))
        }
    }

    /**
     * Uses the same corner rule as createMessageTextBackground, so the image clip lines up with
     * the frame background.
     */
    private fun createShapeAppearanceModel(incomingMessage: Boolean): ShapeAppearanceModel {
        val bottomRightRadius = (if (incomingMessage) 12 else 0).dpToPx
        val bottomLeftRadius = (if (!incomingMessage) 12 else 0).dpToPx

        return ShapeAppearanceModel().toBuilder()
            .setTopLeftCornerSize(12.dpToPx.toFloat())
            .setTopRightCornerSize(12.dpToPx.toFloat())
            .setBottomLeftCornerSize(bottomLeftRadius.toFloat())
            .setBottomRightCornerSize(bottomRightRadius.toFloat())
            .build()
    }

    private fun calculateViewSize(): Size {
        // Landscape uses 43% of the screen width and any other orientation 72%; for example, a
        // 2400px landscape width gives 1032 wide and 645 high.
        val width = (screenWidth * if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 0.43f else 0.72f).toInt()
        val height = (width / IMAGE_ASPECT_RATIO).toInt()
        return Size(width, height)
    }
}

/**
 * Subtracted in pixels from the frame and overlay widths; the height is not reduced.
 */
private const val AVATAR_DIMENSION = 256
/**
 * Width divided by this gives the height, so the frame is 1.6 times wider than tall.
 */
private const val IMAGE_ASPECT_RATIO =  1.6f // 16:10 aspect ratio

private const val TAG = "ImageMessageView"
