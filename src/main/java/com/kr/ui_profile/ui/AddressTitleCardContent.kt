/*
 * Draws the inside of one address-title card: an optional icon followed by optional title text,
 * centred side by side on a white background. It extends ColumnScope so the row can be centred
 * horizontally in the column that a Material3 Card gives its content. AddressTitleItem calls it as
 * that content.
 */
package com.kr.ui_profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.profile_domain.model.AddressTitleData

@Composable
internal fun ColumnScope.AddressTitleCardContent(
    data: AddressTitleData
) {
    Row(
        modifier = Modifier
            .background(whiteColor)
            .align(Alignment.CenterHorizontally)
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The icon is a drawable resource id, and a null id emits no Icon. Padding comes after
        // size, so the 7dp end gap is taken out of the 24dp box and the icon is drawn 17dp wide.
        data.icon?.let { painterResource(id = it) }?.let {
            Icon(
                painter = it,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .padding(end = 7.dp)
                    .align(Alignment.CenterVertically)
            )
        }
        // A null title emits no Text, and with both fields null the card shows only its white
        // background.
        data.titleString?.let {
            Text(
                text = it,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = primaryColor,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
