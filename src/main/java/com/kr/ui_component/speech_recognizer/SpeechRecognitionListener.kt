/*
 * Adapts Android speech recognition callbacks to two lambdas: each sound-level change is forwarded
 * as it arrives, and final results pass on one recognized string. Errors, partial results and the
 * other callbacks are ignored, so a failed recognition produces no call.
 */
package com.kr.ui_component.speech_recognizer

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer

class SpeechRecognitionListener(
    val onResult: (String) -> Unit,
    val onRmsChangeed: (Float) -> Unit
) : RecognitionListener {
    override fun onRmsChanged(rmsdB: Float) {
        onRmsChangeed(rmsdB)
    }

    override fun onResults(results: Bundle?) {
        // A missing bundle or missing result list skips the call; otherwise only the first entry
        // of the list is passed on.
        results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.also {
            onResult(it[0])
        }
    }

    override fun onReadyForSpeech(params: Bundle?) {
    }

    override fun onBeginningOfSpeech() {
    }

    override fun onBufferReceived(buffer: ByteArray?) {
    }

    override fun onEndOfSpeech() {
    }

    override fun onError(error: Int) {
    }

    override fun onPartialResults(partialResults: Bundle?) {
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
    }
}
