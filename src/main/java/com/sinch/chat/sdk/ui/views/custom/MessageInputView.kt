/*
 * Builds a chat input bar entirely in code: a rounded text box with an inline send icon,
 * attachment, image and microphone buttons, a voice-preview row above it, and a label that
 * replaces the bar when sending is disabled. Holding the mic moves the bar through three states:
 * recording view on press, then preview view on release, then back to the message view on send or
 * delete. Two runnables on the view's handler share the count, progress and totalProgress fields
 * to drive the recording timer and the playback bar. Text edits feed a throttled start and stop of
 * composing events, and every user action is reported through ActionListener.
 */
package com.sinch.chat.sdk.ui.views.custom

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.material.internal.TextWatcherAdapter
import com.google.android.material.shape.MaterialShapeDrawable
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchSDKLogs
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.tint
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.chat.sdk.extensions.useRippleBorderless
import com.sinch.chat.sdk.ui.views.SinchEnabledFeatures
import com.sinch.chat.sdk.ui.views.custom.chatitems.prepareBase64ImageToDecoding

import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Input bar for the chat screen. Every child view is created and wired in createLayout, called
 * from the constructor, so all lateinit fields are set before any public method can run.
 */
@SuppressLint("ViewConstructor")
internal class MessageInputView : LinearLayout, View.OnClickListener {

    private lateinit var mainLinearLayout: LinearLayout
    private lateinit var messageLinearLayout: LinearLayout
    private lateinit var playLinearLayout: LinearLayout
    private lateinit var pickLocationImageView: AppCompatImageView
    private lateinit var deleteVoiceMessage : AppCompatImageView
    private lateinit var sendVoiceMessage : AppCompatImageView
    private lateinit var recordTimer : AppCompatTextView
    private lateinit var pickImageOptionImageView: AppCompatImageView
    private lateinit var recordLabel : AppCompatTextView
    private lateinit var scrollToBottomImageView: AppCompatImageView
    private lateinit var messageEditTextView: AppCompatEditText
    private lateinit var pickMicImageView: AppCompatImageView
    private var actionListener: ActionListener? = null
    private lateinit var sendMessageImageView: AppCompatImageView
    private lateinit var playVoiceMessage: AppCompatImageView
    private lateinit var seekBarVoiceMessage: ProgressBar
    private lateinit var totalTimeTextViewVoiceMessage : TextView
    private lateinit var  disabledSendingMessagesLabel: TextView

    /**
     * Wall-clock time of the last onStartComposingMessage event; 0 means the first keystroke
     * always passes the 3000 ms throttle.
     */
    private var timeLastTypedCharacter = 0L
    /**
     * Tracks whether the text box held text at the last change, so the send icon is shown or
     * hidden only when emptiness flips.
     */
    private var editMode = false
    /**
     * Whole seconds recorded, raised once per tick by runnable and reset to 0 by
     * setMessageViewVisibility; it also sets the playback step in setVoicePreviewView.
     */
    var count = 0
    /**
     * Treats count * 1000 as an epoch offset in milliseconds, so formatting in UTC yields elapsed
     * minutes and seconds, e.g. count 75 gives "01:15". Durations of an hour or more wrap, since
     * no hour field is printed.
     */
    val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }


    /**
     * Bound to the looper of the constructing thread, which must have one; it only delivers the
     * delayed stop-composing callback.
     */
    private val stopTypingHandler = Handler(Looper.myLooper()!!)


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        createLayout()
    }


    private fun createLayout() {

        pickLocationImageView = AppCompatImageView(context)
        // A custom plus icon arrives as a Base64 string; any exception while decoding falls back
        // to the bundled drawable, as does a null value.
        val plusIconPick = SinchUI.plusIconImage
        if (plusIconPick != null) {
            try {
                val imageBytes = Base64.decode(prepareBase64ImageToDecoding(plusIconPick), Base64.DEFAULT)
                val image = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                pickLocationImageView.setImageBitmap(image)
            }catch (e:Exception){
                // set icon from resources
                pickLocationImageView.setImageResource(R.drawable.sinch_sdk_ic_plus)
            }
        }else{
            // set icon from resources
            pickLocationImageView.setImageResource(R.drawable.sinch_sdk_ic_plus)
        }
        val pickLocationLayoutParams = LinearLayout.LayoutParams(24.dpToPx, 24.dpToPx)
        pickLocationLayoutParams.marginEnd = 12.dpToPx
        pickLocationLayoutParams.gravity = Gravity.CENTER
        pickLocationImageView.layoutParams = pickLocationLayoutParams
        pickLocationImageView.setOnClickListener(this)
        pickLocationImageView.useRippleBorderless()

        deleteVoiceMessage = AppCompatImageView(context)
        deleteVoiceMessage.setImageResource(R.drawable.sinch_sdk_ic_delete)
        val deleteVoiceMessageLayoutParams = LinearLayout.LayoutParams(24.dpToPx, 24.dpToPx)
        deleteVoiceMessageLayoutParams.marginEnd = 12.dpToPx
        deleteVoiceMessageLayoutParams.gravity = Gravity.CENTER
        deleteVoiceMessage.layoutParams = deleteVoiceMessageLayoutParams
        deleteVoiceMessage.setOnClickListener(this)
        deleteVoiceMessage.useRippleBorderless()

        sendVoiceMessage = AppCompatImageView(context)
        sendVoiceMessage.setImageResource(R.drawable.sinch_sdk_ic_send_voice)
        val sendVoiceMessageLayoutParams = LinearLayout.LayoutParams(24.dpToPx, 24.dpToPx)
        sendVoiceMessageLayoutParams.marginEnd = 12.dpToPx
        sendVoiceMessageLayoutParams.gravity = Gravity.CENTER
        sendVoiceMessage.layoutParams = sendVoiceMessageLayoutParams
        sendVoiceMessage.setOnClickListener(this)
        sendVoiceMessage.useRippleBorderless()

        recordTimer = AppCompatTextView(context)
        val recordTimerLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        recordTimerLayoutParams.marginEnd = 12.dpToPx
        recordTimerLayoutParams.gravity = Gravity.CENTER
        recordTimer.text = "00:00"
        // Shared by the timer, the record label and the disabled label; the text box uses its own
        // messageInputFont below.
        val chatFont = SinchUI.chatTextFont ?: R.font.roboto
        recordTimer.typeface(chatFont)
        recordTimer.layoutParams =  recordTimerLayoutParams

        pickImageOptionImageView = AppCompatImageView(context)
        pickImageOptionImageView.setImageResource(R.drawable.sinch_sdk_ic_image)
        pickImageOptionImageView.tint(R.color.sinch_sdk_input_icon_tint)
        val pickImageOptionLayoutParams = LinearLayout.LayoutParams(24.dpToPx, 24.dpToPx)
        pickImageOptionLayoutParams.marginEnd = 12.dpToPx
        pickImageOptionLayoutParams.gravity = Gravity.CENTER
        pickImageOptionImageView.layoutParams = pickImageOptionLayoutParams
        pickImageOptionImageView.setOnClickListener(this)
        pickImageOptionImageView.useRippleBorderless()

        recordLabel = AppCompatTextView(context)
        val recordLabelLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        recordLabelLayoutParams.marginEnd = 12.dpToPx
        recordLabelLayoutParams.gravity = Gravity.CENTER
        recordLabel.text = "Record"
        recordLabel.textSize = 16f
        recordLabel.typeface(chatFont)
        recordLabel.setTextColor(Color.RED)
        recordLabel.layoutParams =  recordLabelLayoutParams
        recordLabel.useRippleBorderless()

        pickMicImageView = AppCompatImageView(context)
        pickMicImageView.setImageResource(R.drawable.ic_mic)
        pickMicImageView.tint(R.color.sinch_sdk_input_icon_tint)
        val pickMicImageViewLayoutParams = LinearLayout.LayoutParams(24.dpToPx, 24.dpToPx)
        pickMicImageViewLayoutParams.marginEnd = 12.dpToPx
        pickMicImageViewLayoutParams.gravity = Gravity.CENTER
        pickMicImageView.layoutParams = pickMicImageViewLayoutParams
        pickMicImageView.setOnClickListener(this)
        pickMicImageView.useRippleBorderless()

        sendMessageImageView = AppCompatImageView(context)
        sendMessageImageView.setImageResource(R.drawable.sinch_sdk_ic_send)
        val sendMessageImageViewLayoutParams = LinearLayout.LayoutParams(24.dpToPx, 24.dpToPx)
        sendMessageImageViewLayoutParams.marginEnd = 12.dpToPx
        sendMessageImageView.scaleType = ImageView.ScaleType.CENTER
        sendMessageImageView.layoutParams = sendMessageImageViewLayoutParams
        sendMessageImageView.tint(R.color.sinch_sdk_input_icon_tint)
        // Starts hidden; onTextChanged shows it once the box holds text.
        sendMessageImageView.visibility = View.GONE
        sendMessageImageView.setOnClickListener(this)
        sendMessageImageView.useRippleBorderless()

        messageEditTextView = AppCompatEditText(context)
        messageEditTextView.id = R.id.sinch_sdk_text_input
        // Also caps the line index that updateSendIconPosition measures.
        messageEditTextView.maxLines = 4
        val layoutSize = LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT
        )
        layoutSize.weight = 1f
        layoutSize.marginStart = 16.dpToPx
        messageEditTextView.textDirection = View.TEXT_DIRECTION_LOCALE
        messageEditTextView.layoutParams = layoutSize
        // The visible border comes from the parent textInputLayout, which gets
        // createEditTextBackground, so the edit text's own background is removed.
        messageEditTextView.background = null
        val messageInputFont = SinchUI.messageInputFont ?: R.font.roboto
        messageEditTextView.typeface(messageInputFont)
        messageEditTextView.setTextColor(
            SinchUI.getColor(
                messageEditTextView.context,
                R.color.sinch_sdk_general_text_color,
                SinchUI.messageInputTextColor
            )
        )
        messageEditTextView.hint = context.getString(R.string.sinch_sdk_text_input_hint)
        messageEditTextView.layoutDirection = LAYOUT_DIRECTION_LTR
        // Every edit, including the clear after sending, goes through onTextChanged, which handles
        // composing events and the send icon.
        messageEditTextView.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                this@MessageInputView.onTextChanged(text)
            }
        })

        disabledSendingMessagesLabel = AppCompatTextView(context)
        disabledSendingMessagesLabel.text = context.getString(R.string.sinch_sdk_label_disabled_chat_messages)
        disabledSendingMessagesLabel.textDirection = TEXT_DIRECTION_LOCALE
        disabledSendingMessagesLabel.gravity = Gravity.CENTER
        disabledSendingMessagesLabel.padding(16, 12, 16, 12)
        disabledSendingMessagesLabel.textAlignment = TEXT_ALIGNMENT_CENTER
        disabledSendingMessagesLabel.maxLines = 1
        val disabledSendingMessagesLabelLayout = LayoutParams(
            LayoutParams.MATCH_PARENT,
            48.dpToPx
        )
        disabledSendingMessagesLabelLayout.weight = 1f
        disabledSendingMessagesLabel.textDirection = TEXT_DIRECTION_LOCALE
        disabledSendingMessagesLabel.layoutParams = disabledSendingMessagesLabelLayout
        disabledSendingMessagesLabel.background = ColorDrawable(
            ContextCompat.getColor(
                disabledSendingMessagesLabel.context,
                R.color.sinch_sdk_input_bar_background
            )
        )
        disabledSendingMessagesLabel.typeface(chatFont)

        playVoiceMessage = AppCompatImageView(context)
        val playVoiceMessageLayoutParams = LinearLayout.LayoutParams(14.dpToPx, 14.dpToPx)
        playVoiceMessage.background = ContextCompat.getDrawable(
            playVoiceMessage.context,
            R.drawable.sinch_sdk_ic_play_voice
        )
        playVoiceMessage.padding(8,8,8,8)
        playVoiceMessageLayoutParams.marginEnd = 12.dpToPx
        playVoiceMessage.setOnClickListener(this)
        playVoiceMessage.layoutParams =  playVoiceMessageLayoutParams

        // A horizontal-style ProgressBar with its default maximum of 100; playRunnable fills it in
        // totalProgress steps.
        seekBarVoiceMessage = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        val seekBarVoiceMessageLayoutParams = LinearLayout.LayoutParams(
            200.dpToPx,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        seekBarVoiceMessage.layoutParams = seekBarVoiceMessageLayoutParams

        totalTimeTextViewVoiceMessage = AppCompatTextView(context)
        val totalTimeTextViewVoiceMessageLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // count is still 0 here, so this shows "0" until setVoicePreviewView writes the formatted
        // length.
        totalTimeTextViewVoiceMessage.text = count.toString()
        totalTimeTextViewVoiceMessageLayoutParams.marginStart = 12.dpToPx
        totalTimeTextViewVoiceMessageLayoutParams.gravity = Gravity.CENTER
        totalTimeTextViewVoiceMessage.layoutParams =  totalTimeTextViewVoiceMessageLayoutParams


        // Vertical stack: the playback row on top, the input row below it, and the disabled label
        // last.
        mainLinearLayout = LinearLayout(context)
        val mainLinearLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        mainLinearLayout.orientation = LinearLayout.VERTICAL
        mainLinearLayout.layoutParams = mainLinearLayoutParams

        playLinearLayout = LinearLayout(context)
        val playLinearLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
        playLinearLayout.textDirection = TEXT_DIRECTION_LOCALE
        playLinearLayoutParams.gravity = Gravity.CENTER
        playLinearLayout.padding(16, 16, 16, 16)
        playLinearLayout.background = ColorDrawable(
            ContextCompat.getColor(
                playLinearLayout.context,
                R.color.sinch_sdk_input_bar_background
            )
        )
        playLinearLayout.layoutParams = playLinearLayoutParams

        val playVoiceLayout  = LinearLayout(context)
        val playVoiceLayoutParams  = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        )
        playVoiceLayoutParams.gravity = Gravity.CENTER
        playVoiceLayout.padding(16,32,16,32)
        playVoiceLayout.layoutParams =  playVoiceLayoutParams

        messageLinearLayout = LinearLayout(context)
        val messageLinearLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
        messageLinearLayoutParams.weight = 1f
        messageLinearLayout.textDirection = TEXT_DIRECTION_LOCALE
        messageLinearLayoutParams.gravity = Gravity.CENTER
        messageLinearLayout.padding(16,32,16,32)
        messageLinearLayout.background = ColorDrawable(
            ContextCompat.getColor(
                messageLinearLayout.context,
                R.color.sinch_sdk_input_bar_background
            )
        )
        messageLinearLayout.layoutParams = messageLinearLayoutParams

        playVoiceLayout.addView(playVoiceMessage)
        playVoiceLayout.addView(seekBarVoiceMessage)
        playVoiceLayout.addView(totalTimeTextViewVoiceMessage)

        playLinearLayout.addView(playVoiceLayout)

        // The bar starts in message state, so every recording and preview control is hidden at
        // first.
        recordLabel.visibility = View.GONE
        recordTimer.visibility = View.GONE
        deleteVoiceMessage.visibility = View.GONE
        sendVoiceMessage.visibility = View.GONE
        playLinearLayout.visibility = View.GONE

        // The plus button is added unless both location and PDF features are disabled; either one
        // enabled is enough.
        if (!SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.SEND_LOCATION_MESSAGE)
            || !SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.PDF_ATTACHMENT)
        ) {
            messageLinearLayout.addView(pickLocationImageView)
        }
        // Order of addView sets the left-to-right order of the row: plus, timer, delete, text box,
        // image, record label, mic, send voice. The state methods only toggle visibility of these
        // fixed slots.
        messageLinearLayout.addView(recordTimer)
        messageLinearLayout.addView(deleteVoiceMessage)

        val textInputLayout = LinearLayout(context)
        val layoutParams = LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.weight = 1f
        layoutParams.marginEnd = 16.dpToPx
        layoutParams.marginStart = 8.dpToPx
        textInputLayout.layoutParams = layoutParams
        // Inset rounded border from createEditTextBackground; the edit text and send icon sit
        // inside it with LTR layout so the icon stays on the right.
        textInputLayout.background = createEditTextBackground()
        textInputLayout.addView(messageEditTextView)
        textInputLayout.addView(sendMessageImageView)
        textInputLayout.layoutDirection = LAYOUT_DIRECTION_LTR
        messageLinearLayout.addView(textInputLayout)
        // The image button needs both camera and gallery enabled; disabling either removes it.
        if (!SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.SEND_IMAGE_FROM_CAMERA)
            && !SinchChatSDK.disabledFeatures.contains(
                SinchEnabledFeatures.SEND_IMAGE_MESSAGE_FROM_GALLERY
            )
        ){
            messageLinearLayout.addView(pickImageOptionImageView)
        }
        messageLinearLayout.addView(recordLabel)
        if (!SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.SEND_VOICE_MESSAGE)) {
            messageLinearLayout.addView(pickMicImageView)
        }
        messageLinearLayout.addView(sendVoiceMessage)


        mainLinearLayout.addView(playLinearLayout)
        mainLinearLayout.addView(messageLinearLayout)
        mainLinearLayout.addView(disabledSendingMessagesLabel)

        disabledSendingMessagesLabel.visibility = View.GONE

        addView(mainLinearLayout)

        playLinearLayout.gravity = Gravity.CENTER
        playVoiceLayout.gravity = Gravity.CENTER

        // Press and hold the mic to record, release to preview
        pickMicImageView.setOnTouchListener { view, motionEvent ->
            Log.d("event", motionEvent.action.toString())
            // Each branch returns true, so the mic consumes every touch event and its own click
            // handling doesn't run. actionListener is dereferenced with !!, so setOnActionListener
            // must be called before the user can touch the mic.
            when(motionEvent.action){
                // Press starts recording: the UI switches first, then the listener is told to
                // begin capturing audio.
                MotionEvent.ACTION_DOWN -> {
                    setRecordingView()
                    actionListener!!.onStartRecordingVoiceMessage()
                    true
                }

                // Cancel is treated like release, so a gesture taken over by a parent still ends
                // the recording and leads to preview.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    setVoicePreviewView()
                    actionListener!!.onStopRecordingVoiceMessage()
                    true
                }
                else -> {
                    true
                }
            }
        }
    }

    /**
     * Switches from recording to preview, but only while RECORD_AUDIO is granted; without it the
     * layout is left as is. Recordings of one second or less are discarded by returning to the
     * message view with a hint toast.
     */
    fun setVoicePreviewView(){

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)== PackageManager.PERMISSION_GRANTED) {
            pickLocationImageView.visibility = View.GONE
            pickImageOptionImageView.visibility = View.GONE
            messageEditTextView.visibility = View.GONE
            recordTimer.visibility = View.GONE
            recordLabel.visibility = View.GONE
            pickMicImageView.visibility = View.GONE
            sendVoiceMessage.visibility = View.VISIBLE
            deleteVoiceMessage.visibility = View.VISIBLE
            // This clears the recording and playback callbacks on the view's handler. That stops
            // the recording tick, so count freezes at the recorded length in seconds.
            handler.removeCallbacks(runnable)
            // Also stops any playback still ticking from an earlier preview.
            handler.removeCallbacks(playRunnable)
            pickMicImageView.tint(R.color.sinch_sdk_input_icon_tint)
            // count now holds the recorded length, e.g. 4 gives "00:04".
            totalTimeTextViewVoiceMessage.text = timeFormat.format(count * 1000)
            // count is 1 right after the press, since runnable's first run is immediate, so a
            // quick tap never reaches preview. Holding about 3.5 s gives runs at 0, 1, 2 and 3 s,
            // so count is 4.
            if (count > 1) {
                // progress bar step per second of playback
                this.totalProgress = (100/count)+ 1
                seekBarVoiceMessage.progress = 0
                playLinearLayout.visibility = View.VISIBLE

            } else {
                // This also resets count to 0, dropping the short recording's length.
                setMessageViewVisibility()
                Toast.makeText(context, R.string.sinch_chat_sdk_voice_message_tap_to_record, Toast.LENGTH_LONG)
                    .show()
            }

        }

    }

    /**
     * Playback ticks since the last play click; playRunnable multiplies it by totalProgress.
     */
    var progress = 0
    var totalProgress = 0

    /**
     * Enters recording state only while RECORD_AUDIO is granted; the mic stays visible, tinted
     * red, because the user is still holding it. handler.post runs the timer's first tick at once.
     */
    fun setRecordingView(){

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)== PackageManager.PERMISSION_GRANTED) {
            pickLocationImageView.visibility = View.GONE
            pickImageOptionImageView.visibility = View.GONE
            messageEditTextView.visibility = View.GONE
            recordTimer.visibility = View.VISIBLE
            recordLabel.visibility = View.VISIBLE
            pickMicImageView.visibility = View.VISIBLE
            pickMicImageView.tint(R.color.sinch_sdk_error_red)
            sendVoiceMessage.visibility = View.GONE
            deleteVoiceMessage.visibility = View.GONE
            handler.post(runnable)
        }

    }

    /**
     * Returns to the normal input state and resets count. The recording runnables are removed in
     * setVoicePreviewView and in the play click, not here.
     */
    fun setMessageViewVisibility(){
        pickLocationImageView.visibility = View.VISIBLE
        pickImageOptionImageView.visibility = View.VISIBLE
        messageEditTextView.visibility = View.VISIBLE
        recordTimer.visibility = View.GONE
        recordLabel.visibility = View.GONE
        pickMicImageView.visibility = View.VISIBLE
        sendVoiceMessage.visibility = View.GONE
        deleteVoiceMessage.visibility = View.GONE
        playLinearLayout.visibility = View.GONE
        count = 0
    }

    fun setOnActionListener(actionListener: ActionListener) {
        this.actionListener = actionListener
    }

    /**
     * Dispatches by identity of the clicked child. Voice actions first tell the listener and then
     * reset the bar, so the listener acts while the recording is still in preview.
     */
    override fun onClick(v: View?) {
        if (v == pickLocationImageView) {
            actionListener?.onAddLocationClicked()
        } else if (v == playVoiceMessage) {
            // Stops both tickers and rewinds the bar before restarting, so repeated play clicks
            // never stack two playRunnable loops.
            handler.removeCallbacks(runnable)
            handler.removeCallbacks(playRunnable)
            progress = 0
            seekBarVoiceMessage.progress = 0
            handler.post(playRunnable)
            actionListener?.playVoiceMessage()
        } else if (v == sendVoiceMessage) {
            actionListener?.sendVoiceMessage()
            setMessageViewVisibility()
        } else if (v == deleteVoiceMessage) {
            setMessageViewVisibility()
        } else if (v == pickImageOptionImageView) {
            actionListener?.onPickImageClicked()
        } else if (v == pickLocationImageView) {
            actionListener?.showChooseMenu()
        } else if (v == sendMessageImageView) {
            // Blank input is ignored; otherwise the trimmed text is sent and the box cleared,
            // which through onTextChanged hides the send icon and fires onStopComposingMessage.
            val message = messageEditTextView.text.toString()
            if (message.isNotBlank()) {
                actionListener?.onSendMessageClicked(message.trim())
                messageEditTextView.text?.clear()
            }
        }
    }

    /**
     * Hides the whole input row, including any recording or preview controls, behind the disabled
     * label; enableSendingMessages reverses both visibilities.
     */
    fun disableSendingMessages() {
        disabledSendingMessagesLabel.visibility = View.VISIBLE
        messageLinearLayout.visibility = View.GONE
    }

    fun enableSendingMessages() {
        messageLinearLayout.visibility = View.VISIBLE
        disabledSendingMessagesLabel.visibility = View.GONE
    }

    /**
     * A 1 dp bordered, 16 dp rounded fill, wrapped in a LayerDrawable so it is inset 8 dp top and
     * bottom and the outline sits inside the row's height.
     */
    fun createEditTextBackground(): Drawable {
        val shapeDrawable = MaterialShapeDrawable()
        shapeDrawable.setStroke(
            1.dpToPx.toFloat(),
            ContextCompat.getColor(context, R.color.sinch_sdk_input_text_border)
        )
        shapeDrawable.setCornerSize(16.dpToPx.toFloat())
        shapeDrawable.fillColor = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.sinch_sdk_input_text_fill
            )
        )
        val layer = LayerDrawable(arrayOf<Drawable>(shapeDrawable))
        layer.setLayerInset(0, 0, 8.dpToPx, 0, 8.dpToPx)
        return layer
    }

    /**
     * Moves the send icon to the vertical centre of the last visible line so it follows the text
     * as the box grows. Lines past maxLines scroll, so the index is capped: 6 lines with maxLines
     * 4 gives index 3. Nothing happens before the edit text has a Layout.
     */
    fun updateSendIconPosition(){
        messageEditTextView.layout?.also {
            val maxLines: Int = messageEditTextView.maxLines
            val linesCount: Int = it.lineCount
            val lastLineIndex = if (linesCount>maxLines) maxLines-1 else linesCount-1
            val rect = Rect()
            it.getLineBounds(lastLineIndex, rect)
            sendMessageImageView.y = rect.exactCenterY()
        }
    }

    /**
     * Composing events are throttled: a start event fires at most once per 3000 ms, each followed
     * by a stop after 5000 ms. For example, keys at 0 s and 2 s give one start at 0 s and one stop
     * at 5 s; a key at 4 s fires another start.
     */
    private fun onTextChanged(text: CharSequence?) {
        val shouldEditMode = !text.isNullOrEmpty()

        if (System.currentTimeMillis() - timeLastTypedCharacter > 3000) {
            actionListener?.onStartComposingMessage()
            timeLastTypedCharacter = System.currentTimeMillis()

            stopTypingHandler.postDelayed({
                actionListener?.onStopComposingMessage()
            }, 5000)
        }

        // Clearing the box ends composing at once instead of waiting for the delayed stop.
        if (text!!.isEmpty()) {
            actionListener?.onStopComposingMessage()
        }

        // Acts only on a change between empty and non-empty, so typing more characters doesn't
        // re-set visibility or resend the stop event.
        if (editMode != shouldEditMode) {
            if (shouldEditMode) {
                sendMessageImageView.visibility = View.VISIBLE
            } else {
                sendMessageImageView.visibility = View.GONE
                actionListener?.onStopComposingMessage()
            }
            editMode = shouldEditMode
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Re-aligns the send icon after every layout pass, since line bounds are only valid once
        // the text has been laid out.
        updateSendIconPosition()
    }

    /**
     * Recording timer: each run raises count by one, shows it as mm:ss and reposts itself one
     * second later. It keeps ticking until setVoicePreviewView or a play click removes it.
     */
    val runnable = object : Runnable {
        override fun run() {
            ++count
            recordTimer.text = timeFormat.format(count * 1000)
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Playback ticker: advances the bar by totalProgress each second and reposts itself until
     * removed. Exceptions are logged only when SinchSDKLogs.ENABLED is set, and a failed run does
     * not repost.
     */
    val playRunnable = object : Runnable {
        override fun run() {
            try {
                progress = progress+1
                seekBarVoiceMessage.progress = progress*totalProgress
                handler.postDelayed(this, 1000)
            }catch (e:Exception){
                if (SinchSDKLogs.ENABLED) {
                    Log.e("MessageInputView", e.toString())
                }
            }

        }
    }


    /**
     * Callbacks from the input bar to its host. They are called from click and touch handlers and
     * from the text watcher, so they run on the thread that delivers those UI events.
     */
    interface ActionListener {
        fun onAddLocationClicked()

        fun onCameraImageClicked()

        fun onPickImageClicked()

        fun sendVideoMessage()

        fun sendVoiceMessage()

        fun playVoiceMessage()

        fun onStartRecordingVoiceMessage()

        fun onStopRecordingVoiceMessage()

        fun onSendMessageClicked(messageText: String)

        fun onStartComposingMessage()

        fun onStopComposingMessage()

        fun showChooseMenu()
    }
}
