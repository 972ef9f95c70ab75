/*
 * Holds a filter and sort state made of facets with selectable values, sort options and min/max
 * stats, and lets Android move it between components as a Parcel. Each nested type writes its
 * fields in a fixed order in writeToParcel and reads them back in that same order through a
 * secondary constructor reached from its CREATOR. Nullable values are framed by an int presence
 * flag (0 for null, 1 for present), and lists also carry a size. The outer writeToParcel walks the
 * whole tree by calling the nested writers, and createFromParcel rebuilds it recursively, so any
 * change to a writer must be matched in its reader.
 */
package com.kr.ui_component.product.productlist

import android.os.Parcel
import android.os.Parcelable

/**
 * serverSelection and checked are mutable nullable flags. facets and sorts default to empty lists,
 * while stats has no default and must always be passed, even if it is null.
 */
data class ParableFilterModelModel(
    var serverSelection: Boolean? = null,
    var checked: Boolean? = null,
    val facets: List<FacetModel>? = arrayListOf(),
    val categories: FacetModel? = null,
    val brands: FacetModel? = null,
    val sorts: List<SortModel?>? = arrayListOf(),
    val stats: StatsModel?
) : Parcelable {
    /**
     * A facet groups selectable values. The values list itself may be null, but its elements may
     * not, so the parcel stores no per-element null flag.
     */
    data class FacetModel(
        val code: String,
        val category: Boolean,
        val multiSelect: Boolean,
        val name: String,
        val priority: Int,
        val values: List<Value>?,
        val visible: Boolean
    ) : Parcelable {
        /**
         * checked starts equal to selected but is a var and is parcelled on its own. For example,
         * selected=true with checked later set to false writes 1 and then 0, and the copy read
         * back keeps checked=false.
         */
        data class Value(
            val code: String,
            val count: Int,
            val name: String,
            val selected: Boolean,
            var checked: Boolean = selected
        ) : Parcelable {
            /**
             * Query is written inline, with no presence flag, so both query and url must be
             * non-null for the read and the write to line up.
             */
            data class Query(
                val query: QueryValue,
                val url: String
            ) : Parcelable {
                data class QueryValue(
                    val value: String
                ) : Parcelable {
                    companion object CREATOR : Parcelable.Creator<QueryValue> {
                        override fun createFromParcel(parcel: Parcel): QueryValue {
                            return QueryValue(parcel)
                        }

                        override fun newArray(size: Int): Array<QueryValue?> {
                            return arrayOfNulls(size)
                        }
                    }

                    /**
                     * The !! throws NullPointerException if the parcel holds a null string at this
                     * position.
                     */
                    constructor(parcel: Parcel) : this(
                        parcel.readString()!!
                    )

                    override fun toString(): String {
                        return "Query(value=$value)"
                    }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(value)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }
                }

                companion object CREATOR : Parcelable.Creator<Query> {
                    override fun createFromParcel(parcel: Parcel): Query {
                        return Query(parcel)
                    }

                    override fun newArray(size: Int): Array<Query?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * QueryValue is read first and url second, which mirrors the write order in
                 * writeToParcel below.
                 */
                constructor(parcel: Parcel) : this(
                    QueryValue.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    query.writeToParcel(parcel, flags)
                    parcel.writeString(url)
                }

                override fun describeContents(): Int {
                    return 0
                }
            }

            companion object CREATOR : Parcelable.Creator<Value> {
                override fun createFromParcel(parcel: Parcel): Value {
                    return Value(parcel)
                }

                override fun newArray(size: Int): Array<Value?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Booleans travel as ints and any nonzero value reads as true. The order code, count,
             * name, selected, checked must stay in step with writeToParcel.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(code)
                parcel.writeInt(count)
                parcel.writeString(name)
                parcel.writeInt(if (selected) 1 else 0)
                parcel.writeInt(if (checked) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        companion object CREATOR : Parcelable.Creator<FacetModel> {
            override fun createFromParcel(parcel: Parcel): FacetModel {
                return FacetModel(parcel)
            }

            override fun newArray(size: Int): Array<FacetModel?> {
                return arrayOfNulls(size)
            }
        }

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt(),
            // presence flag, then size and the items without per-item flags
            if (parcel.readInt() == 0) {
                null
            } else {
                // The size is used as the initial capacity, so a negative value read from a
                // misaligned parcel makes the ArrayList constructor throw
                // IllegalArgumentException.
                val size = parcel.readInt()
                ArrayList<Value>(size).apply {
                    repeat(size) { add(Value.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeInt(if (category) 1 else 0)
            parcel.writeInt(if (multiSelect) 1 else 0)
            parcel.writeString(name)
            parcel.writeInt(priority)
            // A null list writes a single 0, while an empty list writes 1 and then 0. This keeps
            // null and empty distinct after a round trip.
            if (values == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(values.size)
                values.forEach { it.writeToParcel(parcel, flags) }
            }
            parcel.writeInt(if (visible) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Every field is nullable, and checked defaults to the value of selected at construction.
     */
    data class SortModel(
        val code: String? = null,
        val name: String? = null,
        val selected: Boolean? = null,
        var checked: Boolean? = selected
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<SortModel> {
            override fun createFromParcel(parcel: Parcel): SortModel {
                return SortModel(parcel)
            }

            override fun newArray(size: Int): Array<SortModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Strings are read without !!, so a null code or name survives the round trip. Each
         * Boolean takes either one int or two: null becomes 0, true becomes 1,1 and false becomes
         * 1,0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(name)
            if (selected == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (selected) 1 else 0)
            }
            // let reads the var checked once, so the null test and the written value come from the
            // same read.
            checked.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (it) 1 else 0)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Both ranges are required and are written inline with no flags: All first, then Selected,
     * four doubles in total.
     */
    data class StatsModel(
        val all: All,
        val selected: Selected
    ) : Parcelable {
        data class All(
            val max: Double,
            val min: Double
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<All> {
                override fun createFromParcel(parcel: Parcel): All {
                    return All(parcel)
                }

                override fun newArray(size: Int): Array<All?> {
                    return arrayOfNulls(size)
                }
            }

            constructor(parcel: Parcel) : this(
                parcel.readDouble(),
                parcel.readDouble()
            )

            /**
             * max is written before min, and the constructor reads them back into (max, min) in
             * that same order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(max)
                parcel.writeDouble(min)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        data class Selected(
            val max: Double,
            val min: Double
        ) : Parcelable {
            /**
             * Same layout as All: two doubles, max first.
             */
            companion object CREATOR : Parcelable.Creator<Selected> {
                override fun createFromParcel(parcel: Parcel): Selected {
                    return Selected(parcel)
                }

                override fun newArray(size: Int): Array<Selected?> {
                    return arrayOfNulls(size)
                }
            }

            constructor(parcel: Parcel) : this(
                parcel.readDouble(),
                parcel.readDouble()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(max)
                parcel.writeDouble(min)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        companion object CREATOR : Parcelable.Creator<StatsModel> {
            override fun createFromParcel(parcel: Parcel): StatsModel {
                return StatsModel(parcel)
            }

            override fun newArray(size: Int): Array<StatsModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * All must be read before Selected to match the order used in writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            All.CREATOR.createFromParcel(parcel),
            Selected.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            all.writeToParcel(parcel, flags)
            selected.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Android's Parcelable framework requires this CREATOR to rebuild instances and arrays of this
     * type.
     */
    companion object CREATOR : Parcelable.Creator<ParableFilterModelModel> {
        override fun createFromParcel(parcel: Parcel): ParableFilterModelModel {
            return ParableFilterModelModel(parcel)
        }

        override fun newArray(size: Int): Array<ParableFilterModelModel?> {
            return arrayOfNulls(size)
        }
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<FacetModel>(size).apply {
                repeat(size) { add(FacetModel.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else FacetModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FacetModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Unlike facet values, sort elements may be null, so each one is preceded by its own
            // presence flag.
            val size = parcel.readInt()
            ArrayList<SortModel?>(size).apply {
                repeat(size) {
                    add(if (parcel.readInt() == 0) null else SortModel.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() != 0) StatsModel.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * The write order is serverSelection, checked, facets, categories, brands, sorts, stats, and
     * it must match the parcel constructor field for field. Any reordering shifts every later
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        serverSelection.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        checked.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        // Each facet is written directly after the size with no per-item flag, mirroring the
        // reader's repeat loop.
        if (facets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(facets.size)
            facets.forEach { it.writeToParcel(parcel, flags) }
        }
        // categories and brands are single optional facets, each framed by a presence flag.
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            categories.writeToParcel(parcel, flags)
        }
        if (brands == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            brands.writeToParcel(parcel, flags)
        }
        if (sorts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sorts.size)
            // For example, sorts = [a, null] writes 1, 2, 1, a's fields, 0.
            sorts.forEach { sort ->
                if (sort == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    sort.writeToParcel(parcel, flags)
                }
            }
        }
        // stats is written last. The reader tests for != 0 rather than == 0, which decodes the
        // same flag.
        if (stats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stats.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
