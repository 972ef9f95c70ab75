/*
 * Holds the login form's text as LiveData and checks it before sending a login request.
 * loginButton validates the identity first, then the password. Only when both pass does callServer
 * build a LoginRequestModel, using the cart id from the repository's preferences, and hand it to
 * the repository. Each validator writes 0 to its error-id LiveData on success or a string resource
 * id on failure.
 */
package com.kr.aldawaa.screen.loginFragment

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.util.Patterns
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.kr.aldawaa.R
import com.kr.aldawaa.models.LoginRequestModel
import com.kr.aldawaa.util.LogInConsole

import javax.inject.Inject

@HiltViewModel
class LoginFragViewModel @Inject constructor(
    val application: Application,
    val repository: LoginFragmentRepository
) : ViewModel() {

    /**
     * These start as "" instead of null because the validators and callServer dereference value
     * with `!!`.
     */
    var userIdentity: MutableLiveData<String> = MutableLiveData("")
    var userPassword: MutableLiveData<String> = MutableLiveData("")
    var userIdentityError: MutableLiveData<String> = MutableLiveData("")
    var userPasswordError: MutableLiveData<String> = MutableLiveData("")
    /**
     * Holds 0 while the identity is valid, otherwise the string resource id of the message to
     * show.
     */
    val _erroruserIdentityID =MutableLiveData<Int>(0)
    val _erroruserPasswordID =MutableLiveData<Int>(0)



    fun loginButton(v: View) {
        // `&&` short-circuits, so when the identity fails the password is not checked and its
        // error id keeps its previous value.
        if (PhoneValidate() && PasswordValidate()) {
            callServer()
        }
    }

    private fun callServer() {
        // The `!!` calls rely on both fields having passed validation, which makes them non-null
        // here.
        val loginRequestModel = LoginRequestModel(
            userIdentity.value!!,
            userPassword.value!!,
            repository.userSharedPreferences.cartId
        )
        repository.loginServer(loginRequestModel)
        LogInConsole("the data is ",repository.responseLogin.toString())
    }

    private fun PasswordValidate(): Boolean {
        // The `>= 6` test already implies `> 0`. For example, "abc12" fails and "abc123" passes.
        return if (userPassword.value!!.length > 0 &&  userPassword.value!!.length >= 6) {
            _erroruserPasswordID.value = 0
            true
        } else {
            _erroruserPasswordID.value =  R.string.pleaseEnterValidPassword
            false
        }
    }

    /**
     * Accepts either a 10-character value that parses as a number or an email address. Empty input
     * fails.
     */
    private fun PhoneValidate(): Boolean {
        return if (userIdentity.value!!.length > 0){
            var num = false

            try {
                // Any string that parses as a Double counts as numeric here. It is then checked
                // for exactly 10 characters, so "1234567890" passes and "123456789" fails.
                userIdentity.value!!.toDouble()
                num = true

            } catch (e: NumberFormatException) {
                // Its not a number
            }
            if(num){
                if(userIdentity.value!!.length == 10){
                    _erroruserIdentityID.value = 0
                    true
                }else{
                    _erroruserIdentityID.value = R.string.pleaseEnterValidMobil
                    false
                }
            }else{
                // Non-numeric input must match Android's EMAIL_ADDRESS pattern. A failure reuses
                // the mobile error message.
                if (Patterns.EMAIL_ADDRESS.matcher(userIdentity.value!!).matches()){
                    _erroruserIdentityID.value = 0
                    true
                }else{
                    _erroruserIdentityID.value = R.string.pleaseEnterValidMobil
                    false
                }
            }

        } else {
            _erroruserIdentityID.value = R.string.pleaseEnterValidMobil
            false
        }
    }
}
