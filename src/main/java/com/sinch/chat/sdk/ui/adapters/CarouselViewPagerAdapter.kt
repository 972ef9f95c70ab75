/*
 * Builds one ViewPager page per card of a carousel, given either the imported CarouselMessage or
 * the chat-item CarouselMessage. For each position, instantiateItem creates new views into shared
 * fields and then calls setupUI, which fills them from that card: an image loaded through Coil, a
 * title, a description, one button per card choice, and a dot row. The imported form wraps the
 * card in a scroll view with a close button that dismisses the dialog. The chat-item form lays the
 * content straight into the page and adds buttons for the message's own choices. Dot rows are kept
 * per position in pageDots, so drawPageSelectionIndicators can redraw any page that has been
 * built. The fields are overwritten for each page, so they always describe the page instantiated
 * last.
 */
package com.sinch.chat.sdk.ui.adapters

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.text.util.Linkify
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import coil.Coil
import coil.request.ImageRequest
import coil.request.ErrorResult
import coil.request.SuccessResult

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.margins
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.extensions.typeface
import com.sinch.conversationapi.type.CarouselMessage
import com.sinch.conversationapi.type.Choice

import org.threeten.bp.format.DateTimeFormatter

/**
 * item is typed Any, but the code handles only the imported CarouselMessage and the chat-item
 * CarouselMessage. Any other type fails the `as CarouselMessage` casts with a ClassCastException.
 * listener receives image taps and text-choice taps, and dialog is what the close button
 * dismisses.
 */
internal class CarouselViewPagerAdapter(
    val context: Context,
    val item: Any,
    val viewPager: Any,
    val listener: ChatItemsListAdapter.OnItemClickListener?,
    val dialog: Dialog?,
    val carouselLinearLayout: LinearLayout?
) : PagerAdapter() {

    /**
     * These lateinit view fields hold the page being built. Each instantiateItem replaces them, so
     * after several pages they point only at the most recent one. Reading them before the first
     * instantiateItem throws UninitializedPropertyAccessException.
     */
    private lateinit var imageView: ShapeableImageView
    private lateinit var titleTextMessage: AppCompatTextView
    private lateinit var descriptionTextMessage: AppCompatTextView
    private lateinit var closeButton: TextView
    private lateinit var cardMessageContainerView: LinearLayout
    private lateinit var dotsLinearLayout: LinearLayout
    private lateinit var linearLayout: LinearLayout
    /**
     * scrollView and linearLayout are assigned only when item is the imported CarouselMessage. The
     * chat-item form never touches them.
     */
    private lateinit var scrollView: ScrollView
    /**
     * Rebuilt on every redraw, so it holds the dot views of whichever row was drawn most recently.
     */
    private lateinit var dots: ArrayList<ImageView>
    /**
     * A 12-hour clock pattern with an AM/PM marker, for example 02:05 PM.
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")
    private var maxHeight: Int = 0
    /**
     * Shared by every page's image request, so it reflects the latest Coil callback from any page.
     * It is false from a request's start until that request succeeds.
     */
    private var isImageLoadedSuccessfully: Boolean = false
    /**
     * Holds 3 until the first instantiateItem replaces it with the carousel's card count.
     */
    private var dotsCount: Int = 3
    /**
     * Maps each page position to its dot row. An entry is replaced when that position is
     * instantiated again, and destroyItem does not remove it.
     */
    private val pageDots = HashMap<Int, LinearLayout>()

    /**
     * Redraws the dot row of the page at mPosition, or of the page built last by instantiateItem if
     * that page is unknown, so instantiateItem must have run first. The dot at mPosition is drawn
     * as selected; if mPosition is outside 0 until dotsCount, every dot is drawn unselected.
     */
    fun drawPageSelectionIndicators(mPosition: Int) {
        // A position with no stored row falls back to the row of the page built last.
        val targetDots = pageDots[mPosition] ?: dotsLinearLayout
        targetDots.removeAllViews()
        // New ImageViews are made on every redraw because removeAllViews has just detached the
        // previous ones.
        dots = ArrayList(dotsCount)
        for (i in 0 until dotsCount) {
            dots.add(ImageView(context))
        }
        for (i in 0 until dotsCount) {
            if (i == mPosition) {
                dots[i].setImageDrawable(context.resources.getDrawable(R.drawable.sinch_sdk_dot_selected))
            } else {
                dots[i].setImageDrawable(context.resources.getDrawable(R.drawable.sinch_sdk_dot_unselected))
            }
            // Each dot is a 10 dp square. setMargins takes raw pixels, so at density 2.0 a dot is
            // 20 px wide with 4 px on each side.
            val layoutParams = LinearLayout.LayoutParams(10.dpToPx, 10.dpToPx)
            layoutParams.setMargins(4, 0, 4, 0)
            targetDots.addView(dots[i], layoutParams)
        }
    }

    /**
     * ViewPager calls this to learn how many pages exist. The chat-item form counts its cardsList,
     * and the imported form reports cardsCount.
     */
    override fun getCount(): Int {
        return when (item) {
            is SinchChatItem.CarouselMessage -> {
                val item = item as SinchChatItem.CarouselMessage
                return item.cardsList.size
            }

            else -> {
                val item = item as CarouselMessage
                return item.cardsCount
            }
        }
    }

    /**
     * ViewPager calls this once per position it shows. It builds fresh views, registers the dot
     * row under the position, fills the page through setupUI and adds it to the container. The
     * page view it returns is also the key that isViewFromObject later matches by identity.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        this.imageView = ShapeableImageView(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150.dpToPx)

            scaleType = ImageView.ScaleType.CENTER_CROP
            // The Float corner size is in pixels. Only the top two corners are rounded, and the
            // bottom stays square where the title follows.
            var neededLayoutCorners: Float = 30f

            shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setTopLeftCornerSize(neededLayoutCorners)
                .setTopRightCornerSize(neededLayoutCorners)
                .build()
        }
        this.titleTextMessage = AppCompatTextView(context).apply {
            val layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            padding(16, 8, 16, 8)
            this.layoutParams = layoutParams
            // Uses the configured chat font when one is set, otherwise the bundled roboto font.
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            // Linkify.ALL makes web URLs, email addresses, phone numbers and map addresses in the
            // text tappable.
            autoLinkMask = Linkify.ALL
            // Bold is applied after the font family is chosen, so the bold style belongs to that
            // family.
            setTypeface(typeface, Typeface.BOLD)
            setTextIsSelectable(true)
            // The title color goes through SinchUI.getColor with the incoming-message text
            // setting. The description below reads the resource color directly instead.
            setTextColor(
                SinchUI.getColor(
                    context,
                    R.color.sinch_sdk_general_text_color,
                    SinchUI.incomingMessageTextColor
                )
            )
        }
        this.descriptionTextMessage = AppCompatTextView(context).apply {
            val layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            padding(16, 8, 16, 8)
            this.layoutParams = layoutParams
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            autoLinkMask = Linkify.ALL
            setTextIsSelectable(true)
            setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color))
        }

        this.dotsLinearLayout = LinearLayout(context).apply {
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            lp.gravity = Gravity.CENTER_HORIZONTAL

            // 8 dp of padding on the top and both sides, and none at the bottom.
            padding(8.dpToPx,8.dpToPx,8.dpToPx,0.dpToPx)

            layoutParams = lp
        }
        // Registering the row before setupUI runs lets the redraw at the end of setupUI find this
        // page's row by its position.
        pageDots[position] = this.dotsLinearLayout

        // Built for every page, but only the imported CarouselMessage layout attaches it.
        this.closeButton = TextView(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 36.dpToPx)
            typeface(SinchUI.chatTextFont ?: R.font.roboto)
            gravity = Gravity.CENTER
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_button_text_color))
            isAllCaps = false
            margins(16, 8, 16, 8)

            val gradientDrawable = MaterialShapeDrawable().apply {
                shapeAppearanceModel = ShapeAppearanceModel()
                    .toBuilder()
                    .setAllCornerSizes(10.dpToPx.toFloat())
                    .build()
                fillColor = ColorStateList.valueOf(
                    ContextCompat.getColor(this@CarouselViewPagerAdapter.context, android.R.color.transparent)
                )
                strokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(this@CarouselViewPagerAdapter.context, R.color.sinch_sdk_maybe_later_button_stroke_color)
                )
                // A 3 px stroke over a transparent fill gives an outlined button.
                strokeWidth = 3f

            }

            background =
                gradientDrawable

            // This replaces the text color set a few lines above, so the maybe-later color is the
            // one that shows.
            setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_maybe_later_button_text_color))

            text = context.getString(R.string.sinch_sdk_dialog_maybe_later)
            // When dialog is null, tapping the button does nothing.
            setOnClickListener { dialog?.dismiss() }
        }

        this.cardMessageContainerView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            removeAllViews()
        }

        // Only the imported form needs the scroll wrapper. For the chat-item form these fields
        // keep whatever they held before.
        when (item) {
            is CarouselMessage -> {
                this.scrollView = ScrollView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }


                this.linearLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            }
        }

        // Must be set before setupUI, which draws the page's dots.
        dotsCount = when (item) {
            is SinchChatItem.CarouselMessage -> {
                val item = item as SinchChatItem.CarouselMessage
                item.cardsList.size
            }

            else -> {
                val item = item as CarouselMessage
                item.cardsList.size
            }
        }

        setupUI(item, position, listener)

        // Attaches the page to the pager's container; destroyItem removes it again.
        container.addView(cardMessageContainerView)

        // createMessageTextBackground returns a new drawable on each call, so this replaces the
        // one setupUI assigned with an identical one.
        this.cardMessageContainerView.background = createMessageTextBackground()

        cardMessageContainerView.viewTreeObserver.addOnGlobalLayoutListener {}
        // Page indicators are only shown when there is more than one card
        this.dotsLinearLayout.visibility = if (count > 1) View.VISIBLE else View.GONE

        // Returning the view itself is what lets isViewFromObject compare by identity.
        return cardMessageContainerView
    }

    /**
     * Fills the current page's view fields from the card at position, so position must be below
     * the card count or the list lookups throw. The steps run in order: image, title and
     * description, the image tap, content placement, card choices, the layout tail, and finally
     * the dot redraw.
     */
    private fun setupUI(
        item: Any,
        position: Int,
        listener: ChatItemsListAdapter.OnItemClickListener?
    ) {
        val mediaUrl: String = when (item) {
            is SinchChatItem.CarouselMessage -> {
                val item = item as SinchChatItem.CarouselMessage
                item.cardsList[position].mediaMessage.url
            }

            else -> {
                val item = item as CarouselMessage
                item.cardsList[position].mediaMessage.url
            }
        }

        // Must run after this page's imageView has been created, because loadImage targets that
        // field.
        loadImage(mediaUrl)

        titleTextMessage.text = when (item) {
            is SinchChatItem.CarouselMessage -> {
                val item = item as SinchChatItem.CarouselMessage
                item.cardsList[position].title
            }

            else -> {
                val item = item as CarouselMessage
                item.cardsList[position].title
            }
        }

        descriptionTextMessage.text = when (item) {
            is SinchChatItem.CarouselMessage -> item.cardsList[position].description
            else -> (item as CarouselMessage).cardsList[position].description
        }

        // Only the chat-item form reports image taps, and it passes the card's media to the
        // listener. The `!!` means that form needs a non-null listener, or a tap throws.
        imageView.setOnClickListener {
            when (item) {
                is SinchChatItem.CarouselMessage -> {
                    val item = item as SinchChatItem.CarouselMessage
                    listener!!.onItemClicked(
                        item.cardsList[position].mediaMessage
                    )
                }
            }
        }

        cardMessageContainerView.removeAllViews()

        // The imported form stacks its content in linearLayout, which is later placed inside
        // scrollView. The chat-item form puts it directly in the page container.
        if (item is CarouselMessage) {
            linearLayout.addView(imageView)
            linearLayout.addView(titleTextMessage)
            linearLayout.addView(descriptionTextMessage)
        } else {
            cardMessageContainerView.addView(imageView)
            cardMessageContainerView.addView(titleTextMessage)
            cardMessageContainerView.addView(descriptionTextMessage)
        }

        val choicesList = when (item) {
            is SinchChatItem.CarouselMessage -> {
                val item = item as SinchChatItem.CarouselMessage
                item.cardsList[position].choicesList
            }

            else -> {
                val item = item as CarouselMessage
                item.cardsList[position].choicesList
            }
        }

        // Adds one full-width button per choice on this card, each a single line ellipsized at the
        // end with an 8 dp bottom margin.
        choicesList.forEach { choice ->
            AppCompatButton(context).apply {
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 1
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                lp.bottomMargin = 8.dpToPx
                layoutParams = lp

                typeface(SinchUI.chatTextFont ?: R.font.roboto)
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_button_text_color))
                margins(16, 4, 16, 16)
                isAllCaps = false

                val gradientDrawable = MaterialShapeDrawable().apply {
                    shapeAppearanceModel =
                        ShapeAppearanceModel().toBuilder().setAllCornerSizes(10.dpToPx.toFloat()).build()
                    fillColor = ColorStateList.valueOf(
                        ContextCompat.getColor(this@CarouselViewPagerAdapter.context, R.color.sinch_sdk_background)
                    )
                }

                background = gradientDrawable

                // This later call sets the color the button text actually shows, overriding the
                // earlier one.
                setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color))

                // A null choice, or a choice case not matched below, still adds a button, but with
                // no label and no tap action.
                choice?.let {

                    when (it.choiceCase) {
                        Choice.ChoiceCase.TEXT_MESSAGE -> {
                            text = it.textMessage.text
                            // Sends the choice's own text to the listener, and only when a
                            // listener exists.
                            setOnClickListener {
                                if (listener != null) {
                                    this@CarouselViewPagerAdapter.listener!!.onItemClicked(choice.textMessage.text)
                                }
                            }
                        }

                        Choice.ChoiceCase.CALL_MESSAGE -> {
                            text = it.callMessage.title
                            setOnClickListener {
                                // ACTION_DIAL only opens the dialer with the number filled in; it
                                // does not place the call. If no app handles any of these intents,
                                // the tap is logged and otherwise ignored.
                                val dialIntent = Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse("tel:${choice.callMessage.phoneNumber}")
                                )

                                try {
                                    this@CarouselViewPagerAdapter.context.startActivity(dialIntent)
                                } catch (e: ActivityNotFoundException) {
                                    Log.e("CarouselViewPagerAdapter", "No app handles $dialIntent", e)
                                }
                            }
                        }

                        Choice.ChoiceCase.LOCATION_MESSAGE -> {
                            text = it.locationMessage.title
                            setOnClickListener {
                                // For latitude 51.5 and longitude -0.12 this gives
                                // "geo:51.5,-0.12?q=51.5,-0.12". The q part repeats the point as
                                // the map query.
                                val latitude = choice.locationMessage.coordinates.latitude
                                val longitude = choice.locationMessage.coordinates.longitude
                                val locationUrl =
                                    "geo:$latitude,$longitude?q=$latitude,${longitude}"

                                val locationIntent =
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(locationUrl)
                                    )

                                try {
                                    this@CarouselViewPagerAdapter.context.startActivity(locationIntent)
                                } catch (e: ActivityNotFoundException) {
                                    Log.e("CarouselViewPagerAdapter", "No app handles $locationIntent", e)
                                }
                            }
                        }

                        // Opens the choice's URL with ACTION_VIEW. If no app can handle it, the
                        // tap is logged and otherwise ignored, as with the other intents.
                        Choice.ChoiceCase.URL_MESSAGE -> {
                            text = choice.urlMessage.title
                            setOnClickListener {
                                val locationIntent =
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(choice.urlMessage.url)
                                    )

                                try {
                                    this@CarouselViewPagerAdapter.context.startActivity(locationIntent)
                                } catch (e: ActivityNotFoundException) {
                                    Log.e("CarouselViewPagerAdapter", "No app handles $locationIntent", e)
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }.also {
                // Each choice button goes into the same parent that holds the card's content.
                if (item is CarouselMessage) {
                    linearLayout.addView(it)
                } else {
                    cardMessageContainerView.addView(it)
                }
            }
        }

        // Finishes the page. The imported form appends the dots and close button, wraps everything
        // in the scroll view and attaches that. The chat-item form appends the dots and then one
        // button per message-level choice, and those buttons repeat on every page.
        when (item) {
            is CarouselMessage -> {
                linearLayout.addView(dotsLinearLayout)
                linearLayout.addView(closeButton)
                cardMessageContainerView.background = createMessageTextBackground()
                scrollView.addView(linearLayout)
                cardMessageContainerView.addView(scrollView)
            }

            else -> {
                cardMessageContainerView.addView(dotsLinearLayout)
                val contentMessage = item as SinchChatItem.CarouselMessage
                // These buttons are 36 dp tall, and each label is always taken from
                // textMessage.text whatever the choice case is.
                for (i in 0 until contentMessage.choicesList.size) {

                    AppCompatButton(context).apply {
                        val lp = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            36.dpToPx
                        )
                        lp.bottomMargin = 8.dpToPx
                        layoutParams = lp
                        typeface(SinchUI.chatTextFont ?: R.font.roboto)
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                        setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_button_text_color))
                        margins(16, 4, 16, 16)
                        text = contentMessage.choicesList[i].textMessage.text.toString()
                        isAllCaps = false

                        val gradientDrawable = MaterialShapeDrawable().apply {
                            shapeAppearanceModel =
                                ShapeAppearanceModel().toBuilder().setAllCornerSizes(10.dpToPx.toFloat())
                                    .build()
                            fillColor =
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(this@CarouselViewPagerAdapter.context, R.color.sinch_sdk_background)
                                )
                        }

                        background = gradientDrawable

                        setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color))
                    }.also { cardMessageContainerView.addView(it) }
                }
                cardMessageContainerView.background = createMessageTextBackground()
            }
        }

        // Each page draws its dots at creation, with its own dot selected.
        drawPageSelectionIndicators(position)
    }


    /**
     * A fresh drawable with all four corners rounded at 12 dp, filled with the incoming-message
     * background color. Making a new one per call keeps pages from sharing a drawable.
     */
    private fun createMessageTextBackground(): Drawable {
        return MaterialShapeDrawable().apply {
            shapeAppearanceModel =
                ShapeAppearanceModel().toBuilder()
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
     * Only the top corners are rounded, at 12 dp. This fill shows behind the image while it loads
     * or if the load fails.
     */
    private fun createImageBackground(): Drawable {
        return MaterialShapeDrawable().apply {
            shapeAppearanceModel =
                ShapeAppearanceModel().toBuilder()
                    .setTopLeftCornerSize(12.dpToPx.toFloat())
                    .setTopRightCornerSize(12.dpToPx.toFloat())
                    .build()
            fillColor =
                ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.sinch_sdk_incoming_message_background)
                )
        }
    }

    /**
     * Enqueues an asynchronous load on Coil's shared loader and returns at once. The request
     * targets the imageView captured when the call is made, so building a later page cannot
     * redirect an earlier image.
     */
    fun loadImage(url: String) {
        imageView.background = createImageBackground()

        val loader = Coil.imageLoader(imageView.context)

        val request = imageView.let {
            ImageRequest.Builder(it.context)
                .data(url)
                .target(it)
                .listener(object : ImageRequest.Listener {
                    // Cleared when each request starts, so the flag is false while any load is
                    // still in flight.
                    override fun onStart(request: ImageRequest) {
                        this@CarouselViewPagerAdapter.isImageLoadedSuccessfully = false
                    }

                    override fun onCancel(request: ImageRequest) {
                        // A cancelled request leaves the flag unchanged.
                        Log.d("cancel", "cancel")
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        Log.e("error", "$request")
                        this@CarouselViewPagerAdapter.isImageLoadedSuccessfully = false
                    }

                    override fun onSuccess(
                        request: ImageRequest,
                        result: SuccessResult
                    ) {
                        this@CarouselViewPagerAdapter.isImageLoadedSuccessfully = true
                    }
                })
                .build()
        }

        loader.enqueue(request)
    }

    /**
     * Width is a share of the screen width: 0.72 in portrait, 0.43 in landscape. Height is width
     * divided by 1.6. A 1080 px portrait screen gives 777 wide, since 1080 × 0.72 = 777.6
     * truncated, and 485 tall, since 777 / 1.6 = 485.6 truncated.
     */
    private fun calculateViewSize(): Size {
        val screenWidth = getScreenWidth()
        val widthFactor =
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 0.43f else 0.72f
        val aspectRatio = 1.6f
        val width = (screenWidth * widthFactor).toInt()
        val height = (width / aspectRatio).toInt()
        return Size(width, height)
    }


    /**
     * Detaches the page view from the pager. pageDots still keeps that page's dot row.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    /**
     * Matches by identity, since instantiateItem returns the page view itself.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    /**
     * The context must be an Activity, or the casts throw. On API 30 and later, the side insets of
     * the system bars are subtracted from the window bounds even when the bars are hidden: 1080
     * bounds with a 126 px bar on the right give 954. Older versions return the display's
     * widthPixels with no inset subtraction.
     */
    fun getScreenWidth(): Int {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            val windowMetrics = (context as Activity).windowManager.currentWindowMetrics
            val insets =
                windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }
}
