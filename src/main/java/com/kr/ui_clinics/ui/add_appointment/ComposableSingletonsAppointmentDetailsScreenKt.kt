/*
 * Holds two ready-made composable item renderers for lists, one for a city and one for a pharmacy.
 * Each draws the item's name in the primary color and shows empty text when the name is null.
 */
package com.kr.ui_clinics.ui.add_appointment

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.kr.clinics_datasource.network.dto.ClinicsCitiesResponseModel
import com.kr.clinics_domain.model.Pharmacy
import com.kr.components.ui.theme.primaryColor

@Suppress("ObjectPropertyName")
internal object ComposableSingletonsAppointmentDetailsScreenKt {
    val `lambda-1`: @Composable (ClinicsCitiesResponseModel.City) -> Unit = { item ->
        Text(
            text = item.name ?: "",
            color = primaryColor,
            style = MaterialTheme.typography.bodyLarge,
        )
    }

    /**
     * Uses bodyMedium, so pharmacy names render smaller than city names, which use bodyLarge.
     */
    val `lambda-2`: @Composable (Pharmacy) -> Unit = { item ->
        Text(
            text = item.pharmacyName ?: "",
            color = primaryColor,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
