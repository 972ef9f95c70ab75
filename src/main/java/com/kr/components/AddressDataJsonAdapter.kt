/*
 * Converts AddressData to and from JSON with Moshi, passing each field to the String or LatLng
 * adapter that Moshi supplies. Reading matches key names against a fixed list and records in a
 * bitmask which keys appeared. It then builds the object with the plain constructor when both keys
 * appeared, and otherwise with a reflective constructor that fills in defaults and is cached after
 * first use. Writing emits both names in a fixed order.
 */
package com.kr.components

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address", "latLng")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "address")

  private val nullableLatLngAdapter: JsonAdapter<LatLng?> = moshi.adapter<LatLng?>(LatLng::class.java, emptySet(),
      "latLng")

  @Volatile
  private var constructorRef: Constructor<AddressData>? = null

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("AddressData").append(')')
  }

  override fun fromJson(reader: JsonReader): AddressData {
    var address: String? = null
    var latLng: LatLng? = null
    // Bits still set mark properties that were absent and need their defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          address = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 records that address was present, even when its value is null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          latLng = nullableLatLngAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 (all bits set), clearing bits 0 and 1 gives -4, so this holds only when
    // both keys were read; if only address was read, the mask is -2.
    if (mask0 == -4) {
      return AddressData(address, latLng)
    } else {
      // The default-filling constructor takes the values, the mask of absent fields and a marker
      // argument; it is looked up on first need and stored for later calls.
      val localConstructor: Constructor<AddressData> = this.constructorRef ?: AddressData::class.java.getDeclaredConstructor(String::class.java , LatLng::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {this.constructorRef = it}
      return localConstructor.newInstance(address, latLng, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddressData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("latLng")
    nullableLatLngAdapter.toJson(writer, value_.latLng)
    writer.endObject()
  }
}
