/*
 * A composable autocomplete field: the typed text filters the given items by a case-insensitive
 * substring match on name, and the matches are listed in a dropdown under the field. Three sources
 * write the same searchText state: the selected item and optionalSearchText, each applied by a
 * LaunchedEffect when it changes, and the user's typing. Picking a match puts its name in the
 * field, records it in searchChange, reports it through onItemSelected and closes the menu. Typing
 * text that differs from the last pick reports an empty AutoCompleteClass instead.
 */
package com.kr.components.auto_complete_search

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.theme.textFieldLightBlueBackground

@OptIn(ExperimentalMaterial3Api::class, InternalComposeUiApi::class,
)
@Composable
fun SearchableDropdown(
    items: List<AutoCompleteClass>,
    optionalSearchText : String? = "",
    placeHolderString : String = "",
    selected : AutoCompleteClass? = null,
    textFileSTATE : STATE? = STATE.NORMAL,
    _trailingIcon : Int? = null,
    onItemSelected: (AutoCompleteClass) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    var searchText by remember { mutableStateOf("") }
    // Holds the name of the last clicked item, so text equal to that pick does not clear the
    // selection; it starts as "", so the first typed character reports an empty item.
    var searchChange = remember { mutableStateOf<String>("") }
    var _optionalSearchText by remember { mutableStateOf("") }
    val controller = LocalSoftwareKeyboardController.current


    // Recomputed on every recomposition; items with a null name never match, and an empty
    // searchText matches every non-null name because contains("") is true, e.g. "an" matches
    // "Jordan" and "ANKARA".
    val filteredItems = items.filter { it.name?.contains(searchText, ignoreCase = true) == true }
    val context = LocalContext.current
    Log.v("stores"," result of : cites dropDown ")

    // Keyed on selected, so it reruns only when the caller passes a different item; a null item
    // leaves the text unchanged.
    LaunchedEffect(key1 = selected) {
        if (selected != null){
            searchText = selected.name ?: ""
            Log.v("searchText", searchText)
        }
    }

    // Also runs on the first composition, writing the optional text, or "" when it is null, into
    // searchText.
    LaunchedEffect(key1 = optionalSearchText) {
        Log.v("enteroptional", optionalSearchText.toString())
        _optionalSearchText = optionalSearchText ?: ""
        Log.v("enteroptional_", _optionalSearchText)
        searchText = _optionalSearchText
        Log.v("enteroptional_search", searchText)
    }

    // Each expand request flips the menu and hides the soft keyboard.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            expanded = !expanded
            controller?.hide()
        }
    ) {
        Log.v("SearchText", searchText)
        // A null state falls back to NORMAL.
        TextFieldComponent(
            data = TextFieldData(
                text = searchText,
                state = textFileSTATE ?: STATE.NORMAL
            ),
            _onValueChange = {
                searchText = it
                // Editing the text away from the chosen item clears the selection
                if (searchText != searchChange.value)
                    onItemSelected(AutoCompleteClass("", ""))
                expanded = true
            },
            _modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // Losing focus closes the menu; gaining focus does not open it.
                    if (!it.isFocused) {
                        if (expanded) {
                            expanded = false
                        }
                    }
                },
            _placeholderText = placeHolderString ?: "",
            _trailingIcon = {
                if (_trailingIcon == null){
                    ExposedDropdownMenuDefaults.TrailingIcon(
                        expanded = expanded,
                    )
                }else{
                    // A custom drawable id is drawn inside a button whose click does nothing and
                    // whose semantics are cleared, so accessibility services skip it.
                    IconButton(
                        onClick = {},
                        modifier = Modifier.clearAndSetSemantics { },
                    ) {
                        Icon(
                            painter = painterResource(_trailingIcon),
                            contentDescription = "Trailing icon for exposed dropdown menu",)
                    }
                }

            },
            styleType = TEXTFIELDSTYLE.DEFAULT,
            _maxLines = 1,
            _roundedCornerShape = 28.dp,
        )

        // The menu is not composed when nothing matches, so expanded can stay true with nothing
        // shown until the text matches again.
        if (filteredItems.isNotEmpty())
        // A dismiss request keeps the menu expanded, so it closes only on an item click, focus
        // loss or the box toggle; the non-focusable popup leaves input focus in the text field
        // while the menu is open.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = true },
            modifier = Modifier.background(textFieldLightBlueBackground).exposedDropdownSize(true),
            properties = PopupProperties(focusable = false)
        ) {
            // The !! below holds because the filter keeps only items whose name is non-null.
            filteredItems.forEach { acc ->
                DropdownMenuItem(
                    text = { Text(acc.name!!, style = MaterialTheme.typography.bodyMedium) },
                    onClick = {
                        searchText = acc.name ?: ""
                        searchChange.value = acc.name ?: ""
                        onItemSelected(acc)
                        expanded = false
                        controller?.hide()
                    }
                )
                // A divider follows every item, including the last.
                Divider(color = Color.White, thickness = 1.5.dp)
            }
        }

    }
}
