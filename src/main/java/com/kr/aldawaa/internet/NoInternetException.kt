/*
 * IOException whose message is picked each time it is read, from the saved language: English when
 * it is "en", Arabic otherwise.
 */
package com.kr.aldawaa.internet

import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences

import java.io.IOException

// No Internet Connection Exception
class NoInternetException(val userSharedPreferences: UserSharedPreferences
) : IOException() {

    override val message: String
        get() = try {
            if (userSharedPreferences.getLang() == "en") {
                "No internet available, please check your connected WIFi or Data"
            } else {
                "لا يتوفر الإنترنت ، يرجى التحقق من اتصال WIFi أو البيانات"
            }
        } catch (e:Exception){
            // A failure while reading the language is logged here, and the message becomes the
            // string form of whatever the logging call returns.
            LogInConsole("internetException",e.message.toString() )
        }.toString()



}
