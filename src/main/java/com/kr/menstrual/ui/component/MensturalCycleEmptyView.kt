/*
 * Draws the cycle tracker's empty state as one column, aligned to the top and centred
 * horizontally. It holds no state and only passes the button's tap on to the caller.
 */
package com.kr.menstrual.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kr.components.CustomOutlinedButton
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.menstrual.R

/**
 * Shown while no cycle is tracked: a picture, a line of text and the start-tracking button,
 * which calls onClick.
 */
@Composable
fun MensturalCycleEmptyView(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The picture is decorative, so no content description is given for screen readers.
        Image(painter = painterResource(R.drawable.ic_menstural), contentDescription = null)
        // Padding on an otherwise empty Spacer adds 15dp on each side, so this gap is 30dp. The
        // later 20dp Spacer gives 40dp.
        Spacer(modifier = Modifier.padding(15.dp))
        // The text is limited to 90% of the width and centred, so long lines wrap with a margin on
        // both sides.
        Text(
            text = stringResource(R.string.share_the_important),
            modifier = Modifier.fillMaxWidth(0.9f),
            color = primaryColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.padding(20.dp))
        // The button is always shown in the ACTIVE state, and onClick is passed through unchanged.
        CustomOutlinedButton(
            onClick = onClick,
            statue = BTNSTATE.ACTIVE,
            contentText = stringResource(R.string.start_tracking)
        )
    }
}
