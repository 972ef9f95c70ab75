/*
 * Empty callback for any place that needs a () -> Unit.
 */
package com.kr.ui_clinics.ui.add_appointment

internal val ChooseSlotsScreenNoOp: () -> Unit = {}
