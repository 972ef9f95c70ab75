/*
 * Converts WalletHistoryResponseModel to and from a JSON object whose single field,
 * storecredit_history, is a list of history entries. Reading that list is handed to a list adapter
 * obtained from Moshi, and fromJson skips any other names. A bit mask records whether the list was
 * present: if it was, the plain constructor is called, and if not, a cached reflective constructor
 * is used so the model's default empty list applies.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WalletHistoryResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WalletHistoryResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("storecredit_history")

  /**
   * Built from the parameterized type List<StorecreditHistory>, so Moshi supplies an adapter that
   * decodes each element as StorecreditHistory.
   */
  private val listOfStorecreditHistoryAdapter: JsonAdapter<List<WalletHistoryResponseModel.StorecreditHistory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WalletHistoryResponseModel.StorecreditHistory::class.java), emptySet(), "storecreditHistory")

  /**
   * Filled on first use when the list is missing; volatile so other threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<WalletHistoryResponseModel>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("WalletHistoryResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): WalletHistoryResponseModel {
    var storecreditHistory: List<WalletHistoryResponseModel.StorecreditHistory>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for the list throws here, reporting both the property name and the JSON
          // name.
          storecreditHistory = listOfStorecreditHistoryAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("storecreditHistory", "storecredit_history", reader)
          // Clears bit 0, so the mask becomes 0xfffffffe once the list has been read.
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
    // A mask of 0xfffffffe means the list was read, so the assertion below cannot fail.
    if (mask0 == 0xfffffffe.toInt()) {
      return WalletHistoryResponseModel(
        storecreditHistory = storecreditHistory!!
      )
    }
    // With bit 0 still set in the mask, this constructor ignores the null list it is given and
    // uses the default.
    val localConstructor = this.constructorRef ?:
        WalletHistoryResponseModel::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(
      storecreditHistory,
      mask0,
      null
    )
  }

  /**
   * Writes storecredit_history every time, even when the list is empty.
   */
  override fun toJson(writer: JsonWriter, `value_`: WalletHistoryResponseModel?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("storecredit_history")
    listOfStorecreditHistoryAdapter.toJson(writer, `value_`.storecreditHistory)
    writer.endObject()
  }
}
