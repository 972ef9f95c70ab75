/*
 * Draws a full-width row of two equal-width rounded images taken from a component's image1 and
 * image2, each of which reacts to clicks. A click logs the image's link and media URL. Only when a
 * link exists does it route through clickHanding with the view model's current user type and then
 * record an analytics event tagged with the page name. The second image also hands clickHanding a
 * callback that opens an in-app screen for the USER type and an external web page for any other
 * value.
 */
package com.kr.ui_component.submarketingImage

import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import com.kr.components.calendar.clickable
import com.kr.components.clickHandling.clickHanding
import com.kr.core.Screens
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.ui_component.ComponentViewModel

@Composable
fun SubMarketingImage(
    navController: NavController,
    componentViewModel: ComponentViewModel,
    component: Component,
    comefromPageName: String,
    analyticsManager: AnalyticsManager
) {
    // The same context serves image loading, click routing and starting the browser intent.
    val context = LocalContext.current

    // Both images carry weight(1f), so they split the width left after the 6dp side padding and
    // the spacer equally.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 6.dp, top = 15.dp, end = 6.dp, bottom = 5.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        CustomReusableImage(context = context,
            modifier = Modifier
                .height(165.dp)
                .weight(1f)
                .clip(RoundedCornerShape(11.dp))
                .clickable {
                    // imageUrl is read only for the log line; the displayed image comes from the
                    // url argument below.
                    val imageUrl = component.image1?.media?.url
                    val link = component.image1?.urlLink
                    Log.v("subMarketingImage1", "sub marketing component $link , $imageUrl")
                    // With no link the click does nothing beyond logging, and no analytics event
                    // is sent either.
                    link?.let {
                        // userType is read with .value inside the click handler, so the value
                        // current at click time is used rather than the one at composition.
                        clickHanding(
                            uriLink = it,
                            context = context,
                            navController = navController,
                            userType = componentViewModel.userType.value
                        )
                        // Missing component fields are sent as empty strings, so the event always
                        // gets all five values.
                        analyticsManager.onClickComponentEvent(
                            componentName = component.name ?: "",
                            componentType = component.typeCode ?: "",
                            uid = component.uid ?: "",
                            url = component.image1?.urlLink ?: "",
                            pageName = comefromPageName
                        )
                    }
                },
            url = component.image1?.media?.url,
            imageLoader = componentViewModel.imageLoader,
            contentScale = ContentScale.FillBounds,
        )
        // padding(5.dp) on a Spacer applies to all four sides, giving a 10dp gap between the two
        // images.
        Spacer(modifier = Modifier.padding(5.dp))
        CustomReusableImage(context = context,
            modifier = Modifier
                .height(165.dp)
                .weight(1f)
                .clip(RoundedCornerShape(11.dp))
                .clickable {

                    val imageUrl = component.image2?.media?.url
                    val link = component.image2?.urlLink
                    Log.v("subMarketingImage2", component.image2?.urlLink.toString())
                    Log.v("subMarketingImage2", "sub marketing component $link , $imageUrl")
                    // Inside arbahiHandling below, it refers to that callback's own argument, not
                    // to this link.
                    link?.let {
                        clickHanding(
                            uriLink = it,
                            context = context,
                            navController = navController,
                            userType = componentViewModel.userType.value,
                            arbahiHandling = {
                                if (it == PreferencesDataStore.Types.USER.name) {
                                    // Reached when the callback's argument equals the USER enum
                                    // name, for example "USER".
                                    navController.navigate(Screens.ARBAHI_USER_SCREEN.name)
                                } else {
                                    // Any other value opens the external page through ACTION_VIEW,
                                    // leaving the app.
                                    val resIntent = Intent(Intent.ACTION_VIEW)
                                    with(resIntent) { data = Uri.parse("https://partner-portal.example/") }
                                    context.startActivity(resIntent)
                                }
                            },
                        )
                        // Recorded after clickHanding returns, with image2's link as the URL.
                        analyticsManager.onClickComponentEvent(
                            componentName = component.name ?: "",
                            componentType = component.typeCode ?: "",
                            uid = component.uid ?: "",
                            url = component.image2?.urlLink ?: "",
                            pageName = comefromPageName
                        )
                    }
                },
            url = component.image2?.media?.url,
            imageLoader = componentViewModel.imageLoader,
            contentScale = ContentScale.FillBounds,
        )

    }
}
