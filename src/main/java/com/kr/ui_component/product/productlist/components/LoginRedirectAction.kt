/*
 * Sends the user to the login screen, giving the home screen as the source page and the product
 * number as arguments.
 */
package com.kr.ui_component.product.productlist.components

import androidx.navigation.NavController

import com.kr.component_domain.model.product.ProductModel
import com.kr.core.Screens

internal class LoginRedirectAction(
    private val navController: NavController,
    private val product: ProductModel
) : Function0<Unit> {
    override fun invoke() {
        // A null product number is written into the route as the text null.
        navController.navigate("${Screens.LOGIN_SCREEN.name}?fromPage=${Screens.HOME_SCREEN.name}&productNumber=${product.productNumber}")
    }
}
