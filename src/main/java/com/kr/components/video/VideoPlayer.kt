/*
 * Shows a video in Compose, choosing how to play it from videoType: YouTube through a WebView page
 * and/or the android-youtube-player view, Vimeo through ExoPlayer for a file URL or through a
 * WebView on Vimeo's player page for an id, and app raw resources through ExoPlayer. VideoPlayer
 * only dispatches. LocalPathPlayer and VimeoPlayer both hand a URI string to PlayURLVideo, which
 * owns one remembered ExoPlayer and copies host lifecycle events into state that its PlayerView
 * update block reads. The players that hold a native player or a lifecycle observer release it in
 * a DisposableEffect onDispose.
 */
package com.kr.components.video

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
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

/**
 * Null and empty strings both count as absent for videoUrl and videoId. The modifier reaches only
 * the Vimeo-file and local-path players; the YouTube views use their own modifiers.
 */
@Composable
fun VideoPlayer(
    modifier: Modifier = Modifier,
    localPath: Int? = 0,
    videoUrl: String? = "",
    videoId: String? = "",
    videoType: String = VideoType.YOUTUBE.type,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    when (videoType) {
        VideoType.YOUTUBE.type -> {
            Log.v("videoUrl", videoUrl.toString())
            Log.v("videoId", videoId.toString())
            // If both videoUrl and videoId are set, both players are shown. A videoType other than
            // YOUTUBE, VIMEO or LOCAL_PATH shows nothing.
            if (!videoUrl.isNullOrEmpty()) {
                YouTubeWebPage(videoUrl ?: "")
            }
            if (!videoId.isNullOrEmpty()) {
                // trim only strips surrounding whitespace, so an id of only spaces passes the
                // empty check and arrives here as an empty string.
                YoutubePlayer(videoId.trim(), lifecycleOwner)
            }
        }

        VideoType.VIMEO.type -> {
            // The video's file (from the Vimeo API) plays in the app's player; an id alone opens
            // Vimeo's own player page.
            if (!videoUrl.isNullOrEmpty()) {
                VimeoPlayer(videoUrl, lifecycleOwner, modifier)
            } else if (!videoId.isNullOrEmpty()) {
                VimeoPlayerWebView(videoId.trim())
            }
        }

        VideoType.LOCAL_PATH.type -> {
            LocalPathPlayer(localPath, lifecycleOwner,modifier)
        }
    }
}

/**
 * When we want to play the YouTube Video
 */
@Composable
fun YoutubePlayer(videoId: String, lifecycleOwner: LifecycleOwner) {

    // isPlaying is set to true on the first tap and never goes back to false. If the user taps
    // before the player is ready, readyPlayer is still null and nothing plays. When onReady later
    // assigns readyPlayer, the update block runs again and play() fires then.
    var isPlaying by remember {
        mutableStateOf(false)
    }
    var readyPlayer by remember { mutableStateOf<YouTubePlayer?>(null) }
    // A one-slot array lets onDispose, which is set up before the view exists, reach the view that
    // the factory creates. Because it is remembered, the same array lives across recompositions.
    val playerViewHolder = remember { arrayOfNulls<YouTubePlayerView>(1) }

    // It is keyed on Unit, so the effect runs once and uses the lifecycleOwner from the first
    // composition. The view is taken off the lifecycle before it is released.
    DisposableEffect(Unit) {
        onDispose {
            playerViewHolder[0]?.let {
                lifecycleOwner.lifecycle.removeObserver(it)
                it.release()
            }
        }
    }

    AndroidView(
        factory = { context ->
            Log.v("Video_youtube"," the id is "+videoId)
            YouTubePlayerView(context = context).apply {
                playerViewHolder[0] = this
                // The view registers itself as an observer of the host lifecycle.
                lifecycleOwner.lifecycle.addObserver(this)
                addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        super.onReady(youTubePlayer)
                        // cueVideo loads the video at 0 seconds without starting it, so playback
                        // waits for a tap.
                        youTubePlayer.cueVideo(videoId,0f)
                        // Writing this state from the listener makes Compose run the update block
                        // again.
                        readyPlayer = youTubePlayer
                    }
                })
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clip(RoundedCornerShape(20.dp))
            .clickable { isPlaying = true },
        update = {

            if (isPlaying) {
                readyPlayer?.play()
            }
        }
    )
}
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun YouTubeWebPage(
    url: String,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(16f / 9f)
        .clip(RoundedCornerShape(16.dp)),
    enableInlinePlayback: Boolean = false
) {
    // The factory runs once for each view, so the embed rewrite below applies only to the first
    // url.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // Basic settings
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.loadsImagesAutomatically = true

                // Inline playback support
                settings.mediaPlaybackRequiresUserGesture = !enableInlinePlayback
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

                // Faking a browser user agent
                val userAgent = WebSettings.getDefaultUserAgent(context)
                // This is a plain text replace, so it removes every "wv" substring in the default
                // user agent, not only the WebView token.
                settings.userAgentString = userAgent.replace("wv", "")

                // WebChromeClient to support full screen
                webChromeClient = WebChromeClient()

                // WebViewClient for intercepting and managing links
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // Returning false lets the WebView load the request itself. A null request
                        // or a null scheme falls back to that.
                        val nestUrl = request?.url ?: return false
                        val scheme = nestUrl.scheme ?: return false
                        return when {
                            scheme == "http" || scheme == "https" -> false
                            scheme.startsWith("vnd") -> {
                                val youtubeId = nestUrl.toString()
                                    .replace("vnd.youtube:", "https://www.youtube.com/watch?v=")
                                view?.loadUrl(youtubeId)
                                true
                            }

                            else -> true
                        }
                    }
                }

                // Convert a regular YouTube watch URL to its embed form
                var cleanUrl = url
                // A url that matches neither host string is loaded exactly as given. A youtu.be
                // link without "watch?v=" is parsed and rebuilt with no changes.
                if (url.contains("youtube.com") || url.contains("youtu.be")) {
                    val uri = Uri.parse(url)
                    val uriBuilder = uri.buildUpon()
                    if(url.contains("watch?v=")){
                        val videoId = uri.getQueryParameter("v")
                        uriBuilder.clearQuery()
                        uriBuilder.path("/embed/${videoId}")
                        //Video params
                        uriBuilder.appendQueryParameter("rel","0")
                        uriBuilder.appendQueryParameter("autoplay","0") //videoes not playing automatically
                        uriBuilder.appendQueryParameter("modestbranding","1") // hide youtube logo
                        uriBuilder.appendQueryParameter("playsinline","1")
                        uriBuilder.appendQueryParameter("autohide","1")
                        uriBuilder.appendQueryParameter("fs","1") // to enable fullscreen mode
                        uriBuilder.appendQueryParameter("enablejsapi","1")
                        uriBuilder.appendQueryParameter("iv_load_policy","3") //hide annotations
                    }
                    cleanUrl = uriBuilder.build().toString()
                }

                // The tag stores the caller's url, not cleanUrl, so the update block compares
                // against what the caller passed.
                tag = url
                loadUrl(cleanUrl)
            }
        },
        update = { webView ->
            // Reload only if the URL has changes
            if (webView.tag != url) {
                webView.tag = url
                webView.loadUrl(url)
            }
        },
        modifier = modifier
    )
}

/**
 * Vimeo Player
 */
@Composable
fun VimeoPlayer(videoUrl: String?, lifecycleOwner: LifecycleOwner, modifier: Modifier) {
    // The !! throws if videoUrl is null. VideoPlayer calls this only after an isNullOrEmpty check.
    PlayURLVideo(videoUrl!!, lifecycleOwner,modifier)
}

/**
 * Plays a video bundled as a raw resource of the app
 */
@Composable
fun LocalPathPlayer(localPath: Int?, lifecycleOwner: LifecycleOwner, modifier: Modifier) {
    val context = LocalContext.current
    // The URI is the app's package name followed by "/" and the resource id. A null id is turned
    // into the text "null".
    PlayURLVideo("android.resource://" + context.packageName + "/" + localPath, lifecycleOwner,modifier)
}

/**
 * Video player which is used for the video player
 *
 * Implements the Vimeo and local path video player
 */
@Composable
fun PlayURLVideo(uriString: String, lifecycleOwner: LifecycleOwner, modifier: Modifier) {
    val context = LocalContext.current
    // The state starts at ON_CREATE, which the update block ignores.
    var lifeCycleState by remember { mutableStateOf(Lifecycle.Event.ON_CREATE) }
    // remember has no key, so the player is built once. A later change to uriString does not
    // reload it. prepare() together with playWhenReady makes playback start as soon as enough is
    // buffered.
    val exoPlayer = remember {
        SimpleExoPlayer.Builder(context).build().apply {
            val mediaItem = MediaItem.fromUri(Uri.parse(uriString))
            setMediaItem(mediaItem)
            prepare()
            playWhenReady = true // it starts playing when ready
        }
    }
    DisposableEffect(key1 = lifecycleOwner) {

        // Each event is copied into state, which makes the AndroidView update block run again.
        // Registering an observer replays events up to the host's current state, so a resumed host
        // sets ON_RESUME right away.
        val observer = LifecycleEventObserver { _, event ->
            lifeCycleState = event
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            // This releases the player and detaches the observer when the composable leaves or
            // lifecycleOwner changes.
            exoPlayer.release()
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    Box(modifier = modifier){
        AndroidView(factory = {
            PlayerView(context).apply {
                player = exoPlayer
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        },
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            update = {
                when (lifeCycleState) {
                    // ON_PAUSE pauses both the view and the player.
                    Lifecycle.Event.ON_PAUSE -> {
                        it.onPause()
                        it.player?.pause()
                    }

                    // Only the view is resumed here. A video paused by ON_PAUSE stays paused until
                    // the user presses play.
                    Lifecycle.Event.ON_RESUME -> {
                        it.onResume()
                    }

                    else -> Unit
                }
            })
    }
}



@SuppressLint("SetJavaScriptEnabled")
@Composable
fun VimeoPlayerWebView(videoId:String){
    val modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(16f / 9f)
    AndroidView(
        factory = {context->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                // The default WebViewClient does not override loading, so links open inside this
                // WebView.
                webViewClient = WebViewClient()
                loadUrl("https://player.vimeo.com/video/$videoId")
            }
        },
        modifier = modifier
    )
}

/**
 * Holds its ExoPlayer in remembered state. The player is created during composition while that
 * state is null, and it is released and cleared in onDispose.
 */
@Composable
fun VimeoVideoPlayer(videoUrl: String) {
    val context = LocalContext.current
    // Remembering the ExoPlayer instance for efficient recompositions
    val exoPlayer = remember { mutableStateOf<ExoPlayer?>(null) }

    // Creating the ExoPlayer instance
    if (exoPlayer.value == null) {
        // The null check above means only one player is built, and a recomposition reuses it.
        val player = ExoPlayer.Builder(context).build()
        val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
        player.setMediaItem(mediaItem)
        player.prepare()
        player.playWhenReady = true
        exoPlayer.value = player
    }

    // Releasing the player when the composable is removed from the composition
    DisposableEffect(Unit) {
        onDispose {
            exoPlayer.value?.release()
            exoPlayer.value = null
        }
    }

    // AndroidView Composable to embed the PlayerView into the Compose layout
    AndroidView(
        factory = {
            PlayerView(context).apply {
                // The factory runs once, so the PlayerView stays bound to the player that exists
                // at that moment.
                player = exoPlayer.value
            }
        },
        modifier = Modifier.fillMaxSize()
    )
}
