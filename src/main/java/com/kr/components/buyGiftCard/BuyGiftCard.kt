package com.kr.components.buyGiftCard

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.kr.components.util.openUrlInBrowser
import com.kr.core.Constants
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import kotlinx.coroutines.flow.filter

@Composable
fun BuyGiftCard(
    userPreference: UserPreference,
    logOut:()->Unit){
    val context = LocalContext.current

    // Empty tokens are filtered out, so the state keeps its initial empty string until a real
    // value arrives.
    val flowAccessToken = userPreference.accessToken().filter { it.isNotEmpty() }
    var accessToken = remember { mutableStateOf("") }

    val flowUserType = userPreference.authType().filter { it.isNotEmpty() }
    var userType = remember { mutableStateOf("") }

    val configuration = context.resources.configuration
    val language = configuration.locales.get(0)!!.language

    LaunchedEffect(key1 = flowAccessToken) {
        flowAccessToken.collect {
            accessToken.value = it
        }
    }

    LaunchedEffect(key1 = flowUserType) {
        flowUserType.collect {
            userType.value = it
        }
    }

    Log.v("BuyGiftCardFromCategoryToken",language)



        // Opens the gift card page once the user type is known; signed-in users get their token passed along
        LaunchedEffect(key1 = userType.value) {
            Log.v("userType_",userType.value)
            // Any other value, including the initial empty string, takes the guest branch.
            if(userType.value==PreferencesDataStore.Types.USER.name) {
                // The effect is keyed only on the user type, so a token that arrives later does
                // not rerun this check.
                if(accessToken.value.isNotEmpty()) {
                    // The URL is built before logOut() so it still carries the current token.
                    val url =
                        "https://www.store.example/${Constants.CURRENT_LANG}/gift-card?accessToken=${accessToken.value}"
                    logOut()
                    openUrlInBrowser(url, context)
                    Log.v("logOut", "logoutFromGiftcard")
                }
            }else{
                val url =
                    "https://www.store.example/${Constants.CURRENT_LANG}/gift-card"
                openUrlInBrowser(url, context)
                Log.v("logOut->GUEST", "logoutFromGiftcard")
            }

        }

}
