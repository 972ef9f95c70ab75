/*
 * Maps one review JSON object to and from Review, the element type of ReviewData's reviews list.
 * fromJson matches keys against an eleven-name option table. It reads the seven required strings
 * and the required list through adapters that reject null, and reads the three optional contact
 * fields through a nullable adapter, tracking the keys seen in an eleven-bit mask. When every key
 * has arrived it calls the constructor directly; otherwise it builds the instance through a cached
 * reflective defaults constructor. toJson writes all eleven keys back in the same fixed order.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.ReviewsResponseModel.ReviewData.Review
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewsResponseModel_ReviewData_ReviewJsonAdapter(moshi: Moshi) : JsonAdapter<Review>() {
  /**
   * Indexes 0 to 10 here must match the when branches below; reordering either side would put
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created_at", "customer_id",
      "detail", "email", "entity_code", "mobile", "nickname", "overall", "rating_votes",
      "review_id", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  /**
   * Used for customer_id, email and mobile, the fields that accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customerId")

  /**
   * Each element is decoded by the RatingVote adapter that Moshi supplies for that type.
   */
  private val listOfRatingVoteAdapter: JsonAdapter<List<Review.RatingVote>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Review.RatingVote::class.java),
      emptySet(), "ratingVotes")

  /**
   * Filled on the first read that has a missing key and reused afterwards; volatile so other
   * threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<Review>? = null

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ReviewsResponseModel.ReviewData.Review").append(')')
      }

      override fun fromJson(reader: JsonReader): Review {
    var createdAt: String? = null
    var customerId: String? = null
    var detail: String? = null
    var email: String? = null
    var entityCode: String? = null
    var mobile: String? = null
    var nickname: String? = null
    var overall: String? = null
    var ratingVotes: List<Review.RatingVote>? = null
    var reviewId: String? = null
    var title: String? = null
    // Bit n is cleared when the key at option index n is read. For example, rating_votes at index
    // 8 applies and -257, which clears the bit worth 256.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "created_at", reader)
          mask0 = mask0 and -2
        }
        1 -> {
          // A JSON null is stored as it is and still clears bit 1, so an explicit null overrides
          // any default for customer_id; the same holds for email and mobile.
          customerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        2 -> {
          detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail", "detail",
              reader)
          mask0 = mask0 and -5
        }
        3 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -9
        }
        4 -> {
          entityCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityCode",
              "entity_code", reader)
          mask0 = mask0 and -17
        }
        5 -> {
          mobile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -33
        }
        6 -> {
          nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
              "nickname", reader)
          mask0 = mask0 and -65
        }
        7 -> {
          overall = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overall",
              "overall", reader)
          mask0 = mask0 and -129
        }
        8 -> {
          // A null list throws, while an empty array is accepted as an empty list.
          ratingVotes = listOfRatingVoteAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("ratingVotes", "rating_votes", reader)
          mask0 = mask0 and -257
        }
        9 -> {
          reviewId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewId",
              "review_id", reader)
          mask0 = mask0 and -513
        }
        10 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and -1025
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value drops the whole unknown entry, so extra keys are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2048 equals -1 with bits 0 to 10 cleared, meaning all eleven keys are present. The casts
    // hold because each required branch either assigned a non-null value or threw.
    if (mask0 == -2048) {
      // All parameters with defaults are set, invoke the constructor directly
      return Review(
          createdAt = createdAt as String,
          customerId = customerId,
          detail = detail as String,
          email = email,
          entityCode = entityCode as String,
          mobile = mobile,
          nickname = nickname as String,
          overall = overall as String,
          ratingVotes = ratingVotes as List<Review.RatingVote>,
          reviewId = reviewId as String,
          title = title as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Review::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask that selects defaults for
      // unset fields, then null for the marker parameter. An absent nullable field is passed as
      // null, but its set bit still selects the default.
      return localConstructor.newInstance(
          createdAt,
          customerId,
          detail,
          email,
          entityCode,
          mobile,
          nickname,
          overall,
          ratingVotes,
          reviewId,
          title,
          mask0,
          null
      )
    }
  }

  /**
   * Optional fields go through the nullable adapter, so a null customerId, email or mobile is
   * handed to the writer as null instead of throwing.
   */
  override fun toJson(writer: JsonWriter, value_: Review?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("customer_id")
    nullableStringAdapter.toJson(writer, value_.customerId)
    writer.name("detail")
    stringAdapter.toJson(writer, value_.detail)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("entity_code")
    stringAdapter.toJson(writer, value_.entityCode)
    writer.name("mobile")
    nullableStringAdapter.toJson(writer, value_.mobile)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("overall")
    stringAdapter.toJson(writer, value_.overall)
    writer.name("rating_votes")
    listOfRatingVoteAdapter.toJson(writer, value_.ratingVotes)
    writer.name("review_id")
    stringAdapter.toJson(writer, value_.reviewId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
