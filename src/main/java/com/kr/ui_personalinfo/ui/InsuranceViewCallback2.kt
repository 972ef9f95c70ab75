/*
 * Defines a private callback that does nothing when invoked.
 */
package com.kr.ui_personalinfo.ui

private val InsuranceViewCallback2: () -> Unit = {}
