// Stand-in for the Sinch chat SDK's SinchMessageState (not in the tree): a chat item's sending state.
package com.sinch.chat.sdk

enum class SinchMessageState {
    SENDING,
    SENT
}
