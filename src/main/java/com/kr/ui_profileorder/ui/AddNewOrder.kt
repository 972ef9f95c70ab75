/*
 * Renders a screen for entering an order number: a title, one numeric single-line text field and
 * an Add button. The text and its error flag are held in rememberSaveable state, so they survive
 * recomposition and configuration changes. Each edit stores the new text and then re-runs
 * validation, and on the next recomposition both the field styling and the button state are
 * derived from that state.
 */
package com.kr.ui_profileorder.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.kr.components.CustomOutlinedButton
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.components.ui.theme.ValidationHelper

@Composable
fun AddNewOrder(navController: NavController) {
    val validationHelper = ValidationHelper()

    // Starts empty, so the button is INACTIVE when the screen first appears.
    var ordernum by rememberSaveable { mutableStateOf("") }
    // Starts false, so an untouched empty field shows NORMAL styling; it becomes true only after
    // an edit whose text fails phonenumvalidation.
    var isErrorordernum by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = Modifier. fillMaxSize() ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.fillMaxWidth(0.9f), contentAlignment = Alignment.CenterStart) {
            Text(
                text = "Order number",
                style = MaterialTheme.typography.titleMedium,
                color = primaryColor
            )
        }
        // Padding on an empty Spacer adds 10dp on every side, giving a 20dp vertical gap below the
        // title.
        Spacer(modifier = Modifier.padding(10.dp))
        // SpaceBetween inside a fillMaxSize column pushes the text field to the top and the button
        // to the bottom of the remaining height.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // isValid and state both come from the same flag, so they always agree: false gives
            // NORMAL, and true gives ERROR with the message shown.
            TextFieldComponent(
                data = TextFieldData(
                    text = ordernum,
                    isValid = !isErrorordernum,
                    state = if (!isErrorordernum) STATE.NORMAL else STATE.ERROR,
                    errorMsg = "phonenumber error or Empty"
                ),
                _onValueChange = {
                    ordernum = it
                    isErrorordernum = !validationHelper.phonenumvalidation(ordernum)
                },
                _placeholderText = "Enter order number",
                null,
                null,
                styleType = TEXTFIELDSTYLE.DEFAULT,
                null,
                keyboardType = KeyboardType.Number,
                _modifier = Modifier.fillMaxWidth(0.9f)
                    .clip(shapeBigButtons.small)
                    .height(53.dp),
                _singleLine = true
            )

            // Button state depends only on length, not on the error flag: "12" makes it ACTIVE
            // even if validation flagged it, and clearing the field back to "" makes it INACTIVE.
            CustomOutlinedButton(
                contentText = "Add",
                onClick = {

                },
                statue = if (ordernum.length>0) BTNSTATE.ACTIVE else BTNSTATE.INACTIVE,
            )

        }

    }
}
