/*
 * Converts between JSON objects and SaveFirebaseTokenRquestModel through Moshi, mapping ten
 * capitalised JSON names to ten String properties. fromJson reads the names in any order and
 * records in a bit mask which properties it saw. When all ten arrived it calls the primary
 * constructor; otherwise it calls the Kotlin default-argument constructor, which it finds by
 * reflection and caches. toJson writes all ten properties back under the same names in a fixed
 * order.
 */
package com.kr.aldawaa.screen.cura.firebasetokensession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SaveFirebaseTokenRquestModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SaveFirebaseTokenRquestModel>() {
  /**
   * The position of each name here is the index selectName returns, so it must stay aligned with
   * the when branches in fromJson and with the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AppVersion",
      "DeviceToken", "FirebaseToken", "FirstName", "LastName", "UserId", "MobileNumber", "Email",
      "Gender", "MobileOsType")

  /**
   * One String adapter serves all ten properties; a JSON null comes back from it as null, and
   * fromJson turns that into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appVersion")

  @Volatile
  private var constructorRef: Constructor<SaveFirebaseTokenRquestModel>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SaveFirebaseTokenRquestModel").append(')') }

  override fun fromJson(reader: JsonReader): SaveFirebaseTokenRquestModel {
    var appVersion: String? = null
    var deviceToken: String? = null
    var firebaseToken: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var userId: String? = null
    var mobileNumber: String? = null
    var email: String? = null
    var gender: String? = null
    var mobileOsType: String? = null
    // Every bit starts set, and each property read clears its own bit (AppVersion is bit 0 through
    // MobileOsType bit 9), so a low bit still set afterwards means that property was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names not in options, so extra keys are skipped rather than
      // failing; a repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a property throws a JsonDataException naming both the Kotlin property
          // and the JSON key, instead of storing null.
          appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
              "AppVersion", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceToken",
              "DeviceToken", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          firebaseToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firebaseToken",
              "FirebaseToken", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "FirstName", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "LastName", reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "UserId",
              reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          mobileNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileNumber",
              "MobileNumber", reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "Email",
              reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "Gender",
              reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          mobileOsType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileOsType",
              "MobileOsType", reader)
          mask0 = mask0 and (512.inv())
        }
        else -> {
        }
      }
    }
    // Consumes the closing brace; the mask check below then chooses which constructor builds the
    // result.
    reader.endObject()
    // All ten fields were read, so no defaults are needed.
    if (mask0 == 0xfffffc00.toInt()) {
      // 0xfffffc00 is -1 with its low ten bits cleared. Each variable was assigned a non-null
      // String when its bit was cleared, so the casts hold here.
      @Suppress("UNCHECKED_CAST")
      return SaveFirebaseTokenRquestModel(
        appVersion = appVersion as String,
        deviceToken = deviceToken as String,
        firebaseToken = firebaseToken as String,
        firstName = firstName as String,
        lastName = lastName as String,
        userId = userId as String,
        mobileNumber = mobileNumber as String,
        email = email as String,
        gender = gender as String,
        mobileOsType = mobileOsType as String,
      )
    } else {
      // Example: JSON with only AppVersion and Email clears bits 0 and 7, leaving bits 1-6, 8 and
      // 9 set. The generated constructor then substitutes defaults for those eight parameters and
      // ignores the nulls passed for them.
      @Suppress("UNCHECKED_CAST", "RedundantCast")
      val localConstructor: Constructor<SaveFirebaseTokenRquestModel> =
          this.constructorRef ?: SaveFirebaseTokenRquestModel::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask, then null for the
      // DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          appVersion,
          deviceToken,
          firebaseToken,
          firstName,
          lastName,
          userId,
          mobileNumber,
          email,
          gender,
          mobileOsType,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, so the output always has all ten keys; the names must match options for
   * fromJson to read them back.
   */
  override fun toJson(writer: JsonWriter, value_: SaveFirebaseTokenRquestModel?) {
    // A null model is refused rather than written as JSON null; an adapter wrapped with nullSafe()
    // handles null before reaching this point.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AppVersion")
    stringAdapter.toJson(writer, value_.appVersion)
    writer.name("DeviceToken")
    stringAdapter.toJson(writer, value_.deviceToken)
    writer.name("FirebaseToken")
    stringAdapter.toJson(writer, value_.firebaseToken)
    writer.name("FirstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("LastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("UserId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("MobileNumber")
    stringAdapter.toJson(writer, value_.mobileNumber)
    writer.name("Email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("Gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("MobileOsType")
    stringAdapter.toJson(writer, value_.mobileOsType)
    writer.endObject()
  }
}
