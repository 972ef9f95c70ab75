/*
 * Turns a JSON object with a filters_types array into FilterFactorsResposeModel and back, handing
 * each element to the list adapter obtained from Moshi. fromJson records in a bit mask which keys
 * were seen. It then calls the primary constructor when all keys were present. Otherwise it uses a
 * reflective Kotlin defaults constructor, which is cached after the first lookup.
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
public class FilterFactorsResposeModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<FilterFactorsResposeModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filters_types")

  private val listOfFilterFactorsResposeModelItemAdapter:
      JsonAdapter<List<FilterFactorsResposeModel.FilterFactorsResposeModelItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FilterFactorsResposeModel.FilterFactorsResposeModelItem::class.java), emptySet(),
      "filtersTypes")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FilterFactorsResposeModel").append(')') }

  @Volatile
  private var constructorRef: Constructor<FilterFactorsResposeModel>? = null

  public override fun fromJson(reader: JsonReader): FilterFactorsResposeModel {
    var filtersTypes: List<FilterFactorsResposeModel.FilterFactorsResposeModelItem>? = null
    // All bits start set, and bit 0 is cleared once filters_types is read, so a value of -2 means
    // every parameter was supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A filters_types key that is present but null throws a JsonDataException rather than
          // falling back to the empty-list default.
          filtersTypes = listOfFilterFactorsResposeModelItemAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("filtersTypes", "filters_types", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return FilterFactorsResposeModel(
        filtersTypes = filtersTypes!!
      )
    } else {
      // When filters_types is missing, mask0 stays -1 and is passed to the synthetic constructor.
      // Its set bit 0 tells Kotlin to use emptyList(), and the trailing null fills the marker
      // parameter. Because the cache is @Volatile, a race at most repeats the reflective lookup.
      val localConstructor: Constructor<FilterFactorsResposeModel> =
          this.constructorRef ?:
          FilterFactorsResposeModel::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          filtersTypes,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FilterFactorsResposeModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filters_types")
    listOfFilterFactorsResposeModelItemAdapter.toJson(writer, value_.filtersTypes)
    writer.endObject()
  }
}
