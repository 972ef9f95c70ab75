/*
 * Reads and writes ProductStoresByLocationRespModel.Pagination JSON with Moshi, sharing one
 * nullable Int adapter across its four counters. fromJson tracks present keys in a four-bit mask
 * and calls the plain constructor only when all four appeared. Otherwise it uses the cached
 * reflective defaults constructor. toJson requires a non-null value and emits all four names in
 * order.
 */
package com.kr.components.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductStoresByLocationRespModel_PaginationJsonAdapter(moshi: Moshi) : JsonAdapter<ProductStoresByLocationRespModel.Pagination>() {
  /**
   * Indexes 0–3 here match the when branches and the mask bits 0x1, 0x2, 0x4 and 0x8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentPage", "pageSize", "totalPages", "totalResults")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "currentPage")

  @Volatile
  private var constructorRef: Constructor<ProductStoresByLocationRespModel.Pagination>? = null

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ProductStoresByLocationRespModel.Pagination").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductStoresByLocationRespModel.Pagination {
    var currentPage: Int? = null
    var pageSize: Int? = null
    var totalPages: Int? = null
    var totalResults: Int? = null
    // All bits are set at the start, and one is cleared per key read; a duplicate key clears the
    // same bit again and keeps the last value.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          currentPage = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          pageSize = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          totalPages = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          totalResults = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
      }
    }
    reader.endObject()
    // -16 is 0xfffffff0, with all four low bits cleared. Example: {"currentPage":2} leaves mask -2
    // (0xfffffffe), so bits 0x2, 0x4 and 0x8 send pageSize, totalPages and totalResults to their
    // defaults through the reflective path.
    return if (mask == -16) {
      ProductStoresByLocationRespModel.Pagination(
          currentPage = currentPage,
          pageSize = pageSize,
          totalPages = totalPages,
          totalResults = totalResults
      )
    } else {
      // The constructor lookup is stored in constructorRef, so later objects with missing keys
      // reuse it instead of reflecting again.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?: ProductStoresByLocationRespModel.Pagination::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing mask and null marker complete the synthetic signature of four Integers, an
      // int mask and the marker type.
      localConstructorRef.newInstance(
      currentPage,
      pageSize,
      totalPages,
      totalResults, // default-argument mask, then the constructor marker.

          mask, null)
    }
  }

  /**
   * Throws on null, so writing a null page needs a nullSafe() wrapper around this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ProductStoresByLocationRespModel.Pagination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("currentPage")
    nullableIntAdapter.toJson(writer, value_.currentPage)
    writer.name("pageSize")
    nullableIntAdapter.toJson(writer, value_.pageSize)
    writer.name("totalPages")
    nullableIntAdapter.toJson(writer, value_.totalPages)
    writer.name("totalResults")
    nullableIntAdapter.toJson(writer, value_.totalResults)
    writer.endObject()
  }
}
