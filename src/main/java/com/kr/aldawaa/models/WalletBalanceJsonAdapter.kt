/*
 * Converts WalletBalance to and from a JSON object whose only field is the string balance.
 * fromJson reads each name in the object, skips unknown ones and records in a bit mask whether
 * balance was seen. The mask picks the constructor: the plain one when balance was read, otherwise
 * a reflective one that is looked up once and cached.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WalletBalanceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WalletBalance>() {
  /**
   * selectName returns 0 for balance and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("balance")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "balance")

  /**
   * Volatile so a constructor cached by one thread is visible to the others; two threads racing
   * only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<WalletBalance>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("WalletBalance").append(')') }

  override fun fromJson(reader: JsonReader): WalletBalance {
    var balance: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          balance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance",
              "balance", reader)
          // Clearing bit 0 marks balance as read, turning -1 into 0xfffffffe; a JSON null never
          // gets here because it throws above.
          mask0 = mask0 and (0x1.toInt() shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is true only when balance was read, so the non-null assertion below holds.
    if (mask0 == 0xfffffffe.toInt()) {
      return WalletBalance(
        balance = balance!!
      )
    }
    // Reached when balance is absent: bit 0 stays set, so this constructor ignores the null passed
    // for balance and uses that parameter's default.
    val localConstructor = this.constructorRef ?:
        WalletBalance::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      balance,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: WalletBalance?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("balance")
    stringAdapter.toJson(writer, `value_`.balance)
    writer.endObject()
  }
}
