// Stand-in for the Sinch chat SDK's view and size extensions (com.sinch.chat.sdk.extensions, not in the tree).
package com.sinch.chat.sdk.extensions

import android.content.ContentResolver
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.appbar.MaterialToolbar
import java.io.ByteArrayOutputStream

/** Density-independent pixels to pixels. */
@get:JvmName("dpToPxOf")
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("intDpToPx")
fun Int.getDpToPx(): Int = dpToPx

fun getDpToPx(sizeInDp: Int): Int = sizeInDp.dpToPx

/** The display's width in pixels. */
@get:JvmName("displayWidth")
val screenWidth: Int
    get() = Resources.getSystem().displayMetrics.widthPixels

fun getScreenWidth(): Int = screenWidth

/** Sets the padding in pixels; a side not given keeps its padding. start and end are relative to the layout direction. */
fun View.padding(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null,
    start: Int? = null,
    end: Int? = null
) {
    setPadding(left ?: paddingLeft, top ?: paddingTop, right ?: paddingRight, bottom ?: paddingBottom)
    if (start != null || end != null) {
        setPaddingRelative(start ?: paddingStart, paddingTop, end ?: paddingEnd, paddingBottom)
    }
}

/** Sets the margins in pixels; a side not given keeps its margin. A view without layout parameters gets full-width ones. */
fun View.margins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = when (val current = layoutParams) {
        null -> ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        is ViewGroup.MarginLayoutParams -> current
        else -> ViewGroup.MarginLayoutParams(current)
    }
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}

/** Sets the text's font from a font resource. */
fun TextView.typeface(fontRes: Int) {
    typeface = ResourcesCompat.getFont(context, fontRes)
}

/** Sets the compound drawables from drawable resources; a side not given has none. */
fun TextView.compoundDrawable(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    setCompoundDrawablesWithIntrinsicBounds(left ?: 0, top ?: 0, right ?: 0, bottom ?: 0)
}

/** Tints the compound drawables with a colour value. */
fun TextView.compoundDrawableTintColor(color: Int) {
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
}

/** Tints the image with a colour resource. */
fun ImageView.tint(colorRes: Int) {
    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
}

/** Uses the theme's borderless ripple as the background. */
fun View.useRippleBorderless() {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true)
    setBackgroundResource(value.resourceId)
}

/** Sets the toolbar title's font (a font resource) and size (sp). */
fun MaterialToolbar.setTitleFont(fontRes: Int, sizeSp: Float) {
    val font = ResourcesCompat.getFont(context, fontRes)
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is TextView && child.text == title) {
            child.typeface = font
            child.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        }
    }
}

/** Reads the image at uri and encodes it as JPEG; null when it cannot be read. */
fun ContentResolver.getImageAsJpegBytes(uri: Uri): ByteArray? {
    val bitmap = openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
    return ByteArrayOutputStream().use {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
        it.toByteArray()
    }
}
