/*
 * Returns the ViewModelStore of whichever owner the supplied producer yields, calling the producer
 * again on each invocation.
 */
package com.sinch.chat.sdk.ui.views

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
