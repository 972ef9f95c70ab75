/*
 * Handles ProductResponseModel.FilterGroups as a JSON object with a single filters key. The key
 * holds a nullable list of nullable Filters and is handed to a list adapter from Moshi. Reading
 * clears one mask bit when the key appears. The presence of the key, not the null-ness of its
 * value, decides between the direct constructor and the reflective default-arguments one.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductResponseModel_FilterGroupsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductResponseModel.FilterGroups>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filters")

  /**
   * Both the list and its elements are nullable, so null entries in the array survive a round
   * trip.
   */
  private val nullableListOfNullableFiltersAdapter: JsonAdapter<List<ProductResponseModel.Filters?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductResponseModel.Filters::class.java), emptySet(), "filters")

  @Volatile
  private var constructorRef: Constructor<ProductResponseModel.FilterGroups>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProductResponseModel.FilterGroups)"

  override fun fromJson(reader: JsonReader): ProductResponseModel.FilterGroups {
    var filters: List<ProductResponseModel.Filters?>? = null
    // This tracks the presence of filters through bit 0x1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is stored as null and still counts as present, unlike a missing key.
          filters = nullableListOfNullableFiltersAdapter.fromJson(reader)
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
    // For example, {"filters": null} gives a mask of 0xfffffffe, so filters is null; {} keeps the
    // mask at -1, so the default is used.
    return if (mask0 == 0xfffffffe.toInt()) {
      ProductResponseModel.FilterGroups(
        filters = filters
      )
    } else {
      // The constructor is cached after its first reflective lookup, so later reads skip
      // getDeclaredConstructor.
      val localConstructor: Constructor<ProductResponseModel.FilterGroups> = this.constructorRef ?:
          ProductResponseModel.FilterGroups::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          filters,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductResponseModel.FilterGroups?) {
    if (value_ == null) {
      // The exception's message tells callers to wrap the adapter with nullSafe if they need to
      // write a null FilterGroups.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filters")
    nullableListOfNullableFiltersAdapter.toJson(writer, value_.filters)
    writer.endObject()
  }
}
