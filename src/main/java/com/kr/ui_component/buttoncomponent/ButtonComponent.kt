/*
 * Renders a server-configured button inside a full-width row. It turns the component's colour
 * strings and alignment code into Compose values, with theme fallbacks when they are missing or
 * invalid. A click passes the component's mobile link to clickHanding along with the current user
 * type. It then logs an analytics click event with the component's name, type, uid, link and the
 * calling page name.
 */
package com.kr.ui_component.buttoncomponent

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.component.Component
import com.kr.components.CustomOutlinedButton
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.clickHandling.clickHanding
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.core.BUTTONCOMPONENTALIGHMENT
import com.kr.ui_component.ComponentViewModel

@Composable
fun ButtonComponent(
    navController: NavController,
    component: Component?,
    componentViewModel: ComponentViewModel,
    context: Context,
    comefromPageName: String,
    analyticsManager : AnalyticsManager
) {
    val color = primaryColor

    // parseColor throws on a null or malformed string, which includes a null component. Any
    // exception falls back to the theme primary colour; for example, "#FF0000" parses to red.
    val backgroundColor = try {
        Color(android.graphics.Color.parseColor(component?.backgroundColor))
    } catch (e: java.lang.Exception) {
        Log.v("color", "fontColorrrrrrrrrrrrrrrrrr2 " + e)
        primaryColor
    }


    val color1 = whiteColor
    // Title text colour is parsed the same way and falls back to white.
    val fontColor = try {
        Color(android.graphics.Color.parseColor(component?.titleFontColor))
    } catch (e: java.lang.Exception) {
        Log.v("color", "fontColorrrrrrrrrrrrrrrrrr2 " + e)
        whiteColor
    }
    // Maps the server alignment code to the row's horizontal arrangement. A null or unknown code
    // places the button at the start.
    val alignmentEnglish =
        when (component?.alignmentEnglish) {
            BUTTONCOMPONENTALIGHMENT.start.serverAlignment -> {
                Arrangement.Start
            }
            BUTTONCOMPONENTALIGHMENT.center.serverAlignment -> {
                Arrangement.Center
            }
            BUTTONCOMPONENTALIGHMENT.end.serverAlignment -> {
                Arrangement.End
            }
            else -> {
                Arrangement.Start
            }
        }
    // A null component or title shows an empty label.
    val title = component?.title ?: ""

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(7.dp),
        horizontalArrangement = alignmentEnglish,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 160 dp width keeps the button from filling the row, which is what lets the
        // alignment take visible effect.
        CustomOutlinedButton(
            onClick = {
                clickHanding(
                    uriLink = component?.link?.mobilelLinkUrl ?: "",
                    navController = navController,
                    userType = componentViewModel.userType.value,
                    context = context
                )
                analyticsManager.onClickComponentEvent(componentName = component?.name?:"", componentType = component?.typeCode?:"", uid = component?.uid?:"", url = component?.link?.mobilelLinkUrl?:"", pageName = comefromPageName)

            },
            modifier = Modifier.width(160.dp),
            statue = BTNSTATE.ACTIVE,
            contentText = title,
            overrideTextColor = fontColor,
            overrideContainerColor = backgroundColor,
            overrideBorderColor = Color.Transparent

        )
    }
}
