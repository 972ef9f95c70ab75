/*
 * Shows a password field and a delete-account button in a column, keeping all state in
 * MutableState objects owned by the caller. Each keystroke writes the new text into password and
 * recomputes isErrorpassword through validationHelper, which switches the field between its normal
 * and error states. The eye icon flips passwordvisibility, which chooses between masked and plain
 * rendering. Pressing the button only sets btnDeleteProfileClicked to true, and nothing here sets
 * it back to false.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.kr.components.CustomOutlinedButton
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.ValidationHelper
import com.kr.ui_personalinfo.R

// Password entry and delete button shown in the delete-account dialog.
@Composable
internal fun DeleteAccountDialogContent(
  password: MutableState<String>,
  passwordvisibility: MutableState<Boolean>,
  btnDeleteProfileClicked: MutableState<Boolean>,
  isErrorpassword: MutableState<Boolean>,
  validationHelper: ValidationHelper,
) {
  // The column takes 90% of the available width, and the button below takes 85% of that.
  Column(
    modifier = Modifier.fillMaxWidth(0.9f),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Spacer(Modifier.padding(15.dp))
    // The field shows the raw password text kept in password.value. Validation
    // trims, so leading or trailing spaces never change validity.
    TextFieldComponent(
      TextFieldData(
        password.value,
        !isErrorpassword.value,
        if (!isErrorpassword.value) STATE.NORMAL else STATE.ERROR,
        stringResource(R.string.password_error_messege),
      ),
      { value: String ->
        password.value = value
        // The flag is recomputed on every change, so an error shows as soon as the typed text
        // fails validation. Before any typing, the field uses whatever value the caller gave
        // isErrorpassword.
        isErrorpassword.value = !validationHelper.isValidPassword(password.value.trim())
      },
      stringResource(R.string.enter_your_password),
      null,
      {
        // This is the trailing icon slot. Flipping the flag recomposes both the eye drawable and
        // the visual transformation below.
        IconButton(onClick = {
          passwordvisibility.value = !passwordvisibility.value
        }) {
          Icon(
            painter = painterResource(id = if (passwordvisibility.value) R.drawable.ic_eye_show else R.drawable.ic_eye_hide),
            contentDescription = "icon",
          )
        }
      },
      TEXTFIELDSTYLE.DEFAULT,
      null,
      _visualTransformation = if (passwordvisibility.value) VisualTransformation.None else PasswordVisualTransformation(),
    )
    Spacer(Modifier.padding(10.dp))
    // The click carries no data. It only raises btnDeleteProfileClicked and leaves password and
    // isErrorpassword untouched.
    CustomOutlinedButton(
      onClick = { btnDeleteProfileClicked.value = true },
      modifier = Modifier.fillMaxWidth(0.85f).padding(bottom = 10.dp).height(49.dp),
      statue = BTNSTATE.ACTIVEBR,
      contentText = stringResource(R.string.delete_account),
      style = MaterialTheme.typography.titleMedium,
    )
    Spacer(Modifier.padding(7.dp))
  }
}
