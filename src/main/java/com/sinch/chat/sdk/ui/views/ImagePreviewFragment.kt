/*
 * Shows a single image full screen, loading it asynchronously with Coil from the URL passed in the
 * fragment arguments under BUNDLE_KEY_IMAGE_URL. The toolbar's navigation button and back handling
 * both pop the activity's fragment back stack.
 */
package com.sinch.chat.sdk.ui.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.databinding.SinchChatSdkImagePreviewFragmentBinding
import com.sinch.chat.sdk.extensions.setTitleFont
import com.sinch.chat.sdk.ui.util.BaseFragment

const val BUNDLE_KEY_IMAGE_URL = "BUNDLE_KEY_IMAGE_URL"

internal class ImagePreviewFragment : BaseFragment<SinchChatSdkImagePreviewFragmentBinding>() {

    override fun viewBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> SinchChatSdkImagePreviewFragmentBinding =
        SinchChatSdkImagePreviewFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.sinchSdkChatImagePreviewToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.sinchSdkChatImagePreviewToolbar.setTitleFont(R.font.poppins_semibold, 16F)

        // If the arguments or the URL are missing, no request is made and the preview view keeps
        // whatever content its layout gives it.
        arguments?.getString(BUNDLE_KEY_IMAGE_URL)?.let { imageUrl ->
            val imageLoader = Coil.imageLoader(binding.sinchSdkChatImagePreview.context)
            val request = ImageRequest.Builder(binding.sinchSdkChatImagePreview.context)
                .data(imageUrl)
                .target(binding.sinchSdkChatImagePreview)
                .build()
            // Returns at once; Coil sets the loaded image on the target view when the request
            // finishes.
            imageLoader.enqueue(request)
        }
    }

    override fun onBackPressed() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.supportFragmentManager?.popBackStack()
    }
}
