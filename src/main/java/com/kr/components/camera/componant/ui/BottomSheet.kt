/*
 * Names two bottom sheet kinds, each carrying its own name as a string.
 */
package com.kr.components.camera.componant.ui

enum class BottomSheet(val type: String) {
    PROFILE("PROFILE"),
    PRESCRIPTION("PRESCRIPTION");
}
