/*
 * Shows the screen that confirms a finished booking: a vertically scrolling, centred column with a
 * logo, a success icon, a completion message, an appointment summary, a store notice and a button.
 * The screen holds no state of its own and uses only the passed NavController. The system back
 * gesture and the button both call navigateToHome. That helper opens HOME_SCREEN after popping the
 * back stack, so leaving this screen never returns to the steps that led to it.
 */
package com.kr.ui_clinics.ui.add_appointment

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.kr.components.CustomOutlinedButton
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.core.Screens
import com.kr.ui_clinics.R

@Composable
fun    ConfirmSuccessScreen(
    navController: NavController
) {
    // Passing true keeps the handler enabled, so every system back press runs this block instead
    // of popping the previous destination.
    BackHandler(true) {
        navigateToHome(navController)
    }

    Scaffold(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {


        // The vertical scroll keeps the lower text and the button reachable when the fixed spacers
        // and images are taller than the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .verticalScroll(rememberScrollState()),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding on an empty Spacer applies to both top and bottom, so padding(40.dp) leaves
            // an 80dp gap. Every padding-based Spacer below likewise takes twice its value.
            Spacer(modifier = Modifier.padding(40.dp))

            // The logo is drawn at a fixed 105 by 60 dp, whatever the drawable's own size.
            Image(
                painter = painterResource(id = R.drawable.al_dawaa_logo),
                contentDescription = "",
                modifier = Modifier
                    .width(105.dp)
                    .height(60.dp)

            )
            Spacer(modifier = Modifier.padding(20.dp))

            Image(
                painter = painterResource(id = R.drawable.ic_true),
                contentDescription = "login image",
                modifier = Modifier.wrapContentSize(),
            )

            Spacer(modifier = Modifier.padding(20.dp))

            Text(
                text = stringResource(R.string.booking_is_completed),
                style = MaterialTheme.typography.titleMedium,

                color = primaryColor,
                modifier = Modifier


            )
            Spacer(modifier = Modifier.padding(10.dp))

            // The Box is 90% of the column's width. The child's align(Alignment.Center) overrides
            // the Box's TopStart contentAlignment for that text.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.fillMaxWidth(0.9f)

            ) {
                // Summary text longer than three lines is cut off.
                Text(
                    text = stringResource(R.string.asummary_of_appointment),
                    style = MaterialTheme.typography.bodyLarge,
                    color = primaryColor,
                    maxLines = 3,
                    modifier = Modifier
                        .align(Alignment.Center)
                )
            }

            Spacer(modifier = Modifier.padding(20.dp))
            // Color.Unspecified disables the Icon's default tint, so the drawable keeps its own
            // colours.
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = "", tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.padding(5.dp))

            Text(
                text = stringResource(R.string.please_be_at_store),
                style = MaterialTheme.typography.bodyLarge,
                color = primaryColor,
                modifier = Modifier,


                )

Spacer(modifier = Modifier.padding(20.dp))

            // Tapping the button takes the same route as the back handler.
            CustomOutlinedButton(
                statue = BTNSTATE.ACTIVE,
                contentText = stringResource(R.string.back_to_home),

                onClick = {
                    navigateToHome(navController)
                },

                )
            Spacer(modifier = Modifier.padding(15.dp))


        }
    }

}


/**
 * Navigates by the enum constant's name as the route string. popUpTo(0) with inclusive = true pops
 * entries up to and including destination id 0 before HOME_SCREEN is added.
 */
private fun navigateToHome(navController: NavController) {
    navController.navigate(Screens.HOME_SCREEN.name) {
        popUpTo(0) {
            inclusive = true
        }
    }

}
