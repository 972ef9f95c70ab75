/*
 * Converts MyReviewsListResponseModel.ReviewData.Review to and from a JSON object with nine
 * snake_case keys. Every string value, from created_at to title, goes through one shared String
 * adapter. The product object goes through the Product adapter and rating_votes goes through a
 * list-of-RatingVote adapter. fromJson clears one mask bit per key it reads and picks a
 * constructor by the final mask. The reflective constructor is looked up the first time a key is
 * missing and is then kept in constructorRef for later calls. toJson writes all nine keys in the
 * same order as the options list.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyReviewsListResponseModel_ReviewData_ReviewJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyReviewsListResponseModel.ReviewData.Review>() {

    /**
     * The index selectName returns for each key is also the bit that key clears in fromJson:
     * created_at is index 0 and bit 1, rating_votes is index 6 and bit 64, and title is index 8
     * and bit 256.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_at", "customer_id", "detail", "nickname",
        "overall", "product", "rating_votes", "review_id", "title")

    /**
     * Seven of the nine properties share this one adapter. The createdAt name passed here is used
     * only for the lookup, not for each field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val productAdapter: JsonAdapter<MyReviewsListResponseModel.ReviewData.Review.Product> =
        moshi.adapter(MyReviewsListResponseModel.ReviewData.Review.Product::class.java, emptySet(), "product")

    private val listOfRatingVoteAdapter: JsonAdapter<List<MyReviewsListResponseModel.ReviewData.Review.RatingVote>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            MyReviewsListResponseModel.ReviewData.Review.RatingVote::class.java), emptySet(), "ratingVotes")

    /**
     * Stays null until the first object that lacks a key. Volatile makes the stored constructor
     * visible to other threads that use the same adapter.
     */
    @Volatile
    private var constructorRef: Constructor<MyReviewsListResponseModel.ReviewData.Review>? = null

    /**
     * The capacity 66 is the exact length of the result: 21 characters of prefix, 44 of class name
     * and 1 closing parenthesis.
     */
    override fun toString(): String =
        buildString(66) {
            append("GeneratedJsonAdapter(").append("MyReviewsListResponseModel.ReviewData.Review").append(')')
        }

    override fun fromJson(reader: JsonReader): MyReviewsListResponseModel.ReviewData.Review {
        // Every local starts null. An absent key leaves its local null and its mask bit set, and
        // the constructor then uses the default for that parameter.
        var createdAt: String? = null
        var customerId: String? = null
        var detail: String? = null
        var nickname: String? = null
        var overall: String? = null
        var product: MyReviewsListResponseModel.ReviewData.Review.Product? = null
        var ratingVotes: List<MyReviewsListResponseModel.ReviewData.Review.RatingVote>? = null
        var reviewId: String? = null
        var title: String? = null
        // Nine properties use bits 0 through 8. Any bit still set after the loop marks a key that
        // did not appear in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    // An explicit JSON null is an error that names both the property and the JSON
                    // key. Only a key that is missing entirely falls through to the default
                    // constructor path.
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    customerId = stringAdapter.fromJson(reader)
                    if (customerId == null) {
                        throw Util.unexpectedNull("customerId", "customer_id", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    detail = stringAdapter.fromJson(reader)
                    if (detail == null) {
                        throw Util.unexpectedNull("detail", "detail", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    nickname = stringAdapter.fromJson(reader)
                    if (nickname == null) {
                        throw Util.unexpectedNull("nickname", "nickname", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    overall = stringAdapter.fromJson(reader)
                    if (overall == null) {
                        throw Util.unexpectedNull("overall", "overall", reader)
                    }
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    product = productAdapter.fromJson(reader)
                    if (product == null) {
                        throw Util.unexpectedNull("product", "product", reader)
                    }
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    ratingVotes = listOfRatingVoteAdapter.fromJson(reader)
                    if (ratingVotes == null) {
                        throw Util.unexpectedNull("ratingVotes", "rating_votes", reader)
                    }
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    reviewId = stringAdapter.fromJson(reader)
                    if (reviewId == null) {
                        throw Util.unexpectedNull("reviewId", "review_id", reader)
                    }
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask0 = mask0 and 256.inv()
                }
                -1 -> {
                    // Extra keys from the server are dropped, value and all, so they never cause a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with the low nine bits cleared (511 = 1+2+…+256), so every local has been
        // assigned.
        if (mask0 == -512) {
            return MyReviewsListResponseModel.ReviewData.Review(createdAt!!, customerId!!, detail!!, nickname!!,
                overall!!, product!!, ratingVotes!!, reviewId!!, title!!)
        } else {
            // Missing properties: the synthetic constructor fills in defaults based on the mask
            val localConstructor: Constructor<MyReviewsListResponseModel.ReviewData.Review> = this.constructorRef ?:
            MyReviewsListResponseModel.ReviewData.Review::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                MyReviewsListResponseModel.ReviewData.Review.Product::class.java, List::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // If only title is missing, bit 256 stays set, so the mask is -256 and title is passed
            // as null for the constructor to replace.
            return localConstructor.newInstance(createdAt, customerId, detail, nickname, overall, product,
                ratingVotes, reviewId, title, mask0, null)
        }
    }

    /**
     * All nine keys are written every time, so a later fromJson on this output takes the -512
     * path.
     */
    override fun toJson(writer: JsonWriter, value_: MyReviewsListResponseModel.ReviewData.Review?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("customer_id")
        stringAdapter.toJson(writer, value_.customerId)
        writer.name("detail")
        stringAdapter.toJson(writer, value_.detail)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("overall")
        stringAdapter.toJson(writer, value_.overall)
        writer.name("product")
        productAdapter.toJson(writer, value_.product)
        writer.name("rating_votes")
        listOfRatingVoteAdapter.toJson(writer, value_.ratingVotes)
        writer.name("review_id")
        stringAdapter.toJson(writer, value_.reviewId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
