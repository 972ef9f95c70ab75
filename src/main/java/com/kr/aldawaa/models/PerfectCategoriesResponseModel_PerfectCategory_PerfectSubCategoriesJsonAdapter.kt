/*
 * Converts a PerfectSubCategories to and from a JSON object with the keys id, name and active,
 * using the same mask scheme as the category adapter. Each key found clears one bit. A fully
 * populated object goes through the plain constructor, and any gap goes through the cached
 * defaults constructor. Unknown keys are skipped, and writing always emits all three keys.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PerfectCategoriesResponseModel_PerfectCategory_PerfectSubCategoriesJsonAdapter(
  moshi: Moshi
) :
    JsonAdapter<PerfectCategoriesResponseModel.PerfectCategory.PerfectSubCategories>() {
  @Volatile
  private var constructorRef:
      Constructor<PerfectCategoriesResponseModel.PerfectCategory.PerfectSubCategories>? = null

  /**
   * Positions 0, 1 and 2 map to mask bits 1, 2 and 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "active")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
      "active")

  override fun toString(): String =
      buildString(89) { append("GeneratedJsonAdapter(").append("PerfectCategoriesResponseModel.PerfectCategory.PerfectSubCategories").append(')') }

  override
      fun fromJson(reader: JsonReader): PerfectCategoriesResponseModel.PerfectCategory.PerfectSubCategories {
    // False only keeps the local initialised; when "active" is missing, bit 4 stays set and the
    // constructor's default is used instead.
    var _active: Boolean = false
    reader.beginObject()
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    var _id: String? = null
    var _name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          _name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // A JSON null for active fails with an error rather than becoming false.
          _active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
              "active", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 1, 2 and 4 cleared, meaning id, name and active were all present.
    if (mask0 == -8) {
      return PerfectCategoriesResponseModel.PerfectCategory.PerfectSubCategories(
          id = _id,
          name = _name,
          active = _active
      )
    }
    // Absent properties are filled in by the synthetic defaults constructor.
    val localConstructor:
        Constructor<PerfectCategoriesResponseModel.PerfectCategory.PerfectSubCategories> =
        this.constructorRef
        ?: PerfectCategoriesResponseModel.PerfectCategory.PerfectSubCategories::class.java
            .getDeclaredConstructor(String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For example, {"active": true} clears only bit 4, leaving mask -5, so id and name take their
    // declared defaults while active stays true.
    return localConstructor.newInstance(_id, _name, _active, mask0, null)
  }

  override
      fun toJson(writer: JsonWriter,
      value_: PerfectCategoriesResponseModel.PerfectCategory.PerfectSubCategories?) {
    // Only non-null values are written; a null here throws, so callers that need null output must
    // wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.endObject()
  }
}
