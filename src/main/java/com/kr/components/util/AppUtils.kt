package com.kr.components.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color as AndroidColor
import android.net.Uri
import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.instabug.library.Instabug
import com.kr.components.R
import com.kr.components.ui.theme.errorColor
import com.kr.components.ui.theme.whiteColor
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The value rounded half up to one decimal, as ratings are shown (4.25 gives 4.3).
 */
fun formatNumber(value: Double): Double =
    value.toBigDecimal().setScale(1, RoundingMode.HALF_UP).toDouble()

/**
 * The app's version name, "" when the package manager does not know it.
 */
fun getAppVersion(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

@JvmName("getAppVersionOfContext")
fun Context.getAppVersion(): String = getAppVersion(this)

/**
 * How long ago the ISO-8601 time date was, as the platform words it ("2 days ago"); date itself
 * when it does not parse.
 */
fun Context.calculateTimeDifference(date: String): String {
    val time = listOf("yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd").firstNotNullOfOrNull { pattern ->
        runCatching { SimpleDateFormat(pattern, Locale.ENGLISH).parse(date)?.time }.getOrNull()
    } ?: return date
    return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
}

/**
 * Opens the dialer on phone.
 */
fun Context.callPhone(phone: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}

/**
 * True for #RRGGBB and #AARRGGBB colours.
 */
fun isValidHexColor(color: String): Boolean =
    Regex("^#([0-9A-Fa-f]{6}|[0-9A-Fa-f]{8})$").matches(color)

/**
 * Opens this app's page in the store app.
 */
fun openAppInPlayStore(context: Context) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
}

/**
 * Drops the signed-in user's phone from the Instabug report attributes.
 */
fun removeInstabugAttribute() {
    Instabug.removeUserAttribute("mobile")
}

/**
 * Page_Name and Page_Value of an opened app link.
 */
fun extractValues(url: String): Pair<String?, String?> {
    val uri = Uri.parse(url)
    return uri.getQueryParameter("Page_Name") to uri.getQueryParameter("Page_Value")
}

/**
 * Page_Name and Page_Value of a SalesFinder link.
 */
fun extractSalesFinderValues(url: String): Pair<String?, String?> = extractValues(url)

/**
 * Page_Name and Page_Value of the link an Emarsys message opened.
 */
fun extractValuesFromEmarsysEvent(url: String): Pair<String?, String?> = extractValues(url)

/**
 * The oauth_verifier the Twitter sign-in page sent back.
 */
fun twitterExtractValue(url: String): String? = Uri.parse(url).getQueryParameter("oauth_verifier")

/**
 * text drawn as a CODE_128 barcode of width by height dp.
 */
@Composable
fun BarcodeGenerator(text: String, width: Int, height: Int) {
    val bitmap = remember(text, width, height) {
        val matrix = MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, width * 4, height * 4)
        Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888).also { bitmap ->
            for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
                bitmap.setPixel(x, y, if (matrix[x, y]) AndroidColor.BLACK else AndroidColor.WHITE)
            }
        }
    }
    Image(bitmap = bitmap.asImageBitmap(), contentDescription = text, modifier = Modifier.size(width.dp, height.dp))
}

/**
 * The strip shown over the screen while the device has no internet connection.
 */
@Composable
fun DisconnectUI() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Text(
            text = stringResource(R.string.noInternet),
            color = whiteColor,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .background(errorColor)
                .padding(8.dp)
        )
    }
}
