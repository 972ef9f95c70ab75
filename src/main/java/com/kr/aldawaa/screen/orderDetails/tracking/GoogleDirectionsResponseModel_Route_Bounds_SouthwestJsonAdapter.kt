/*
 * Converts the southwest corner of a route's bounds between a JSON object holding lat and lng
 * numbers and a GoogleDirectionsResponseModel.Route.Bounds.Southwest. fromJson matches names
 * through the options table and clears one bit in a mask for each field it reads. If both fields
 * were read, it calls the plain constructor; otherwise it calls a cached constructor that fills in
 * defaults. toJson writes both fields back under the same names.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GoogleDirectionsResponseModel_Route_Bounds_SouthwestJsonAdapter(moshi: Moshi) :
  JsonAdapter<GoogleDirectionsResponseModel.Route.Bounds.Southwest>() {
  /**
   * Order matters here: selectName returns 0 for lat and 1 for lng, and the when branches in
   * fromJson depend on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  /**
   * One adapter serves both lat and lng; a JSON null from it is turned into an error by the
   * caller.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "lat")

  @Volatile
  private var constructorRef: Constructor<GoogleDirectionsResponseModel.Route.Bounds.Southwest>? = null

  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("GoogleDirectionsResponseModel.Route.Bounds.Southwest").append(')') }

  public override fun fromJson(reader: JsonReader): GoogleDirectionsResponseModel.Route.Bounds.Southwest {
    var lat: Double? = 0.0
    var lng: Double? = 0.0
    // Every bit starts set; bit 1 flags lat as unread and bit 2 flags lng. Once both are read the
    // value is -4, which is the 0xfffffffc tested after the loop.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // lat
          lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // lng
          lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON containing only lat leaves mask0 at -3, so the reflective path runs. The
    // still-set bit 2 tells the model to use its own default for lng instead of the 0.0 passed in.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GoogleDirectionsResponseModel.Route.Bounds.Southwest(
          lat!!,
          lng!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GoogleDirectionsResponseModel.Route.Bounds.Southwest> =
          this.constructorRef ?:
          GoogleDirectionsResponseModel.Route.Bounds.Southwest::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          lat,
          lng,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GoogleDirectionsResponseModel.Route.Bounds.Southwest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }
}
