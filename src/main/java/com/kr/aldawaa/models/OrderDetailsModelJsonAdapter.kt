/*
 * Converts OrderDetailsModel to and from a JSON object with eleven fixed keys, using Moshi's
 * streaming reader and writer. On reading, each recognised key is handed to a per-type delegate
 * adapter, and one bit is cleared in an int mask for each key that arrives. After the object
 * closes, the mask chooses the path: if every key was present, the plain constructor is called; if
 * not, a cached reflective constructor receives the mask, so the class's own defaults fill the
 * missing parameters. Writing always emits all eleven keys in one fixed order.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.OrderDetailsModel.ExtensionAttributes
import com.kr.aldawaa.models.OrderDetailsModel.Item
import com.kr.aldawaa.models.OrderDetailsModel.Payment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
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
public class OrderDetailsModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderDetailsModel>() {
  /**
   * The index of each name here is the value selectName returns, so the when branches 0 to 10 in
   * fromJson must follow this order; note that "grand_total" feeds baseGrandTotal.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_discount_amount",
      "grand_total", "base_subtotal", "created_at", "discount_amount",
      "extension_attributes", "items", "payment", "state", "status", "subtotal")

  /**
   * One Double adapter serves all five numeric fields; the name given is used only in Moshi's
   * error messages.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "baseDiscountAmount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val extensionAttributesAdapter: JsonAdapter<ExtensionAttributes> =
      moshi.adapter(ExtensionAttributes::class.java, emptySet(), "extensionAttributes")

  /**
   * Builds the List<Item> type at runtime, so the list's elements are decoded by whatever adapter
   * Moshi has for Item.
   */
  private val listOfItemAdapter: JsonAdapter<List<Item>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(),
      "items")

  private val paymentAdapter: JsonAdapter<Payment> = moshi.adapter(Payment::class.java, emptySet(),
      "payment")

  @Volatile
  private var constructorRef: Constructor<OrderDetailsModel>? = null

  /**
   * The capacity of 39 is the exact length of "GeneratedJsonAdapter(OrderDetailsModel)": 21 + 17 +
   * 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OrderDetailsModel").append(')') }

  override fun fromJson(reader: JsonReader): OrderDetailsModel {
    // The 0.0 values are placeholders only; when a key is missing, its bit stays set and the
    // constructor ignores the passed value.
    var baseDiscountAmount: Double? = 0.0
    var baseGrandTotal: Double? = 0.0
    var baseSubtotal: Double? = 0.0
    var createdAt: String? = null
    var discountAmount: Double? = 0.0
    var extensionAttributes: ExtensionAttributes? = null
    var items: List<Item>? = null
    var payment: Payment? = null
    var state: String? = null
    var status: String? = null
    var subtotal: Double? = 0.0
    // Starts with all 32 bits set; bit n is cleared when option n is read, so the bits still set
    // mark the parameters that need defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null throws through unexpectedNull rather than being stored; a
          // duplicate key simply overwrites the earlier value.
          baseDiscountAmount = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("baseDiscountAmount", "base_discount_amount", reader)
          // $mask = $mask and (1.inv())
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // The JSON key "grand_total" is stored as baseGrandTotal, not as a separate grand-total
          // field.
          baseGrandTotal = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("baseGrandTotal", "grand_total", reader)
          // $mask = $mask and (2.inv())
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          baseSubtotal = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("baseSubtotal", "base_subtotal", reader)
          // $mask = $mask and (4.inv())
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          createdAt = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("createdAt", "created_at", reader)
          // $mask = $mask and (8.inv())
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          discountAmount = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("discountAmount", "discount_amount", reader)
          // $mask = $mask and (16.inv())
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          extensionAttributes = extensionAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          // $mask = $mask and (32.inv())
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          items = listOfItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("items", "items", reader)
          // $mask = $mask and (64.inv())
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          payment = paymentAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("payment", "payment", reader)
          // $mask = $mask and (128.inv())
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          state = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("state", "state", reader)
          // $mask = $mask and (256.inv())
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          status = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status", "status", reader)
          // $mask = $mask and (512.inv())
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          subtotal = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subtotal", "subtotal", reader)
          // $mask = $mask and (1024.inv())
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key has its name and its whole value skipped, including nested objects and
          // arrays, so parsing carries on at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xfffff800 is -1 with its low 11 bits cleared, which means all eleven keys were
    // seen. For example, if "payment" and "status" are missing, bits 7 and 9 (0x280) stay set, the
    // test fails, and control falls to the reflective constructor.
    if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderDetailsModel(
        baseDiscountAmount = baseDiscountAmount!!,
        baseGrandTotal = baseGrandTotal!!,
        baseSubtotal = baseSubtotal!!,
        createdAt = createdAt!!,
        discountAmount = discountAmount!!,
        extensionAttributes = extensionAttributes!!,
        items = items!!,
        payment = payment!!,
        state = state!!,
        status = status!!,
        subtotal = subtotal!!
      )
    }
    // This looks up the constructor that takes the eleven values plus an int mask and a marker
    // parameter; the Double parameters are boxed Double classes, matching the nullable locals.
    val localConstructor: Constructor<OrderDetailsModel> = this.constructorRef ?:
        OrderDetailsModel::class.java.getDeclaredConstructor(Double::class.java, Double::class.java,
        Double::class.java, String::class.java, Double::class.java, ExtensionAttributes::class.java,
        List::class.java, Payment::class.java, String::class.java, String::class.java,
        Double::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with their declared defaults; the
    // trailing null fills the marker slot.
    return localConstructor.newInstance(
        baseDiscountAmount,
        baseGrandTotal,
        baseSubtotal,
        createdAt,
        discountAmount,
        extensionAttributes,
        items,
        payment,
        state,
        status,
        subtotal,
        mask0,
        null
    )
  }

  /**
   * Always writes all eleven keys in a fixed order; it never leaves a key out and never writes a
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: OrderDetailsModel?) {
    // Rejects a null model outright; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key names and their order mirror the options list, so output from toJson can be read
    // back by fromJson.
    writer.name("base_discount_amount")
    doubleAdapter.toJson(writer, value_.baseDiscountAmount)
    writer.name("grand_total")
    doubleAdapter.toJson(writer, value_.baseGrandTotal)
    writer.name("base_subtotal")
    doubleAdapter.toJson(writer, value_.baseSubtotal)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("discount_amount")
    doubleAdapter.toJson(writer, value_.discountAmount)
    writer.name("extension_attributes")
    extensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("items")
    listOfItemAdapter.toJson(writer, value_.items)
    writer.name("payment")
    paymentAdapter.toJson(writer, value_.payment)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("subtotal")
    doubleAdapter.toJson(writer, value_.subtotal)
    writer.endObject()
  }
}
