/*
 * Holds one insurance company's id and title, both nullable and defaulting to empty.
 */
package com.kr.prescription_domain.prescriptioninsurance

data class Company(
    var id: String? = "",
    var title: String? = ""
)
