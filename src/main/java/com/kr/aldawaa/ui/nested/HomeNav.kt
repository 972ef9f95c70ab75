/*
 * Builds the app's main navigation graph and a few shared account and consultation helpers.
 * HomeNav registers every home-area route inside a nested graph named "main" that starts on the
 * home screen. It also adds three more routes (brands, shipment details and delivery details)
 * directly on the outer builder. The caller creates the view models once and passes them in, and
 * the same instances are handed to every destination that takes them, so screens that share a view
 * model also share its state. The login and logout helpers route the user to the login screen, and
 * openConsultation maps a visibility key to an extra and launches CuraActivity.
 */
package com.kr.aldawaa.ui.nested

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.navigation
import com.facebook.login.LoginManager
import com.instabug.compose.ibgComposable
import com.instabug.compose.ibgDialog
import com.kr.aldawaa.ui_cura.CuraActivity
import com.kr.components.SiteConfigViewModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.core.CuraVisibilityKeys
import com.kr.core.Screens
import com.kr.menstrual.ui.MenstrualCycleViewModel
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_checkout.ui.missingProduct.MissingProductViewModel
import com.kr.ui_checkout.ui.payment.tamara.TamaraPaymentViewModel
import com.kr.ui_checkout.ui.pickup.CheckoutStoresViewModel
import com.kr.ui_clinics.ui.ClinicsViewModel
import com.kr.ui_component.brands.BrandListScreen
import com.kr.ui_component.product.category_component.CategoriesViewModel
import com.kr.ui_component.product.ui_filter.FilterViewModel
import com.kr.ui_component.product.ui_wishlist.DeleteWishListViewModel
import com.kr.ui_component.product.ui_wishlist.GetWishListViewModel
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectViewModel
import com.kr.ui_productdetails.ui.review.ReviewViewModel
import com.kr.ui_productdetails.ui.tamara.TamaraViewModel
import com.kr.ui_profile.ui.AddressViewModel
import com.kr.ui_profileorder.ui.orders.shipmentDetails.ShipmentDetailsScreen
import com.kr.ui_services.ui.delivery_details.DeliveryDetailsScreen
import com.kr.ui_storelocator.StoreLocatorViewModel
import com.kr.ui_wallet.WalletViewModel
import kotlinx.coroutines.launch
import ui_register.ui.googleAuthentication.getGoogleSignInClient
import ui_register.ui.googleAuthentication.googletokenid
import ui_register.ui.twitterAuthentication.coroutineScope
import androidx.compose.material3.SnackbarHostState

/**
 * Extension on NavGraphBuilder, so it has to be called from inside a NavHost graph block, and
 * navController must be the controller of that host or the navigate calls made by destinations
 * would go to the wrong graph. Each parameter is forwarded unchanged to the destination
 * composables. Nothing is created here, which keeps one instance per view model for the whole
 * graph no matter how many routes take it. The chatButton callback only reaches HomeDestination.
 */
fun NavGraphBuilder.HomeNav(
    navController: NavHostController,
    userPreference: UserPreference,
    checkoutViewModel: CheckoutViewModel,
    analyticsManager: AnalyticsManager,
    mainActivity: MainActivity,
    sharedCartViewModel: SharedCartViewModel,
    sharedUserManager: SharedUserManager,
    context: Context,
    deleteWishListViewModel: DeleteWishListViewModel,
    categoryViewModel: CategoriesViewModel,
    filterViewModel: FilterViewModel,
    getWishListViewModel: GetWishListViewModel,
    missingProductViewModel: MissingProductViewModel,
    clickAndCollectViewModel: ClickAndCollectViewModel,
    checkoutStoresViewModel: CheckoutStoresViewModel,
    storeLocatorViewModel: StoreLocatorViewModel,
    addressViewModel: AddressViewModel,
    reviewViewModel: ReviewViewModel,
    clinicsViewModel: ClinicsViewModel,
    mensturalCycleViewModel: MenstrualCycleViewModel,
    tamaraViewModel: TamaraViewModel,
    tamaraPaymentViewModel: TamaraPaymentViewModel,
    snackbarHostState: SnackbarHostState,
    walletViewModel: WalletViewModel,
    siteConfigViewModel: SiteConfigViewModel,
    chatButton: (Boolean) -> Unit,
) {
    // Nested graph with route "main". Navigating to "main" opens HOME_SCREEN because it is the
    // start destination. The four home transitions set on this graph apply to the child
    // destinations declared in this block. They do not apply to the routes registered after the
    // block closes.
    navigation(
        startDestination = Screens.HOME_SCREEN.name,
        route = "main",
        enterTransition = homeEnterTransition,
        exitTransition = homeExitTransition,
        popEnterTransition = homePopEnterTransition,
        popExitTransition = homePopExitTransition,

        ) {
        // Category items and the filter, product list, search and brand screens all receive the
        // same filterViewModel, so a filter chosen on one of them is visible to the others.
        ibgComposable(Screens.CATEGORIY_ITEMS_SECREEN.name) {
            CategoryItemsDestination(
                navController = navController,
                categoryViewModel,
                analyticsManager,
                filterViewModel,
                sharedUserManager,
                context,
                sharedCartViewModel,
                userPreference
            )
        }
        ibgComposable(Screens.FILTER_SCREEN.name) {
            FilterDestination(navController, filterViewModel)
        }
        // Query-style route. Each {placeholder} is filled from the URI key of the same name, for
        // example "...?productId=7&latitude=24.7&longitude=46.6&isBundle=false". The second
        // argument to navArgument is a NavArgumentBuilder lambda that sets the type, nullability
        // and default for that argument.
        ibgComposable(
            "${Screens.MAIN_ORDER_DETAILS_PHARMACIES_SCREEN.name}?productId={productId}&latitude={latitude}&longitude={longitude}&isBundle={isBundle}",
            arguments = listOf(
                navArgument("productId", orderPharmaciesProductIdArgument),
                navArgument("latitude", orderPharmaciesLatitudeArgument),
                navArgument("longitude", orderPharmaciesLongitudeArgument),
                navArgument("isBundle", orderPharmaciesIsBundleArgument)
            )
        ) {
            OrderDetailsPharmaciesDestination(navController, userPreference)
        }
        // The same four-argument pattern as the route above, but the coordinates are named
        // currentLat and currentLng here. Callers have to use these exact keys, because a key the
        // pattern does not name is not matched.
        ibgComposable(
            Screens.AVAILABLE_PRODUCT_FIND_LOCATION_SCREEN.name + "?currentLat={currentLat}&currentLng={currentLng}&productId={productId}&isBundle={isBundle}",
            arguments = listOf(
                navArgument("productId", findLocationProductIdArgument),
                navArgument("currentLat", findLocationCurrentLatArgument),
                navArgument("currentLng", findLocationCurrentLngArgument),
                navArgument("isBundle", findLocationIsBundleArgument)
            )
        ) {
            AvailableProductFindLocationDestination(navController)
        }
        // All three arguments are query parameters. Navigation only lets a caller leave one out if
        // its builder makes it nullable or gives it a default. A search call can send only query,
        // and a category call can send only categoryId and categoryName.
        ibgComposable(
            Screens.PRODUCT_LIST_SCREEN.name + "?categoryId={categoryId}&categoryName={categoryName}&query={query}",
            arguments = listOf(
                navArgument("categoryId", productListCategoryIdArgument),
                navArgument("categoryName", productListCategoryNameArgument),
                navArgument("query", productListQueryArgument),
            )
        ) {
            ProductListDestination(
                navController,
                getWishListViewModel,
                userPreference,
                sharedCartViewModel,
                filterViewModel,
                analyticsManager,
                sharedUserManager,
                context)
        }
        // The camera screen reads the single optional showvalu argument from its back stack entry.
        // Callers must spell the key exactly as it appears here.
        ibgComposable(Screens.CAMERA_SCREEN.name + "?showvalu={showvalu}",
            arguments = listOf(
                navArgument("showvalu", cameraShowValueArgument),
            )) {
            CameraDestination(navController)
        }
        // A bare string route, not a Screens name. Callers have to navigate with the literal
        // "Adjust_Address". The content function receives the animated scope and the back stack
        // entry.
        ibgComposable("Adjust_Address") {
            adjustAddressContent(this, it)
        }
        // The three bottom-sheet routes are registered with ibgDialog, not ibgComposable. They use
        // literal string routes, so their names must match the callers character for character.
        ibgDialog("CustomModalBottomSheet") {
            customModalBottomSheetContent(it)
        }
        ibgDialog("CustomModalBottomSheet2") {
            customModalBottomSheet2Content(it)
        }
        ibgDialog("CustomModalBottomSheet3") {
            customModalBottomSheet3Content(it)
        }

        // The bare GET_CURRENT_LOCATION_SCREEN route. Another route with the same base name,
        // followed by four path segments, is registered further down. Navigation chooses between
        // them by URI shape: the bare name opens this destination and the four-segment form opens
        // the address variant.
        ibgComposable(Screens.GET_CURRENT_LOCATION_SCREEN.name) {
            GetCurrentLocationDestination(navController)
        }

        // Start destination of the "main" graph. It gets the largest set of shared objects,
        // including mainActivity and the chatButton callback.
        ibgComposable(Screens.HOME_SCREEN.name) {
            HomeDestination(storeLocatorViewModel, analyticsManager, navController, userPreference, sharedCartViewModel, deleteWishListViewModel, checkoutViewModel, tamaraPaymentViewModel, sharedUserManager, siteConfigViewModel, filterViewModel, mainActivity, chatButton, context)
        }

        ibgComposable(Screens.CART_SCREEN.name) {
            CartDestination(navController, userPreference, sharedUserManager, sharedCartViewModel, analyticsManager, siteConfigViewModel, context)
        }

        // The plain shop route. The query variant below shares the base name and differs only by
        // its Page_Value parameter.
        ibgComposable(Screens.SHOP_SCREEN.name) {
            ShopDestination(navController, categoryViewModel, analyticsManager, sharedUserManager, context, sharedCartViewModel, userPreference)
        }

        // The URI key and the argument name differ here. In "SHOP_SCREEN?Page_Value=abc" the text
        // after Page_Value is stored under the argument "code", so the destination has to read
        // "code", not "Page_Value".
        ibgComposable(
            "${Screens.SHOP_SCREEN.name}?Page_Value={code}",
            arguments = listOf(
                navArgument("code", shopCodeArgument),
            )
        ) {
            ShopPageDestination(navController, categoryViewModel, analyticsManager, sharedUserManager, context, sharedCartViewModel, userPreference)
        }
        ibgComposable(Screens.OFFER_SCREEN.name) {
            OfferDestination(analyticsManager, navController, userPreference, sharedCartViewModel, deleteWishListViewModel, sharedUserManager, context)
        }
        ibgComposable(Screens.STORE_LOCATOR_FIND_LOCATION_SCREEN.name) {
            StoreLocatorFindLocationDestination(navController, storeLocatorViewModel)
        }

        // Profile and the other account screens get sharedUserManager. The logout helper at the
        // end of this file also calls into it.
        ibgComposable(Screens.PROFILE_SCREEN.name) {
            ProfileDestination(navController, userPreference, sharedUserManager, analyticsManager, context)
        }
        ibgComposable(Screens.ARBAHI_USER_SCREEN.name) {
            ArbahiUserDestination(analyticsManager, navController, userPreference, sharedCartViewModel, siteConfigViewModel, sharedUserManager, context)
        }
        ibgComposable(Screens.NOTIFICATION_SCREEN.name) {
            notificationContent(this, it)
        }
        // The tracking code arrives as an optional query argument named code.
        ibgComposable(
            Screens.TRACKING_SCREEN.name + "?code={code}",
            arguments = listOf(
                navArgument("code", trackingCodeArgument),
            )
        ) {
            TrackingDestination(navController)
        }
        // Contact-info editing receives every current profile field as a query argument, so the
        // screen can open pre-filled without a lookup. The arguments are listed in a different
        // order from the pattern. This is fine, because Navigation matches them by name, not by
        // position.
        ibgComposable(
            route = "${Screens.CONTACT_INFO_SCREEN.name}?firstName={firstName}&mobileNumber={mobileNumber}&genderCode={genderCode}&genderName={genderName}&email={email}&dateOfBirth={dateOfBirth}&lastName={lastName}&&temp={temp}",
            arguments = listOf(
                navArgument("firstName", contactInfoFirstNameArgument),
                navArgument("lastName", contactInfoLastNameArgument),
                navArgument("mobileNumber", contactInfoMobileNumberArgument),
                navArgument("genderCode", contactInfoGenderCodeArgument),
                navArgument("genderName", contactInfoGenderNameArgument),
                navArgument("email", contactInfoEmailArgument),
                navArgument("dateOfBirth", contactInfoDateOfBirthArgument),
                navArgument("temp", contactInfoTempArgument),
            )
        ) {
            ContactInfoDestination(navController, sharedUserManager)
        }
        ibgComposable(
            route = "${Screens.CHANGE_PASSWORD_SCREEN.name}?temp={temp}",
            arguments = listOf(
                navArgument("temp", changePasswordTempArgument),
            )
        ) {
            ChangePasswordDestination(navController, sharedUserManager)
        }
        // Path-style argument. Because email is a path segment, it must be present: navigating to
        // the bare CHANGE_EMAIL_SCREEN name matches no route. The value should be URI-encoded so
        // that characters such as "/" do not split the segment.
        ibgComposable(route = "${Screens.CHANGE_EMAIL_SCREEN.name}/{email}",
            arguments = listOf(
                navArgument("email", changeEmailArgument)
            )
        ) {
            ChangeEmailDestination(navController)
        }
        // Mobile-number change gets the current number as a query argument, and it also needs
        // userPreference alongside the user manager.
        ibgComposable(
            route = "${Screens.CHANGE_MOBILE_SCREEN.name}?mobileNumber={mobileNumber}&temp={temp}",
            arguments = listOf(
                navArgument("mobileNumber", changeMobileNumberArgument),
                navArgument("temp", changeMobileTempArgument),
            )
        ) {
            ChangeMobileDestination(navController, sharedUserManager, userPreference)
        }
        // comeFrom tells the addresses screen which screen opened it. The screen shares
        // addressViewModel and checkoutViewModel with checkout, so an address picked here can be
        // seen by the checkout flow.
        ibgComposable(
            route = "${Screens.ADDRESSES_SCREEN.name}?comeFrom={comeFrom}",
            arguments = listOf(
                navArgument("comeFrom", addressesComeFromArgument),
            )
        ) {
            AddressesDestination(navController, addressViewModel, sharedCartViewModel, checkoutViewModel)
        }
        // The checkout stepper position is a required path segment, for example
        // "CHECKOUT_SCREEN/1". Checkout receives the largest group of commerce view models,
        // including the Tamara payment one and mainActivity.
        ibgComposable(
            route = "${Screens.CHECKOUT_SCREEN.name}/{stepperposition}",
            arguments = listOf(
                navArgument("stepperposition", checkoutStepperPositionArgument),
            )
        ) {
            CheckoutDestination(siteConfigViewModel, navController, userPreference, checkoutViewModel, missingProductViewModel, checkoutStoresViewModel, addressViewModel, analyticsManager, sharedCartViewModel, tamaraPaymentViewModel, mainActivity)
        }

        ibgComposable(Screens.ARBAHI_GUEST_SCREEN.name) {
            ArbahiGuestDestination(navController)
        }
        ibgComposable(Screens.MAIN_PROFILE_SCREEN.name) {
            MainProfileDestination(navController, userPreference, sharedUserManager, context)
        }

        ibgComposable(Screens.MYORDER_SCREEN.name) {
            MyOrderDestination(siteConfigViewModel, navController, analyticsManager)
        }

        ibgComposable(Screens.ADD_NEW_ORDER_SCREEN.name) {
            AddNewOrderDestination(navController)
        }

        ibgComposable(Screens.FAQ_SCREEN.name) {
            FaqDestination(navController, sharedUserManager, analyticsManager)
        }
        ibgComposable(Screens.TRACK_ORDER_SERVICE_SCREEN.name) {
            TrackOrderServiceDestination(siteConfigViewModel, navController, sharedUserManager, analyticsManager, userPreference)
        }

        ibgComposable(Screens.Delivery_SERVICES_SCREEN.name) {
            DeliveryServicesDestination(navController)
        }

        ibgComposable(Screens.Other_SERVICES_SCREEN.name) {
            OtherServicesDestination(navController)
        }

        // ids is a required path segment. The caller packs whatever identifier string the services
        // component expects into that one segment.
        ibgComposable(route = "${Screens.SERVICES_COMPONENT_SCREEN.name}/{ids}",
            arguments = listOf(
                navArgument("ids", servicesComponentIdsArgument),)
        ) {
            ServicesComponentDestination(navController, context, sharedUserManager, sharedCartViewModel, userPreference)
        }

        ibgComposable(Screens.SERVICES_SCREEN.name) {
            ServicesDestination(navController, userPreference, analyticsManager, context)
        }

        // Product details is opened by product number. fromScanner is a separate query flag, so
        // the barcode flow can open the same screen with different behaviour.
        ibgComposable(
            route = "${Screens.PRODUCT_DETAILS_SCREEN.name}?productNumber={productNumber}&fromScanner={fromScanner}",
            arguments = listOf(
                navArgument("productNumber", productDetailsProductNumberArgument),
                navArgument("fromScanner", productDetailsFromScannerArgument)
            )
        ) {
            ProductDetailsDestination(tamaraViewModel, analyticsManager, navController, userPreference, sharedCartViewModel, reviewViewModel, siteConfigViewModel, mainActivity, sharedUserManager, context)
        }
        // Address variant of the location screen with four required path segments, for example
        // "GET_CURRENT_LOCATION_SCREEN/{addr}/true/CHECKOUT/{loc}". Three of them have declared
        // argument builders.
        ibgComposable(
            "${Screens.GET_CURRENT_LOCATION_SCREEN.name}/{customerAddress}/{updateAddressFlag}/{screenName}/{currentLocation}",
            arguments = listOf(
                navArgument("updateAddressFlag", currentLocationUpdateAddressFlagArgument),
                navArgument("screenName", currentLocationScreenNameArgument),
                navArgument("currentLocation", currentLocationArgument)
            )
        ) {
            GetCurrentLocationForAddressDestination(navController)
        }
        // Add-address route with four required path segments. Its updateAddressFlag and screenName
        // arguments are configured separately from the location route above.
        ibgComposable(
            "${Screens.ADD_NEW_ADDRESS_SCREEN.name}/{address}/{customerAddress}/{updateAddressFlag}/{screenName}",
            arguments = listOf(
                navArgument("updateAddressFlag", newAddressUpdateAddressFlagArgument),
                navArgument("screenName", newAddressScreenNameArgument)
            )
        ) {
            AddNewAddressDestination(navController, userPreference)
        }
        // The clinic screens below share clinicsViewModel: booking, visit list, appointment and
        // available pharmacies. A clinic or visit chosen on one is visible to the next.
        ibgComposable(Screens.BOOKING_CLINICS_SCREEN.name) {
            BookingClinicsDestination(navController, userPreference, clinicsViewModel, analyticsManager)
        }
        // visitposition, showTwoItemsOnly and pageTitle let one visits-list screen serve as both a
        // short preview and the full list.
        ibgComposable(
            route = "${Screens.VISITS_LIST_SCREEN.name}?visitposition={visitposition}&showTwoItemsOnly={showTwoItemsOnly}&pageTitle={pageTitle}",
            arguments = listOf(
                navArgument("visitposition", visitsListPositionArgument),
                navArgument("showTwoItemsOnly", visitsListShowTwoItemsOnlyArgument),
                navArgument("pageTitle", visitsListPageTitleArgument),
            )
        ) {
            VisitsListDestination(navController, userPreference, clinicsViewModel, analyticsManager)
        }
        // Both the visit id and the visit time are required path segments.
        ibgComposable(
            route = "${Screens.VISITS_DETAILS_SCREEN.name}/{visitId}/{visitTime}",
            arguments = listOf(
                navArgument("visitId", visitDetailsIdArgument),
                navArgument("visitTime", visitDetailsTimeArgument),
            )
        ) {
            VisitDetailsDestination(navController, userPreference, analyticsManager)
        }
        // isFromUpdate is a required path segment that tells the appointment screen whether it is
        // editing an existing appointment.
        ibgComposable(route= "${Screens.ADD_APPOINTMENT.name}/{isFromUpdate}",
            arguments = listOf(
                navArgument("isFromUpdate", addAppointmentIsFromUpdateArgument),
            )
        ) { backStackEntry ->
            AddAppointmentDestination(navController, userPreference, clinicsViewModel)
        }
        ibgComposable(Screens.CLINICS_CONFIRM_SUCCESS_SCREEN.name) {
            ClinicsConfirmSuccessDestination(navController)
        }
        ibgComposable(Screens.GET_USER_LOCATION_SCREEN.name) {
            GetUserLocationDestination(navController)
        }
        // The coordinates travel as path segments, for example
        // "AVAILABLE_PHARMACIES_SCREEN/24.7/46.6". Both have to be present for the route to match.
        ibgComposable(route= "${Screens.AVAILABLE_PHARMACIES_SCREEN.name}/{latitude}/{longitude}",
            arguments = listOf(
                navArgument("latitude", availablePharmaciesLatitudeArgument),
                navArgument("longitude", availablePharmaciesLongitudeArgument),
            )
        ) {
            AvailablePharmaciesDestination(navController, clinicsViewModel)
        }

        // Search takes its mode and its text as two optional query arguments and shares the
        // product list's wishlist and filter view models.
        ibgComposable("${Screens.SEARCH_SCREEN.name}?searchType={searchType}&searchValue={searchValue}",
            arguments = listOf(
                navArgument("searchType", searchTypeArgument),
                navArgument("searchValue", searchValueArgument),
            )
        ) {
            SearchDestination(navController, getWishListViewModel, sharedCartViewModel, analyticsManager, filterViewModel, userPreference, sharedUserManager, context)
        }
        // Store locator with a Page_Value argument. Here the argument keeps the same name as its
        // URI key, unlike the shop and get-page routes.
        ibgComposable(
            "${Screens.MAIN_STORE_LOCATOR_SCREEN.name}?Page_Value={Page_Value}",
            arguments = listOf(
                navArgument("Page_Value", storeLocatorPageValueArgument),
            )
        ) {
            MainStoreLocatorPageDestination(navController, analyticsManager, userPreference, storeLocatorViewModel)
        }
        // The bare store locator route. A URI without "?Page_Value=" lands here, and both variants
        // share storeLocatorViewModel.
        ibgComposable(Screens.MAIN_STORE_LOCATOR_SCREEN.name) {
            MainStoreLocatorDestination(navController, analyticsManager, userPreference, storeLocatorViewModel)
        }

        ibgComposable(Screens.PHARMACIES_LIST_STORE_LOCATOR_SCREEN.name) {
            PharmaciesListStoreLocatorDestination(navController)
        }

        // The storeModel placeholder has no argument builder list, so this route relies on
        // Navigation's handling of undeclared placeholders.
        ibgComposable("${Screens.AVAILABLE_PRODUCT_PHARMACIES_LIST_SCREEN.name}?storeModel={storeModel}") {
            AvailableProductPharmaciesListDestination(navController)
        }

        // The social-profile completion screen is the only destination that gets
        // snackbarHostState, so it can post messages to the host's snackbar.
        ibgComposable("${Screens.COMPLETE_SOCIAL_PROFILE_SCREEN.name}?userName={userName}&email={email}&comingFrom={comingFrom}",
            arguments = listOf(
                navArgument("userName", socialProfileUserNameArgument),
                navArgument("email", socialProfileEmailArgument),
                navArgument("comingFrom", socialProfileComingFromArgument),
            )) {
            CompleteSocialProfileDestination(sharedCartViewModel, analyticsManager, navController, sharedUserManager, userPreference, snackbarHostState, context)
        }

        // The WEBVIEW_SCREEN name with a path segment opens the video-chat web view.
        ibgComposable(route = "${Screens.WEBVIEW_SCREEN.name}/{isVideoChat}",
            arguments = listOf(navArgument("isVideoChat", webViewIsVideoChatArgument)),
        ) {
            VideoChatWebViewDestination(userPreference, navController)
        }
        // The bare WEBVIEW_SCREEN name opens the general web view. Both web views read
        // userPreference.
        ibgComposable(route = Screens.WEBVIEW_SCREEN.name) {
            WebViewDestination(userPreference, navController)
        }


        // The add-review and reviews-list screens share reviewViewModel with product details, so a
        // submitted review can be reflected in the list.
        ibgComposable(Screens.ADD_REVIEW_SCREEN.name) {
            AddReviewDestination(reviewViewModel, userPreference, navController)
        }

        ibgComposable("${Screens.REVIEWS_LIST_SCREEN.name}?productCode={productCode}",
            arguments = listOf(navArgument("productCode", reviewsListProductCodeArgument))) {
            ReviewsListDestination(reviewViewModel)
        }


        // Mixed pattern: title and desc are required path segments, and orderId is an optional
        // query argument. For example, "SUCCESS_SCREEN/Done/Saved?orderId=55" fills all three,
        // while "SUCCESS_SCREEN/Done/Saved" still matches if orderId is nullable or has a default.
        ibgComposable(
            route = "${Screens.SUCCESS_SCREEN.name}/{title}/{desc}?orderId={orderId}",
            arguments = listOf(
                navArgument("title", successTitleArgument),
                navArgument("desc", successDescArgument),
                navArgument("orderId", successOrderIdArgument)
            )
        ) {
            SuccessDestination(navController)
        }

        // The two wishlist screens share the get and delete wishlist view models with each other
        // and with the home, offer and product screens.
        ibgComposable(Screens.MAIN_WISHLISTS_SCREEN.name) {
            MainWishlistsDestination(analyticsManager, navController, userPreference, getWishListViewModel, deleteWishListViewModel, sharedCartViewModel, sharedUserManager, context)
        }

        ibgComposable(Screens.WISHLIST_SCREEN.name) {
            WishlistDestination(analyticsManager, navController, userPreference, getWishListViewModel, sharedCartViewModel, deleteWishListViewModel, sharedUserManager, context)
        }
        ibgComposable(Screens.CONTINUE_AS_GUEST_DATA_SCREEN.name) {
            ContinueAsGuestDataDestination(navController, userPreference)
        }
        // Shipping method and the store-picking screens after it share checkoutStoresViewModel,
        // which carries the chosen store between them.
        ibgComposable(Screens.SHIPPING_METHOD_SCREEN.name) {
            ShippingMethodDestination(navController, userPreference, analyticsManager, sharedCartViewModel, checkoutStoresViewModel)
        }
        ibgComposable(Screens.USEMYLOCATION_SCREEN.name) {
            UseMyLocationDestination(navController, checkoutStoresViewModel)
        }
        ibgComposable(Screens.SETTING_SCREEN.name) {
            SettingDestination(userPreference, context)
        }
        // Cash prescription takes a type and a reorder flag as query arguments. It shares
        // clickAndCollectViewModel and addressViewModel with the other prescription flows.
        ibgComposable(
            "${Screens.Cash_PRESCRIPTION_SCREEN.name}?type={type}&reorder={reorder}",
            arguments = listOf(
                navArgument("type", cashPrescriptionTypeArgument),
                navArgument("reorder", cashPrescriptionReorderArgument)
            )
        ) {
            CashPrescriptionDestination(navController, sharedUserManager, userPreference, clickAndCollectViewModel, addressViewModel, analyticsManager)
        }
        ibgComposable(Screens.PRESCRIPTION_METHOD_SCREEN.name) {
            PrescriptionMethodDestination(navController, userPreference, clickAndCollectViewModel)
        }
        ibgComposable(Screens.PRESCRIPTION_ALL_TYPE_SCREEN.name) {
            PrescriptionAllTypeDestination(navController, userPreference)
        }
        ibgComposable(
            "${Screens.PRESCRIPTION_LIST_DETAILS_SCREEN.name}?id={id}&type={type}",
            arguments = listOf(
                navArgument("id", prescriptionDetailsIdArgument),
                navArgument("type", prescriptionDetailsTypeArgument)
            ),
        ) {
            PrescriptionListDetailsDestination(navController, userPreference)
        }
        ibgComposable(Screens.ALL_STORES_SCREEN.name) {
            AllStoresDestination(navController, checkoutStoresViewModel, sharedCartViewModel)
        }

        // Easy order with a required reorder path segment. The bare route below handles the plain
        // case, and Navigation picks between them by whether a segment follows the name.
        ibgComposable(
            "${Screens.EASY_ORDER_SCREEN.name}/{reorder}",
            arguments = listOf(
                navArgument("reorder", easyOrderReorderArgument),
            )
        ) {
            EasyOrderReorderDestination(navController, userPreference, sharedUserManager, addressViewModel, clickAndCollectViewModel, analyticsManager)
        }
        ibgComposable(Screens.EASY_ORDER_SCREEN.name) {
            EasyOrderDestination(navController, userPreference, sharedUserManager, addressViewModel, clickAndCollectViewModel, analyticsManager)
        }
        ibgComposable(Screens.PROFILE_EASY_ORDER_SCREEN.name) {
            ProfileEasyOrderDestination(navController, userPreference)
        }
        ibgComposable(Screens.USE_MY_LOCATION_COLLECT_SCREEN.name) {
            UseMyLocationCollectDestination(navController, clickAndCollectViewModel)
        }
        ibgComposable(Screens.ALL_STORE_COLLECT_SCREEN.name) {
            AllStoreCollectDestination(clickAndCollectViewModel, navController)
        }
        // The insurance, health and Wasfaty routes below each forward the same address and
        // click-and-collect view models as cash prescription and easy order. All the prescription
        // flows therefore read and write the same instances.
        ibgComposable(
            "${Screens.MAIN_INSURANCE_SCREEN.name}/{reorder}",
            arguments = listOf(
                navArgument("reorder", insuranceReorderArgument),
            )
        ) {
            MainInsuranceReorderDestination(navController, userPreference, sharedUserManager, addressViewModel, clickAndCollectViewModel, analyticsManager)
        }
        ibgComposable(
            "${Screens.MAIN_INSURANCE_SCREEN.name}/{type}",
            arguments = listOf(
                navArgument("type", insuranceTypeArgument)
            )
        ) {
            MainInsuranceTypeDestination(navController, userPreference, sharedUserManager, addressViewModel, clickAndCollectViewModel, analyticsManager)
        }
        ibgComposable(
            "${Screens.HEALTH_SCREEN.name}/{reorder}",
            arguments = listOf(
                navArgument("reorder", healthReorderArgument),
            )
        ) {
            HealthReorderDestination(navController, userPreference, sharedUserManager, addressViewModel, clickAndCollectViewModel, analyticsManager)
        }
        ibgComposable(
            "${Screens.HEALTH_SCREEN.name}/{type}",
            arguments = listOf(
                navArgument("type", healthTypeArgument)
            )
        ) {
            HealthTypeDestination(navController, userPreference, sharedUserManager, addressViewModel, clickAndCollectViewModel, analyticsManager)
        }
        // Wasfaty reorder uses a query argument while the type variant uses a path segment.
        // "...?reorder=x" and ".../x" therefore reach different destinations.
        ibgComposable(
            "${Screens.Wasfaty_PRESCRIPTION_SCREEN.name}?reorder={reorder}",
            arguments = listOf(
                navArgument("reorder", wasfatyReorderArgument),
            )
        ) {
            WasfatyReorderDestination(navController, userPreference, addressViewModel, sharedUserManager, clickAndCollectViewModel, analyticsManager)
        }
        ibgComposable(
            "${Screens.Wasfaty_PRESCRIPTION_SCREEN.name}/{type}",
            arguments = listOf(
                navArgument("type", wasfatyTypeArgument)
            )
        ) {
            WasfatyTypeDestination(navController, userPreference, addressViewModel, sharedUserManager, clickAndCollectViewModel, analyticsManager)
        }
        // The component test screen is built from its scope and back stack entry like the other
        // *Content helpers.
        ibgComposable(Screens.COMPONANT_TEST.name) {
            componentTestContent(this, it)
        }

        ibgComposable(Screens.HEALTH_SERVICES_SCREEN.name) {
            HealthServicesDestination(navController, userPreference)
        }
        // Missing product shares the checkout, cart and delete-wishlist view models, so changes
        // made here are seen by checkout.
        ibgComposable(Screens.MISSING_PRODUCT_SCREEN.name) {
            MissingProductDestination(
                analyticsManager,
                deleteWishListViewModel,
                missingProductViewModel,
                sharedCartViewModel,
                checkoutViewModel,
                userPreference,
                navController,
                sharedUserManager,
                context
            )
        }
        // The Cura visibility screen receives a page value. The consultation launch itself is done
        // by openConsultation at the end of this file.
        ibgComposable(
            "${Screens.CURA_VISIBILITY_KEY_SCREEN.name}?Page_Value={Page_Value}",
            arguments = listOf(
                navArgument("Page_Value", curaPageValueArgument),
            )
        ) {
            CuraVisibilityKeyDestination(navController, userPreference, context)
        }

        ibgComposable(
            "${Screens.CATEGORY_LAND_SCREEN.name}?categoryId={categoryId}",
            arguments = listOf(navArgument("categoryId", categoryLandIdArgument))
        ) {
            CategoryLandDestination(navController, userPreference, sharedCartViewModel, deleteWishListViewModel, analyticsManager, sharedUserManager, context)
        }

        // As on the shop route, the Page_Value URI key fills the argument "code". query is a
        // second, independent optional argument.
        ibgComposable(
            "${Screens.GET_PAGE_SCREEN.name}?Page_Value={code}&query={query}",
            arguments = listOf(navArgument("code", getPageCodeArgument), navArgument("query", getPageQueryArgument))
        ) {
            GetPageDestination(
                navController,
                analyticsManager,
                userPreference,
                sharedCartViewModel,
                deleteWishListViewModel,
                sharedUserManager,
                context
            )
        }
        // The two menstrual-cycle screens share mensturalCycleViewModel, so a tracking start set
        // on one appears on the other.
        ibgComposable(Screens.MENSTURAL_CYCLE_SCREEN.name) {
            MenstrualCycleDestination(mensturalCycleViewModel, userPreference, navController, sharedCartViewModel, deleteWishListViewModel, analyticsManager, sharedUserManager, context)
        }
        ibgComposable(Screens.MENSTRUAL_START_TRACK_SCREEN.name) {
            MenstrualStartTrackDestination(mensturalCycleViewModel, navController)
        }
        // The wallet and its transaction list share walletViewModel. The saved-cards screen builds
        // from its scope and entry instead.
        ibgComposable(Screens.WALLET_SCREEN.name) {
            WalletDestination(userPreference, navController, walletViewModel)
        }
        ibgComposable(Screens.ALL_TRANSACTION_LIST_SCREEN.name) {
            AllTransactionListDestination(walletViewModel)
        }
        ibgComposable(Screens.ALL_SAVED_CARDS_WALLET_SCREEN.name) {
            allSavedCardsWalletContent(this, it)
        }
        // Gift-card order details only needs the entity id argument and userPreference.
        ibgComposable(
            route = "${Screens.GIFT_CARD_ORDER_DETAILS.name}?entityId={entityId}",
            arguments = listOf(
                navArgument("entityId", giftCardEntityIdArgument),
            )
        ) {
            GiftCardOrderDetailsDestination(userPreference)
        }

        // Content pages are chosen by pageId and get the same shared commerce objects as the home
        // page.
        ibgComposable(
            "${Screens.Content_SCREEN.name}?pageId={pageId}",
            arguments = listOf(navArgument("pageId", contentPageIdArgument), )
        ) {
            ContentDestination(navController, analyticsManager, userPreference, sharedCartViewModel, deleteWishListViewModel, siteConfigViewModel, sharedUserManager, context)
        }

        // Credit sending receives balance, amount and currency as query arguments, so the screen
        // can show and check them without fetching.
        ibgComposable(
            "${Screens.SEND_CREDIT_SCREEN.name}?balance={balance}&amount={amount}&currency={currency}",
            arguments = listOf(
                navArgument("balance", sendCreditBalanceArgument),
                navArgument("amount", sendCreditAmountArgument),
                navArgument("currency", sendCreditCurrencyArgument)
            )
        ) {
            SendCreditDestination(navController, userPreference)
        }

        // A full URL sent as the url query argument has to be URI-encoded. Otherwise its own "?"
        // and "&" would be parsed as parameters of this route. isTamara marks the Tamara payment
        // flow.
        ibgComposable(
            "${Screens.CUSTOM_WEBVIEW_SCREEN.name}?url={url}&isTamara={isTamara}",
            arguments = listOf(
                navArgument("url", customWebViewUrlArgument),
                navArgument("isTamara", customWebViewIsTamaraArgument)
            )
        ) {
            CustomWebViewDestination(navController, analyticsManager)
        }
    }

    // region Brands screen
    ibgComposable(
        "${Screens.BRANDS_SCREEN.name}?categoryId={categoryId}&categoryName={categoryName}",
        arguments = listOf(
            navArgument("categoryId", brandsCategoryIdArgument),
            navArgument("categoryName", brandsCategoryNameArgument)
        )
    ) { backStackEntry ->
        val categoryId = backStackEntry.arguments?.getString("categoryId")
        // Registered on the outer builder, outside "main", so the home transitions are not
        // applied. The arguments are read straight from the entry's Bundle as strings, and
        // categoryName may stay null.
        val categoryName = backStackEntry.arguments?.getString("categoryName")

        // Nothing is drawn unless categoryId is present. A URI without it shows an empty
        // destination, while a missing categoryName is passed on as null.
        if (categoryId != null) {
            BrandListScreen(filterViewModel, categoryName, categoryId, navController)
        }
    }
    // endregion

    // region Orders screen
    ibgComposable(
        Screens.SHIPMENT_DETAILS_SCREEN.name + "?code={code}" + "?index={index}",
        arguments = listOf(
            navArgument("code") { type = NavType.StringType },
            navArgument("index") { type = NavType.IntType }
        )
    ) { backStackEntry ->

        val code = backStackEntry.arguments?.getString("code")
        // Bundle.getInt returns 0 when the key is absent, so index is only null when the entry has
        // no argument bundle at all.
        val index = backStackEntry.arguments?.getInt("index")

        // The shipment details screen renders only when a code was supplied. index is passed on as
        // it is, possibly null.
        if (code != null) {
            ShipmentDetailsScreen(
                code,
                index,
                navController,
                analyticsManager = analyticsManager,
                userPreference, sharedCartViewModel, siteConfigViewModel
            )

        }
    }
    // endregion

    ibgComposable(Screens.DELIVERY_DETAILS_SCREEN.name) { backStackEntry ->

        DeliveryDetailsScreen(siteConfigViewModel)

    }
}

/**
 * Sends the user to the login screen as a regular client. The same path serves the home login
 * button and the logout case where nobody is signed in. sharedCartViewModel is accepted but not
 * read here.
 */
fun _loginFromHome(
    userPreference: UserPreference,
    navController: NavHostController,
    sharedCartViewModel: SharedCartViewModel
) {
    // The auth-type save runs on a separate coroutine that this function does not wait for.
    // Navigation happens at once, so the login screen may appear before the save finishes.
    coroutineScope.launch {
        userPreference.saveAuthType(PreferencesDataStore.Types.CLIENT.name)
    }
    // The navigation options come from loginFromHomeNavOptions, which is separate from the options
    // used after a real logout.
    navController.navigate(Screens.LOGIN_SCREEN.name, loginFromHomeNavOptions)
}

/**
 * Logs the user out through sharedUserManager. The manager picks one of two callbacks: isSuccess
 * after a completed logout, or notLoginUser when there was no signed-in user.
 */
fun _logoutCallBack(
    sharedUserManager: SharedUserManager,
    navController: NavHostController,
    context: Context,
    sharedCartViewModel: SharedCartViewModel,
    userPreference: UserPreference
) {
    // On success, the app first navigates to login and then signs out of the Google client, blanks
    // the shared Google token and logs out of Facebook's LoginManager, so a later social login
    // starts fresh.
    sharedUserManager.callLogout(isSuccess = {
        navController.navigate(Screens.LOGIN_SCREEN.name, logoutNavOptions)
        getGoogleSignInClient(context).signOut()
        googletokenid = ""
        LoginManager.getInstance().logOut()
    }, notLoginUser = {
        _loginFromHome(userPreference, navController, sharedCartViewModel)
    })
}

/**
 * Launches CuraActivity for one of four consultation keys, telling it which flow to open through
 * the ItemEntity extra. The default empty key, or any key not listed, starts nothing and returns
 * quietly.
 */
fun openConsultation(consultationKey: String = "", context: Context) {

    if (consultationKey.isNotEmpty()) {
        // The keys are compared with the type string of each CuraVisibilityKeys entry. For
        // example, a key equal to YOUR_DOCTOR_CLOSER.type launches with ItemEntity
        // "instantconsult".
        if (consultationKey == CuraVisibilityKeys.YOUR_DOCTOR_CLOSER.type) {

            Log.v("openCura", "from servicesScreen 1-YOUR_DOCTOR_CLOSER")
            // Every branch builds the same explicit intent and sends an empty ItemId. Only the
            // ItemEntity value and the log text differ.
            val intent = Intent(context, CuraActivity::class.java)
            intent.putExtra("ItemEntity", "instantconsult")
            intent.putExtra("ItemId", "")

            context.startActivity(intent)
        }  else if (consultationKey == CuraVisibilityKeys.MY_CONSULTATION.type) {
            Log.v("openCura", "from servicesScreen 2-MY_CONSULTATION")
            val intent = Intent(context, CuraActivity::class.java)
            intent.putExtra("ItemEntity", "clinic")
            intent.putExtra("ItemId", "")

            context.startActivity(intent)
        } else if (consultationKey == CuraVisibilityKeys.SPECIALIZED_CONSULTATION.type) {
            Log.v("openCura", "from servicesScreen 3-SPECIALIZED_CONSULTATION")
            val intent = Intent(context, CuraActivity::class.java)
            intent.putExtra("ItemEntity", "normal")
            intent.putExtra("ItemId", "")

            context.startActivity(intent)
        } else if (consultationKey == CuraVisibilityKeys.MEDICAL_CONSULTATION.type) {
            Log.v("openCura", "from servicesScreen 3-MEDICAL_CONSULTATION")
            val intent = Intent(context, CuraActivity::class.java)
            intent.putExtra("ItemEntity", "onlinemedicalconsultation")
            intent.putExtra("ItemId", "")

            context.startActivity(intent)
        }
    }
}
