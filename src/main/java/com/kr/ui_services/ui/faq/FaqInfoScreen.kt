/*
 * Renders a Compose FAQ screen whose topics come from FaqViewModel, obtained through Hilt, as a
 * collected state flow. When that state changes, the topic names are rebuilt into a shared tab
 * list, or an error snackbar is shown. A selected index, shared with FaqInfoCardContent, picks
 * which topic's FaqData detailsView shows. The search value held in the view model re-runs faqInfo
 * once it is longer than two characters and calls onSearchCleared when it is null or empty.
 * SearchTxtField reports every edit with its length, and ExpandableQuestionaryItem is a stateless
 * question card whose answer shows when expanded.
 */
package com.kr.ui_services.ui.faq

import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.components.Loader
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.theme.errorTextColor
import com.kr.components.ui.theme.inputColor
import com.kr.components.ui.theme.smallTextStyle
import com.kr.services_domain.model.FaqModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_services.R

/**
 * Builds the screen from view model state. The lint suppression covers reading
 * faqViewModel.searchValue.value directly during composition, where it is used as a LaunchedEffect
 * key.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FaqInfoScreen(
    navController: NavController,
    sharedUserManager: SharedUserManager,
    analyticsManager: AnalyticsManager
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val faqViewModel  = hiltViewModel<FaqViewModel>()
    // Recomposes the screen each time the view model emits a new displayed list state, which
    // carries response, error and isLoading.
    val faqInfoState = faqViewModel._displayedFaqList.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Survives recomposition and is filled only from faqData topic names, so the card content sees
    // the same list instance throughout.
    val tabNames = remember { mutableStateListOf<String>() }
    // Keyed on Unit, so the screen-name event is sent once when the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        analyticsManager.screenName("faq")
        Log.v("screenNameEvent","faq")
    }
    // Restarts whenever the search value read at recomposition differs from the last key,
    // cancelling any earlier run.
    LaunchedEffect(faqViewModel.searchValue.value) {
        if (faqViewModel.searchValue.value.isNullOrEmpty()) {
            faqViewModel.onSearchCleared()
        } else {
            Log.v(
                "searchValue",
                " is ${faqViewModel.searchValue.value} coming from the VM"
            )
            faqViewModel.searchValue.value?.let {
                // Only queries of three or more characters fetch, so "ab" does nothing and "abc"
                // calls faqInfo().
                if (it.length > 2) {
                    faqViewModel.faqInfo()
                }
            }
        }
    }

    // Re-runs whenever the collected state value changes, so a new response or a new error each
    // trigger it once.
    LaunchedEffect(faqInfoState.value) {
        // Success wins over error. The list is cleared before refilling so topics do not pile up
        // across responses. When both faqData and error are null, as during loading, the tabs keep
        // their old names.
        if (faqInfoState.value.response?.faqData != null) {
            tabNames.clear()
            faqInfoState.value.response?.faqData?.forEach { item ->
                tabNames.add(item.topicName)
            }
        }else if(faqInfoState.value.error != null){
            // Uses the first error message if there is one, and otherwise falls back to the
            // localized unknown-error string.
            val msg = faqInfoState.value.error?.errors?.firstOrNull()?.message
                ?: context.getString(R.string.unknown_error)
            // showSnackbar suspends until the snackbar is dismissed or times out, and it is
            // cancelled if the state changes again first.
            snackbarHostState.showSnackbar(message = msg, actionLabel = context.getString(R.string.ok), duration = SnackbarDuration.Short)
        }
    }

    // Holds the selected topic position. It is handed to FaqInfoCardContent as a state holder and
    // also picks the FaqData for detailsView.
    val selectedIndex = remember { mutableStateOf(0) }
    val selectedTopic = remember { mutableStateOf("") }
    val selectedId = selectedIndex.value
    LaunchedEffect(selectedId) {
        val index = selectedIndex.value
    }
    // Runs during composition, so the topic text is reset to empty on every recomposition while
    // the first index is selected.
    if (selectedIndex.value == 0) {
        selectedTopic.value = ""
    }
    Scaffold( bottomBar = {}, snackbarHost = { SnackbarHost(snackbarHostState) } ) {
        Box(modifier = Modifier
            .fillMaxSize()
            .background(color = inputColor)){
            Column(
                modifier = Modifier.fillMaxSize().fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally

            ) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .shadow(
                            elevation = 4.dp,
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 16.dp,
                                bottomStart = 16.dp
                            )
                        ),
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 16.dp,
                        bottomStart = 16.dp
                    ),
                    colors = CardDefaults.cardColors(containerColor = Color.White)

                ) {
                    // Passes the mutable holders themselves rather than their values, so writes
                    // made by the card content trigger recomposition here.
                    FaqInfoCardContent(focusManager=focusManager, faqViewModel, selectedIndex, tabNames)

                }
                // Changing the index also gives detailsView a new key, which resets its remembered
                // expansion maps.
                detailsView(
                    selectedIndex.value ?: 0,
                    if (!faqInfoState.value.response?.faqData.isNullOrEmpty()) {
                        // An index past the end of faqData, like a null or empty list, falls back
                        // to an empty FaqData.
                        faqInfoState.value.response?.faqData?.getOrNull(selectedIndex.value) ?: FaqModel.FaqData()
                    } else {
                        // Without any topics, detailsView still gets a default FaqData instead of
                        // null.
                        FaqModel.FaqData()
                    }
                )
            }
            // Declared last in the Box, so it is drawn above the column. Its visibility follows
            // the state's isLoading flag.
            Loader(
                context,
                faqViewModel.imageLoader,
                faqInfoState.value.isLoading
            )
        }
    }
}

/**
 * Text field that keeps its own text and reports each change to the caller as the new text and its
 * length.
 */
@Composable
fun SearchTxtField(
    focusManager:FocusManager,
    onValueChange: (String,Int)->Unit
    ){
    // Follows focus through onFocusChanged and is set back to false when the keyboard's Done
    // action runs.
    val isFocused = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val maxCharLimit = remember { mutableStateOf(0) }
    val context = LocalContext.current
    val placeholder= stringResource(R.string.search_field_placeholder)
    // Each edit replaces the whole TextFieldData rather than mutating it, so the field recomposes
    // with the new text.
    val text = remember { mutableStateOf(TextFieldData("")) }
    Column (
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        val keyboardController = LocalSoftwareKeyboardController.current
        TextFieldComponent(
            data=text.value,
            _onValueChange={
                text.value = TextFieldData(it)
                onValueChange(text.value.text, text.value.text.length)
            },
            _placeholderText = placeholder,
            styleType = TEXTFIELDSTYLE.DEFAULT,
            _modifier = Modifier
                .height(height = 55.dp)
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .padding(start = 10.dp, end = 10.dp)
                .onFocusChanged { focus ->
                isFocused.value = focus.isFocused },

            keyboardOptions = KeyboardOptions.Default,
            keyboardActions = KeyboardActions(onDone = {
                isFocused.value = false
                keyboardController?.hide()
                focusManager.clearFocus()
            }),
        )
    }
}
/**
 * Shows the questions of one FaqData in a white lazy column, with expansion state that lasts only
 * while the same index is selected.
 */
@Composable
fun detailsView(
    selectedIndex: Int,
    item: FaqModel.FaqData
) {
    // Keyed on selectedIndex, so switching topics starts with a fresh, empty map and no question
    // stays expanded from the previous topic.
    val expandedStates = remember(selectedIndex) { mutableStateMapOf<Int, Boolean>() }
    val accordionStates = remember(selectedIndex) {
        mutableStateMapOf<Int, Boolean>().apply {
            item.questionaries.forEachIndexed { index, _ ->
                this[index] = false
            }
        }
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One lazy item holds the whole detailsViewItem content, so the questions are not recycled
        // one by one.
        item {
            detailsViewItem(
                item = item,
                expandedStates = expandedStates
            )
        }
    }
}

/**
 * Owns no state: expanded comes from the caller, and every tap asks the caller for the opposite
 * value through onExpandChange(!expanded).
 */
@Composable
fun ExpandableQuestionaryItem(
    questionary: FaqModel.FaqData.Questionary,
    expanded: Boolean,
    onExpandChange: (Boolean) -> Unit
) {
    // The whole column is clickable, and animateContentSize animates the height change when the
    // answer appears or disappears.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .clickable { onExpandChange(!expanded) }
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .shadow(elevation=4.dp, shape= RoundedCornerShape(16.dp)),
                shape =  RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = questionary.question,
                    fontSize = 16.sp,
                    modifier = Modifier.weight(1f).padding(end=3.dp),
                )

                // The arrow turns 180 degrees when expanded. Taps on it go through its own
                // clickable, which applies the same toggle as the column.
                Icon(
                    painter = painterResource(com.kr.components.R.drawable.ic_arrow_right),
                    contentDescription = "Drop-Down Arrow",
                    modifier = Modifier
                        .rotate(if (expanded) 180f else 0f)
                        .clickable(
                            onClick = {
                                onExpandChange(!expanded)
                            }
                        )
                )
            }
        }
        // The padding on both sides gives a 16 dp gap between the question card and the answer.
        Spacer(modifier = Modifier.padding(8.dp))
        // The answer text is composed only while expanded, which is the size change that
        // animateContentSize animates.
        if (expanded) {
            Text(
                text = questionary.answer,
                fontSize = 14.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            )
        }
    }
}
