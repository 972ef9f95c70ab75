/*
 * Converts ReviewsResponseModel to and from a JSON object whose only recognised key is
 * review_data, handing the nested object to a ReviewData adapter obtained from Moshi. fromJson
 * records in a bit mask whether that key appeared. If it did, it calls the primary constructor; if
 * not, it looks up the Kotlin defaults constructor by reflection and caches it.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ReviewsResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReviewsResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("review_data")

  private val reviewDataAdapter: JsonAdapter<ReviewsResponseModel.ReviewData> =
      moshi.adapter(ReviewsResponseModel.ReviewData::class.java, emptySet(), "reviewData")

  @Volatile
  private var constructorRef: Constructor<ReviewsResponseModel>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReviewsResponseModel").append(')')
  }

  override fun fromJson(reader: JsonReader): ReviewsResponseModel? {
    var reviewData: ReviewsResponseModel.ReviewData? = null
    // Bit 0 set means reviewData still needs its default, and -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // reviewData
          reviewData = reviewDataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("reviewData", "review_data", reader)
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
    // 0xfffffffe is -2, every bit but bit 0; reading review_data turns -1 into -1 and -2 = -2, so
    // the direct call runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ReviewsResponseModel(
          reviewData = reviewData as ReviewsResponseModel.ReviewData
      )
    } else {
      // With bit 0 still set, the defaults constructor supplies ReviewData(); threads racing here
      // may each do the same lookup, and the results are interchangeable.
      val constructorRef = this.constructorRef ?:
          ReviewsResponseModel::class.java.getDeclaredConstructor(ReviewsResponseModel.ReviewData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return constructorRef.newInstance(
          reviewData,
          mask0,
          null // DefaultConstructorMarker
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReviewsResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("review_data")
    reviewDataAdapter.toJson(writer, value_.reviewData)
    writer.endObject()
  }
}
