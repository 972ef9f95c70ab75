/*
 * Converts AddReviewRequestModel to and from a JSON object with the keys detail, nickname,
 * productId, rating_value and title, using Moshi's String and Int adapters. fromJson reads each
 * known key into a local and clears that key's bit in a mask. It then builds the model directly,
 * or through a reflected defaults constructor cached in a volatile field. toJson writes all five
 * keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddReviewRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddReviewRequestModel>() {
  /**
   * selectName returns a key's position in this list, so the order must match the when branches 0
   * to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("detail", "nickname", "productId",
      "rating_value", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "detail")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "productId")

  /**
   * Volatile so a constructor looked up on one thread is visible to others; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AddReviewRequestModel>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AddReviewRequestModel").append(')') }

  override fun fromJson(reader: JsonReader): AddReviewRequestModel {
    var detail: String? = null
    var nickname: String? = null
    var productId: Int? = 0
    var ratingValue: String? = null
    var title: String? = null
    // Every bit starts set; reading detail clears bit 0, and so on up to title at bit 4.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key present with a JSON null value throws instead of being stored.
      when (reader.selectName(options)) {
        0 -> {
          detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail", "detail",
              reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
              "nickname", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "productId", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          ratingValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratingValue",
              "rating_value", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all five keys read, -1 with its low five bits cleared is 0xffffffe0; a missing title
    // leaves 0xfffffff0, so the defaults constructor fills it.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AddReviewRequestModel(
        detail = detail as String,
        nickname = nickname as String,
        productId = productId as Int,
        ratingValue = ratingValue as String,
        title = title as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, using a cached ctor ref
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          AddReviewRequestModel::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The trailing null fills the marker parameter that only the synthetic defaults constructor
      // has.
      return localConstructor.newInstance(
          detail,
          nickname,
          productId,
          ratingValue,
          title,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddReviewRequestModel?) {
    // A null model throws, so nullable values need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("detail")
    stringAdapter.toJson(writer, value_.detail)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("productId")
    intAdapter.toJson(writer, value_.productId)
    // The ratingValue property is written under the rating_value key, matching what fromJson
    // reads.
    writer.name("rating_value")
    stringAdapter.toJson(writer, value_.ratingValue)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
