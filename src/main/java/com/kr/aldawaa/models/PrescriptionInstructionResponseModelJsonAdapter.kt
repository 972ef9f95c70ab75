/*
 * Converts PrescriptionInstructionResponseModel to and from a JSON object with one optional text
 * key, skipping any other keys. fromJson records in a one-bit mask whether text appeared. If it
 * did, the value read is used directly; if not, the cached default-argument constructor fills in
 * the declared default.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrescriptionInstructionResponseModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<PrescriptionInstructionResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<PrescriptionInstructionResponseModel>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("PrescriptionInstructionResponseModel").append(')')
    }

  override fun fromJson(reader: JsonReader): PrescriptionInstructionResponseModel {
    var result0: String? = null
    // {} keeps the mask at -1 and yields the declared default. {"text": null} gives -1 & ~1 = -2
    // and yields text = null, because the key's presence alone clears the bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return PrescriptionInstructionResponseModel(
        text = result0
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<PrescriptionInstructionResponseModel>? = constructorRef
      // The constructor is resolved on first need and cached in constructorRef. Its Int and marker
      // parameters match Kotlin's synthetic default constructor and receive the mask and null.
      if (localConstructor == null) {
        localConstructor =
            PrescriptionInstructionResponseModel::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      return localConstructor.newInstance(
        result0,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PrescriptionInstructionResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
