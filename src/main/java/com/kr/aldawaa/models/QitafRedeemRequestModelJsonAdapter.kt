/*
 * Reads and writes QitafRedeemRequestModel as a JSON object with the keys cartId, pin,
 * qitaf_amount and telephone, all through a single nullable String adapter. fromJson clears one
 * bit of a mask for each key it finds. Only when all four keys were present does it call the data
 * class constructor directly; otherwise it invokes the reflected default-argument constructor,
 * cached in constructorRef, so missing keys fall back to empty strings. toJson emits every
 * property in the same key order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class QitafRedeemRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<QitafRedeemRequestModel>() {
  /**
   * The indexes 0 to 3 from selectName follow this order and match the mask bits 0x1, 0x2, 0x4 and
   * 0x8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cartId", "pin", "qitaf_amount",
      "telephone")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cartId")

  @Volatile
  private var constructorRef: Constructor<QitafRedeemRequestModel>? = null

  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("QitafRedeemRequestModel").append(')') }

  override fun fromJson(reader: JsonReader): QitafRedeemRequestModel {
    var cartId: String? = null
    var pin: String? = null
    var qitafAmount: String? = null
    var telephone: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means a key that is not in options; its name and value are skipped, so unknown fields
      // are ignored.
      when (reader.selectName(options)) {
        -1 -> { 
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cartId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          pin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          qitafAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          telephone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
      }
    }
    reader.endObject()
    // Example: a body with only cartId and pin leaves the mask at 0xfffffffc with bits 2 and 3
    // still set. This test then fails, and the reflective path gives qitafAmount and telephone
    // their empty-string defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // Short circuit slow path since we have all constructor parameters
      return QitafRedeemRequestModel(cartId, pin, qitafAmount, telephone)
    }
    val localConstructor: Constructor<QitafRedeemRequestModel> =
        this.constructorRef ?:
            QitafRedeemRequestModel::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        cartId,
        pin, 
        qitafAmount, 
        telephone, 
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: QitafRedeemRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartId")
    nullableStringAdapter.toJson(writer, value_.cartId)
    writer.name("pin")
    nullableStringAdapter.toJson(writer, value_.pin)
    writer.name("qitaf_amount")
    nullableStringAdapter.toJson(writer, value_.qitafAmount)
    writer.name("telephone")
    nullableStringAdapter.toJson(writer, value_.telephone)
    writer.endObject()
  }
}
