/*
 * Reads and writes DeleteUserAccountsRequestModel as a JSON object with five string properties,
 * all handled by one shared string adapter. fromJson reads the names in any order and skips names
 * it does not know. Each name it finds clears a bit in mask0. When all five are present the
 * primary constructor is called. Otherwise a cached default-argument constructor is called with
 * the mask, so absent fields get the model's empty-string defaults. toJson writes every field in a
 * fixed order.
 */
package com.kr.aldawaa.screen.cura.deleteaccounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DeleteUserAccountsRequestModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeleteUserAccountsRequestModel>() {
  /**
   * The position in this list is both the selectName index (0 to 4) and the mask bit that the
   * matching branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("DeviceToken", "MagentoUserToken",
      "MobileOsType", "UserId", "UserMobileNo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceToken")

  @Volatile
  private var constructorRef: Constructor<DeleteUserAccountsRequestModel>? = null

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("DeleteUserAccountsRequestModel").append(')') }

  public override fun fromJson(reader: JsonReader): DeleteUserAccountsRequestModel {
    var deviceToken: String? = null
    var magentoUserToken: String? = null
    var mobileOsType: String? = null
    var userId: String? = null
    var userMobileNo: String? = null
    // Bits 0 to 4 stand for DeviceToken, MagentoUserToken, MobileOsType, UserId and UserMobileNo.
    // Only those five bits are ever cleared.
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
          // An explicit JSON null throws. An absent property leaves the local null and its bit
          // set, so the default applies later.
          deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceToken",
              "DeviceToken", reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          magentoUserToken = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("magentoUserToken", "MagentoUserToken", reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          mobileOsType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("mobileOsType", "MobileOsType", reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "UserId",
              reader)
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          userMobileNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userMobileNo",
              "UserMobileNo", reader)
          mask0 = mask0 and 0x0010.inv()
        }
      }
    }
    reader.endObject()
    // Every field was read, so the primary constructor can be called directly.
    if (mask0 == 0xffffffe0.toInt()) {
      // 0xffffffe0 is -1 with the low five bits cleared, meaning every property was present, so
      // the non-null assertions cannot fail.
      return DeleteUserAccountsRequestModel(
        deviceToken = deviceToken!!,
        magentoUserToken = magentoUserToken!!,
        mobileOsType = mobileOsType!!,
        userId = userId!!,
        userMobileNo = userMobileNo!!
      )
    }
    // For example, with only UserId present mask0 is -1 and not 0x0008, which is 0xfffffff7. That
    // differs from 0xffffffe0, so this path runs. The other four fields then arrive as null and
    // are replaced by "".
    val localConstructor: Constructor<DeleteUserAccountsRequestModel> = this.constructorRef ?:
        DeleteUserAccountsRequestModel::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The argument order must match the parameter types passed to getDeclaredConstructor: five
    // strings, then the mask, then null for the marker.
    return localConstructor.newInstance(
      deviceToken,
      magentoUserToken,
      mobileOsType,
      userId,
      userMobileNo,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeleteUserAccountsRequestModel?) {
    // Nullable values must go through a nullSafe() wrapper instead of this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is fixed whatever order the input had, and because every property is non-null,
    // all five names are always written.
    writer.beginObject()
    writer.name("DeviceToken")
    stringAdapter.toJson(writer, value_.deviceToken)
    writer.name("MagentoUserToken")
    stringAdapter.toJson(writer, value_.magentoUserToken)
    writer.name("MobileOsType")
    stringAdapter.toJson(writer, value_.mobileOsType)
    writer.name("UserId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("UserMobileNo")
    stringAdapter.toJson(writer, value_.userMobileNo)
    writer.endObject()
  }
}
