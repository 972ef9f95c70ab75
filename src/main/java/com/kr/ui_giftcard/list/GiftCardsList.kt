package com.kr.ui_giftcard.list

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.kr.components.text_drop_down.DROPDOWNSTATE
import com.kr.components.text_drop_down.TextDropDownComponent
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_domain.model.giftCard.ALLGiftCardResponseModel
import com.kr.profile_domain.model.giftCard.ALLGiftCardResponseModel.UserGiftCardAccountData
import com.kr.ui_giftcard.GiftCardViewModel
import com.kr.ui_giftcard.R
import com.kr.ui_giftcard.component.GiftListItem

/**
 * Gift card picker. It reports every selection change through onItemClicked, passing an empty
 * model when nothing is selected.
 */
@Composable
fun GiftCardList(
    isEnable: Boolean = true,
    isDisabled: Boolean = false,
    isShowSelectedItem: Boolean = true,
    viewModel: GiftCardViewModel,
    userPreference: UserPreference,
    imageLoader: ImageLoader,
    giftCardsList: ALLGiftCardResponseModel?,
    onItemDeleted: (() -> Unit)? = null,
    onItemClicked: (UserGiftCardAccountData) -> Unit,
) {
    var selectedText by remember { mutableStateOf("") }
    var isExpanded by remember { mutableStateOf(false) }
    var isSelectedGiftItem by remember { mutableStateOf<UserGiftCardAccountData?>(null) }
    // This runs on every recomposition. A selected card whose code is null or empty still shows
    // the placeholder text.
    if (isSelectedGiftItem != null && !isSelectedGiftItem?.code.isNullOrEmpty()) {
        selectedText = isSelectedGiftItem?.name.toString()
    } else {
        selectedText = stringResource(R.string.select_gift_card)
    }
    // Keyed on the clear flag, so this runs each time the flag changes. Setting it back to false
    // lets a later request to clear trigger the effect again. An empty UserGiftCardAccountData
    // tells the caller that nothing is selected.
    LaunchedEffect(viewModel.isClearData().value) {
        if (viewModel.isClearData().value) {
            isSelectedGiftItem = null
            onItemClicked(UserGiftCardAccountData())
            viewModel.isClearData().value = false
        }
    }

    // Unlike the clear flag, this flag is left as it is. The selection is dropped once each time
    // it turns true, not on every recomposition.
    LaunchedEffect(viewModel.isDropEmpty().value) {
        Log.v("giftCardData", "launch in drop ${viewModel.isDropEmpty().value}")
        if (viewModel.isDropEmpty().value) {
            isSelectedGiftItem = null
            onItemClicked(UserGiftCardAccountData())
        }
    }

    // Cards with a zero balance are not offered in the drop-down
    val filteredList = giftCardsList?.userGiftCardAccountData
        ?.filter { it?.balanceAmount != 0.0 }

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Null entries survive the zero-balance filter because null != 0.0, which is why items
            // fall back to an empty UserGiftCardAccountData. The drop-down is disabled when no
            // card is left or isEnable is false.
            TextDropDownComponent(
                currentState = if (!filteredList.isNullOrEmpty() && isEnable)
                    DROPDOWNSTATE.NORMAL else DROPDOWNSTATE.DISABLED,
                modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth(),
                selectedItem = selectedText,
                items = filteredList ?: emptyList(),
                selectedItem = isSelectedGiftItem,
                onItemSelected = {
                    isSelectedGiftItem = it
                    onItemClicked(it ?: UserGiftCardAccountData())
                    isExpanded = false
                },
                itemLabel = { item ->
                    GiftListItem(
                        isSelected = false,
                        onItemClicked = {
                            isSelectedGiftItem = item
                            isExpanded = false
                            onItemClicked(item ?: UserGiftCardAccountData())
                        },
                        userPreference = userPreference,
                        imageLoader = imageLoader,
                        item = item ?: UserGiftCardAccountData(),
                        isDisabled = false,
                        onDeleteClicked = {}

                    )
                },
                expanded = isExpanded,
                onArrowClick = {
                    isExpanded = it
                }
            )

        }
        Spacer(modifier = Modifier.padding(3.dp))
        // Shows the chosen card below the drop-down. Its delete clears both the local selection
        // and the view model's gift code and base amount before notifying the caller.
        if (isSelectedGiftItem != null && isShowSelectedItem) {
            isSelectedGiftItem?.let {
                 GiftListItem(
                    isSelected = isEnable,
                    onItemClicked = {},
                    userPreference = userPreference,
                    imageLoader = imageLoader,
                    item = it,
                    isDisabled = true,
                    onDeleteClicked = {
                        isSelectedGiftItem = null
                        onItemClicked(UserGiftCardAccountData())
                        viewModel.giftCode.value = ""
                        viewModel.giftBaseAmount.value = ""
                        onItemDeleted?.invoke()
                    }
                )
            }
        }

    }


}
