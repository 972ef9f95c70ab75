/*
 * Converts JSON objects to and from ProductDetailsResponseModel.ReviewL1.Review.RatingVote for
 * Moshi, mapping fourteen snake_case keys onto string properties. fromJson walks the object once.
 * It matches each key against the options table by index, stores the string in a local and clears
 * that index's bit in a mask. Afterwards the mask decides between calling the primary constructor
 * directly and reflectively calling the defaults constructor, which is looked up once and then
 * cached. toJson writes the same fourteen keys in the same order through the one shared string
 * adapter.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to obtain the string adapter; it is not kept.
 */
class ProductDetailsResponseModel_ReviewL1_Review_RatingVoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailsResponseModel.ReviewL1.Review.RatingVote>() {
    /**
     * Key order here is the contract with fromJson: selectName returns a key's position in this
     * list, so code is 0 and vote_id is 13. Each when branch and each mask bit use that same
     * index, so reordering or inserting a key means shifting the branches and bit constants too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
        "customer_id", "entity_pk_value", "option_id", "percent", "position", "rating_code",
        "rating_id", "remote_ip", "remote_ip_long", "review_id", "store_id", "value", "vote_id")

    /**
     * One adapter serves all fourteen properties because each is a String. A JSON null read
     * through it comes back as null, and fromJson then rejects it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    /**
     * The capacity of 76 presizes the builder for the fixed label.
     */
    override fun toString(): String = buildString(76) {
        append("GeneratedJsonAdapter(").append("ProductDetailsResponseModel.ReviewL1.Review.RatingVote").append(')')
    }

    /**
     * Filled on the first parse that needs defaults and reused afterwards. Volatile makes a
     * constructor stored by one thread visible to others. Concurrent first calls may each look it
     * up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ProductDetailsResponseModel.ReviewL1.Review.RatingVote>? =
        null

    override fun fromJson(reader: JsonReader): ProductDetailsResponseModel.ReviewL1.Review.RatingVote {
        var code: String? = null
        var customerId: String? = null
        var entityPkValue: String? = null
        var optionId: String? = null
        var percent: String? = null
        var position: String? = null
        var ratingCode: String? = null
        var ratingId: String? = null
        var remoteIp: String? = null
        var remoteIpLong: String? = null
        var reviewId: String? = null
        var storeId: String? = null
        var value: String? = null
        var voteId: String? = null
        // Starts with every bit set, and reading key i clears bit i, so a bit still set in
        // positions 0 to 13 marks a key absent from the JSON. Example: if only percent (index 4)
        // is missing, the mask ends as 0xffffc010.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // A key that is present but holds JSON null fails at once, reporting both the
                    // property name and the JSON name, instead of falling back to a default.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                    // Clears bit 0, and each later branch clears the bit for its own index. A
                    // repeated key overwrites the local and clears the same bit again, so the last
                    // value wins.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    customerId = stringAdapter.fromJson(reader)
                    if (customerId == null) {
                        throw Util.unexpectedNull("customerId", "customer_id", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    entityPkValue = stringAdapter.fromJson(reader)
                    if (entityPkValue == null) {
                        throw Util.unexpectedNull("entityPkValue", "entity_pk_value", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    optionId = stringAdapter.fromJson(reader)
                    if (optionId == null) {
                        throw Util.unexpectedNull("optionId", "option_id", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    percent = stringAdapter.fromJson(reader)
                    if (percent == null) {
                        throw Util.unexpectedNull("percent", "percent", reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    position = stringAdapter.fromJson(reader)
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    ratingCode = stringAdapter.fromJson(reader)
                    if (ratingCode == null) {
                        throw Util.unexpectedNull("ratingCode", "rating_code", reader)
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    ratingId = stringAdapter.fromJson(reader)
                    if (ratingId == null) {
                        throw Util.unexpectedNull("ratingId", "rating_id", reader)
                    }
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    remoteIp = stringAdapter.fromJson(reader)
                    if (remoteIp == null) {
                        throw Util.unexpectedNull("remoteIp", "remote_ip", reader)
                    }
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    remoteIpLong = stringAdapter.fromJson(reader)
                    if (remoteIpLong == null) {
                        throw Util.unexpectedNull("remoteIpLong", "remote_ip_long", reader)
                    }
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    reviewId = stringAdapter.fromJson(reader)
                    if (reviewId == null) {
                        throw Util.unexpectedNull("reviewId", "review_id", reader)
                    }
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    storeId = stringAdapter.fromJson(reader)
                    if (storeId == null) {
                        throw Util.unexpectedNull("storeId", "store_id", reader)
                    }
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    voteId = stringAdapter.fromJson(reader)
                    if (voteId == null) {
                        throw Util.unexpectedNull("voteId", "vote_id", reader)
                    }
                    mask = mask and 0xffffdfff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the whole value, including any nested object or array, so the
                    // reader is positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader after this object for whatever encloses
        // it.
        reader.endObject()
        // 0xffffc000 is the starting mask with only bits 0 to 13 cleared, meaning all fourteen
        // keys were read. Every cleared bit implies its local was assigned a non-null string, so
        // the !! assertions below hold.
        if (mask == 0xffffc000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProductDetailsResponseModel.ReviewL1.Review.RatingVote(
                code = code!!,
                customerId = customerId!!,
                entityPkValue = entityPkValue!!,
                optionId = optionId!!,
                percent = percent!!,
                position = position!!,
                ratingCode = ratingCode!!,
                ratingId = ratingId!!,
                remoteIp = remoteIp!!,
                remoteIpLong = remoteIpLong!!,
                reviewId = reviewId!!,
                storeId = storeId!!,
                value = value!!,
                voteId = voteId!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ProductDetailsResponseModel.ReviewL1.Review.RatingVote> =
                this.constructorRef ?:
                    ProductDetailsResponseModel.ReviewL1.Review.RatingVote::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the lookup's parameter list: the fourteen values, then the mask,
            // then null for the marker. Kotlin's synthetic constructor applies a parameter's
            // default wherever its bit is set, so the null locals of missing keys are not used as
            // values.
            return localConstructor.newInstance(
                code,
                customerId,
                entityPkValue,
                optionId,
                percent,
                position,
                ratingCode,
                ratingId,
                remoteIp,
                remoteIpLong,
                reviewId,
                storeId,
                value,
                voteId,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws NullPointerException; wrapping the adapter with nullSafe() writes JSON
     * null instead. Keys are written in options order, though fromJson accepts them in any order.
     */
    override fun toJson(writer: JsonWriter, value_: ProductDetailsResponseModel.ReviewL1.Review.RatingVote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("customer_id")
        stringAdapter.toJson(writer, value_.customerId)
        writer.name("entity_pk_value")
        stringAdapter.toJson(writer, value_.entityPkValue)
        writer.name("option_id")
        stringAdapter.toJson(writer, value_.optionId)
        writer.name("percent")
        stringAdapter.toJson(writer, value_.percent)
        writer.name("position")
        stringAdapter.toJson(writer, value_.position)
        writer.name("rating_code")
        stringAdapter.toJson(writer, value_.ratingCode)
        writer.name("rating_id")
        stringAdapter.toJson(writer, value_.ratingId)
        writer.name("remote_ip")
        stringAdapter.toJson(writer, value_.remoteIp)
        writer.name("remote_ip_long")
        stringAdapter.toJson(writer, value_.remoteIpLong)
        writer.name("review_id")
        stringAdapter.toJson(writer, value_.reviewId)
        writer.name("store_id")
        stringAdapter.toJson(writer, value_.storeId)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("vote_id")
        stringAdapter.toJson(writer, value_.voteId)
        writer.endObject()
    }
}
