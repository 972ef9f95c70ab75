/*
 * Reads and writes TransferGiftCardToWalletModels as a JSON object with a single code key.
 * fromJson skips unknown keys and records in bit 0 of mask0 whether code arrived; if it did, the
 * primary constructor is called, otherwise the cached synthetic defaults constructor is called so
 * the class default for code applies. toJson writes code back under the same key.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransferGiftCardToWalletModelsJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransferGiftCardToWalletModels>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<TransferGiftCardToWalletModels>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TransferGiftCardToWalletModels").append(')') }

  /**
   * A JSON null for code throws; an absent code is not an error.
   */
  override fun fromJson(reader: JsonReader): TransferGiftCardToWalletModels {
    var code: String? = null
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
          code = stringAdapter.fromJson(reader)
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, so this holds exactly when code was read.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults have values, invoke the constructor.
      return TransferGiftCardToWalletModels(
          code!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (has DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TransferGiftCardToWalletModels> =
          this.constructorRef ?: TransferGiftCardToWalletModels::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // mask0 is still -1 here, so the set bit 0 tells the constructor to use the default for code
      // and ignore the null passed in its slot; the trailing null fills the
      // DefaultConstructorMarker.
      return localConstructor.newInstance(
          code,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TransferGiftCardToWalletModels?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
