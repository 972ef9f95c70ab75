package com.kr.aldawaa

import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * Plays Play services' fused location provider (com.google.android.gms:play-services-location 21.3.0),
 * which this machine lacks, for every test (src/test/resources/robolectric.properties): its client
 * answers the position that the test sets in [position] as the current and the last location (none
 * while the test sets none, as a device without a fix).
 */
@Implements(LocationServices::class)
class LocationHost {
    companion object {
        @JvmStatic @Volatile var position: LatLng? = null

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client()

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client()

        private fun client(): FusedLocationProviderClient = MapsHost.stand(FusedLocationProviderClient::class.java) { name, _ ->
            when (name) {
                "getLastLocation", "getCurrentLocation" ->
                    Tasks.forResult(position?.let { at -> Location("fused").apply { latitude = at.latitude; longitude = at.longitude } })
                else -> Tasks.forResult(null)
            }
        }

        @JvmStatic @Resetter
        fun reset() {
            position = null
        }
    }
}

/**
 * Plays the device's geocoder (a Play services backend on a phone) for every test: it knows the places
 * that the test names in [places] and answers a point with the nearest of them within a kilometre, and
 * a name with the places whose line holds it.
 */
@Implements(Geocoder::class)
class GeocoderHost {
    companion object {
        @JvmStatic val places = CopyOnWriteArrayList<Address>()

        /** Names a place: [street] in [district] of [city] at [at]. */
        @JvmStatic
        fun place(street: String, district: String, city: String, at: LatLng) {
            places.add(Address(Locale.getDefault()).apply {
                thoroughfare = street; subLocality = district; locality = city; subAdminArea = city
                setAddressLine(0, "$street, $district, $city"); latitude = at.latitude; longitude = at.longitude
            })
        }

        @JvmStatic @Implementation
        fun isPresent() = true

        @JvmStatic @Resetter
        fun reset() = places.clear()
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        fun km(place: Address) = Math.hypot(place.latitude - latitude, (place.longitude - longitude) * Math.cos(Math.toRadians(latitude))) * 111.2
        return places.filter { km(it) <= 1.0 }.sortedBy { km(it) }.take(maxResults)
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults))

    @Implementation
    fun getFromLocationName(name: String, maxResults: Int): List<Address> =
        places.filter { it.getAddressLine(0).contains(name, ignoreCase = true) }.take(maxResults)

    @Implementation
    fun getFromLocationName(name: String, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(getFromLocationName(name, maxResults))
}
