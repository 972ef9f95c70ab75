package com.kr.aldawaa.screen.category

import android.os.Looper
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.view.HomeActivity2
import com.kr.aldawaa.view.LegacyAppTestSupport.clickItemWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.reveal
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeAsGuest
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** A guest opens the categories tab, a main category, then one of its sub-categories. */
@RunWith(AppTestRunner::class)
// A tall, wide screen, so each list lays out all of the stand-in's few items.
@Config(qualifiers = "w1200dp-h3000dp")
class CategoriesJobTest {

    @Test
    fun opensAMainCategoryThenItsSubCategoryProducts(): Unit = withLegacyBackend { server ->
        val home: HomeActivity2 = openHomeAsGuest()
        home.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.categoryFragment
        val nav = home.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.categoryFragment, nav.currentDestination?.id)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        idleUntil { findText(home.window.decorView, "Skin care") != null }
        // The stand-in's two top categories are listed; their children are not yet.
        assertNotNull(findText(home.window.decorView, "Medicines"))
        assertNull(findText(home.window.decorView, "Sun care"))

        clickItemWithText(home.window.decorView, "Skin care")
        assertEquals(R.id.subCategory, nav.currentDestination?.id)
        // Skin care's sub-categories show (the chosen category opens expanded).
        idleUntil { reveal(home.window.decorView, "Sun care") != null }
        assertNotNull(reveal(home.window.decorView, "Cleansers"))
        // Medicines stays closed: its sub-categories are not shown.
        assertNull(findText(home.window.decorView, "Pain relief"))

        clickItemWithText(home.window.decorView, "Sun care")
        assertEquals(R.id.productsListFragment, nav.currentDestination?.id)
        val arguments = nav.currentBackStackEntry!!.arguments!!
        assertEquals(22 to "Sun care", arguments.getInt("categoryId") to arguments.getString("title"))
        assertEquals(true, server.requests.any { it.contains("/V1/crocoit/categories?rootCategoryId=") })
    }
}
