/*
 * Reads and writes CouponResponsTest as a JSON object with keys code, data and message. fromJson
 * matches each key by its index in options, decodes it with the matching delegate adapter and
 * clears that key's bit in a mask. After the object closes, the mask chooses between the plain
 * constructor and a reflective defaults constructor cached in constructorRef. toJson always writes
 * all three keys in a fixed order.
 */
package com.kr.aldawaa.screen.cura.discountskmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CouponResponsTestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CouponResponsTest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val dataAdapter: JsonAdapter<CouponResponsTest.Data> =
      moshi.adapter(CouponResponsTest.Data::class.java, emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<CouponResponsTest>? = null

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CouponResponsTest").append(')') }

  public override fun fromJson(reader: JsonReader): CouponResponsTest {
    // code starts at 0, not null, because the reflective constructor takes a primitive int and
    // cannot be handed null when the key is absent.
    var code: Int? = 0
    var data_: CouponResponsTest.Data? = null
    var message: String? = null
    // All bits set means every parameter still uses its default; bits 0, 1 and 2 stand for code,
    // data and message.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val code_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          code = code_
          `mask0` = `mask0` and 1.inv()
        }
        1 -> {
          // A key that is present with a JSON null throws here rather than falling back to the
          // default.
          data_ = dataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("data_", "data", reader)
          `mask0` = `mask0` and 2.inv()
        }
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          `mask0` = `mask0` and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only when all three keys were read, leaving -1 with bits 0 to 2 cleared.
    if (`mask0` == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CouponResponsTest(
        code = code!!,
        data = data_ as CouponResponsTest.Data,
        message = message as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CouponResponsTest> =
          this.constructorRef ?: CouponResponsTest::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          CouponResponsTest.Data::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Set bits tell the constructor which defaults to apply. For example, input with only "code"
      // leaves the mask at -1 and ~1, so data becomes Data() and message becomes "".
      return localConstructor.newInstance(
        code,
        data_,
        message,
        `mask0`,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CouponResponsTest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
