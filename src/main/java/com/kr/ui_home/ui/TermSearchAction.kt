/*
 * Runs a search for a tapped suggested term. The term's text becomes the shared view model's
 * search value and is percent-encoded into the search route under the TERM type. The caller's
 * search-type state is then set to TERM.
 */
package com.kr.ui_home.ui

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.kr.component_domain.model.product.search.SearchTermsModel
import com.kr.core.Screens
import com.kr.core.SearchType
import com.kr.ui_component.product.ui_search.SearchViewModel

class TermSearchAction(
    private val searchViewModel: SearchViewModel,
    private val term: SearchTermsModel.Term?,
    private val navController: NavController,
    private val searchTypeEvent: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // A null term or null text becomes an empty search value, so the route carries an empty
        // searchValue argument.
        searchViewModel.searchValue.value = term?.term ?: ""
        Log.v("SearchVM", "terms ->" + term?.term + " , " + searchViewModel.searchValue)
        val searchValueString = Uri.encode(
            searchViewModel.searchValue.value
        )
        navController.navigate(
            "${Screens.SEARCH_SCREEN.name}?searchType=${SearchType.TERM.type}&searchValue=${searchValueString}"
        )
        searchTypeEvent.value = SearchType.TERM.type
    }
}
