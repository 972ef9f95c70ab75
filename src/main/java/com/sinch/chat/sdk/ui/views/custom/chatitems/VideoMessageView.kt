/*
 * Builds one chat-list row for a video message: a rounded card holds a black frame that stacks the
 * thumbnail, a centred play icon and a white pill showing delivery time and send status.
 * createContentView builds and stores the child views, and updateData later fills them from a
 * SinchChatItem.VideoMessage. Because those views are lateinit, updateData throws
 * UninitializedPropertyAccessException if it runs before createContentView has assigned them.
 * Every size comes from calculateViewSize, which is a fraction of the screen width. Tapping the
 * thumbnail opens VideoPreviewFragment over the whole activity.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.bumptech.glide.Glide
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchMessageState
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.screenWidth
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.ui.views.VideoPreviewFragment
import org.threeten.bp.format.DateTimeFormatter

/**
 * Extends AvatarMessageView, so the row can also show a sender avatar; updateData shows it for
 * incoming messages and hides it for outgoing ones.
 */
internal class VideoMessageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
): AvatarMessageView(context, attributeSet) {

    private lateinit var videoView: ImageView
    private lateinit var playImageView: ImageView
    private lateinit var timeTextView: AppCompatTextView
    private lateinit var statusTextView: AppCompatTextView
    private lateinit var loadingStatusLayout: LinearLayout
    /**
     * Uses a 12-hour clock with an AM/PM marker in the default locale, so 14:05 is shown as "02:05
     * PM".
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")
    private lateinit var linearLayout: LinearLayout
    private lateinit var mainFrameLayout: FrameLayout

    init {
        margins(top = 12.dpToPx, bottom = 12.dpToPx)
    }

    override fun createContentView(): View {
        videoView = ImageView(context).apply {
            // Example in portrait on a 1080 px wide screen: the size is 777 x 485, so this view is
            // 521 x 485 px after the fixed 256 px width cut.
            val imageSize = calculateViewSize()
            layoutParams = LinearLayout.LayoutParams(
                imageSize.width - 256,
                imageSize.height
            ).apply {
                gravity = Gravity.CENTER
            }
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        playImageView = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).apply {
                // No receiver inside the LayoutParams block has setImageResource or padding, so
                // both calls act on the ImageView. The 64 px inset on every side shrinks the icon
                // within the full-size overlay.
                setImageResource(R.drawable.ic_play_video)
                gravity = Gravity.CENTER
                padding(64, 64, 64, 64)
            }
        }

        linearLayout = LinearLayout(context).apply {
            layoutParams =  LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }

        timeTextView = AppCompatTextView(context).apply {
            textSize = 10f
            setTextColor(Color.BLACK)
            padding(10.dpToPx, 4.dpToPx, 10.dpToPx, 4.dpToPx)
            // Falls back to the bundled Roboto font when SinchUI has no font set for delivery
            // times.
            typeface(SinchUI.chatTimeDeliveredFont ?: R.font.roboto)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 4.dpToPx
                bottomMargin = 4.dpToPx
                gravity = Gravity.BOTTOM or Gravity.RIGHT
            }

        }

        statusTextView = AppCompatTextView(context).apply {
            layoutParams =  LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
            }
            text = context.getString(R.string.sinch_chat_sdk_status_sending)
            textSize = 6f
            typeface(SinchUI.statusFont ?: R.font.roboto)

        }

        loadingStatusLayout = LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                30.dpToPx,
                30.dpToPx
            ).apply {
                gravity = Gravity.START or Gravity.TOP
                leftMargin = 10.dpToPx
                topMargin = 10.dpToPx
            }
        }

        // Rounded white pill holding the delivery time and the status icon
        val timeStatusLayout = LinearLayout(context).apply {
            // This padding and the margins below are raw pixels, not dp.
            padding(0, 0, 0, 8)
            layoutParams =  LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            margins(0, 0, 16, 16)
            gravity = Gravity.CENTER
            orientation = LinearLayout.HORIZONTAL
            addView(timeTextView)
            addView(statusTextView)

            background = MaterialShapeDrawable().apply {
                fillColor = ColorStateList.valueOf(
                    ContextCompat.getColor(context,R.color.sinch_sdk_color_white)
                )
                setCornerSize(24.dpToPx.toFloat())
            }
        }

        // Has the same size as the thumbnail, and its bottom/end gravity pushes the time pill into
        // the lower-right corner of the frame.
        val timeWrapLayout = LinearLayout(context).apply {
            gravity = Gravity.BOTTOM or Gravity.END
            val imageSize = calculateViewSize()
            layoutParams =  LinearLayout.LayoutParams(
                imageSize.width - 256,
                imageSize.height
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.END
            }
            addView(timeStatusLayout)
        }

        // With the 1080 px example this frame is 521 x 285 px. Children added later are drawn on
        // top, so the order is thumbnail, then play overlay, then time pill.
        mainFrameLayout = FrameLayout(context).apply {
            val imageSize = calculateViewSize()
            layoutParams = LinearLayout.LayoutParams(
                imageSize.width - 256,
                imageSize.height - 200
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            setBackgroundColor(Color.BLACK)
            gravity = Gravity.CENTER_VERTICAL
            addView(videoView)
            addView(this@VideoMessageView.linearLayout)
            addView(timeWrapLayout)
        }
        this.linearLayout.addView(playImageView)

        // The card clips its content to a 24 px corner radius.
        val cardView = CardView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            padding(0, 0, 0, 8)
            radius = 24f
            addView(mainFrameLayout)
        }

        // Stacks this row's own content vertically and centres it. updateData later overrides the
        // gravity to left or right.
        this.orientation = VERTICAL
        this.gravity = Gravity.CENTER
        return cardView
    }

    /**
     * Call this again on every rebind: it replaces the click listener and all the displayed
     * values, so a recycled row never keeps data from an earlier item.
     */
    fun updateData(item: SinchChatItem.VideoMessage, clickListener: ChatItemsListAdapter.OnItemClickListener) {
        videoView.setOnClickListener {
            // Requires the view's context to be a FragmentActivity; with any other context this
            // cast throws ClassCastException.
            val fragmentManager = (context as FragmentActivity).supportFragmentManager
            fragmentManager.commit {
                setReorderingAllowed(true)
                val bundle = Bundle()
                // The preview receives the video URL under this bundle key.
                bundle.putString("BUNDLE_KEY_IMAGE_URL", item.mediaUrl)
                // Adds the fragment to android.R.id.content so it covers the activity's content.
                // Adding it to the back stack lets Back remove it.
                add<VideoPreviewFragment>(android.R.id.content, "javaClass", bundle)
                addToBackStack("javaClass")
            }
        }
        timeTextView.text = timeFormatter.format(item.deliveryTime)
        // Every branch yields an empty string, so the status text is always cleared and the state
        // appears only as an icon at the end of statusTextView.
        when(item.status){
            SinchMessageState.SENT -> {
                val img = context.resources.getDrawable(R.drawable.sinch_chat_ic_sent_status)
                img.setBounds(0, 0, 60, 60)
                statusTextView.compoundDrawablePadding = 8
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)
                ""
            }
            SinchMessageState.SENDING -> {
                val img = context.resources.getDrawable(R.drawable.sinch_chat_ic_waiting_status)
                img.setBounds(0, 0, 60, 60)
                statusTextView.compoundDrawablePadding = 8
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)
                ""
            }
            else -> {
                // States other than SENT and SENDING remove any icon left over from an earlier
                // bind.
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                ""
            }
        }.also {
            statusTextView.text = it
        }
        // Incoming messages sit on the left with an avatar letter and no status icon. Outgoing
        // messages sit on the right with the status shown and the avatar hidden. Both load the
        // thumbnail the same way.
        if (item.isIncomingMessage) {
            statusTextView.visibility = View.GONE
            this@VideoMessageView.gravity = Gravity.LEFT
            setAvatarLetterOrDefault(item.senderName)
            Glide.with(videoView)
                .load(item.mediaUrl)
                .centerInside()
                .into(videoView)
        } else {
            statusTextView.visibility = View.VISIBLE
            Glide.with(videoView)
                .load(item.mediaUrl)
                .centerInside()
                .into(videoView)
            this@VideoMessageView.gravity = Gravity.RIGHT
            setAvatarVisibility(false)
        }
        // Set last because the corner shape and colour depend on the message direction. It
        // replaces the black background the frame was given at creation.
        mainFrameLayout.background = createMessageTextBackground(item.isIncomingMessage)
    }

    private fun createMessageTextBackground(isIncomingMessage: Boolean): Drawable {

        return MaterialShapeDrawable().apply {

            // Despite the names, startBottom goes to the bottom-right corner and endBottom to the
            // bottom-left. An incoming message gets a sharp lower-left corner with the lower-right
            // rounded at 12 dp; an outgoing message gets the reverse.
            val startBottomCornerRadius = (if (isIncomingMessage) 12 else 0).dpToPx
            val endBottomCornerRadius = (if (isIncomingMessage) 0 else 12).dpToPx
            shapeAppearanceModel = ShapeAppearanceModel()
                .toBuilder()
                .setTopLeftCornerSize(12.dpToPx.toFloat())
                .setTopRightCornerSize(12.dpToPx.toFloat())
                .setBottomLeftCornerSize(endBottomCornerRadius.toFloat())
                .setBottomRightCornerSize(startBottomCornerRadius.toFloat())
                .build()

            // Each colour comes from SinchUI.getColor, which is given the SDK colour resource
            // together with the matching SinchUI background setting.
            val color = if (isIncomingMessage) {
                SinchUI.getColor(
                    context,
                    R.color.sinch_sdk_incoming_message_background,
                    SinchUI.incomingMessageBackground
                )
            } else {
                SinchUI.getColor(
                    context,
                    R.color.sinch_sdk_brand_secondary,
                    SinchUI.myMessageBackground
                )
            }

            fillColor = ColorStateList.valueOf(color)
        }
    }


    private fun calculateViewSize(): Size {
        // Landscape uses a smaller fraction because its screen width is larger, which keeps the
        // thumbnail from growing too wide.
        val widthMultiplier = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            0.43f
        } else {
            0.72f
        }
        val imageViewWidth = (widthMultiplier * screenWidth).toInt()
        // The height keeps a 1.6:1 aspect ratio, and both integer conversions truncate. For
        // example, 0.72 × 1080 = 777.6 becomes 777, and 777 / 1.6 = 485.6 becomes 485.
        val imageViewHeight = (imageViewWidth / 1.6f).toInt()
        return Size(imageViewWidth, imageViewHeight)
    }
}
