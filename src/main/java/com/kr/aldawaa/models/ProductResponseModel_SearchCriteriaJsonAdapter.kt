/*
 * Converts the search-criteria JSON object, whose only recognised key is filter_groups, to and
 * from ProductResponseModel.SearchCriteria. The list is decoded element by element through a
 * FilterGroups adapter obtained from the Moshi instance, and any other keys are skipped. If
 * filter_groups is absent, a cached reflective default-arguments constructor is used, so
 * filterGroups keeps its declared default.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductResponseModel_SearchCriteriaJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductResponseModel.SearchCriteria>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filter_groups")

  @Volatile
  private var constructorRef: Constructor<ProductResponseModel.SearchCriteria>? = null

  private val nullableListOfNullableFilterGroupsAdapter: JsonAdapter<List<ProductResponseModel.FilterGroups?>?> =
      moshi.adapter<List<ProductResponseModel.FilterGroups?>?>(Types.newParameterizedType(MutableList::class.java,
      ProductResponseModel.FilterGroups::class.java), emptySet(), "filterGroups")

  /**
   * The capacity 57 is the exact length of the result: 21 characters for the prefix, 35 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ProductResponseModel.SearchCriteria").append(')')
  }

  public override fun fromJson(reader: JsonReader): ProductResponseModel.SearchCriteria {
    var filterGroups: List<ProductResponseModel.FilterGroups?>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so filterGroups becomes null rather than
          // its default.
          filterGroups = nullableListOfNullableFilterGroupsAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
     // 0xfffffffe is -1 with bit 0 cleared, which means filter_groups appeared. An empty object
     // leaves mask0 at -1 and takes the reflection path.
     return if (mask0 == 0xfffffffe.toInt()) {
      ProductResponseModel.SearchCriteria(
        filterGroups = filterGroups
      )
    } else {
      // Reflection required
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductResponseModel.SearchCriteria> =
          this.constructorRef ?: ProductResponseModel.SearchCriteria::class.java.getDeclaredConstructor(List::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached so that later objects lacking filter_groups skip the reflective lookup.
          this.constructorRef = it
      }
      localConstructor.newInstance(
          filterGroups,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: ProductResponseModel.SearchCriteria?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("filter_groups")
    nullableListOfNullableFilterGroupsAdapter.toJson(writer, value.filterGroups)
    writer.endObject()
  }
}
