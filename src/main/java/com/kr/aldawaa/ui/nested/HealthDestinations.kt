/*
 * Every destination composable here follows one path. It reads its route's values from the current
 * back stack entry through healthArguments, falls back to a fixed value when the Bundle is absent,
 * and passes them, with the shared managers and view models it receives, into one feature screen.
 * The NavArgumentBuilder specs set the type and default that the NavHost registers for each value,
 * so the wrapper's fallback only applies when no Bundle exists at all. Prescription routes come in
 * pairs that share one screen: one wrapper reads reorder from the route and fixes the type, the
 * other reads the type and fixes reorder to false. Each prescription wrapper returns home through
 * goHomeAction.
 */
package com.kr.aldawaa.ui.nested

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import com.kr.components.SiteConfigViewModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.camera.componant.uploadimage.CameraScreen
import com.kr.core.PrescriptionType
import com.kr.core.Screens
import com.kr.menstrual.ui.MenstrualCycleViewModel
import com.kr.menstrual.ui.MenstrualStartTrackingScreen
import com.kr.menstrual.ui.MensturalCycleDetailsScreen
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_clinics.ui.BookingClincsScreen
import com.kr.ui_clinics.ui.ClinicsViewModel
import com.kr.ui_clinics.ui.VisitDetailsScreen
import com.kr.ui_clinics.ui.VisitListScreen
import com.kr.ui_clinics.ui.add_appointment.AddAppointmentScreen
import com.kr.ui_clinics.ui.add_appointment.AvailablePharmaciesScreen
import com.kr.ui_clinics.ui.add_appointment.ConfirmSuccessScreen
import com.kr.ui_clinics.ui.add_appointment.GetUserLocation
import com.kr.ui_component.product.ui_wishlist.DeleteWishListViewModel
import com.kr.ui_prescription.PrescriptionMethodScreen
import com.kr.ui_prescription.cash.CashPrescriptionScreen
import com.kr.ui_prescription.collectanddelivery.collect.AllStoresCollectScreen
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectViewModel
import com.kr.ui_prescription.collectanddelivery.collect.UseMyLocationCollectScreen
import com.kr.ui_prescription.easyorder.EasyOrderScreen
import com.kr.ui_prescription.easyorder.prevrequests.PreviousRequestsScreen
import com.kr.ui_prescription.health.HealthScreen
import com.kr.ui_prescription.insurance.MainInsuranceScreen
import com.kr.ui_prescription.prescriptionprofile.PrescriptionAllTypeScreen
import com.kr.ui_prescription.prescriptionprofile.PrescriptionListDetailsScreen
import com.kr.ui_prescription.wasfaty.WasfatyScreen
import com.kr.ui_profile.ui.AddressViewModel
import com.kr.ui_services.ui.CuraVisibilityScreen
import com.kr.ui_services.ui.DeliveryServicesScreen
import com.kr.ui_services.ui.HealthServicesScreen
import com.kr.ui_services.ui.OtherServicesScreen
import com.kr.ui_services.ui.ServicesComponentScreen
import com.kr.ui_services.ui.ServicesScreen
import com.kr.ui_services.ui.faq.FaqInfoScreen
import com.kr.ui_services.ui.orderdetails.OrderDetailsServiceScreen
import com.kr.ui_storelocator.MainStoreLocatorScreen
import com.kr.ui_storelocator.PharmaciesListStoreLocatorScreen
import com.kr.ui_storelocator.StoreLocatorFindLocation
import com.kr.ui_storelocator.StoreLocatorViewModel

/*
 * The health destinations (services and their components, FAQ, service orders, clinics and
 * visits, store locator, prescriptions of every kind, Cura consultations, menstrual cycle, camera):
 * the wrappers and argument specs that HomeNav calls for their routes.
 */

// Path segments and values read as "" when left out of the route.
private val requiredString: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}
/**
 * Optional string with a default of "". A query parameter left out of the route reads as "" rather
 * than null, so screens that take a non-null key get a value even from a bare route.
 */
private val emptyString: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    defaultValue = ""
}
/**
 * Nullable string with no default. A left-out query parameter reads as null, and the wrappers pass
 * that null on unchanged.
 */
private val nullableString: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
}
/**
 * Optional Boolean that reads false when the query parameter is missing. For example,
 * CAMERA_SCREEN with no showvalu gives false.
 */
private val falseByDefault: NavArgumentBuilder.() -> Unit = {
    type = NavType.BoolType
    defaultValue = false
}

// CAMERA_SCREEN?showvalu: whether the gallery is offered too.
val cameraShowValueArgument = falseByDefault

// SERVICES_COMPONENT_SCREEN/{ids}: the service's banners as text.
val servicesComponentIdsArgument = requiredString

// VISITS_LIST_SCREEN?visitposition&showTwoItemsOnly&pageTitle
val visitsListPositionArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.IntType
    defaultValue = 0
}
/**
 * With no showTwoItemsOnly in the query, the list shows all its items, because the value reads
 * false.
 */
val visitsListShowTwoItemsOnlyArgument = falseByDefault
/**
 * Nullable but defaulted to "". A route without pageTitle gives the screen "" rather than null.
 */
val visitsListPageTitleArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
    defaultValue = ""
}

// VISITS_DETAILS_SCREEN/{visitId}/{visitTime}
val visitDetailsIdArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.IntType
}
/**
 * The visit time is a required path segment, so the route only matches when a segment follows the
 * visit id.
 */
val visitDetailsTimeArgument = requiredString

// ADD_APPOINTMENT/{isFromUpdate}
val addAppointmentIsFromUpdateArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.BoolType
}

// AVAILABLE_PHARMACIES_SCREEN/{latitude}/{longitude}
val availablePharmaciesLatitudeArgument = requiredString
/**
 * Both coordinates travel as text, not as numbers. AvailablePharmaciesScreen receives them exactly
 * as they appear in the path.
 */
val availablePharmaciesLongitudeArgument = requiredString

// MAIN_STORE_LOCATOR_SCREEN?Page_Value: the pharmacy code a deep link names.
val storeLocatorPageValueArgument = emptyString

// Cash_PRESCRIPTION_SCREEN?type&reorder: the deep link names only the type.
val cashPrescriptionTypeArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    defaultValue = PrescriptionType.CASH.code
}
/**
 * A cash deep link carries no reorder value, so it opens as a new request (false).
 */
val cashPrescriptionReorderArgument = falseByDefault

// PRESCRIPTION_LIST_DETAILS_SCREEN?id&type
val prescriptionDetailsIdArgument = nullableString
/**
 * Both id and type may be missing, and each then reaches PrescriptionListDetailsScreen as null.
 */
val prescriptionDetailsTypeArgument = nullableString

// EASY_ORDER_SCREEN/{reorder}, MAIN_INSURANCE_SCREEN/{reorder}, HEALTH_SCREEN/{reorder}: "true" or
// "false". A deep link puts the prescription type in the same segment, which is no Boolean, so
// it reaches the {type} route registered after the {reorder} one.
val easyOrderReorderArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.BoolType
}
/**
 * Only "true" or "false" parse here. Any other segment fails this route and can match
 * MAIN_INSURANCE_SCREEN/{type} instead.
 */
val insuranceReorderArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.BoolType
}
/**
 * Any text is accepted in the {type} segment, which is why this route is registered after the
 * Boolean one.
 */
val insuranceTypeArgument = requiredString
/**
 * Same Boolean segment rule as insurance: a non-Boolean value here falls through to
 * HEALTH_SCREEN/{type}.
 */
val healthReorderArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.BoolType
}
/**
 * The free-text type segment for HEALTH_SCREEN/{type}. The value reaches HealthScreen unchanged.
 */
val healthTypeArgument = requiredString

// Wasfaty_PRESCRIPTION_SCREEN?reorder and Wasfaty_PRESCRIPTION_SCREEN/{type}
val wasfatyReorderArgument = falseByDefault
/**
 * Wasfaty's reorder is a query parameter and its type a path segment. The two routes differ in
 * shape, not just in argument type.
 */
val wasfatyTypeArgument = requiredString

// CURA_VISIBILITY_KEY_SCREEN?Page_Value: the consultation a deep link opens, "" for none.
val curaPageValueArgument = emptyString

/**
 * The arguments of the destination being composed: NavHost provides its back stack entry as the
 * ViewModelStoreOwner of each destination's content.
 */
@Composable
private fun healthArguments() =
    (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments

/**
 * The cart state the whole app shares: StartScreen holds it in the activity's ViewModelStore, so
 * the destinations that HomeNav hands none to take the same instance from there.
 */
@Composable
private fun activitySharedCartViewModel(): SharedCartViewModel =
    hiltViewModel(LocalContext.current as ComponentActivity)

/**
 * The home route is built with HomePopUpOptions. A new lambda is created on each composition of
 * the calling destination.
 */
private fun goHomeAction(navController: NavHostController): () -> Unit =
    { navController.navigate(Screens.HOME_SCREEN.name, HomePopUpOptions) }

/**
 * The argument key is "showvalu", matching cameraShowValueArgument's route. A Bundle lacking the
 * key also gives false, since getBoolean defaults to false.
 */
@Composable
fun CameraDestination(navController: NavHostController) {
    CameraScreen(navController = navController, showGallery = healthArguments()?.getBoolean("showvalu") ?: false)
}

/**
 * ServicesScreen is the only screen here given a login callback. That callback uses the
 * activity-scoped cart instead of one passed in.
 */
@Composable
fun ServicesDestination(
    navController: NavHostController,
    userPreference: UserPreference,
    analyticsManager: AnalyticsManager,
    context: Context
) {
    // The cart is resolved during composition so the goLogin lambda can capture it. This needs
    // LocalContext to be a ComponentActivity, because activitySharedCartViewModel casts it
    // directly.
    val sharedCartViewModel = activitySharedCartViewModel()
    // goLogin forwards userPreference, navController and the activity's cart to _loginFromHome.
    ServicesScreen(
        navController = navController,
        userPreference = userPreference,
        analyticsManager = analyticsManager,
        goLogin = { _loginFromHome(userPreference, navController, sharedCartViewModel) },
        goCura = {}
    )
}

/**
 * The ids path value is passed through as a nullable String. This destination also wires
 * consultation opening and logout with the cart HomeNav passes in.
 */
@Composable
fun ServicesComponentDestination(
    navController: NavHostController,
    context: Context,
    sharedUserManager: SharedUserManager,
    sharedCartViewModel: SharedCartViewModel,
    userPreference: UserPreference
) {
    // getString returns null when the Bundle lacks "ids", and ServicesComponentScreen must handle
    // that null.
    ServicesComponentScreen(
        ids = healthArguments()?.getString("ids"),
        navController = navController,
        _consultationKey = { openConsultation(it, context) },
        logOut = { _logoutCallBack(sharedUserManager, navController, context, sharedCartViewModel, userPreference) }
    )
}

/**
 * Takes no route values; the screen gets only the navController.
 */
@Composable
fun DeliveryServicesDestination(navController: NavHostController) {
    DeliveryServicesScreen(navController)
}

/**
 * Takes no route values; the screen gets only the navController.
 */
@Composable
fun OtherServicesDestination(navController: NavHostController) {
    OtherServicesScreen(navController)
}

/**
 * Passes only the navController and userPreference through.
 */
@Composable
fun HealthServicesDestination(navController: NavHostController, userPreference: UserPreference) {
    HealthServicesScreen(navController, userPreference)
}

/**
 * Only passes its three shared objects to FaqInfoScreen.
 */
@Composable
fun FaqDestination(
    navController: NavHostController,
    sharedUserManager: SharedUserManager,
    analyticsManager: AnalyticsManager
) {
    // Nothing is read from the route for the FAQ.
    FaqInfoScreen(navController = navController, sharedUserManager = sharedUserManager, analyticsManager = analyticsManager)
}

/**
 * Service order details take the site configuration with the user, analytics and preference
 * objects. Nothing is read from the route.
 */
@Composable
fun TrackOrderServiceDestination(
    siteConfigViewModel: SiteConfigViewModel,
    navController: NavHostController,
    sharedUserManager: SharedUserManager,
    analyticsManager: AnalyticsManager,
    userPreference: UserPreference
) {
    // Every parameter is handed on by name, with no transformation.
    OrderDetailsServiceScreen(
        siteConfigViewModel = siteConfigViewModel,
        navController = navController,
        sharedUserManager = sharedUserManager,
        analyticsManager = analyticsManager,
        userPreference = userPreference
    )
}

/**
 * Opens the Cura consultation screen. A deep link's Page_Value becomes its key, and "" means no
 * consultation is chosen.
 */
@Composable
fun CuraVisibilityKeyDestination(navController: NavHostController, userPreference: UserPreference, context: Context) {
    // orEmpty keeps curaKey non-null even when the Bundle itself is missing. The argument spec
    // already defaults it to "".
    CuraVisibilityScreen(
        navController = navController,
        userPreference = userPreference,
        curaKey = healthArguments()?.getString("Page_Value").orEmpty(),
        _consultationKey = { openConsultation(it, context) }
    )
}

/**
 * The booking screen uses the ClinicsViewModel from HomeNav. Visits list and add appointment
 * receive a ClinicsViewModel argument too, so the state is shared only if HomeNav passes the same
 * instance to each.
 */
@Composable
fun BookingClinicsDestination(
    navController: NavHostController,
    userPreference: UserPreference,
    clinicsViewModel: ClinicsViewModel,
    analyticsManager: AnalyticsManager
) {
    // No route values are read; booking relies entirely on the passed view model.
    BookingClincsScreen(
        navController = navController,
        userPreference = userPreference,
        viewModel = clinicsViewModel,
        analyticsManager = analyticsManager
    )
}

/** The full list has its own tabs: the chosen tab only matters where the list is embedded. */
@Composable
fun VisitsListDestination(
    navController: NavHostController,
    userPreference: UserPreference,
    clinicsViewModel: ClinicsViewModel,
    analyticsManager: AnalyticsManager
) {
    // The Bundle is read once so all three values come from the same back stack entry.
    val arguments = healthArguments()
    // Example: VISITS_LIST_SCREEN with no query gives visitPosition 0, showTwoItemsOnly false and
    // pageTitle "" from the argument defaults.
    VisitListScreen(
        navController = navController,
        visitPosition = arguments?.getInt("visitposition") ?: 0,
        userPreference = userPreference,
        viewModel = clinicsViewModel,
        showTwoItemsOnly = arguments?.getBoolean("showTwoItemsOnly") ?: false,
        pageTitle = arguments?.getString("pageTitle"),
        analyticsManager = analyticsManager,
        tabPos = {}
    )
}

/**
 * Opens one visit. Both path segments are required by the route, so the fallbacks only apply
 * without a Bundle.
 */
@Composable
fun VisitDetailsDestination(
    navController: NavHostController,
    userPreference: UserPreference,
    analyticsManager: AnalyticsManager
) {
    // The Bundle is read once for both the id and the time.
    val arguments = healthArguments()
    // visitId falls back to 0 and visitTime to "". getInt also returns 0 for a missing key, so 0
    // is indistinguishable from a missing id.
    VisitDetailsScreen(
        navController = navController,
        visitId = arguments?.getInt("visitId") ?: 0,
        visitTime = arguments?.getString("visitTime").orEmpty(),
        userPreference = userPreference,
        analyticsManager = analyticsManager
    )
}

/**
 * isFromUpdate tells AddAppointmentScreen whether it was opened to change an existing appointment
 * or to make a new one.
 */
@Composable
fun AddAppointmentDestination(
    navController: NavHostController,
    userPreference: UserPreference,
    clinicsViewModel: ClinicsViewModel
) {
    // The route's Boolean segment is required, and false is used only when there is no Bundle.
    AddAppointmentScreen(
        navController = navController,
        userPreference = userPreference,
        viewModel = clinicsViewModel,
        isFromUpdate = healthArguments()?.getBoolean("isFromUpdate") ?: false
    )
}

/**
 * No route values are read here.
 */
@Composable
fun ClinicsConfirmSuccessDestination(navController: NavHostController) {
    ConfirmSuccessScreen(navController)
}

/**
 * No route values are read; GetUserLocation receives only the navController.
 */
@Composable
fun GetUserLocationDestination(navController: NavHostController) {
    GetUserLocation(navController)
}

/**
 * Lists pharmacies near a point. The latitude and longitude arrive as path text.
 */
@Composable
fun AvailablePharmaciesDestination(navController: NavHostController, clinicsViewModel: ClinicsViewModel) {
    // The Bundle is read once for both coordinates.
    val arguments = healthArguments()
    // Either coordinate can reach the screen as null if the Bundle is missing. It is not parsed or
    // checked here.
    AvailablePharmaciesScreen(
        navController = navController,
        latitude = arguments?.getString("latitude"),
        longitude = arguments?.getString("longitude"),
        viewModel = clinicsViewModel
    )
}

/** Back on the store locator leaves it. */
@Composable
fun MainStoreLocatorPageDestination(
    navController: NavHostController,
    analyticsManager: AnalyticsManager,
    userPreference: UserPreference,
    storeLocatorViewModel: StoreLocatorViewModel
) {
    // A deep link's pharmacy code comes from Page_Value, and "" means no pharmacy was named.
    MainStoreLocatorScreen(
        navController = navController,
        deepLinkPharmacyCode = healthArguments()?.getString("Page_Value").orEmpty(),
        analyticsManager = analyticsManager,
        userPreference = userPreference,
        storeLocatorViewModel = storeLocatorViewModel,
        onRequestNavigation = { navController.popBackStack() }
    )
}

/**
 * The plain store locator route. It passes no deepLinkPharmacyCode, leaving that parameter at
 * MainStoreLocatorScreen's default.
 */
@Composable
fun MainStoreLocatorDestination(
    navController: NavHostController,
    analyticsManager: AnalyticsManager,
    userPreference: UserPreference,
    storeLocatorViewModel: StoreLocatorViewModel
) {
    // As in the page variant, a navigation request pops this entry off the back stack.
    MainStoreLocatorScreen(
        navController = navController,
        analyticsManager = analyticsManager,
        userPreference = userPreference,
        storeLocatorViewModel = storeLocatorViewModel,
        onRequestNavigation = { navController.popBackStack() }
    )
}

/**
 * No route values are read; only the navController is passed.
 */
@Composable
fun PharmaciesListStoreLocatorDestination(navController: NavHostController) {
    PharmaciesListStoreLocatorScreen(navController)
}

/**
 * The find-location screen gets the StoreLocatorViewModel that HomeNav passes in.
 */
@Composable
fun StoreLocatorFindLocationDestination(navController: NavHostController, storeLocatorViewModel: StoreLocatorViewModel) {
    StoreLocatorFindLocation(navController, storeLocatorViewModel)
}

/**
 * Cash prescription entry. The type defaults to the cash code and reorder to false, so a bare
 * route opens a new cash request.
 */
@Composable
fun CashPrescriptionDestination(
    navController: NavHostController,
    sharedUserManager: SharedUserManager,
    userPreference: UserPreference,
    clickAndCollectViewModel: ClickAndCollectViewModel,
    addressViewModel: AddressViewModel,
    analyticsManager: AnalyticsManager
) {
    // The Bundle is read once for type and reorder.
    val arguments = healthArguments()
    // The type fallback repeats cashPrescriptionTypeArgument's default, so a missing Bundle and a
    // missing query give the same PrescriptionType.CASH.code.
    CashPrescriptionScreen(
        navController = navController,
        userPreference = userPreference,
        sharedUserManager = sharedUserManager,
        addressViewModel = addressViewModel,
        clickAndCollectViewModel = clickAndCollectViewModel,
        type = arguments?.getString("type") ?: PrescriptionType.CASH.code,
        reorder = arguments?.getBoolean("reorder") ?: false,
        analyticsManager = analyticsManager
    )
}

/**
 * Passes the click-and-collect view model on for choosing how a prescription is fulfilled.
 */
@Composable
fun PrescriptionMethodDestination(
    navController: NavHostController,
    userPreference: UserPreference,
    clickAndCollectViewModel: ClickAndCollectViewModel
) {
    // No route values are read.
    PrescriptionMethodScreen(
        navController = navController,
        userPreference = userPreference,
        clickAndCollectViewModel = clickAndCollectViewModel
    )
}

/**
 * No route values are read; only navigation and preferences are passed.
 */
@Composable
fun PrescriptionAllTypeDestination(navController: NavHostController, userPreference: UserPreference) {
    PrescriptionAllTypeScreen(navController = navController, userPreference = userPreference)
}

/**
 * Shows one prescription request, identified by the optional id and type query values.
 */
@Composable
fun PrescriptionListDetailsDestination(navController: NavHostController, userPreference: UserPreference) {
    // The Bundle is read once for both keys.
    val arguments = healthArguments()
    // The two values are passed as they come, so either can be null, with no fallback.
    PrescriptionListDetailsScreen(
        navController = navController,
        requestId = arguments?.getString("id"),
        requestType = arguments?.getString("type"),
        userPreference = userPreference
    )
}

/**
 * No route values are read; both objects are passed positionally.
 */
@Composable
fun ProfileEasyOrderDestination(navController: NavHostController, userPreference: UserPreference) {
    PreviousRequestsScreen(navController, userPreference)
}

/**
 * EASY_ORDER_SCREEN/{reorder}: reorder comes from the Boolean path segment, e.g. "…/true" gives
 * reorder = true.
 */
@Composable
fun EasyOrderReorderDestination(
    navController: NavHostController,
    userPreference: UserPreference,
    sharedUserManager: SharedUserManager,
    addressViewModel: AddressViewModel,
    clickAndCollectViewModel: ClickAndCollectViewModel,
    analyticsManager: AnalyticsManager
) {
    // getBoolean returns false for a missing key, and ?: false covers a missing Bundle.
    EasyOrderScreen(
        navController = navController,
        userPreference = userPreference,
        sharedUserManager = sharedUserManager,
        addressViewModel = addressViewModel,
        clickAndCollectViewModel = clickAndCollectViewModel,
        reorder = healthArguments()?.getBoolean("reorder") ?: false,
        analyticsManager = analyticsManager,
        goHome = goHomeAction(navController)
    )
}

/**
 * The easy order route without a segment. It always opens as a new order, with reorder fixed to
 * false.
 */
@Composable
fun EasyOrderDestination(
    navController: NavHostController,
    userPreference: UserPreference,
    sharedUserManager: SharedUserManager,
    addressViewModel: AddressViewModel,
    clickAndCollectViewModel: ClickAndCollectViewModel,
    analyticsManager: AnalyticsManager
) {
    // Same screen and callbacks as the reorder variant. Only reorder differs.
    EasyOrderScreen(
        navController = navController,
        userPreference = userPreference,
        sharedUserManager = sharedUserManager,
        addressViewModel = addressViewModel,
        clickAndCollectViewModel = clickAndCollectViewModel,
        reorder = false,
        analyticsManager = analyticsManager,
        goHome = goHomeAction(navController)
    )
}

/**
 * Shares the ClickAndCollectViewModel with the prescription screens that receive one from HomeNav.
 */
@Composable
fun UseMyLocationCollectDestination(navController: NavHostController, clickAndCollectViewModel: ClickAndCollectViewModel) {
    UseMyLocationCollectScreen(navController = navController, viewModel = clickAndCollectViewModel)
}

/**
 * Parameters are taken view model first, but they are passed by name, so order does not matter.
 */
@Composable
fun AllStoreCollectDestination(clickAndCollectViewModel: ClickAndCollectViewModel, navController: NavHostController) {
    AllStoresCollectScreen(viewModel = clickAndCollectViewModel, navController = navController)
}

/**
 * MAIN_INSURANCE_SCREEN/{reorder}: the type is fixed to PrescriptionType.INSURANCE.code and
 * reorder is read from the path.
 */
@Composable
fun MainInsuranceReorderDestination(
    navController: NavHostController,
    userPreference: UserPreference,
    sharedUserManager: SharedUserManager,
    addressViewModel: AddressViewModel,
    clickAndCollectViewModel: ClickAndCollectViewModel,
    analyticsManager: AnalyticsManager
) {
    // Only the reorder value comes from the route here.
    MainInsuranceScreen(
        navController = navController,
        userPreference = userPreference,
        sharedUserManager = sharedUserManager,
        addressViewModel = addressViewModel,
        clickAndCollectViewModel = clickAndCollectViewModel,
        type = PrescriptionType.INSURANCE.code,
        reorder = healthArguments()?.getBoolean("reorder") ?: false,
        analyticsManager = analyticsManager,
        goHome = goHomeAction(navController)
    )
}

/**
 * MAIN_INSURANCE_SCREEN/{type}: reached when the segment is not a Boolean, as with a deep link.
 * The type comes from the path and reorder is false.
 */
@Composable
fun MainInsuranceTypeDestination(
    navController: NavHostController,
    userPreference: UserPreference,
    sharedUserManager: SharedUserManager,
    addressViewModel: AddressViewModel,
    clickAndCollectViewModel: ClickAndCollectViewModel,
    analyticsManager: AnalyticsManager
) {
    // orEmpty turns a missing Bundle into "" for the type.
    MainInsuranceScreen(
        navController = navController,
        userPreference = userPreference,
        sharedUserManager = sharedUserManager,
        addressViewModel = addressViewModel,
        clickAndCollectViewModel = clickAndCollectViewModel,
        type = healthArguments()?.getString("type").orEmpty(),
        reorder = false,
        analyticsManager = analyticsManager,
        goHome = goHomeAction(navController)
    )
}

/**
 * HEALTH_SCREEN/{reorder}: the type is fixed to PrescriptionType.HEALTH.code and the Boolean
 * segment sets reorder.
 */
@Composable
fun HealthReorderDestination(
    navController: NavHostController,
    userPreference: UserPreference,
    sharedUserManager: SharedUserManager,
    addressViewModel: AddressViewModel,
    clickAndCollectViewModel: ClickAndCollectViewModel,
    analyticsManager: AnalyticsManager
) {
    // reorder falls back to false only when the Bundle is missing.
    HealthScreen(
        navController = navController,
        userPreference = userPreference,
        sharedUserManager = sharedUserManager,
        addressViewModel = addressViewModel,
        clickAndCollectViewModel = clickAndCollectViewModel,
        type = PrescriptionType.HEALTH.code,
        reorder = healthArguments()?.getBoolean("reorder") ?: false,
        analyticsManager = analyticsManager,
        goHome = goHomeAction(navController)
    )
}

/**
 * HEALTH_SCREEN/{type}: the segment's text becomes the type, and reorder is fixed to false.
 */
@Composable
fun HealthTypeDestination(
    navController: NavHostController,
    userPreference: UserPreference,
    sharedUserManager: SharedUserManager,
    addressViewModel: AddressViewModel,
    clickAndCollectViewModel: ClickAndCollectViewModel,
    analyticsManager: AnalyticsManager
) {
    // The type is passed exactly as it appears in the route, with "" when there is no Bundle.
    HealthScreen(
        navController = navController,
        userPreference = userPreference,
        sharedUserManager = sharedUserManager,
        addressViewModel = addressViewModel,
        clickAndCollectViewModel = clickAndCollectViewModel,
        type = healthArguments()?.getString("type").orEmpty(),
        reorder = false,
        analyticsManager = analyticsManager,
        goHome = goHomeAction(navController)
    )
}

/**
 * Wasfaty_PRESCRIPTION_SCREEN?reorder: the type is fixed to PrescriptionType.WASFATY.code, and
 * reorder reads false when left out.
 */
@Composable
fun WasfatyReorderDestination(
    navController: NavHostController,
    userPreference: UserPreference,
    addressViewModel: AddressViewModel,
    sharedUserManager: SharedUserManager,
    clickAndCollectViewModel: ClickAndCollectViewModel,
    analyticsManager: AnalyticsManager
) {
    // The reorder value comes from the optional query parameter rather than a path segment.
    WasfatyScreen(
        navController = navController,
        userPreference = userPreference,
        addressViewModel = addressViewModel,
        sharedUserManager = sharedUserManager,
        clickAndCollectViewModel = clickAndCollectViewModel,
        type = PrescriptionType.WASFATY.code,
        reorder = healthArguments()?.getBoolean("reorder") ?: false,
        analyticsManager = analyticsManager,
        goHome = goHomeAction(navController)
    )
}

/**
 * Wasfaty_PRESCRIPTION_SCREEN/{type}: the type comes from the path and reorder is fixed to false.
 */
@Composable
fun WasfatyTypeDestination(
    navController: NavHostController,
    userPreference: UserPreference,
    addressViewModel: AddressViewModel,
    sharedUserManager: SharedUserManager,
    clickAndCollectViewModel: ClickAndCollectViewModel,
    analyticsManager: AnalyticsManager
) {
    // orEmpty gives "" for the type only when there is no Bundle, since the segment is required.
    WasfatyScreen(
        navController = navController,
        userPreference = userPreference,
        addressViewModel = addressViewModel,
        sharedUserManager = sharedUserManager,
        clickAndCollectViewModel = clickAndCollectViewModel,
        type = healthArguments()?.getString("type").orEmpty(),
        reorder = false,
        analyticsManager = analyticsManager,
        goHome = goHomeAction(navController)
    )
}

/**
 * Cycle details get the cart and wishlist view models from HomeNav. The logout callback uses that
 * same cart, not the activity-scoped one.
 */
@Composable
fun MenstrualCycleDestination(
    mensturalCycleViewModel: MenstrualCycleViewModel,
    userPreference: UserPreference,
    navController: NavHostController,
    sharedCartViewModel: SharedCartViewModel,
    deleteWishListViewModel: DeleteWishListViewModel,
    analyticsManager: AnalyticsManager,
    sharedUserManager: SharedUserManager,
    context: Context
) {
    // The logout lambda hands the injected cart, navController, context and preferences to
    // _logoutCallBack.
    MensturalCycleDetailsScreen(
        menstrualCycleViewModel = mensturalCycleViewModel,
        userPreference = userPreference,
        navController = navController,
        sharedCartViewModel = sharedCartViewModel,
        deleteWishListViewModel = deleteWishListViewModel,
        analyticsManager = analyticsManager,
        logout = { _logoutCallBack(sharedUserManager, navController, context, sharedCartViewModel, userPreference) }
    )
}

/** Opened from the cycle details: a saved cycle goes back to them. */
@Composable
fun MenstrualStartTrackDestination(mensturalCycleViewModel: MenstrualCycleViewModel, navController: NavHostController) {
    // popBackStack returns to the previous entry, the cycle details when opened from there. It
    // returns false without navigating if nothing is left to pop.
    MenstrualStartTrackingScreen(
        viewModel = mensturalCycleViewModel,
        navController = navController,
        onNavigateRequest = { navController.popBackStack() }
    )
}
