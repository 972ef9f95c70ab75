package com.kr.ui_profileorder.tracking

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.database.FirebaseDatabase
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.MapsHost
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.openMyAccount
import com.kr.aldawaa.pump
import com.kr.aldawaa.scrollTo
import com.kr.aldawaa.waitForText
import com.kr.aldawaa.waitUntilShown
import com.kr.ui_profileorder.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import standin.TrackingStandInServer

/**
 * The tracking map of a shipment out for delivery, opened from the tracking tab's map button: its destination
 * from the tracking stand-in and the car at the driver's position under the delivery's Firebase node, both framed;
 * the car and the camera follow the node when the driver's app writes a new position there.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class TrackingMapTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun tap(text: String) {
        composeRule.scrollTo(text)
        val node = composeRule.onAllNodesWithText(text, useUnmergedTree = true)[0]
        runCatching { node.performScrollTo() }
        composeRule.pump(200)
        node.performClick()
        composeRule.pump()
    }

    @Test
    fun showsTheDestinationAndTheCarFollowingTheDriversNode() {
        val server = SignInHelper.startCommerce()
        val tracking = TrackingStandInServer().start()
        server.accounts.getValue(SignInHelper.EMAIL).getJSONArray("orders").getJSONObject(0)
            .getJSONArray("consignments").getJSONObject(0).put("status", "OUT_FOR_DELIVERY")
        val delivery = tracking.deliveries.getValue("DOC-7001")
        val destination = LatLng(delivery.latitude, delivery.longitude)
        try {
            SignInHelper.signIn(composeRule, server).use { scenario ->
                val activity = SignInHelper.activityOf(scenario)
                composeRule.openMyAccount(activity, server)
                tap(activity.getString(com.kr.ui_personalinfo.R.string.my_orders_1))
                composeRule.waitForText("DOC-7001")
                tap(activity.getString(R.string.shipment_details))
                composeRule.waitForText("Order number 00010001", substring = true)
                tap(activity.getString(R.string.track_delivery))
                composeRule.waitForText("Khalid Omar")
                // The footer's first icon button opens the map.
                val name = composeRule.onAllNodesWithText("Khalid Omar", useUnmergedTree = true).fetchSemanticsNodes().first()
                fun SemanticsNode.iconButtons(): List<SemanticsNode> =
                    (if (SemanticsActions.OnClick in config && config.getOrNull(SemanticsProperties.ContentDescription) == listOf("")) listOf(this) else emptyList()) +
                        children.flatMap { it.iconButtons() }
                val buttons = generateSequence(name) { it.parent }.map { it.iconButtons() }.first { it.size >= 2 }
                composeRule.onNode(SemanticsMatcher("map") { it.id == buttons[0].id }, useUnmergedTree = true).performClick()

                // The destination's pin and the car where the node puts the driver.
                fun markers() = MapsHost.maps.lastOrNull()?.markers?.map { it.position }.orEmpty()
                val driver = LatLng(24.7012, 46.6712)
                try {
                    composeRule.waitUntilShown { destination in markers() && driver in markers() }
                } catch (notShown: AssertionError) {
                    throw AssertionError("maps: ${MapsHost.maps}", notShown)
                }
                // The camera frames both.
                val both = LatLngBounds.builder().include(driver).include(destination).build().center
                // (The framing's animation ends first: a fix that comes while it runs has the app frame both again.)
                composeRule.waitUntilShown { MapsHost.maps.last().camera.target == both && MapsHost.maps.last().settled }
                composeRule.pump()

                // The driver's app writes a new position under the node: the car moves there, the camera follows it.
                val moved = LatLng(24.7250, 46.6500)
                FirebaseDatabase.getInstance().getReference(delivery.firebaseNode)
                    .setValue(mapOf("latitude" to moved.latitude, "longitude" to moved.longitude))
                try {
                    composeRule.waitUntilShown { moved in markers() && MapsHost.maps.last().camera.target == moved }
                } catch (notShown: AssertionError) {
                    throw AssertionError("maps: ${MapsHost.maps}; the app logged: " +
                        ShadowLog.getLogsForTag("tracking").takeLast(15).joinToString("\n") { it.msg }, notShown)
                }
                assertEquals(setOf(destination, moved), markers().toSet())

                // A position in whole numbers, which the database hands back as Long: the car goes there too.
                val whole = LatLng(24.0, 46.0)
                FirebaseDatabase.getInstance().getReference(delivery.firebaseNode)
                    .setValue(mapOf("latitude" to 24L, "longitude" to 46L))
                composeRule.waitUntilShown { whole in markers() }
                assertEquals(setOf(destination, whole), markers().toSet())
            }
        } finally {
            tracking.stop()
            server.stop()
        }
    }
}
