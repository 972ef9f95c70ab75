/*
 * Serializes QitafRemoveRequestModel as a JSON object with one cartId key. fromJson uses the
 * one-argument constructor when cartId appeared, even as null. Otherwise it uses the cached
 * reflective default-argument constructor, so an empty object yields the empty-string default.
 * toJson rejects a null model and always writes cartId.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class QitafRemoveRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<QitafRemoveRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cartId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cartId")

  @Volatile
  private var constructorRef: Constructor<QitafRemoveRequestModel>? = null

  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("QitafRemoveRequestModel").append(')') }

  override fun fromJson(reader: JsonReader): QitafRemoveRequestModel {
    var cartId: String? = null
    // Bit 0 stays set until cartId is read; reading it turns -1 into 0xfffffffe, the value tested
    // below.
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
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // Short circuit slow path since we have all constructor parameters
      return QitafRemoveRequestModel(cartId)
    }
    // Looked up by reflection on first use and stored in the volatile field. The extra int and
    // marker parameters receive the mask and a null placeholder passed below.
    val localConstructor: Constructor<QitafRemoveRequestModel> =
        this.constructorRef ?:
            QitafRemoveRequestModel::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    return localConstructor.newInstance(
        cartId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: QitafRemoveRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartId")
    nullableStringAdapter.toJson(writer, value_.cartId)
    writer.endObject()
  }
}
