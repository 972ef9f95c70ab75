/*
 * Renders an empty-state prompt for attaching a prescription: an optional title row with an
 * "(optional)" tag, an optional second line, a tappable upload card that calls uploadFile, and a
 * hint line at the bottom. The function has no root container, so its rows, spacers and card are
 * placed by whichever layout calls it. It holds no state, and its flags and texts only decide
 * which pieces appear.
 */
package com.kr.components.prescriptionFilesViewer

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.R
import com.kr.components.calendar.clickable
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.opacityBlackColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.surfaceelvatin
import com.kr.components.ui.theme.whiteColor

@Composable
fun NoPrescriptionFileView(uploadFile: () -> Unit ,optionalTitle: Boolean
                           , attachedText: String = stringResource(id = R.string.add_your_new_prescription)
                           ,secondAttachedText: String = "" , optional: Boolean = false
) {
    // fillMaxWidth(0.9f) takes 90% of the width the parent offers, so a 400dp parent gives a 360dp
    // row. The card and the bottom row use the same fraction so they line up.
    Row(modifier = Modifier.fillMaxWidth(0.9f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // A true optionalTitle hides the main title, but the "(optional)" tag below can still show
        // on its own.
        if(!optionalTitle) {
            Text(
                text = attachedText,
                modifier = Modifier,
                color = primaryColor,
                style = MaterialTheme.typography.titleMedium
            )
        }
        if(optional) {
            // A Spacer with padding(2.dp) gets 2dp on each side, so it takes 4dp by 4dp.
            Spacer(modifier = Modifier.padding(2.dp))
            Text(
                text = "(" + stringResource(id = R.string.optional) +")",
                color = opacityBlackColor,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
        // An empty string skips the whole second row and its spacer, so no gap is left for it.
        if(secondAttachedText != ""){
            Spacer(modifier = Modifier.padding(2.dp))

            Row(modifier = Modifier.fillMaxWidth(0.9f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                Text(
                    text = secondAttachedText,
                    modifier = Modifier.padding(top = 4.dp),
                    color = opacityBlackColor,
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }
    // padding(8.dp) on a Spacer gives a 16dp gap above the card.
    Spacer(modifier = Modifier.padding(8.dp))
    val modifier = Modifier
        .fillMaxWidth(0.9f)
        .height(100.dp)
    val shape = shapeCard.small
    val elevation = 5.dp


        // Both the Surface and the IconButton call uploadFile, so tapping the card or the icon
        // starts the same upload.
        Surface(
            modifier = modifier.clickable {
                uploadFile()
            },
            color = Color.White,
            shape = shape,
            border = BorderStroke(0.dp, surfaceelvatin),
            shadowElevation = elevation
        ) {
            // The Column is as tall as the card. Its 7dp bottom padding leaves 93dp in which the
            // icon and label are centred, which moves them slightly above the card's middle.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .background(whiteColor)
                    .padding(bottom = 7.dp),
               verticalArrangement = Arrangement.Center
                ,horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon is 25dp with 5dp padding on each side, so the drawable is drawn in
                // 15dp. Its null contentDescription leaves the "upload" text beside it as the
                // visible label.
                IconButton(
                    onClick = { uploadFile() },
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.upload_image),
                            contentDescription = null,
                            modifier = Modifier
                                .width(25.dp)
                                .height(25.dp)
                                .padding(5.dp)
                        )
                    })
                Text(
                    text = stringResource(id = R.string.upload),
                    color = primaryColor ,
                    style = MaterialTheme.typography.titleSmall
                )


            }
        }
    // padding(7.dp) gives a 14dp gap between the card and the hint row.
    Spacer(modifier = Modifier.padding(7.dp))
    // Unlike the title rows, this row centres its text horizontally.
    Row(modifier = Modifier.fillMaxWidth(0.9f), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {

        Text(
            text = stringResource(id = R.string.only_jpeg),
            modifier = Modifier,
            color = inputTextColor,
            style = MaterialTheme.typography.titleSmall
        )
    }

        }
