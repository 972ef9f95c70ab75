/*
 * Converts an HTML string to a Spanned. On API 24 and later HtmlCompat handles it directly; on
 * older versions span background colours are rebuilt by hand. processHtml is the entry point and
 * create is a plain factory.
 */
package com.kr.aldawaa.util

import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import androidx.core.text.HtmlCompat
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

class HtmlFunction {
    companion object {
        /**
         * Group 1 captures the hex colour after '#', ending at whitespace, a semicolon or a quote;
         * group 2 captures the span's inner text.
         */
        val SPAN_PATTERN = Pattern.compile("<span.*?background(?:-color)?:\\s*?#([^,]*?)[\\s;\"].*?>(.*?)</span>")
        /**
         * Equals 0xFF000000; ORing it sets full alpha, so "ff0000" becomes 0xFFFF0000.
         */
        const val HTML_COLOR_OPAQUE_MASK = -0x1000000

        @JvmStatic
        fun create(): HtmlFunction {
            return HtmlFunction()
        }
    }

    fun processHtml(s: String): Spanned {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV)
        } else {
            // Before API 24 span styles are ignored, so span tags are escaped here and their
            // background colours are applied by hand below.
            val fixedHtml = s.replace("<span ", "&lt;span ", ignoreCase = true).replace("</span>", "&lt;/span&gt;", ignoreCase = true)

            val spanned = HtmlCompat.fromHtml(fixedHtml, HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV)

            // Find span tags and replace them in order, left to right
            val spannableStringBuilder = SpannableStringBuilder(spanned)
            val matcher = SPAN_PATTERN.matcher(spannableStringBuilder)
            do {
                if (matcher.find()) {
                    val endIndex = matcher.start(0) + matcher.group(2).length
                    spannableStringBuilder.replace(matcher.start(0), matcher.end(0), matcher.group(2))
                    // Integer.parseInt throws an uncaught NumberFormatException for a colour that
                    // is not hex.
                    spannableStringBuilder.setSpan(BackgroundColorSpan(HTML_COLOR_OPAQUE_MASK or Integer.parseInt(matcher.group(1), 16)), matcher.start(0), endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The builder's length changed, so the matcher is rebound and its search
                    // resumes just after the text that was styled.
                    matcher.reset(spannableStringBuilder)
                    matcher.region(endIndex, spannableStringBuilder.length)
                }
            } while (!matcher.hitEnd())
            return spannableStringBuilder
        }
    }
}
