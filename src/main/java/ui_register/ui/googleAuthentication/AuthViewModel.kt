package ui_register.ui.googleAuthentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kr.authentication_domain.model.GoogleUser
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the signed-in user, or null until one is recorded.
 */
class AuthViewModel : ViewModel() {
    private val _user: MutableStateFlow<GoogleUser?> = MutableStateFlow(null)
    val user: StateFlow<GoogleUser?> = _user

    /**
     * The value is set inside a launched coroutine, so collectors see the new user only after it
     * runs, not when this returns.
     */
    fun featchSignInUser(email: String, name: String) {
        viewModelScope.launch {
            // Create a GoogleUser object with the provided email and name
            _user.value = GoogleUser(email = email, displayName = name)
        }
    }
    suspend fun signIn(email: String, displayName: String) {
        // delay(0) returns at once without waiting.
        delay(0)
        // Create a GoogleUser object with the provided email and displayName
        _user.value = GoogleUser(email = email, displayName = displayName)
    }
}
