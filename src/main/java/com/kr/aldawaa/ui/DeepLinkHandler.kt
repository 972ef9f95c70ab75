/*
 * Turns deep-link requests held by a view model into navigation, external intents, dialogs and
 * cart updates, all from inside composition. DeepLinkHandler collects a page name and value, an
 * internal intent, and a sales-finder SKU and quantity from DeepLinkViewModel, plus cart and
 * gender preferences from UserPreference. When a page name or value is present, it branches on the
 * name and often on the value too. Many pages require the user type to be USER and raise a login
 * dialog otherwise. After each branch it passes nulls back to the view model, and a pending SKU
 * and quantity are added to the cart that matches the user type.
 */
package com.kr.aldawaa.ui

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.URLUtil
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.kr.aldawaa.ui.nested.BottomBarScreen
import com.kr.components.buyGiftCard.BuyGiftCard
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.LoginDialog
import com.kr.components.util.openAppInPlayStore
import com.kr.core.Constants
import com.kr.core.CuraVisibilityKeys
import com.kr.core.PrescriptionType
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * userType is read on each composition and compared with PreferencesDataStore.Types names, so any
 * value other than USER counts as not signed in for the gated pages. goLogin runs when the login
 * dialog is confirmed, and logOut is handed to the gift-card screen.
 */
@Composable
fun DeepLinkHandler(
    navController: NavController,
    deepLinkViewModel: DeepLinkViewModel,
    sharedCartViewModel: SharedCartViewModel,
    userType: MutableState<String>,
    userPreference: UserPreference,
    goLogin:()->Unit,logOut:()->Unit
) {

    val context = LocalContext.current
    // Page name and page value come from separate flows, and either one being non-null is enough
    // to enter the routing block below. A name with a null value still navigates, and the text
    // "null" is placed into routes that use the value.
    val pageName = deepLinkViewModel.deepLinkPageNameState.collectAsState()
    val pageValue = deepLinkViewModel.deepLinkPageValueState.collectAsState()
    // Only the "changemobile" branch reads this intent, taking its OTP parameters from string
    // extras.
    val intent = deepLinkViewModel.internalDeepLinkIntentState.collectAsState()
    // SKU and quantity drive the separate sales-finder block near the end and are handled only
    // when both are non-null.
    val productSKU = deepLinkViewModel.salesFinderProductSku.collectAsState()
    val productQTY = deepLinkViewModel.salesFinderProductQty.collectAsState()

    // Before the preference flows emit, these three read as the empty string, so a cart call or
    // gender check made in the first composition sees "".
    val cartGuid = userPreference.cartGuid().collectAsState(initial = "")
    val cartCode = userPreference.cartCode().collectAsState(initial = "")
    val genderCode = userPreference.genderCode().collectAsState(initial = "")

    // Pages that need a signed-in user show the login dialog instead of navigating
    val showLoginDialog = remember { mutableStateOf(false) }





    // This block runs during composition, so it runs again on every recomposition while either
    // value stays non-null.
    if (pageName.value != null || pageValue.value != null) {

        val pageNameEnum = pageName.value
        val pageValueStr = pageValue.value

        // Page names are matched as exact, case-sensitive strings. A name not listed here falls
        // through with no action and is still reset below.
        when(pageNameEnum){
            "homePage"-> {
                navController.navigate(Screens.HOME_SCREEN.name)
            }

            "categorySubPage" -> {
                // Example: a value of 12 gives BottomBarScreen.Shop.path followed by
                // "?Page_Value=12".
                navController.navigate(BottomBarScreen.Shop.path + "?Page_Value=${pageValueStr}")
            }

            "categoryLandPage" -> {
                navController.navigate(Screens.GET_PAGE_SCREEN.name + "?Page_Value=${pageValueStr}")
            }

            "personalInfo" -> {
                // The same guard repeats across the gated pages. Only a userType equal to the USER
                // type name navigates; any other type sets the flag that shows LoginDialog at the
                // bottom of this function.
                if(userType.value==PreferencesDataStore.Types.USER.name) {
                    navController.navigate(Screens.PROFILE_SCREEN.name)
                }else{
                    showLoginDialog.value = true
                }
            }
            "orders" -> {
                if(userType.value==PreferencesDataStore.Types.USER.name) {
                    navController.navigate(Screens.MYORDER_SCREEN.name)
                }else{
                    showLoginDialog.value = true
                }
            }



            "offers" -> {
                navController.navigate(BottomBarScreen.Offers.path)
            }

            "myWallet" ->{
                if(userType.value==PreferencesDataStore.Types.USER.name)
                {
                    navController.navigate(Screens.WALLET_SCREEN.name)
                }else{
                    showLoginDialog.value = true
                }
            }

            "buy_gift_card" -> {
                // The gift-card composable is emitted in place rather than navigated to, so it is
                // part of the composition only while the page name is "buy_gift_card". Its
                // callback calls logOut.
                BuyGiftCard(userPreference = userPreference) {
                    logOut()
                }
            }

            "chat" ->{
                // The route carries the literal text "false" after the question mark.
                navController.navigate(Screens.WEBVIEW_SCREEN.name + "?${false}")
            }

            "webView" -> {

                // Known values map to fixed site paths built with Constants.CURRENT_LANG; any
                // other value is treated as a host and path.
                when(pageValueStr){
                    "kanafDonation"->{
                        val kanafUrls = "https://www.pharmacy.example/" + Constants.CURRENT_LANG + "/services/kanaf-donation"
                        navController.navigate(Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=${kanafUrls}")
                    }

                    "terms_Conditions"->{
                        val tNcUrl = "https://www.pharmacy.example/" + Constants.CURRENT_LANG + "/terms-conditions-mobile"
                        navController.navigate(Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=${tNcUrl}")
                    }
                    "dawaok"->{
                        val tNcUrl = "https://www.pharmacy.example/" + Constants.CURRENT_LANG + "/services/dawaok"
                        navController.navigate(Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=${tNcUrl}")
                    }
                    "qitaf"->{
                        navController.navigate(Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=")
                    }
                    "momClub"->{
                        val momClub = "https://www.pharmacy.example/" + Constants.CURRENT_LANG + "/services/moms-club"
                        navController.navigate(Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=${momClub}")
                    }
                    "arbahiLoyality"->{

                        // A guest here is sent to an external page with ACTION_VIEW instead of
                        // getting the login dialog used by the other gated pages.
                        if(userType.value==PreferencesDataStore.Types.USER.name)
                        {
                            navController.navigate(Screens.ARBAHI_USER_SCREEN.name)
                        }else{
                            Log.v("userTypeuserTypeuserType ARBAHIGESTPORTALURL ",userType.value)
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://rewards.example/")))
                        }
                    }
                    "Vendors"->{
                        navController.navigate(Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=")}

                    else -> {
                        navController.navigate(Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=${"https://"+ pageValueStr}")
                    }

                }
            }



            "ContentPageView" -> {
                navController.navigate(Screens.Content_SCREEN.name + "?pageId=${pageValueStr}")
            }

            "home" ->{
                // Under "home" only this one value acts; any other value does nothing.
                if(pageValueStr=="chatWithAPharmacist"){
                    navController.navigate(Screens.WEBVIEW_SCREEN.name + "?${false}")
                }
            }

            "prescriptionFilling" -> {
                Log.v("userTypeuserTypeuserType",userType.value)
                // The login check comes before the value is matched, so a guest gets the dialog
                // even for a value that matches no prescription type.
                if(userType.value==PreferencesDataStore.Types.USER.name)
                {
                    // Values are compared with the codes of PrescriptionType, and a value matching
                    // none leaves the user where they are.
                    when(pageValueStr){

                        PrescriptionType.CASH.code ->{
                            Log.v("userTypeuserTypeuserType is in cash ",userType.value)
                            // Only the cash route trims the value; the other prescription routes
                            // pass it unchanged as a path segment.
                            navController.navigate(Screens.Cash_PRESCRIPTION_SCREEN.name + "?type=${pageValueStr!!.trim()}")
                        }

                        PrescriptionType.HEALTH.code ->{
                            navController.navigate(Screens.HEALTH_SCREEN.name + "/${pageValueStr}")
                        }

                        PrescriptionType.WASFATY.code ->{
                            navController.navigate(Screens.Wasfaty_PRESCRIPTION_SCREEN.name + "/${pageValueStr}")
                        }

                        PrescriptionType.INSURANCE.code ->{
                            navController.navigate(Screens.MAIN_INSURANCE_SCREEN.name + "/${pageValueStr}")
                        }

                        PrescriptionType.ALL_PRESCRIPTION.code ->{
                            navController.navigate(Screens.PRESCRIPTION_METHOD_SCREEN.name)
                        }

                    }

                }else{
                    showLoginDialog.value = true
                }
            }

            "healthServices" -> {
                when(pageValueStr){
                    "consultAPharmacist" ->{
                        // This value is not gated on user type and opens the visibility screen
                        // with an empty Page_Value, as "instantconsultation" under "booking" also
                        // does.
                        navController.navigate(Screens.CURA_VISIBILITY_KEY_SCREEN.name + "?Page_Value=${""}")
                    }

                    "myMenstrual" ->{
                        if(userType.value == PreferencesDataStore.Types.USER.name){
                            // The gender preference must equal "FEMALE" exactly. An empty value,
                            // as before the preference emits, takes the warning path.
                            if(genderCode.value == "FEMALE") {
                                navController.navigate(Screens.MENSTURAL_CYCLE_SCREEN.name)
                            }else{
                                // The snackbar is launched in a new scope on the main dispatcher
                                // because this code runs in composition, not inside a coroutine.
                                CoroutineScope(Dispatchers.Main).launch{
                                    SnackbarManager.showSnackbar(context.getString(com.kr.components.R.string.femaily_only_msg),
                                        duration = SnackbarDuration.Short, snackBarStatus = SnackBarStatus.WARNING.type)
                                }
                            }
                        }
                        else
                            showLoginDialog.value = true

                    }



                }
            }

            "menstrualCycle" -> {
                if(userType.value == PreferencesDataStore.Types.USER.name){
                    if(genderCode.value == "FEMALE") {
                        navController.navigate(Screens.MENSTURAL_CYCLE_SCREEN.name)
                    }else{
                        CoroutineScope(Dispatchers.Main).launch{
                            SnackbarManager.showSnackbar(context.getString(com.kr.components.R.string.femaily_only_msg),
                                duration = SnackbarDuration.Short, snackBarStatus = SnackBarStatus.WARNING.type)
                        }
                    }
                }
                else
                    showLoginDialog.value = true
            }


            "booking" -> {
                if(userType.value==PreferencesDataStore.Types.USER.name)
                {
                    // Two values lead to the same clinics screen, and unmatched values do nothing
                    // even for a signed-in user.
                    when(pageValueStr){
                        "al-dawaaClinics" ->{
                            navController.navigate(Screens.BOOKING_CLINICS_SCREEN.name)
                        }
                        "myAppointment" ->{
                            navController.navigate(Screens.BOOKING_CLINICS_SCREEN.name)
                        }
                        "instantconsultation" -> {
                            navController.navigate(Screens.CURA_VISIBILITY_KEY_SCREEN.name + "?Page_Value=${""}")
                        }
                    }
                }else{
                    showLoginDialog.value = true
                }
            }

            "cura" -> {
                if(userType.value==PreferencesDataStore.Types.USER.name)
                {
                    when(pageValueStr){
                        // The deep-link value of each CuraVisibilityKeys entry is translated to
                        // that entry's key before being passed as Page_Value, so the link text and
                        // the screen argument can differ.
                        CuraVisibilityKeys.YOUR_DOCTOR_CLOSER.deepLinkValue ->{
                            navController.navigate(Screens.CURA_VISIBILITY_KEY_SCREEN.name + "?Page_Value=${CuraVisibilityKeys.YOUR_DOCTOR_CLOSER.key}")
                        }
                        CuraVisibilityKeys.SPECIALIZED_CONSULTATION.deepLinkValue ->{
                            navController.navigate(Screens.CURA_VISIBILITY_KEY_SCREEN.name + "?Page_Value=${CuraVisibilityKeys.SPECIALIZED_CONSULTATION.key}")
                        }
                        CuraVisibilityKeys.MY_CONSULTATION.deepLinkValue ->{
                            navController.navigate(Screens.CURA_VISIBILITY_KEY_SCREEN.name + "?Page_Value=${CuraVisibilityKeys.MY_CONSULTATION.key}")
                        }

                    }
                }else{
                    showLoginDialog.value = true
                }

            }


            "categoryProductList" -> {
                navController.navigate(Screens.PRODUCT_LIST_SCREEN.name + "?categoryId=${pageValueStr}")
            }

            "productDetailsPage" -> {
                navController.navigate(Screens.PRODUCT_DETAILS_SCREEN.name + "?productNumber=${pageValueStr}")
            }

            "shipmentDetails" -> {
                if(userType.value==PreferencesDataStore.Types.USER.name)
                {
                    navController.navigate("${Screens.SHIPMENT_DETAILS_SCREEN}?code=${pageValueStr}"+"?index=${0}")
                }
                else
                {
                    showLoginDialog.value = true
                }


            }

            "open_browser" ->{
                val url = "https://$pageValueStr"
                if (URLUtil.isValidUrl(url)) {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // FLAG_ACTIVITY_NEW_TASK lets the browser start from the composition's context
                    // even when that context is not an activity.
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(browserIntent)
                }
            }

            "easyOrder" -> {

                if(userType.value==PreferencesDataStore.Types.USER.name) {
                    navController.navigate(Screens.EASY_ORDER_SCREEN.name + "/${false}")
                }else{
                    showLoginDialog.value = true
                }
            }

            "changemobile" -> {

                // All seven values are optional extras; a missing extra or a null intent becomes
                // the text "null" in the route below.
                val newMobile = intent.value?.getStringExtra("newMobile")
                val screenTitle = intent.value?.getStringExtra("screenTitle")
                val fromFlag = intent.value?.getStringExtra("fromFlag")
                val uid = intent.value?.getStringExtra("uid")
                val password = intent.value?.getStringExtra("password")
                val isdCode = intent.value?.getStringExtra("isdCode")
                val isoCode = intent.value?.getStringExtra("isoCode")

                Log.v("inernalDeepLink"," values are ->"+newMobile+screenTitle+fromFlag+uid+", "+isdCode+" "+isoCode)

                // Only password and uid (sent as email) go through Uri.encode, so characters such
                // as & or = in them cannot split the query. The other fields are inserted as they
                // are.
                navController.navigate(Screens.OTP_SCREEN.name + "?phone=${newMobile}&title=${screenTitle}&fromFlag=${fromFlag}&isdCode=${isdCode}&isoCode=${isoCode}&password=${Uri.encode(password)}&email=${Uri.encode(uid)}")
            }

            "storeLocator" -> {

                // For four known store filters, the value is forwarded unchanged as Page_Value;
                // anything else does nothing.
                when(pageValueStr){
                    "corona_vac" -> {
                        navController.navigate(Screens.MAIN_STORE_LOCATOR_SCREEN.name + "?Page_Value=${"corona_vac"}")
                    }
                    "Vacc_shingles" -> {
                        navController.navigate(Screens.MAIN_STORE_LOCATOR_SCREEN.name + "?Page_Value=${"Vacc_shingles"}")
                    }

                    "Beauty_Clinic_pharmacies" -> {
                        navController.navigate(Screens.MAIN_STORE_LOCATOR_SCREEN.name + "?Page_Value=${"Beauty_Clinic_pharmacies"}")
                    }

                    "Stores_24hours" -> {
                        navController.navigate(Screens.MAIN_STORE_LOCATOR_SCREEN.name + "?Page_Value=${"Stores_24hours"}")
                    }
                }
            }

            "mobileRating" -> {
                // Opens the store listing through openAppInPlayStore with the composition's
                // context, and no route is pushed.
                openAppInPlayStore(context)
            }


        }

        // This call with two nulls follows every branch, including unmatched names. Without it,
        // the block above would repeat its navigation on each recomposition while the collected
        // values stay set.
        deepLinkViewModel.handleDeepLink(null, null)


    }


    // Example: SKU "A1" with quantity 2 for a USER adds 2 of A1 to the cart identified by cartCode
    // under "current", then reloads cart details and copies totalCartQty into the cart count.
    if(productSKU.value != null && productQTY.value != null){
        Log.v("salesFinder->DeeplinkHandler",productSKU.value +","+productQTY.value)
        val sku = productSKU.value
        // A USER uses the cartCode preference with "current", and a CLIENT uses cartGuid with
        // "anonymous". Any other type adds nothing, but the request is still cleared below.
        if(userType.value == PreferencesDataStore.Types.USER.name){
            // The cart details reload starts only from the add callback, so the count is read
            // after the add returns. The SKU captured above is the one passed to getCartDetails.
            sharedCartViewModel.addProduct(cartCode.value, "current",productSKU.value ?: "",productQTY.value?.toInt() ?: 0) { addProductResponse ->
                sharedCartViewModel.getCartDetails(sku, cartCode.value, "current", onLoaded = {

                    sharedCartViewModel.get_cartCount().value = sharedCartViewModel.totalCartQty.value

                })
            }
        }else if(userType.value == PreferencesDataStore.Types.CLIENT.name){
            sharedCartViewModel.addProduct(cartGuid.value, "anonymous", productSKU.value ?: "",productQTY.value?.toInt() ?: 0) { addProductResponse ->
                sharedCartViewModel.getCartDetails(sku, cartGuid.value, "anonymous", onLoaded = {
                    sharedCartViewModel.get_cartCount().value = sharedCartViewModel.totalCartQty.value

                })

            }
        }
        // Like the page reset above, this stops the add from repeating on every recomposition
        // while SKU and quantity remain set.
        deepLinkViewModel.handleSalesFinderDeepLink(null,null)
    }

    // The first lambda closes the dialog on dismiss; the trailing lambda closes it and then runs
    // goLogin.
    if (showLoginDialog.value) LoginDialog(dismiss = {
        showLoginDialog.value = false })
    { showLoginDialog.value = false
        goLogin()
    }

}
