/*
 * Converts one filter item between its JSON object and FilterFactorsResposeModelItem, using
 * adapters held as fields for the two strings, the option list and the two nullable prices.
 * fromJson clears one mask bit per recognised key. It then calls the primary constructor when all
 * five keys appeared, or falls back to a cached reflective defaults constructor so that Kotlin
 * defaults fill the gaps. toJson writes the same five keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING", "unused", "RedundantVisibilityModifier", "RedundantExplicitType",
    "LocalVariableName", "RedundantSuppression")
public class FilterFactorsResposeModel_FilterFactorsResposeModelItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<FilterFactorsResposeModel.FilterFactorsResposeModelItem>() {
  /**
   * The position of each name here is the index that selectName returns, and the when branches
   * below depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("component", "code",
      "filter_data", "min_price", "max_price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "component")

  private val listOfDataAdapter: JsonAdapter<List<FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data::class.java), emptySet(), "data")

  /**
   * The boxed Double type is requested so that JSON null maps to a Kotlin null instead of failing.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "min_price")

  public override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("FilterFactorsResposeModel.FilterFactorsResposeModelItem").append(')')
      } 

  @Volatile
  private var constructorRef: Constructor<FilterFactorsResposeModel.FilterFactorsResposeModelItem>?
      = null

  public override fun fromJson(reader: JsonReader): FilterFactorsResposeModel.FilterFactorsResposeModelItem {
    var component: String? = null
    var code: String? = null
    var data_: List<FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data>? = null
    var min_price: Double? = null
    var max_price: Double? = null
    // Bits 0 to 4 track component, code, filter_data, min_price and max_price, while bit 5, for
    // isVisiable, is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for component, code or filter_data throws, whereas the price branches
          // accept null.
          component = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("component", "component", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          data_ = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "filter_data", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Reading min_price clears its bit even when the value is null, so an explicit null and
          // a missing key both end as a null price.
          min_price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          max_price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xffffffe0 has bits 0 to 4 cleared. For example, JSON lacking max_price leaves bit
    // 4 set, giving 0xfffffff0, so the reflective path runs.
    if (mask0 == 0xffffffe0.toInt()) {
      return FilterFactorsResposeModel.FilterFactorsResposeModelItem(
        component = component!!,
        code = code!!,
        data = data_!!,
        min_price = min_price,
        max_price = max_price
      )
    } else {
      val localConstructor: Constructor<FilterFactorsResposeModel.FilterFactorsResposeModelItem> =
          this.constructorRef ?:
          FilterFactorsResposeModel.FilterFactorsResposeModelItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The false passed for isVisiable is ignored because bit 5 is still set, so the default
      // applies, and the final null fills the marker parameter.
      return localConstructor.newInstance(
          component,
          code,
          data_,
          min_price,
          max_price,
          false,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FilterFactorsResposeModel.FilterFactorsResposeModelItem?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // isVisiable is not written, so its value is lost on a round trip through JSON.
    writer.beginObject()
    writer.name("component")
    stringAdapter.toJson(writer, value_.component)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("filter_data")
    listOfDataAdapter.toJson(writer, value_.data)
    writer.name("min_price")
    nullableDoubleAdapter.toJson(writer, value_.min_price)
    writer.name("max_price")
    nullableDoubleAdapter.toJson(writer, value_.max_price)
    writer.endObject()
  }
}
