/*
 * Deserializes and serializes ProductResponseModel, which has three keys: items, total_count and
 * search_criteria. Each key has its own nullable delegate adapter. Each key read clears one mask
 * bit, and nulls are accepted for all three. When every key appeared, the constructor is called
 * directly. When any key was missing, a cached reflective default-arguments constructor receives
 * the mask so that absent fields get their defaults. Writing emits all three names in that fixed
 * order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "total_count",
      "search_criteria")

  /**
   * Both the list and its elements may be null, so a JSON array containing null entries is kept as
   * is.
   */
  private val nullableListOfNullableItemAdapter: JsonAdapter<List<ProductResponseModel.Item?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductResponseModel.Item::class.java), emptySet(),
      "items")

  /**
   * The boxed Integer class is used because the property is Int? and must be able to hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalCount")

  private val nullableSearchCriteriaAdapter: JsonAdapter<ProductResponseModel.SearchCriteria?> =
      moshi.adapter(ProductResponseModel.SearchCriteria::class.java, emptySet(), "searchCriteria")

  @Volatile
  private var constructorRef: Constructor<ProductResponseModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProductResponseModel)"

  override fun fromJson(reader: JsonReader): ProductResponseModel {
    var items: List<ProductResponseModel.Item?>? = null
    var totalCount: Int? = null
    var searchCriteria: ProductResponseModel.SearchCriteria? = null
    // Bits 0x1, 0x2 and 0x4 correspond to items, total_count and search_criteria.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is repeated, the last value wins and its bit stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          items = nullableListOfNullableItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          totalCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          searchCriteria = nullableSearchCriteriaAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask is 0xfffffff8 only when all three low bits were cleared. For example, if
    // search_criteria is missing, the mask is 0xfffffffb and the reflective path runs.
    return if (mask0 == 0xfffffff8.toInt()) {
      ProductResponseModel(
        items = items,
        totalCount = totalCount,
        searchCriteria = searchCriteria
      )
    } else {
      // The boxed Integer type here must match the constructor's Int? parameter; only the mask
      // uses the primitive int type.
      val localConstructor: Constructor<ProductResponseModel> = this.constructorRef ?:
          ProductResponseModel::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaObjectType, ProductResponseModel.SearchCriteria::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments that were not read are passed as null, and the set mask bits make the
      // constructor replace them with defaults.
      localConstructor.newInstance(
          items,
          totalCount,
          searchCriteria,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties reach the delegates; whether they appear in the output depends on the
    // writer's serializeNulls setting.
    writer.name("items")
    nullableListOfNullableItemAdapter.toJson(writer, value_.items)
    writer.name("total_count")
    nullableIntAdapter.toJson(writer, value_.totalCount)
    writer.name("search_criteria")
    nullableSearchCriteriaAdapter.toJson(writer, value_.searchCriteria)
    writer.endObject()
  }
}
