/*
 * Builds the content of a photo-source picker: a short grab bar, a centred title and a rule, then
 * two full-width icon buttons whose taps go straight to the cameraClicked and galleryClicked
 * callbacks. It keeps no state of its own, so the caller decides what each tap does. The elements
 * are emitted with no root layout. They therefore only stack vertically if the caller places this
 * inside a vertical container such as a Column.
 */
package com.kr.components.camera.componant.uploadimage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.R
import com.kr.components.ui.theme.dividerColor
import com.kr.components.ui.theme.primaryColor

@Composable
@ExperimentalMaterialApi
internal fun CameraBottomSheetContent(
    cameraClicked: () -> Unit,
    galleryClicked: () -> Unit
) {

    // A Spacer with padding but no size measures as twice that padding, so this adds a 10.dp gap
    // before the header.
    Spacer(Modifier.padding(5.dp))

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // width(60.dp) comes first and fixes the width, so the later fillMaxWidth cannot widen it
        // and the grab bar stays 60.dp wide.
        Divider(
            modifier = Modifier
                .width(60.dp)
                .fillMaxWidth(),
            color = dividerColor,
            thickness = 4.dp
        )


        Spacer(Modifier.padding(10.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.add_photo),
                color = primaryColor,
                style = MaterialTheme.typography.titleSmall
            )
        }

        Spacer(Modifier.padding(10.dp))

        // Covers 90% of the available width and is centred by the Column's horizontal alignment.
        Divider(
            modifier = Modifier.fillMaxWidth(0.9f),
            color = dividerColor,
            thickness = 1.5.dp
        )
    }

    Spacer(Modifier.padding(5.dp))

    // The Box has an empty modifier, so its size follows the button, which fills the width the
    // caller allows.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // IconButton centres its content, so the icon and label row sits in the middle of the
        // full-width touch target.
        IconButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                cameraClicked()
            }
        ) {
            Row {
                Icon(
                    painter = painterResource(id = R.drawable.add_image_from_camera),
                    contentDescription = "",
                    modifier = Modifier.padding(end = 10.dp)
                )
                Text(
                    text = stringResource(R.string.take_a_photo_camera),
                    style = MaterialTheme.typography.titleMedium,
                    color = primaryColor
                )
            }
        }
    }

    // Same layout as the camera option; only the label and the callback differ.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        IconButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                galleryClicked()
            }
        ) {
            Row {
                Icon(
                    painter = painterResource(id = R.drawable.add_image_from_camera),
                    contentDescription = "",
                    modifier = Modifier.padding(end = 10.dp)
                )
                Text(
                    text = stringResource(R.string.select_photo_gallery),
                    style = MaterialTheme.typography.titleMedium,
                    color = primaryColor
                )
            }
        }
    }


    // Leaves a 14.dp gap (twice the 7.dp padding) below the gallery option.
    Spacer(Modifier.padding(7.dp))


}
