/*
 * Draws a small round chat floating action button in the bottom-right corner of the area it fills,
 * with a close badge drawn over it. Tapping the button calls onClick, and tapping the badge calls
 * onClose.
 */
package com.kr.components.webview.floatingButtons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.kr.components.R
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor

@Composable
fun ChatButton(onClick: () -> Unit, onClose: () -> Unit) {
    val context = LocalContext.current
    // fillMaxSize with BottomEnd alignment puts each child in the bottom-right corner, inset 16dp
    // from the end and 20dp from the bottom.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 20.dp),
        contentAlignment = Alignment.BottomEnd,
    ) {
        // A 40dp corner radius on a 40dp button is clamped to half the side, so the shape is a
        // circle. An Unspecified content color lets the icon keep its own drawable colors.
        FloatingActionButton(
            modifier = Modifier.size(40.dp),
            onClick = onClick,
            shape = RoundedCornerShape(40.dp),
            containerColor = whiteColor,
            contentColor = Color.Unspecified,
            elevation = FloatingActionButtonDefaults.elevation(
                defaultElevation = 0.3.dp,
            ),
        ) {
            Icon(
                painter =
                    painterResource(
                        id =
                            R.drawable.ic_chatbot,
                    ),
                contentDescription = "",

                )
        }
        // The badge uses the same corner but adds 27dp of bottom padding. Its 15dp box therefore
        // spans 47dp to 62dp above the parent's bottom and overlaps the button's top edge. It is
        // declared after the button, so it draws on top of it.
        Box(modifier = Modifier.align(Alignment.BottomEnd).padding(bottom = 27.dp)
            .background(primaryColor, shape = CircleShape).clickable{
            onClose()
        }, contentAlignment = Alignment.TopStart){
            Icon(
                painter = painterResource(
                    R.drawable.ic_close,
                ),
                contentDescription = "", modifier = Modifier.height(15.dp).width(15.dp).clickable{
                    // The badge box is the same size as this icon, so this inner clickable takes
                    // the tap and onClose runs once per tap.
                    onClose()
                },tint = whiteColor
            )
        }
    }
}
