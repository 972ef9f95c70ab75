/*
 * Renders a speech-to-text screen: it asks for the record-audio permission, drives the platform
 * SpeechRecognizer, shows the recognized text and draws a live bar waveform from reported RMS
 * levels. SpeechScreen owns all state (text, permission flag, listening flag, amplitude list).
 * RequestPermission writes the grant result into that state. rememberSpeechRecognizer routes
 * result and level callbacks back into it. WaveformVisualizer reads the amplitude list on every
 * recomposition. The recognizer must be started only after permission is granted, and it is
 * destroyed when the screen leaves composition.
 */
package com.kr.ui_component.speech_recognizer

import android.Manifest
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.hasPermission
import com.google.accompanist.permissions.permissionRequested
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.kr.core.Constants
import java.util.Locale

@Composable
fun rememberSpeechRecognizer(
    context: Context,
    onResult: (String) -> Unit,
    onRmsChanged: (Float) -> Unit
):SpeechRecognizer {
    // remember has no keys, so the recognizer and its listener are built once, with the lambdas
    // from the first composition; those lambdas still see current values because they read
    // remembered state objects rather than copies.
    return remember {
        SpeechRecognizer.createSpeechRecognizer(context).apply {
            setRecognitionListener(SpeechRecognitionListener(onResult, onRmsChanged))
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestPermission(
    permission: String,
    rationale: String = "",
    onPermissionResult: (Boolean) -> Unit
) {
    val permissionState = rememberPermissionState(permission)
    var showRationale by remember { mutableStateOf(false) }

    // Keyed on permissionRequested, so this runs on first composition and again once a request has
    // been made; when a rationale is due it shows the dialog instead of asking the system
    // directly.
    LaunchedEffect(permissionState.permissionRequested) {
        if (!permissionState.hasPermission) {
            if (permissionState.shouldShowRationale) {
                showRationale = true
            } else {
                permissionState.launchPermissionRequest()
            }
        }
    }

    // Fires on first composition and on every change of the grant, so the caller gets the current
    // value at start and again when the user answers.
    LaunchedEffect(permissionState.hasPermission) {
        onPermissionResult(permissionState.hasPermission)
    }

    if (showRationale) {
        // Dismissing only hides the dialog without requesting; only the OK button launches the
        // system prompt.
        AlertDialog(
            onDismissRequest = { showRationale = false },
            confirmButton = {
                TextButton(onClick = {
                    showRationale = false
                    permissionState.launchPermissionRequest()
                }) {
                    Text("OK")
                }
            },
            title = { Text("Permission Required") },
            text = { Text(rationale) }
        )
    }
}

@Composable
fun SpeechScreen() {
    var text by remember { mutableStateOf("Press the button and speak") }
    val context = LocalContext.current
    // Stays false until RequestPermission's effect reports the real grant state, so an early Start
    // tap only shows the message below.
    var permissionGranted by remember { mutableStateOf(false) }
    val amplitudeData = remember { mutableStateListOf<Float>() }

    // Gates RMS collection and enables the Stop button; level callbacks arriving while this is
    // false are dropped.
    var isListening by remember { mutableStateOf(false) }

    // Create speech recognizer with volume change tracking
    val speechRecognizer = rememberSpeechRecognizer(
        context = context,
        onResult = { recognizedText ->
            text = recognizedText
        },
        onRmsChanged = { rmsdB ->
            if (isListening) {
                // Values are appended in arrival order, so the waveform scrolls with the newest
                // level at the right.
                amplitudeData.add(rmsdB)
                // A sliding window: when the 101st value arrives, the oldest is removed and the
                // list keeps the latest 100.
                if (amplitudeData.size > 100) amplitudeData.removeAt(0) // Limit data size
            }
        }
    )

    RequestPermission(
        permission = Manifest.permission.RECORD_AUDIO,
        rationale = "We need permission to record audio for speech recognition"
    ) { granted ->
        permissionGranted = granted
    }

    // The Unit key makes this run once, so destroy happens only when SpeechScreen leaves
    // composition, not on recomposition.
    DisposableEffect(Unit) {
        onDispose {
            speechRecognizer.destroy()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize() // Fills the entire screen
            .padding(16.dp), // Adds padding around the UI
        verticalArrangement = Arrangement.Center, // Center vertically
        horizontalAlignment = Alignment.CenterHorizontally // Center horizontally
    ) {
        // Display text input from user
        Text(
            text = text,
            modifier = Modifier.padding(16.dp)
        )

        // Display waveform based on real-time amplitude data
        WaveformVisualizer(amplitudeData)

        // Button to start and stop speech recognition
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // Button to trigger speech recognition
            Button(onClick = {
                if (!permissionGranted) {
                    // return@Button leaves only the click lambda, so listening is never started
                    // without permission.
                    text = "Audio permission is required for speech recognition"
                    return@Button
                }
                isListening = true // Start listening
                val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    // Dynamically choose language based on current app language
                    if (Constants.CURRENT_LANG == "ar") {
                        putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ar-EG") // Arabic language
                    } else {
                        // Locale.ENGLISH.toLanguageTag() gives "en", a language with no region.
                        putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH.toLanguageTag()) // Default language
                    }
                }
                speechRecognizer.startListening(speechIntent)
            }) {
                Text("Start Listening")
            }

            // Button to stop speech recognition and reset the waveform
            Button(onClick = {
                isListening = false // Stop listening
                speechRecognizer.stopListening()
                amplitudeData.clear() // Reset amplitude data
            },
                modifier = Modifier.padding(start = 8.dp),
                enabled = isListening
            ) {
                Text("Stop Listening")
            }
        }
    }
}


// Waveform visualizer reflecting real-time amplitude data
@Composable
fun WaveformVisualizer(amplitudeData: List<Float>) {
    Canvas(modifier = Modifier
        .fillMaxWidth()
        .height(150.dp)
    ) {
        // Size is in pixels of the canvas, which is full width and 150dp tall.
        val width = size.width
        val height = size.height

        // An empty list draws nothing; the fallback also replaces a zero or negative maximum divisor.
        val maxAmplitude = amplitudeData.maxOrNull()?.takeIf { it > 0f } ?: 1f // Fallback when there is no data
        // Each level is scaled against the current maximum and clamped, so [2, 4, 8] becomes
        // [0.25, 0.5, 1] and any negative level becomes 0.
        val normalizedData = amplitudeData.map { (it / maxAmplitude).coerceIn(0f, 1f) }

        for (i in normalizedData.indices) {
            // Bars are evenly spaced from x = 0: with a width of 300px and 100 samples they sit
            // 3px apart, the last at 297px.
            val x = i * (width / normalizedData.size)
            // A full-scale bar spans the whole canvas height, and quieter bars shrink toward the
            // middle.
            val y = normalizedData[i] * height

            // Each bar is centred on the vertical midline: with a height of 300px, a value of 0.5
            // draws from 75px to 225px.
            drawLine(
                color = Color.Blue,
                start = Offset(x, height / 2 - y / 2),
                end = Offset(x, height / 2 + y / 2),
                strokeWidth = 2f
            )
        }
    }
}
