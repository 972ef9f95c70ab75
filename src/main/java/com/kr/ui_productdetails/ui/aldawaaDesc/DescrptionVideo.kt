/*
 * Renders a product description video, choosing the player from the URL text. A YouTube URL plays
 * the id that follows its first '='. A Vimeo URL starts a single view-model request, and the
 * collected VimeoState supplies the playable URL. Because the state is re-read on each
 * composition, the Vimeo player appears once the response carries a non-empty url.
 */
package com.kr.ui_productdetails.ui.aldawaaDesc

import android.util.Log
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.kr.component_interactors.usecase.product.VimeoState
import com.kr.core.VideoType
import com.kr.components.video.VideoPlayer
import com.kr.ui_productdetails.ui.ProductDetailsViewModel
import com.kr.core_domain.model.VimeoModel

@ExperimentalMaterial3Api
@Composable
fun DescriptionVideo(videoUrl: String) {
    val videoId = videoUrl.split("=")
    val productDetailsViewModel: ProductDetailsViewModel = hiltViewModel()
    val state: VimeoState<VimeoModel> = productDetailsViewModel.vimeoState.collectAsState().value
    when {
        // YouTube is tested first, so a URL containing both words plays as YouTube, and a URL with
        // neither word renders nothing.
        videoUrl.contains("youtube") -> {
            val id = if (videoId.size > 1) videoId[1] else {
                Log.d("VideoID", "No video ID found")
                return
            }
            VideoPlayer(modifier = Modifier.fillMaxWidth(), videoId = id, videoType = VideoType.YOUTUBE.type)
        }
        videoUrl.contains("vimeo") -> {
            // If "vimeo.com/" is absent, substringAfter returns the whole URL as the id.
            val vimeoVideoId = videoUrl.substringAfter("vimeo.com/")
            // Keyed on Unit, the request runs once while this call stays in composition and is not
            // repeated when videoUrl changes.
            LaunchedEffect (Unit){
                productDetailsViewModel.getVimeoUrl(vimeoVideoId)
                Log.d("vimeo_video_id",vimeoVideoId)
            }
            // response is null until the request fills it, so nothing is drawn in the meantime.
            state.response?.let { vimeoModel ->
                if (vimeoModel.url.isNullOrEmpty().not()) {
                    VideoPlayer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 20.dp)
                            .clip(RoundedCornerShape(20.dp)),
                        videoUrl = vimeoModel.url!!,
                        videoType = VideoType.VIMEO.type
                    )
                }
            }

        }
    }

}
