/*
 * Compose players for several video sources. VideoPlayer picks a player from a type string: a
 * YouTube view for YouTube ids, or an ExoPlayer for a bundled raw resource. The other helpers wrap
 * ExoPlayer for a URI or load a Vimeo embed page in a WebView. Native views are built in
 * AndroidView factories and released in DisposableEffect onDispose. Lifecycle reaches them in two
 * ways: the YouTube view is added as an observer, and the ExoPlayer path stores the latest event
 * in state that its update block reads.
 */
package com.kr.ui_arbahi.ui.arabhi_guest_user.components

import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.kr.core.VideoType
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

@Composable
fun VideoPlayer(
    modifier: Modifier = Modifier,
    localPath: Int? = 0,
    videoUrl: String = "",
    videoId: String? = "",
    videoType: String = VideoType.YOUTUBE.type
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Only the YOUTUBE and LOCAL_PATH type strings render anything; any other value produces no
    // UI. The modifier reaches only the local resource branch.
    when (videoType) {
        VideoType.YOUTUBE.type -> {
            // Last path segment of the link, without its query
            val youtubeId = remember(videoId) {
                // Example: "videos/abc?t=5" becomes "abc", an id with no slash or query passes
                // through unchanged, and a null id becomes an empty string.
                videoId?.substringAfterLast("/")?.substringBefore("?") ?: ""
            }
            YoutubePlayer(
                youtubeId,
                lifecycleOwner
            )
        }

        VideoType.LOCAL_PATH.type -> {
            LocalPathPlayer(localPath, lifecycleOwner, modifier)
        }

        else -> {}
    }
}


@Composable
fun YoutubePlayer(videoId: String, lifecycleOwner: LifecycleOwner) {
    // isPlaying is set by a tap, and readyPlayer is set once the player reports ready. Playback
    // needs both.
    var isPlaying by remember { mutableStateOf(false) }
    var readyPlayer by remember { mutableStateOf<YouTubePlayer?>(null) }
    // A one-slot array keeps the view created inside the factory so onDispose can reach it,
    // without a state write that would trigger recomposition.
    val playerViewHolder = remember { arrayOfNulls<YouTubePlayerView>(1) }

    // Keyed on Unit, so this cleanup runs only when the composable leaves composition. It
    // unregisters the view from the lifecycle and then releases it.
    DisposableEffect(Unit) {
        onDispose {
            playerViewHolder[0]?.let {
                lifecycleOwner.lifecycle.removeObserver(it)
                it.release()
            }
        }
    }
    var modifier = Modifier
        .fillMaxWidth()
        .padding(8.dp)
        .clip(RoundedCornerShape(20.dp)).clickable { isPlaying = true }

    AndroidView(
        modifier = modifier,
        factory = { context ->
            Log.v("Video_youtube", " the id is $videoId")
            YouTubePlayerView(context).apply {
                playerViewHolder[0] = this
                lifecycleOwner.lifecycle.addObserver(this)
                // The factory runs once per view, so only the videoId present at creation is cued.
                addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        super.onReady(youTubePlayer)
                        // cueVideo loads the video at 0 seconds without starting it. Writing
                        // readyPlayer recomposes and reruns update, so a tap made before the
                        // player was ready still starts playback once it is.
                        youTubePlayer.cueVideo(videoId, 0F)
                        readyPlayer = youTubePlayer
                    }
                })
            }
        },
        update = { youTubePlayerView ->
            if (isPlaying) {
                readyPlayer?.play()
            }
        }
    )
}

@Composable
fun VimeoPlayer(videoUrl: String?, lifecycleOwner: LifecycleOwner, modifier: Modifier) {
    // The !! throws NullPointerException when videoUrl is null.
    PlayURLVideo(videoUrl!!, lifecycleOwner, modifier)
}

@Composable
fun LocalPathPlayer(
    localPath: Int?,
    lifecycleOwner: LifecycleOwner,
    modifier: Modifier
) {
    val context = LocalContext.current

    PlayURLVideo("android.resource://" + context.packageName + "/" + localPath, lifecycleOwner, modifier)

}

@Composable
fun PlayURLVideo(uriString: String, lifecycleOwner: LifecycleOwner, modifier: Modifier) {
    val context = LocalContext.current

    var lifecycle by remember { mutableStateOf(Lifecycle.Event.ON_CREATE) }
    // Built once per composition with no keys, so a later uriString is not loaded. Because
    // playWhenReady is true, playback starts as soon as preparation finishes.
    val player = remember {
        SimpleExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(Uri.parse(uriString)))
            prepare()
            playWhenReady = true
        }
    }

    // Add lifecycle observer
    DisposableEffect(lifecycleOwner) {
        // Each lifecycle event is copied into the lifecycle state, which recomposes the
        // AndroidView and reruns its update block.
        val observer = LifecycleEventObserver { _, event ->
            lifecycle = event
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        // Cleanup
        onDispose {
            // The player is released before the observer is removed. After this the remembered
            // player must not be used again.
            player.release()
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }


    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Float division gives about 1.78; integer 16 / 9 would give 1.
        val aspectRatio = 16 / 9f

        AndroidView(
            { PlayerView(context).apply {
                this.player = player
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            } },
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(aspectRatio),
            update = {
                when (lifecycle) {
                    // ON_PAUSE pauses both the view and the player, but ON_RESUME only resumes the
                    // view. Playback therefore stays paused after a resume until the user restarts
                    // it, and all other events change nothing.
                    Lifecycle.Event.ON_PAUSE -> {
                        it.onPause()
                        it.player?.pause()
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        it.onResume()
                    }
                    else -> Unit
                }
            }
        )
    }

}

@Composable
fun VimeoPlayerWebView(videoId: String) {
    val aspectRatio = 16 / 9f

    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // JavaScript is enabled for the embed page. The plain WebViewClient keeps link
                // navigation inside this WebView.
                settings.javaScriptEnabled = true
                webViewClient = WebViewClient()
                loadUrl("https://player.vimeo.com/video/$videoId")
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
    )
}

@Composable
fun VimeoVideoPlayer(videoUrl: String) {
    val context = LocalContext.current
    val player = remember { mutableStateOf<ExoPlayer?>(null) }

    // This check runs during composition. Since the state is remembered, a player is built only on
    // the first pass or after onDispose has cleared it.
    if (player.value == null) {
        val exoPlayer = ExoPlayer.Builder(context).build()
        val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        player.value = exoPlayer
    }

    DisposableEffect(Unit) {
        onDispose {
            // Clearing the reference after release means a later composition builds a fresh player
            // instead of reusing the released one.
            player.value?.release()
            player.value = null
        }
    }

    // The factory reads player.value only once, when the view is created.
    AndroidView(
        factory = {
            PlayerView(context).apply {
                // Set the player. Do not attach it to a parent here.
                this.player = player.value
            }
        },
        modifier = Modifier.fillMaxSize()
    )
}
