/*
 * Draws a centered, tappable "see all" label that starts a default search from the home screen. A
 * tap copies the home field's text into the shared search view model, percent-encodes it,
 * navigates to the search route with it as a query argument, and then records the default search
 * type in the caller's state.
 */
package com.kr.ui_home.ui

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Screens
import com.kr.core.SearchType
import com.kr.ui_component.product.ui_search.SearchViewModel
import com.kr.ui_home.R

@Composable
fun SeeAllRow(
    searchViewModel: SearchViewModel,
    searchValue: MutableState<TextFieldData>,
    navController: NavController,
    searchTypeEvent: MutableState<String>,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = stringResource(R.string.see_all),
            modifier = Modifier
                .padding(vertical = 0.dp, horizontal = 0.dp)
                .clickable
                {
                    // The view model keeps the raw text; only the copy placed in the route is
                    // encoded.
                    searchViewModel.searchValue.value = searchValue.value.text
                    Log.v("SearchVM", " Home Screen searhcValue ->" + searchValue.value+" , "+searchViewModel)
                    // Encoding stops spaces, '&' and '?' from splitting the query; for example "a
                    // b&c" becomes "a%20b%26c".
                    val searchValueString = Uri.encode(
                        searchViewModel.searchValue.value
                    )
                    navController.navigate(
                        "${Screens.SEARCH_SCREEN.name}?searchType=${SearchType.DEFAULTSEARCH.type}&searchValue=${searchValueString}"
                    )
                    // Written after navigate returns; any code sharing this state then sees
                    // DEFAULTSEARCH as the current search type.
                    searchTypeEvent.value = SearchType.DEFAULTSEARCH.type
                },
            color = whiteColor,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
