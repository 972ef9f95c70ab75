/*
 * Lays out one description entry as a vertical column with an optional video and optional HTML
 * text, ordered by the entry's video priority flag. A null entry gives an empty column, and the
 * isExpand flag is passed only to the HTML renderer.
 */
package com.kr.ui_productdetails.ui.aldawaaDesc

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.DisplayHtmlWithDynamicHeight
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlDawaaDescItem(descriptions: ProductModel.AldawaaDescriptions?, isExpand: Boolean) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // These run on every recomposition; a null entry or field is logged as the text "null".
        Log.v("description_video",descriptions?.videoURL.toString())
        Log.v("description_video_html",descriptions?.description.toString())
        // videoPriority decides whether the video is shown before or after the HTML text
        if (descriptions?.videoPriority == true) {
            // Reaching this branch means descriptions is non-null, because a null entry makes the
            // priority comparison false, so no safe call is needed here.
            descriptions.videoURL?.let {
                DescriptionVideo(it)
            }
            // An empty description is skipped, but a non-empty string made only of whitespace is
            // still rendered.
            descriptions.description?.takeIf { it.isNotEmpty() }?.let {
                DisplayHtmlWithDynamicHeight(htmlContent = it, isExpand)
            }
        } else {
            // This branch handles a false or null priority and also a null entry, which the safe
            // calls turn into no output.
            descriptions?.description?.takeIf { it.isNotEmpty() }?.let {
                DisplayHtmlWithDynamicHeight(
                    htmlContent = it, isExpand
                )
            }
            // Only null is filtered here, so an empty URL string is still passed to
            // DescriptionVideo.
            descriptions?.videoURL?.let {
                DescriptionVideo(it)
            }
        }

    }
}
