/*
 * Renders the reviewer-details part of an add-review form. It shows name, email,
 * phone-with-country-code and headline fields, then the photo picker, a title label and a comment
 * box. Each field reads its text and error flag from state in the passed ReviewViewModel. Each
 * change handler writes the new text back, recomputes the error flag with ValidationHelper and
 * copies the value into the object held by viewModel.request. Stored name, email and phone are
 * collected from UserPreference and pushed into the same fields and request. The imageNum callback
 * is only passed through to AddPhotosScreen.
 */
package com.kr.ui_productdetails.ui.review.addreview

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.kr.components.countryCodeView.CustomCountryCodeWithPhoneView
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.ValidationHelper
import com.kr.components_datasource.network.dto.product.review.AddReviewRequest
import com.kr.core_domain.model.CountryCodePhoneResponseModel
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_productdetails.R
import com.kr.ui_productdetails.ui.review.ReviewViewModel

@Composable
fun UserDataScreen(viewModel: ReviewViewModel, imageNum: (imageCount: Int) -> Unit,userPreference: UserPreference){
    val context = LocalContext.current
    // Each preference flow reads as an empty string until its first emission, so the prefill
    // effect below does nothing on the first pass while all three are still empty.
    val userName: String by userPreference.userName().collectAsState(initial = "")
    val email: String by userPreference.email().collectAsState(initial = "")
    val phone: String by userPreference.phone().collectAsState(initial = "")
    // A new ValidationHelper is built on every recomposition, and it is used only inside the
    // change handlers below.
    val helper = ValidationHelper()
    // Prefill the form and the request from the stored user profile
    LaunchedEffect(userName, email, phone) {
        // The block runs when any one value is non-empty. For example, a stored name "Ana" with
        // empty email and phone still sets the email and phone fields and request fields to empty
        // strings.
        if (userName.isNotEmpty()||email.isNotEmpty()||phone.isNotEmpty()){
            // This runs in an effect keyed on the stored values, so the stored values are assigned
            // to the form and the request only when one of them changes, not on every
            // recomposition.
            viewModel.name.value = userName
            viewModel.email.value = email
            viewModel.phone.value = phone
            // The request is changed through its fields, so request.value keeps the same object
            // and only its alias, email and phoneNumber change.
            viewModel.request.value.alias = userName
            viewModel.request.value.email = email
            viewModel.request.value.phoneNumber = phone
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The name is trimmed when stored in the request, and its error flag is recomputed
        // only after an edit.
        TextFieldComponent(
            TextFieldData(
                text = viewModel.name.value,
                isValid = viewModel.isErrorName.value.not(),
                if (viewModel.isErrorName.value) STATE.ERROR else STATE.NORMAL,
                stringResource(id = R.string.invalid_name)
            ),
            _onValueChange = {
                viewModel.name.value = it
                viewModel.isErrorName.value = !helper.emptyvalidation(viewModel.name.value.trim())
                viewModel.request.value.alias = viewModel.name.value.trim()
            },
            _placeholderText = stringResource(id = R.string.nickname_sirname),
            styleType = TEXTFIELDSTYLE.DEFAULT,
            _modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.padding(10.dp))
        // The email is trimmed on input and on display. Typed spaces therefore never reach the
        // field, the validator or the request, and isErrorEmail becomes true whenever
        // emailvalidation returns false.
        TextFieldComponent(
            TextFieldData(
                text = viewModel.email.value.trim(),
                isValid = viewModel.isErrorEmail.value.not(),
                if (viewModel.isErrorEmail.value) STATE.ERROR else STATE.NORMAL,
                stringResource(id = R.string.invalid_email)
            ),
            _onValueChange = {
                viewModel.email.value = it.trim()
                viewModel.isErrorEmail.value =  !helper.emailvalidation(viewModel.email.value.trim())
                viewModel.request.value.email = viewModel.email.value
            },
            _placeholderText = stringResource(id = R.string.email),
            styleType = TEXTFIELDSTYLE.DEFAULT,
            _modifier = Modifier.fillMaxWidth(),
            keyboardType = KeyboardType.Email
        )
        Spacer(modifier = Modifier.padding(10.dp))
        // The phone view receives both the current view-model phone and the stored phone. It
        // writes the trimmed number to the view model and the request, and the Boolean it reports
        // is stored unchanged in isErrorPhone. A picked country becomes an
        // AddReviewRequest.Country built from its isocode, name and isdcode.
        CustomCountryCodeWithPhoneView(
            phoneValue = viewModel.phone.value,
            editedPhoneNumber = phone,
            phoneNumber = {
                viewModel.phone.value = it.trim()
                viewModel.request.value.phoneNumber = viewModel.phone.value
                Log.v("itPhoneNo",it)
            },
            validatePhoneNumber = {
                viewModel.isErrorPhone.value = it
                Log.v("phoneNoCheck",it.toString())
            },
            modifier = Modifier.fillMaxWidth(),
            countryCode = { it: CountryCodePhoneResponseModel.Country ->
                 viewModel.request.value.country  = AddReviewRequest.Country(it.isocode,it.name,it.isdcode)
            },userPreference = userPreference
        )
        Spacer(modifier = Modifier.padding(10.dp))
        // The headline is validated on trimmed text but stored untrimmed in both the view model
        // and the request. For example, "  Great  " passes the empty check and is sent with its
        // spaces.
        TextFieldComponent(
            TextFieldData(
                text = viewModel.headline.value,
                isValid = viewModel.isErrorHeadline.value.not(),
                if (viewModel.isErrorHeadline.value) STATE.ERROR else STATE.NORMAL,
                stringResource(id = R.string.review_desc_title)
            ),
            _onValueChange = {
                viewModel.headline.value = it
                viewModel.isErrorHeadline.value =  !helper.emptyvalidation(viewModel.headline.value.trim())
                viewModel.request.value.headline = viewModel.headline.value
            },
          _placeholderText = stringResource(id = R.string.review_title),
            styleType = TEXTFIELDSTYLE.DEFAULT,
            _modifier = Modifier.fillMaxWidth()
        )
    }
    // AddPhotosScreen and everything after it sit outside the Column above. They are laid out by
    // the caller's container, without the Column's top padding or arrangement.
    AddPhotosScreen(viewModel = viewModel,imageNum)
    Text(
        text = stringResource(id = R.string.review_desc_title),
        modifier = Modifier.padding(bottom = 10.dp),
        color = primaryColor,
        style = MaterialTheme.typography.titleSmall,
    )
    // This field always passes STATE.NORMAL and no error message, so isErrorComment reaches it
    // only through isValid. The flag is still recomputed from the trimmed text on each edit, while
    // the untrimmed text goes to the request.
    TextFieldComponent(
        TextFieldData(
            text = viewModel.comment.value,
            isValid = viewModel.isErrorComment.value.not(),
            STATE.NORMAL
        ),
        _onValueChange = {
            viewModel.comment.value = it
            viewModel.isErrorComment.value =  !helper.emptyvalidation(viewModel.comment.value.trim())
            viewModel.request.value.comment = viewModel.comment.value
        },
        _placeholderText = stringResource(id = R.string.review_desc_msg),
        styleType = TEXTFIELDSTYLE.DEFAULT,
        _modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 104.dp)
    )
}
