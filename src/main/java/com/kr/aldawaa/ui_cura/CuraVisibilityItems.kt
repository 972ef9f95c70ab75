/*
 * Draws one clickable card for a CuraVisibilityItemModel, with an 80dp icon at the start and a
 * column holding a title, up to four lines of description, and a button label with an arrow. The
 * card height and the choice of smaller text styles both come from one call to
 * decideHeightByLangAndDensity, which uses the current context and Constants.CURRENT_LANG. Tapping
 * anywhere on the card passes the model's type string to onItemClick, and the caller decides what
 * follows.
 */
package com.kr.aldawaa.ui_cura

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.components.util.decideHeightByLangAndDensity
import com.kr.core.Constants
import com.kr.ui_services.R
import com.kr.ui_services.ui.CuraVisibilityItemModel

@Composable
fun CuraVisibilityItems(
    model: CuraVisibilityItemModel,
    onItemClick: (String) -> Unit
) {
    // The four numbers are passed to the helper along with the language and context. Only the
    // isSmall flag and the height it returns are used below.
    val getHeight = decideHeightByLangAndDensity(LocalContext.current, Constants.CURRENT_LANG, 185, 172, 152, 150)
    // remember has no key, so this state keeps the flag from the first composition. Later
    // recompositions call the helper again but ignore its new result.
    val isSmall = remember { mutableStateOf(getHeight.isSmall) }
    // This is frozen at first composition in the same way, and it sets the card height in dp.
    val langHeight = remember { mutableStateOf(getHeight.height) }
    // This logs on every recomposition, not only the first.
    Log.v("isSmallisSmallisSmall", isSmall.value.toString())
    val shape = RoundedCornerShape(20.dp)
    // The whole Surface is the click target. It sends model.type, not the title, to the callback.
    Surface(
        onClick = { onItemClick(model.type) },
        modifier = Modifier
            .background(whiteColor)
            .height(
                langHeight.value.dp
            ),
        shape = shape,
        shadowElevation = 5.dp
    ) {
        Spacer(modifier = Modifier.padding(4.dp))
        //main
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon sits top-start inside a box that fills the row's height.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(Color.Transparent, RoundedCornerShape(20.dp))
                ,
                contentAlignment = Alignment.TopStart
            ) {
                // The icon is a fixed 80x80dp image clipped to the card's 20dp corner radius, so
                // it does not scale with the card height.
                Image(
                    modifier = Modifier
                        .width(80.dp)
                        .height(80.dp)
                        .clip(RoundedCornerShape(20.dp)),
                    painter = painterResource(model.icon),
                    contentScale = ContentScale.FillHeight,
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.padding(5.dp))
            // The three children below have weights 1:3:1 and share this column's height. For
            // example, a 150dp card loses 8dp of padding on each side, leaving 134dp, which gives
            // about 26.8dp to the title, 80.4dp to the description and 26.8dp to the button row.
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // When isSmall is true, the title uses titleSmall instead of titleMedium.
                Text(
                    modifier =
                    Modifier
                        .weight(1f),
                    text = model.title,
                    color = primaryColor,
                    style = if (isSmall.value) MaterialTheme.typography.titleSmall else MaterialTheme.typography.titleMedium
                )
                // The description is capped at four lines within its three-fifths share of the
                // height.
                Text(
                    modifier =
                    Modifier
                        .weight(3f),
                    text = model.description,
                    maxLines = 4,
                    color = inputTextColor,
                    style = if (isSmall.value) MaterialTheme.typography.labelMedium else MaterialTheme.typography.titleSmall
                )
                // With Arrangement.End and full width, the button label and arrow line up at the
                // end edge of the column.
                Row(
                    modifier =
                    Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(end = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End,
                ) {
                    Text(
                        modifier = Modifier
                            .padding(end = 2.dp),
                        text = model.buttonText,
                        color = secondaryColor,
                        style = if (isSmall.value) MaterialTheme.typography.labelMedium else MaterialTheme.typography.titleSmall
                    )
                    // For Arabic the arrow is mirrored with a horizontal scale of -1, so it points
                    // the other way in right-to-left layouts.
                    Image(
                        modifier =
                        (if (Constants.CURRENT_LANG == "ar")
                            Modifier.graphicsLayer(scaleX = -1f)
                        else Modifier)
                            .width(20.dp)
                            .height(15.dp)
                            .padding(top = 4.dp),
                        painter = painterResource(R.drawable.yellowarrow),
                        contentScale = ContentScale.FillHeight,
                        contentDescription = null
                    )

                }
            }
        }
    }


}
