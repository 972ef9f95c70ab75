/*
 * Reads and writes the two-field RatingVote object that appears in each review's rating_votes
 * list. Both percent and value are required strings read through one shared adapter. Their
 * presence is tracked in a two-bit mask, which picks between the direct constructor and a cached
 * reflective one that applies declared defaults.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.ReviewsResponseModel.ReviewData.Review.RatingVote
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewsResponseModel_ReviewData_Review_RatingVoteJsonAdapter(moshi: Moshi) : JsonAdapter<RatingVote>() {
  /**
   * Index 0 is percent and index 1 is value, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("percent", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "percent")

  /**
   * Cached after the first read that lacks a key; volatile so the reference is visible across
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<RatingVote>? = null

  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("ReviewsResponseModel.ReviewData.Review.RatingVote").append(')')
      }

      override fun fromJson(reader: JsonReader): RatingVote {
    var percent: String? = null
    var value_: String? = null
    // Reading percent clears bit 0, and reading value clears bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for either field throws instead of being stored.
          percent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent",
              "percent", reader)
          mask0 = mask0 and -2
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both bits are cleared. An object with only percent leaves mask -2 and goes to the
    // reflective constructor, which resolves value from the mask.
    if (mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      return RatingVote(
          percent = percent as String,
          value = value_ as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: RatingVote::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Argument order is percent, value, the mask, then null for the marker parameter.
      return localConstructor.newInstance(
          percent,
          value_,
          mask0,
          null
      )
    }
  }

  /**
   * Both fields are written as strings, and a null RatingVote throws NullPointerException.
   */
  override fun toJson(writer: JsonWriter, value_: RatingVote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("percent")
    stringAdapter.toJson(writer, value_.percent)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
