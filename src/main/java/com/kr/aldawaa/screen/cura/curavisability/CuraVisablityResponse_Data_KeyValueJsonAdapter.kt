/*
 * Reads and writes a JSON object with a string "Key" and a boolean "Value" as a KeyValue. fromJson
 * accepts the two names in any order and skips unknown names. It clears one bit of mask0 for each
 * name it finds. If both were found it calls the primary constructor. Otherwise it calls a
 * reflectively found default-argument constructor, cached in constructorRef, which applies the
 * class's defaults to the missing fields. toJson always writes both fields in a fixed order.
 */
package com.kr.aldawaa.screen.cura.curavisability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CuraVisablityResponse_Data_KeyValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CuraVisablityResponse.Data.KeyValue>() {
  /**
   * selectName returns 0 for "Key" and 1 for "Value", and those indexes drive the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Key", "Value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<CuraVisablityResponse.Data.KeyValue>? = null

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("CuraVisablityResponse.Data.KeyValue").append(')') }

  public override fun fromJson(reader: JsonReader): CuraVisablityResponse.Data.KeyValue {
    var key: String? = null
    // This starts as false rather than null so the primitive boolean constructor parameter has a
    // value. If "Value" is absent its mask bit stays set, so the default-argument constructor
    // ignores this placeholder.
    var value_: Boolean? = false
    // All bits start set. Bit 0 is cleared when "Key" is read and bit 1 when "Value" is read, and
    // repeating a name just clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the unknown name's value keeps the reader positioned at the next name.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here. A missing "Key" instead leaves key null with its bit
          // still set.
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "Key", reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          value_ = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("value__", "Value", reader)
          mask0 = mask0 and 0x0002.inv()
        }
      }
    }
    reader.endObject()
    // Every field was read, so the primary constructor can be called directly.
    if (mask0 == 0xfffffffc.toInt()) {
      // 0xfffffffc is -1 with bits 0 and 1 cleared, so this branch runs only when both names
      // appeared.
      return CuraVisablityResponse.Data.KeyValue(
        key = key!!,
        value = value_!!
      )
    }
    // With only "Key" present, mask0 is 0xfffffffe and the code falls through to here. The lookup
    // is cached in a volatile field, so concurrent first calls may each look it up and store the
    // same constructor.
    val localConstructor: Constructor<CuraVisablityResponse.Data.KeyValue> =
        this.constructorRef ?:
        CuraVisablityResponse.Data.KeyValue::class.java.getDeclaredConstructor(String::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter, and mask0 tells the constructor which
    // arguments to replace with defaults.
    return localConstructor.newInstance(
      key,
      value_,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CuraVisablityResponse.Data.KeyValue?) {
    // Nullable values must go through a nullSafe() wrapper instead of this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("Value")
    booleanAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
