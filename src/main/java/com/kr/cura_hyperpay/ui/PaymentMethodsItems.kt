/*
 * Lists the telemedicine payment methods in a LazyColumn and tracks which one the user tapped.
 * PaymentMethodsItems reads the current list from the MutableState and keeps the tapped position
 * in remembered state. The handler built by paymentMethodsItemsClickHandler writes that position
 * before passing the method on. paymentMethodsItemsCardContent builds the logo-and-name row inside
 * each card.
 */
package com.kr.cura_hyperpay.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.imageLoader
import com.kr.components.ui.theme.primaryColor
import com.kr.cura_domain.model.paymentMethods.CuraPaymentMethodModel
import androidx.compose.ui.platform.LocalContext

/**
 * The telemedicine payment methods as a list of pill cards; tapping one marks it and hands it to
 * onItemClicked.
 */
@Composable
fun PaymentMethodsItems(
    paymentMethods: MutableState<List<CuraPaymentMethodModel.Data.PaymentMethod>>,
    onItemClicked: (CuraPaymentMethodModel.Data.PaymentMethod) -> Unit
) {
    val context = LocalContext.current
    // -1 means that nothing is chosen. remember keeps the tapped position across recompositions.
    // Because it is a position, it stays on the same index rather than following the method if the
    // list changes.
    val selectedIndex = remember { mutableStateOf(-1) }
    // Reading value here makes this composable recompose when the state is given a new list.
    val items = paymentMethods.value
    val itemContent = PaymentMethodsItemsContent(items, selectedIndex, onItemClicked, context, context.imageLoader)
    LazyColumn(modifier = Modifier.padding(horizontal = 18.dp)) {
        // The key lambda passed in maps each index to itself.
        items(
            count = items.size,
            key = PaymentMethodsItemsKey({ index, _ -> index }, items),
            contentType = PaymentMethodsItemsContentType(items)
        ) { index ->
            itemContent.invoke(this, index)
        }
    }
}

/**
 * Marks the position first and then notifies, so the caller already sees the new selection.
 * Tapping the third card sets selectedIndex to 2.
 */
fun paymentMethodsItemsClickHandler(
    onItemClicked: (CuraPaymentMethodModel.Data.PaymentMethod) -> Unit,
    paymentMethod: CuraPaymentMethodModel.Data.PaymentMethod,
    index: Int,
    selectedIndex: MutableState<Int>
): () -> Unit = {
    selectedIndex.value = index
    onItemClicked(paymentMethod)
}

/**
 * Returned as ColumnScope content for a card. The logo is 40dp wide, the name starts 12dp after
 * it, and both are centred vertically.
 */
fun paymentMethodsItemsCardContent(
    context: Context,
    imageLoader: ImageLoader,
    paymentMethod: CuraPaymentMethodModel.Data.PaymentMethod
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = paymentMethod.imageUrl,
            contentDescription = paymentMethod.name,
            imageLoader = imageLoader,
            modifier = Modifier.width(40.dp)
        )
        // A missing name is shown as empty text.
        Text(
            text = paymentMethod.name ?: "",
            modifier = Modifier.padding(start = 12.dp),
            color = primaryColor
        )
    }
}
