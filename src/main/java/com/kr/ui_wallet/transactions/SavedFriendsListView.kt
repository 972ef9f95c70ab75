/*
 * Shows a wallet's saved friends as tappable cards, each with a delete icon, and reacts to the
 * outcome of deletes made through WalletViewModel. The composable reads deleteSavedFriendState
 * once per recomposition, and three LaunchedEffects act on it: a successful delete calls
 * getFriends to reload, while an error string or error object shows an error snackbar. Tapping a
 * card hands the friend to onFriendSelected, and tapping the icon calls deleteSavedFriend. Nothing
 * is drawn when the list is null or empty.
 */
package com.kr.ui_wallet.transactions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.core.SnackBarStatus
import com.kr.profile_domain.model.wallet.SavedFriendsResponseModel
import com.kr.ui_wallet.WalletViewModel

@Composable
fun SavedFriendsListView(
    list: List<SavedFriendsResponseModel.SavedFriend?>?,
    onFriendSelected: (SavedFriendsResponseModel.SavedFriend?) -> Unit,
    walletViewModel: WalletViewModel,
) {
    // collectAsState recomposes on every new state, so the effects below re-check their keys each
    // time the delete state changes.
    val getSavedFriendResponse = walletViewModel.deleteSavedFriendState.collectAsState().value


    val applicationContext = LocalContext.current

    // The key is a Boolean, so this effect restarts only when response flips between null and
    // non-null; two successful responses in a row with no null in between trigger just one reload.
    LaunchedEffect(key1 = getSavedFriendResponse.response != null) {

        getSavedFriendResponse.response?.let {

            // Only a result of true reloads the friend list; false or null leaves the list as it
            // is.
            if (it.result == true) {
                walletViewModel.getFriends()
            }
        }
    }

    // Keyed on the message text itself, so a new, different message shows the snackbar again. The
    // snackbar shows a fixed string resource, not the text of errorsString.
    LaunchedEffect(key1 = getSavedFriendResponse.errorsString) {
        if (!getSavedFriendResponse.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                applicationContext.getString(com.kr.components.R.string.IOException),
                applicationContext.getString(com.kr.components.R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }
    // Keyed on whether an error exists, so it fires when an error appears, not again while the
    // same error stays set. It shows the first server error message, or a generic error string
    // when that list is null or empty.
    LaunchedEffect(key1 = getSavedFriendResponse.error != null) {
        if (getSavedFriendResponse.error != null) {
            SnackbarManager.showSnackbar(
                getSavedFriendResponse.error?.errors?.getOrNull(0)?.message ?: applicationContext.getString(com.kr.components.R.string.error),
                "OK",
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }

    list?.let {
        if (it.isNotEmpty()) {
            Column{
                Text(
                    modifier = Modifier,
                    text = stringResource(com.kr.ui_giftcard.R.string.saved_contacts),
                    color = primaryColor,
                    style = MaterialTheme.typography.titleSmall
                )

                // The height grows by 65dp per entry, so for example 4 friends give 260dp. This
                // sizes the list to its entries, so it can sit inside the Column without being
                // given an unbounded height.
                LazyColumn(
                    modifier = Modifier.height((list.size * 65).dp),
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 1.dp)
                ) {
                    itemsIndexed(list) { index: Int, item: SavedFriendsResponseModel.SavedFriend? ->
                        Row(Modifier.fillMaxWidth(),horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically,) {
                            // Weights 5f here and 1f on the icon split the row width so that the
                            // card gets five sixths and the delete icon one sixth.
                            Surface(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 5.dp).weight(5f)
                                    .background(whiteColor, shape = shapeCard.small)
                                    .clickable {
                                        // Null entries still take a row but do nothing when
                                        // tapped.
                                        item?.let { friendData ->
                                            onFriendSelected(friendData)
                                        }
                                    },
                                shape = shapeCard.small,
                                shadowElevation = 5.dp
                            ) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 10.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.SpaceBetween
                                ) {

                                    // The name and the mobile number are each drawn only when
                                    // non-null. SpaceBetween places them at opposite ends of the
                                    // card.
                                    item?.name?.let { itName ->

                                        Text(
                                            text = itName,

                                            color = primaryColor,
                                            style = MaterialTheme.typography.titleSmall
                                        )
                                    }

                                    item?.mobileNumber?.let { itMobileNumber ->

                                        Text(
                                            text = itMobileNumber,

                                            color = primaryColor,
                                            style = MaterialTheme.typography.titleSmall
                                        )
                                    }
                                }
                            }
                            // The customer id is passed as a String, and the result comes back
                            // through deleteSavedFriendState to the effects above.
                            Icon(
                                painter = painterResource(id = com.kr.ui_savedcard.R.drawable.ic_delete),
                                modifier = Modifier.weight(1f).clickable(onClick = {
                                    walletViewModel.deleteSavedFriend(item?.customerId.toString())
                                }),
                                contentDescription = "",
                                tint =  primaryColor
                            )
                        }

                    }
                }
            }

        }
    }
}
