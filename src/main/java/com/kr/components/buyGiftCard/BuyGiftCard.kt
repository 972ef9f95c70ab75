package com.kr.components.buyGiftCard

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.kr.components.util.openUrlInBrowser
import com.kr.core.Constants
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Composable
fun BuyGiftCard(
    userPreference: UserPreference,
    logOut:()->Unit){
    val context = LocalContext.current

    val lifecycleOwner = LocalLifecycleOwner.current

    val configuration = context.resources.configuration
    val language = configuration.locales.get(0)!!.language

    Log.v("BuyGiftCardFromCategoryToken",language)



        // Each caller composes this for a single pass, so the stored user type and token are read
        // in the screen's lifecycle scope, which outlives that pass; signed-in users get their token
        // passed along
        LaunchedEffect(Unit) { lifecycleOwner.lifecycleScope.launch {
            val userType = userPreference.authType().first()
            val accessToken = userPreference.accessToken().first()
            Log.v("userType_",userType)
            // Any other value, including an empty string, takes the guest branch.
            if(userType==PreferencesDataStore.Types.USER.name) {
                if(accessToken.isNotEmpty()) {
                    // The URL is built before logOut() so it still carries the current token.
                    val url =
                        "https://www.store.example/${Constants.CURRENT_LANG}/gift-card?accessToken=${accessToken}"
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

        } }

}
