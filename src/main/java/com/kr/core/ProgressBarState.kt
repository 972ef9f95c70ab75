/*
 * Models two progress states as singleton objects, so a when can match them without arguments.
 */
package com.kr.core

sealed class ProgressBarState{
    object Idle : ProgressBarState()
    object Loading : ProgressBarState()
}
