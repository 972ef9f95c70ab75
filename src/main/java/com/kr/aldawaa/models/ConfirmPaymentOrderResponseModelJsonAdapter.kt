/*
 * Converts ConfirmPaymentOrderResponseModel to and from JSON through Moshi using the status and
 * message keys. fromJson clears one bit of missingProperty per key present, then builds the model
 * with the plain constructor when both were seen, or with the cached default-argument constructor
 * otherwise. Both fields are nullable, so a JSON null is kept as null instead of causing a
 * failure.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfirmPaymentOrderResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfirmPaymentOrderResponseModel>() {
  override fun fromJson(reader: JsonReader): ConfirmPaymentOrderResponseModel {
    var status_result: String? = null
    var message_result: String? = null
    // Each property read from JSON clears its bit; bits still set fall back to the default values.
    var missingProperty: Int = -1

    reader.beginObject()

    while (reader.hasNext()) {
      when(reader.selectName(options_FromJson)) {
        0 -> {
          // An explicit JSON null is stored and its bit cleared, so null replaces the empty-string
          // default rather than falling back to it.
          status_result = nullable_stringAdapter.fromJson(reader)
          missingProperty = missingProperty and 1.inv()
        }

        1 -> {
          message_result = nullable_stringAdapter.fromJson(reader)
          missingProperty = missingProperty and 2.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // -1 with bits 1 and 2 cleared is -4, so both keys were present; a response holding only
    // status leaves -3 and takes the other branch, where message gets its empty default.
    if (missingProperty == -4) {
      return ConfirmPaymentOrderResponseModel(
          status_result,
          message_result
      )
    }
    else {
      val localConstructor: Constructor<ConfirmPaymentOrderResponseModel> = this.constructorRef
          ?: ConfirmPaymentOrderResponseModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(
          status_result,
          message_result,
          missingProperty,
          null
      )
    }
  }

  override fun
      toJson(writer: JsonWriter, ConfirmPaymentOrderResponseModel_result: ConfirmPaymentOrderResponseModel?) {
    if (ConfirmPaymentOrderResponseModel_result === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("status")
    // A null status goes to the nullable adapter rather than being rejected.
    nullable_stringAdapter.toJson(writer, ConfirmPaymentOrderResponseModel_result.status)
    writer.name("message")
    nullable_stringAdapter.toJson(writer, ConfirmPaymentOrderResponseModel_result.message)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<ConfirmPaymentOrderResponseModel>? = null

  private val options_FromJson: JsonReader.Options = JsonReader.Options.of("status", "message")

  private val nullable_stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * Capacity 54 is 21 characters for GeneratedJsonAdapter(, 32 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ConfirmPaymentOrderResponseModel").append(')') }
}
