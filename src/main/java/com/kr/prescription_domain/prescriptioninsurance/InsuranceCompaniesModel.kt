/*
 * Wraps a nullable list of companies with a status flag and a message.
 */
package com.kr.prescription_domain.prescriptioninsurance

data class InsuranceCompaniesModel(
    val company: List<Company>? = listOf(),
    val status: Boolean? = null,
    val message: String? = ""
)
