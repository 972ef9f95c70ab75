/*
 * Renders a searchable dropdown of insurance companies from InsuranceViewModel's company state.
 * Each composition maps the companies to AutoCompleteClass items and keeps a remembered selected
 * Company, which is overwritten whenever the caller passes a company with an id. A pick is passed
 * to onCompanySelected and its code is written to viewModel.insuranceCompanyCode.
 */
package com.kr.ui_prescription.insurance

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.kr.components.auto_complete_search.AutoCompleteClass
import com.kr.components.auto_complete_search.SearchableDropdown
import com.kr.prescription_domain.prescriptioninsurance.Company
import com.kr.ui_prescription.R

@Composable
fun SelectedInsuranceCompanies(
    viewModel: InsuranceViewModel,
    selectedCompany: Company? = null,
    onCompanySelected: (Company) -> Unit,
) {
    //GET LIST OF COMPANIES FROM COMPANY STATE
    val listLazy = lazy {
        // A null response gives an empty list.
        val response =
            viewModel.insuranceCompanyState.value.response
        response?.company ?: emptyList()
    }
    val context = LocalContext.current;
    // Arguments are positional: id becomes code and title becomes name. For example, Company("7",
    // "Acme") becomes an item with code "7" and name "Acme".
    val stringArray = listLazy.value.map {
        AutoCompleteClass(it.id, it.title)
    }
    val array = mutableListOf<AutoCompleteClass>()
    array += stringArray
    //Remember the selected company state
    val selectedCompanystate = remember {
        // The selection starts as an empty Company() and survives recomposition.
        mutableStateOf(Company())
    }
    Log.v("_selectedCity", selectedCompanystate.value.toString())

    /*-----------------------------------------------------------
       |       CHECK  FOR UPDATE COMPANY                      |
       -----------------------------------------------------------*/
    if (selectedCompany != null) {
        // Only a non-empty id overwrites the selection, so a null or "" id keeps the earlier
        // value. This check runs on every recomposition.
        if (!selectedCompany.id.isNullOrEmpty()) {
            selectedCompanystate.value = Company(selectedCompany.id, selectedCompany.title)
            Log.v("_selectedCity", selectedCompanystate.value.title.toString())
        }
    }
    /*-----------------------------------------------------------
    |       AUTOCOMPLETE DROPDOWN                         |
    -----------------------------------------------------------*/
    SearchableDropdown(
        items = array,
        optionalSearchText = rememberSaveable { mutableStateOf("") }.value,
        placeHolderString = stringResource(id = R.string.insurance_company),
        selected = AutoCompleteClass(
            selectedCompanystate.value.id,
            selectedCompanystate.value.title
        ),
        onItemSelected = { modelitem ->
            onCompanySelected(Company(modelitem.code, modelitem.name))
            if (modelitem.code?.isNotEmpty() == true) {
                // A code of "7" is stored as "7". A null or empty code falls to the else branch
                // and stores "".
                viewModel.insuranceCompanyCode.value = modelitem.code.toString();

            } else {
                viewModel.insuranceCompanyCode.value = ""
            }
            Log.v("_selectedcompany", modelitem.toString())
        },
    )
}
