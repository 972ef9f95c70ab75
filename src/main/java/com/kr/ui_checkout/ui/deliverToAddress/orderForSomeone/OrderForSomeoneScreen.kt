/*
 * Renders an "order for someone else" toggle row and, while it is toggled on, the someone-data
 * form below it. A local state mirrors the view model's forSomeoneElse flag: an effect copies a
 * true flag into it, and taps write the new value back. When the screen is disabled, it appears
 * only if the flag was already on, and taps do nothing.
 */
package com.kr.ui_checkout.ui.deliverToAddress.orderForSomeone

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_checkout.R

@Composable
fun OrderForSomeoneScreen(
    viewModel: OrderForSomeoneViewModel,
    isEnable: Boolean = true,
    userPreference: UserPreference
) {
   // Local toggle, false on a fresh composition until the effect or a tap sets it.
   var currentState =  remember{
        mutableStateOf(false)
    }

    // Reruns whenever the flag's value changes, but only true is copied, so the flag turning false
    // never clears the local state.
    LaunchedEffect(viewModel.forSomeoneElse.value) {
        if (viewModel.forSomeoneElse.value){
            currentState.value = viewModel.forSomeoneElse.value
        }
    }
// Same as isEnable || currentState.value, so a disabled screen with the toggle off renders nothing
// at all.
if (isEnable || (!isEnable && currentState.value)){


    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(0.9f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Only this icon is clickable; the text beside it does not toggle.
            Icon(
                painter = (
                        if (currentState.value)
                            painterResource(id = R.drawable.ic_selected_rb)
                        else {
                            painterResource(id = R.drawable.ic_unselected_rb)
                        }
                        ),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 10.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .height(24.dp)
                    .width(24.dp)
                    .clickable(
                        onClick = {
                            if (isEnable){
                                // Flips the local state first, then pushes the same value to the
                                // view model so both agree.
                                currentState.value = !currentState.value
                                viewModel.forSomeoneElse.value = currentState.value
                                Log.v(
                                    "someOneElse",
                                    " the current State is ${viewModel.forSomeoneElse.value.toString()}"
                                )
                            }

                        }
                    ),
                tint = Color.Unspecified
            )

            Text(
                text = stringResource(id = R.string.order_for_someone), modifier = Modifier
                    .padding(5.dp)
            )
        }

        // Shown only while toggled on, with the same view model and enable flag.
        if (currentState.value) {
            SomeoneDataScreen(viewModel, isEnable = isEnable, userPreference)
        }
    }
}
}
