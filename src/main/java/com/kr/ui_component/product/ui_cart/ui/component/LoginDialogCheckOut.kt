/*
 * Shows a checkout dialog that asks the user to sign in, or to continue as a guest when the site
 * configuration allows it. The site config is read from the view model as Compose state, so the
 * dialog recomposes when the config changes. A notice and four lines of text sit in a left-aligned
 * column, and the action buttons sit in a centred column below it. The sign-in and guest choices
 * are passed back to the caller through the goLogin and goGuest callbacks.
 */
package com.kr.ui_component.product.ui_cart.ui.component

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.components.CustomDialog
import com.kr.components.CustomOutlinedButton
import com.kr.components.SiteConfigViewModel
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_component.R

@Composable
fun LoginDialogCheckout(navController: NavController, siteConfigViewModel: SiteConfigViewModel,dismiss:() -> Unit,goLogin:()->Unit,goGuest:()->Unit){
    // collectAsState subscribes to the siteConfig flow, so the value is read again on every
    // recomposition. data can be null before the config loads; then guestLogin == true is false
    // and the guest button stays hidden.
    val configStatus = siteConfigViewModel.siteConfig.collectAsState().value
    // Runs on every recomposition and prints null while the config data is absent.
    Log.v("guestcheckout", "guestlogin ? ${configStatus.data?.guestLogin}")

    // Cancelling the dialog only calls dismiss, so neither navigation callback fires.
    CustomDialog(
        cancel = { dismiss() },
        view = {

            Column(
                Modifier.fillMaxWidth(0.9f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Padding on an empty Spacer sets its size: 5dp on each side gives a 10dp gap.
                Spacer(modifier = Modifier.padding(5.dp))

                Text(
                    stringResource(R.string.please_know_that_if_you_continue_as_guest),
                    modifier = Modifier,
                    color = primaryColor,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(modifier = Modifier.padding(5.dp))
                // The four lines below have no spacers between them, so they stack directly under
                // one another.
                Text(
                    stringResource(R.string.special_offers),
                    modifier = Modifier,
                    color = primaryColor,
                    style = MaterialTheme.typography.bodyLarge
                )
                Text(
                    stringResource(R.string.coupons_and_free_gifts),
                    modifier = Modifier,
                    color = primaryColor,
                    style = MaterialTheme.typography.bodyLarge
                )

                Text(
                    stringResource(R.string.arbahi_points_checkout),
                    modifier = Modifier,
                    color = primaryColor,
                    style = MaterialTheme.typography.bodyLarge
                )
                Text(
                    stringResource(R.string.qitaf_points),
                    modifier = Modifier,
                    color = primaryColor,
                    style = MaterialTheme.typography.bodyLarge
                )

            }

            Column(
                Modifier.fillMaxWidth(0.9f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // 15dp on each side gives a 30dp gap above the buttons.
                Spacer(modifier = Modifier.padding(15.dp))

                // dismiss runs before goLogin, so the dialog is closed before the login callback
                // runs.
                CustomOutlinedButton(
                    onClick = { dismiss(); goLogin()},
                    modifier = Modifier,
                    contentText = stringResource(R.string.signinorg),
                    statue = BTNSTATE.ACTIVE
                )

                Spacer(modifier = Modifier.padding(7.dp))
                // The guest option is shown only when the site config allows guest login
                if (configStatus.data?.guestLogin == true)
                {
                    // Unlike sign-in, this does not call dismiss, so closing the dialog is left to
                    // goGuest.
                    CustomOutlinedButton(
                        onClick = { goGuest() },
                        modifier = Modifier,
                        contentText = stringResource(R.string.continueasaguest),
                        statue = BTNSTATE.ACTIVEWITHBORDER
                    )
                    // This spacer is inside the condition, so the bottom gap appears only with the
                    // guest button.
                    Spacer(modifier = Modifier.padding(7.dp))
                }
            }
        }
    )


}
