/*
 * Holds a private no-op lambda returning Unit when called.
 */
package com.kr.ui_personalinfo.ui

private val InsuranceViewCallback3: () -> Unit = {}
