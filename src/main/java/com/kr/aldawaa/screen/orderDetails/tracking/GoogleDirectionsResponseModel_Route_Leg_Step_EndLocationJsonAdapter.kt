/*
 * Converts a JSON object with "lat" and "lng" number fields into an EndLocation, and writes one
 * back as the same two fields. fromJson accepts the names in any order and records in a bit mask
 * which ones it saw. If both were present it calls the plain constructor. Otherwise it calls a
 * default-filling constructor, which it finds by reflection once and then caches in
 * constructorRef.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GoogleDirectionsResponseModel_Route_Leg_Step_EndLocationJsonAdapter(moshi: Moshi) :
        JsonAdapter<GoogleDirectionsResponseModel.Route.Leg.Step.EndLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "lat")

  @Volatile
  private var constructorRef:
      Constructor<GoogleDirectionsResponseModel.Route.Leg.Step.EndLocation>? = null

  /**
   * The capacity 78 equals the exact length of the built label: 21 + 56 + 1 characters.
   */
  override fun toString(): String =
      buildString(78) {
      append("GeneratedJsonAdapter(").append("GoogleDirectionsResponseModel.Route.Leg.Step.EndLocation").append(')') }

  override fun fromJson(reader: JsonReader):
      GoogleDirectionsResponseModel.Route.Leg.Step.EndLocation {
    // The 0.0 is only a placeholder for the fallback constructor when "lat" is absent. The set
    // mask bit makes that constructor use the declared default.
    var lat: Double? = 0.0

    var lng: Double? = 0.0

    // Starts with all bits set. Bit 0 is cleared when lat is read, and bit 1 when lng is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws through Util.unexpectedNull instead of being stored. A repeated
        // key is read again and overwrites the earlier value.
        0 -> {
          // lat
          lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
              reader)
          mask0 = mask0 and (0x1).inv()
        }
        1 -> {
          // lng
          lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng",
              reader)
          mask0 = mask0 and (0x2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value consumes any nested object or array too, so the loop resumes at the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: call the primary constructor directly
    return if (mask0 == -4) {
      // -4 is ...11111100, meaning both bits were cleared, so both non-null assertions hold.
      GoogleDirectionsResponseModel.Route.Leg.Step.EndLocation(lat!!, lng!!)
    } else {
      // Example: {"lat": 1.5} leaves mask0 at -2, so bit 1 stays set and the constructor defaults
      // lng. For {}, it passes -1 and defaults both.
      val localConstructor:
          Constructor<GoogleDirectionsResponseModel.Route.Leg.Step.EndLocation> =
          this.constructorRef ?: GoogleDirectionsResponseModel.Route.Leg.Step.EndLocation::class.java.getDeclaredConstructor(
              Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the constructor-marker parameter.
      localConstructor.newInstance(lat, lng, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: GoogleDirectionsResponseModel.Route.Leg.Step.EndLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Output order is always lat then lng, whatever order the input used.
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }
}
