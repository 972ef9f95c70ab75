/*
 * Holds one visit's patient fields and visit time, plus a mutable list of named sections that can
 * be appended to, each holding rows of values.
 */
package com.kr.clinics_domain.model

data class VisitDetails(
    val name: String? = "",
    val mobile: String? = "",
    val gender: String? = "",
    val age: String? = "",
    val visitTime: String? = "",
    val visitSection : MutableList<VisitSection> = mutableListOf()
) {
    data class VisitSection(
        val sectionName: String,
        val list: List<RowData>
    ){
        /**
         * Each row's name is an Int while its value is text; showBg defaults to false.
         */
        data class RowData(
            val name: Int,
            val value: String,
            val showBg: Boolean =false
        )
    }
}
