package com.kr.aldawaa.screen.orderDetails.tracking

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.database.FirebaseDatabase
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.MapsHost
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentDetailsAndDetailsViewPagerBinding
import com.kr.aldawaa.databinding.FragmentMoreBinding
import com.kr.aldawaa.databinding.OrdersListItemBinding
import com.kr.aldawaa.screen.orderDetails.DetailsAndDetailsViewPagerFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.findText
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeSignedIn
import com.kr.aldawaa.view.LegacyAppTestSupport.rowWithText
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.DirectionsStandInServer
import standin.TrackingStandInServer

/**
 * The older app's tracking map, from the orders list row's track button (the order opens on its tracking tab)
 * and the tab's location button: the destination that the last-mile service gives for the order's shipment, and the
 * car at the driver's position under the delivery's Firebase node, which follows the node when the driver's app
 * writes a new position there, and the route from the driver to the destination that the directions service gives: its
 * host is fixed, so the JVM's https proxy is the directions stand-in's CONNECT proxy and the device trusts its certificate.
 */
@RunWith(AppTestRunner::class)
// A tall screen, so the lists lay out all of their rows.
@Config(qualifiers = "w1200dp-h3000dp")
class TrackingMapJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun trustTheDirectionsStandIn() {
            // The device's trusted certificates: the stand-in's (set before anything builds the default TLS context).
            System.setProperty("javax.net.ssl.trustStore", "src/test/resources/chat-truststore.p12")
            System.setProperty("javax.net.ssl.trustStorePassword", "stand-in")
        }
    }

    @Test
    fun showsTheDestinationTheDriversRouteAndTheCarFollowingTheDriversNode(): Unit = withLegacyBackend { _ ->
        val tracking = TrackingStandInServer().start()
        val directions = DirectionsStandInServer().start()
        System.setProperty("https.proxyPort", directions.proxyPort.toString())
        // The last-mile service has the driver on his way with Sara's pending order.
        val delivery = tracking.deliveries.getValue("DOC-7001")
        tracking.deliveries["000000101"] = delivery
        val destination = LatLng(delivery.latitude, delivery.longitude)
        try {
            val home = openHomeSignedIn("0501234567", "Secret#123")
            val nav = home.findNavController(R.id.nav_host_fragment)
            home.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.myAccountFragment
            DataBindingUtil.getBinding<FragmentMoreBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!.myOrder.performClick()
            val screen = home.window.decorView
            idleUntil { findText(screen, "000000101") != null }
            // The row's track button opens the order on its tracking tab.
            DataBindingUtil.getBinding<OrdersListItemBinding>(rowWithText(screen, "000000101"))!!.trackOrder.performClick()
            assertEquals(R.id.detailsAndDetailsViewPagerFragment, nav.currentDestination?.id)
            idleUntil { shownFragment(home, R.id.nav_host_fragment).let { it is DetailsAndDetailsViewPagerFragment && it.view != null } }
            val pager = DataBindingUtil.getBinding<FragmentDetailsAndDetailsViewPagerBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
            assertEquals(home.getString(R.string.track_order), pager.tabLayout.getTabAt(1)!!.text)
            fun tab(): View? = shownFragment(home, R.id.nav_host_fragment).childFragmentManager.fragments
                .filterIsInstance<TrackingStatusFragment>().singleOrNull()?.view
            fun locationButton(): View? = tab()?.findViewById(R.id.tracking_location)
            idleUntil { tracking.requests.isNotEmpty() && tab()?.findViewById<View>(R.id.loader)?.visibility == View.GONE && locationButton()?.isShown == true }
            assertEquals(1, pager.tabLayout.selectedTabPosition)
            assertTrue(tracking.requests.toString(), "GET /GetCommerceOrderDetails?PosId=000000101" in tracking.requests)
            assertTrue("the location button is not on screen", locationButton()?.isShown == true)
            locationButton()!!.performClick()
            idleUntil { nav.currentDestination?.id == R.id.trackingMapFragment }
            assertEquals(R.id.trackingMapFragment, nav.currentDestination?.id)

            // The destination's pin and the car where the node puts the driver; the camera on the car.
            idleUntil { MapsHost.maps.isNotEmpty() }
            val map = MapsHost.maps.last()
            fun shown() = map.markers.filter { it.visible }.map { it.position }.toSet()
            val driver = LatLng(24.7012, 46.6712)
            idleUntil { shown() == setOf(destination, driver) && map.camera.target == driver }
            assertEquals(map.toString(), setOf(destination, driver), shown())
            assertEquals(driver, map.camera.target)

            // The route, asked from the driver's node to the destination, drawn from the driver to the destination.
            idleUntil(60_000) { map.polylines.isNotEmpty() }
            assertEquals(directions.tunnels.toString(), listOf("${driver.latitude},${driver.longitude}" to "${destination.latitude},${destination.longitude}"), directions.asked)
            fun near(a: LatLng, b: LatLng) = abs(a.latitude - b.latitude) < 1e-6 && abs(a.longitude - b.longitude) < 1e-6
            assertTrue(map.polylines.map { it.points }.toString(),
                map.polylines.all { near(it.points.first(), driver) && near(it.points.last(), destination) })

            // The driver's app writes a new position under the node: the car and the camera follow.
            val moved = LatLng(24.7250, 46.6500)
            FirebaseDatabase.getInstance().getReference(delivery.firebaseNode)
                .setValue(mapOf("latitude" to moved.latitude, "longitude" to moved.longitude))
            idleUntil { shown() == setOf(destination, moved) && map.camera.target == moved }
            assertEquals(map.toString(), setOf(destination, moved), shown())
            assertEquals(moved, map.camera.target)
        } finally {
            System.setProperty("https.proxyPort", "9")
            directions.stop()
            tracking.stop()
        }
    }
}
