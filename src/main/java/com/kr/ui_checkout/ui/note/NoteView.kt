/*
 * Renders the checkout's order-note section: a divider, a prompt and a multi-line text field. On
 * first composition it reads the stored auth type and writes the backend user type and cart id
 * into the view model. Signed-in users get their cart code and everyone else gets the cart guid.
 * The field's text lives in local state, which is seeded from the view model's selected note
 * whenever that note changes and is non-empty. Each accepted edit is also passed to addNote.
 */
package com.kr.ui_checkout.ui.note

import kotlinx.coroutines.flow.first
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.theme.popup
import com.kr.components.ui.theme.primaryColor
import com.kr.core.BackendUserType
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_checkout.R

@Composable
fun NoteView(userPreference: UserPreference, viewModel: NoteViewModel,addNote: (String) -> Unit) {

    val context = LocalContext.current
    // The destructured pair lets tvData be read and setValue be called from both the effect and
    // the field callback. The value survives recomposition but resets if NoteView leaves the
    // composition.
    val (tvData, setValue) = remember { mutableStateOf("") }
    val cartGuidState = userPreference.cartGuid().collectAsState(initial = "")
    val authTypeState = userPreference.authType().collectAsState(initial = "")
    val cartCodeState = userPreference.cartCode().collectAsState(initial = "")
    // Reading the state's value during composition makes NoteView recompose when selectedNote
    // changes, and that new value re-keys the effect below.
    val selected_note = viewModel.selectedNote.value

    // Fetching the cart guid for anonymous or regular user
    LaunchedEffect(key1 = Unit) {
        // Runs only on first composition, so it reads the stored values: the three collected
        // states still hold their initial "" at that moment.
        if (userPreference.authType().first() == PreferencesDataStore.Types.USER.name) {
            // The stored auth type is compared against the enum constant's name string, so a
            // stored "USER" selects CURRENT with the cart code, and any other value, including a
            // missing one, falls to the anonymous branch.
            viewModel.userType.value = BackendUserType.CURRENT.backendUserType
            viewModel.cartId.value = userPreference.cartCode().first()
        } else {
            viewModel.userType.value = BackendUserType.ANONYMOUS.backendUserType
            viewModel.cartId.value = userPreference.cartGuid().first()
        }
    }

    // Calculate the value of text box
    LaunchedEffect(key1 = selected_note, block = {
        // setting text field value
        if (selected_note.isNotEmpty()){
            // An empty note is skipped so that clearing selectedNote does not wipe text the user
            // already typed. If selectedNote becomes "", tvData keeps its current text.
            setValue(selected_note)
        }
        Log.d("selected_note Launch", selected_note)

    })
    Log.d("selected_note", tvData)

    // Order note section
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(0.95f),
            color = popup,
            thickness = 1.dp
        )
        Spacer(modifier = Modifier.padding(5.dp))
        Row(
            modifier = Modifier.fillMaxWidth(0.9f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(R.string.do_you_have_a_note_for_your_order),
                modifier = Modifier,
                style = MaterialTheme.typography.bodyLarge,
                color = primaryColor,
            )
        }
        Log.d("notevalue and note value", tvData)
        // An edit whose result exceeds 100 characters is rejected whole rather than truncated.
        // Pasting 120 characters into an empty field leaves it empty and addNote is not called,
        // while typing a 101st character is simply dropped. Local state is set before addNote, so
        // the field and the caller receive the same text.
        TextFieldComponent(
            data = TextFieldData(text = tvData),
            _onValueChange = {
                if (it.length <= 100) {setValue(it); addNote(it)}
            },
            _placeholderText = stringResource(R.string.add_your_note_here_limitation),
            _leadingIcon = null,
            _trailingIcon = null,
            styleType = TEXTFIELDSTYLE.DEFAULT,
            customStyle = null,
            _modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .padding(16.dp),
            _singleLine = false,
            _maxLines = 5,
            _minLines = 2
        )


        // The 20.dp padding on an empty Spacer leaves gap space below the field before whatever
        // follows the section.
        Spacer(modifier = Modifier.padding(20.dp))

    }
}
