/*
 * Carries a pharmacy list, defaulting to empty, plus message, status code and total count.
 */
package com.kr.clinics_domain.model

class PharmacyListModel(
    val resultList: List<Pharmacy> = emptyList(),
    val message: String? = "",
    val statusCode: Int? = 0,
    val totalCount: Int? = 0
)
