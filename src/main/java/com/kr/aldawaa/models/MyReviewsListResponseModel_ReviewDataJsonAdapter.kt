/*
 * Reads and writes MyReviewsListResponseModel.ReviewData as a JSON object with the keys count and
 * reviews, using Moshi. fromJson passes each known value to the Int or list-of-Review adapter and
 * records the keys it has seen in a bit mask. It then calls the plain constructor, or, if a key
 * was absent, a cached reflective constructor that takes the mask. toJson writes both keys back in
 * a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyReviewsListResponseModel_ReviewDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyReviewsListResponseModel.ReviewData>() {

    /**
     * selectName returns the position of the matching key in this list, or -1 for any other key.
     * The order here must therefore match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "reviews")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    private val listOfReviewAdapter: JsonAdapter<List<MyReviewsListResponseModel.ReviewData.Review>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            MyReviewsListResponseModel.ReviewData.Review::class.java), emptySet(), "reviews")

    @Volatile
    private var constructorRef: Constructor<MyReviewsListResponseModel.ReviewData>? = null

    override fun toString(): String =
        buildString(59) {
            append("GeneratedJsonAdapter(").append("MyReviewsListResponseModel.ReviewData").append(')')
        }

    override fun fromJson(reader: JsonReader): MyReviewsListResponseModel.ReviewData {
        // Starts at 0 rather than null, so newInstance below gets a non-null value for the
        // primitive int parameter even when the key is absent.
        var count: Int? = 0
        var reviews: List<MyReviewsListResponseModel.ReviewData.Review>? = null
        // All bits start set, and reading key i clears bit i (count is bit 0, reviews is bit 1). A
        // repeated key overwrites the earlier value and leaves the mask as it was.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = intAdapter.fromJson(reader)
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    reviews = listOfReviewAdapter.fromJson(reader)
                    if (reviews == null) {
                        throw Util.unexpectedNull("reviews", "reviews", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // An unknown key is skipped together with its whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both locals are non-null here.
        if (mask0 == -4) {
            return MyReviewsListResponseModel.ReviewData(count!!, reviews!!)
        } else {
            // Missing properties: the synthetic constructor fills in defaults based on the mask
            val localConstructor: Constructor<MyReviewsListResponseModel.ReviewData> = this.constructorRef ?:
            MyReviewsListResponseModel.ReviewData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // If only count was present, the mask is -2 because bit 1 is still set, and reviews
            // goes in as null. The trailing null fills the marker parameter.
            return localConstructor.newInstance(count, reviews, mask0, null)
        }
    }

    /**
     * Both keys are written on every call, and a null value is rejected instead of being written
     * as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MyReviewsListResponseModel.ReviewData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("reviews")
        listOfReviewAdapter.toJson(writer, value_.reviews)
        writer.endObject()
    }
}
