/*
 * Converts ArbahiBalanceResponseModel to and from JSON with Moshi across six keys: five strings
 * and the succeeded flag. fromJson clears one bit of mask0 for each key it reads. It uses the
 * plain constructor only when all six keys were seen; otherwise it uses the default-arguments
 * constructor, which it caches in constructorRef. toJson writes all six keys in declaration order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier", "FunctionName",
    "RedundantExplicitType", "LocalVariableName", "RedundantSuppression")
class ArbahiBalanceResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArbahiBalanceResponseModel>() {
    /**
     * This order drives the when in fromJson, from 0 for balance_amount to 5 for succeeded. Names
     * not listed select -1 and are skipped along with their values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("balance_amount",
        "balance_point", "loyalty_id", "points_expire_soon", "amount_expire_soon", "succeeded")

    /**
     * One adapter instance serves all five String properties, even though it is labelled with
     * balanceAmount.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "balanceAmount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "succeeded")

    @Volatile
    private var constructorRef: Constructor<ArbahiBalanceResponseModel>? = null

    /**
     * Capacity 48 fits the label exactly: 21 + 26 + 1 characters.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ArbahiBalanceResponseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ArbahiBalanceResponseModel {
        var balanceAmount: String? = null
        var balancePoint: String? = null
        var loyaltyId: String? = null
        var pointsExpireSoon: String? = null
        var amountExpireSoon: String? = null
        var succeeded: Boolean? = null
        // Every bit starts set, and key i clears bit i, from bit 0 for balance_amount to bit 5 for
        // succeeded. A repeated key overwrites the earlier value, and its bit stays cleared.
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
                    balanceAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    balancePoint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    loyaltyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    pointsExpireSoon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    amountExpireSoon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    succeeded = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // The six low bits are all cleared only at 0xffffffc0. Example: JSON with only
        // balance_amount and succeeded clears bits 0 and 5, giving 0xffffffde, so the other four
        // strings take their default "".
        return if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are assigned in the constructor
            ArbahiBalanceResponseModel(
                balanceAmount = balanceAmount,
                balancePoint = balancePoint,
                loyaltyId = loyaltyId,
                pointsExpireSoon = pointsExpireSoon,
                amountExpireSoon = amountExpireSoon,
                succeeded = succeeded
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ArbahiBalanceResponseModel> =
                this.constructorRef ?: ArbahiBalanceResponseModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The lookup uses the six parameter types plus the Int mask and the marker
                    // type. It runs once, and later calls read the cached constructor.
                    this.constructorRef = it
                }
            // Bits still set in mask0 tell the constructor which parameters get their defaults;
            // the trailing null fills the marker slot.
            localConstructor.newInstance(
                balanceAmount,
                balancePoint,
                loyaltyId,
                pointsExpireSoon,
                amountExpireSoon,
                succeeded,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ArbahiBalanceResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as the options table, and each value goes through its
        // nullable adapter, so null properties are handed on as null.
        writer.beginObject()
        writer.name("balance_amount")
        nullableStringAdapter.toJson(writer, value_.balanceAmount)
        writer.name("balance_point")
        nullableStringAdapter.toJson(writer, value_.balancePoint)
        writer.name("loyalty_id")
        nullableStringAdapter.toJson(writer, value_.loyaltyId)
        writer.name("points_expire_soon")
        nullableStringAdapter.toJson(writer, value_.pointsExpireSoon)
        writer.name("amount_expire_soon")
        nullableStringAdapter.toJson(writer, value_.amountExpireSoon)
        writer.name("succeeded")
        nullableBooleanAdapter.toJson(writer, value_.succeeded)
        writer.endObject()
    }
}
