/*
 * Gathers Android helpers (device id, store link, image download, keyboard hiding, MD5 hashing,
 * AES encryption) together with two Cura SDK sign-in entry points. Both Cura methods turn a local
 * phone number into an international one, fill the shared dob field from a fixed date and pass the
 * data to CuraWebSdkPlugin. They catch the SDK's exceptions and print them. Only curaLogin reports
 * an outcome: it returns a Boolean, and for a missing API key it also posts the message to the
 * companion LiveData.
 */
package com.kr.aldawaa.util

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.StrictMode
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MutableLiveData
import com.welvivik.plugin.curawebsdk.ApiKeyNullOrEmptyException
import com.welvivik.plugin.curawebsdk.CuraRegistrationException
import com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin
import com.welvivik.plugin.curawebsdk.FirstNameNullOrEmptyException
import com.welvivik.plugin.curawebsdk.InvalidLocationCountryIdException
import com.welvivik.plugin.curawebsdk.LastNameNullOrEmptyException
import com.welvivik.plugin.curawebsdk.MobileNumberNullOrEmptyException
import com.welvivik.plugin.curawebsdk.UserNameNullOrEmptyException
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.net.URL
import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HelperClass {
    /**
     * SimpleDateFormat is not thread-safe, and both Cura methods share this instance and dob, so
     * concurrent calls on one HelperClass share that state.
     */
    private val sdf = SimpleDateFormat("dd/MM/yyyy")
    /**
     * Holds the last parsed birth date; if parsing fails it keeps its previous value, which is
     * null on first use.
     */
    private var dob: Date? = null

    companion object {
         /**
          * Shared by every HelperClass instance and starts as null; curaLogin posts the SDK
          * message here on ApiKeyNullOrEmptyException.
          */
         var errorMessageApiKeyNullOr = MutableLiveData<String>(null)
    }


    fun getUUID(contentResolver: ContentResolver): String {
        // Prepending "" turns a null lookup into the text "null", so the result is never null.
        return "" + Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun goToPlayStore(context: Context) {
        val appPackageName = context.packageName

        // Tries the store app's market scheme first.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {

            // Runs only when no activity handles the market URI; a failure here is not caught.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }

    }

    fun getVersionNumber(): String {
        var version: String = ""
        try {
            version = "15.0.47"
        } catch (e: Exception) {
            LogInConsole("MoreScreen", "version problem $e")
        }
        return version
    }

    /**
     * Runs on the IO dispatcher and returns null on an IOException or when BitmapFactory cannot
     * decode the stream; other exceptions, such as a failed InputStream cast, reach the caller.
     */
    suspend fun getBitmapFromURL(src: String?): Bitmap? = withContext(Dispatchers.IO) {

        try {
            // The relaxed policy stays on this pooled worker thread after the call returns.
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder().permitAll().build()
            )
            val url = URL(src)
            val input: InputStream = url.content as InputStream
            // use closes the stream even when decoding throws.
            input.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            LogInConsole("errorCode", "error problem $e")
            null
        }
    }


    fun hideKeyboard(view: View, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun md5Encript(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        // BigInteger(1, …) reads the 16-byte digest as positive, so there is no minus sign;
        // leading zero bytes vanish in toString(16), e.g. a digest starting 0x0a gives 31 hex
        // digits, and padStart restores 32.
        return BigInteger(1, md.digest(input.toByteArray()))
            .toString(16)
            .padStart(32, '0')
    }

    /**
     * Uses the UTF-8 bytes of key and initVector directly, so the key must be 16, 24 or 32 bytes
     * and the IV 16 bytes; otherwise init throws and the method returns an empty string.
     */
    fun encryptTest(key: String, initVector: String, value: String): String {
        try {
            val iv = IvParameterSpec(initVector.toByteArray(Charset.forName("UTF-8")))
            val skeySpec = SecretKeySpec(key.toByteArray(Charset.forName("UTF-8")), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
            // Kotlin's toByteArray defaults to UTF-8, matching the key and IV encoding; the Base64
            // output has no line breaks.
            val encrypted = cipher.doFinal(value.toByteArray())
            return Base64.encodeToString(encrypted, Base64.NO_WRAP)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return ""
    }

    private fun arrayToString() {
        val simpleList = arrayListOf("one", "two", "three")

        // chunked(2) gives [[one, two], [three]]; after joining and stripping ", " and brackets
        // this logs " 7- one:two - three".
        LogInConsole(
            "array",
            " 7- " + simpleList.chunked(2).joinToString(separator = " - ")
                .replace(", ", ":").replace("[", "")
                .replace("]", "")
        )


        for (s in simpleList) {
            simpleList.chunked(2)
            // With limit 2 the third element is replaced by an empty truncation marker after its
            // separator, so each of the three passes logs "5- one:two:,".
            LogInConsole(
                "array",
                "5- " + simpleList.joinToString(
                    separator = ":",
                    prefix = "",
                    postfix = ",",
                    limit = 2,
                    truncated = "",
                )
            )


        }
    }

    //---------------------------------------------Cura-------------------------------------------------------------------------------------------------
    fun curaLogin(
    context: Context,
        userId: String,
    curaUserName: String,
    userPhone: String,
    userApiKey: String,
    email: String,
    firstName: String,
    lastName: String,
    curaGender: String,
    silentLogin: Boolean
    ):Boolean {
        // Returns true only when LoginOrRegisterByVerifiedMobileNo returns without throwing; any
        // exception, including one from the phone conversion, is caught and leaves false.
        LogInConsole("cura", " call cura login...")
        var isConnected = false
        try {
            try {
                // The birth date sent to the SDK is always parsed from this fixed literal.
                dob = sdf.parse("21/12/2000")
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Drops the first character and prefixes +966, e.g. "0512345678" becomes
            // "+966512345678"; an empty userPhone throws here and is caught below, giving false.
            val actualMobileNumber = "+966" + userPhone.substring(1)
            LogInConsole(
                "cura_login_data",
                " phone $actualMobileNumber , userName: $curaUserName , md5: ${md5Encript(curaUserName)} ,email: $email ,frist: $firstName"
            )
            CuraWebSdkPlugin().LoginOrRegisterByVerifiedMobileNo(
                userId,
                curaUserName,
                actualMobileNumber,
                userApiKey,
                email,
                firstName,
                lastName,
                1,
                curaGender,
                dob,
                silentLogin
            )
            LogInConsole("cura", "isConnected: " + false)
            // Reached only when the SDK call did not throw.
            isConnected = true }
            catch (e: UserNameNullOrEmptyException) { e.printStackTrace() }
            catch (e: MobileNumberNullOrEmptyException) { e.printStackTrace()
        } catch (e: ApiKeyNullOrEmptyException) {
            // LiveData's value setter must run on the main thread, so this branch assumes
            // curaLogin is called there.
            errorMessageApiKeyNullOr.value = e.message
            e.printStackTrace()

        } catch (e: FirstNameNullOrEmptyException) { e.printStackTrace() }
            catch (e: LastNameNullOrEmptyException) {  e.printStackTrace() }
            catch (e: InvalidLocationCountryIdException) { e.printStackTrace() }
            catch (e: CuraRegistrationException) { e.printStackTrace() }
            catch (e: Exception) { e.printStackTrace() }

        LogInConsole("cura", "is connected $isConnected")
        return isConnected
    }

    //---------------------------------------------Cura-------------------------------------------------------------------------------------------------
    fun curaAutoLogin(
        curaUserID: String,
        curaUserName: String,
        curaPhone: String,
        userApiKey: String,
        curaMail: String,
    ) {
        // Makes an auto-login call with no result; the caller cannot tell whether it succeeded.
        LogInConsole(
            "cura",
            " call autologin...1- $curaUserID , 2- $curaUserName , 4- $curaMail "
        )
        // Same conversion as in curaLogin, but outside the try, so an empty curaPhone throws
        // StringIndexOutOfBoundsException to the caller.
        val actualMobileNumberApi = "+966${curaPhone.substring(1)}"
        try {
            try {
                dob = sdf.parse("21/12/2000")
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // SDK exceptions thrown from here are only printed.
            CuraWebSdkPlugin().AutoLogin(
                curaUserID,
                curaUserName,
                actualMobileNumberApi,
                userApiKey,
                curaMail
            )
        }
        catch (e: UserNameNullOrEmptyException) { e.printStackTrace() }
            catch (e: MobileNumberNullOrEmptyException) { e.printStackTrace() }
            catch (e: ApiKeyNullOrEmptyException) { e.printStackTrace() }
            catch (e: CuraRegistrationException) { e.printStackTrace() }
            catch (e: Exception) { e.printStackTrace() }

    }


    fun getEmptyEmailPlaceholder(mobileNumber: String): String {
        // Wraps mobileNumber between a fixed prefix and domain without validation, so an empty
        // number still yields an address-shaped string.
        return "support" + "${mobileNumber}" + "@support.com"
    }



}
