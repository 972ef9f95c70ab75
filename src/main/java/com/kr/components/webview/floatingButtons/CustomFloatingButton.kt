/*
 * Draws a small circular button in the bottom-right corner of the space its caller provides, and
 * can overlay a close badge on it. Tapping the button calls onClick. Tapping the badge calls
 * onClose, and the badge appears only when withCloseIcon is true.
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.kr.components.R
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.whiteColor

/**
 * The button tints icone with secondaryColor, which replaces the painter's own colours. onClose
 * has no default, so callers must pass it even when no badge is shown.
 */
@Composable
fun CustomFloatingButton(onClick: () -> Unit, icone: Painter, withCloseIcon: Boolean = false, onClose: () -> Unit) {

    // The Box fills its parent, so BottomEnd alignment places the button 16dp from the right edge
    // and 85dp from the bottom.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(end = 16.dp, bottom = 85.dp),
        contentAlignment = Alignment.BottomEnd
    ) {



        // A 40dp corner radius on a 40dp square is at least half its side (20dp), so the shape is
        // a full circle.
        FloatingActionButton(
            onClick = { onClick() },
            modifier = Modifier.size(40.dp),
            shape = RoundedCornerShape(40.dp),
            containerColor = whiteColor,
            contentColor = Color.Unspecified,
            elevation = FloatingActionButtonDefaults.elevation(0.3.dp)
        ) {
            Icon(
                painter = icone,
                contentDescription = "",
                tint = secondaryColor
            )

        }
        if(withCloseIcon){
            // The badge is declared after the button, so it draws on top. The Box wraps its 15dp
            // icon, and its 27dp bottom padding lifts the badge onto the upper part of the 40dp
            // button.
            Box(modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(bottom = 27.dp)
                .background(primaryColor, CircleShape)
                .clickable{
                    onClose()
                },
                contentAlignment = Alignment.TopStart){
                // The icon has its own clickable, which takes the tap before the surrounding Box
                // does. Either way, onClose runs once per tap.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "",
                    modifier = Modifier
                        .height(15.dp)
                        .width(15.dp)
                        .clickable(onClick = onClose),
                    tint = whiteColor
                )
            }
        }
    }
}
