/*
 * Converts between JSON objects and ProductDetailsResponseModel.ReviewL1.Review values for Moshi,
 * mapping thirteen snake_case JSON names to the type's constructor parameters. fromJson matches
 * each name against a fixed option table and hands the value to a per-type adapter. It also clears
 * one bit of a mask for each field seen. If every field arrives, it calls the primary constructor
 * directly; otherwise it falls back to a reflectively found constructor that takes the mask,
 * caching it in a shared field. toJson writes all thirteen names in a fixed order.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.ProductDetailsResponseModel.ReviewL1.Review.RatingVote
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailsResponseModel_ReviewL1_ReviewJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailsResponseModel.ReviewL1.Review>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; inserting a name would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_at",
			    "customer_id", "detail", "detail_id", "entity_code", "entity_id", "entity_pk_value", "nickname",
			    "overal", "rating_votes", "review_id", "status_id", "title")

    /**
     * One String adapter serves all twelve string fields, both for reading and for writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			    emptySet(), "createdAt")

    /**
     * customer_id has no fixed type, so its value goes through an adapter for Any and may be null
     * without raising an error.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
			    emptySet(), "customerId")

    private val listOfRatingVoteAdapter: JsonAdapter<List<ProductDetailsResponseModel.ReviewL1.Review.RatingVote>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
			    ProductDetailsResponseModel.ReviewL1.Review.RatingVote::class.java),
			    emptySet(), "ratingVotes")

    @Volatile
    private var constructorRef: Constructor<ProductDetailsResponseModel.ReviewL1.Review>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductDetailsResponseModel.ReviewL1.Review)"
    }

    override fun fromJson(reader: JsonReader): ProductDetailsResponseModel.ReviewL1.Review {
        var createdAt: String? = null
        var customerId: Any? = null
        var detail: String? = null
        var detailId: String? = null
        var entityCode: String? = null
        var entityId: String? = null
        var entityPkValue: String? = null
        var nickname: String? = null
        var overal: String? = null
        var ratingVotes: List<RatingVote>? = null
        var reviewId: String? = null
        var statusId: String? = null
        var title: String? = null
        // Starts with all 32 bits set; branch i clears bit i when its name is read. After all
        // thirteen fields, bits 0 to 12 are clear and the mask equals 0xffffe000. Bits left set
        // mark fields that never appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name runs its branch again, so the later value overwrites the earlier
            // one, and clearing the same bit twice changes nothing.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the reader would be left
                    // positioned on that value for the next loop.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here, but a missing key is not: it leaves
                    // the variable null and its mask bit set.
                    createdAt =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
			    "created_at", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // Unlike the other fields, a null here is accepted and still clears bit 1, so
                    // an explicit null counts as present.
                    customerId = this.nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    detail = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail"
			    , "detail", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    detailId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailId"
			    , "detail_id", reader)

                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    entityCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityCode"
			    , "entity_code", reader)

                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    entityId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId"
			    , "entity_id", reader)

                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    entityPkValue = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityPkValue"
			    , "entity_pk_value", reader)

                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    nickname =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname"
			    , "nickname", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    overal = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overal"
			    , "overal", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    ratingVotes = this.listOfRatingVoteAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ratingVotes"
			    , "rating_votes", reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    reviewId =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewId",
			    "review_id", reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    statusId =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusId",
			    "status_id", reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title"
			    , "title", reader)
                    mask = mask and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // For example, if "title" is absent, bit 12 (0x1000) stays set, the mask is 0xfffff000,
        // and this check fails. When it passes, every non-null field was assigned a non-null
        // value, so the casts cannot fail.
        if (mask == 0xffffe000.toInt()) {
            // All parameters present, adjust values if necessary and construct target value.
            return ProductDetailsResponseModel.ReviewL1.Review(
				    (createdAt as String), customerId,
				    (detail as String), (detailId as String), (entityCode as String), (entityId as String),
				    (entityPkValue as String), (nickname as String), (overal as String), (ratingVotes as List<RatingVote>),
				    (reviewId as String), (statusId as String), (title as String))
        }

        // Kotlin's default-argument constructor takes the thirteen values, an Int mask and a
        // DefaultConstructorMarker. Each set bit in the mask tells it to use that parameter's
        // default value instead of the null passed in.
        @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef
            ?: ProductDetailsResponseModel.ReviewL1.Review::class.java.getDeclaredConstructor(String::class.java,
			    Any::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
			    String::class.java, String::class.java, String::class.java, List::class.java, String::class.java,
			    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
        // The raw mask is passed unchanged, so fields that were never read get their defaults, and
        // the marker argument is always null.
        return localConstructor.newInstance(
				    createdAt, customerId, detail,
				    detailId, entityCode, entityId, entityPkValue, nickname, overal, ratingVotes, reviewId,
				    statusId, title, mask, /*DefaultConstructorMarker*/null)
    }

    override fun toJson(writer: JsonWriter, value: ProductDetailsResponseModel.ReviewL1.Review?) {
        // This adapter never writes a JSON null for the whole object, so callers that may hold a
        // null Review must wrap it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including customer_id when it is null, so the output always
        // has all thirteen names in option-table order.
        writer.beginObject()
        writer.name("created_at")
        this.stringAdapter.toJson(writer, value.createdAt)
        writer.name("customer_id")
        this.nullableAnyAdapter.toJson(writer, value.customerId)
        writer.name("detail")
        this.stringAdapter.toJson(writer, value.detail)
        writer.name("detail_id")
        this.stringAdapter.toJson(writer, value.detailId)
        writer.name("entity_code")
        this.stringAdapter.toJson(writer, value.entityCode)
        writer.name("entity_id")
        this.stringAdapter.toJson(writer, value.entityId)
        writer.name("entity_pk_value")
        this.stringAdapter.toJson(writer, value.entityPkValue)
        writer.name("nickname")
        this.stringAdapter.toJson(writer, value.nickname)
        writer.name("overal")
        this.stringAdapter.toJson(writer, value.overal)
        writer.name("rating_votes")
        // The list goes through the RatingVote list adapter, which delegates each element to the
        // adapter Moshi provides for RatingVote.
        this.listOfRatingVoteAdapter.toJson(writer, value.ratingVotes)
        writer.name("review_id")
        this.stringAdapter.toJson(writer, value.reviewId)
        writer.name("status_id")
        this.stringAdapter.toJson(writer, value.statusId)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
