/*
 * When invoked, navigates the given controller to the route named after the home screen enum
 * constant.
 */
package com.kr.ui_component.product.ui_wishlist

import androidx.navigation.NavController
import com.kr.core.Screens

internal class NavigateToHomeAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(route = Screens.HOME_SCREEN.name)
    }
}
