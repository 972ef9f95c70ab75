/*
 * Composable wrapper that renders the user's avatar by calling userAvatarStatus with the fixed
 * string "userWithImg", the given user data and preferences, and the avatar and login lambdas
 * wrapped in callback classes.
 */
package com.kr.aldawaa.ui.nested

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import coil.ImageLoader
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_domain.model.ProfileInfoModel

private class UserAvatarContent(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val isUser: String,
    private val userData: ProfileInfoModel,
    private val navController: NavController,
    private val onAvatarClick: (Boolean) -> Unit,
    private val loginFromHome: () -> Unit,
    private val userPreference: UserPreference
) {
    @Composable
    operator fun invoke() {
        // remember keyed on each lambda keeps the same wrapper across recompositions and builds a
        // new one only when the passed lambda changes; the avatar wrapper always sends true.
        val avatarClick = remember(onAvatarClick) { AvatarClickCallback(onAvatarClick) }
        val loginClick = remember(loginFromHome) { LoginFromHomeCallback(loginFromHome) }
        userAvatarStatus(
            context,
            imageLoader,
            "userWithImg",
            isUser,
            userData,
            navController,
            avatarClick,
            loginClick,
            userPreference
        )
    }
}
