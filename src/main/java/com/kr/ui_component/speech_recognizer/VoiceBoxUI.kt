/*
 * Shows a voice-input panel that asks for the record-audio permission and starts speech
 * recognition only once that permission is granted. Two callbacks are passed to the recognizer:
 * one hands the final text to onVoiceEnd, and the other adds amplitude samples to a state list
 * while listening. AnimatedWave reads the newest sample from that list to size a pulsing circle
 * behind a microphone icon. Cancel stops the recognizer and clears the samples, and leaving
 * composition destroys the recognizer.
 */
package com.kr.ui_component.speech_recognizer

import android.Manifest
import android.content.Intent
import android.speech.RecognizerIntent
import android.widget.Toast
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.components.ui.theme.primaryColor
import com.kr.core.Constants
import com.kr.ui_component.R

@Composable
fun MicBox(
    onCancelClick: () -> Unit,
    onVoiceEnd: (String) -> Unit
) {
    val context = LocalContext.current
    // Starts false, so no recognition begins until the RequestPermission callback reports a grant.
    var permissionGranted by remember { mutableStateOf(false) }
    val amplitudeData = remember { mutableStateListOf<Float>() }
    // Gates sample collection: it is set true just before startListening and false on cancel, so
    // amplitude callbacks after cancel are ignored.
    var isListening by remember { mutableStateOf(false) }
    val recognizer = rememberSpeechRecognizer(
        context,
        { result ->
            onVoiceEnd(result)
        },
        { amplitude ->
            if (isListening) {
                amplitudeData.add(amplitude)
                // Sliding window: adding the 101st sample removes the oldest one, so the list
                // never holds more than 100 entries.
                if (amplitudeData.size > 100) {
                    amplitudeData.removeAt(0) // Keep only the last 100 samples
                }
            }
        }
    )
    RequestPermission(
        Manifest.permission.RECORD_AUDIO,
        "We need permission to record audio for speech recognition",
    ) { isGranted ->
        permissionGranted = isGranted
    }

    // Keyed on Unit, so it registers once, and the recognizer is destroyed when MicBox leaves
    // composition.
    DisposableEffect(Unit) {
        onDispose {
            recognizer.destroy()
        }
    }

    // This runs whenever the permission state changes, and listening starts only once permission
    // is granted.
    LaunchedEffect(permissionGranted) {
        // The effect restarts whenever permissionGranted changes, so a grant that arrives later
        // still starts listening, while a denial does nothing.
        if (!permissionGranted) return@LaunchedEffect
        // Only "en" selects en-US; every other value of CURRENT_LANG falls back to ar-EG.
        val langCode = when (Constants.CURRENT_LANG) {
            "en" -> "en-US"
            else -> "ar-EG"
        }

        isListening = true
        val voiceIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, langCode)
        }
        recognizer.startListening(voiceIntent)
    }

    Box(
        Modifier
            .fillMaxWidth()
            .height(200.dp)
            .background(primaryColor),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(8.dp))
            AnimatedWave(amplitudeData)
            Spacer(Modifier.height(2.dp))
            Text(
                text = stringResource(id = R.string.speak_now),
                color = Color.White,
                fontSize = 16.sp
            )
            // Cancel tells the caller first, then stops gating and listening, and empties the
            // samples so the wave falls back to its base size.
            TextButton(
                onClick = {
                    onCancelClick()
                    isListening = false
                    recognizer.stopListening()
                    amplitudeData.clear()
                }
            ) {
                Text(
                    text = stringResource(id = R.string.cancel),
                    color = Color.White
                )
            }
        }
    }
}

@Composable
fun AnimatedWave(amplitudeData: List<Float>) {
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Each cycle runs linearly from start to target over 500 ms, then jumps back to the start and
    // repeats.
    val animationSpec = infiniteRepeatable<Float>(
        animation = tween(500, easing = LinearEasing),
        repeatMode = RepeatMode.Restart
    )
    // Animation for the wave
    val animatedRadius = infiniteTransition.animateFloat(
        initialValue = 50f,
        targetValue = 50f + 10 * (amplitudeData.lastOrNull()?.times(5f)?.coerceIn(1f, 250f)
            ?: 1f),
        animationSpec,
        label = ""
    )
    Box(
        modifier = Modifier.size(80.dp),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource( id = R.drawable.ic_microphone),
            contentDescription = "Microphone",
            modifier = Modifier
                .size(64.dp),
            tint = Color.White
        )

        Canvas(
            modifier = Modifier
                .size(200.dp) // Adjust size as needed
        ) {
            // Drawn after the icon, so the translucent white circle lies over it, centered in the
            // canvas.
            drawCircle(
                color = Color.White.copy(alpha = 0.2f),
                radius = animatedRadius.value,
                center = center
            )
        }
    }
}


/**
 * Shows MicBox with callbacks that only show short toasts, the second one including the recognized
 * text.
 */
@Composable
fun micPreview() {
    val context = LocalContext.current
    MicBox(
        onCancelClick = {
            Toast.makeText(context, "cancel Clicked...", Toast.LENGTH_SHORT).show()
        },
        onVoiceEnd = {
            Toast.makeText(context, "voice ended $it..", Toast.LENGTH_SHORT).show()
        }
    )
}
