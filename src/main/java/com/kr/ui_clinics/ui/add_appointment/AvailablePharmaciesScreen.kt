/*
 * Shows the pharmacies near a given location and lets the user pick one, sharing all state through
 * the passed-in view model. On first composition it stores the latitude and asks the view model
 * for pharmacies at the coordinates. While that request runs, the loader follows the loading flag
 * and the list shows whatever response the state holds. Tapping a pharmacy stores it back in the
 * view model and pops this screen, so the previous screen can read the choice from the same view
 * model instance.
 */
package com.kr.ui_clinics.ui.add_appointment

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.clinics_domain.model.Pharmacy
import com.kr.components.Loader
import com.kr.components.SubHeader
import com.kr.ui_clinics.R
import com.kr.ui_clinics.ui.ClinicsViewModel
import com.kr.ui_clinics.ui.add_appointment.components.PharmacyList

@Composable
fun AvailablePharmaciesScreen(
    navController: NavController,
    latitude: String?,
    longitude: String?,
    viewModel: ClinicsViewModel
) {

    // Computed on first access in each run of this function from the view model's current
    // response; a null response becomes an empty list, so the list still renders with no items.
    val availablePharmacy: List<Pharmacy> by lazy {
        val loaded =
            viewModel.availablePharmacyState.value.response
        loaded ?: listOf()
    }
    // The Unit key makes this run once when the screen enters composition, not on recompositions;
    // if either coordinate is null, no request is made and the list stays as the state already
    // holds it.
    LaunchedEffect(Unit) {
        if (latitude != null && longitude != null) {
            viewModel.latitude.value = latitude
            viewModel.getNearPharmacies(latitude, longitude)
        }
    }
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {


        SubHeader(stringResource(R.string.available_pharmacies)) {
        }
        Loader(
            LocalContext.current,
            imageLoader = viewModel.imageLoader,
            show = viewModel.availablePharmacyState.value.isLoading
        )
        // The selection is written before popBackStack so it is already set when the previous
        // screen resumes.
        PharmacyList(Modifier.padding(10.dp), availablePharmacy, onClickItem = {
            Log.e("phamarcy", it.toString())
            viewModel.pharmacy.value = it
            navController.popBackStack()
        })

    }

}
