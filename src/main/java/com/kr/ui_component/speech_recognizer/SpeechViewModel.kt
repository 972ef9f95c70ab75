/*
 * Holds speech-derived text as Compose state, null until set, so composables reading it recompose
 * when it changes.
 */
package com.kr.ui_component.speech_recognizer

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SpeechViewModel @Inject constructor() : ViewModel() {
    var textFromSpeech: String? by mutableStateOf(null)
}
