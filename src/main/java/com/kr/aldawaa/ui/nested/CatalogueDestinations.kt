/*
 * Every wrapper reads its route arguments from the back stack entry composing it, converts them
 * and calls a feature screen with the caller's view models, the controller and callbacks. The
 * conversions happen here: missing strings become null or "", isBundle text becomes a Boolean?,
 * numbers fall back to 0 or false, and storeModel is decoded from JSON. The keys passed to
 * getString and getInt must match the names under which these specs are registered, or screens
 * receive only the fallbacks. Every logout callback comes from logoutAction.
 */
package com.kr.aldawaa.ui.nested

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import com.kr.components.SiteConfigViewModel
import com.kr.components.SuccessScreen
import com.kr.components.analytics.AnalyticsManager
import com.kr.core.PageId
import com.kr.core.Screens
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_categories.ui.GetCategoryBaseScreen
import com.kr.ui_categories.ui.landscreenCategory.CategoryLandScreen
import com.kr.ui_categories.ui.landscreenCategory.marketing.ContentPage
import com.kr.ui_categories.ui.mainCategory.CategoriesScreen
import com.kr.ui_categories.ui.offerCategory.OffersLandingPageScreen
import com.kr.ui_categories.ui.subCategory.SubCategoryScreen
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_checkout.ui.payment.tamara.TamaraPaymentViewModel
import com.kr.ui_component.product.category_component.CategoriesViewModel
import com.kr.ui_component.product.productlist.ProductsScreen
import com.kr.ui_component.product.ui_filter.FilterScreen
import com.kr.ui_component.product.ui_filter.FilterViewModel
import com.kr.ui_component.product.ui_search.SearchScreen
import com.kr.ui_component.product.ui_wishlist.DeleteWishListViewModel
import com.kr.ui_component.product.ui_wishlist.GetWishListViewModel
import com.kr.ui_component.product.ui_wishlist.MainWishListsScreen
import com.kr.ui_component.product.ui_wishlist.WishListsScreen
import com.kr.ui_home.ui.HomeScreen
import com.kr.ui_productdetails.ui.ProductDetailsScreen
import com.kr.ui_productdetails.ui.availble_pharmacies.AvailableProductStoresFindLocation
import com.kr.ui_productdetails.ui.availble_pharmacies.AvailableProductStoresMainScreen
import com.kr.ui_productdetails.ui.availble_pharmacies.AvailableProductStoresModel
import com.kr.ui_productdetails.ui.availble_pharmacies.PharmaciesListScreen
import com.kr.ui_productdetails.ui.review.ReviewViewModel
import com.kr.ui_productdetails.ui.review.addreview.AddReviewScreen
import com.kr.ui_productdetails.ui.review.reviewlist.ReviewsScreen
import com.kr.ui_productdetails.ui.tamara.TamaraViewModel
import com.kr.ui_storelocator.StoreLocatorViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/*
 * The catalogue's destinations (home, offers, content and category pages, shop, product lists,
 * filter, search, product details and its pharmacies and reviews, wishlists): the wrappers and
 * argument specs that HomeNav calls for its routes.
 */

// Optional query values read as null when left out of the route.
private val nullableString: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
}

// Required values read as "" when left out of the route.
private val emptyString: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    defaultValue = ""
}

// MAIN_ORDER_DETAILS_PHARMACIES_SCREEN and AVAILABLE_PRODUCT_FIND_LOCATION_SCREEN: callers put a
// Boolean? into isBundle, so it is read as text ("true", "false" or "null").
val orderPharmaciesProductIdArgument = nullableString
/**
 * The coordinates stay text and reach the screen as given, unparsed.
 */
val orderPharmaciesLatitudeArgument = nullableString
val orderPharmaciesLongitudeArgument = nullableString
/**
 * Read with toBooleanStrictOrNull: "true" gives true and "false" gives false, while "null", "True"
 * or a missing value give null.
 */
val orderPharmaciesIsBundleArgument = nullableString
val findLocationProductIdArgument = nullableString
val findLocationCurrentLatArgument = nullableString
val findLocationCurrentLngArgument = nullableString
val findLocationIsBundleArgument = nullableString

// PRODUCT_LIST_SCREEN?categoryId&categoryName&query: each may be left out.
val productListCategoryIdArgument = nullableString
val productListCategoryNameArgument = nullableString
val productListQueryArgument = nullableString

// SHOP_SCREEN?Page_Value={code}
val shopCodeArgument = emptyString

// PRODUCT_DETAILS_SCREEN?productNumber&fromScanner: only the scanner sets fromScanner.
val productDetailsProductNumberArgument = nullableString
/**
 * Read back with getBoolean, which gives this false default for routes without fromScanner.
 */
val productDetailsFromScannerArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.BoolType
    defaultValue = false
}

// SEARCH_SCREEN?searchType&searchValue
val searchTypeArgument = emptyString
/**
 * searchValue reaches SearchScreen as its searchText.
 */
val searchValueArgument = emptyString

// REVIEWS_LIST_SCREEN?productCode
val reviewsListProductCodeArgument = emptyString

// SUCCESS_SCREEN/{title}/{desc}?orderId: title and desc are string resource ids.
val successTitleArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.IntType
}
/**
 * With no default, title and desc are required path segments, so the route only matches when both
 * are given.
 */
val successDescArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.IntType
}
val successOrderIdArgument = nullableString

// CATEGORY_LAND_SCREEN?categoryId
val categoryLandIdArgument = nullableString

// GET_PAGE_SCREEN?Page_Value={code}&query: the defaults of GetCategoryBaseScreen.
val getPageCodeArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
    defaultValue = "offers"
}
/**
 * query is "" when missing, while the code defaults to "offers". GetPageDestination passes both on
 * with no further fallback.
 */
val getPageQueryArgument = emptyString

// Content_SCREEN?pageId: the marketing page unless another is named.
val contentPageIdArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    defaultValue = PageId.MarketingActivitiesPage.pageId
}

// BRANDS_SCREEN?categoryId&categoryName
val brandsCategoryIdArgument = nullableString
val brandsCategoryNameArgument = nullableString

/**
 * The arguments of the destination being composed: NavHost provides its back stack entry as the
 * ViewModelStoreOwner of each destination's content.
 */
@Composable
private fun catalogueArguments() =
    (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments

/**
 * Builds the logout lambda with its arguments captured. Nothing runs until the screen invokes it,
 * and each wrapper gets its own lambda.
 */
private fun logoutAction(
    sharedUserManager: SharedUserManager,
    navController: NavHostController,
    context: Context,
    sharedCartViewModel: SharedCartViewModel,
    userPreference: UserPreference
): () -> Unit = { _logoutCallBack(sharedUserManager, navController, context, sharedCartViewModel, userPreference) }

@Composable
fun HomeDestination(
    storeLocatorViewModel: StoreLocatorViewModel,
    analyticsManager: AnalyticsManager,
    navController: NavHostController,
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    deleteWishListViewModel: DeleteWishListViewModel,
    checkoutViewModel: CheckoutViewModel,
    tamaraPaymentViewModel: TamaraPaymentViewModel,
    sharedUserManager: SharedUserManager,
    siteConfigViewModel: SiteConfigViewModel,
    filterViewModel: FilterViewModel,
    mainActivity: MainActivity,
    chatButton: (Boolean) -> Unit,
    context: Context
) {
    // consultationKey hands the key the screen reports, together with this context, to
    // openConsultation.
    HomeScreen(
        navController = navController,
        analyticsManager = analyticsManager,
        userPreference = userPreference,
        sharedCartViewModel = sharedCartViewModel,
        deleteWishListViewModel = deleteWishListViewModel,
        sharedUserManager = sharedUserManager,
        siteConfigViewModel = siteConfigViewModel,
        consultationKey = { openConsultation(it, context) },
        logout = logoutAction(sharedUserManager, navController, context, sharedCartViewModel, userPreference)
    )
}

@Composable
fun OfferDestination(
    analyticsManager: AnalyticsManager,
    navController: NavHostController,
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    deleteWishListViewModel: DeleteWishListViewModel,
    sharedUserManager: SharedUserManager,
    context: Context
) {
    // These are positional arguments, so their order must follow OffersLandingPageScreen's
    // parameter list.
    OffersLandingPageScreen(
        analyticsManager, navController, userPreference, sharedCartViewModel, deleteWishListViewModel,
        logoutAction(sharedUserManager, navController, context, sharedCartViewModel, userPreference)
    )
}

@Composable
fun ContentDestination(
    navController: NavHostController,
    analyticsManager: AnalyticsManager,
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    deleteWishListViewModel: DeleteWishListViewModel,
    siteConfigViewModel: SiteConfigViewModel,
    sharedUserManager: SharedUserManager,
    context: Context
) {
    // Falls back to the marketing page id when no entry owns the composition, the same value
    // contentPageIdArgument gives a route without pageId.
    ContentPage(
        navController = navController,
        analyticsManager = analyticsManager,
        userPreference = userPreference,
        sharedCartViewModel = sharedCartViewModel,
        deleteWishListViewModel = deleteWishListViewModel,
        pageId = catalogueArguments()?.getString("pageId") ?: PageId.MarketingActivitiesPage.pageId,
        siteConfigViewModel = siteConfigViewModel,
        logout = logoutAction(sharedUserManager, navController, context, sharedCartViewModel, userPreference)
    )
}

@Composable
fun CategoryLandDestination(
    navController: NavHostController,
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    deleteWishListViewModel: DeleteWishListViewModel,
    analyticsManager: AnalyticsManager,
    sharedUserManager: SharedUserManager,
    context: Context
) {
    CategoryLandScreen(
        navController = navController,
        userPreference = userPreference,
        sharedCartViewModel = sharedCartViewModel,
        deleteWishListViewModel = deleteWishListViewModel,
        analyticsManager = analyticsManager,
        categoryId = catalogueArguments()?.getString("categoryId"),
        logout = logoutAction(sharedUserManager, navController, context, sharedCartViewModel, userPreference)
    )
}

@Composable
fun GetPageDestination(
    navController: NavHostController,
    analyticsManager: AnalyticsManager,
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    deleteWishListViewModel: DeleteWishListViewModel,
    sharedUserManager: SharedUserManager,
    context: Context
) {
    // Read once for both values. Unlike the shop wrappers, no orEmpty is applied, so whatever the
    // specs give, including null, is passed on.
    val arguments = catalogueArguments()
    GetCategoryBaseScreen(
        navController = navController,
        analyticsManager = analyticsManager,
        userPreference = userPreference,
        sharedCartViewModel = sharedCartViewModel,
        deleteWishListViewModel = deleteWishListViewModel,
        code = arguments?.getString("code"),
        query = arguments?.getString("query"),
        logout = logoutAction(sharedUserManager, navController, context, sharedCartViewModel, userPreference)
    )
}

@Composable
fun ShopDestination(
    navController: NavHostController,
    categoryViewModel: CategoriesViewModel,
    analyticsManager: AnalyticsManager,
    sharedUserManager: SharedUserManager,
    context: Context,
    sharedCartViewModel: SharedCartViewModel,
    userPreference: UserPreference
) {
    // Passes "" as the code, which is also what ShopPageDestination passes when its route carries
    // no code.
    CategoriesScreen(
        navController, "", categoryViewModel, analyticsManager,
        logoutAction(sharedUserManager, navController, context, sharedCartViewModel, userPreference)
    )
}

@Composable
fun ShopPageDestination(
    navController: NavHostController,
    categoryViewModel: CategoriesViewModel,
    analyticsManager: AnalyticsManager,
    sharedUserManager: SharedUserManager,
    context: Context,
    sharedCartViewModel: SharedCartViewModel,
    userPreference: UserPreference
) {
    // Takes the SHOP_SCREEN Page_Value code: SHOP_SCREEN?Page_Value=baby gives "baby", and a
    // missing value gives "" through the spec default or orEmpty.
    CategoriesScreen(
        navController, catalogueArguments()?.getString("code").orEmpty(), categoryViewModel, analyticsManager,
        logoutAction(sharedUserManager, navController, context, sharedCartViewModel, userPreference)
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryItemsDestination(
    navController: NavHostController,
    categoryViewModel: CategoriesViewModel,
    analyticsManager: AnalyticsManager,
    filterViewModel: FilterViewModel,
    sharedUserManager: SharedUserManager,
    context: Context,
    sharedCartViewModel: SharedCartViewModel,
    userPreference: UserPreference
) {
    // Reads no route arguments; SubCategoryScreen gets only the view models, analytics and the
    // logout callback.
    SubCategoryScreen(
        navController, categoryViewModel, analyticsManager, filterViewModel,
        logoutAction(sharedUserManager, navController, context, sharedCartViewModel, userPreference)
    )
}

@Composable
fun ProductListDestination(
    navController: NavHostController,
    getWishListViewModel: GetWishListViewModel,
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    filterViewModel: FilterViewModel,
    analyticsManager: AnalyticsManager,
    sharedUserManager: SharedUserManager,
    context: Context
) {
    val arguments = catalogueArguments()
    // Each of the three may be null on its own: PRODUCT_LIST_SCREEN?query=milk gives null
    // categoryId and categoryName and a query of "milk".
    ProductsScreen(
        navController = navController,
        getWishListViewModel = getWishListViewModel,
        categoryId = arguments?.getString("categoryId"),
        categoryName = arguments?.getString("categoryName"),
        query = arguments?.getString("query"),
        userPreference = userPreference,
        sharedCartViewModel = sharedCartViewModel,
        filterViewModel = filterViewModel,
        analyticsManager = analyticsManager,
        logout = logoutAction(sharedUserManager, navController, context, sharedCartViewModel, userPreference)
    )
}

@Composable
fun FilterDestination(navController: NavHostController, filterViewModel: FilterViewModel) {
    // filterViewModel is the same kind of instance the product list and search wrappers receive;
    // when the caller passes one object, the state the filter screen puts in it is seen by those
    // screens.
    FilterScreen(navController, filterViewModel)
}

@Composable
fun SearchDestination(
    navController: NavHostController,
    getWishListViewModel: GetWishListViewModel,
    sharedCartViewModel: SharedCartViewModel,
    analyticsManager: AnalyticsManager,
    filterViewModel: FilterViewModel,
    userPreference: UserPreference,
    sharedUserManager: SharedUserManager,
    context: Context
) {
    val arguments = catalogueArguments()
    // orEmpty only matters when there is no back stack entry, since the specs already give "" for
    // missing values.
    SearchScreen(
        navController = navController,
        searchType = arguments?.getString("searchType").orEmpty(),
        getWishListViewModel = getWishListViewModel,
        sharedCartViewModel = sharedCartViewModel,
        analyticsManager = analyticsManager,
        filterViewModel = filterViewModel,
        userPreference = userPreference,
        searchText = arguments?.getString("searchValue").orEmpty(),
        logOut = logoutAction(sharedUserManager, navController, context, sharedCartViewModel, userPreference)
    )
}

/**
 * A guest asked to sign in comes back to the product afterwards: the login screen reopens
 * PRODUCT_DETAILS_SCREEN with this product number. The pay-later widget is drawn by the activity.
 */
@Composable
fun ProductDetailsDestination(
    tamaraViewModel: TamaraViewModel,
    analyticsManager: AnalyticsManager,
    navController: NavHostController,
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    reviewViewModel: ReviewViewModel,
    siteConfigViewModel: SiteConfigViewModel,
    mainActivity: MainActivity,
    sharedUserManager: SharedUserManager,
    context: Context
) {
    val arguments = catalogueArguments()
    // fromScanner falls back to false when no entry owns the composition. For product number P100,
    // goLogin builds LOGIN_SCREEN?fromPage=PRODUCT_DETAILS_SCREEN&productNumber=P100.
    ProductDetailsScreen(
        tamaraViewModel = tamaraViewModel,
        analyticsManager = analyticsManager,
        navController = navController,
        productNumber = arguments?.getString("productNumber"),
        fromScanner = arguments?.getBoolean("fromScanner") ?: false,
        userPreference = userPreference,
        sharedCartViewModel = sharedCartViewModel,
        reviewViewModel = reviewViewModel,
        goLogin = {
            navController.navigate("${Screens.LOGIN_SCREEN.name}?fromPage=${Screens.PRODUCT_DETAILS_SCREEN.name}&productNumber=$it")
        },
        onBackResultTamara = { mainActivity.renderWidgetProduct(it) },
        siteConfigViewModel = siteConfigViewModel,
        logout = logoutAction(sharedUserManager, navController, context, sharedCartViewModel, userPreference)
    )
}

/** Back presses on the pharmacies screen leave it. */
@Composable
fun OrderDetailsPharmaciesDestination(navController: NavHostController, userPreference: UserPreference) {
    val arguments = catalogueArguments()
    // isBundleProduct is null both when the route leaves isBundle out and when it carries the text
    // "null".
    AvailableProductStoresMainScreen(
        navController = navController,
        productId = arguments?.getString("productId"),
        latitudeParameter = arguments?.getString("latitude"),
        longitudeParameter = arguments?.getString("longitude"),
        isBundleProduct = arguments?.getString("isBundle")?.toBooleanStrictOrNull(),
        userPreference = userPreference,
        callBack = { navController.popBackStack() }
    )
}

@Composable
fun AvailableProductFindLocationDestination(navController: NavHostController) {
    val arguments = catalogueArguments()
    // The arguments are positional: latitude, longitude, product id, then isBundle. This order
    // differs from the order in which the find-location specs are declared.
    AvailableProductStoresFindLocation(
        navController,
        arguments?.getString("currentLat"),
        arguments?.getString("currentLng"),
        arguments?.getString("productId"),
        arguments?.getString("isBundle")?.toBooleanStrictOrNull()
    )
}

/**
 * storeModel holds the JSON form of AvailableProductStoresModel (storeToJsonString); without one
 * the destination shows nothing.
 */
@Composable
fun AvailableProductPharmaciesListDestination(navController: NavHostController) {
    // Decoded on every composition with a reflection-based Kotlin adapter, and lenient() accepts
    // relaxed JSON. The text "null" decodes to null, and text Moshi cannot parse makes fromJson
    // throw.
    val storeModel = catalogueArguments()?.getString("storeModel")?.let {
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter(AvailableProductStoresModel::class.java).lenient().fromJson(it)
    }
    if (storeModel != null) {
        PharmaciesListScreen(navController, storeModel)
    }
}

@Composable
fun AddReviewDestination(
    reviewViewModel: ReviewViewModel,
    userPreference: UserPreference,
    navController: NavHostController
) {
    // Receives the same reviewViewModel as ReviewsListDestination whenever the caller shares one
    // instance.
    AddReviewScreen(reviewViewModel, userPreference, navController)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReviewsListDestination(reviewViewModel: ReviewViewModel) {
    // productCode reads as "" both from the spec default and, when there is no entry, from
    // orEmpty.
    ReviewsScreen(reviewViewModel, catalogueArguments()?.getString("productCode").orEmpty())
}

@Composable
fun SuccessDestination(navController: NavHostController) {
    val arguments = catalogueArguments()
    // Bundle.getInt gives 0 for a missing key, and ?: 0 covers a missing bundle, so in both cases
    // SuccessScreen receives 0 rather than a resource id.
    SuccessScreen(
        navController = navController,
        title = arguments?.getInt("title") ?: 0,
        desc = arguments?.getInt("desc") ?: 0,
        orderId = arguments?.getString("orderId")
    )
}

@Composable
fun MainWishlistsDestination(
    analyticsManager: AnalyticsManager,
    navController: NavHostController,
    userPreference: UserPreference,
    getWishListViewModel: GetWishListViewModel,
    deleteWishListViewModel: DeleteWishListViewModel,
    sharedCartViewModel: SharedCartViewModel,
    sharedUserManager: SharedUserManager,
    context: Context
) {
    // goLogin uses the same helper as the cart screen and the single-wishlist screen.
    MainWishListsScreen(
        analyticsManager = analyticsManager,
        navController = navController,
        userPreference = userPreference,
        getWishListViewModel = getWishListViewModel,
        deleteWishListViewModel = deleteWishListViewModel,
        sharedCartViewModel = sharedCartViewModel,
        goLogin = { _loginFromHome(userPreference, navController, sharedCartViewModel) },
        logout = logoutAction(sharedUserManager, navController, context, sharedCartViewModel, userPreference)
    )
}

/** Deleting the open wishlist goes back to the list of wishlists. */
@Composable
fun WishlistDestination(
    analyticsManager: AnalyticsManager,
    navController: NavHostController,
    userPreference: UserPreference,
    getWishListViewModel: GetWishListViewModel,
    sharedCartViewModel: SharedCartViewModel,
    deleteWishListViewModel: DeleteWishListViewModel,
    sharedUserManager: SharedUserManager,
    context: Context
) {
    WishListsScreen(
        analyticsManager = analyticsManager,
        navController = navController,
        userPreference = userPreference,
        getWishListViewModel = getWishListViewModel,
        sharedCartViewModel = sharedCartViewModel,
        deleteWishListViewModel = deleteWishListViewModel,
        onRequestNavigation = { navController.popBackStack() },
        logout = logoutAction(sharedUserManager, navController, context, sharedCartViewModel, userPreference),
        goLogin = { _loginFromHome(userPreference, navController, sharedCartViewModel) }
    )
}
