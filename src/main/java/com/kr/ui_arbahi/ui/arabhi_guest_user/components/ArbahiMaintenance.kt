/*
 * Shows a centered maintenance screen built from the site configuration that the view model holds.
 * The config flow is collected as Compose state, so the column recomposes whenever new config
 * arrives. An image from the error label URL is drawn through the view model's image loader. The
 * error message text appears below it only when the config supplies one.
 */
package com.kr.ui_arbahi.ui.arabhi_guest_user.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.kr.components.CustomReusableImage
import com.kr.components.SiteConfigViewModel

@Composable
fun ArbahiMaintenance(siteConfigViewModel: SiteConfigViewModel) {
    // collectAsState without an initial value works only on a StateFlow, so there is always a
    // current state, while its data stays nullable until config is present.
    val state by siteConfigViewModel.siteConfig.collectAsState()
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is shown even without config data; its URL is then null
        CustomReusableImage(
            context = context,
            modifier = Modifier,
            url = state.data?.arbahiErrorData?.arbahiErrorLabel?.url,
            imageLoader = siteConfigViewModel.imageLoader
        )
        // If any link in this chain is null, no Text is emitted, so the column holds only the
        // image and still stays vertically centered.
        state.data?.arbahiErrorData?.arbahiErrorMessage?.let { msg ->
            Text(
                text = msg,
                modifier = Modifier
                    .padding(vertical = 30.dp)
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center
            )
        }
    }
}
