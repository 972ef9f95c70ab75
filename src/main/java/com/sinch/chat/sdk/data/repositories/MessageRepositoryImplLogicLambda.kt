/*
 * A singleton function object that returns the SDK's current start-chat options, possibly null,
 * each time it is invoked.
 */
package com.sinch.chat.sdk.data.repositories

import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchStartChatOptions

@Suppress("ClassName")
internal object MessageRepositoryImplLogicLambda :

    Function0<SinchStartChatOptions?> {
    override fun invoke(): SinchStartChatOptions? {
        return SinchChatSDK.sinchChatOptions
    }
}
