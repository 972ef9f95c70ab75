/*
 * Renders two actions, uploading a prescription and consulting a doctor, in two layouts: a stacked
 * column and a side-by-side row. Both layouts route the upload action the same way. A caller
 * flagged as guest goes to the login callback, and everyone else goes to the prescription method
 * screen through the supplied NavController. The consult action navigates directly without
 * checking the guest flag. The isSmall flag only switches between a smaller and a larger text
 * style, and the caller's modifier is applied only to the outer container.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.kr.components.AutoResizedText
import com.kr.components.CustomOutlinedButton
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Screens

/**
 * Stacked variant: a filled card holding the upload text sits above an outlined consult button,
 * and both fill the width.
 */
@Composable
fun PrescriptionAndConsultButtons(
    isGuest: Boolean?,
    isSmall: Boolean,
    modifier: Modifier,
    navController: NavController,
    goLogin: (Boolean) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.fillMaxWidth()
    ) {
        Card(
            modifier = Modifier
                .height(36.dp)
                .fillMaxWidth()
                .clickable {
                    // Compared with true so that a null isGuest is treated like a signed-in user
                    // and navigates instead of asking for login.
                    if (isGuest == true) {
                        // Passes true to the login callback, and the caller decides what that flag
                        // means.
                        goLogin(true)
                    } else {
                        navController.navigate(Screens.PRESCRIPTION_METHOD_SCREEN.name)
                    }
                },
            shape = shapeBigButtons.small,
            backgroundColor = primaryColor,
            contentColor = whiteColor
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Uses body styles, whereas the row variant uses label styles, so the same isSmall
                // value gives different text sizes in the two layouts.
                AutoResizedText(
                    stringResource(com.kr.ui_component.R.string.upload_prescription),
                    style = if (isSmall) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium,
                    color = whiteColor
                )
            }
        }
        // Padding on an empty Spacer adds 2dp on every side, giving about 4dp of vertical gap
        // between the card and the button.
        Spacer(modifier = Modifier.padding(2.dp))
        // The route is the enum constant's name followed by a Page_Value query argument, so the
        // destination's registered route pattern must accept that argument.
        CustomOutlinedButton(
            modifier = Modifier
                .height(37.dp)
                .fillMaxWidth(),
            statue = BTNSTATE.ACTIVEWITHBORDER,
            contentText = stringResource(com.kr.ui_component.R.string.consult_doctor),
            style = if (isSmall) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium,
            onClick = {
                navController.navigate(Screens.CURA_VISIBILITY_KEY_SCREEN.name + "?Page_Value=")
            }
        )
    }
}

/**
 * Side-by-side variant in which both actions are outlined buttons sharing the row width.
 */
@Composable
fun PrescriptionAndConsultButtonsDetails(
    isGuest: Boolean?,
    isSmall: Boolean,
    modifier: Modifier,
    navController: NavController,
    goLogin: (Boolean) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f) on both buttons splits the width left after the spacer evenly. Without it,
        // fillMaxWidth on the first unweighted child would claim the whole row.
        CustomOutlinedButton(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .weight(1f),
            statue = BTNSTATE.ACTIVE,
            contentText = stringResource(com.kr.ui_component.R.string.upload_prescription),
            style = if (isSmall) MaterialTheme.typography.labelMedium else MaterialTheme.typography.labelLarge,
            onClick = {
                if (isGuest == true) {
                    goLogin(true)
                } else {
                    navController.navigate(Screens.PRESCRIPTION_METHOD_SCREEN.name)
                }
            }
        )
        // The 1dp padding on each side leaves roughly a 2dp gap between the two buttons.
        Spacer(modifier = Modifier.padding(1.dp))
        // Same size and routing as the other consult button. It differs from the upload button
        // here only in using the bordered button state.
        CustomOutlinedButton(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .weight(1f),
            statue = BTNSTATE.ACTIVEWITHBORDER,
            contentText = stringResource(com.kr.ui_component.R.string.consult_doctor),
            style = if (isSmall) MaterialTheme.typography.labelMedium else MaterialTheme.typography.labelLarge,
            onClick = {
                navController.navigate(Screens.CURA_VISIBILITY_KEY_SCREEN.name + "?Page_Value=")
            }
        )
    }
}
