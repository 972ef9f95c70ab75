/*
 * Converts a directions route between JSON and the Route model using Moshi. fromJson walks the
 * object's keys through the options table and hands each known value to the adapter built for its
 * type. It also records which of the seven keys appeared by clearing bits in a mask. If all seven
 * appeared, Route is built directly; otherwise a constructor found by reflection receives the mask
 * and is cached for later calls. toJson writes every property back under its JSON name.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.kr.aldawaa.screen.orderDetails.tracking.GoogleDirectionsResponseModel.Route
import com.kr.aldawaa.screen.orderDetails.tracking.GoogleDirectionsResponseModel.Route.Bounds
import com.kr.aldawaa.screen.orderDetails.tracking.GoogleDirectionsResponseModel.Route.OverviewPolyline
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GoogleDirectionsResponseModel_RouteJsonAdapter(moshi: Moshi) :
    JsonAdapter<Route>() {
  /**
   * Key order here fixes the indexes selectName returns, which the when branches in fromJson match
   * as 0 through 6, so adding or reordering keys means renumbering those branches and their mask
   * bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bounds", "copyrights", "legs",
      "overview_polyline", "summary", "warnings", "waypoint_order")

  private val boundsAdapter: JsonAdapter<Bounds> = moshi.adapter(Bounds::class.java, emptySet(),
      "bounds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "copyrights")

  private val listOfLegAdapter: JsonAdapter<List<Route.Leg>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Route.Leg::class.java), emptySet(),
      "legs")

  private val overviewPolylineAdapter: JsonAdapter<OverviewPolyline> =
      moshi.adapter(OverviewPolyline::class.java, emptySet(), "overviewPolyline")

  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "warnings")

  /**
   * Looked up on the first parse that lacks a key and reused afterwards; concurrent first calls
   * may each do the lookup and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Route>? = null

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("GoogleDirectionsResponseModel.Route").append(')') }

  public override fun fromJson(reader: JsonReader): Route {
    var bounds: Bounds? = null
    var copyrights: String? = null
    var legs: List<Route.Leg>? = null
    var overviewPolyline: OverviewPolyline? = null
    var summary: String? = null
    var warnings: List<Any>? = null
    var waypointOrder: List<Any>? = null
    // Starts with all bits set; each key read clears its own bit, bit 0 for bounds up to bit 6 for
    // waypoint_order, so a bit still set means that parameter was absent. A repeated key
    // overwrites the earlier value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for any key throws instead of falling back to a default.
          bounds = boundsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bounds", "bounds",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt() }
        1 -> {
          copyrights = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copyrights",
              "copyrights", reader)
          mask0 = mask0 and 0xfffffffd.toInt() }
        2 -> {
          legs = listOfLegAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legs", "legs",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt() }
        3 -> {
          overviewPolyline = overviewPolylineAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("overviewPolyline", "overview_polyline", reader)
          mask0 = mask0 and 0xfffffff7.toInt() }
        4 -> {
          summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary", "summary",
              reader)
          mask0 = mask0 and 0xffffffef.toInt() }
        5 -> {
          warnings = listOfAnyAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("warnings", "warnings", reader)
          mask0 = mask0 and 0xffffffdf.toInt() }
        6 -> {
          waypointOrder = listOfAnyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("waypointOrder", "waypoint_order", reader)
          mask0 = mask0 and 0xffffffbf.toInt() }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, so extra
          // response fields are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the low seven bits vary: 0xffffff80 means all seven were cleared. A response with only
    // bounds and legs leaves 0xfffffffa and takes the reflective path.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constuctor directly
      return Route(
        bounds = bounds!!,
        copyrights = copyrights!!,
        legs = legs!!,
        overviewPolyline = overviewPolyline!!,
        summary = summary!!,
        warnings = warnings!!,
        waypointOrder = waypointOrder!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<Route> = this.constructorRef ?:
          Route::class.java.getDeclaredConstructor(Bounds::class.java, String::class.java,
          List::class.java, OverviewPolyline::class.java, String::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent properties are passed as null and the mask bits still set make the constructor use
      // their declared defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
        bounds,
        copyrights,
        legs,
        overviewPolyline,
        summary,
        warnings,
        waypointOrder,
        mask0,
        null
      )
    }
  }

  /**
   * Output does not depend on which keys the input had: all seven are written, through the same
   * adapters fromJson uses.
   */
  public override fun toJson(writer: JsonWriter, value_: Route?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bounds")
    boundsAdapter.toJson(writer, value_.bounds)
    writer.name("copyrights")
    stringAdapter.toJson(writer, value_.copyrights)
    writer.name("legs")
    listOfLegAdapter.toJson(writer, value_.legs)
    writer.name("overview_polyline")
    overviewPolylineAdapter.toJson(writer, value_.overviewPolyline)
    writer.name("summary")
    stringAdapter.toJson(writer, value_.summary)
    writer.name("warnings")
    listOfAnyAdapter.toJson(writer, value_.warnings)
    writer.name("waypoint_order")
    listOfAnyAdapter.toJson(writer, value_.waypointOrder)
    writer.endObject()
  }
}
