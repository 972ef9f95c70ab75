/*
 * Holds an empty lambda for callbacks that must exist but do nothing.
 */
package com.kr.ui_profile.ui

val NoOpAction = {}
