/*
 * Shows the redeemed Neqaty amount in a text field whose trailing button asks the view model to
 * remove the redemption for the current cart, then reacts to the result. The view collects
 * removeNeqatyState, and two LaunchedEffects copy its error list or response into local state. A
 * non-null response clears the error, hides the success text and calls onRemove. Below the field,
 * an error message takes priority over the success text.
 */
package com.kr.ui_checkout.ui.neqaty

import android.content.Context
import android.util.Log

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.ErrorMessage
import com.kr.components.ui.theme.labeltextfield
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.CheckoutViewModel

@Composable

fun NeqatySuccessView(

    context: Context,

    checkoutViewModel: CheckoutViewModel,

    neqatyViewModel: NeqatyViewModel,

    neqatyRedeemedAmount: String,
    onRemove:()->Unit

) {



    // Reading the collected state here makes the view recompose on each new emission of
    // removeNeqatyState.
    val removeNeqatyBalance = neqatyViewModel.removeNeqatyState.collectAsState().value

    // Starts true, so the success text shows until a removal response arrives.
    var isNeqatyBalanceApplied by remember { mutableStateOf(true) }

    var isRemoveNeqatyBalance by remember { mutableStateOf(true) }

    var isError by remember { mutableStateOf(false) }

    var isErrorMsg by remember { mutableStateOf("") }


    // Keyed on the error list, so this reruns only when that list changes; a null or empty list
    // leaves any earlier error on screen.
    LaunchedEffect(removeNeqatyBalance.error?.errors) {

        if (removeNeqatyBalance.error?.errors?.isNotEmpty() == true) {

            isError = true

            // Only the first error is shown, and a null message becomes an empty string.
            isErrorMsg = removeNeqatyBalance.error?.errors?.firstOrNull()?.message ?: ""

        }

    }


    // Also runs on first composition, where a null response changes nothing.
    LaunchedEffect(removeNeqatyBalance.response) {

        Log.v("removeNeqaty", " from the SucessView " + removeNeqatyBalance.response)

        if (removeNeqatyBalance.response != null) {

            isError = false

            isErrorMsg = ""

       isRemoveNeqatyBalance = true

         isNeqatyBalanceApplied = false

          // The parent is told only after the local flags are reset, and only for a non-null
          // response.
          onRemove()

        }

    }


    Column(

        modifier = Modifier.fillMaxWidth()

            .padding(horizontal = 15.dp),

        verticalArrangement = Arrangement.Top,

        horizontalAlignment = Alignment.Start

    ) {



            // Rebuilt on each recomposition, so a change to isError changes the data the field
            // receives.
            val textFieldState = TextFieldData(

                neqatyRedeemedAmount, isError.not(), STATE.SUCCESS

            )


            // The value-change callback does nothing, so typing cannot alter the amount shown.
            TextFieldComponent(

                data = textFieldState,

                _onValueChange = { },

                _placeholderText = stringResource(R.string.amount),

                styleType = TEXTFIELDSTYLE.DEFAULT,

                _modifier = Modifier.fillMaxWidth(),

                _trailingIcon = {

                    IconButton(

                        {

                            // The cart id is read when the button is clicked, not when the view is
                            // composed.
                            neqatyViewModel.removeNeqaty(checkoutViewModel.cartId.value)

                        }
                    ) {

                    }

                    Spacer(Modifier.padding(20.dp))

                },

            )


        // When there is no error and the balance is no longer applied, nothing is shown below the
        // field.
        if (isError){
            ErrorMessage(string = isErrorMsg)}

        else if (isNeqatyBalanceApplied) {

            // Success Message when balance is applied

            Text(

                text = stringResource(id = R.string.apply_Neqaty_success),

                modifier = Modifier.fillMaxWidth(0.9f)

                    .padding(start = 20.dp),

                color = labeltextfield,

                style = MaterialTheme.typography.bodyMedium

            )

        }

    }

}
