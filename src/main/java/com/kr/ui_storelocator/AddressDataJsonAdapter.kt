/*
 * Converts AddressData to and from a JSON object with the names address and latLng, passing each
 * value to a nullable adapter taken from the Moshi instance. Reading collects both fields and
 * records in a bitmask which ones appeared. That mask decides between the plain constructor and a
 * cached reflective defaults constructor. Writing always emits both names in a fixed order.
 */
package com.kr.ui_storelocator

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class AddressDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressData>() {
  /**
   * selectName returns index 0 for address and index 1 for latLng, so this order must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address",
      "latLng")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "address")

  private val nullableLatLngAdapter: JsonAdapter<LatLng?> =
      moshi.adapter(LatLng::class.java, emptySet(), "latLng")

  /**
   * Volatile so that a constructor looked up on one thread is seen by the others; two threads
   * racing only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AddressData>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AddressData").append(')') }

  override fun fromJson(reader: JsonReader): AddressData {
    var address: String? = null
    var latLng: LatLng? = null
    // Every bit starts set, and each field read from JSON clears its own bit, so an object holding
    // only address ends with 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          latLng = nullableLatLngAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AddressData(
          address = address,
          latLng = latLng
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          AddressData::class.java.getDeclaredConstructor(String::class.java,
          LatLng::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A bit still set in the mask tells the synthetic constructor to use that parameter's
      // default, so mask 0xfffffffe gives latLng its default null.
      return localConstructor.newInstance(address,
          latLng,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddressData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are written even when their values are null, and the nullable adapters decide
    // what is emitted for null.
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("latLng")
    nullableLatLngAdapter.toJson(writer, value_.latLng)
    writer.endObject()
  }
}
