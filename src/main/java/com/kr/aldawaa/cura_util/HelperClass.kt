/*
 * Wraps the Cura web SDK's login, auto-login and logout calls, and adds small helpers for a device
 * id, an MD5 hex string and a placeholder email address. Both login methods add a "+" to the phone
 * number, set the shared dob field from a fixed date string, call the plugin, and turn any thrown
 * exception into a false return instead of passing it on. The companion LiveData is how a failure
 * reason reaches observers, and only curaLogin's api-key branch writes to it. The dob and sdf
 * fields are per-instance state that every login call reuses, and SimpleDateFormat is not
 * thread-safe.
 */
package com.kr.aldawaa.cura_util

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.provider.Settings
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.welvivik.plugin.curawebsdk.ApiKeyNullOrEmptyException
import com.welvivik.plugin.curawebsdk.CuraRegistrationException
import com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin
import com.welvivik.plugin.curawebsdk.FirstNameNullOrEmptyException
import com.welvivik.plugin.curawebsdk.InvalidLocationCountryIdException
import com.welvivik.plugin.curawebsdk.LastNameNullOrEmptyException
import com.welvivik.plugin.curawebsdk.MobileNumberNullOrEmptyException
import com.welvivik.plugin.curawebsdk.UserIdNullOrEmptyException
import com.welvivik.plugin.curawebsdk.UserNameNullOrEmptyException

import java.math.BigInteger
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class HelperClass {

    companion object{
        /**
         * Shared by all instances. It is written through value, which LiveData only allows on the
         * main thread, so curaLogin must run there when that branch can fire.
         */
        var errorMessageApiKeyNullOr : MutableLiveData<String?> = MutableLiveData(null)
    }

    /**
     * Each login call overwrites this before using it. It stays null only if the very first parse
     * fails.
     */
    var dob : Date?=null

    @SuppressLint("SimpleDateFormat")
    val sdf = SimpleDateFormat("dd/MM/yyyy")

    fun getUUID(contentResolver: ContentResolver):String{
        var uid: String
        // Settings.Secure.getString may return null. Concatenating with "" turns that into the
        // text "null" rather than a Kotlin null.
        uid = "" + Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        return uid
    }

    fun cueaLogout(){
        // Called on the plugin class itself, while the login methods each create a new
        // CuraWebSdkPlugin.
        CuraWebSdkPlugin.Logout()
    }

    fun curaLogin(userId: String,
                  curaUserName: String,
                  userPhone: String,
                  userApiKey: String,
                  email: String,
                  firstName: String,
                  lastName: String,
                  curaGender: String,
                  silentLogin: Boolean): Boolean {
        var isConnected = false

        try {
            try {
                // The ParseException is caught here, so a failed parse keeps the previous dob and
                // the login still goes ahead.
                dob = sdf.parse("21/12/2000")
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val curaPlugin = CuraWebSdkPlugin()
            // The caller passes digits without a plus sign, for example "966500000000" becomes
            // "+966500000000". A number that already starts with "+" would get a second one.
            val phoneNumberConnectoCura = "+$userPhone"
            Log.v("calling->", " calling-> normalLogin phone $phoneNumberConnectoCura , userName: $curaUserName , md5: ${md5Encript(curaUserName)} ,email: $email ,frist: $firstName")

            Log.v("cura"," call cura login...userId: $userId ,curaUserName: $curaUserName ,phoneWithCode: $phoneNumberConnectoCura" +
                    " ,userApiKey: *** ,email: $email" +
                    " ,firstName: $firstName ,lastName $lastName ,UserLocationCountryId: 1," +
                    "Gender: $curaGender, userBirthday: $dob , silenLogin: $silentLogin")

            // The fixed value 1 is sent as the location country id. If the SDK rejects it, the
            // InvalidLocationCountryIdException branch below handles it.
            curaPlugin.LoginOrRegisterByVerifiedMobileNo(
                userId,//userCode
                curaUserName,//userName
                phoneNumberConnectoCura,//userMobileNo
                userApiKey,//userApiKey
                email,//userEmailAddress
                firstName,//userFirstName
                lastName,//userLastName
                1,//userLocationCountryId
                curaGender,//userGender
                dob,//userBirthday
                silentLogin,
            )
            Log.v("cura", "isConnected: $isConnected")
            // This runs only when the plugin call returns without throwing.
            isConnected = true


        } catch (UserIdNullOrEmptyException: UserIdNullOrEmptyException) {
            Log.v("cura", " calling-> UserIdNullOrEmptyException: ${UserIdNullOrEmptyException.printStackTrace()}")
            isConnected = false
        } catch (UserNameNullOrEmptyException: UserNameNullOrEmptyException) {
            Log.v("cura", " calling-> UserNameNullOrEmptyException: ${UserNameNullOrEmptyException.printStackTrace()}")
            isConnected = false
        } catch (MobileNumberNullOrEmptyException: MobileNumberNullOrEmptyException) {
            Log.v("cura", " calling-> MobileNumberNullOrEmptyException: ${MobileNumberNullOrEmptyException.printStackTrace()}")
            isConnected = false
        } catch (ApiKeyNullOrEmptyException: ApiKeyNullOrEmptyException){
            // The message may be null, which the String? type allows. Observers get the reason
            // even though the method itself just returns false.
            errorMessageApiKeyNullOr.value = ApiKeyNullOrEmptyException.message
            Log.v("cura", " calling-> ApiKeyNullOrEmptyException: ${ApiKeyNullOrEmptyException.printStackTrace()}")
            isConnected = false
        } catch (FirstNameNullOrEmptyException: FirstNameNullOrEmptyException) {
            Log.v("cura", " calling-> FirstNameNullOrEmptyException: ${FirstNameNullOrEmptyException.printStackTrace()}")
            isConnected = false
        } catch (LastNameNullOrEmptyException: LastNameNullOrEmptyException) {
            LastNameNullOrEmptyException.printStackTrace()
            Log.v("cura", " calling-> LastNameNullOrEmptyException: ${LastNameNullOrEmptyException.printStackTrace()}")
            isConnected = false
        } catch (InvalidLocationCountryIdException: InvalidLocationCountryIdException) {
            Log.v("cura", " calling-> InvalidLocationCountryIdException: ${InvalidLocationCountryIdException.printStackTrace()}")
            isConnected = false
        } catch (CuraRegistrationException: CuraRegistrationException) {
            Log.v("cura", " calling-> CuraRegistrationException: ${CuraRegistrationException.printStackTrace()}")
            isConnected = false
        }catch (Exception: Exception){
            Log.v("cura", " calling-> java.lang.Exception: ${Exception.printStackTrace()}")
            isConnected = false
        }
        Log.v("cura", "is connected $isConnected")
        return isConnected
    }

    /**
     * Same pattern as curaLogin, but with five arguments and no country id or gender. There is no
     * userId-specific branch, so that exception, if thrown, lands in the general Exception branch.
     */
    fun curaAutoLogin(
        curaUserID: String,
        curaUserName: String,
        curaPhone: String,
        userApiKey: String,
        curaMail: String
    ): Boolean {
        var isConnected = false
        val phoneNumberConnectoCura = "+$curaPhone"
        try {
            try {
                dob = sdf.parse("21/12/2000")
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            Log.v("cura", " calling-> curaAutoLogin...  1- $curaUserID , 2- $curaUserName , 3- *** , 4- $curaMail ")
            val curaPlugin = CuraWebSdkPlugin()
            curaPlugin.AutoLogin(curaUserID, curaUserName, phoneNumberConnectoCura, userApiKey, curaMail)
            // Reached only if AutoLogin does not throw. Every catch below leaves the initial false
            // in place.
            isConnected = true
        } catch (UserNameNullOrEmptyException: UserNameNullOrEmptyException) {
            Log.v("cura", " calling-> autoLogin UserNameNullOrEmptyException: ${UserNameNullOrEmptyException.printStackTrace()}")
        } catch (MobileNumberNullOrEmptyException: MobileNumberNullOrEmptyException) {
            Log.v("cura", " calling-> autoLogin MobileNumberNullOrEmptyException: ${MobileNumberNullOrEmptyException.printStackTrace()}")
        } catch (ApiKeyNullOrEmptyException: ApiKeyNullOrEmptyException) {
            Log.v("cura", " calling-> autoLogin ApiKeyNullOrEmptyException: ${ApiKeyNullOrEmptyException.printStackTrace()}")
        } catch (CuraRegistrationException: CuraRegistrationException){
            Log.v("cura", " calling-> autoLogin CuraRegistrationException: ${CuraRegistrationException.printStackTrace()}")
        } catch (Exception: Exception){
            Log.v("cura", " calling-> autoLogin java.lang.Exception: ${Exception.printStackTrace()}")
        }
        return isConnected
    }

    fun getEmptyEmailPlaceholder(mobileNumber: String): String {
        return "support$mobileNumber@support.com"
    }

    fun md5Encript(input:String):String {
        val md: MessageDigest = MessageDigest.getInstance("MD5")
        // Passing signum 1 keeps the 128-bit digest non-negative. toString(16) drops leading zero
        // digits, and padStart puts them back to make 32 hex characters. For example, a digest
        // whose first byte is 0x0a prints 31 digits before padding. toByteArray encodes the input
        // as UTF-8.
        return BigInteger(1, md.digest(input.toByteArray())).toString(16).padStart(32, '0')
    }

}
