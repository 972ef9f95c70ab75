/*
 * Holds filter state as Compose state so views recompose when it changes: the chosen query
 * entries, optional min, max and total price entries, a filter-factor object and a title list.
 * Each host screen calls its initialize method; only the first call wipes earlier selections, and
 * a flag makes later calls do nothing. clearFilters swaps in a fresh query list, while clearAllNew
 * empties the current one in place and flips isClearAllChecked. applied keeps a count that callers
 * store through updateApplied, apart from getTotalApplied's live count.
 */
package com.kr.ui_component.product.ui_filter

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.kr.ui_component.product.productlist.FilterHighLevelData
import com.kr.ui_component.product.productlist.ParableFilterModelModel
import com.kr.ui_component.product.productlist.ParableFilterQueryModel
import java.util.ArrayList
import javax.inject.Inject

class FilterViewModel @Inject constructor(
) : ViewModel() {

    /** Bumped by each change of filterQueryList's entries, which change in place, so what shows them follows. */
    val filterQueryChanges = mutableIntStateOf(0)
    /**
     * Assigning a new list notifies through this state; edits to the same instance only bump
     * filterQueryChanges, so readers that care about both must read both.
     */
    val filterQueryList: MutableState<ArrayList<ParableFilterQueryModel.QueryObj>> = mutableStateOf(queryList())

    /**
     * Only these six overrides bump the counter; addAll and add at an index go straight to
     * ArrayList. A bump happens even when nothing changed, for example clear on an empty list or
     * removeIf matching no entry.
     */
    private fun queryList() = object : ArrayList<ParableFilterQueryModel.QueryObj>() {
        override fun add(element: ParableFilterQueryModel.QueryObj) = super.add(element).also { filterQueryChanges.intValue++ }
        override fun set(index: Int, element: ParableFilterQueryModel.QueryObj) = super.set(index, element).also { filterQueryChanges.intValue++ }
        override fun removeAt(index: Int) = super.removeAt(index).also { filterQueryChanges.intValue++ }
        override fun remove(element: ParableFilterQueryModel.QueryObj) = super.remove(element).also { filterQueryChanges.intValue++ }
        override fun removeIf(filter: java.util.function.Predicate<in ParableFilterQueryModel.QueryObj>) = super.removeIf(filter).also { filterQueryChanges.intValue++ }
        override fun clear() = super.clear().also { filterQueryChanges.intValue++ }
    }
    val filterPriceMax = mutableStateOf<ParableFilterQueryModel.QueryObj?>(null)
    var filterPriceMin = mutableStateOf<ParableFilterQueryModel.QueryObj?>(null)
    var filterPriceTotal = mutableStateOf<ParableFilterQueryModel.QueryObj?>(null)
    val filterFactorsObjectVM = mutableStateOf<ParableFilterModelModel?>(null)
    val filterTitleListVM: SnapshotStateList<FilterHighLevelData> = mutableStateListOf()
    var isClearAllChecked = mutableStateOf(false)
    val isProductListInitialized = mutableStateOf(false)
    val isSearchListInitialized = mutableStateOf(false)

    /**
     * Runs clearFilters only on the first call; nothing in this class resets the flag, so later
     * calls keep the current selections.
     */
    fun initializeForProductList() {
        if (!isProductListInitialized.value) {
            clearFilters()
            isProductListInitialized.value = true
        }
    }

    /**
     * Same one-time reset as initializeForProductList, with its own flag, so each screen type
     * clears once on its own.
     */
    fun initializeForSearchList() {
        if (!isSearchListInitialized.value) {
            clearFilters()
            isSearchListInitialized.value = true
        }
    }

    /**
     * Replaces the list with a fresh counting one instead of clearing it, so the old instance
     * keeps its entries, filterQueryChanges is not bumped and isClearAllChecked is left as it is.
     */
    fun clearFilters() {
        filterQueryList.value = queryList()
        filterFactorsObjectVM.value?.checked = false
        filterPriceMin.value = null
        filterPriceMax.value = null
        filterPriceTotal.value = null
    }

    /**
     * Clearing in place bumps filterQueryChanges once through the clear override, and anyone still
     * holding this list sees it emptied.
     */
    fun clearAllNew() {
        Log.v("filter", " clear all filterQueryList -> ${filterQueryList.value.size}")
        filterQueryList.value.clear()
        filterPriceMax.value = null
        filterPriceMin.value = null
        filterPriceTotal.value = null
        filterFactorsObjectVM.value?.checked = false
        // Toggled so observers notice the reset even though the list instance stays the same
        isClearAllChecked.value = !isClearAllChecked.value
        Log.v("filter", " clear all filterQueryList -> ${filterQueryList.value.size}")
    }

    /** How many filters were applied when the filter screen was last closed. */
    val applied = mutableStateOf(0L)

    /** The filters chosen now: one per query entry. */
    fun getTotalApplied(): Int = filterQueryList.value.size

    /**
     * Takes a Long to match applied; an Int from getTotalApplied must be widened by the caller.
     */
    fun updateApplied(applied: Long) {
        this.applied.value = applied
    }
}
