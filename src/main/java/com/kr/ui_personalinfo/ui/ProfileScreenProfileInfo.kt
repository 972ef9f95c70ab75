/*
 * Suspending callback that takes a coroutine scope and asks the view model to load the profile
 * information.
 */
package com.kr.ui_personalinfo.ui

import kotlinx.coroutines.CoroutineScope

class ProfileScreenProfileInfo(
    private val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.profileInfo()
    }
}
