package com.kr.aldawaa.screen.storesMapsBranches

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.MapsHost
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentBranchDetailsBottomSheetBinding
import com.kr.aldawaa.databinding.FragmentMoreBinding
import com.kr.aldawaa.databinding.StoresMapBranchesFragmentBinding
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeAsGuest
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The older app's branches, from the account tab: the pharmacy type and the city picked, the map marks that
 * city's branches of that type (as the backend stand-in finds them); a branch picked stands alone on the map and its
 * marker's window opens the branch's sheet.
 */
@RunWith(AppTestRunner::class)
class BranchesMapJobTest {

    private fun listIn(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listIn(view.getChildAt(it)) }
        else -> null
    }

    /** In the picker dialog that opened last, taps the entry [text]. */
    private fun pick(text: String) {
        val list = listIn((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView)!!
        idleUntil { (0 until list.adapter.count).any { list.adapter.getItem(it) == text } }
        val position = (0 until list.adapter.count).firstOrNull { list.adapter.getItem(it) == text }
            ?: throw AssertionError("no \"$text\" among ${(0 until list.adapter.count).map { list.adapter.getItem(it) }}")
        shadowOf(list).performItemClick(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun picksATypeACityAndABranchAndOpensItsSheet(): Unit = withLegacyBackend { server ->
        val home = openHomeAsGuest()
        home.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.myAccountFragment
        DataBindingUtil.getBinding<FragmentMoreBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!.allBranches.performClick()
        val screen = DataBindingUtil.getBinding<StoresMapBranchesFragmentBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
        idleUntil { MapsHost.maps.isNotEmpty() && screen.viewModel!!.response.value != null }
        val map = MapsHost.maps.last()
        // Every type's branches at first ("All" cities): each branch marked.
        assertTrue(server.requests.toString(), server.requests.any { it.endsWith("/V1/crocoit/branches?type=") })
        val everyBranch = setOf(LatLng(24.6910, 46.6860), LatLng(24.8060, 46.6110), LatLng(21.5610, 39.1560))
        idleUntil { map.markers.map { it.position }.toSet() == everyBranch }
        assertEquals(map.toString(), everyBranch, map.markers.map { it.position }.toSet())
        // The names as the stand-in gives them in the app's language.
        val lang = if (server.requests.first { "/V1/crocoit/branches" in it }.split(' ')[1].split('/')[1].startsWith("ar")) "ar" else "en"
        val seed = JSONObject(File("stubs/standin/legacy-branches.json").readText())
        fun named(list: String, key: String, value: String, field: String) = seed.getJSONArray(list).let { all ->
            (0 until all.length()).map { all.getJSONObject(it) }.first { it.getString(key) == value }.getJSONObject(field).getString(lang)
        }
        val olayaBranch = named("branches", "id", "B101", "label")
        val riyadh = named("branches", "id", "B101", "city")

        // The type picker's first entry, every type: the request names no type.
        screen.cityLabelType.performClick()
        pick(if (lang == "ar") "الكل" else "All")
        // (Each answer redraws the map: the test waits for the drawing, as a user looks at the map before picking on.)
        idleUntil { screen.viewModel!!.loadingState.value == LoadingState.LOADED && map.markers.map { it.position }.toSet() == everyBranch }
        assertTrue(server.requests.toString(), server.requests.any { it.endsWith("/V1/crocoit/branches") })
        assertEquals(map.toString(), everyBranch, map.markers.map { it.position }.toSet())

        // Clinic pharmacies in Riyadh: only the Olaya branch of the city's two.
        screen.cityLabelType.performClick()
        pick(named("types", "value", "clinic", "label"))
        // The stand-in's answer for that type leaves out the Malqa branch (a pharmacy only).
        val olaya = LatLng(24.6910, 46.6860)
        val clinics = setOf(olaya, LatLng(21.5610, 39.1560))
        idleUntil { screen.viewModel!!.loadingState.value == LoadingState.LOADED && map.markers.map { it.position }.toSet() == clinics }
        assertTrue("branch requests: ${server.requests.filter { "branches" in it }}", server.requests.any { "/V1/crocoit/branches?type=clinic" in it })
        assertEquals(map.toString(), clinics, map.markers.map { it.position }.toSet())
        screen.cityLabel.performClick()
        pick(riyadh)
        idleUntil { map.markers.map { it.position } == listOf(olaya) }
        assertEquals(map.toString(), listOf(olaya), map.markers.map { it.position })
        screen.storesLabel.performClick()
        val branches = listIn((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView)!!.adapter
        assertEquals(listOf(olayaBranch), (0 until branches.count).map { branches.getItem(it) })

        // The branch picked: its marker alone, whose window opens the branch's sheet.
        pick(olayaBranch)
        idleUntil { map.markers.singleOrNull()?.title == olayaBranch }
        assertEquals(olaya, map.camera.target)
        map.clickInfoWindow(olaya)
        idleUntil { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is BranchDetailsBottomSheet } }
        val sheet = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is BranchDetailsBottomSheet }
        val details = DataBindingUtil.getBinding<FragmentBranchDetailsBottomSheetBinding>(sheet.requireView())!!
        assertEquals(": $olayaBranch,$riyadh", details.address.text.toString())
        assertEquals(": 0112000101", details.phone.text.toString())
    }
}
