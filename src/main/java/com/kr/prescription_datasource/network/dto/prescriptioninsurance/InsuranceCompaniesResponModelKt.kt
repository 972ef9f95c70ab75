/*
 * Converts the insurance companies reply into the domain model, taking titles and message in
 * Arabic or English per Constants.CURRENT_LANG as read at call time.
 */
package com.kr.prescription_datasource.network.dto.prescriptioninsurance

import com.kr.core.Constants
import com.kr.prescription_domain.prescriptioninsurance.Company
import com.kr.prescription_domain.prescriptioninsurance.InsuranceCompaniesModel

internal fun InsuranceCompaniesResponModel.toInsuranceCompaniesResponModel(): InsuranceCompaniesModel {
    // A null response list yields a null company list.
    return InsuranceCompaniesModel(
        company = this.response?.map { Company(
            id = it?.id,
            title = if (Constants.CURRENT_LANG == "ar") {
                it?.titleAR
            }else {
                it?.titleEN
            }

        ) },
        status = this.status,
        message = if (Constants.CURRENT_LANG == "ar") messageAR else messageEN
    )
}
