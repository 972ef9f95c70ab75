// Stand-in for the Sinch chat SDK's SinchChatState (not in the tree): whether the chat screen runs.
package com.sinch.chat.sdk

enum class SinchChatState {
    IDLE,
    RUNNING
}
