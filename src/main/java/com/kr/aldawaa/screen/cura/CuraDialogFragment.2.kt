package com.kr.aldawaa.screen.cura

import com.kr.aldawaa.screen.profile.ProfileViewModel
import com.kr.aldawaa.util.HelperClass
import com.kr.aldawaa.util.ReadFromFirebaseDB
import com.kr.aldawaa.util.UserSharedPreferences

/**
 * These are file-level and shared process-wide. The lateinit ones throw if read before they are
 * assigned.
 */
private lateinit var curaViewModel: CuraPaymentViewModel

var emailHasSupport = false

private lateinit var profileViewModel: ProfileViewModel

lateinit var userSharedPreferences: UserSharedPreferences

val helperClass = HelperClass()

val refreshCuraToken = ReadFromFirebaseDB()
