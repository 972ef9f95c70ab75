/*
 * Converts AddressData to and from a JSON object with "address" and "latLng" keys, passing each
 * value to an adapter obtained from Moshi. While reading, a bitmask records which keys appeared.
 * When both keys appear, the plain constructor is used. Otherwise, a reflective constructor that
 * takes the mask gives missing properties their declared defaults.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressDataJsonAdapter(moshi: Moshi) : JsonAdapter<AddressData>() {
  /**
   * The index order matches the branches in fromJson: 0 is address and 1 is latLng.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "latLng")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "address")

  private val nullableLatLngAdapter: JsonAdapter<LatLng?> = moshi.adapter(LatLng::class.java, emptySet(), "latLng")

  @Volatile
  private var constructorRef: Constructor<AddressData>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AddressData").append(')')
  }

  override fun fromJson(reader: JsonReader): AddressData {
    var address: String? = null
    var latLng: LatLng? = null
    // All bits start set. Clearing bit 0 marks address as seen and clearing bit 1 marks latLng as
    // seen, so with both keys the mask becomes 0xfffffffc.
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
          // Unknown keys are skipped along with their values, so extra JSON fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      return AddressData(
          address = address,
          latLng = latLng
      )
    } else {
      val localConstructor: Constructor<AddressData> = this.constructorRef ?:
          AddressData::class.java.getDeclaredConstructor(String::class.java, LatLng::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      return localConstructor.newInstance(
          address,
          latLng,
          mask0,
          null
      )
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
