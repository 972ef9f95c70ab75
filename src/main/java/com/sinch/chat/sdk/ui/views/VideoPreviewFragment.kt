/*
 * Plays a video from a URL string in the fragment arguments, starting playback at once and
 * anchoring a MediaController to the video view. viewBindingInflater supplies the generated
 * inflate call to BaseFragment, and both the toolbar's navigation arrow and onBackPressed pop the
 * activity's fragment back stack. If the arguments or the URL are missing, the player stays empty.
 */
package com.sinch.chat.sdk.ui.views

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.databinding.SinchChatSdkVideoPreviewFragmentBinding
import com.sinch.chat.sdk.extensions.setTitleFont
import com.sinch.chat.sdk.ui.util.BaseFragment

internal class VideoPreviewFragment : BaseFragment<SinchChatSdkVideoPreviewFragmentBinding>() {

    override fun viewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SinchChatSdkVideoPreviewFragmentBinding =
        { layoutInflater, viewGroup, attachToRoot ->
            SinchChatSdkVideoPreviewFragmentBinding.inflate(layoutInflater, viewGroup, attachToRoot)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.sinchSdkChatImagePreviewToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.sinchSdkChatImagePreviewToolbar.setTitleFont(R.font.poppins_semibold, 16f)
        this.arguments?.let { bundle ->
            bundle.getString(BUNDLE_KEY_VIDEO_URL)?.let { urlString ->
                binding.sinchSdkChatImagePreview.setVideoURI(Uri.parse(urlString));
                binding.sinchSdkChatImagePreview.start()
                val vidControl = MediaController(requireContext())
                vidControl.setAnchorView(binding.sinchSdkChatImagePreview)
                binding.sinchSdkChatImagePreview.setMediaController(vidControl)
            }
        }
    }

    override fun onBackPressed() {
        // popBackStack is asynchronous, and a detached fragment skips the call.
        this.activity?.supportFragmentManager?.popBackStack()
    }
}
