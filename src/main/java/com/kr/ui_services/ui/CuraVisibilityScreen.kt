/*
 * Builds the medical consultation screen, a list of up to three consultation cards, and turns a
 * user's choice into a consultation type passed to the caller's callback. Each card appears only
 * when its preference flow currently holds the string "true". Tapping a card stores the value it
 * reports and opens a ConsultationDialog; accepting that dialog closes it and forwards the
 * dialog's value to `_consultationKey`. A `curaKey` matching one of the three keys skips the list
 * and reports its type at once. Errors in the view model's visibility-keys state are logged and
 * shown as an error snackbar.
 */
package com.kr.ui_services.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.kr.aldawaa.ui_cura.CuraVisibilityItems
import com.kr.components.SubHeader
import com.kr.components.consultation.ConsultationDialog
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.whiteColor
import com.kr.core.CuraVisibilityKeys
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_services.R

@Composable
fun CuraVisibilityScreen(
    navController: NavHostController,
    userPreference: UserPreference,
    curaKey: String = "",
    _consultationKey: (String) -> Unit
) {
    val mContext = LocalContext.current
    val model: ServicesViewModel = hiltViewModel()
    // Not remembered, so the list is rebuilt from scratch on every recomposition; items never pile
    // up as duplicates, and the order of the three checks below is the order shown on screen.
    val curaItems: ArrayList<CuraVisibilityItemModel> = arrayListOf()
    // The initial value "" is not "true", so no card shows until the preference flow emits.
    val yourDoctorIsCloser: String by userPreference.yourDoctorCloser().collectAsState("")
    val specializedConsultation: String by userPreference.specializedConsultation()
        .collectAsState("")
    val consultations: String by userPreference.myConsultations().collectAsState("")

    // Both dialog values survive recomposition; the flag decides whether the dialog is drawn and
    // the string is the value handed to it.
    val openConsultationDialog = remember { mutableStateOf(false) }
    val consultationKeyDialog = remember { mutableStateOf("") }

    // Reading `.value` during composition makes the screen recompose whenever the view model
    // replaces this state.
    val mCuraState = model.visibilityKeysState.value
    // The effect restarts only when the `curaError` object changes, so an unchanged error is not
    // shown twice.
    LaunchedEffect(key1 = mCuraState.curaError) {
        // A null error, a null message or an empty message shows nothing.
        if (mCuraState.curaError?.message?.isNotEmpty() == true) {
            Log.v(
                "services ",
                " cura-> error No. " + mCuraState.curaError?.message

            )
            SnackbarManager.showSnackbar(
                message = mCuraState.curaError?.message
                    ?: mContext.getString(R.string.unknown_error),
                actionLabel = mContext.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    // Only the exact string "true" enables a card; for example "True" or "1" leaves it hidden.
    if (yourDoctorIsCloser == "true")
        curaItems.add(
            CuraVisibilityItemModel(
                icon = R.drawable.doctorconsultation,
                title = stringResource(R.string.cura_instant_headline),
                description = stringResource(R.string.cura_instant_description),
                buttonText = stringResource(R.string.cura_instant_click),
                key = CuraVisibilityKeys.YOUR_DOCTOR_CLOSER.key,
                type = CuraVisibilityKeys.YOUR_DOCTOR_CLOSER.type
            )
        )
    if (specializedConsultation == "true")
        curaItems.add(
            CuraVisibilityItemModel(
                icon = R.drawable.specializedconsultation,
                title = stringResource(R.string.cura_specialized_headline),
                description = stringResource(R.string.cura_specialized_description),
                buttonText = stringResource(R.string.cura_specialized_click),
                key = CuraVisibilityKeys.SPECIALIZED_CONSULTATION.key,
                type = CuraVisibilityKeys.SPECIALIZED_CONSULTATION.type
            )
        )
    if (consultations == "true")
        curaItems.add(
            CuraVisibilityItemModel(
                icon = R.drawable.consultation,
                title = stringResource(R.string.cura_consultaions_headline),
                description = stringResource(R.string.cura_consultaions_description),
                buttonText = stringResource(R.string.cura_consultaions_click),
                key = CuraVisibilityKeys.MY_CONSULTATION.key,
                type = CuraVisibilityKeys.MY_CONSULTATION.type
            )
        )

    // A key passed in selects its consultation type right away
    LaunchedEffect(key1 = curaKey) {
        // The keys are checked in this order and only the first match fires; a `curaKey` matching
        // none of them reports nothing.
        if (curaKey == CuraVisibilityKeys.YOUR_DOCTOR_CLOSER.key) {
            // Keyed on curaKey, so the callback fires once per key and not on each recomposition.
            _consultationKey(CuraVisibilityKeys.YOUR_DOCTOR_CLOSER.type)
        } else if (curaKey == CuraVisibilityKeys.MY_CONSULTATION.key) {
            _consultationKey(CuraVisibilityKeys.MY_CONSULTATION.type)
        } else if (curaKey == CuraVisibilityKeys.SPECIALIZED_CONSULTATION.key) {
            _consultationKey(CuraVisibilityKeys.SPECIALIZED_CONSULTATION.type)
        }
    }


    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        SubHeader(text = stringResource(R.string.medical_consultation),
            isVisibile = false, clickIcon = {})

        // Remembered here, so the scroll position lasts across recompositions of this screen.
        val myListState: LazyListState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(color = whiteColor),
            state = myListState,
            contentPadding = PaddingValues(15.dp),
            verticalArrangement = Arrangement.spacedBy(
                16.dp
            ), horizontalAlignment = Alignment.CenterHorizontally) {
            // Each card's button callback supplies the value later passed to the dialog as its
            // consultation type.
            itemsIndexed(curaItems) { index, item ->
                CuraVisibilityItems(item) {
                    // The value is stored before the flag is set, so the dialog reads the right
                    // type when it first appears.
                    consultationKeyDialog.value = it
                    openConsultationDialog.value = true
                }
            }
        }

    }
    // Drawn after the Column, only while the flag is true; clearing the flag removes it on the
    // next recomposition.
    if (openConsultationDialog.value) {
        ConsultationDialog(
            consultationType = consultationKeyDialog.value,
            onCancelClick = { openConsultationDialog.value = it },
            onAcceptClick = {
                openConsultationDialog.value = false
                _consultationKey(it)
            }

        )
    }
}
