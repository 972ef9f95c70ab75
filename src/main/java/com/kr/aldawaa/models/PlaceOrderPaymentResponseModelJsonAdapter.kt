/*
 * Converts PlaceOrderPaymentResponseModel to and from JSON. fromJson matches each key against a
 * fixed option table, reads it with a per-type delegate adapter, and records in a bitmask which
 * keys it saw. It then calls either the full constructor or Kotlin's default-arguments
 * constructor. toJson writes every property back under the same nine keys.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PlaceOrderPaymentResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlaceOrderPaymentResponseModel>() {
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PlaceOrderPaymentResponseModel").append(')') }

  /**
   * The default-arguments constructor is looked up by reflection once and cached. Concurrent first
   * calls may each resolve it, but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PlaceOrderPaymentResponseModel>? = null

  /**
   * Option indexes 0–8 must stay in the same order as the when branches in fromJson. A key added
   * or moved here needs a matching branch and mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("incremental_id",
      "items", "message", "new_qoute_id", "order_id", "status", "total_paid", "paytabs_result",
      "hyperpay_result")

  /**
   * Used for three fields: incrementalId, message and newQouteId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "incrementalId")

  /**
   * The element type is Item, and the declared type allows null elements inside a nullable list.
   */
  private val nullableListOfNullableItemAdapter:
      JsonAdapter<List<PlaceOrderPaymentResponseModel.Item?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PlaceOrderPaymentResponseModel.Item::class.java), emptySet(), "items")

  /**
   * Int::class.javaObjectType requests boxed Integer. This matches the nullable Int? property,
   * unlike primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "orderId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "totalPaid")

  private val nullablePaytabsResultPlaceOrderAdapter: JsonAdapter<PaytabsResultPlaceOrder?> =
      moshi.adapter(PaytabsResultPlaceOrder::class.java, emptySet(), "paytabsResult")

  private val nullableHyperpayResultAdapter: JsonAdapter<HyperpayResult?> =
      moshi.adapter(HyperpayResult::class.java, emptySet(), "hyperpayResult")

  public override fun fromJson(reader: JsonReader): PlaceOrderPaymentResponseModel {
    var incrementalId: String? = null
    var items: List<PlaceOrderPaymentResponseModel.Item?>? = null
    var message: String? = null
    var newQouteId: String? = null
    var orderId: Int? = null
    var status: Boolean? = null
    var totalPaid: Double? = null
    var paytabsResult: PaytabsResultPlaceOrder? = null
    var hyperpayResult: HyperpayResult? = null
    // All bits start set, and reading key index n clears bit n. Any bits still set at the end mark
    // absent keys. For example, if only order_id arrives, mask0 ends as 0xffffffef.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          incrementalId = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is JSON null. This makes an explicit null
          // override the default "".
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          items = nullableListOfNullableItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          newQouteId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          orderId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          status = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          totalPaid = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          paytabsResult = nullablePaytabsResultPlaceOrderAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          hyperpayResult = nullableHyperpayResultAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A key not in options has its whole value skipped, nested objects and arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has the nine low bits all cleared, so every key was present and no defaults are
    // needed.
    return if (mask0 == 0xfffffe00.toInt()) {
      PlaceOrderPaymentResponseModel(
        incrementalId = incrementalId,
        items = items,
        message = message,
        newQouteId = newQouteId,
        orderId = orderId,
        status = status,
        totalPaid = totalPaid,
        paytabsResult = paytabsResult,
        hyperpayResult = hyperpayResult
      )
    } else {
      // Parameter types are the nine properties, then the int mask, then the marker. If
      // paytabs_result was absent, bit 7 stays set, and this constructor fills paytabsResult with
      // PaytabsResultPlaceOrder() instead of null.
      val localConstructor = this.constructorRef ?:
          PlaceOrderPaymentResponseModel::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Double::class.javaObjectType,
          PaytabsResultPlaceOrder::class.java, HyperpayResult::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker slot.
      localConstructor.newInstance(
          incrementalId,
          items,
          message,
          newQouteId,
          orderId,
          status,
          totalPaid,
          paytabsResult,
          hyperpayResult,
          mask0,
          null
      )
    }
  }

  /**
   * A null model throws instead of writing anything. Callers needing null output wrap this adapter
   * with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: PlaceOrderPaymentResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are written in a fixed order, whatever values they hold. Null properties go
    // through the delegate adapters, and whether they are emitted depends on the writer's
    // null-serialization setting.
    writer.beginObject()
    writer.name("incremental_id")
    nullableStringAdapter.toJson(writer, value_.incrementalId)
    writer.name("items")
    nullableListOfNullableItemAdapter.toJson(writer, value_.items)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("new_qoute_id")
    nullableStringAdapter.toJson(writer, value_.newQouteId)
    writer.name("order_id")
    nullableIntAdapter.toJson(writer, value_.orderId)
    writer.name("status")
    nullableBooleanAdapter.toJson(writer, value_.status)
    writer.name("total_paid")
    nullableDoubleAdapter.toJson(writer, value_.totalPaid)
    writer.name("paytabs_result")
    nullablePaytabsResultPlaceOrderAdapter.toJson(writer, value_.paytabsResult)
    writer.name("hyperpay_result")
    nullableHyperpayResultAdapter.toJson(writer, value_.hyperpayResult)
    writer.endObject()
  }
}
