/*
 * Converts RatingVote to and from a JSON object with the string keys "percent" and "value".
 * fromJson matches each key against the options table, reads both through one String adapter,
 * rejects JSON nulls, and records in a bit mask which keys were seen. When both were seen it calls
 * the normal constructor; otherwise it uses Kotlin's default-argument constructor, found once by
 * reflection and cached. toJson always writes both keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.MyReviewsListResponseModel.ReviewData.Review.RatingVote
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MyReviewsListResponseModel_ReviewData_Review_RatingVoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RatingVote>() {
    /**
     * The key order here fixes the indexes selectName returns: 0 for "percent", 1 for "value", and
     * -1 for any other key.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    @Volatile
    private var constructorRef: Constructor<RatingVote>? = null

    init {
        this.options = JsonReader.Options.of("percent", "value")
        this.stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "percent")
    }

    override fun fromJson(reader: JsonReader): RatingVote {
        var percent: String? = null
        var value: String? = null
        
        reader.beginObject()
        // Each bit still set marks a property absent from the JSON
        var mask = -1
        
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            if (index == 0) {
                percent = stringAdapter.fromJson(reader)
                if (percent == null) {
                    // An explicit JSON null becomes an exception here, so a null never reaches the
                    // non-null constructor path.
                    throw Util.unexpectedNull("percent", "percent", reader)
                }
                mask = mask and 1.inv()
            }
            if (index == 1) {
                value = stringAdapter.fromJson(reader)
                if (value == null) {
                    throw Util.unexpectedNull("value__", "value", reader)
                }
                mask = mask and 2.inv()
            }
        }
        reader.endObject()
        // -4 has only bits 0 and 1 cleared, so both keys were read and the plain constructor
        // applies.
        return if (mask == -4) {
            RatingVote(
                    percent = percent!!,
                    value = value!!
            )
        } else {
            val localConstructor = this.constructorRef
            val tmp: Constructor<RatingVote>
            if (localConstructor == null) {
                tmp = RatingVote::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = tmp
            } else {
                tmp = localConstructor
            }
            // Example: {"percent":"40"} turns mask -1 into -1 and 1.inv() = -2; bit 1 is still
            // set, so the constructor uses the default for value in place of the null passed for
            // it.
            tmp.newInstance(percent, value, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RatingVote?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("percent")
        stringAdapter.toJson(writer, value.percent)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(77).apply { append("GeneratedJsonAdapter(") 
            append("MyReviewsListResponseModel.ReviewData.Review.RatingVote"); append(')') 
        }.toString()
    }
}
