/*
 * Yields the host activity's ViewModelStore, so ViewModels resolved through it are shared by that
 * activity's fragments.
 */
package com.kr.aldawaa.screen.landingScreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
