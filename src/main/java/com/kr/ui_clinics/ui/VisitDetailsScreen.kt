/*
 * Builds the details screen for one visit. On entry it asks ClinicsViewModel to load the visit by
 * visitId and calls analyticsManager.screenName, then lays out a LazyColumn over a stretched
 * background image. The first item is a header built from UserPreference flows (name, phone with
 * country code, gender, birthdate) plus the visitTime argument. Each following item is one
 * collapsible clinical section whose rows come from list properties on the view model.
 * MainVisitDetails renders the header as five icon-and-text rows.
 */
package com.kr.ui_clinics.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.clinics_datasource.network.dto.VisitDetailsResponseModel
import com.kr.clinics_domain.model.VisitDetails
import com.kr.components.GenericResponseState
import com.kr.components.analytics.AnalyticsManager
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_clinics.R

private val lambda1: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.padding(25.dp)) }

/**
 * Each preference flow is collected with an empty-string initial value, so until the first
 * emission the header shows blank text and the phone line holds only whichever part has arrived.
 */
@Composable
fun VisitDetailsScreen(navController: NavController, visitId: Int,visitTime:String,userPreference: UserPreference,analyticsManager: AnalyticsManager) {
    // hiltViewModel() scopes the instance to the current ViewModelStoreOwner, which inside a
    // navigation graph is the back-stack entry.
    val viewModel: ClinicsViewModel = hiltViewModel()
    val state: GenericResponseState<VisitDetailsResponseModel> = viewModel.visitDetailsState.value
    val mobileNumberStored by userPreference.phone().collectAsState(initial = "")
    val isdMobileNumberStored by userPreference.countryIsdCode().collectAsState(initial = "")
    val userNameStored by userPreference.userName().collectAsState(initial = "")
    val genderStored by userPreference.gender().collectAsState(initial = "")
    val birthdateStored by userPreference.birthdate().collectAsState(initial = "")
    val lazyListState = rememberLazyListState()


    // Keyed on Unit, the load and analytics call run once when the screen enters composition.
    // Later recompositions, including ones with a different visitId, do not repeat them.
    LaunchedEffect(key1 = Unit) {
        viewModel.visitDetails(visitId)
        analyticsManager.screenName("visit_details")
        Log.v("screenNameEvent","booking")
    }

// Rebuilt on every recomposition. The order of these eleven sections is the order they appear on
// screen; each takes its title from a string resource and its rows from the matching view-model
// list as it stands at composition time.
val visitDetails = VisitDetails(
    visitSection = mutableListOf(
        VisitDetails.VisitSection(
            stringResource(R.string.healthy_behaviour),
            viewModel.HealthyBehaviourList
        ),
        VisitDetails.VisitSection(
            stringResource(R.string.diabetes_history),
            viewModel.DiabetesHistoryList
        )
        ,
        VisitDetails.VisitSection(
            stringResource(R.string.glycemic_control),
            viewModel.GlycemicControlList
        ),
        VisitDetails.VisitSection(
            stringResource(R.string.presence_of_anemia),
            viewModel.PresenceOfAnemiaList
        ),
        VisitDetails.VisitSection(
            stringResource(R.string.presence_of_gout),
            viewModel.PresenceOfGoutList
        ),
        VisitDetails.VisitSection(
            stringResource(R.string.risk_assessment),
            viewModel.RiskAssessmentList
        ),
        VisitDetails.VisitSection(
            stringResource(R.string.ckd),
            viewModel.CKDList
        ),
        VisitDetails.VisitSection(
            stringResource(R.string.retinopathy),
            viewModel.RetinopathyList
        ),
        VisitDetails.VisitSection(
            stringResource(R.string.neuropathy),
            viewModel.NeuropathyList
        ),
        VisitDetails.VisitSection(
            stringResource(R.string.mental_health),
            viewModel.MentalHealthList
        ),
        VisitDetails.VisitSection(
            stringResource(R.string.vaccination),
            viewModel.VaccinationList
    ),
    ))

    // paint() with FillBounds stretches the background image to the list's full size; because it
    // sits on the LazyColumn itself, it stays put while the items scroll over it.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .paint(painter = painterResource(R.drawable.visitbackground),
        contentScale = ContentScale.FillBounds),
        state = lazyListState,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item{
            Spacer(modifier = Modifier.padding(10.dp))
            // mobile is the ISD code and number joined with no separator, so "+44" and
            // "7000000000" give "+447000000000"; age receives the stored birthdate string
            // unchanged.
            val mainVisitDetails = VisitDetails(
                name = userNameStored,
                mobile = isdMobileNumberStored+ mobileNumberStored,
                gender = genderStored,
                age = birthdateStored,
                visitTime = visitTime
            )
            MainVisitDetails(mainVisitDetails)
        }
        // Each section is its own lazy item, so its expansion state is kept per section and can
        // reset once the item scrolls away and is disposed.
        itemsIndexed(visitDetails.visitSection) { index, item ->
            VisitDetailsItems(item,index)
        }
        item {

        }
    }
}

/**
 * Shows the header as five rows in fixed order (name, phone, gender, age, visit time), each an
 * icon, a 10 dp gap and the value in primaryColor.
 */
@Composable
fun MainVisitDetails(mainVisitDetails: VisitDetails) {
    Column(
        modifier = Modifier
            .background(Color.Transparent)
            .fillMaxWidth(.9f),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(painter = painterResource(id = R.drawable.ic_loginb), contentDescription = "")
            Spacer(modifier = Modifier.padding(5.dp))
            // A null field skips only its Text; the icon still appears, and an empty string draws
            // an empty text.
            mainVisitDetails.name?.let {
                Text(text = it,
                    color = com.kr.components.ui.theme.primaryColor
                ,style = MaterialTheme.typography.titleMedium)
            }
        }
        // Each 5 dp padded Spacer adds a 10 dp gap between rows.
        Spacer(modifier = Modifier.padding(5.dp))
        Row(Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painterResource(id = R.drawable.ic_call), contentDescription = "")
            Spacer(modifier = Modifier.padding(5.dp))
            mainVisitDetails.mobile?.let {
                Text(text = it,
                    color = com.kr.components.ui.theme.primaryColor,
                    style = MaterialTheme.typography.titleMedium)
            }
        }
        Spacer(modifier = Modifier.padding(5.dp))
        Row(Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painterResource(id = R.drawable.ic_gender), contentDescription = "")
            Spacer(modifier = Modifier.padding(5.dp))
            mainVisitDetails.gender?.let {
                Text(text = it,
                    color = com.kr.components.ui.theme.primaryColor,
                    style = MaterialTheme.typography.titleMedium)
            }
        }
        Spacer(modifier = Modifier.padding(5.dp))
        Row(Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painterResource(id = R.drawable.ic_age), contentDescription = "")
            Spacer(modifier = Modifier.padding(5.dp))
            mainVisitDetails.age?.let {
                Text(text = it,
                    color = com.kr.components.ui.theme.primaryColor
                ,style = MaterialTheme.typography.titleMedium)
            }
        }
        Spacer(modifier = Modifier.padding(5.dp))
        Row(Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painterResource(id = R.drawable.ic_calender), contentDescription = "")
            Spacer(modifier = Modifier.padding(5.dp))
            // visitTime is the navigation argument shown exactly as passed, with no formatting.
            mainVisitDetails.visitTime?.let {
                Text(text = it,
                    color = com.kr.components.ui.theme.primaryColor
                    ,style = MaterialTheme.typography.titleMedium)
            }
        }
        Spacer(modifier = Modifier.padding(5.dp))
    }
}
