/*
 * Shows one voice message in the chat list as a bubble with a play/pause button, a horizontal
 * progress bar that advances once a second and the clip's mm:ss length, plus a status label under
 * outgoing bubbles. For each bind the adapter calls updateData, which builds a fresh MediaPlayer
 * for the item's URL to learn its duration and then sets the time, status, alignment, avatar and
 * bubble shapes. A tap goes to playAudio, which pauses, resumes or, when progress is 0, broadcasts
 * a stop request, rebuilds the player and starts it once prepared. Each instance registers a
 * receiver for the same action, so a fresh start reaches the other registered views, and the
 * sender skips itself by comparing identity hash codes. playRunnable, the player listeners and
 * stopAudio all share progress, totalProgress, mediaPlayer and the view's handler.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchMessageState
import com.sinch.chat.sdk.SinchSDKLogs
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.getDpToPx
import com.sinch.chat.sdk.extensions.getScreenWidth
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.threeten.bp.format.DateTimeFormatter

/**
 * Each instance owns one MediaPlayer and one stop receiver. The playback position lives in
 * progress, not in the bound item, so rebinding a recycled view through updateData drops any
 * playback and starts again from zero.
 */
@SuppressLint("ViewConstructor")
internal class AudioMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AvatarMessageView(context, attrs) {

    /**
     * Delivery time label. showVoiceMessage hides it on every bind, so the text set in updateData
     * stays out of view unless hideVoiceMessage runs.
     */
    private lateinit var timeTextView: AppCompatTextView

    /**
     * Sits under outgoing bubbles. updateData always empties its text, so only the compound
     * drawable shows the state.
     */
    private lateinit var statusTextView: AppCompatTextView

    private lateinit var voiceMessageTitle: AppCompatTextView

    /**
     * The play/pause toggle. Its background swaps between the play and pause icons to show whether
     * audio is running.
     */
    private lateinit var playVoiceMessage: AppCompatImageView

    /**
     * Counts elapsed seconds once a clip is prepared; until then it keeps ProgressBar's default
     * maximum of 100.
     */
    private lateinit var seekBarVoiceMessage: ProgressBar

    /**
     * Shows 0 from count until a prepared listener writes the clip length in mm:ss.
     */
    private lateinit var totalTimeTextViewVoiceMessage: AppCompatTextView

    private lateinit var playLinearLayout: LinearLayout

    private lateinit var messageLinearLayout: LinearLayout

    /**
     * Starts black; updateData replaces that with the shaped bubble background.
     */
    private lateinit var mainFrameLayout: LinearLayout

    /**
     * 12-hour delivery time with a marker, such as 03:07 PM.
     */
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("hh:mm a")

    /**
     * UTC keeps the device offset out, so a millisecond count prints as elapsed minutes and
     * seconds: 25000 gives 00:25. There is no hour field, so 3725000 ms prints as 02:05.
     */
    val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Seconds ticked since this clip started. A value of 0 sends the next tap down the rebuild
     * path in playAudio; any other value resumes the paused player.
     */
    var progress = 0

    /**
     * Multiplier for the bar position. It is 0 until the first prepare sets it to 1.
     */
    var totalProgress = 0

    /**
     * Gives the total-time label its first text, 0, before any duration is known.
     */
    var count = 0

    /**
     * One tick per second while audio plays. It is stopped with handler.removeCallbacks on pause,
     * stop, completion and rebind.
     */
    val playRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                // With totalProgress at 1, the bar position equals the seconds ticked: the fifth
                // tick sets it to 5.
                progress++
                seekBarVoiceMessage.progress = progress * totalProgress
                // Reposts itself, so the chain runs until a removeCallbacks call. If a line above
                // throws, the repost is skipped and the ticks end.
                handler.postDelayed(this, 1000)
            } catch (e: Exception) {
                if (SinchSDKLogs.ENABLED) {
                    Log.e(AudioMessageView::class.java.simpleName, e.toString())
                }
            }
        }
    }

    /**
     * Replaced rather than reused whenever a new source is loaded; the old player is released
     * first.
     */
    private var mediaPlayer: MediaPlayer

    init {
        // Adds 12 dp above and below each message row.
        margins(null, 12.getDpToPx(), null, 12.getDpToPx())
    }

    /**
     * Builds the tree. The outer vertical column holds the bubble and the status label. Inside the
     * bubble, a row holds a column with the title, the play controls and the time label.
     */
    override fun createContentView(): View {
        timeTextView =
            AppCompatTextView(context).apply {
                setTextSize(10f)
                setTextColor(Color.WHITE)
                padding(
                    start = 10.getDpToPx(),
                    top = 4.getDpToPx(),
                    end = 10.getDpToPx(),
                    bottom = 4.getDpToPx(),
                )
                val boldFontFamily = SinchUI.chatTimeDeliveredFont ?: R.font.roboto
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    marginEnd = 8.getDpToPx()
                    bottomMargin = 8.getDpToPx()
                }
                // Pill-shaped backdrop: fully rounded 24 dp corners on the time label colour.
                background = MaterialShapeDrawable().apply {
                    fillColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.sinch_sdk_time_label_background
                        )
                    )
                    setCornerSize(24.getDpToPx().toFloat())
                }
            }

        statusTextView =
            AppCompatTextView(context).apply {
                layoutParams =
                    LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT,
                    ).apply {
                        gravity = Gravity.END
                    }
                padding(
                    start = 8,
                    top = 4,
                    end = 8,
                    bottom = 4
                )
                // Placeholder text; updateData empties it on bind.
                text = context.getString(R.string.sinch_chat_sdk_status_sending)
                setTextSize(6f)
                typeface(SinchUI.statusFont ?: R.font.roboto)
            }

        voiceMessageTitle =
            AppCompatTextView(context).apply {
                layoutParams =
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT,
                    )
                text = context.getString(R.string.sinch_chat_sdk_voice_message_title)
                padding(16, 0, 0, 0)
            }

        // Fixed 14 dp square; the icon is drawn as its background, not its image.
        playVoiceMessage =
            AppCompatImageView(context).apply {
                layoutParams =
                    LayoutParams(
                        14.getDpToPx(),
                        14.getDpToPx(),
                    ).apply {
                        marginStart = 8.getDpToPx()
                        marginEnd = 12.getDpToPx()
                        marginStart = 8.getDpToPx()
                        gravity = Gravity.CENTER
                    }
                padding(32, 32, 32, 32)
                background =
                    ContextCompat.getDrawable(context, R.drawable.sinch_sdk_ic_play_voice)
            }

        // Uses the platform horizontal style so it draws as a bar rather than a spinner, 100 dp
        // wide.
        seekBarVoiceMessage =
            ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                layoutParams =
                    LayoutParams(
                        100.getDpToPx(),
                        LayoutParams.MATCH_PARENT
                    )
                        .apply {
                            gravity = Gravity.CENTER
                        }
            }

        totalTimeTextViewVoiceMessage =
            AppCompatTextView(context).apply {
                layoutParams =
                    LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT,
                    ).apply {
                        marginStart = 12.getDpToPx()
                        gravity = Gravity.CENTER
                    }
                text = count.toString()
            }

        playLinearLayout =
            LinearLayout(context).apply {
                layoutParams =
                    LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT,
                    )
                // Lays out children by the locale's text direction.
                textDirection = TEXT_DIRECTION_LOCALE
                padding(8, 8, 8, 8)
            }

        messageLinearLayout =
            LinearLayout(context).apply {
                layoutParams =
                    LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT,
                    )
                orientation = LinearLayout.VERTICAL
            }

        mainFrameLayout = LinearLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            padding(0, 0, 0, 8)
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.BLACK)
            gravity = Gravity.BOTTOM
        }

        val voiceMessageViews = LinearLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        }

        // The play button, progress bar and total time sit side by side in one row under the
        // title.
        voiceMessageViews.addView(playVoiceMessage)
        voiceMessageViews.addView(seekBarVoiceMessage)
        voiceMessageViews.addView(totalTimeTextViewVoiceMessage)
        messageLinearLayout.addView(voiceMessageTitle)
        messageLinearLayout.addView(voiceMessageViews)
        messageLinearLayout.addView(timeTextView)
        playLinearLayout.addView(messageLinearLayout)
        // Stays hidden until showVoiceMessage runs during a bind.
        playLinearLayout.visibility = View.GONE
        mainFrameLayout.addView(playLinearLayout)

        val incomingMessageView = LinearLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            padding(0, 0, 0, 8)
        }
        incomingMessageView.orientation = LinearLayout.VERTICAL
        incomingMessageView.addView(mainFrameLayout)
        incomingMessageView.addView(statusTextView)

        // The same tree serves incoming and outgoing items; only gravity, backgrounds and the
        // status label's visibility differ per item.
        return incomingMessageView
    }

    private lateinit var stopReceiver: BroadcastReceiver

    private var stopReceiverRegistered = false

    /**
     * Runs after the property initializers above it. It gives mediaPlayer its first value, which
     * the non-null property needs, and registers the stop receiver at construction.
     */
    init {
        mediaPlayer = MediaPlayer()
        val intentFilter = IntentFilter(STOP_AUDIO_ACTION)

        // Stops this view's playback when another audio message starts playing.
        stopReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A missing extra reads as 0. A broadcast carrying this view's own identity hash
                // is ignored, so starting playback does not stop itself.
                if (intent.action == STOP_AUDIO_ACTION &&
                    intent.getIntExtra(EXTRA_SENDER_ID, 0) != System.identityHashCode(this@AudioMessageView)
                ) {
                    stopAudio()
                }
            }
        }
        // The receiver is live from construction, so the flag is set here to stop
        // onAttachedToWindow from registering it a second time.
        context.registerReceiver(stopReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        stopReceiverRegistered = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-registers after a detach has unregistered it, so a reattached recycled view still
        // hears stop requests.
        if (!stopReceiverRegistered) {
            context.registerReceiver(stopReceiver, IntentFilter(STOP_AUDIO_ACTION), Context.RECEIVER_NOT_EXPORTED)
            stopReceiverRegistered = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Guarded because unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        if (stopReceiverRegistered) {
            context.unregisterReceiver(stopReceiver)
            stopReceiverRegistered = false
        }
    }

    fun updateData(
        item: SinchChatItem.AudioMessage,
        clickListener: ChatItemsListAdapter.OnItemClickListener
    ) {
        // Runs first, so the old player is released and a new one is preparing before the labels
        // change.
        handleVoiceMessage(item, clickListener)

        timeTextView.text = timeFormatter.format(item.deliveryTime)

        // Each branch yields an empty string; the state shows only through the trailing icon.
        val statusText = when (item.status) {
            SinchMessageState.SENT -> {
                val drawable = context.resources.getDrawable(R.drawable.sinch_chat_ic_sent_status)
                drawable.setBounds(0, 0, 60, 60)
                // Eight pixels between the empty text and the sent icon.
                statusTextView.setCompoundDrawablePadding(0.plus(8))
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )
                ""
            }

            SinchMessageState.SENDING -> {
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                ""
            }

            else -> ""
        }
        statusTextView.text = statusText

        // Incoming messages sit left with an avatar and no status. Outgoing ones sit right without
        // an avatar.
        if (item.isIncomingMessage) {
            statusTextView.visibility = View.GONE
            setGravity(Gravity.LEFT)
            setAvatarLetterOrDefault(item.senderName)
        } else {
            statusTextView.visibility = View.VISIBLE
            setGravity(Gravity.RIGHT)
            setAvatarVisibility(false)
        }

        // Two calls give the two views separate drawable instances with the same shape and colour.
        mainFrameLayout.background = createMessageTextBackground(item.isIncomingMessage)
        playLinearLayout.background =
            createMessageTextBackground(item.isIncomingMessage)
    }

    private fun handleVoiceMessage(
        audioMessageItem: SinchChatItem.AudioMessage,
        listener: ChatItemsListAdapter.OnItemClickListener
    ) {
        showVoiceMessage()
        // The listener captures this item's URL, so a recycled view plays the item it was last
        // bound to.
        playVoiceMessage.setOnClickListener {
            playAudio(audioMessageItem.mediaUrl)
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        progress = 0
        // The safe call covers a view with no window yet, whose handler is null.
        handler?.removeCallbacks(playRunnable)
        // With an empty URL, no player is built and the duration label and bar keep their earlier
        // values.
        if (audioMessageItem.mediaUrl.isNotEmpty()) {
            try {
                // Releasing ends any playback of the item this view showed before.
                mediaPlayer.release()
                mediaPlayer = MediaPlayer()
                mediaPlayer.setDataSource(audioMessageItem.mediaUrl)
                // Returns at once; the duration is read later in the prepared listener.
                mediaPlayer.prepareAsync()

                mediaPlayer.setOnPreparedListener { mp ->
                    if (mp.duration <= 0) {
                        // A zero or unknown duration shows as 00:01 rather than 00:00.
                        totalTimeTextViewVoiceMessage.text = timeFormat.format(1000)
                            .toString()
                    } else {
                        totalTimeTextViewVoiceMessage.text =
                            timeFormat.format(mp.duration).toString()
                    }
                    mainFrameLayout.layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                }

                // Returning true marks the error as handled, so no completion callback follows and
                // the label keeps its earlier text.
                mediaPlayer.setOnErrorListener { _, _, _ -> true }
                seekBarVoiceMessage.progress = 0
            } catch (e: IOException) {
                if (SinchSDKLogs.ENABLED) {
                    Log.e(AudioMessageView::class.java.simpleName, e.toString())
                }
            }
        }
    }

    /**
     * Called on every bind; hideVoiceMessage does the reverse.
     */
    private fun showVoiceMessage() {
        timeTextView.visibility = View.GONE
        playLinearLayout.visibility = View.VISIBLE
    }

    private fun hideVoiceMessage() {
        timeTextView.visibility = View.VISIBLE
        playLinearLayout.visibility = View.GONE
    }

    /**
     * Has three outcomes. If playing, it pauses. If paused with progress above 0, it resumes.
     * Otherwise it stops the other views, rebuilds the player and starts once prepared.
     */
    private fun playAudio(audioUrl: String) {
        if (mediaPlayer.isPlaying) {
            // Removes only playRunnable from the view's handler. progress
            // is kept so the next tap resumes from here.
            handler.removeCallbacks(playRunnable)
            playVoiceMessage.background =
                ContextCompat.getDrawable(context, R.drawable.sinch_sdk_ic_play_voice)
            mediaPlayer.pause()
        } else {
            // Resuming sends no stop broadcast. The immediate post ticks at once, so a clip paused
            // at 5 s shows 6 right away.
            if ((progress != 0) || (progress != 0)) {
                mediaPlayer.start()
                handler.post(playRunnable)
            } else {
                // Fresh start: the player prepared during the bind is released and a new one is
                // prepared for the same URL.
                try {
                    // Ask the other audio message views to stop before starting this one
                    context.sendBroadcast(
                        Intent(STOP_AUDIO_ACTION).putExtra(EXTRA_SENDER_ID, System.identityHashCode(this@AudioMessageView))
                    )
                    handler.removeCallbacks(playRunnable)
                    mediaPlayer.release()
                    mediaPlayer = MediaPlayer()
                    mediaPlayer.setDataSource(audioUrl)
                    mediaPlayer.prepareAsync()
                } catch (e: IOException) {
                    if (SinchSDKLogs.ENABLED) {
                        Log.e(AudioMessageView::class.java.simpleName, e.toString())
                    }
                }
            }
            // Set on both paths, but it fires only after prepareAsync, so it runs only on the
            // fresh-start path.
            mediaPlayer.setOnPreparedListener { player ->
                try {
                    progress = 0
                    // Sets the bar's maximum to the clip's length in seconds so one unit per tick
                    // fills it over the clip. A 25000 ms clip gives a maximum of 25. Clips under
                    // one second use a maximum of 1 and fill the bar on the first tick.
                    seekBarVoiceMessage.max = maxOf(player.duration / 1000, 1)
                    // Makes each tick move the bar one unit, matching the maximum counted in
                    // seconds.
                    totalProgress = 1
                    if (player.duration <= 0) {
                        totalTimeTextViewVoiceMessage.text =
                            timeFormat.format(1000).toString()
                    } else {
                        totalTimeTextViewVoiceMessage.text =
                            timeFormat.format(player.duration).toString()
                    }
                    playVoiceMessage.background =
                        ContextCompat.getDrawable(context, R.drawable.sinch_sdk_ic_pause_voice)
                    // handler.post runs the first tick on the next loop pass rather than after a
                    // second. The bar therefore starts one step in: 1 of 25 units for a 25 s clip.
                    handler.post(playRunnable)
                    // The posted tick runs on a later loop pass, so it comes after start returns.
                    mediaPlayer.start()
                } catch (exception: java.lang.Exception) {
                    Log.e("error", exception.stackTraceToString())
                }
            }

            // Returns the view to its idle state. With progress at 0, the next tap rebuilds and
            // prepares a new player.
            mediaPlayer.setOnCompletionListener {
                try {
                    progress = 0
                    handler.removeCallbacks(playRunnable)
                    seekBarVoiceMessage.progress = 0
                    playVoiceMessage.background =
                        ContextCompat.getDrawable(context, R.drawable.sinch_sdk_ic_play_voice)
                } catch (ex: Exception) {
                    if (SinchSDKLogs.ENABLED) {
                        Log.e(AudioMessageView::class.java.simpleName, ex.toString())
                    }
                }
            }

            // Shows pause at once, before a fresh player has finished preparing.
            playVoiceMessage.background =
                ContextCompat.getDrawable(context, R.drawable.sinch_sdk_ic_pause_voice)
        }
    }

    /**
     * Called by the stop receiver. A stopped player must be prepared again, so resetting progress
     * to 0 routes the next tap to the rebuild path.
     */
    fun stopAudio() {
        try {
            // Runs first, so if it throws, progress, the tick and the icon are left as they were
            // and the exception is only logged.
            mediaPlayer.stop()
            progress = 0
            handler.removeCallbacks(playRunnable)
            seekBarVoiceMessage.progress = 0
            playVoiceMessage.background =
                ContextCompat.getDrawable(context, R.drawable.sinch_sdk_ic_play_voice)
        } catch (e: java.lang.Exception) {
            if (SinchSDKLogs.ENABLED) {
                Log.e(AudioMessageView::class.java.simpleName, e.toString())
            }
        }
    }

    /**
     * Both top corners are 12 dp. Incoming bubbles get a square bottom-left corner; outgoing ones
     * get a square bottom-right corner.
     */
    private fun createMessageTextBackground(isIncomingMessage: Boolean): Drawable {
        val startRadius = if (isIncomingMessage) 12 else 0
        val topRadius = if (isIncomingMessage) 0 else 12

        return MaterialShapeDrawable().apply {
            shapeAppearanceModel = ShapeAppearanceModel()
                .toBuilder()
                .setTopLeftCornerSize(12.getDpToPx().toFloat())
                .setTopRightCornerSize(12.getDpToPx().toFloat())
                .setBottomLeftCornerSize(topRadius.getDpToPx().toFloat())
                .setBottomRightCornerSize(startRadius.getDpToPx().toFloat())
                .build()
            // The colour comes from SinchUI.getColor, with a different resource and override
            // chosen for each direction.
            fillColor = if (!isIncomingMessage) {
                ColorStateList.valueOf(SinchUI.getColor(context, R.color.sinch_sdk_incoming_message_background, SinchUI.myMessageBackground))
            } else {
                ColorStateList.valueOf(SinchUI.getColor(context, R.color.sinch_sdk_brand_secondary, SinchUI.incomingMessageBackground))
            }
        }
    }

    /**
     * Builds the same corner rule as createMessageTextBackground, but returns the model without a
     * fill.
     */
    private fun createShapeAppearanceModel(isIncomingMessage: Boolean): ShapeAppearanceModel {
        val startRadius = if (isIncomingMessage) 12 else 0
        val topRadius = if (isIncomingMessage) 0 else 12

        return ShapeAppearanceModel()
            .toBuilder()
            .setTopLeftCornerSize(12.getDpToPx().toFloat())
            .setTopRightCornerSize(12.getDpToPx().toFloat())
            .setBottomLeftCornerSize(topRadius.getDpToPx().toFloat())
            .setBottomRightCornerSize(startRadius.getDpToPx().toFloat())
            .build()
    }

    /**
     * Width is 72% of the screen in portrait or 43% in landscape, and height is width divided by
     * 1.6. A 1080 px portrait screen gives 777 by 485.
     */
    private fun calculateViewSize(): Size {
        val screenWidth: Int = getScreenWidth()
        val isLandscape =
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val maxImageItemWidth = screenWidth * if (isLandscape) 0.43f else 0.72f

        val imageItemWidth = maxImageItemWidth.toInt()
        val imageItemHeight = (imageItemWidth / 1.6f).toInt()

        return Size(imageItemWidth, imageItemHeight)
    }

    /**
     * Every instance sends and listens on the same action and extra key, which is what links all
     * the audio views together.
     */
    private companion object {

        const val STOP_AUDIO_ACTION = "stop"

        const val EXTRA_SENDER_ID = "sender_id"
    }
}
