package com.kr.aldawaa.internet

import com.kr.aldawaa.util.UserSharedPreferences

import java.io.IOException

// Network Connection Exception
class NoConnectivityException
    //get SharedPreference
    (val userSharedPreferences: UserSharedPreferences) : IOException() {


    // You can send any message whatever you want from here.
    override val message: String
        get(){
            // Only the exact value "en" gets English. Any other value, including empty, gets
            // Arabic. The language is read on every access.
            val lang =  if (userSharedPreferences.getLang() == "en") {
                "No network available, please check your WiFi or Data connection"
            } else {
                "لا توجد شبكة متاحة ، يرجى التحقق من اتصال WiFi أو البيانات"
            }
            return lang
        }
}
