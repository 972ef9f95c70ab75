/*
 * Reads and writes MyReviewsListResponseModel with Moshi, passing the nested review_data object to
 * the ReviewData adapter from the same Moshi instance. fromJson keeps review_data, skips every
 * other key, and uses a bit mask to record whether review_data appeared. If it did, the model is
 * built directly; if not, the Kotlin default-argument constructor is found once by reflection,
 * cached, and left to fill in the default.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.MyReviewsListResponseModel.ReviewData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyReviewsListResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<MyReviewsListResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("review_data")

  private val reviewDataAdapter: JsonAdapter<ReviewData> = moshi.adapter(ReviewData::class.java,
      emptySet(), "reviewData")

  @Volatile
  private var constructorRef: Constructor<MyReviewsListResponseModel>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MyReviewsListResponseModel").append(')')
  }

  override fun fromJson(reader: JsonReader): MyReviewsListResponseModel {
    var reviewData: ReviewData? = null
    // A set bit marks a parameter still missing, so -1 means nothing has been read yet; clearing
    // bit 0 (giving 0xfffffffe) records review_data.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null here throws instead of falling back to the default.
            reviewData = reviewDataAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("reviewData", "review_data", reader)
            // $mask = $mask and (1 shl 0).inv()
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      MyReviewsListResponseModel(
        reviewData = reviewData!!
      )
    } else {
      // Called with mask -1 and a null ReviewData, the default-argument constructor substitutes
      // ReviewData().
      val localConstructor: Constructor<MyReviewsListResponseModel> = this.constructorRef ?:
          MyReviewsListResponseModel::class.java.getDeclaredConstructor(ReviewData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
          reviewData,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MyReviewsListResponseModel?) {
    if (value_ == null) {
      // Null models must be wrapped with nullSafe() before writing.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("review_data")
    reviewDataAdapter.toJson(writer, value_.reviewData)
    writer.endObject()
  }
}
