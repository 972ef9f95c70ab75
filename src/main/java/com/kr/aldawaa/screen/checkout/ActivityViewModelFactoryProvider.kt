/*
 * Returns the host activity's default view model factory, read again on each call; requireActivity
 * throws if the fragment is detached.
 */
package com.kr.aldawaa.screen.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider (private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
