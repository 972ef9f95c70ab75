/*
 * Builds the header of the registration screens. A full-width Box overlays an optional skip label
 * at the top start, the logo in the centre and the language label at the top end. Below it,
 * welcome, login-hint and complete-info texts are emitted depending on the sign-up and
 * social-completion flags. Taps only forward to the caller's callbacks. The texts and spacers
 * after the Box are separate siblings, so the caller's layout decides how they stack.
 */
package ui_register.ui.component

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.kr.components.ui.theme.primaryColor
import com.kr.core.Constants
import com.kr.ui_register.R

@Composable
fun AldawaaLogoWithLanguageView(
    context: Context,
    chosenLanguage : String,
    isSignUp : Boolean? = false,
    isCompleteSocial : Boolean? = false,
    onLanguageToggle: ()->Unit,
    onSkipClicked: () -> Unit,
    showSkipBtn : Boolean? = false
){

    val isLangChosen = remember {
        mutableStateOf(false)
    }

    val userLang = rememberSaveable {
        mutableStateOf("")
    }

    if (Constants.CURRENT_LANG == "en") {
        userLang.value = context.getString(R.string.language_id)
    } else {
        userLang.value = context.getString(R.string.language_id)
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The flag is nullable, so comparing with true makes null behave like false and hides the
        // skip label.
        if (showSkipBtn == true){
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
            ) {

                Text(
                    text = stringResource(R.string.skip),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(start = 16.dp)
                        .clickable { onSkipClicked.invoke() },
                    color = Color.White,
                    style = MaterialTheme.typography.titleSmall,
                )

            }
        }

            // FillBounds stretches the drawable to exactly 105 by 52 dp whatever its aspect ratio,
            // and primaryColor shows through any transparent pixels.
            Image(
                painter = painterResource(R.drawable.logo_al_dawaa),
                contentDescription = "login image",
                modifier = Modifier
                    .width(105.dp)
                    .height(52.dp)
                    .background(primaryColor)
                    .align(Alignment.Center),
                contentScale = ContentScale.FillBounds,
            )

        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
        ) {

            // The label only displays chosenLanguage. Tapping calls onLanguageToggle and changes
            // nothing here, so the caller must pass the new text on recomposition.
            Text(
                text = chosenLanguage,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(end = 16.dp)
                    .clickable { onLanguageToggle() },
                color = Color.White,
                style = MaterialTheme.typography.titleSmall,
                )

        }

    }

    // A Spacer with only padding has zero content size, so 8 dp on each side yields 16 dp of empty
    // space.
    Spacer(Modifier.padding(8.dp))

    // Only an explicit true hides the welcome title; null or false shows it.
    if (isCompleteSocial != true) {
        Text(
            text = stringResource(R.string.wellcometoaldawaa),
            color = Color.White,
            style = MaterialTheme.typography.titleLarge,
        )
    }

    Spacer(Modifier.padding(8.dp))

    // For example, isSignUp false and isCompleteSocial true hide the welcome title, show this hint
    // and then show the complete-info title.
    if (isSignUp != true) {
        Text(
            text = stringResource(R.string.now_you_can_login_using_email_or_phone),
            modifier = Modifier
                .fillMaxWidth(.9f),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    // This is the inverse of the welcome-title check, so exactly one of the two large titles is
    // shown.
    if (isCompleteSocial == true) {
        Text(
            text = stringResource(R.string.complete_your_info),
            color = Color.White,
            style = MaterialTheme.typography.titleLarge
        )
    }

    // Padding of 10 dp on each side leaves 20 dp below the last text.
    Spacer(Modifier.padding(10.dp))

}
