/*
 * DisposableEffect result that unregisters the given observer from the owner's lifecycle on
 * disposal, so it stops getting events after the effect leaves composition.
 */
package com.kr.ui_checkout.ui.arbahi

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
