/*
 * Renders the confirmation content shown after a profile photo upload: an uploaded-photo image, a
 * success message and an OK button, stacked and centred in a column. The layout reads none of the
 * mutable flags or the sheet state. It only passes them to the button's click handler. The class
 * keeps them so the handler can be built during composition, which means invoke must be called
 * from a composable.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kr.components.CustomOutlinedButton
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_personalinfo.R
import kotlinx.coroutines.CoroutineScope

class ProfileScreenUploadContent(
    private val modifier: Modifier,
    private val btnphotoUploadClicked:MutableState<Boolean>,
    private val coroutineScope:CoroutineScope,
    private val isUploaded:MutableState<Boolean>,
    private val isUploadImage:MutableState<Boolean>,
    private val isBottomSheet:MutableState<Boolean>,
    private val modalBottomSheetState:ModalBottomSheetState
){
     @Composable
     operator fun invoke(){
        Column(
            verticalArrangement=Arrangement.Top,
            horizontalAlignment=Alignment.CenterHorizontally,
            modifier= Modifier
                .fillMaxWidth(0.9f)
                .wrapContentSize(Alignment.Center),

            ) {
            // The modifier passed to the constructor is applied only to this image, sized to 60
            // dp. ContentScale.None draws the drawable at its own size without scaling it.
            Image(
                painter = painterResource(R.drawable.ic_uploaded_photo),
                contentDescription = "profile photo upload",
                modifier = modifier.size(60.dp),
                contentScale = ContentScale.None

            )
            // A Spacer with no size but 12 dp of padding on every side is 24 dp tall. The spacer
            // below, with 20 dp of padding, leaves a 40 dp gap.
            Spacer(modifier= Modifier.padding(12.dp))
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()

            ) {
                Text(
                    text = stringResource(R.string.profile_photo_changed_successfully),
                    modifier = Modifier.padding(16.dp),
                    color = primaryColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleSmall
                )
            }


            Spacer(modifier= Modifier.padding(20.dp))
            // A new ProfileScreenSheetAction is built on each recomposition from the shared state
            // holders and the sheet state, and serves as the OK button's click handler.
            CustomOutlinedButton(
                onClick = ProfileScreenSheetAction(
                    btnphotoUploadClicked = btnphotoUploadClicked,
                    coroutineScope = coroutineScope,
                    isUploaded = isUploaded,
                    isUploadImage = isUploadImage,
                    isBottomSheet = isBottomSheet,
                    modalBottomSheetState=modalBottomSheetState
                ),
                modifier = Modifier
                    .fillMaxWidth(0.4f)
                    .height(45.dp)
                    .padding(bottom = 5.dp),
                statue = BTNSTATE.ACTIVE,
                contentText = stringResource(R.string.ok),
                style = MaterialTheme.typography.titleMedium
            )

        }

    }
     }
