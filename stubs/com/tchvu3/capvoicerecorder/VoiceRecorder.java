// Stand-in for the Capacitor voice recorder plugin (com.tchvu3.capvoicerecorder; it ships only in npm): a plugin with no calls, as no web app runs.
package com.tchvu3.capvoicerecorder;

import com.getcapacitor.Plugin;

public class VoiceRecorder extends Plugin {
}
