/*
 * A stateless singleton function that inflates the chat fragment's view binding, passing the
 * inflater, optional parent and attach flag straight to the generated inflate method.
 */
package com.sinch.chat.sdk.ui.views

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sinch.chat.sdk.databinding.SinchChatSdkFragmentBinding

internal object SinchChatFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SinchChatSdkFragmentBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean) =
        SinchChatSdkFragmentBinding.inflate(layoutInflater, viewGroup, attachToRoot)
}
