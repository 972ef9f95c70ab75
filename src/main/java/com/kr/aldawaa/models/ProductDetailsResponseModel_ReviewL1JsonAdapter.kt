/*
 * Converts a review summary between JSON and ProductDetailsResponseModel.ReviewL1, which holds a
 * nullable average-rating string, an integer count and a list of reviews. fromJson records each
 * field it finds in a bit mask. After the object closes, it builds the model with the primary
 * constructor if all three fields were seen, and otherwise through a reflectively found defaults
 * constructor cached in constructorRef. Explicit nulls for count or reviews are rejected.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailsResponseModel_ReviewL1JsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsResponseModel.ReviewL1>() {
  private val options: JsonReader.Options = JsonReader.Options.of("avg_rating_percent", "count",
      "reviews")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avgRatingPercent")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val listOfReviewAdapter: JsonAdapter<List<ProductDetailsResponseModel.ReviewL1.Review>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailsResponseModel.ReviewL1.Review::class.java), emptySet(), "reviews")

  @Volatile
  private var constructorRef: Constructor<ProductDetailsResponseModel.ReviewL1>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ProductDetailsResponseModel.ReviewL1")
      append(')')
      }

  override fun fromJson(reader: JsonReader): ProductDetailsResponseModel.ReviewL1? {
    var avgRatingPercent: String? = null
    // If count never appears, this 0 is still passed, but its mask bit stays set, so the defaults
    // constructor uses the declared default for count.
    var count: Int? = 0
    var reviews: List<ProductDetailsResponseModel.ReviewL1.Review>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          avgRatingPercent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // An explicit null here throws a JsonDataException naming the field and the reader's
          // path, so no model is built.
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          reviews = listOfReviewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviews",
              "reviews", reader)
          mask0 = mask0 and (4.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with its low three bits cleared, reached only when all three names were
    // read; the branches above throw on null, so count and reviews are non-null here.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductDetailsResponseModel.ReviewL1(
        avgRatingPercent = avgRatingPercent,
        count = count!!,
        reviews = reviews!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ProductDetailsResponseModel.ReviewL1::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, JSON holding only count leaves mask0 at -1 and 2.inv(), which is -3, so bits
      // 1 and 4 stay set and avgRatingPercent and reviews take their declared defaults.
      return localConstructor.newInstance(
          avgRatingPercent,
          count,
          reviews,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductDetailsResponseModel.ReviewL1?) {
    // A null summary is rejected; wrap the adapter with nullSafe to write a JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avg_rating_percent")
    nullableStringAdapter.toJson(writer, value_.avgRatingPercent)
    writer.name("count")
    // count is written through the non-null Int adapter, so the JSON always carries a number for
    // it.
    intAdapter.toJson(writer, value_.count)
    writer.name("reviews")
    listOfReviewAdapter.toJson(writer, value_.reviews)
    writer.endObject()
  }
}
