/*
 * Renders one pharmacy as a clickable card showing its code, address and phone number, with an
 * optional working-hour badge and a "get direction" row. Tapping the card calls onClick, while
 * tapping the direction row builds a map intent from the pharmacy's coordinates and name and
 * starts it through an activity-result launcher. A null pharmacy still renders, with every text
 * empty.
 */
package com.kr.ui_clinics.ui.add_appointment.components

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kr.clinics_domain.model.Pharmacy
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.util.createMapIntent
import com.kr.ui_clinics.R

@Composable
fun PharmacyItem(
    modifier: Modifier = Modifier,
    pharmacy: Pharmacy? = null,
    isShowWorkingHour: Boolean = false,
    onClick: () -> Unit
) {
    // The launcher has to be registered during composition, so it is remembered here and only
    // launched later from the direction row's click handler.
    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result -> result.resultCode }
    val density = LocalDensity.current.density
    val rect = RoundedCornerShape(12.dp)
    // The card takes 90% of the width the caller allows, and the whole surface is the tap target
    // for onClick.
    val surfaceModifier = modifier.fillMaxWidth(0.9f).clickable(onClick = onClick)
    Surface(
        modifier = surfaceModifier,
        shadowElevation = 4.dp,
        shape = shapeCard.small
    ) {
       Column(modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp).fillMaxWidth()) {
           Row(modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 0.dp)) {
               // weight(1f) gives the code all width the badge does not use, which pushes the
               // badge to the row's end.
               Text(text = pharmacy?.pharmacyCode.orEmpty(),
                   style = MaterialTheme.typography.labelMedium,
                   modifier = Modifier.weight(1f).align(Alignment.CenterVertically))
               // The badge shows a fixed resource label, not hours taken from the pharmacy.
               if(isShowWorkingHour) {
                   Box(Modifier
                       .padding(end = 10.dp)
                       .border(1.dp,MaterialTheme.colorScheme.primary, RoundedCornerShape(60))) {
                       Text(text = stringResource(id = R.string.workingHour),
                           style = MaterialTheme.typography.labelMedium,
                           modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp))
                   }
               }
           }
           Text(text = pharmacy?.address.orEmpty(),
               style = MaterialTheme.typography.labelLarge,
               color = primaryColor,
               modifier = Modifier.padding(start = 10.dp, top = 5.dp))
           Text(text = pharmacy?.phoneNumber.orEmpty(),
               style = MaterialTheme.typography.labelLarge,
               color = primaryColor,
               modifier = Modifier.padding(start = 10.dp, top = 5.dp))
           // This inner clickable takes taps on the direction row, so those taps start the map
           // intent instead of reaching the card's onClick.
           Row(modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp).
           clickable {
               // When the pharmacy is null, the coordinates fall back to 0.0, 0.0 and the label to
               // an empty string.
               launcher.launch(createMapIntent(pharmacy?.latitude ?: 0.0, pharmacy?.longitude ?: 0.0, pharmacy?.pharmacyName.orEmpty()))
           },
               verticalAlignment = Alignment.CenterVertically,
               horizontalArrangement = Arrangement.Center
           ) {
               Icon(painter = painterResource(id = R.drawable.ic_direction), contentDescription = "location")
               Text(text = stringResource(id = R.string.getDirection),
                   style = MaterialTheme.typography.labelLarge,
                   color = primaryColor)
           }
       }
    }
}
