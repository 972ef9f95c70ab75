/*
 * Builds a guest-facing Compose screen: a scrollable area holds a header image, four
 * question-and-answer blocks and a bundled video, and a full-width button below it calls the
 * supplied goToLogin callback. The outer column measures the button first and gives the rest of
 * the height to the scroll area, so the button stays on screen however long the text is. The
 * private Section helper draws each question above its answer. The only state is the scroll
 * position remembered across recompositions.
 */
package com.kr.ui_arbahi.ui.arabhi_guest_user

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.core.VideoType
import com.kr.ui_arbahi.R
import com.kr.ui_arbahi.ui.arabhi_guest_user.components.VideoPlayer

@Composable
fun ArabahiGuestScreen(
    goToLogin: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) makes this column take only the height left after the unweighted button, so
        // its content scrolls instead of pushing the button off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // The Float overload of RoundedCornerShape takes pixels, so only the bottom corners
            // get a 40-pixel radius and the top stays square.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Color((0xFFF2F4F5)),
                        shape = RoundedCornerShape(
                            bottomEnd = 40f,
                            bottomStart = 40f,
                        )
                    )
            ) {

                // Crop scales the drawable to fill the full width and trims any overflow rather
                // than letting it overflow or leave gaps.
                Image(
                    painter = painterResource(R.drawable.rectangle_2),
                    contentDescription = "arabhi image",
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFF2F4F5)),
                    contentScale = ContentScale.Crop
                )

                Section(
                    question = stringResource(R.string.our_version),
                    answer = stringResource(R.string.answer_our_vision),
                )
                Section(
                    question = stringResource(R.string.what_want_say),
                    answer = stringResource(R.string.what_want_say_answer),
                )
                Section(
                    question = stringResource(R.string.what_want_achieve),
                    answer = stringResource(R.string.what_want_achieve_answer),
                )
                Section(
                    question = stringResource(R.string.how_can_register),
                    answer = stringResource(R.string.how_can_register_answer),
                )
            }

            // The video comes from the components module's raw resources, and the enum's type
            // value is passed rather than the enum itself.
            VideoPlayer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp),
                localPath = com.kr.components.R.raw.ic_video_pharmacy_arbahi,
                videoType = VideoType.LOCAL_PATH.type
            )
        }

        // This button sits outside the weighted column, so it is laid out at the bottom and never
        // scrolls.
        OutlinedButton(
            onClick = goToLogin,
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
        ) {
            Text(stringResource(R.string.sign_up_or_sign_in_free))
        }
    }

}

@Composable
private fun Section(
    modifier: Modifier = Modifier,
    question: String,
    answer: String,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The 32dp top padding separates each section from the one before, while the answer's 4dp
        // keeps it close to its own question.
        Text(
            text = question,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp, start = 16.dp, end = 16.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineMedium
        )
        // 0xE6000000 is ARGB black with high alpha, so answers read slightly softer than pure
        // black.
        Text(
            text = answer,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, start = 16.dp, end = 16.dp),
            color = Color(0xE6000000),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
