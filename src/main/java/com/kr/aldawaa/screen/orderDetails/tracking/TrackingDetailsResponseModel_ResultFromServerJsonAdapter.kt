/*
 * Converts the result section of the tracking response between JSON and ResultFromServer. It
 * follows the same one-pass scheme as the adapter for TrackingDetailsResponseModel: eight known
 * keys are matched by index, their values go to one of three shared adapters, and a bitmask marks
 * which keys arrived. The destination value is delegated to whatever adapter Moshi supplies for
 * Destination.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import com.kr.aldawaa.screen.orderDetails.tracking.TrackingDetailsResponseModel.ResultFromServer
import com.kr.aldawaa.screen.orderDetails.tracking.TrackingDetailsResponseModel.ResultFromServer.Destination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackingDetailsResponseModel_ResultFromServerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResultFromServer>() {
  /**
   * The position of each name fixes both its when branch and its mask bit, from canChat at bit 0
   * through isChatEnabled at bit 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("canChat", "canTrack",
      "destination", "firebaseNode", "driverName", "driverPhone", "driverId", "isChatEnabled")

  /**
   * Shared by the three Boolean properties canChat, canTrack and isChatEnabled.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "canChat")

  private val nullableDestinationAdapter: JsonAdapter<Destination?> =
      moshi.adapter(Destination::class.java, emptySet(), "destination")

  /**
   * One nullable String adapter serves firebaseNode, driverName, driverPhone and driverId; a JSON
   * null is stored as null and still counts as present.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firebaseNode")

  @Volatile
  private var constructorRef: Constructor<ResultFromServer>? = null

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("TrackingDetailsResponseModel.ResultFromServer")
      append(')') }

  override fun fromJson(reader: JsonReader): ResultFromServer {
    var canChat: Boolean? = false
    var canTrack: Boolean? = false
    var destination: Destination? = null
    var firebaseNode: String? = null
    var driverName: String? = null
    var driverPhone: String? = null
    var driverId: String? = null
    var isChatEnabled: Boolean? = false
    // All 32 bits start set; only the low eight are matched against the eight constructor
    // parameters.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // canChat
          canChat = this.booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canChat", "canChat", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // canTrack
          canTrack = this.booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canTrack", "canTrack", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // destination
          destination = this.nullableDestinationAdapter.fromJson(reader)
          // Reading a null destination still clears bit 2, so an explicit null overrides any
          // default the property declares.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // firebaseNode
          firebaseNode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // driverName
          driverName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // driverPhone
          driverPhone = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // driverId
          driverId = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // isChatEnabled
          isChatEnabled = this.booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isChatEnabled", "isChatEnabled", reader)
          // After this, bit 7 (0x80) is cleared; 0xffffff7f is every bit except that one.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 has the low eight bits cleared, meaning every key was seen. With driverPhone
    // missing the mask would be 0xffffff20, bit 5 still set, and the reflective path below runs
    // instead.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ResultFromServer(
          canChat = canChat!!,
          canTrack = canTrack!!,
          destination = destination,
          firebaseNode = firebaseNode,
          driverName = driverName,
          driverPhone = driverPhone,
          driverId = driverId,
          isChatEnabled = isChatEnabled!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<ResultFromServer> = this.constructorRef ?:
        ResultFromServer::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Destination::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Cached so the reflective lookup of the ten-argument constructor (eight properties, the
        // mask, the marker) normally happens once per adapter instance.
        this.constructorRef = it
      }
    // For missing keys the placeholder false or null values are passed, but the constructor
    // ignores them for any parameter whose mask bit is set and uses the declared default instead.
    return localConstructor.newInstance(
        canChat,
        canTrack,
        destination,
        firebaseNode,
        driverName,
        driverPhone,
        driverId,
        isChatEnabled,
        mask0,
        null
    )
  }

  /**
   * Emits all eight names in the same order as the options list, whether or not they were present
   * when the object was read.
   */
  override fun toJson(writer: JsonWriter, value_: ResultFromServer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("canChat")
    this.booleanAdapter.toJson(writer, value_.canChat)
    writer.name("canTrack")
    this.booleanAdapter.toJson(writer, value_.canTrack)
    writer.name("destination")
    this.nullableDestinationAdapter.toJson(writer, value_.destination)
    writer.name("firebaseNode")
    this.nullableStringAdapter.toJson(writer, value_.firebaseNode)
    writer.name("driverName")
    this.nullableStringAdapter.toJson(writer, value_.driverName)
    writer.name("driverPhone")
    this.nullableStringAdapter.toJson(writer, value_.driverPhone)
    writer.name("driverId")
    this.nullableStringAdapter.toJson(writer, value_.driverId)
    writer.name("isChatEnabled")
    this.booleanAdapter.toJson(writer, value_.isChatEnabled)
    writer.endObject()
  }
}
