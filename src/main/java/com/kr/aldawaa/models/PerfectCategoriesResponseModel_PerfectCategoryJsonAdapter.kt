/*
 * Converts a PerfectCategory to and from JSON with the keys id, name, sub_categories and active,
 * delegating the strings, the sub-category list and the boolean to adapters from the shared Moshi
 * instance. Reading clears one mask bit per key found. If all four keys were found the plain
 * constructor is used; otherwise the cached defaults constructor fills in the rest. Writing always
 * emits all four keys in that order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PerfectCategoriesResponseModel_PerfectCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PerfectCategoriesResponseModel.PerfectCategory>() {
  @Volatile
  private var constructorRef: Constructor<PerfectCategoriesResponseModel.PerfectCategory>? = null

  /**
   * The order here fixes the selectName results 0 to 3 and the mask bit each key clears (1, 2, 4,
   * 8).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "sub_categories",
      "active")

  /**
   * Used for both id and name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "id")

  private val nullableListOfNullablePerfectSubCategoriesAdapter:
      JsonAdapter<List<PerfectCategoriesResponseModel.PerfectCategory.PerfectSubCategories?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PerfectCategoriesResponseModel.PerfectCategory.PerfectSubCategories::class.java), setOf(),
      "subCategories")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
      "active")

  override fun toString(): String =
      buildString(68) { append("GeneratedJsonAdapter(").append("PerfectCategoriesResponseModel.PerfectCategory").append(')') }

  override fun fromJson(reader: JsonReader): PerfectCategoriesResponseModel.PerfectCategory {
    // Starts as false so it has a value even when "active" is absent; in that case bit 8 stays set
    // and the defaults constructor supplies the value anyway.
    var _active: Boolean = false
    reader.beginObject()
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    var _id: String? = null
    var _name: String? = null
    var _subCategories: List<PerfectCategoriesResponseModel.PerfectCategory.PerfectSubCategories?>?
        = null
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
          _subCategories = nullableListOfNullablePerfectSubCategoriesAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // A JSON null cannot fill the non-null Boolean, so reading stops with an error naming
          // the property instead of falling back to false.
          _active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
              "active", reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with its low four bits cleared, meaning every key was present.
    if (mask0 == -16) {
      return PerfectCategoriesResponseModel.PerfectCategory(
          id = _id,
          name = _name,
          subCategories = _subCategories,
          active = _active
      )
    }
    // Absent properties are filled in by the synthetic defaults constructor.
    val localConstructor: Constructor<PerfectCategoriesResponseModel.PerfectCategory> =
        this.constructorRef
        ?: PerfectCategoriesResponseModel.PerfectCategory::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, List::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For example, an object with only id and name clears bits 1 and 2, giving mask -4. Bits 4 and
    // 8 are still set, so subCategories becomes an empty list and active becomes false.
    return localConstructor.newInstance(_id, _name, _subCategories, _active, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: PerfectCategoriesResponseModel.PerfectCategory?) {
    // A null value throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("sub_categories")
    nullableListOfNullablePerfectSubCategoriesAdapter.toJson(writer, value_.subCategories)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.endObject()
  }
}
