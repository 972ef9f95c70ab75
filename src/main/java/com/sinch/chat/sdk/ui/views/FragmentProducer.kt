/*
 * Wraps an existing Fragment as a function that returns that same instance on each call.
 */
package com.sinch.chat.sdk.ui.views

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
