package com.kr.aldawaa.internet

/**
 * The clinic (diabetic care) service; its calls come with the clinic screens.
 */
interface ApiClinicServices
