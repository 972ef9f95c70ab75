/*
 * Private placeholder callback; invoking it has no effect at all.
 */
package com.kr.ui_personalinfo.ui

private val InsuranceViewCallback4: () -> Unit = {}
