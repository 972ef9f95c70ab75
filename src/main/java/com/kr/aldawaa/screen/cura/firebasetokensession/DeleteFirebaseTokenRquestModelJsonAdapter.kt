/*
 * Converts DeleteFirebaseTokenRquestModel to and from JSON under the keys "DeviceToken" and
 * "UserId", with one String adapter shared by both fields. fromJson clears one mask bit for each
 * field it reads. If both were read, the constructor is called directly; otherwise a cached
 * reflective defaults constructor fills the missing fields with their declared empty-string
 * defaults.
 */
package com.kr.aldawaa.screen.cura.firebasetokensession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteFirebaseTokenRquestModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<DeleteFirebaseTokenRquestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("DeviceToken", "UserId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceToken")

  @Volatile
  private var constructorRef: Constructor<DeleteFirebaseTokenRquestModel>? = null

  override fun toString(): String = buildString(52) {append("GeneratedJsonAdapter(").append("DeleteFirebaseTokenRquestModel").append(')')}

  override fun fromJson(reader: JsonReader): DeleteFirebaseTokenRquestModel {
    var deviceToken: String? = null
    var userId: String? = null
    // Bit 0 tracks deviceToken and bit 1 tracks userId. A set bit means that field still needs its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws rather than taking the default, because both model fields are
          // non-null Strings.
          deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceToken",
              "DeviceToken", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "UserId",
              reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were present. For example,
    // {"DeviceToken":"abc"} leaves mask0 at 0xfffffffe, so the else branch builds the object with
    // userId set to "".
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DeleteFirebaseTokenRquestModel(
          deviceToken as String,
          userId as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DeleteFirebaseTokenRquestModel> = this.constructorRef ?:
          DeleteFirebaseTokenRquestModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments follow the order of the lookup above: the two strings, then the mask, then
      // null for the marker parameter.
      return localConstructor.newInstance(
          deviceToken,
          userId,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always written, even when their values are empty strings.
   */
  override fun toJson(writer: JsonWriter, value_: DeleteFirebaseTokenRquestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("DeviceToken")
    stringAdapter.toJson(writer, value_.deviceToken)
    writer.name("UserId")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
