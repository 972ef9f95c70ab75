/*
 * Chooses the ViewModel factory for a custom owner. The owner's own default factory is used when
 * it has one; otherwise the fragment's is used, so a plain ViewModelStoreOwner still gets a
 * working factory.
 */
package com.kr.aldawaa.screen.landingScreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelProviderFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy here may create the owner for the first time.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelProviderFactory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
