package com.kr.components_datasource.network.dto.product

// The filter entries of the filter list: each sub-entry's name and whether it is checked.
class FilterModel {
    class Filteritems {
        data class Filtersub(
            val filtersubname: String = "",
            val filtersubbolean: Boolean = false
        )
    }
}
