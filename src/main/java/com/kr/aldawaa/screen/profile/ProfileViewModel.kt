/*
 * Backs the profile screen by exposing the user's data from the repository as LiveData and turning
 * form input into profile-update and password-change requests. Each action reads EditText
 * contents, checks them, and then either passes a request model to the repository or shows a long
 * Toast. The Toast uses the application context, with the message text taken from the view's
 * context. Password input must pass validatePassword before changePassword sends anything.
 */
package com.kr.aldawaa.screen.profile

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.R
import com.kr.aldawaa.models.ChangePawwordRequestModel
import com.kr.aldawaa.models.LoginResponseModel
import com.kr.aldawaa.models.UpdateUserProfileRequestModel
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@HiltViewModel
class ProfileViewModel @Inject constructor(val application: Application,val repository: profileRepository) : ViewModel() {

    /**
     * Stays null until it is set from outside. updateUserData sends whatever value it holds at
     * that moment.
     */
    var gender : String? = null

    /**
     * Read from the repository once, when the view model is constructed.
     */
    val response: LiveData<LoginResponseModel> = repository.getUserData()

    private val job: CompletableJob = SupervisorJob()
    private val _viewModelScope: CoroutineScope =
        CoroutineScope(job + Dispatchers.Main)


    /**
     * email cannot be null, while either name field may be.
     */
    fun updateUserData(v: View, firstName: EditText?, lastName: EditText?,email: EditText) {

        // A missing name field counts as the text "null", so it passes the emptiness check
        if (email.text.toString().isNotEmpty()&&firstName?.text.toString().isNotEmpty()&&lastName?.text.toString().isNotEmpty()) {


            repository.updateUserData(
                UpdateUserProfileRequestModel(
                    email.text.toString(), firstName?.text.toString(),
                    lastName?.text.toString(), gender))

        }else{

            // Any empty field leads here, including the email, and then nothing is sent.
            Toast.makeText(
                application,
                v.context.getString(R.string.pleaseCompleteInsert),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The repository is called only when validatePassword returns true; that method has already
     * shown a Toast for any failure.
     */
    fun changePassword(v:View,old: EditText, pass: EditText,newPass: EditText){

        if (validatePassword(v,old.text.toString(),pass.text.toString(),newPass.text.toString())){

            // All three texts go into the request, the confirmation included.
            repository.changePassword(ChangePawwordRequestModel(old.text.toString(),pass.text.toString(),newPass.text.toString()))
        }
    }

    /**
     * Checks run in order: length, then match with the confirmation, then difference from the old
     * password. The first check that fails shows its Toast and returns false. For example, pass
     * "abc123", confirm "abc123" and old "xyz789" return true, while pass "abc12" fails at the
     * length check.
     */
    fun validatePassword(v:View,old: String, pass: String, confirm: String): Boolean {

        // Counts characters, so six is the shortest length accepted.
        if (pass.length>=6) {
            if (pass == confirm) {
                // Reached only when the new password and its confirmation are equal.
                if (pass == old){
                    Toast.makeText(
                        application,
                        v.context.getString(R.string.thisIsTheOldPassword),
                        Toast.LENGTH_LONG
                    ).show()

                    return false
                }

                return true

            }else{

                Toast.makeText(
                    application,
                    v.context.getString(R.string.thePasswordDoesntMatch),
                    Toast.LENGTH_LONG
                ).show()

            }

        }else{


            Toast.makeText(
                application,
                v.context.getString(R.string.choosePasswordMoreSecure),
                Toast.LENGTH_LONG
            ).show()

        }

        // Reached after a mismatch or a too-short password.
        return false
    }
}
