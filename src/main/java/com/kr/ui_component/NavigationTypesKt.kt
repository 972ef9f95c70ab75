/*
 * Parses a link of the form /type/id and navigates or logs by type.
 */
package com.kr.ui_component

import android.util.Log
import androidx.navigation.NavController
import com.kr.core.Screens
import kotlin.text.substringAfter
import kotlin.text.substringBefore

fun excuteNavigation(urlLink: String, navController: NavController) {
    // For "/c/42", skipping the first character and cutting at the first slash gives type "c" and
    // id "42".
    val sourceType = urlLink.substring(1).substringBefore('/')
    // Source Id
    val sourceId = urlLink
        .substring(1)
        .substringAfter('/')
    // Only Category navigates, appending the id to the category items route; other types only log.
    if (sourceType == NavigationTypes.Category.type) {
        Log.v("click", " Go to Category...")
        navController.navigate(
            "${Screens.CATEGORIY_ITEMS_SECREEN.name}/${sourceId}"
        )
    } else if (sourceType == NavigationTypes.Service.type) {
        Log.v("click", " Go to Service...")
    } else if (sourceType == NavigationTypes.Product.type) {
        Log.v("click", " Go to Product...")
    } else if (sourceType == NavigationTypes.URL.type) {
        Log.v("click", " Go to URL...")
    }
}
