/*
 * Converts the review summary object between JSON and ReviewData with Moshi. fromJson walks the
 * object's keys, reads each known key through a per-type delegate adapter and records which keys
 * were present in a bit mask. toJson writes all five fields back under their snake_case names. The
 * option table and delegates are built once in the constructor, and the only mutable state is the
 * defaults constructor, which is looked up on the first read that lacks a field and then cached.
 * Nested reviews go through the list adapter that Moshi resolves for the Review element type.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.ReviewsResponseModel.ReviewData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewsResponseModel_ReviewDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewData>() {
  /**
   * Key order fixes the indexes that selectName returns, so the when branches in fromJson must
   * stay in the same order as these names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avg_rating_parcent", "count",
      "limit", "page_size", "reviews")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "avgRatingParcent")

  /**
   * One Int adapter serves count, limit and page_size.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val listOfReviewAdapter: JsonAdapter<List<ReviewData.Review>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReviewData.Review::class.java),
      emptySet(), "reviews")

  /**
   * Cached reflective lookup; volatile so a constructor found on one thread is visible to others,
   * though concurrent first reads may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<ReviewData>? = null

  /**
   * Capacity 53 is the exact length of the built text.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ReviewsResponseModel.ReviewData").append(')')
      }

      override fun fromJson(reader: JsonReader): ReviewData {
    var avgRatingParcent: String? = null
    // The Ints start at 0 rather than null because a null passed for a primitive parameter through
    // reflection would fail; the mask, not this value, decides whether the class default is used.
    var count: Int? = 0
    var limit: Int? = 0
    var pageSize: Int? = 0
    var reviews: List<ReviewData.Review>? = null
    // Every bit starts set, and reading a key clears its own bit (bit 0 for avg_rating_parcent up
    // to bit 4 for reviews), so a set bit marks a missing field. A repeated key overwrites the
    // earlier value and leaves the mask unchanged.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for this non-null field throws instead of falling back to the
          // default.
          avgRatingParcent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avgRatingParcent",
              "avg_rating_parcent", reader)
          mask0 = mask0 and -2
        }
        1 -> {
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
              reader)
          mask0 = mask0 and -3
        }
        2 -> {
          limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
              reader)
          mask0 = mask0 and -5
        }
        3 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
              "page_size", reader)
          mask0 = mask0 and -9
        }
        4 -> {
          reviews = listOfReviewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviews",
              "reviews", reader)
          mask0 = mask0 and -17
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with bits 0 to 4 cleared, meaning all five keys were seen. For example, an object
    // without limit leaves bit 2 set, gives mask -28 and takes the reflective path.
    if (mask0 == -32) {
      // All parameters with defaults are set, invoke the constructor directly
      return ReviewData(
          avgRatingParcent = avgRatingParcent as String,
          count = count!!,
          limit = limit!!,
          pageSize = pageSize!!,
          reviews = reviews!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ReviewData::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with their declared defaults,
      // and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          avgRatingParcent,
          count,
          limit,
          pageSize,
          reviews,
          mask0,
          null
      )
    }
  }

  /**
   * Every field is written in declaration order, with reviews going through the list adapter; a
   * null value throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ReviewData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avg_rating_parcent")
    stringAdapter.toJson(writer, value_.avgRatingParcent)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("page_size")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("reviews")
    listOfReviewAdapter.toJson(writer, value_.reviews)
    writer.endObject()
  }
}
