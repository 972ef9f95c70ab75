/*
 * Composable content that emits nothing, so its slot stays empty.
 */
package com.kr.ui_wallet.transactions

import androidx.compose.runtime.Composable

private object FriendsViewEmptyContent:@Composable() ()-> Unit{
    @Composable
    override fun invoke() {}    //emptyFriendView
}
