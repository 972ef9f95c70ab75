/*
 * Renders one row of a lazy payment-method list as a pill-shaped card. The class holds the list, a
 * shared selected-index state, a click callback, a context and an image loader. invoke casts the
 * item at the given index and logs its code and name. It then builds a card whose border depends
 * on whether that index equals selectedIndex. Clicks go through paymentMethodsItemsClickHandler,
 * which gets the same selectedIndex state, and paymentMethodsItemsCardContent supplies the card
 * body.
 */
package com.kr.cura_hyperpay.ui

import android.content.Context
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.cura_domain.model.paymentMethods.CuraPaymentMethodModel

class PaymentMethodsItemsContent(
    private val items: List<*>,
    private val selectedIndex: MutableState<Int>,
    private val onItemClicked: (CuraPaymentMethodModel.Data.PaymentMethod) -> Unit,
    private val context: Context,
    private val imageLoader: ImageLoader,

    ) {

    @Composable
    fun invoke(
        itemScope: LazyItemScope,
        iterator: Int
    ) {
        // The cast throws if the item at this index is not a PaymentMethod, and the lookup throws
        // if the index is out of range.
        val paymentMethod = items[iterator] as CuraPaymentMethodModel.Data.PaymentMethod
        Log.v("paymentMethod-code", paymentMethod.code.toString())
        Log.v("paymentMethod-name", paymentMethod.name.toString())

        // A method named exactly "Apple Pay" (case-sensitive) produces nothing, not even the
        // spacer, while a null name still gets a card.
        if (paymentMethod.name != "Apple Pay") {
            // The selected row gets a 2dp border in the card's own rounded shape, other rows get a
            // white background, and both are 45dp tall.
            Card(
                modifier = if (selectedIndex.value == iterator)
                    Modifier.border(
                        BorderStroke(2.dp, secondaryColor), RoundedCornerShape(50)
                    ).height(45.dp)
                else Modifier.height(45.dp).background(whiteColor),
                onClick = paymentMethodsItemsClickHandler(
                    onItemClicked = onItemClicked,
                    paymentMethod = paymentMethod,
                    index = iterator,
                    selectedIndex = selectedIndex
                ),
                shape = RoundedCornerShape(50),
                elevation = CardDefaults.cardElevation(10.dp),
                colors = CardDefaults.cardColors(
                    whiteColor,
                )
                ,
                content = paymentMethodsItemsCardContent(context = context, imageLoader = imageLoader,paymentMethod = paymentMethod)
            )

            // The 8dp gap follows only the cards that are shown.
            Spacer(modifier = Modifier.padding(bottom = 8.dp))
        }
    }

}
