/*
 * Draws a bottom navigation bar with five fixed tabs, highlights the tab whose path equals the
 * current destination's route, and navigates when a tab is tapped. BottomNavigationBar watches the
 * NavController's back stack, so the bar recomposes after each navigation, and passes each screen
 * to AddNavigationItem. AddNavigationItem takes its label style, label colour and icon tint from
 * small helpers and sizes the icon through conditional. The Int received as sharedState arrives as
 * cartCount and is shown only as a badge on the cart tab. resetFloatBtn runs first on every tap,
 * before any navigation.
 */
package com.kr.aldawaa.ui.nested

import android.util.Log
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.BadgedBox
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.compose.currentBackStackEntryAsState
import com.instabug.compose.ibgTrackingInfo
import com.kr.components.R
import com.kr.components.ui.theme.darkPrimaryColor
import com.kr.components.ui.theme.primaryColor

@Composable
fun BottomNavigationBar(navController: NavController, sharedState: Int, resetFloatBtn: () -> Unit) {

    // The order of this list is the left-to-right order of the tabs.
    val screens = listOf(
        BottomBarScreen.Shop,
        BottomBarScreen.Offers,
        BottomBarScreen.Home,
        BottomBarScreen.Services,
        BottomBarScreen.Cart
    )

    // Reading the entry as Compose state makes selection follow each navigate call; before the
    // graph has an entry it is null, so no tab is selected.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination

    BottomNavigation(
        backgroundColor = Color.White,
        elevation = 0.dp,
        modifier = Modifier.ibgTrackingInfo("BottomNavigation", "BottomNavigationBar")
    ) {
        // A tab counts as selected only when the current route exactly equals its path, so a
        // destination reached through a different route leaves every tab unselected.
        screens.forEach { screen ->
            AddNavigationItem(
                screen,
                currentDestination?.route == screen.path,
                currentDestination,
                navController,
                sharedState,
                resetFloatBtn
            )
        }
    }

}

/**
 * Appends [ifTrue] when [condition] holds, otherwise [ifFalse] if one is given.
 */
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: (Modifier.() -> Modifier)? = null
): Modifier = if (condition) {
    // ifTrue starts from an empty Modifier and is joined to the receiver with then, so the lambda
    // builds only the added elements and never repeats the existing chain.
    then(ifTrue(Modifier))
} else if (ifFalse != null) {
    then(ifFalse(Modifier))
} else {
    this
}

@Composable
fun getTextStyle(
    selected: Boolean,
    screen: Int
): TextStyle {
    return if (selected)
        // screen is a string resource id; a selected cart label is 8 sp, other selected labels are
        // 11 sp, and unselected labels keep labelSmall's own size.
        MaterialTheme.typography.labelSmall.copy(fontSize = if(screen == R.string.cart) 8.sp else 11.sp)
    else
        MaterialTheme.typography.labelSmall
}

@Composable
fun getTextColor(selected: Boolean): Color {
    return if (selected)
        // The copy sets alpha to 1f, so the selected colour is fully opaque whatever alpha
        // primaryColor has.
        primaryColor.copy(alpha = 1f)
    else
        Color.Gray
}

@Composable
fun getIconColor(
    selected: Boolean,
    screen: Int
): Color {
    return if(screen == R.string.home) {
        // Unspecified leaves the home icon untinted in both states, so its drawable keeps its own
        // colours.
        Color.Unspecified
    } else {
        if (selected)
            darkPrimaryColor.copy(alpha = 1f)
        else
            Color.Gray
    }

}

@Composable
fun RowScope.AddNavigationItem(
    screen: BottomBarScreen,
    isSelected: Boolean,
    currentDestination: NavDestination?,
    navController: NavController,
    cartCount: Int,
    resetFloatBtn: () -> Unit
) {

    val textStyle: TextStyle = getTextStyle(isSelected, screen.name)
    val textColor: Color = getTextColor(isSelected)
    val iconColor: Color = getIconColor(isSelected, screen.name)

    BottomNavigationItem(

        selected = isSelected,

        onClick = {
            resetFloatBtn()
            if (currentDestination?.route != screen.path) {
                // The check above means tapping the current tab only calls resetFloatBtn. Popping
                // to the start destination with saveState, then restoring state, keeps each tab's
                // own back stack. launchSingleTop stops duplicate copies of a tab's destination
                // from stacking.
                navController.navigate(screen.path) {
                    popUpTo(navController.graph.startDestinationId) {
                        saveState = true
                    }
                    launchSingleTop = true
                    restoreState = true
                }
            }

        },

        icon = {
            BadgedBox(
                badge = {
                    if (screen.name == R.string.cart) {
                        // A count of zero or below shows no badge at all.
                        if (cartCount > 0) {

                            // This logs the count at verbose level on every recomposition that
                            // shows the badge.
                            Log.v("cart", "qty cartCount $cartCount")

                            Badge(
                                containerColor = primaryColor,
                                contentColor = Color.White,
                                modifier = Modifier.ibgTrackingInfo("Badge", "AddNavigationItem")
                            ) {
                                Text(
                                    textAlign = TextAlign.Start,
                                    text = cartCount.toString(),
                                    fontSize = 8.sp,
                                    modifier = Modifier.ibgTrackingInfo(
                                        "Text",
                                        "AddNavigationItem",
                                        cartCount.toString()
                                    )
                                )
                            }
                        }
                    }
                },
                modifier = Modifier
                    .ibgTrackingInfo("BadgedBox", "AddNavigationItem")
                    .conditional(isSelected, {
                        // The icon box is 22 dp when its tab is selected and 20 dp otherwise.
                        size(22.dp)
                    }, {
                        size(20.dp)
                    })
            ) {
                // The tint comes from getIconColor, so it overrides the item's selected and
                // unselected content colours for this icon.
                Icon(
                    painter = painterResource(id = screen.icon),
                    contentDescription = "Navigation Icon",
                    tint = iconColor,
                    modifier = Modifier.ibgTrackingInfo("Icon", "AddNavigationItem")
                )
            }
        },
        modifier = Modifier.ibgTrackingInfo("BottomNavigationItem", "AddNavigationItem"),
        label = {
            Text(
                color = textColor,
                text = stringResource(id = screen.name),
                overflow = TextOverflow.Ellipsis,
                style = textStyle,
                modifier = Modifier.ibgTrackingInfo(
                    "Text",
                    "AddNavigationItem",
                    stringResource(id = screen.name)
                ),
                maxLines = 1
            )
        },
        unselectedContentColor = Color.Gray,
        selectedContentColor = primaryColor
    )

}
