/*
 * Each wrapper takes the view models and managers its caller holds, forwards them to a screen from
 * a feature module and fills in the navigation callbacks. Route arguments are read from the back
 * stack entry that owns the current composition, so a wrapper only sees values when it is composed
 * as a NavHost destination. Passing the same CheckoutStoresViewModel and SharedCartViewModel
 * instances to several wrappers lets those screens share state. Payment results leave Compose
 * through MainActivity's launcher methods.
 */
package com.kr.aldawaa.ui.nested

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import com.kr.components.SiteConfigViewModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.core.Screens
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_checkout.ui.CheckoutScreen
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_checkout.ui.guest.ContinueAsGuestDataScreen
import com.kr.ui_checkout.ui.missingProduct.MissingProductViewModel
import com.kr.ui_checkout.ui.missingProduct.MissingProductsScreen
import com.kr.ui_checkout.ui.payment.tamara.TamaraPaymentViewModel
import com.kr.ui_checkout.ui.pickup.AllStoresScreen
import com.kr.ui_checkout.ui.pickup.CheckoutStoresViewModel
import com.kr.ui_checkout.ui.pickup.UseMyLocationScreen
import com.kr.ui_checkout.ui.shippingmethod.ShippingMethodScreen
import com.kr.ui_component.product.ui_cart.ui.CartScreen
import com.kr.ui_component.product.ui_wishlist.DeleteWishListViewModel
import com.kr.ui_profile.ui.AddressViewModel

/*
 * The cart and checkout destinations (cart, checkout, shipping method, pick-up stores, missing
 * products, continue as guest): the wrappers and argument specs that HomeNav calls for their routes.
 */

// CHECKOUT_SCREEN/{stepperposition}: the step the checkout opens on ("CHECKOUT_SCREEN/1" from the
// shipping method screen).
val checkoutStepperPositionArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.IntType
    defaultValue = 2
}

/**
 * The arguments of the destination being composed: NavHost provides its back stack entry as the
 * ViewModelStoreOwner of each destination's content.
 */
@Composable
private fun checkoutArguments() =
    (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments

/**
 * goLogin and logOut call the same shared helpers that the wishlist and catalogue wrappers use,
 * with this destination's controller and preferences.
 */
@Composable
fun CartDestination(
    navController: NavHostController,
    userPreference: UserPreference,
    sharedUserManager: SharedUserManager,
    sharedCartViewModel: SharedCartViewModel,
    analyticsManager: AnalyticsManager,
    siteConfigViewModel: SiteConfigViewModel,
    context: Context
) {
    CartScreen(
        navController = navController,
        userPreference = userPreference,
        sharedUserManager = sharedUserManager,
        sharedCartViewModel = sharedCartViewModel,
        analyticsManager = analyticsManager,
        siteConfigViewModel = siteConfigViewModel,
        goHome = { navController.navigate(Screens.HOME_SCREEN.name, HomePopUpOptions) },
        goLogin = { _loginFromHome(userPreference, navController, sharedCartViewModel) },
        logOut = { _logoutCallBack(sharedUserManager, navController, context, sharedCartViewModel, userPreference) }
    )
}

/**
 * A card payment comes back with a redirect URL (opened in the browser) or with a checkout id only
 * (the card SDK); a Tamara payment with its checkout URL. Both are started by the activity.
 */
@Composable
fun CheckoutDestination(
    siteConfigViewModel: SiteConfigViewModel,
    navController: NavHostController,
    userPreference: UserPreference,
    checkoutViewModel: CheckoutViewModel,
    missingProductViewModel: MissingProductViewModel,
    checkoutStoresViewModel: CheckoutStoresViewModel,
    addressViewModel: AddressViewModel,
    analyticsManager: AnalyticsManager,
    sharedCartViewModel: SharedCartViewModel,
    tamaraPaymentViewModel: TamaraPaymentViewModel,
    mainActivity: MainActivity
) {
    // getInt returns the parsed path value or the spec's default. The ?: 2 fallback, the same
    // default, applies only when no back stack entry owns the composition.
    CheckoutScreen(
        siteConfigViewModel = siteConfigViewModel,
        navController = navController,
        userPreference = userPreference,
        checkoutViewModel = checkoutViewModel,
        missingProductViewModel = missingProductViewModel,
        checkoutStoresViewModel = checkoutStoresViewModel,
        addressViewModel = addressViewModel,
        analyticsManager = analyticsManager,
        sharedCartViewModel = sharedCartViewModel,
        tamaraPaymentViewModel = tamaraPaymentViewModel,
        stepperPosition = checkoutArguments()?.getInt("stepperposition") ?: 2,
        onBackResult = { placeOrderCode, checkoutId, paymentMode ->
            if (placeOrderCode.isNullOrEmpty()) {
                // Both null and "" count as no placeOrderCode: the payment mode and checkoutId go
                // to the activity's checkout-id launcher.
                mainActivity.sendHyperPayLauncher(paymentMode, checkoutId)
            } else {
                // With a placeOrderCode, that code goes to the other launcher together with the
                // payment mode, and checkoutId is not used.
                mainActivity.sendPayTabsLauncher(paymentMode, placeOrderCode)
            }
        },
        onBackResultTamara = { mainActivity.startTamaraPayment(it) },
        goHome = { navController.navigate(Screens.HOME_SCREEN.name, HomePopUpOptions) }
    )
}

/**
 * The guest's number is verified on the OTP screen, which hands its result back to this screen
 * (OtpScreen's back request).
 */
@Composable
fun ContinueAsGuestDataDestination(navController: NavHostController, userPreference: UserPreference) {
    // Each value is passed through Uri.encode, so characters that would break the query survive: a
    // title "A & B" travels as A%20%26%20B instead of splitting the query at the &.
    ContinueAsGuestDataScreen(
        navController = navController,
        userPreference = userPreference,
        openOtpScreen = { phone, title, fromFlag, isdCode, forgetType ->
            navController.navigate(
                "${Screens.OTP_SCREEN.name}?phone=${Uri.encode(phone)}&title=${Uri.encode(title)}" +
                        "&fromFlag=${Uri.encode(fromFlag)}&isdCode=${Uri.encode(isdCode)}&forgetType=${Uri.encode(forgetType)}"
            )
        }
    )
}

/**
 * Forwards its arguments unchanged and reads no route arguments.
 */
@Composable
fun ShippingMethodDestination(
    navController: NavHostController,
    userPreference: UserPreference,
    analyticsManager: AnalyticsManager,
    sharedCartViewModel: SharedCartViewModel,
    checkoutStoresViewModel: CheckoutStoresViewModel
) {
    ShippingMethodScreen(
        navController = navController,
        userPreference = userPreference,
        analyticsManager = analyticsManager,
        sharedCartViewModel = sharedCartViewModel,
        checkoutStoresViewModel = checkoutStoresViewModel
    )
}

/**
 * This is the same checkoutStoresViewModel the shipping method and all-stores wrappers receive, so
 * whatever state it holds is shared between those screens when the caller passes one instance.
 */
@Composable
fun UseMyLocationDestination(navController: NavHostController, checkoutStoresViewModel: CheckoutStoresViewModel) {
    UseMyLocationScreen(navController = navController, viewModel = checkoutStoresViewModel)
}

@Composable
fun AllStoresDestination(
    navController: NavHostController,
    checkoutStoresViewModel: CheckoutStoresViewModel,
    sharedCartViewModel: SharedCartViewModel
) {
    AllStoresScreen(
        navController = navController,
        viewModel = checkoutStoresViewModel,
        sharedCartViewModel = sharedCartViewModel
    )
}

/**
 * Opened from checkout: an emptied cart goes to the cart screen, otherwise the user goes back to
 * the checkout.
 */
@Composable
fun MissingProductDestination(
    analyticsManager: AnalyticsManager,
    deleteWishListViewModel: DeleteWishListViewModel,
    missingProductViewModel: MissingProductViewModel,
    sharedCartViewModel: SharedCartViewModel,
    checkoutViewModel: CheckoutViewModel,
    userPreference: UserPreference,
    navController: NavHostController,
    sharedUserManager: SharedUserManager,
    context: Context
) {
    MissingProductsScreen(
        analyticsManager = analyticsManager,
        deleteWishListViewModel = deleteWishListViewModel,
        missingProductViewModel = missingProductViewModel,
        sharedCartViewModel = sharedCartViewModel,
        checkoutViewModel = checkoutViewModel,
        userPreference = userPreference,
        navController = navController,
        onRequestNavigationCart = {
            navController.navigate(Screens.CART_SCREEN.name) {
                // popUpTo with inclusive removes the cart entry already on the stack, and
                // everything above it, before the new cart is pushed. For example, HOME, CART,
                // CHECKOUT, MISSING becomes HOME, CART. If no cart entry is on the stack, nothing
                // is popped.
                popUpTo(Screens.CART_SCREEN.name) { inclusive = true }
            }
        },
        onRequestNavigationCheckout = { navController.popBackStack() },
        logout = { _logoutCallBack(sharedUserManager, navController, context, sharedCartViewModel, userPreference) }
    )
}
