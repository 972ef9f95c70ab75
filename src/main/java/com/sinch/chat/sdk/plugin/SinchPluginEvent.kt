/*
 * Events delivered to plugins through the shared flow from getEventListener, each carrying what a
 * plugin needs to react: the config and identity just set, the created view with its fragment, or
 * the options and context of a chat start, while identity removal and call starts carry nothing.
 */
package com.sinch.chat.sdk.plugin

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.sinch.chat.sdk.SinchConfig
import com.sinch.chat.sdk.SinchIdentity
import com.sinch.chat.sdk.SinchStartChatOptions

/**
 * The lowercase, on-prefixed names break class naming style, hence the suppression.
 */
@Suppress("ClassName")
public sealed class SinchPluginEvent {
    public class onSetIdentity(
        public val config: SinchConfig,
        public val identity: SinchIdentity
    ) : SinchPluginEvent()

    public object onRemoveIdentity : SinchPluginEvent()

    public object onStartVideoCall : SinchPluginEvent()

    public object onStartAudioCall : SinchPluginEvent()

    public class onViewCreated(
        public val view: View,
        public val fragment: Fragment?
    ) : SinchPluginEvent()

    public class onStartChat(
        public val options: SinchStartChatOptions?,
        public val context: Context
    ) : SinchPluginEvent()
}
