/*
 * Renders the insurance user-information form: a name field, a national-id field, and then either
 * a read-only company field when reorder is true or a company picker otherwise, all backed by
 * state in InsuranceViewModel. The auth type read from UserPreference decides which user id the
 * insurance companies are requested for. On first composition, the view model's stored name, id
 * and company are copied into local state so the fields show them. Edits flow back to the view
 * model: the name on every change, the id only once it passes validation.
 */
package com.kr.ui_prescription.insurance

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.theme.ValidationHelper
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.test
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_prescription.R

@Composable
fun UserInformationScreen(viewModel: InsuranceViewModel, reorder: Boolean, userPreference: UserPreference) {
    // Local text state for the name field. rememberSaveable keeps it and id across recreation. It
    // is nullable because it is assigned from viewModel.userName.
    var title = rememberSaveable { mutableStateOf<String?>("") }
    var id = rememberSaveable { mutableStateOf("") }
    // A new helper is created on each recomposition; it is only used inside the change callbacks.
    val validation = ValidationHelper()
    // Both error flags start false, so the fields render STATE.NORMAL until the user first edits
    // them. They are only set in onValueChange.
    var isErrorName  = rememberSaveable { mutableStateOf(false) }
    var isErrorId  = rememberSaveable { mutableStateOf(false) }

    // Starts as an empty string, so the first composition sees no auth type until the preference
    // emits.
    val authTypeValue = userPreference.authType().collectAsState(initial = "")
    // Null when the auth type is neither USER nor CLIENT, including the initial empty string
    // before the preference emits; nothing is requested while it is null.
    val isGuest = when (authTypeValue.value) {
        PreferencesDataStore.Types.USER.name -> false
        PreferencesDataStore.Types.CLIENT.name -> true
        else -> null
    }

    // Keyed on isGuest, so companies are requested once the preference first emits and again
    // whenever the resolved auth type changes.
    LaunchedEffect(key1 = isGuest) {
        if (isGuest == null) return@LaunchedEffect
        // A CLIENT auth type requests companies for "anonymous"; a USER auth type requests them
        // for "current".
        if (isGuest == true)
            viewModel.getInsurancesCompanies(userId = "anonymous")
        else
            viewModel.getInsurancesCompanies(userId = "current")
    }
    Log.v("_selectedCity 00 reorder","$reorder ..")

    // Keyed on Unit, so this seeding runs once each time the screen enters composition.
    LaunchedEffect(Unit){
        if(reorder){
            Log.v("_selectedCity 00"
                ,"${viewModel.insuranceCompanyCode.value} ....${viewModel.insuranceCompanyName.value}")
            // In reorder mode the stored name, id and company code/name are copied in. The
            // company's id and title are assigned on the existing selectedCompany object rather
            // than replacing it.
            title.value = viewModel.userName.value?: ""
            id.value = viewModel.userId.value
            viewModel.selectedCompany.value.id = viewModel.insuranceCompanyCode.value.toString()
            viewModel.selectedCompany.value.title = viewModel.insuranceCompanyName.value
            Log.v("_selectedCity 000000",viewModel.selectedCompany.value.toString())
        }
        // Non-empty stored values are copied again here. This is the only seeding when reorder is
        // false; a null or empty value leaves the field as "".
        if(viewModel.userId.value?.isNotEmpty() == true){
            id.value = viewModel.userId.value
        }
        if(viewModel.userName.value?.isNotEmpty() == true){
            title.value = viewModel.userName.value
        }
    }

    // Background and clip use the same small card shape with both top corners squared, so only the
    // bottom corners are rounded.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                test,
                shapeCard.small.copy(
                    topStart = ZeroCornerSize,
                    topEnd = ZeroCornerSize
                )
            )
            .clip(
                shapeCard.small.copy(
                    topStart = ZeroCornerSize,
                    topEnd = ZeroCornerSize
                )
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The inner column takes 90% of the width and is centred by the outer column's horizontal
        // alignment.
        Column(
            modifier = Modifier.fillMaxWidth(0.9f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.enter_your_information),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 24.dp
                ),
                color = primaryColor,
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(Modifier.padding(6.dp))
            // The error flag is the negation of emptyvalidation on the trimmed text. The raw,
            // untrimmed text is still written to viewModel.userName even when the flag is set.
            TextFieldComponent(
                data = TextFieldData(title.value ?: "", !isErrorName.value,
                    if(!isErrorName.value) STATE.NORMAL else STATE.ERROR,
                    stringResource(id = R.string.enter_name)),
                _placeholderText = stringResource(id = R.string.enter_name),
                styleType = TEXTFIELDSTYLE.DEFAULT,
                _modifier = Modifier.fillMaxWidth(),
                _onValueChange = {
                    title.value = it
                    isErrorName.value = !validation.emptyvalidation(it.trim())
                    viewModel.userName.value = it
                },
                _enabled = reorder.not()
            )
            Spacer(Modifier.padding(6.dp))
            // The local id always follows the typed text, but viewModel.userId is updated only
            // when nationalIdvValidation passes. While a partial id is being typed, the view model
            // keeps the last valid id it received.
            TextFieldComponent(
                data = TextFieldData(id.value, !isErrorId.value,
                    if(!isErrorId.value) STATE.NORMAL else STATE.ERROR,
                    stringResource(id = R.string.nId)),
                _placeholderText = stringResource(id = R.string.nId),
                styleType = TEXTFIELDSTYLE.DEFAULT,
                _modifier = Modifier.fillMaxWidth(),
                _onValueChange = {
                    id.value = it
                    isErrorId.value =
                        !validation.nationalIdvValidation(id.value.trim())
                    if (!isErrorId.value){
                        Log.v("viewModel.userId.value","$it ;;; ${isErrorId.value} ")
                        viewModel.userId.value = it
                    }
                },
                _enabled = reorder.not()
            )
            Spacer(Modifier.padding(6.dp))
            // In reorder mode the company title is shown in a disabled field. It reuses
            // isErrorName and the enter_name strings, so its error appearance follows the name
            // field. Its callback only changes that flag.
            if(reorder){
                TextFieldComponent(
                    data = TextFieldData(viewModel.selectedCompany.value.title?: "",!isErrorName.value,
                        if(!isErrorName.value) STATE.NORMAL else STATE.ERROR,
                        stringResource(id = R.string.enter_name)),
                    _placeholderText = stringResource(id = R.string.enter_name),
                    styleType = TEXTFIELDSTYLE.DEFAULT,
                    _modifier = Modifier.fillMaxWidth(),
                    _onValueChange = {
                            isErrorName.value = !validation.emptyvalidation(it.trim())
                    },
                    _enabled = reorder.not()
                )
            }else{
                Column(
                    modifier = Modifier
                        .padding(top = 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The picker receives the current selection, and a chosen company replaces
                    // selectedCompany.value as a whole.
                    SelectedInsuranceCompanies(
                        viewModel = viewModel,
                        viewModel.selectedCompany.value,
                        onCompanySelected = {
                            viewModel.selectedCompany.value = it
                        }
                    )
                }
            }
            Spacer(Modifier.padding(5.dp))
        }
        Spacer(Modifier.padding(5.dp))
    }
}
