/*
 * Turns a tapped link string into an in-app action: moving to a screen, opening a web page,
 * calling the care line, showing a snackbar or passing control to a callback from the caller.
 * clickHanding tests the link against ClickHandlingEnums prefixes in a fixed order, so the first
 * prefix that matches picks the branch. Regexes then pull out the path segments that choose the
 * screen and its route arguments. Login-gated targets compare userType with
 * PreferencesDataStore.Types.USER and call goLogin for anyone else. The Arabic link replaces the
 * default one only in the webview and browser branches, and isValidUrll reports whether a string
 * parses with both a scheme and a host.
 */
package com.kr.components.clickHandling

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.material3.SnackbarDuration
import androidx.navigation.NavController
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.util.callUs
import com.kr.components.util.openUrlInBrowser
import com.kr.core.ClickHandlingEnums
import com.kr.core.Constants
import com.kr.core.CuraVisibilityKeys
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * All callbacks are optional and are called with ?.invoke, so a null callback turns that action
 * into a no-op. For example, a guest tapping booking when goLogin is null gets no response at all.
 */
fun clickHanding(
    uriLink: String,
    arabicURL:String = "",
    navController: NavController,
    userType: String,
    genderCode: String = "",
    accessToken: String = "",
    context:Context,
    arbahiHandling: ((String) -> Unit)? = null,
    goLogin: (() -> Unit)? =null,
    goCura:((String)->Unit)?=null,
    logOut: (() -> Unit)? =null
) {
    // The language is read once per click, and the web addresses built below use
    // Constants.CURRENT_LANG as a path segment.
    val lang = Constants.CURRENT_LANG
    Log.v("updateSelectedItem ", "selected: $uriLink , userType $userType")

    // The Arabic link is used only when the language is exactly "ar" and arabicURL is non-empty.
    // Only the WEBVIEW and BROWSER checks read url; every other branch tests and parses uriLink.
    val url = if (lang=="ar" && arabicURL.isNotEmpty()) arabicURL else uriLink


    if(uriLink.startsWith(ClickHandlingEnums.CATEGORYCLICK.type)){
        // Regex pattern to match everything after "/c/" up to the next '/', '?' or '&'
        val pattern = Regex("/c/([^/?&]+)")
        val pattern2=Regex("query=([^&]*)")
        // The query pattern matches anywhere in the link and stops at the next '&'. For a link
        // containing "/c/vitamins?query=zinc&sort=1", query is "zinc" and output is "vitamins".
        var query=pattern2.find(uriLink)?.groupValues?.get(1)

        // Extract the value after "/c"
        val output = pattern.find(uriLink)?.groupValues?.get(1)
        Log.v("updateSelectedItem _CATEGORYCLICK", "selected: $uriLink , output $output, query $query")
        // An empty or missing query drops the query argument from the route, while a missing
        // category becomes an empty Page_Value rather than the text null.
        if (!query.isNullOrEmpty()) {
            Log.v("updateSelectedItem  in ", "selected: $uriLink , output $output, query $query")

            navController.navigate(Screens.GET_PAGE_SCREEN.name + "?Page_Value=${output ?: ""}&query=${query}")
        }else{
            Log.v("updateSelectedItem in else ", "selected: $uriLink , output $output, query $query")

            navController.navigate(Screens.GET_PAGE_SCREEN.name + "?Page_Value=${output ?: ""}")

        }
    }
    else if(uriLink.startsWith(ClickHandlingEnums.PRODUCTCLICK.type)){
        // Only digits directly after "/p/" are captured, so "/p/12345/name" gives "12345". With no
        // digits there, output is null, and the string template writes the text null into the
        // route.
        val DESIRED_URI="""/p/(\d+)"""
        val encodedPattern = Regex(DESIRED_URI)
        val encodedMatchResult = encodedPattern.find(uriLink)
        val output = encodedMatchResult?.groupValues?.get(1)
        navController.navigate(Screens.PRODUCT_DETAILS_SCREEN.name + "?productNumber=${output}")
        Log.v("updateSelectedItem _PRODUCTCLICK", "selected: $uriLink , output $output")

    }
    else if(uriLink.startsWith(ClickHandlingEnums.SERVICESCLICK.type)){
        // The second segment is optional. "/services/prescription/cash" gives "prescription" and
        // "cash", while "/services/faq" leaves the second group null.
        val DESIRED_URI2="""/services/([^/]+)(?:/([^/]+))?"""
        val encodedPattern2 = Regex(DESIRED_URI2)
        val firstExtractedValue = encodedPattern2.find(uriLink)?.groups?.get(1)?.value
        val secondExtractedValue = encodedPattern2.find(uriLink)?.groups?.get(2)?.value
        Log.v("secondExtractedValue",secondExtractedValue.toString())
        val matchResult: MatchResult? = encodedPattern2.find(uriLink)
        Log.v("regex.find",matchResult?.groupValues.toString())

        Log.v("updateSelectedItem","selected: $uriLink , first $firstExtractedValue , second $secondExtractedValue")
// A link with no segment after "/services/" falls through to the general services screen, as does
// any first segment not listed below.
if(firstExtractedValue!=null){
    when (firstExtractedValue) {
        "cura" -> {

            if(userType == PreferencesDataStore.Types.USER.name){
                Log.v("cura_navigation"," inside clickhandling $secondExtractedValue")
                // Only in this branch is the second segment trimmed before matching. A cura link
                // whose second segment matches none of the three values does nothing.
                when (secondExtractedValue?.trim()) {
                    "online_medical_consultation"->{
                        navController.navigate(Screens.CURA_VISIBILITY_KEY_SCREEN.name + "?Page_Value=")

                    }
                    "Instant_medical_consultation"->{
                       goCura?.invoke(CuraVisibilityKeys.YOUR_DOCTOR_CLOSER.type)

                    }
                    "special_consultation"->{
                        goCura?.invoke(CuraVisibilityKeys.SPECIALIZED_CONSULTATION.type)

                    }
                }
            }else{
                goLogin?.invoke()
            }
        }
        "booking" -> {
            if(userType == PreferencesDataStore.Types.USER.name){
                navController.navigate(Screens.BOOKING_CLINICS_SCREEN.name)

            }else{
                goLogin?.invoke()
            }
        }
        "prescription" -> {
            Log.v("prescription_secondExtractedValue",secondExtractedValue.toString())


            if(userType == PreferencesDataStore.Types.USER.name){


                // Unlike cura, the second segment is compared untrimmed here. A missing or unknown
                // value, including null, leads to the prescription method screen.
                when (secondExtractedValue) {
                    "wasfaty"->{

                        val reorder = false

                        navController.navigate(
                            Screens.Wasfaty_PRESCRIPTION_SCREEN.name +
                                    "?reorder=${reorder}"
                        )

                    }
                    "insurance"->{

                        navController.navigate(Screens.MAIN_INSURANCE_SCREEN.name + "/false")

                    }
                    "cash"->{
                        val prescriptionType = "cash"
                        val reorder = false
                        navController.navigate(
                            Screens.Cash_PRESCRIPTION_SCREEN.name +
                                    "?type=${prescriptionType}&reorder=${reorder}"
                        )


                    }
                    "health"->{
                        navController.navigate(Screens.HEALTH_SCREEN.name + "/false")

                    }
                    else->{
                        navController.navigate(Screens.PRESCRIPTION_METHOD_SCREEN.name)
                    }
                }

            }else{
               goLogin?.invoke()
            }
        }
         "easy-order" -> {
             if (userType == PreferencesDataStore.Types.USER.name) {
                 // Concatenating the Boolean produces the route "EASY_ORDER_SCREEN/false".
                 navController.navigate(Screens.EASY_ORDER_SCREEN.name + "/" + false)
             } else {
                goLogin?.invoke()
             }
             }
         "arbahi" -> {

            // The user type is passed through unchanged, and the callback does its own login
            // handling.
            arbahiHandling?.invoke(userType)
        }
         "dawak" -> {
            // No login check applies here: any user type opens the fixed web page with the current
            // language in its path.
            navController.navigate(
                Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=" + "https://www.pharmacy.example/${Constants.CURRENT_LANG}/services/dawaok"
            )
        }
         "moms-club" -> {
            navController.navigate(
                Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=" + "https://www.pharmacy.example/${Constants.CURRENT_LANG}/services/moms-club"
            )
        }
         "track-your-orders" -> {
            navController.navigate(
                Screens.TRACK_ORDER_SERVICE_SCREEN.name
            )
        }
        "consult_a_pharmacist" -> {
            navController.navigate(
                Screens.WEBVIEW_SCREEN.name+"/true"
            )
        }

         "careline" -> {
            // callUs receives only the context and needs no navigation.
            callUs(context = context)
        }
         "faq" -> {
            navController.navigate(
                Screens.FAQ_SCREEN.name
            )
        }
         "delivery-details" -> {
            if (userType==PreferencesDataStore.Types.USER.name){
                navController.navigate(
                    Screens.DELIVERY_DETAILS_SCREEN.name
                )
            }else{
                goLogin?.invoke()
            }
        }
         "menstrual-cycle" -> {
             if (userType==PreferencesDataStore.Types.USER.name){
                 // Only the exact text "FEMALE" opens the screen. Any other value, including the
                 // default empty string, shows a warning instead.
                 if (genderCode == "FEMALE"){
                     navController.navigate(
                         Screens.MENSTURAL_CYCLE_SCREEN.name
                     )
                 }else{
                     // The snackbar is shown from a new coroutine on the main dispatcher, so this
                     // function returns before the message appears.
                     CoroutineScope(Dispatchers.Main).launch {
                         SnackbarManager.showSnackbar(
                             context.getString(com.kr.components.R.string.femaily_only_msg), null, SnackbarDuration.Short, SnackBarStatus.WARNING.type
                         )
                     }
                 }

                }else{
                 goLogin?.invoke()
            }

        }
        else -> {
            navController.navigate(
                Screens.SERVICES_SCREEN.name
            )
        }
    }}else{
        navController.navigate(
            Screens.SERVICES_SCREEN.name
        )
    }
    }else if(uriLink.startsWith(ClickHandlingEnums.SERVICEENTER.type)){
        // This pattern has no leading slash, so "services/" can match anywhere in the link. Only
        // "prescription" is handled, and any other first segment leads to no action.
        val DESIRED_URI2="""services/([^/]+)(?:/([^/]+))?"""
        val encodedPattern2 = Regex(DESIRED_URI2)
        val firstExtractedValue = encodedPattern2.find(uriLink)?.groups?.get(1)?.value
        val secondExtractedValue = encodedPattern2.find(uriLink)?.groups?.get(2)?.value
        when(firstExtractedValue){
            "prescription" -> {
                Log.v("prescription_secondExtractedValue",secondExtractedValue.toString())

                if(userType == PreferencesDataStore.Types.USER.name){
                    when (secondExtractedValue) {
                        "wasfaty"->{
                            val reorder = false
                            navController.navigate(
                                Screens.Wasfaty_PRESCRIPTION_SCREEN.name +
                                        "?reorder=${reorder}"
                            )
                        }
                        "insurance"->{
                            navController.navigate(Screens.MAIN_INSURANCE_SCREEN.name + "/false")
                        }
                        "cash"->{


                            val prescriptionType = "cash"
                            val reorder = false
                            navController.navigate(
                                Screens.Cash_PRESCRIPTION_SCREEN.name +
                                        "?type=${prescriptionType}&reorder=${reorder}"
                            )
                        }
                        "health"->{

                            navController.navigate(Screens.HEALTH_SCREEN.name + "/false")

                        }
                        else->{
                            navController.navigate(Screens.PRESCRIPTION_METHOD_SCREEN.name)
                        }
                    }
                }else{
                    goLogin?.invoke()
                }
            }
        }
    }else if(uriLink.startsWith(ClickHandlingEnums.STORELOCATOR.type)){
        // The pharmacy value from extractPharmacyValue is passed only when it is non-empty.
        // Otherwise the locator opens without a Page_Value.
        val encodedMatchResult2 = extractPharmacyValue(uriLink)
        if (!encodedMatchResult2.isNullOrEmpty()) {
            navController.navigate(Screens.MAIN_STORE_LOCATOR_SCREEN.name + "?Page_Value=${encodedMatchResult2}")
        } else {
            navController.navigate(Screens.MAIN_STORE_LOCATOR_SCREEN.name)
        }
    }else if(uriLink.startsWith(ClickHandlingEnums.PROFILE.type)){
        // The capture runs to the next '/', so "profile/menstrual-cycle" gives "menstrual-cycle".
        // Any other profile segment does nothing.
        val DESIRED_URI2="""profile/([^/]+)"""
        val encodedPattern2 = Regex(DESIRED_URI2)
        val firstExtractedValue = encodedPattern2.find(uriLink)?.groupValues?.get(1)
        if (firstExtractedValue == "menstrual-cycle") {
            if (userType==PreferencesDataStore.Types.USER.name){
                if (genderCode == "FEMALE"){
                    navController.navigate(
                        Screens.MENSTURAL_CYCLE_SCREEN.name
                    )
                }else{
                    CoroutineScope(Dispatchers.Main).launch {
                        SnackbarManager.showSnackbar(
                            context.getString(com.kr.components.R.string.femaily_only_msg), null, SnackbarDuration.Short, SnackBarStatus.WARNING.type
                        )
                    }
                }

            }else{
                goLogin?.invoke()
            }
        }
    }else if(uriLink.startsWith(ClickHandlingEnums.GIFTCARD.type)){
        val isUser = userType == PreferencesDataStore.Types.USER.name
        if (isUser){
            // Signed-in users get their access token added as a query parameter, so the gift-card
            // page receives it.
            val url = "https://www.pharmacy.example/${Constants.CURRENT_LANG}/gift-card?accessToken="+accessToken

            // The access token is kept out of the log
            Log.v("BuyGiftCardFromCategoryUrl_user",url.substringBefore("?accessToken="))
            openUrlInBrowser(url, context)
            // logOut is called right after the browser is launched, and only on the signed-in
            // path.
            logOut?.invoke()

        } else{
            // Guests get the same page with no token.
            val url = "https://www.pharmacy.example/${Constants.CURRENT_LANG}/gift-card"
            Log.v("BuyGiftCardFromCategoryUrl_guest",url)
            openUrlInBrowser(url, context)
        }

    }else if(url.startsWith(ClickHandlingEnums.WEBVIEW.type)){
        Log.v("UrlClickHandling"," webView final $url , en: $uriLink , ar: $arabicURL")

        val DESIRED_URI="""/webview/(.+)"""
        val encodedPattern = Regex(DESIRED_URI)
        if (url.isNotEmpty()){
            val encodedMatchResult = encodedPattern.find(url)
            val output =  encodedMatchResult?.groupValues?.get(1)
            // An empty or missing capture leaves navigation unchanged.
            if(!output.isNullOrEmpty()){
            navController.navigate(
                Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=" + Uri.encode(output)
            )}

        }
    }else if(url.startsWith(ClickHandlingEnums.BROWSER.type)){

        Log.v("UrlClickHandling"," webView _ browser final $url , en $uriLink , ar $arabicURL")

        // The whole remainder after "/browser/" is handed to an ACTION_VIEW intent without
        // encoding, so whichever app handles the view intent opens it.
        val DESIRED_URI="""/browser/(.+)"""
        val encodedPattern = Regex(DESIRED_URI)
        if (url.isNotEmpty()){
            val encodedMatchResult = encodedPattern.find(url)
            val output =  encodedMatchResult?.groupValues?.get(1)
            // open in external browser
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(output))
            context.startActivity(intent)
        }
    } else{
        //   OPEN PAGE
        val DESIRED_URI2="""/([^/]+)"""
        val encodedPattern3 = Regex(DESIRED_URI2)
        val encodedMatchResult3 = encodedPattern3.find(uriLink)
        val output =  encodedMatchResult3?.groupValues?.get(1)
        Log.v("updateSelectedItem _else of clickHandling","selected: $uriLink , output $output")

        if(!output.isNullOrEmpty()){
            navController.navigate(
                Screens.Content_SCREEN.name + "?pageId=" + output
            )}

    }


}
/**
 * Returns true only when parsing gives both a scheme and a host, so a relative path such as "/c/x"
 * yields false. Any exception thrown while parsing also gives false.
 */
private fun isValidUrll(url: String): Boolean {
    return try {
        val uri = Uri.parse(url)
        uri.scheme != null && uri.host != null
    } catch (e: Exception) {
        false
    }
}
