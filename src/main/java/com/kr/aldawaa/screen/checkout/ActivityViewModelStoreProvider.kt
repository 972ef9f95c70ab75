/*
 * Returns the host activity's ViewModelStore; requireActivity throws when the fragment is not
 * attached.
 */
package com.kr.aldawaa.screen.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider (private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
