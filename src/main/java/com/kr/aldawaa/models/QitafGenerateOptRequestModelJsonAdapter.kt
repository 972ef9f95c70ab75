/*
 * Converts QitafGenerateOptRequestModel to and from a JSON object with the keys cartId and
 * telephone, and reads and writes both through one shared nullable String adapter. fromJson
 * records in a bit mask which keys appeared. When both appeared it calls the two-argument
 * constructor directly; otherwise it calls the Kotlin default-argument constructor, which it finds
 * by reflection and caches, so absent keys take the constructor's default values. toJson always
 * writes both keys in the same fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class QitafGenerateOptRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<QitafGenerateOptRequestModel>() {
  /**
   * The order here fixes the indexes that selectName returns: 0 is cartId and 1 is telephone.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cartId", "telephone")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cartId")

  @Volatile
  private var constructorRef: Constructor<QitafGenerateOptRequestModel>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("QitafGenerateOptRequestModel").append(')') }

  override fun fromJson(reader: JsonReader): QitafGenerateOptRequestModel {
    var cartId: String? = null
    var telephone: String? = null
    // Each set bit marks a parameter not yet seen, and -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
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
          telephone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
      }
    }
    reader.endObject()
    // Clearing both bits gives 0xfffffffc. A JSON null still clears its bit, so an explicit null
    // is kept rather than replaced by a default.
    if (mask0 == 0xfffffffc.toInt()) {
      // Short circuit slow path since we have all constructor parameters
      return QitafGenerateOptRequestModel(cartId, telephone)
    }
    val localConstructor: Constructor<QitafGenerateOptRequestModel> =
        this.constructorRef ?:
            QitafGenerateOptRequestModel::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        cartId,
        telephone,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: QitafGenerateOptRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartId")
    nullableStringAdapter.toJson(writer, value_.cartId)
    writer.name("telephone")
    nullableStringAdapter.toJson(writer, value_.telephone)
    writer.endObject()
  }
}
