/*
 * Converts a JSON object with six string members into
 * WalletHistoryResponseModel.StorecreditHistory and back, using one String adapter for every
 * member. fromJson reads keys in any order and records which ones arrived in a bitmask. If all six
 * were seen, it calls the constructor directly. Otherwise it uses a reflectively found constructor
 * that also takes the mask, looked up once and cached in constructorRef. toJson writes the six
 * members in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WalletHistoryResponseModel_StorecreditHistoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<WalletHistoryResponseModel.StorecreditHistory>() {

    /**
     * Key order fixes the indices selectName returns: action is 0 through date at 5. These match
     * the when branches and the bits 1, 2, 4, 8, 16, 32 cleared below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("action", "type", "balance", "balance_change", "comment", "date")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "action")

    @Volatile
    private var constructorRef:
            Constructor<WalletHistoryResponseModel.StorecreditHistory>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(WalletHistoryResponseModel.StorecreditHistory)"

    override fun fromJson(reader: JsonReader): WalletHistoryResponseModel.StorecreditHistory {
        reader.beginObject()

        var action: String? = null
        var type: String? = null
        var balance: String? = null
        var balanceChange: String? = null
        var comment: String? = null
        var date: String? = null
        // All bits start set; reading a member clears its bit, so any bit still set marks a member
        // absent from the JSON.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {   // "action"
                    // A JSON null for any member throws through Util.unexpectedNull rather than
                    // being stored, so every assigned variable is non-null.
                    action = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("action", "action", reader)
                    mask = mask and 1.inv()
                }
                1 -> {   // "type"
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 2.inv()
                }
                2 -> {   // "balance"
                    balance = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("balance", "balance", reader)
                    mask = mask and 4.inv()
                }
                3 -> {   // "balance_change"
                    balanceChange = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("balanceChange", "balance_change", reader)
                    mask = mask and 8.inv()
                }
                4 -> {   // "comment"
                    comment = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("comment", "comment", reader)
                    mask = mask and 16.inv()
                }
                5 -> {   // "date"
                    date = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)
                    mask = mask and 32.inv()
                }
                -1 -> {
                    // selectName gives -1 for a key not in options; its name and value are both
                    // skipped, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFC0 is -1 with only the low six bits cleared, meaning all six members were read.
        // For example, JSON with only action and date gives -1 and ~1 and ~32 = 0xFFFFFFDE, which
        // fails this test.
        if (mask == 0xFFFFFFC0.toInt()) {
            // These casts hold because each cleared bit means its variable was assigned a non-null
            // string.
            return WalletHistoryResponseModel.StorecreditHistory(
                action = action as String,
                type = type as String,
                balance = balance as String,
                balanceChange = balanceChange as String,
                comment = comment as String,
                date = date as String
            )
        }

        // Some fields missing: use the synthetic constructor that fills in defaults
        val localConstructor = this.constructorRef
            ?: WalletHistoryResponseModel.StorecreditHistory::class.java.getDeclaredConstructor(
                     String::class.java,
                     String::class.java,
                     String::class.java,
                     String::class.java,
                     String::class.java,
                     String::class.java,
                     Int::class.javaPrimitiveType,
                     Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Absent members are passed as null together with the mask, whose set bits select the
        // parameters that take their declared defaults; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            action, type, balance, balanceChange, comment, date, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: WalletHistoryResponseModel.StorecreditHistory?) {
        // A null value is rejected; callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action");    stringAdapter.toJson(writer, value_.action)
        writer.name("type");      stringAdapter.toJson(writer, value_.type)
        writer.name("balance");   stringAdapter.toJson(writer, value_.balance)
        writer.name("balance_change"); stringAdapter.toJson(writer, value_.balanceChange)
        writer.name("comment");   stringAdapter.toJson(writer, value_.comment)
        writer.name("date");      stringAdapter.toJson(writer, value_.date)
        writer.endObject()
    }
}
