/*
 * Draws an expanded contact panel in the bottom-end corner of its parent: a white rounded card
 * with a header row, a video-call button and a row of call and chat buttons, plus a round close
 * badge near the card's top edge. The panel holds no state of its own, so it disappears only if
 * the caller hides it when onClose runs. The video and chat buttons run their own callback and
 * then onClose. The call button runs onCall and then callUs with the current context, and it does
 * not close the panel. The preview renders the layout with empty callbacks.
 */
package com.kr.components.webview.floatingButtons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.BottomEnd
import androidx.compose.ui.Alignment.Companion.TopStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.kr.components.R
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.components.util.callUs

/**
 * The four callbacks are the only outputs. Each button click runs one or two of them in a fixed
 * order, and none of them is ever called during composition.
 */
@Composable
fun ChatButtonWithContent(
    onClose: () -> Unit,
    onVideo: () -> Unit,
    onChat: () -> Unit,
    onCall: () -> Unit
) {

    // The context is read once per composition. It is used for every string lookup and is captured
    // by the call button's click lambda, which passes it to callUs.
    val context = LocalContext.current
    // The box fills the parent, leaving 25dp at each side and 10dp at the bottom. BottomEnd
    // alignment pins both the card and the close badge to the lower right of that padded area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = 0.dp,
                start = 25.dp,
                end = 25.dp,
                bottom = 10.dp
            ),
        contentAlignment = BottomEnd
    ) {

        // One shape object feeds both the shadow modifier and the button's own shape, so the 8dp
        // shadow follows the same 20dp rounded outline. With clip = false the shadow can draw
        // outside the card bounds.
        val shape = RoundedCornerShape(20.dp)

        // This button serves only as an elevated container. Its onClick is empty, so a tap on the
        // card outside the inner buttons triggers no callback.
        FloatingActionButton(
            onClick = { },
            modifier = Modifier
                .wrapContentWidth()
                .padding(
                    top = 10.dp,
                    start = 0.dp,
                    end = 0.dp,
                    bottom = 10.dp
                )
                .shadow(
                    elevation = 8.dp,
                    shape = shape,
                    clip = false
                ),
            shape = shape,
            containerColor = Color.White,
            elevation = FloatingActionButtonDefaults.elevation(
                defaultElevation = 0.6.dp
            )
        ) {
            // The 25dp side padding sets the minimum white margin around the widest child.
            // Centring keeps the header and both button rows lined up on one vertical axis.
            Column(
                modifier = Modifier
                    .padding(
                        top = 10.dp,
                        start = 25.dp,
                        end = 25.dp,
                        bottom = 10.dp
                    )
                    .wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .wrapContentWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Color.Unspecified stops the icon from being recoloured with the current
                    // content colour, so the drawable keeps its own colours. The same setting is
                    // used on every icon in this panel except the close icon.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chatbot),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 6.dp),
                        tint = Color.Unspecified
                    )
                    // The label comes from context.resources at composition time, so it follows
                    // the current configuration's locale like the other labels here.
                    Text(
                        text = context.resources.getString(R.string.speak_to_pharmacist),
                        color = primaryColor
                    )
                }

                // onVideo runs before onClose. The caller's video handler therefore runs while the
                // panel is still shown, and the panel is then dismissed.
                Button(
                    shape = CircleShape,
                    onClick = {
                        onVideo()
                        onClose()
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = secondaryColor
                    ),
                    modifier = Modifier.wrapContentWidth(),
                    contentPadding = PaddingValues(horizontal = 23.dp),
                ) {
                    // align(Alignment.CenterVertically) is accepted here because a Button lays out
                    // its content in a RowScope.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_live_video_call),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(
                                top = 8.dp,
                                start = 16.dp,
                                end = 4.dp,
                                bottom = 8.dp
                            )
                            .align(Alignment.CenterVertically),
                        tint = Color.Unspecified
                    )
                    // This text's 4dp start padding and the icon's 4dp end padding together leave
                    // an 8dp gap. The 16dp outer paddings add to the 23dp horizontal
                    // contentPadding, so each edge gets 39dp.
                    Text(
                        text = context.resources.getString(R.string.live_video_call),
                        modifier = Modifier.padding(
                            top = 8.dp,
                            start = 4.dp,
                            end = 16.dp,
                            bottom = 8.dp
                        ),
                        color = primaryColor,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                }

                // The call and chat buttons sit side by side and are centred under the video
                // button. This row is only as wide as its two buttons plus the spacer.
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(
                            top = 0.dp,
                            bottom = 0.dp,
                            start = 0.dp,
                            end = 0.dp
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {

                    // This is the only action that does not call onClose, so the panel stays
                    // visible after the call is started. onCall runs first, then callUs receives
                    // the context captured above.
                    Button(
                        shape = CircleShape,
                        onClick = {
                            onCall()
                            callUs(
                                context
                            )
                        },
                        colors = ButtonDefaults.buttonColors(
                            containerColor = secondaryColor
                        ),
                        contentPadding = PaddingValues(horizontal = 10.dp),
                    ) {
                        // Icon end 2dp plus text start 2dp leaves a 4dp gap. The outer edges get
                        // 10dp contentPadding plus 5dp at the start and 16dp at the end, so the
                        // pill is not symmetric.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_call),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(
                                    top = 8.dp,
                                    start = 5.dp,
                                    end = 2.dp,
                                    bottom = 8.dp
                                ),
                            tint = Color.Unspecified
                        )
                        Text(
                            text = context.resources.getString(R.string.call),
                            modifier = Modifier.padding(
                                top = 8.dp,
                                start = 2.dp,
                                end = 16.dp,
                                bottom = 8.dp
                            ),
                            color = primaryColor,
                            fontSize = 14.sp
                        )
                    }

                    // Padding of 3dp applies on every side of an otherwise empty spacer, so it
                    // adds 6dp of width between the two buttons.
                    Spacer(modifier = Modifier.padding(3.dp))

                    // As with the video button, onChat runs first and onClose then dismisses the
                    // panel.
                    Button(
                        shape = CircleShape,
                        onClick = {
                            onChat()
                            onClose()
                        },
                        colors = ButtonDefaults.buttonColors(
                            containerColor = secondaryColor
                        ),
                        contentPadding = PaddingValues(horizontal = 10.dp),
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_chat),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(
                                    top = 8.dp,
                                    start = 5.dp,
                                    end = 2.dp,
                                    bottom = 8.dp
                                ),
                            tint = Color.Unspecified
                        )
                        Text(
                            text = context.resources.getString(R.string.chat),
                            modifier = Modifier.padding(
                                top = 8.dp,
                                start = 2.dp,
                                end = 16.dp,
                                bottom = 8.dp
                            ),
                            color = primaryColor,
                            fontSize = 14.sp
                        )
                    }
                }
            }
        }

        // The badge is declared after the card, so it draws on top of it. The 145dp bottom padding
        // is applied before background and clickable, so the blue circle and the touch area cover
        // only the 25dp icon, not the padding.
        Box(
            modifier = Modifier
                .align(BottomEnd)
                .padding(
                    top = 0.dp,
                    end = 0.dp,
                    start = 0.dp,
                    bottom = 145.dp
                )
                .background(
                    color = primaryColor,
                    shape = CircleShape
                )
                .clickable {onClose()},
            contentAlignment = TopStart
        ){
            // The badge box wraps this icon, so the 25x25dp size also sets the badge's size. The
            // icon's own clickable takes the tap before the enclosing box's, so one tap calls
            // onClose once.
            Icon(
                painter = painterResource(id = R.drawable.ic_close_blue),
                contentDescription = "",
                modifier = Modifier
                    .height(25.dp)
                    .width(25.dp)
                    .clickable {
                        onClose()
                    },
                tint = whiteColor
            )
        }
    }
}

/**
 * The preview passes empty lambdas. The layout still needs the drawables and strings from R and
 * the theme colours to render.
 */
@Preview
@Composable
fun ChatButtonWithContentPreview() {
    ChatButtonWithContent(
        onClose = {},
        onVideo = {},
        onChat = {},
        onCall = {}
    )
}
