/*
 * Maps JSON objects with the keys id, name, code, icon and is_for_guest to
 * LandingScreenResponseModel.Icons and back. The four string properties share one string adapter,
 * while is_for_guest goes through a boxed integer adapter. fromJson tracks the keys it has seen in
 * a bitmask and builds the object through the primary constructor when all keys were present,
 * otherwise through a cached reflective defaults constructor. toJson writes the keys in the same
 * fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LandingScreenResponseModel_IconsJsonAdapter(moshi: Moshi) :
    JsonAdapter<LandingScreenResponseModel.Icons>() {
  /**
   * selectName returns indices 0 to 4 in this order, and these match mask bits 1, 2, 4, 8 and 16
   * in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "code", "icon", "is_for_guest")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The boxed Integer type lets a JSON null become a null Int instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "is_for_guest")

  /**
   * 54 is the exact length of the result: 21 prefix characters, 32 for the type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("LandingScreenResponseModel.Icons").append(')')
        }

  override fun fromJson(reader: JsonReader): LandingScreenResponseModel.Icons {
    var id: String? = null
    var name: String? = null
    var code: String? = null
    var icon: String? = null
    var isForGuest: Int? = null
    // All bits start set. Each key seen clears its own bit, even when its value is JSON null, so
    // an explicit null overrides the property's default.
    var mask: Int = -1

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and (1).inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (2).inv()
        }
        2 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask = mask and (4).inv()
        }
        3 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask = mask and (8).inv()
        }
        4 -> {
          isForGuest = nullableIntAdapter.fromJson(reader)
          mask = mask and (16).inv()
        }
      }
    }
    reader.endObject()
    // When any field was absent, the synthetic defaults constructor fills it using the mask.
    return if (mask == -32) {
        // Reached when mask is -32, meaning all five keys were present. A missing is_for_guest,
        // for instance, leaves bit 4 set and gives -16, which sends control to the defaults
        // constructor.
        LandingScreenResponseModel.Icons(
            id = id,
            name = name,
            code = code,
            icon = icon,
            is_for_guest = isForGuest,
        )
    } else {
        // Int::class.javaObjectType matches the nullable Int parameter, and
        // Int::class.javaPrimitiveType matches the mask. This order must mirror the compiled
        // constructor exactly.
        val localConstructor: Constructor<LandingScreenResponseModel.Icons> =
            this.constructorRef ?: LandingScreenResponseModel.Icons::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                this.constructorRef = it
            }
        localConstructor.newInstance(id, name, code, icon, isForGuest, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: LandingScreenResponseModel.Icons?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value.icon)
    writer.name("is_for_guest")
    nullableIntAdapter.toJson(writer, value.is_for_guest)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<LandingScreenResponseModel.Icons>? = null
}
