/*
 * Shows a scrollable list of health service cards under a header image, and sends each card tap to
 * a screen chosen by the card's position in the list. The screen reads preference flows as Compose
 * state and rebuilds the card list on every recomposition. A fourth card is appended only when the
 * medical consultation preference equals "true". Tapping the third card either navigates or, for a
 * "MALE" gender code, sets the view model's snackbar flag; the LaunchedEffect reacts to that flag,
 * shows a warning and clears it.
 */
package com.kr.ui_services.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.black90
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Constants
import com.kr.core.SnackBarStatus
import com.kr.core.Screens
import com.kr.prefrencedatastore.UserPreference
import com.kr.services_domain.model.Services
import com.kr.ui_services.R

@Composable
fun HealthServicesScreen(navController: NavController, userPreference: UserPreference) {

    val servicesViewModel: ServicesViewModel = hiltViewModel()
    // Starts as "" until the preference flow emits, so the consultation card stays hidden until
    // the stored value is exactly "true".
    val getMedicalConsultation =
        userPreference.medicalConsultation().collectAsState(initial = "")

    val gender = userPreference.gender().collectAsState(initial = "")

    // Also starts as "", which is not "MALE", so a tap on the third card before the value loads
    // navigates instead of warning.
    val genderCode = userPreference.genderCode().collectAsState(initial = "")

    val dialogOpenCon = remember {
        mutableStateOf("")
    }

    val context = LocalContext.current

    // Display Snackbar when the show value becomes true
    LaunchedEffect(servicesViewModel.showSnackbar.value) {
        // The effect restarts whenever the flag changes, and this check skips the run caused by
        // resetting it to false.
        if (servicesViewModel.showSnackbar.value) {
            // The flag is cleared after showing so that a later tap can set it to true again and
            // restart the effect; without the reset, a second tap would leave the value unchanged
            // and show nothing.
            SnackbarManager.showSnackbar(
                context.getString(R.string.femaily_only_msg),
                snackBarStatus = SnackBarStatus.WARNING.type,
                duration = SnackbarDuration.Short
            )

            // Reset the show value to false after showing the Snackbar
            servicesViewModel.showSnackbar.value = false
        }
    }


    // The order of entries matters because the click handler below maps positions 0 to 3 to
    // destinations, so reordering or inserting entries changes where taps lead.
    val healthService: MutableList<Services> = mutableListOf(

        Services(
            title = stringResource(R.string.prescription_filling),
            description = stringResource(R.string.get_your_medicines_filling),
            icon = R.drawable.prescription
        ),
        Services(
            title = stringResource(R.string.dawaok_service),
            description = stringResource(R.string.track_your_regular_medication_service),
            icon = R.drawable.dawaok
        ),
        Services(
            title = stringResource(R.string.menstrual_cycle),
            description = stringResource(R.string.share_key_dates),
            icon = R.drawable.menstrualcycle
        ),
    )

    // Appending after the three fixed entries gives this card index 3, the branch that opens the
    // visibility key screen with an empty Page_Value argument.
    if (getMedicalConsultation.value == "true") {
        healthService.add(
            Services(
                title = stringResource(R.string.special_consultation),
                description = stringResource(R.string.call_us_and_explain),
                icon = R.drawable.shutterstock
            )
        )
    }

    val listState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(
                whiteColor
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        contentPadding = PaddingValues(15.dp),
        state = listState
    ) {




        // The header is the first lazy item, but itemsIndexed numbers the services from 0 on its
        // own, so the header does not shift the indexes used for routing.
        item {
            AppHeaderImage()
        }

        itemsIndexed(healthService) { index, healthService ->
            HealthServicesItems(healthService, onItemClick = {
                when (index) {

                    0 -> navController.navigate(Screens.PRESCRIPTION_METHOD_SCREEN.name)

                    // Builds a web view route whose url query puts the current language constant
                    // into the service path.
                    1 -> navController.navigate(
                        Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=https://www.pharmacy-shop.example/${Constants.CURRENT_LANG}/services/dawaok"
                    )

                    2 -> {
                        // Only the exact string "MALE" blocks navigation; any other code,
                        // including an empty or not yet loaded value, opens the menstrual cycle
                        // screen.
                        if (genderCode.value == "MALE") {
                            // Setting the flag restarts the LaunchedEffect above, which shows the
                            // female-only warning and then resets the flag.
                            servicesViewModel.showSnackbar.value = true
                        } else {
                            navController.navigate(Screens.MENSTURAL_CYCLE_SCREEN.name)
                        }
                    }

                    3 -> {
                        navController.navigate(Screens.CURA_VISIBILITY_KEY_SCREEN.name+"?Page_Value=")
                    }
                    }
                },

            )
        }
    }

}

/**
 * Draws one fixed-size card, 343 by 166 dp, with the service image on the left and the title,
 * description and a details label stacked on the right; tapping anywhere on the surface calls
 * onItemClick.
 */
@Composable
fun HealthServicesItems(healthService: Services, onItemClick: () -> Unit) {

    val context = LocalContext.current

    Surface(
        onClick = onItemClick,
        modifier = Modifier
            .background(whiteColor)
            .size(width = 343.dp, height = 166.dp),
        shape = RoundedCornerShape(20.dp),
        shadowElevation = 5.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {

            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(
                        Color.Transparent, shape = RoundedCornerShape(20.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The image box is 146 by 166 dp, and FillHeight scales the drawable to that
                // height while keeping its aspect ratio, so a wide drawable is cut off by the
                // rounded clip.
                Image(
                    painter = painterResource(healthService.icon),
                    contentDescription = null,
                    modifier = Modifier
                        .width(146.dp)
                        .height(166.dp)
                        .clip(RoundedCornerShape(20.dp)),
                    contentScale = ContentScale.FillHeight
                )
            }

            Spacer(modifier = Modifier.padding(5.dp))
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {

                Spacer(modifier = Modifier.padding(10.dp))

                // The weights 1, 2 and 1 share the column height left after the spacer, so the
                // description gets half of it, and maxLines 4 cuts off longer text.
                Text(
                    modifier = Modifier.weight(1f), text = healthService.title,
                    style = MaterialTheme.typography.titleMedium, color = primaryColor
                )

                Text(
                    modifier = Modifier.weight(2f),
                    text = healthService.description,
                    maxLines = 4,
                    style = MaterialTheme.typography.bodyLarge, color = black90
                )

                Text(
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyLarge,
                    text = stringResource(R.string.details), color = primaryColor
                )
            }
        }
    }
}
