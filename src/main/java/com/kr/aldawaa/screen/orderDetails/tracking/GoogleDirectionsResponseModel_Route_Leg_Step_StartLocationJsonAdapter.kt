/*
 * Converts a JSON object's "lat" and "lng" numbers into a StartLocation, and writes it back as
 * those two fields. Names may come in any order, and unknown ones are skipped. A mask records
 * which fields were read. When both are present, the object is built with its plain constructor.
 * When one is missing, a reflectively found constructor is used, which fills the declared defaults
 * and is cached in constructorRef after the first lookup.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GoogleDirectionsResponseModel_Route_Leg_Step_StartLocationJsonAdapter(moshi: Moshi) :
        JsonAdapter<GoogleDirectionsResponseModel.Route.Leg.Step.StartLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "lat")

  /**
   * The cached constructor is written once found. Volatile lets other threads see it. Concurrent
   * first calls just repeat the lookup.
   */
  @Volatile
  private var constructorRef:
      Constructor<GoogleDirectionsResponseModel.Route.Leg.Step.StartLocation>? = null

  /**
   * 80 matches the label length: 21 + 58 + 1 characters.
   */
  override fun toString(): String =
      buildString(80) {
      append("GeneratedJsonAdapter(").append("GoogleDirectionsResponseModel.Route.Leg.Step.StartLocation").append(')') }

  override fun fromJson(reader: JsonReader):
      GoogleDirectionsResponseModel.Route.Leg.Step.StartLocation {
    // This placeholder only matters on the fallback path, where the still-set bit makes the
    // constructor replace it with the default.
    var lat: Double? = 0.0

    var lng: Double? = 0.0

    // All bits are set at the start. Bit 0 tracks lat and bit 1 tracks lng; a bit is cleared once
    // its value is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws rather than leaving lat null. A duplicate "lat" key just replaces
        // the earlier number.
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
          // Skips nested content too, keeping the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: call the primary constructor directly
    return if (mask0 == -4) {
      // -4 means both low bits were cleared, so both values were assigned.
      GoogleDirectionsResponseModel.Route.Leg.Step.StartLocation(lat!!, lng!!)
    } else {
      // Example: {"lng": 2.0} gives mask0 = -1 and ~2 = -3, so lat keeps its bit and is defaulted.
      val localConstructor:
          Constructor<GoogleDirectionsResponseModel.Route.Leg.Step.StartLocation> =
          this.constructorRef ?: GoogleDirectionsResponseModel.Route.Leg.Step.StartLocation::class.java.getDeclaredConstructor(
              Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Passes the mask and a null marker argument.
      localConstructor.newInstance(lat, lng, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: GoogleDirectionsResponseModel.Route.Leg.Step.StartLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes lat then lng in fixed order.
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }
}
