/*
 * Shows a filter screen built from a filter model that the previous back-stack entry left under
 * "filterObject". It lists sort options in a horizontal row, then the non-price facets and a price
 * block in a list of bounded height. Sort clicks here, and the child components given
 * filterViewModel, change filterViewModel.filterQueryList in place. When the list has entries,
 * Apply first merges the min/max price selection into it as one "priceValue" entry. It then stores
 * the list under "filterQuery" on the previous entry and pops back to it.
 */
package com.kr.ui_component.product.ui_filter

import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.components.CustomOutlinedButton
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.whiteColor
import com.kr.ui_component.R
import com.kr.ui_component.product.productlist.FilterHighLevelData
import com.kr.ui_component.product.productlist.ParableFilterModelModel
import com.kr.ui_component.product.productlist.ParableFilterQueryModel
import com.kr.ui_component.product.ui_filter.component.FilterBySortListItem
import com.kr.ui_component.product.ui_filter.component.FilterFacetsItems
import com.kr.ui_component.product.ui_filter.component.FilterItemsPrice
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("MutableCollectionMutableState")
@Composable
fun FilterScreen(navController: NavController, filterViewModel: FilterViewModel) {

    val sortSelected = remember {
        mutableStateOf(false)
    }

    // Stays null until the effect below reads the handed-over model, so the sort row and the list
    // contents render only after that.
    val filterFactors: MutableState<ParableFilterModelModel?> = remember {
        mutableStateOf(null)
    }

    val context = LocalContext.current

    // Holds the facets other than price as name/code pairs. It is a snapshot list, so each add in
    // the effect triggers recomposition and updates listHeight.
    val list = remember {
        mutableStateListOf<FilterHighLevelData>()
    }

    // Keyed on Unit, so it runs once while this screen stays in composition. If there is no
    // previous entry or no "filterObject" key, filterFactors stays null and the list stays empty.
    LaunchedEffect(Unit) {
        filterFactors.value =
            navController.previousBackStackEntry?.savedStateHandle?.get<ParableFilterModelModel>(
                "filterObject"
            )

        filterFactors.value?.facets?.forEach {
            Log.v("nav", " Filter cycle -> its facets  ${it.name} , ${it.code} ")
            // Price is left out here because the price block is drawn separately from stats. A
            // facet with a null code becomes "" through orEmpty and is kept.
            if (it?.code != "price") {
                list.add(
                    FilterHighLevelData(
                        name = it?.name.orEmpty(),
                        code = it?.code.orEmpty()
                    )
                )
            }
        }

    }

    // Recomputed when the facet count changes. It is 50 dp per facet with a floor of 450 dp: 5
    // facets give max(450, 250) = 450 dp, and 12 give 600 dp. This fixed height bounds the
    // LazyColumn inside the vertically scrolling Box.
    val listHeight = remember(list.size) {
        maxOf(450,list.size*50).dp
    }
    Scaffold(

        bottomBar = {
            CustomOutlinedButton(
                onClick = {

                    if (filterViewModel.filterQueryList.value.isNotEmpty()) {

                        // Reached only when the query list already has at least one entry; with an
                        // empty list Apply does nothing. A price entry is built only when both a
                        // min and a max are chosen.
                        if (filterViewModel.filterPriceMin.value != null && filterViewModel.filterPriceMax.value != null) {

                            // Each bound code is parsed as a double and rounded with Math.rint,
                            // which rounds halves to even. Codes "10.5" and "99.6" give the value
                            // "[10 TO 100]", the name "10.5 : 99.6" and the key "priceValue". A
                            // code that does not parse makes the template write null for that
                            // bound.
                            filterViewModel.filterPriceTotal.value =
                                ParableFilterQueryModel.QueryObj(
                                    "[${filterViewModel.filterPriceMin?.value?.code?.toDoubleOrNull()
                                        ?.let {
                                            Math.rint(it).toInt()
                                        }} TO ${
                                        filterViewModel.filterPriceMax?.value?.code?.toDoubleOrNull()
                                            ?.let {
                                                Math.rint(it).toInt()
                                            }
                                    }]",
                                    filterViewModel.filterPriceMin?.value?.code + " : " + filterViewModel.filterPriceMax?.value?.code,
                                    "priceValue"
                                )

                            // An existing "priceValue" entry is overwritten, so repeated Apply
                            // presses keep a single price entry from this path. Otherwise the
                            // entry is appended. filterPriceTotal was just set, so the empty
                            // QueryObj fallbacks are not reached here.
                            val priceIndex =
                                filterViewModel.filterQueryList.value.indexOfFirst { it.key == "priceValue" }
                            if (priceIndex != -1) {
                                filterViewModel.filterQueryList.value[priceIndex] =
                                    filterViewModel.filterPriceTotal.value ?: ParableFilterQueryModel.QueryObj()
                            } else {
                                filterViewModel.filterQueryList.value.add(
                                    filterViewModel.filterPriceTotal.value ?: ParableFilterQueryModel.QueryObj()
                                )
                            }

                        }

                        Log.v(
                            "nav",
                            " coming in filter final query -> 1  ${filterViewModel.filterPriceTotal.value} ||  ${filterViewModel.filterPriceMin.value} || ${filterViewModel.filterPriceMax.value} " )
                        // Stores the view model's list object under "filterQuery" on the previous
                        // entry before popping, so that screen finds it once it is back on top.
                        navController.previousBackStackEntry?.savedStateHandle?.set("filterQuery", filterViewModel.filterQueryList.value)
                        navController.popBackStack()
                    }

                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(whiteColor)
                    .padding(start = 10.dp, end = 10.dp),
                // The entries change in place: their change count is read so the state follows them.
                statue = if (filterViewModel.filterQueryChanges.intValue >= 0 && filterViewModel.filterQueryList.value?.isEmpty() == true) BTNSTATE.INACTIVE else BTNSTATE.ACTIVEWITHBORDER,
                contentText = stringResource(id = R.string.apply)


            )
        }

    ) {
        // The whole content scrolls vertically. That is why the LazyColumn inside needs the fixed
        // listHeight rather than an open height.
        Box(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart
        ) {


            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Spacer(modifier = Modifier.padding(4.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 18.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = com.kr.ui_component.R.string.sortBy),
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                Spacer(modifier = Modifier.padding(5.dp))
                // The sort section appears only once the handed-over model has loaded.
                filterFactors.value?.let {

                    // One flag is shared by every sort item and flipped on each click. Its new
                    // value is passed to each item, so their input changes even though checked is
                    // set on the model objects in place.
                    val isSelected = remember {
                        mutableStateOf(false)
                    }

                    Log.v("remove", " item -> filterScreen lazyRow ${filterViewModel.filterQueryList.value} , filterSize filterViewModel ${filterViewModel.filterQueryList.value.size}")

                    LazyRow(
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {

                    // A null sorts list gives no sort items.
                    items(filterFactors.value?.sorts.orEmpty()) { data ->

                        // A sort option that is already checked is added to the query once
                        if(data?.checked ==true && (!filterViewModel.filterQueryList.value.contains(ParableFilterQueryModel.QueryObj(data?.code, data?.name, "sort")))){
                            // This runs during composition. A sort the model already marks as
                            // checked is put into the query unless an equal QueryObj is present,
                            // with equality decided by QueryObj's equals.
                            filterViewModel.filterQueryList.value.add(ParableFilterQueryModel.QueryObj(data?.code, data?.name, "sort"))
                        }

                        FilterBySortListItem(
                            context = context,
                            item = data ?: ParableFilterModelModel.SortModel(),
                            isSelected.value
                        ) {
                            // A click walks every sort option. The clicked one is added to the
                            // query once, and for each other option all query entries with that
                            // option's name are removed. Then checked is set so only the clicked
                            // option is marked. With sorts A, B and C, clicking B removes entries
                            // named A and C, adds B, and leaves only B checked.
                            filterFactors.value?.sorts?.forEach { sortItem ->
                                if (sortItem == it){
                                    if (!filterViewModel.filterQueryList.value.contains(ParableFilterQueryModel.QueryObj(it.code, it.name, "sort"))) {
                                        filterViewModel.filterQueryList.value.add(ParableFilterQueryModel.QueryObj(it.code, it.name, "sort"))
                                    }
                                } else{
                                    filterViewModel.filterQueryList.value.removeAll { item -> item.name == sortItem?.name }
                                }

                                sortItem?.checked = (sortItem==it)
                            }
                            // Flipping the flag recomposes the items so they show the new checked
                            // states.
                            isSelected.value = !isSelected.value
                        }
                    }
                }
                }
                Spacer(modifier = Modifier.padding(20.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 18.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.filter_your_search_results),
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                Spacer(modifier = Modifier.padding(10.dp))
                // The height comes from listHeight, so at least 450 dp even with few or no facets.
                LazyColumn(
                    modifier = Modifier
                        .height(listHeight)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,

                    ) {
                    // Iterates a copy of the facet list. Each row is matched to its full facet in
                    // the model by code; with no match, FilterFacetsItems gets null for it. The
                    // view model is passed on so the row can change the shared query state.
                    items(list.toList()) { data ->
                        val dataItem = filterFactors.value?.facets?.firstOrNull { it?.code == data?.code }
                        val statItem = filterFactors.value?.stats
                        FilterFacetsItems(data,dataItem,filterViewModel)
                    }

                    // The price block is always the last list item and is shown only when the
                    // model has stats. Its code "priceValue" is the same key Apply uses to find
                    // and replace the price entry in the query list.
                    item {
                        val priceItem =
                            filterFactors.value?.stats
                        priceItem?.let{
                            Log.v("priceItem", " is-> ${priceItem}")
                            // The display name comes from the price string resource. The stats
                            // object supplies the range, and the min/max choices land in the view
                            // model's filterPriceMin and filterPriceMax that Apply reads.
                            FilterItemsPrice(filterItems = FilterHighLevelData(
                                name = context.getString(R.string.price),
                                code = "priceValue"
                            ),priceItem,filterViewModel)
                        }
                    }
                }

                Spacer(modifier = Modifier.padding(20.dp))
            }
            Spacer(modifier = Modifier.padding(2.dp))

        }
    }


}
