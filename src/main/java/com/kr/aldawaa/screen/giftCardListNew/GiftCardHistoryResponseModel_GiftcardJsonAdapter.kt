/*
 * Converts the Giftcard model to and from JSON objects with Moshi. fromJson accepts the four keys
 * in any order, records in a bitmask which ones were read, and then builds the object either
 * directly or through a reflective constructor that is looked up once and cached. toJson always
 * writes all four fields in a fixed order.
 */
package com.kr.aldawaa.screen.giftCardListNew

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GiftCardHistoryResponseModel_GiftcardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GiftCardHistoryResponseModel.Giftcard>() {
  /**
   * selectName returns each key's index in this list (balance 0 through name 3), and the when
   * branches in fromJson rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("balance", "code", "id", "name")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "balance")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * Cached after the first lookup. Volatile makes the cached value visible to other threads; a
   * race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GiftCardHistoryResponseModel.Giftcard>? = null

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("GiftCardHistoryResponseModel.Giftcard").append(')') }

  override fun fromJson(reader: JsonReader): GiftCardHistoryResponseModel.Giftcard {
    var balance: Double? = 0.0
    var code: String? = null
    var id: String? = null
    var name: String? = null
    // Starts with every bit set. Reading a field clears its bit: balance clears 1, code 2, id 4
    // and name 8.
    var mask = 0xffffffff.toInt()

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of being stored.
          balance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance", "balance", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when all four fields were read, which is why the non-null
    // assertions below hold.
    return if (mask == 0xfffffff0.toInt()) {
      GiftCardHistoryResponseModel.Giftcard(
        balance = balance!!,
        code = code!!,
        id = id!!,
        name = name!!
      )
    } else {
      // Reached when a key is absent. For example, a missing name leaves mask at 0xfffffff8, and
      // the constructor receives that mask to learn which arguments were not supplied.
      val localConstructor: Constructor<GiftCardHistoryResponseModel.Giftcard> =
          this.constructorRef ?:
          GiftCardHistoryResponseModel.Giftcard::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          balance,
          code,
          id,
          name,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GiftCardHistoryResponseModel.Giftcard?) {
    if (value_ == null) {
      // A null value cannot be written here; a caller must wrap the adapter with nullSafe() to
      // write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("balance")
    doubleAdapter.toJson(writer, value_.balance)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
