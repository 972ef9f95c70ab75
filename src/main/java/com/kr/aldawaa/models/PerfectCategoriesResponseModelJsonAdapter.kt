/*
 * Converts PerfectCategoriesResponseModel to and from a JSON object with the single key
 * "categories", handing the list itself to an adapter from the shared Moshi instance. While
 * reading, a bit mask records which keys appeared. If any key is missing, the model is built
 * through its defaults constructor so the declared defaults apply.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PerfectCategoriesResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PerfectCategoriesResponseModel>() {
  @Volatile
  private var constructorRef: Constructor<PerfectCategoriesResponseModel>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  private val nullableListOfNullablePerfectCategoryAdapter: JsonAdapter<List<PerfectCategoriesResponseModel.PerfectCategory?>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      PerfectCategoriesResponseModel.PerfectCategory::class.java),
      setOf(), "categories")

  override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("PerfectCategoriesResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): PerfectCategoriesResponseModel {
    reader.beginObject()
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    var _categories: List<PerfectCategoriesResponseModel.PerfectCategory?>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _categories = nullableListOfNullablePerfectCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means only bit 0 was cleared, so "categories" was read and the plain constructor can take
    // every value.
    if (mask0 == -2) {
      return PerfectCategoriesResponseModel(
          categories = _categories
      )
    }
    // Absent properties are filled in by the synthetic defaults constructor.
    val localConstructor: Constructor<PerfectCategoriesResponseModel> = this.constructorRef
        ?: PerfectCategoriesResponseModel::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits in the mask tell the constructor which arguments to replace with defaults. With no
    // "categories" key the mask stays -1 and categories becomes an empty list. An explicit
    // "categories": null clears the bit, so the value stays null.
    return localConstructor.newInstance(_categories, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: PerfectCategoriesResponseModel?) {
    // Only non-null models are written; a null here throws, so callers that need null output must
    // wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    nullableListOfNullablePerfectCategoryAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }
}
