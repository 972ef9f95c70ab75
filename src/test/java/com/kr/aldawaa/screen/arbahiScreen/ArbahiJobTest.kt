/*
 * Checks the Arbahi points display and card for customer 101, who is seeded with 2350 points. Home
 * must show the points and their value in riyals: at 20 points to the riyal, 2350 / 20 = 117.50.
 * Tapping the Arbahi entry must navigate to the arbahi destination. The card's bar code image is
 * then decoded with ZXing to check that it encodes the phone number used to sign in.
 */
package com.kr.aldawaa.screen.arbahiScreen

import android.graphics.drawable.BitmapDrawable
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.ArbahiFragmentBinding
import com.kr.aldawaa.databinding.FragmentHomeBinding
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeSignedIn
import com.kr.aldawaa.view.LegacyAppTestSupport.shownFragment
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** A customer sees their Arbahi balance on home and opens the Arbahi card with their number's bar code. */
@RunWith(AppTestRunner::class)
class ArbahiJobTest {

    @Test
    fun showsTheBalanceThenTheCardWithTheCustomersNumber(): Unit = withLegacyBackend { server ->
        server.arbahiPoints[101] = 2350
        val home = openHomeSignedIn("0501234567", "Secret#123")
        val landing = DataBindingUtil.getBinding<FragmentHomeBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
        // The balance arrives after home loads, so the test waits for any text before comparing
        // the pair.
        idleUntil { landing.pointsBalance.text.isNotEmpty() }
        // The stand-in's balance for Sara: 2350 points, 20 points to the riyal.
        assertEquals("2350" to "117.50", landing.pointsBalance.text.toString() to landing.currencyBalance.text.toString())

        landing.ArbahiProgram.performClick()
        val nav = home.findNavController(R.id.nav_host_fragment)
        // The destination is checked right after the click with no wait, so the navigation must
        // happen within the click.
        assertEquals(R.id.arbahi, nav.currentDestination?.id)
        val card = DataBindingUtil.getBinding<ArbahiFragmentBinding>(shownFragment(home, R.id.nav_host_fragment).requireView())!!
        // The cast requires the image to hold a BitmapDrawable; any other drawable fails the test
        // here.
        val bitmap = (card.barCodeImage.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // getPixels fills ARGB ints row by row with a stride of the bitmap's width, which is the
        // layout RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // HybridBinarizer turns the luminance into black and white, and MultiFormatReader tries
        // every format it knows; it throws when it finds no code.
        val code = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        // The decoded text must equal the phone number passed to openHomeSignedIn.
        assertEquals("0501234567", code.text)
    }
}
