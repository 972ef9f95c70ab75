/*
 * Renders one row of a notify-me sheet: a round checkbox next to the item's type label and the
 * value the notification goes to. The row holds its own checked state, starting from
 * item.isChecked, and reports each toggle upward through onItemClicked with the item and the new
 * value. CircleCheckbox draws the circle with a Box and lays a transparent Material Checkbox over
 * it. It writes the shared MutableState before calling back.
 */
package com.kr.ui_component.product.productlist.components.notifyme

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.cart_domain.model.notifyme.NotifyMeModel
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.whiteColor

/**
 * item.type is passed to stringResource, so it must be a string resource id; item.value is shown
 * after the "will send to" text.
 */
@Composable
fun NotifyMeSheetItemsUser(
    item: NotifyMeModel,
    isSelected: Boolean,
    onItemClicked: (NotifyMeModel, Boolean) -> Unit,
) {
    // remember has no key, so item.isChecked is read only on first composition; a later item with
    // a different isChecked keeps the old state.
    val isNotifySelected = remember { mutableStateOf(item.isChecked) }

    Row(
        modifier = Modifier.wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This runs on every recomposition of the row, not only when the box is tapped.
        Log.v("notify"," list row "+item.type+" -> "+item.isChecked)
        // The same MutableState is shared with CircleCheckbox, which has already set it before
        // this lambda runs, so the assignment below writes the same value again.
        CircleCheckbox(
            isChecked = isNotifySelected,
            onCheckedChange = { isChecked ->
                isNotifySelected.value = isChecked
                if (isChecked) {
                    // Both branches pass the new checked value through unchanged, so the caller
                    // gets true on check and false on uncheck.
                    onItemClicked(item, true)
                } else {
                    onItemClicked(item, false)
                }
                Log.v("notify","list onItemClicked "+item.type+" -> "+item.isChecked)
            },
            checkedColor = secondaryColor,
            uncheckedColor = whiteColor,
            checkmarkColor = primaryColor
        )
        Spacer(modifier = Modifier.padding(5.dp))

        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(item.type),
                color = primaryColor
            )
            Text(
                stringResource(id = com.kr.ui_component.R.string.notification_will_send_to) + " " + item.value,
                color = inputTextColor
            )
        }
    }
    // The Spacer sits outside the Row, so it is placed by whatever layout hosts this composable.
    Spacer(modifier = Modifier.padding(7.dp))
}

/**
 * The caller owns isChecked; a tap writes the new value into it first and then calls
 * onCheckedChange.
 */
@Composable
fun CircleCheckbox(
    isChecked: MutableState<Boolean>,
    onCheckedChange: (Boolean) -> Unit,
    checkedColor: Color = Color.Green,
    uncheckedColor: Color = Color.Gray,
    checkmarkColor: Color = Color.White
) {
    // Border and fill swap roles: with the row's colors, checked gives a secondaryColor fill with
    // a whiteColor border, and unchecked gives a whiteColor fill with a primaryColor border.
    Box(
        modifier = Modifier
            .size(24.dp)
            .clip(CircleShape)
            .border(
                1.dp,
                if (isChecked.value) uncheckedColor else checkmarkColor,
                CircleShape
            )
            .background(if (isChecked.value) checkedColor else uncheckedColor),
        contentAlignment = Alignment.TopStart
    ) {
        // The circle behind is drawn by the Box; the checkbox itself only shows the checkmark.
        Checkbox(
            checked = isChecked.value,
            onCheckedChange = {
                isChecked.value = it
                onCheckedChange(it)
            },
            modifier = Modifier.size(24.dp),
            colors = CheckboxDefaults.colors(
                uncheckedColor = Color.Transparent,
                checkmarkColor = checkmarkColor,
                checkedColor = Color.Transparent
            )
        )
    }
}
