/*
 * Shows a full-width marketing banner image for a component and handles taps on it. A tap with a
 * link hands that link to clickHanding together with the user type held by the view model. Every
 * tap, with or without a link, reports a click event to analytics carrying the component's name,
 * type code, uid, link and the originating page name.
 */
package com.kr.ui_component.marketingImage

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.component.Component
import com.kr.components.CustomReusableImage
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.clickHandling.clickHanding
import com.kr.core.Screens
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.ui_component.ComponentViewModel

@Composable
fun MarketingImage(
    navController: NavController,
    componentViewModel: ComponentViewModel,
    component: Component,
    comefromPageName:String,
    analyticsManager: AnalyticsManager
) {

    val context = LocalContext.current
    // Runs on every recomposition, not only on taps, because it sits directly in the composable
    // body.
    Log.v("MarketingImage0",component.mobilelLinkUrl.toString())
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 10.dp),
        contentAlignment = Alignment.TopStart
    ){
        // Padding comes before clip, so the rounded corners sit inside the 6 dp margin, and
        // clickable after clip keeps the touch feedback within the rounded shape.
        CustomReusableImage(context = context,modifier= Modifier
            .fillMaxWidth()
            .height(280.dp)
            .padding(6.dp)
            .clip(RoundedCornerShape(24.dp))
            .clickable {
                Log.v("MarketingImage",component.mobilelLinkUrl.toString())
                // Without braces this check guards only the clickHanding call, so the analytics
                // event below still fires when the link is null.
                if(component.mobilelLinkUrl != null)
                    // In the callback, the USER type opens the in-app screen; any other value opens the
                    // external page in a browser.
                    clickHanding(component.mobilelLinkUrl ?: "","",navController,componentViewModel.userType.value,"","", context, { value ->
                        if (value == PreferencesDataStore.Types.USER.name){
                            navController.navigate(Screens.ARBAHI_USER_SCREEN.name)
                        } else{
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://partner.example/"))
                            context.startActivity(intent)
                        }

                    })

                // Null fields are sent as empty strings, so analytics always receives five
                // non-null values.
                analyticsManager.onClickComponentEvent(
                    component.name ?: "",
                    component.typeCode ?: "",
                    component.uid ?: "",
                    component.mobilelLinkUrl ?: "",
                    comefromPageName
                )
            }, url = component.media?.url, imageLoader = componentViewModel.imageLoader, contentScale = ContentScale.FillWidth)
    }
}
