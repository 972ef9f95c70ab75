/*
 * Draws one fixed-size, rounded, bordered tile per attached file, in list order, straight into the
 * calling layout. Tapping a tile's picture stores that tile's index in isShowFilePageIndex and
 * sets isShowFile to true through ShowFilePreview, so whoever owns those states can open a viewer
 * at that page. Tapping the close icon in the tile's top-left corner removes that exact item from
 * lists through RemoveAttachedFile.
 */
package com.kr.components.prescriptionFilesViewer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.instabug.compose.ibgPrivate
import com.kr.components.R
import com.kr.components.ui.theme.inputColor
import com.kr.components.ui.theme.primaryColor

/**
 * Attached Items (Image & pdf)
 */
@Composable
fun AttachedFileItems(
    lists: MutableList<AttachedFileModel>,
    isShowFilePageIndex: MutableState<Int>,
    isShowFile: MutableState<Boolean>
) = lists.forEachIndexed { index, item ->
    // painter
    val painter: Painter
    val contentScale: ContentScale
    // The match is exact and case-sensitive, so "Image", "pdf" or any other string falls to the
    // else branch and shows the pdf icon.
    when (item.fileType) {
        "image" -> {
            // Each item has its own painter and contentScale, read by the Image just below.
            painter = rememberAsyncImagePainter(item.fileUri.toString())
            contentScale = ContentScale.FillWidth
        }
        else -> {
            painter = painterResource(id = R.drawable.ic_pdf)
            // None draws the icon at its own size, centred by the Image's default alignment,
            // without scaling it to fit the tile.
            contentScale = ContentScale.None
        }
    }

    // attached files items
    Box(
        modifier = Modifier
            .size(100.dp, 85.dp)
            .border(1.dp, primaryColor, RoundedCornerShape(20.dp))
            .background(Color.Transparent, shape = RoundedCornerShape(20.dp))
            .clip(RoundedCornerShape(20.dp))
    ) {
        painter.let {
            Image(
                painter = it,
                contentDescription = "upload",
                modifier = Modifier
                    .fillMaxSize()
                    .size(85.dp, 70.dp)
                    .align(Alignment.Center)
                    .ibgPrivate()
                    .clickable(
                        onClick = remember(isShowFilePageIndex, index, isShowFile) {
                            // remember keyed on the index and both states keeps one
                            // ShowFilePreview per tile across recompositions, and when a removal
                            // moves this item to a new index the key changes and a fresh instance
                            // captures the new position.
                            ShowFilePreview(index, isShowFilePageIndex, isShowFile)
                        }
                    ),
                contentScale = contentScale
            )
        }

        // remove file btn
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Declared after the Image, so the close icon is drawn above it, and because this
            // Column and Box have no click handler, taps elsewhere on the tile still reach the
            // Image.
            Box {
                // A new RemoveAttachedFile is built on each composition and captures the item
                // itself, not its index.
                Icon(
                    painter = painterResource(R.drawable.ic_close_grey),
                    contentDescription = "upload photo",
                    modifier = Modifier
                        .height(26.dp)
                        .width(26.dp)
                        .background(inputColor, CircleShape)
                        .align(Alignment.TopStart)
                        .clickable(onClick = RemoveAttachedFile(lists, item)),
                    tint = primaryColor
                )
            }
        }
    }
}
