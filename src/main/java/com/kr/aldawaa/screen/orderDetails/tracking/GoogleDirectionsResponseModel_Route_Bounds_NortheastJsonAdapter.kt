/*
 * Converts the northeast corner of route bounds, a latitude and longitude pair, between JSON and
 * the Northeast model, reading and writing both numbers through one Double adapter. fromJson
 * tracks in a two-bit mask which of lat and lng appeared and uses the direct constructor only when
 * both did.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.kr.aldawaa.screen.orderDetails.tracking.GoogleDirectionsResponseModel.Route.Bounds.Northeast
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GoogleDirectionsResponseModel_Route_Bounds_NortheastJsonAdapter(moshi: Moshi) :
    JsonAdapter<Northeast>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "lat")

  @Volatile
  private var constructorRef: Constructor<Northeast>? = null

  public override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("GoogleDirectionsResponseModel.Route.Bounds.Northeast")
      append(')') }

  public override fun fromJson(reader: JsonReader): Northeast {
    // Starts at 0.0 rather than null because the reflective constructor takes primitive doubles,
    // which cannot receive null; for a missing key this placeholder is passed and the mask makes
    // the constructor use the declared default.
    var lat: Double? = 0.0
    var lng: Double? = 0.0
    // Bit 0 is cleared by lat and bit 1 by lng; an object with only lat ends at 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for either coordinate throws rather than defaulting.
          lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
          mask0 = mask0 and 0xfffffffe.toInt() }
        1 -> {
          lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
          mask0 = mask0 and 0xfffffffd.toInt() }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped along with the name, so unknown keys are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constuctor directly
      return Northeast(
        lat = lat!!,
        lng = lng!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<Northeast> = this.constructorRef ?:
          Northeast::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask's set bits select which coordinates take defaults; the final null fills the
      // marker parameter.
      return localConstructor.newInstance(
        lat,
        lng,
        mask0,
        null
      )
    }
  }

  /**
   * Both coordinates are written every time, lat before lng.
   */
  public override fun toJson(writer: JsonWriter, value_: Northeast?) {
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
