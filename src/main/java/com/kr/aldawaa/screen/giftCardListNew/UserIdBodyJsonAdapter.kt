/*
 * Converts UserIdBody to and from a JSON object that has the single string field customerId, using
 * Moshi. fromJson matches names against a fixed options table and tracks which fields arrived in a
 * bit mask. It then picks the plain constructor or the defaults constructor, so a missing field
 * falls back to the Kotlin default. toJson always writes the one field.
 */
package com.kr.aldawaa.screen.giftCardListNew

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserIdBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserIdBody>() {
  /**
   * Index 0 is customerId, and selectName returns -1 for every other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customerId")

  /**
   * Cached on first use of the defaults constructor and marked volatile so other threads see the
   * stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<UserIdBody>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UserIdBody").append(')')
  }

  override fun fromJson(reader: JsonReader): UserIdBody {
    var customerId: String? = null
    // A set bit 0 means customerId has not been read yet, and clearing that bit turns -1 into -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for customerId throws rather than falling back to the default.
          customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
              "customerId", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When customerId was read the mask is -2 and the plain constructor runs. For {} the mask
    // stays -1, so the defaults constructor receives it and sets customerId to "".
    return if (mask0 == -2) {
      UserIdBody(
          customerId = customerId!!
      )
    } else {
      val localConstructor: Constructor<UserIdBody> = this.constructorRef ?:
          UserIdBody::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          customerId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserIdBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerId")
    stringAdapter.toJson(writer, value_.customerId)
    writer.endObject()
  }
}
