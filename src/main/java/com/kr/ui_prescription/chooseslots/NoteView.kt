/*
 * Shows a prompt line above a multi-line note field and reports the typed note to the caller. The
 * text lives in remembered local state, and each edit updates that state before passing the whole
 * current text to addNote.
 */
package com.kr.ui_prescription.chooseslots

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_profile.R

/**
 * The modifier parameter styles only the text field, not the surrounding Column; its default fills
 * the width with 16 dp side padding, and a fixed 160 dp height is always appended to it.
 */
@Composable
fun NoteView(
    addNote: (String) -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp)
) {
    val context = LocalContext.current
    // Remembered across recompositions and starting empty, so the caller cannot prefill the field.
    val state = remember {
        mutableStateOf("")
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.padding(5.dp))
        // Takes 90 percent of the column width, keeping the prompt start-aligned inside a centered
        // band.
        Row(
            modifier = Modifier
                .fillMaxWidth(0.90f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(R.string.do_you_have_a_note_for_your_order),
                modifier = Modifier,
                color = primaryColor,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // State is written before addNote, so the field redraws with the new text; addNote
        // receives the full text on every change, not only the added characters.
        TextFieldComponent(
            data = TextFieldData(state.value),
            _onValueChange = {
                state.value = it
                addNote(it)
            },
            _placeholderText = stringResource(id = R.string.add_your_note_here),
            styleType = TEXTFIELDSTYLE.DEFAULT,
            _modifier = modifier.height(160.dp)
        )
    }
}
