package com.kr.aldawaa.ui.nested

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder

/*
 * HomeNav's transitions and navigation options. Like the auth graph's, the main graph's screens
 * change without animation.
 */

val homeEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? = { EnterTransition.None }
val homeExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? = { ExitTransition.None }
val homePopEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? = { EnterTransition.None }
val homePopExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? = { ExitTransition.None }

/** Login from home: the home screen leaves the back stack (HomePopUpOptions). */
val loginFromHomeNavOptions: NavOptionsBuilder.() -> Unit = HomePopUpOptions

/** After a logout the whole back stack goes, as in RootNav's logout. */
val logoutNavOptions: NavOptionsBuilder.() -> Unit = {
    popUpTo(0) { inclusive = true }
}
