package com.kr.aldawaa.screen.maps

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.kr.aldawaa.databinding.ActivityMapsBinding
import java.util.Locale

/**
 * Picks the address location for NewAddressFragment: the device's last known position, handed
 * back as the "lat", "lon" and "address" extras (the address line from the Geocoder, when it has
 * one). Without a known position it finishes with no result.
 */
class MapsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMapsBinding

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = try {
            locationManager.getProviders(true)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
        if (location == null) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            val address = try {
                Geocoder(this, Locale.getDefault())
                    .getFromLocation(location.latitude, location.longitude, 1)
                    ?.firstOrNull()?.getAddressLine(0)
            } catch (e: Exception) {
                null
            }
            setResult(Activity.RESULT_OK, Intent()
                .putExtra("lat", location.latitude.toString())
                .putExtra("lon", location.longitude.toString())
                .putExtra("address", address))
        }
        finish()
    }
}
