/*
 * Converts OrderDetailsModel.ExtensionAttributes to and from a JSON object with three string keys.
 * fromJson reads each known key through one shared String adapter and clears a mask bit for every
 * key that arrives. When all three are present, it calls the constructor directly. When any is
 * missing, it passes the mask to a cached reflective constructor, which fills the absent values
 * from the class's defaults. toJson writes all three keys back in the same order.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.OrderDetailsModel.ExtensionAttributes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION", 
  "DEPRECATED_IDENTITY_EQUALS", 
  "EXPERIMENTAL_IS_NOT_ENABLED", 
  "EXPERIMENTAL_API_USAGE_ERROR", 
  "UNUSED_ANONYMOUS_PARAMETER", 
  "NAPEE_GENERATED", 
  "CAN_BE_VAL", 
  "PARAMETER_NAME_CHANGED_ON_OVERRIDE", 
  "CanBeParameter", 
  "PropertyName"
)
public class OrderDetailsModel_ExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExtensionAttributes>() {
  /**
   * Index 0, 1 and 2 of this list select the matching when branches in fromJson, so this order and
   * those branches must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loyalty_points",
      "redfish_configuration_points", "order_created_at")

  /**
   * All three fields share this adapter; "loyaltyPoints" only names the field in Moshi's error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "loyaltyPoints")

  @Volatile
  private var constructorRef: Constructor<ExtensionAttributes>? = null

  /**
   * The capacity of 59 equals 21 + 37 + 1, the length of the string that is built.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("OrderDetailsModel.ExtensionAttributes").append(')') }

  override fun fromJson(reader: JsonReader): ExtensionAttributes {
    var loyaltyPoints: String? = null
    var redfishConfigurationPoints: String? = null
    var orderCreatedAt: String? = null
    // Bits 0 to 2 start set and are cleared as their keys arrive; a bit that stays set marks a
    // parameter that needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null for any of the three keys throws instead of storing null; a repeated key
          // keeps only its last value.
          loyaltyPoints = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("loyaltyPoints", "loyalty_points", reader)
          // $mask = $mask and (1.inv())
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          redfishConfigurationPoints = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("redfishConfigurationPoints",
                  "redfish_configuration_points", reader)
          // $mask = $mask and (2.inv())
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          orderCreatedAt = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("orderCreatedAt", "order_created_at", reader)
          // $mask = $mask and (4.inv())
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value lets unknown keys hold objects or arrays without breaking the
          // parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with its low three bits cleared. If only "order_created_at" is missing, bit
    // 2 stays set, the mask is 0xfffffffc, and the reflective path runs.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ExtensionAttributes(
        loyaltyPoints = loyaltyPoints!!,
        redfishConfigurationPoints = redfishConfigurationPoints!!,
        orderCreatedAt = orderCreatedAt!!
      )
    }
    // The lookup must list three String parameters, then the int mask, then the marker type, or
    // getDeclaredConstructor will not find the default-aware constructor.
    val localConstructor: Constructor<ExtensionAttributes> = this.constructorRef ?:
        ExtensionAttributes::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A missing field arrives here as null with its mask bit set, so the constructor substitutes
    // its default in place of the null.
    return localConstructor.newInstance(
        loyaltyPoints,
        redfishConfigurationPoints,
        orderCreatedAt,
        mask0,
        null
    )
  }

  /**
   * A null value throws; to emit JSON null, wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key order matches the options list, so output from toJson can be read back by fromJson.
    writer.name("loyalty_points")
    stringAdapter.toJson(writer, value_.loyaltyPoints)
    writer.name("redfish_configuration_points")
    stringAdapter.toJson(writer, value_.redfishConfigurationPoints)
    writer.name("order_created_at")
    stringAdapter.toJson(writer, value_.orderCreatedAt)
    writer.endObject()
  }
}
