/*
 * Converts City to and from a JSON object with six keys: two constructor parameters and four body
 * properties. fromJson reads every key into a local and builds the object from label and value,
 * directly when both were present and otherwise through a cached reflective defaults constructor.
 * It then copies in whichever body values were found. toJson always writes all six keys.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CityJsonAdapter(moshi: Moshi) : JsonAdapter<City>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("label", "value", "cities_count", "country_id", "availableInNafithCash",
      "availableInCashOnDelivery")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "cities_count")

  @Volatile
  private var constructorRef: Constructor<City>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(")
      append("City")
      append(')')
    }

  override fun fromJson(reader: JsonReader): City {
    var label: String? = null
    var value_: String? = null
    // Starts as null, unlike the position default in the other adapter, so the apply block below
    // can tell an absent key from one that was read.
    var cities_count: Int? = null
    var country_id: String? = null
    var availableInNafithCash: String? = null
    var availableInCashOnDelivery: String? = null
    // Only label (bit 0) and value (bit 1) are tracked, because the other four keys are not
    // constructor parameters.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask = mask and 0x00000002.inv()
        }
        // These four keys clear no mask bit; a non-null local is the only record that they were
        // present.
        2 -> cities_count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cities_count",
            "cities_count", reader)
        3 -> country_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country_id",
            "country_id", reader)
        4 -> availableInNafithCash = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("availableInNafithCash", "availableInNafithCash", reader)
        5 -> availableInCashOnDelivery = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("availableInCashOnDelivery", "availableInCashOnDelivery", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, which means both label and value were read.
    // Example: JSON with only value gives 0xFFFFFFFD, so the reflective path runs and label falls
    // back to its default.
    val result: City = if (mask == 0xFFFFFFFC.toInt()) {
      City(
          label = label!!,
          value = value_!!
      )
    } else {
      val localConstructor: Constructor<City> = this.constructorRef ?:
          City::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          label,
          value_,
          mask,
          null)
    }
    // Runs after construction because these properties are not constructor parameters; an absent
    // key keeps the value set by City's own initializer.
    result.apply {
      this.cities_count = cities_count ?: this.cities_count
      this.country_id = country_id ?: this.country_id
      this.availableInNafithCash = availableInNafithCash ?: this.availableInNafithCash
      this.availableInCashOnDelivery = availableInCashOnDelivery ?: this.availableInCashOnDelivery
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: City?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("cities_count")
    // Body properties are written even when the source JSON lacked them, so a round trip adds
    // their default values.
    intAdapter.toJson(writer, value_.cities_count)
    writer.name("country_id")
    stringAdapter.toJson(writer, value_.country_id)
    writer.name("availableInNafithCash")
    stringAdapter.toJson(writer, value_.availableInNafithCash)
    writer.name("availableInCashOnDelivery")
    stringAdapter.toJson(writer, value_.availableInCashOnDelivery)
    writer.endObject()
  }
}
