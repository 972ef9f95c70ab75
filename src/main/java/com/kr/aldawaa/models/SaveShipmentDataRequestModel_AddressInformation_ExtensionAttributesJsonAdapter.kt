/*
 * Converts the address-information extension attributes between JSON objects and their Kotlin
 * model using Moshi. fromJson reads keys in any order, clears one bit of a mask for each key it
 * sees, and then builds the object. It uses the primary constructor when every key was present,
 * and a cached reflective constructor when some keys were absent. toJson writes all eight keys in
 * a fixed order. The two required strings share one non-null adapter, and the six optional values
 * use nullable adapters.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SaveShipmentDataRequestModel_AddressInformation_ExtensionAttributesJsonAdapter(moshi:
    Moshi) :
    JsonAdapter<SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes>() {
  /**
   * Index order here must match the when branches in fromJson: selectName returns 0 for
   * shipping_note through 7 for longitude, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shipping_note", "device_type",
      "timeslot", "timeslot_day", "timeslot_id", "urgent_order", "latitude", "longitude")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shippingNote")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "slotTime")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isUrgent")

  /**
   * Holds the default-argument constructor after its first lookup so later decodes skip
   * reflection; volatile so a cached value is visible to other threads.
   */
  @Volatile
  private var constructorRef:
      Constructor<SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes>? = null

  public override fun toString(): String = buildString(89) {
      append("GeneratedJsonAdapter(").append("SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes").append(')')
      }


  public override
      fun fromJson(reader: JsonReader): SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes
      {
    var shippingNote: String? = null
    var deviceType: String? = null
    var slotTime: String? = null
    var slotDay: String? = null
    var timeslotId: String? = null
    var isUrgent: Int? = null
    var latitude: String? = null
    var longitude: String? = null
    // All bits start set, and each key found clears its own bit (shipping_note is bit 0, longitude
    // is bit 7), so a bit still set means that key never appeared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          shippingNote = stringAdapter.fromJson(reader)
          // A JSON null for a required string raises a JsonDataException naming both the Kotlin
          // and JSON names instead of reaching the non-null constructor parameter.
          if (shippingNote == null) {
              throw Util.unexpectedNull("shippingNote", "shipping_note", reader)
          }
          mask = mask and (1.inv())
        }
        1 -> {
          deviceType = stringAdapter.fromJson(reader)
          if (deviceType == null) {
              throw Util.unexpectedNull("deviceType", "device_type", reader)
          }
          mask = mask and (2.inv())
        }
        2 -> {
          // An explicit JSON null still clears the bit, so null is passed on rather than the
          // property's default.
          slotTime = nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          slotDay = nullableStringAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          timeslotId = nullableStringAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        5 -> {
          isUrgent = nullableIntAdapter.fromJson(reader)
          mask = mask and (32.inv())
        }
        6 -> {
          latitude = nullableStringAdapter.fromJson(reader)
          mask = mask and (64.inv())
        }
        7 -> {
          longitude = nullableStringAdapter.fromJson(reader)
          mask = mask and (128.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when all eight low bits are cleared, meaning every key was present and the values
    // can go straight to the primary constructor.
    if (mask == 0xffffff00.toInt()) {
      return SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes(
          shippingNote = shippingNote!!,
          deviceType = deviceType!!,
          slotTime = slotTime,
          slotDay = slotDay,
          timeslotId = timeslotId,
          isUrgent = isUrgent,
          latitude = latitude,
          longitude = longitude
      )
    }
    // Example: with only shipping_note and device_type present the mask is 0xfffffffc, so bits 2
    // to 7 stay set and this default-argument constructor substitutes defaults for the six
    // optional parameters.
    val localConstructor: Constructor<SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes>
        = this.constructorRef ?:
        SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it}
    return localConstructor.newInstance(shippingNote, deviceType, slotTime, slotDay, timeslotId,
        isUrgent, latitude, longitude, mask, null)
  }

  public override fun toJson(writer: JsonWriter,
      value_: SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes?) {
    if (value_ == null) {
      // The adapter handles only non-null values; nullSafe() adds the null handling around it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shipping_note")
    stringAdapter.toJson(writer, value_.shippingNote)
    writer.name("device_type")
    stringAdapter.toJson(writer, value_.deviceType)
    writer.name("timeslot")
    nullableStringAdapter.toJson(writer, value_.slotTime)
    writer.name("timeslot_day")
    nullableStringAdapter.toJson(writer, value_.slotDay)
    writer.name("timeslot_id")
    nullableStringAdapter.toJson(writer, value_.timeslotId)
    writer.name("urgent_order")
    nullableIntAdapter.toJson(writer, value_.isUrgent)
    writer.name("latitude")
    nullableStringAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableStringAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
