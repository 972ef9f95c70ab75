/*
 * Renders a bottom-sheet body where the user types a name for a new wishlist and saves it. The
 * typed text and its error flag live in two rememberSaveable states, so they survive recomposition
 * and configuration changes. Each keystroke normalizes digits, stores the result in name and
 * recomputes isError from the trimmed text. Both the check icon and the Save button copy name into
 * createWishListViewModel.wishListName before calling onItemClick, so the view model already holds
 * the name when that callback runs; the back arrow and Cancel only forward to goPrev and cancel.
 */
package com.kr.ui_component.product.ui_wishlist.createwishlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kr.components.CustomOutlinedButton
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.textFieldComponent.TextFieldStyleConfig
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.backgroundGray
import com.kr.components.ui.theme.dividerColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.surfaceelvatin
import com.kr.components.ui.theme.ValidationHelper
import com.kr.core.replaceNonstandardDigits
import com.kr.ui_component.R
import com.kr.ui_component.product.ui_wishlist.CreateWishListViewModel

@Composable
fun CreateNewFavBottomSheet(createWishListViewModel: CreateWishListViewModel,goPrev:()->Unit,cancel:()->Unit,onItemClick:()->Unit) {
    // Starts false, so before the first edit the field is built with STATE.NORMAL even though the
    // name is empty.
    val isError = rememberSaveable { mutableStateOf(false) }
    // Starts empty, so the Save button below begins INACTIVE because the trimmed name is empty.
    val name = rememberSaveable { mutableStateOf("") }
    // This is created again on every recomposition rather than remembered; it is only read inside
    // the value-change callback.
    val validationhelper= ValidationHelper()
    // A Spacer has no content of its own, so 5dp of padding on each side gives it a 10dp by 10dp
    // size.
    Spacer(Modifier.padding(5.dp))
    Box(modifier = Modifier
        .wrapContentHeight()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The width is fixed at 60dp before fillMaxWidth, so the fill works inside that 60dp
            // limit and the bar stays 60dp wide, centred by the column.
            Divider(
                modifier = Modifier
                    .width(60.dp)
                    .fillMaxWidth(),
                color = dividerColor,
                thickness = 4.dp
            )
            Spacer(Modifier.padding(10.dp))
            // The weights are 1, 9 and 1, so the arrow and Cancel each get 1/11 of the row width
            // and the title gets 9/11.
            Row (modifier = Modifier
                .padding(10.dp),horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top){
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .weight(1f)
                        .clickable { goPrev() },
                    tint = Color.Unspecified
                )
                // wrapContentSize centres the text inside its 9-weight slot, which keeps the title
                // centred between the two narrow side items.
                Text(
                    text = stringResource(R.string.create_new),
                    modifier = Modifier
                        .wrapContentSize(Alignment.Center)
                        .weight(9f),
                    color = primaryColor
                )

                Text(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier
                        .weight(1f)
                        .clickable { cancel() },
                    color = surfaceelvatin
                )
            }
            // Takes 90% of the column width and is centred by the column's horizontal alignment.
            Divider(
                modifier = Modifier
                    .fillMaxWidth(0.9f),
                color = dividerColor,
                thickness = 1.5.dp
            )
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp),

                    horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Icon(painter = painterResource(id = R.drawable.ic_edit), contentDescription = "", modifier = Modifier
                        .height(20.dp)
                        .width(20.dp))

                    // Digits are replaced both in the text passed to the field and in name.value,
                    // and name.value is the value Save copies.
                    val textfieldData= TextFieldData(replaceNonstandardDigits(name.value),
                        !isError.value,
                        if (isError.value) STATE.ERROR else STATE.NORMAL,
                        stringResource(id = R.string.enter_wishlist_name)
                    )
                    // The callback writes name first and then validates name.value, so validation
                    // sees the digit-normalized text. Trimming means "  " is checked as "". The
                    // next recomposition rebuilds textfieldData from both states, so the field
                    // shows the stored text and switches to STATE.ERROR when isError is true.
                    TextFieldComponent(data = textfieldData,
                        _onValueChange = {
                            name.value = replaceNonstandardDigits(it)
                            isError.value = !validationhelper.emptyvalidation(name.value.trim())
                        },
                        stringResource(id = R.string.enter_wishlist_name),
                        null,
                        null,
                        styleType = TEXTFIELDSTYLE.CUSTOM,
                        customStyle = TextFieldStyleConfig(
                            errorBorderColor = Color.Transparent,
                            backgroundColor = backgroundGray,
                            borderColor = Color.Transparent,
                            bottomLabelColor =   Color.Transparent),
                        _modifier = Modifier
                            .height(55.dp)
                            .padding(top=3.dp),

                        )
                    // This icon copies the name into the view model and then calls onItemClick.
                    Icon(painter = painterResource(id = R.drawable.ic_selected_rb), contentDescription = "", modifier = Modifier
                        .padding(start = 8.dp)
                        .height(22.dp)
                        .width(22.dp)
                        .clickable {
                            // The name is copied untrimmed, so leading or trailing spaces reach
                            // wishListName; this click has no check of the name.
                            createWishListViewModel.wishListName.value = name.value
                            onItemClick()
                        }, tint = Color.Unspecified)
                }
            // The button state depends on the trimmed name: "abc " gives ACTIVE and "   " gives
            // INACTIVE. Its onClick does the same copy-then-callback steps as the check icon.
            CustomOutlinedButton(
                onClick = {
                    createWishListViewModel.wishListName.value = name.value
                    onItemClick()
                },
                modifier = Modifier
                    .padding(top = 8.dp,bottom = 10.dp),
                statue = if(name.value.trim().isNotEmpty()) BTNSTATE.ACTIVE else BTNSTATE.INACTIVE,
                contentText = stringResource(R.string.save),
                style = MaterialTheme.typography.titleSmall
            )

        }
    }
}
