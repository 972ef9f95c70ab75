/*
 * Renders a scrolling delivery-details page: a banner image, delivery hours taken from the site
 * configuration, a region explanation, and then city and area pickers that drive a store list. The
 * site configuration is collected as Compose state, so the hours texts recompose whenever it
 * emits. The chosen city, the chosen area and the kind of the last pick are held in remembered
 * local state. That kind decides which code goes to StoresView, so the store list follows
 * whichever picker was used most recently.
 */
package com.kr.ui_services.ui.delivery_details

import android.text.Html
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.kr.components.SiteConfigViewModel
import com.kr.components.citiesandareas.SelectAreaView
import com.kr.components.citiesandareas.SelectCityView
import com.kr.components.citiesandareas.StoresView
import com.kr.components.ui.theme.black90
import com.kr.components.ui.theme.grayBackground
import com.kr.components.ui.theme.infoColor
import com.kr.components.ui.theme.opacityGrayColor
import com.kr.core.CITIES
import com.kr.core.CODETYPE
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.ui_services.R

@Composable
fun DeliveryDetailsScreen(siteConfigViewModel: SiteConfigViewModel) {

    val scrollState = rememberScrollState()
    // collectAsState gives the current value and triggers recomposition on each emission; its data
    // can be null, and the texts below fall back to an empty string in that case.
    val configSiteConfig = siteConfigViewModel.siteConfig.collectAsState()
    // The defaults are empty City and Area objects; remember keeps the picks across recompositions
    // only, not across a recreated composition.
    var selectedCity by remember { mutableStateOf(City()) }
    var selectedArea by remember { mutableStateOf(Area()) }
    // Holds the code type of the last picker that fired and starts empty, so before any pick the
    // when below only matches a branch if a CODETYPE code is itself empty.
    var selectedType by remember { mutableStateOf("") }
    // Read on each composition and used only to mirror the banner image.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(grayBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(10.dp),
            contentAlignment = Alignment.TopStart,
        ) {

            // FillBounds stretches the drawable to the Box bounds and may change its aspect ratio.
            Image(
                painter = painterResource(R.drawable.ad_assets_02),
                contentDescription = null,
                modifier = Modifier.graphicsLayer {
                    scaleX = if (isRtl) -1f else 1f // mirror horizontally for RTL
                },
                contentScale = ContentScale.FillBounds,
            )
        }


        Row(modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_delivery),
                contentDescription = "",
                modifier = Modifier.padding(top = 10.dp)
            )
           Column(modifier = Modifier
               .padding(10.dp),
               verticalArrangement = Arrangement.Center,
               horizontalAlignment = Alignment.Start) {
               Text(
                   text = stringResource(id = R.string.delivery_work_hours),
                   color = black90,
                   style = MaterialTheme.typography.titleMedium,
               )
               // The hours texts take 60% of the column width, and with maxLines = 2 any longer
               // message is cut after two lines.
               Column(modifier = Modifier
                   .fillMaxWidth(0.6f),
                   verticalArrangement = Arrangement.Top,
                   horizontalAlignment = Alignment.Start) {

                   // Html.fromHtml in legacy mode parses the configured message, and toString
                   // keeps only the plain text, dropping styling spans.
                   Text(
                       text = Html.fromHtml(configSiteConfig.value.data?.deliveryInstructionWeekDayMsg ?: "", Html.FROM_HTML_MODE_LEGACY).toString(),
                       modifier = Modifier
                           .padding(top = 10.dp, bottom = 10.dp),
                       color = infoColor,
                       maxLines = 2,
                       style = MaterialTheme.typography.bodyMedium,
                   )

                    Divider(
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = opacityGrayColor,
                        thickness = 1.dp,
                    )

                    // The weekend message goes through the same HTML-to-plain-text path and the
                    // same empty fallback as the weekday one.
                    Text(
                        text = Html.fromHtml(configSiteConfig.value.data?.deliveryInstructionWeekEndMsg ?: "", Html.FROM_HTML_MODE_LEGACY).toString(),
                        modifier = Modifier
                            .padding(top = 10.dp, bottom = 10.dp),
                        color = infoColor,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }


            }
        }

         Text(
             text = stringResource(id = R.string.delivery_region),
             modifier = Modifier
                 .padding(start = 16.dp,end=16.dp),
             color = black90,
             style = MaterialTheme.typography.titleMedium,
         )
        Text(
            text = stringResource(id = R.string.delivery_region_msg),
            modifier = Modifier
                .padding(16.dp),
            color = black90,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The same from value is passed to both pickers.
        val from = CITIES.DELIVERYDETAILS.from

        // A city pick switches the kind to CITY; selectedArea is not cleared, so the old area
        // stays set but is ignored while the kind is CITY.
        SelectCityView(from,selectedCity, onCitySelected = {
            selectedCity = it
            selectedType = CODETYPE.CITY.code
            Log.v("onCitySelected", "${it.code} ,selectedType=$selectedType ")
        })

        // The area picker receives the current selectedCity, and an area pick switches the kind to
        // AREA.
        SelectAreaView(from,selectedCity, selectedArea, onAreaSelected = {
            selectedArea = it
            selectedType = CODETYPE.AREA.code
            Log.v("onAreaSelected", it.code.toString())
        })

        // Runs on every recomposition of this screen, not only on picks.
        Log.v("store_screen", "$selectedCity ,selectedType=$selectedType ")

        // Example: pick a city and then an area, and the kind is AREA, so the area code is used.
        // Pick a city again and the kind returns to CITY, so the city code is used even though the
        // area is still set.
        val code = when (selectedType) {
            CODETYPE.CITY.code -> selectedCity.code
            CODETYPE.AREA.code -> selectedArea.code
            else -> null
        }

        // StoresView is skipped while code is null, either because no kind matched or because the
        // picked item has a null code; a store selection is only logged.
        code?.let {
            StoresView(it, selectedType, onSelectedStore = {
                Log.v("selectedStore", it.name.toString())
            })
        }

    }

}
