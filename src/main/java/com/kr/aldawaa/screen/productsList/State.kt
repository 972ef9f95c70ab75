/*
 * Enumerates three status constants, DONE, LOADING and ERROR, carrying no extra data.
 */
package com.kr.aldawaa.screen.productsList

enum class State {
    DONE,
    LOADING,
    ERROR
}
