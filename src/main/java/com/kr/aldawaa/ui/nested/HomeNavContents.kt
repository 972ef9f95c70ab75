package com.kr.aldawaa.ui.nested

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/*
 * The contents HomeNav registers with no screen of their own in the tree, and that no route in
 * the app navigates to: the three modal bottom sheet dialogs (CustomModalBottomSheet, 2 and 3)
 * and the component test page (COMPONANT_TEST).
 */

/** An empty modal bottom sheet; dismissing it closes its dialog destination, as back does. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CustomModalBottomSheet() {
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    ModalBottomSheet(onDismissRequest = { onBackPressedDispatcher?.onBackPressed() }) {}
}

val customModalBottomSheetContent: @Composable (NavBackStackEntry) -> Unit = {
    CustomModalBottomSheet()
}

val customModalBottomSheet2Content: @Composable (NavBackStackEntry) -> Unit = {
    CustomModalBottomSheet()
}

val customModalBottomSheet3Content: @Composable (NavBackStackEntry) -> Unit = {
    CustomModalBottomSheet()
}

/** The component test page holds no component yet. */
val componentTestContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
}
