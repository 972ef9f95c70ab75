/*
 * Base for fragments backed by a ViewBinding. Subclasses supply the inflate function, onCreateView
 * creates the binding and registers a back-press callback, and onDestroyView releases the binding.
 * Helpers show an error dialog and hide the soft keyboard; both need an attached fragment and a
 * live view.
 */
package com.sinch.chat.sdk.ui.util

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.extensions.useRippleBorderless

internal abstract class BaseFragment<T : ViewBinding> : Fragment() {
    private var _binding: T? = null

    /**
     * This property is only valid between onCreateView and
     * onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * Returns a function shaped like a generated binding's inflate(inflater, parent,
     * attachToParent), usually a method reference.
     */
    abstract fun viewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = viewBindingInflater()(inflater, container, false)
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and added again on each onCreateView. It is always enabled, so it takes every back press
        // while the view exists.
        enableOnBackPressListener()
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super, so binding access after this point throws instead of keeping the
        // old view tree alive.
        _binding = null
        super.onDestroyView()
    }

    private fun enableOnBackPressListener() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            },
        )
    }

    open fun onBackPressed() = Unit

    fun showErrorDialog(@StringRes messageResId: Int) {
        // show default Android AlertDialog
        val dialog =
            AlertDialog.Builder(requireContext())
                .setMessage(messageResId)
                .setTitle(R.string.sinch_sdk_dialog_title_error)
                .setPositiveButton(android.R.string.ok, null)
                .create()
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.show()

        // set misc buttons colors
        val textColor = ContextCompat.getColor(requireContext(), R.color.sinch_sdk_general_text_color)
        // Dialog buttons can only be looked up after show() has built the dialog's layout.
        dialog.findViewById<Button>(android.R.id.button1)?.apply {
            setTextColor(textColor)
            useRippleBorderless()
        }
        dialog.findViewById<Button>(android.R.id.button2)?.apply {
            setTextColor(textColor)
            useRippleBorderless()
        }
    }

    fun hideKeyboard() {
        // Without a window token the view is not attached, so there is nothing to hide against.
        val windowToken = binding.root.windowToken ?: return
        val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        inputManager?.hideSoftInputFromWindow(windowToken, 0)
    }
}
