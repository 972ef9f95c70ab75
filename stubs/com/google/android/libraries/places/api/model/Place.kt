// Stand-in for the Google Places SDK's Place and AutocompletePrediction models (com.google.android.libraries.places:places, not served).
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng

class Place(val id: String?, val latLng: LatLng?) {
    enum class Field { ID, LAT_LNG, ADDRESS }
}

class AutocompletePrediction(val placeId: String, private val fullText: String) {
    fun getFullText(matchStyle: CharacterStyle?): SpannableString = SpannableString(fullText)
}
