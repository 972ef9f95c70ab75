/*
 * Renders a document message as a bubble with a document icon, the file name and extension taken
 * from the message URL, the file size, the delivery time and, for outgoing messages, a send-status
 * icon. createContentView builds the nested layouts once and keeps the labels in lateinit fields.
 * updateData fills them for one item, picks incoming or outgoing alignment, colors and bubble
 * shape, and makes a tap on the bubble open the URL. The file size comes from a HEAD request that
 * getFileSizeFromUrl runs on Dispatchers.IO, and the result is written to fileSizeTextView on the
 * main thread. fileSizeJob holds the pending request, so binding a new item cancels the previous
 * one.
 */
package com.sinch.chat.sdk.ui.views.custom.chatitems

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import coil.load
import com.google.android.material.imageview.ShapeableImageView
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
import com.instabug.apm.networkinterception.URLConnectionHandler
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.threeten.bp.format.DateTimeFormatter

private const val TAG = "DocumentMessageView"
private const val AVATAR_DIMENSION = 256
private const val IMAGE_ASPECT_RATIO = 1.6f






/**
 * Document based Message view. This class is responsible to display Document in conversation.
 */
internal class DocumentMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AvatarMessageView(context, attrs) {
    /**
     * Same 12-hour pattern as in ChoiceMessageView, so 09:30 is shown as "09:30 AM".
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")

    private lateinit var timeTextView: AppCompatTextView
    private lateinit var statusTextView: AppCompatTextView
    private lateinit var fileSizeTextView: AppCompatTextView
    private lateinit var fileNameTextView: AppCompatTextView
    private lateinit var docTypeTextView: AppCompatTextView
    private var mainFrameLayout: LinearLayout? = null
    private var loadingStatusLayout: LinearLayout? = null
    private var isImageLoadedSuccessfully: Boolean = false
    private lateinit var imageView: ShapeableImageView
    private lateinit var mainLayout: LinearLayout
    private lateinit var mainLinearLayout: LinearLayout
    /**
     * The size request started by the latest updateData. getFileSizeFromUrl cancels it before
     * starting a new one, and withContext checks cancellation when switching to the main thread.
     * As a result, a cancelled request whose response still arrives does not overwrite the size of
     * the item now bound.
     */
    private var fileSizeJob: Job? = null


    init {
        // init time layout
        margins(top = 12.dpToPx, bottom = 12.dpToPx)
    }

    /**
     * Width is 0.72 of screenWidth in portrait and 0.43 in landscape, so 1080 in portrait gives
     * 777. Only the width is used here, reduced by 256 for mainLinearLayout.
     */
    private fun calculateViewSize(): Size {
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val widthPercentage = if (isLandscape) 0.43f else 0.72f

        val width = (screenWidth * widthPercentage).toInt()
        val height = (width / 1.6f).toInt()

        return Size(width, height)
    }

    /**
     * Layout tree: the returned vertical root holds mainLinearLayout, the colored bubble, with the
     * time and status labels below it. Inside the bubble, the horizontal mainLayout places the
     * icon to the left of a column that holds the file name above a row with the type and size.
     */
    override fun createContentView(): View {
        imageView = ShapeableImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(48.dpToPx, 48.dpToPx)
            scaleType = ImageView.ScaleType.CENTER_CROP
            // Coil loads the bundled document icon into the 48 dp square, with no request options
            // set.
            load(R.drawable.ic_document) {
            }
        }

        timeTextView = AppCompatTextView(context).apply {
            textSize = 10F
            // White text drawn on a rounded 24 dp pill filled with the time label background
            // color.
            setTextColor(Color.WHITE)
            padding(10.dpToPx, 4.dpToPx, 10.dpToPx, 4.dpToPx)
            typeface(SinchUI.chatTimeDeliveredFont ?: R.font.roboto)

            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 8.dpToPx
                bottomMargin = 8.dpToPx
            }
            background = MaterialShapeDrawable().apply {
                fillColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.sinch_sdk_time_label_background
                    )
                )
                setCornerSize(24.dpToPx.toFloat())
            }
        }

        // After updateData this label carries only the status icon; the "sending" string set here
        // is replaced by an empty string on every bind.
        statusTextView = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
            }
            text = this@apply.context.getString(R.string.sinch_chat_sdk_status_sending)
            textSize = 6F
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
        }

        // Create AppCompatTextView for the file name
        fileNameTextView = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
            }

            // updateData replaces this text with the underlined file name.
            text = this@apply.context.getString(R.string.sinch_chat_sdk_status_sending)
            // Customize text properties
            textSize = 14F
            // Long names are cut at the start and kept on one line, so the end of the name with
            // its extension stays visible, e.g. "…ual_report_final.pdf".
            ellipsize = TextUtils.TruncateAt.START
            maxLines = 1
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
        }

        // Create AppCompatTextView for the file size
        fileSizeTextView = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textSize = 12F
            text = "129kb"
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
        }

        // Create AppCompatTextView for the document type
        docTypeTextView = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            padding(0,0,16,0)
            textSize = 12F
            // Extensions are displayed in upper case, so "pdf" appears as "PDF".
            isAllCaps=true
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
        }

        // fileExtensionAndSize
        val fileExtensionAndSize = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            weightSum=2f
        }

        // Add AppCompatTextViews to the LinearLayout
        fileExtensionAndSize.addView(docTypeTextView)
        fileExtensionAndSize.addView(fileSizeTextView)

        // Create the main LinearLayout
        val verticalLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            padding(32,8, 8, 8)
            orientation = LinearLayout.VERTICAL
            // Add child views
            addView(fileNameTextView)
            addView(fileExtensionAndSize) // Subordinate LinearLayout
        }

        mainLayout = LinearLayout(context).apply {
            calculateViewSize().let {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            padding(16,16,16,16)
            margins(16, 16, 16, 16)
            addView(imageView)
            addView(verticalLayout)
        }


        // Bubble width is calculateViewSize().width minus 256, e.g. 777 - 256 = 521 in portrait
        // with screenWidth 1080.
        mainLinearLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                calculateViewSize().width - 256,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            addView(mainLayout)
        }

        // Root column: the bubble, then the time label, then the status label, stacked in that
        // order.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(mainLinearLayout)
            addView(timeTextView)
            addView(statusTextView)

        }
    }

    /*
    Binds the given document message to this view.
     */
    fun updateData(
        item: SinchChatItem.DocumentMessage,
        clickListener: ChatItemsListAdapter.OnItemClickListener
    ) {
        // runBlocking runs these statements on the calling thread before returning.
        // getFileSizeFromUrl launches its work in GlobalScope, so runBlocking does not wait for
        // the network.
        runBlocking {
            // For a URL whose path ends in /files/report.pdf, fname is "report.pdf" and fextens is
            // "pdf". A query string is not part of the path and is ignored.
            val fname=getFilenameFromUrl(item.url)
            val fextens=getFileExtension(item.url)

            fileNameTextView.let {
                val text = SpannableString(fname)
                // keep the underline range inside the file name
                val start = 0
                val end = text.length
                val flag = Spannable.SPAN_INCLUSIVE_INCLUSIVE
                // The underline covers the whole file name; an empty name gives the range 0..0.
                text.setSpan(UnderlineSpan(), start, end, flag)
                it.text = text
            }

            docTypeTextView.let {
                it.text = fextens
            }
            fileSizeTextView.let {
                // Clears the previous item's size, so a reused view shows nothing until the new
                // request answers.
                it.text = ""
                getFileSizeFromUrl(item.url)
            }


        }

        // Set values.
        timeTextView.text = timeFormatter.format(item.deliveryTime)
        // set status icon for outgoing
        statusTextView.text = when (item.status) {
            SinchMessageState.SENT -> {

                val drawable: Drawable =
                    context.resources.getDrawable(R.drawable.sinch_chat_ic_sent_status)
                drawable.setBounds(0, 0, 60, 60)
                statusTextView.compoundDrawablePadding = 8
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )
                ""
            }

            SinchMessageState.SENDING -> {

                val drawable: Drawable =
                    context.resources.getDrawable(R.drawable.sinch_chat_ic_waiting_status)
                drawable.setBounds(0, 0, 60, 60)
                statusTextView.compoundDrawablePadding = 8
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )
                ""
            }

            else -> {
                ""
            }
        }

        // Incoming messages hide the status label and set the avatar from senderName, while
        // outgoing ones are aligned right with the avatar hidden. The file name color uses a
        // different SinchUI setting for each direction.
        if (item.isIncomingMessage) {
            statusTextView.visibility = View.GONE

            setGravity(Gravity.LEFT)
            setAvatarLetterOrDefault(item.senderName)
            fileNameTextView.setTextColor(
                SinchUI.getColor(
                    context,
                    R.color.sinch_sdk_button_text_color,
                    SinchUI.incomingMessageTextColor
                )
            )

        } else {
            statusTextView.visibility = View.VISIBLE

            setGravity(Gravity.RIGHT)
            // hide avatar for outgoing messages
            setAvatarVisibility(false)
            fileNameTextView.setTextColor(
                SinchUI.getColor(
                    context,
                    R.color.sinch_sdk_button_text_color,
                    SinchUI.myMessageTextColor
                )
            )

        }


        // update background
        mainLayout.background = createMessageWhiteBackground()
        // The white rounded card in mainLayout sits inside this colored bubble, whose square
        // corner depends on the message direction.
        mainLinearLayout.background = createMessageTextBackground(item.isIncomingMessage)
        // Tapping the bubble hands the raw URL to any app that handles ACTION_VIEW. If no app can
        // handle it, the tap does nothing.
        mainLinearLayout.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
            try {
                context.startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                // No installed app can open this URL.
            }
        }
    }

    /**
     * lastPathSegment is null for a URL with no path segments, such as a bare host, and that case
     * yields an empty name.
     */
    private fun getFilenameFromUrl(url: String): String {
        return Uri.parse(url).lastPathSegment ?: ""
    }
    private fun getFileExtension(urlOrPath: String): String {
        val name = getFilenameFromUrl(urlOrPath)
        // lastIndexOf picks the final dot: "archive.tar.gz" gives "gz", ".env" gives "env", and a
        // name without a dot gives "".
        val lastDotIndex = name.lastIndexOf(".")
        return if (lastDotIndex >= 0) {
            name.substring(lastDotIndex + 1)
        } else {
            ""
        }
    }

    private fun getFileSizeFromUrl(urlString: String) {
        fileSizeJob?.cancel()
        fileSizeJob = GlobalScope.launch(Dispatchers.IO) {
            try {
                // A malformed URL makes URL() throw MalformedURLException, which is an
                // IOException, so it ends in the error text below.
                val url = URL(urlString)
                val connection = URLConnectionHandler.openConnection(url) as HttpURLConnection
                // HEAD asks only for headers, so the file body is not downloaded; getHeaderField
                // is what sends the request.
                connection.requestMethod = "HEAD"
                // A missing or non-numeric Content-Length becomes -1 and is shown as "N/A".
                val contentLength = connection.getHeaderField("Content-Length")?.toLongOrNull() ?: -1


                withContext(Dispatchers.Main) {
                    if (contentLength != -1L) {
                        // Sizes under 1024 KB are shown in KB and larger ones in MB. For example,
                        // 131072 bytes give "128.00 KB", while 2500000 bytes give 2441.41 KB,
                        // which is over the limit, so "2.38 MB" is shown. String.format uses the
                        // default locale, so the decimal separator can be a comma.
                        if (bytesToKb(contentLength) < 1024.0) {
                            fileSizeTextView.text="${String.format("%.2f", bytesToKb(contentLength))} KB"
                        }else{
                            fileSizeTextView.text="${String.format("%.2f", bytesToMb(contentLength))} MB"
                        }
                    } else {
                        fileSizeTextView.text="N/A"
                    }
                }
            } catch (e: IOException) {
                Log.e("FetchFileSize", "Error: ${e.message}")
                withContext(Dispatchers.Main) {
                    fileSizeTextView.text="Error fetching file size"
                }
            } finally {
                // switch back to the main thread once the request is over
                withContext(Dispatchers.Main) {
                }
            }
        }
    }
    /**
     * Divides by 1024, so 1 KB here means 1024 bytes, and 1536 bytes give 1.5.
     */
    fun bytesToKb(bytes: Long): Double {
        return bytes.toDouble() / 1024.0
    }

    fun bytesToMb(bytes: Long): Double {
        return bytes.toDouble() / (1024.0 * 1024.0)
    }

    /**
     * The bottom corner on the sender's side is square to form the bubble's tail. Incoming bubbles
     * get a square bottom-left corner and outgoing ones a square bottom-right corner, while the
     * other three corners are 12 dp.
     */
    private fun createMessageTextBackground(isIncomingMessage: Boolean): Drawable {

        val bottomRightCornerSize =
            (if (isIncomingMessage) 12 else 0).dpToPx.toFloat()
        val bottomLeftCornerSize =
            (if (isIncomingMessage) 0 else 12).dpToPx.toFloat()

        val cornerSize = 12.dpToPx.toFloat()
        return MaterialShapeDrawable().apply {

            shapeAppearanceModel = ShapeAppearanceModel()
                .toBuilder()
                .setTopLeftCornerSize(cornerSize)
                .setTopRightCornerSize(cornerSize)
                .setBottomLeftCornerSize(bottomLeftCornerSize)
                .setBottomRightCornerSize(bottomRightCornerSize).build()

            // Incoming bubbles use the incoming background color and outgoing ones the secondary
            // brand color, each passed to SinchUI.getColor together with the matching SinchUI
            // setting.
            val color = if (isIncomingMessage) {
                SinchUI.getColor(
                    context,
                    R.color.sinch_sdk_incoming_message_background, SinchUI.incomingMessageBackground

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

    /**
     * Uniform 12 dp corners filled white; this is the background of mainLayout, the card inside
     * the colored bubble.
     */
    private fun createMessageWhiteBackground(): Drawable {
        val cornerSize = 12.dpToPx.toFloat()
        return MaterialShapeDrawable().apply {

            shapeAppearanceModel = ShapeAppearanceModel()
                .toBuilder()
                .setTopLeftCornerSize(cornerSize)
                .setTopRightCornerSize(cornerSize)
                .setBottomLeftCornerSize(cornerSize)
                .setBottomRightCornerSize(cornerSize).build()
            fillColor =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.sinch_chat_sdkWhite))

        }
    }
}
