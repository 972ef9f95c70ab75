/*
 * Wishlist header click: when isUser equals USER's name it opens the main wishlists screen,
 * otherwise it calls onWishListHeaderClicked.
 */
package com.kr.aldawaa.ui.nested

import android.util.Log
import androidx.navigation.NavController
import com.kr.core.Screens
import com.kr.prefrencedatastore.PreferencesDataStore

internal class WishlistHeaderClick(
    private val isUser: String,
    private val navController: NavController,
    private val onWishListHeaderClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        Log.v("Wishlist", " is user $isUser , ")
        if (isUser == PreferencesDataStore.Types.USER.name)
            // Pops entries above the main profile screen, leaving it in place, then pushes the
            // wishlists screen.
            navController.navigate(Screens.MAIN_WISHLISTS_SCREEN.name, MainProfilePopUpOptions)
        else
            onWishListHeaderClicked()
    }
}
