/*
 * Defines a file-private callback with no parameters whose body does nothing.
 */
package com.kr.sharedmanager

private val deleteItemLoaded: (() -> Unit) = {}
