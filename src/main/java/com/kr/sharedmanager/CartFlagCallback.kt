/*
 * Declares a file-private callback that takes a Boolean and does nothing with it.
 */
package com.kr.sharedmanager

private val cartFlagCallback :((Boolean)->Unit)={}
