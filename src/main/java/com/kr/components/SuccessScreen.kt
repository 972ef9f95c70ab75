/*
 * Shows a confirmation screen with a logo, a result image, a title, an optional order number, a
 * description, an optional copyable link card and a button that returns to the home screen. The
 * system back press and the button run the same sequence: the optional clearOrderState callback,
 * then navigateToHome. navigateToHome replaces the back stack with HOME_SCREEN and then starts the
 * Play in-app review request. SuccessScreen throws IllegalArgumentException when LocalContext is
 * not an Activity, because the review flow needs an Activity.
 */
package com.kr.components

import android.app.Activity
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.kr.components.calendar.clickable
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.inputColorBlue
import com.kr.components.ui.theme.primaryColor
import com.kr.core.Constants
import com.kr.core.Screens

/**
 * title and desc are string resource ids resolved at composition; a null or empty orderId hides
 * the order line, and a null or empty sharePaymentLink hides the link card.
 */
@Composable
fun SuccessScreen(
    isSmall: Boolean? = false,
    navController: NavController,
    @StringRes title: Int,
    @StringRes desc: Int,
    clearOrderState: (() -> Unit)? = null, showLogoIcon: Boolean = true,
    @DrawableRes secondSuccessImg: Int = R.drawable.ic_true,
    sharePaymentLink: String? = "",
    orderId: String? = null
) {
    val context = LocalContext.current

    // Ensure composable is hosted in an Activity context
    val activity = when (val ctx = LocalContext.current) {
        is Activity -> ctx
        else -> throw IllegalArgumentException(
            "Composable must be hosted in an Activity context"
        )
    }

    // Handle back press
    BackHandler(onBack = {
        clearOrderState?.invoke()
        navigateToHome(activity, navController)
        Log.v("sucessScreen", "go to home from backhandler")
    }, enabled = true)

    // The column fills only the width, so its height comes from its children; the Box near the end
    // decides where the button lands.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.padding(5.dp))
        // When showLogoIcon is false, both the logo and the 20 dp spacer under it are skipped, so
        // the result image moves up.
        if (showLogoIcon) {
            Image(
                painter = painterResource(R.drawable.al_dawaa_logo),
                contentDescription = "",
                Modifier
                    .width(105.dp)
                    .height(60.dp)
            )
            Spacer(Modifier.padding(20.dp))
        }
        // secondSuccessImg defaults to R.drawable.ic_true and is drawn at its own intrinsic size.
        Image(
            painter = painterResource(secondSuccessImg),
            contentDescription = "login image",
            Modifier.wrapContentSize()
        )
        Spacer(Modifier.padding(5.dp))
        // The style is titleMedium only when Constants.CURRENT_LANG equals "en"; any other value
        // uses the smaller titleSmall.
        Text(
            text = stringResource(title),
            modifier = Modifier,
            color = primaryColor,
            style = if (Constants.CURRENT_LANG == "en") MaterialTheme.typography.titleMedium else MaterialTheme.typography.titleSmall
        )

        Spacer(Modifier.padding(5.dp))

        // isNullOrEmpty smart-casts orderId to a non-null String inside this block, which lets
        // append(orderId) compile.
        if (!orderId.isNullOrEmpty()) {
            // The text has two styled ranges: the label plus two spaces in bodyMedium, then the id
            // in titleMedium. These span styles are applied over the Text's base style below.
            val text1 = buildAnnotatedString {
                withStyle(style = MaterialTheme.typography.bodyMedium.toSpanStyle()) {
                    append(stringResource(R.string.order_num_is))
                    append("  ")
                }
                withStyle(style = MaterialTheme.typography.titleMedium.toSpanStyle()) {
                    append(
                        orderId
                    )
                }
            }
            // A long id wraps and is cut off after three lines, and it stays centred across the
            // full width.
            Text(
                text = text1,
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black,
                textAlign = TextAlign.Center,
                maxLines = 3,
                style = if (Constants.CURRENT_LANG == "en") MaterialTheme.typography.bodyLarge else MaterialTheme.typography.bodyMedium
            )
            Spacer(Modifier.padding(5.dp))

        }

        Text(
            text = stringResource(desc),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp),
            color = primaryColor,
            textAlign = TextAlign.Center,
            maxLines = 3,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(Modifier.padding(20.dp))
        // The parameter defaults to "", so callers that pass no link get no card, the same as
        // passing null.
        if (!sharePaymentLink.isNullOrEmpty()) {
            SharePaymentLinkView(sharePaymentLink)
        }

        // The Box takes the height left over in the column, and BottomCenter pins the button to
        // the bottom of that space.
        Box(modifier = Modifier.fillMaxSize()) {
            CustomOutlinedButton(
                onClick = {
                    Log.v("sucessScreen", "go to home from  onClick")
                    clearOrderState?.invoke()
                    navigateToHome(activity, navController)
                },
                modifier = Modifier.align(Alignment.BottomCenter),
                statue = BTNSTATE.ACTIVE,
                contentText = stringResource(R.string.back_to_home)
            )
        }

        Spacer(Modifier.padding(3.dp))

    }


}

/**
 * The review request runs asynchronously. Only a successful request yields the ReviewInfo that
 * launchReviewFlow needs, and a failed task is dropped silently without telling the caller.
 */
fun showFeedbackDialog(activity: Activity) {
    val reviewManager: ReviewManager = ReviewManagerFactory.create(activity)
    val request = reviewManager.requestReviewFlow()
    request.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            val reviewInfo = task.result
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            // Play's completion callback does not report whether a review dialog was actually
            // shown, so the result is not used.
            flow.addOnCompleteListener { _ ->
                // Nothing to do once the review flow finishes
            }
        }
    }
}


/**
 * Both exit paths share this method, so the back button and the home button behave the same.
 */
private fun navigateToHome(activity: Activity, navController: NavController) {
    navController.navigate(route = Screens.HOME_SCREEN.name) {
        // Back-stack entries up to destination id 0, inclusive, are popped before HOME_SCREEN is
        // pushed, so pressing back on home does not return to this screen.
        popUpTo(0) { inclusive = true }
    }
    // navigate is called before the review request, so the review dialog, if one is shown, appears
    // over the home screen.
    showFeedbackDialog(activity) // Show feedback dialog after navigating
}


@Composable
fun SharePaymentLinkView(shareLink: String) {
    // The clipboard manager is read during composition because a composition local cannot be read
    // inside the click lambda.
    val clipboardManager = LocalClipboardManager.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // RoundedCornerShape(16) is a percentage of the shorter side. For example, a 300×80 dp
        // card gets 80 × 0.16 = 12.8 dp corners.
        Card(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp), shape = RoundedCornerShape(16), border = BorderStroke(1.dp, inputColorBlue)
        ) {
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                Text(
                    shareLink, modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 11.dp, bottom = 5.dp)
                )
                // Clicking the icon copies the raw link as a plain AnnotatedString with no
                // styling; the link Text above cannot be selected by itself.
                Icon(
                    painter = painterResource(id = R.drawable.link_2487143),
                    contentDescription = "",
                    modifier = Modifier
                        .align(alignment = Alignment.End)
                        .padding(start = 0.dp, top = 0.dp, end = 11.dp, bottom = 8.dp)
                        .clickable(onClick = {
                            clipboardManager.setText(
                                AnnotatedString(shareLink)
                            )
                        }),
                )
            }
        }
    }
}
