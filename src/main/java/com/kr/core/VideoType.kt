/*
 * Video source kinds, each with a string code; the code for LOCAL_PATH has no underscore.
 */
package com.kr.core

enum class VideoType(val type: String) {
    YOUTUBE("YOUTUBE"),
    VIMEO("VIMEO"),
    LOCAL_PATH("LOCALPATH")
}
