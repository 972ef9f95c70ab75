// Stand-in for the Capacitor voice recorder plugin (npm capacitor-voice-recorder, no Maven artifact): registered, offers nothing.
package com.tchvu3.capvoicerecorder;

import com.getcapacitor.Plugin;

public class VoiceRecorder extends Plugin { }
