/*
 * Shows a list of pharmacy stores that the previous screen hands over. On first composition, a
 * launched effect reads a JSON string under "stores" and a plain string under "pharmacyName" from
 * the previous back stack entry's saved state handle. It decodes the list with Gson and writes
 * both values into remembered state, and the header and lazy list then recompose from that state.
 * Until the effect has run, the list is empty and the header text is blank.
 */
package com.kr.ui_storelocator

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kr.components.ui.theme.primaryDarkColor
import com.kr.core_domain.model.Store

@Composable
fun PharmaciesListStoreLocatorScreen(
    navController: NavController
) {
    // Both values start empty, so the first frame draws no rows and a blank header.
    val stores = remember { mutableStateOf(emptyList<Store>()) }
    val pharmacyName = remember { mutableStateOf("") }

    // With a Unit key the effect runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        val storesFromSaveHandler = navController.previousBackStackEntry?.savedStateHandle?.get<String>("stores")
        // A missing or empty string leaves the list empty rather than passing it to Gson.
        if(!storesFromSaveHandler.isNullOrEmpty()) {
            // The anonymous TypeToken keeps the generic type List<Store>, so Gson builds Store
            // objects for each element.
            stores.value = Gson().fromJson(
                navController.previousBackStackEntry?.savedStateHandle?.get<String>("stores"),
                object : TypeToken<List<Store>>() {}.type
            )
        }
        Log.v("storesFromSaveHandlerEmpty", stores.value.toList().toString())
        val pharmacyNameFromSaveHandler = navController.previousBackStackEntry?.savedStateHandle?.get<String>("pharmacyName")
        // The name is only replaced when a non-empty value was saved, so the header otherwise
        // stays blank.
        if(!pharmacyNameFromSaveHandler.isNullOrEmpty()) {
            pharmacyName.value = navController.previousBackStackEntry?.savedStateHandle?.get<String>("pharmacyName") ?: ""
        }
        Log.v("storesFromSaveHandler", stores.value.toList().toString())
    }
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .paint(painter = painterResource(id = R.drawable.background), contentScale = ContentScale.FillBounds),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header is a fixed 30dp bar across the full width, above the list.
            Text(
                fontSize = 14.sp, text = pharmacyName.value, textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .background(primaryDarkColor)
                    .padding(2.dp), color = Color.White
            )
            val listState = rememberLazyListState()
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 16.dp),
                state = listState,
                contentPadding = PaddingValues(16.dp)
            ) {
                // The list is drawn only when its first element differs, by Store's equals, from a
                // default Store(). An empty list gives null, which passes the check, but then
                // items has nothing to draw.
                if (stores.value.firstOrNull() != Store()) {
                    items(stores.value) { store ->
                        PharmacyItem(Modifier, store, true) { }
                        // The spacer follows every row, including the last one.
                        Spacer(Modifier.size(16.dp))
                    }
                }
            }
        }
    }
}
