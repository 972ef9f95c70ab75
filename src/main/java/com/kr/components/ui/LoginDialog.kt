/*
 * Shows a dialog asking the user to log in first, built on CustomDialog with an empty second
 * argument and a row of two text buttons. Both buttons call dismiss, and the login button then
 * calls goLogin, so the caller decides both how the dialog closes and where login leads.
 */
package com.kr.components.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kr.components.CustomDialog
import com.kr.components.R
import com.kr.components.ui.theme.lightBlue

@Composable
fun LoginDialog(dismiss:()->Unit,goLogin:()->Unit){

    // dismiss is passed to CustomDialog itself as well as to both buttons.
    CustomDialog(stringResource(id = R.string.login_need_first_msg), "", dismiss, view = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) on both texts splits the row into equal halves; clickable comes after
            // padding, so the 10 dp padding is part of the tap area.
            Text(
                text = stringResource(id = R.string.login_dialog),
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp)
                    .align(Alignment.CenterVertically).clickable {
                        // dismiss runs before goLogin, so the dialog is told to close before the
                        // login action starts.
                        dismiss()
                        goLogin()
                    },

                color = lightBlue,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(id = R.string.cancel_dialog), modifier = Modifier
                    .weight(1f)
                    .padding(10.dp)
                    .clickable {
                        dismiss()
                    },

                color = lightBlue,
                textAlign = TextAlign.Center
            )
        }
    })

}
