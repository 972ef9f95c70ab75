/*
 * Reads a Route's overview polyline from a JSON object's "points" string, and writes it back as a
 * single-field object. One mask bit records whether "points" was read. If it was read, the
 * constructor is called directly. If it was absent, a reflective default-filling constructor is
 * looked up, cached in constructorRef, and reused.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GoogleDirectionsResponseModel_Route_OverviewPolylineJsonAdapter(moshi: Moshi) :
        JsonAdapter<GoogleDirectionsResponseModel.Route.OverviewPolyline>() {
  private val options: JsonReader.Options = JsonReader.Options.of("points")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "points")

  @Volatile
  private var constructorRef: Constructor<GoogleDirectionsResponseModel.Route.OverviewPolyline>? =
      null

  /**
   * 74 is the exact label length: 21 + 52 + 1 characters.
   */
  override fun toString(): String =
      buildString(74) {
      append("GeneratedJsonAdapter(").append("GoogleDirectionsResponseModel.Route.OverviewPolyline").append(')') }

  override fun fromJson(reader: JsonReader):
      GoogleDirectionsResponseModel.Route.OverviewPolyline {
    // Null marks "not read". It is passed only to the fallback constructor, which then uses the
    // default.
    var points: String? = null

    // -1 means points not yet seen. Clearing bit 0 turns it into -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null throws via Util.unexpectedNull. A repeated key overwrites the earlier value.
        0 -> {
          // points
          points = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points",
              reader)
          mask0 = mask0 and (0x1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the unmatched member's name and entire value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: call the primary constructor directly
    return if (mask0 == -2) {
      // -2 implies points was assigned, so the assertion holds.
      GoogleDirectionsResponseModel.Route.OverviewPolyline(points!!)
    } else {
      // For {}, the mask stays -1, so null points with mask -1 makes the constructor supply the
      // default.
      val localConstructor:
          Constructor<GoogleDirectionsResponseModel.Route.OverviewPolyline> =
          this.constructorRef ?: GoogleDirectionsResponseModel.Route.OverviewPolyline::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(points, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: GoogleDirectionsResponseModel.Route.OverviewPolyline?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("points")
    stringAdapter.toJson(writer, value_.points)
    writer.endObject()
  }
}
