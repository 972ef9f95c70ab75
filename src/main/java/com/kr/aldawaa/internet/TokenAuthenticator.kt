/*
 * Renews the session when OkHttp gets an authentication challenge, by logging in again with the
 * phone and password kept in shared preferences. Each blocking login result goes through a local
 * Retrofit callback. That callback saves a returned token, or calls startLogin when the login is
 * refused, which wipes stored data and opens the login screen. A saved token is put on a copy of
 * the failed request so OkHttp can resend it.
 */
package com.kr.aldawaa.internet

import android.content.Intent

import com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin
import com.kr.aldawaa.AlDawaaApplication
import com.kr.aldawaa.models.LoginRequestModel
import com.kr.aldawaa.models.LoginResponseModel
import com.kr.aldawaa.room.DawaaDB
import com.kr.aldawaa.util.HelperClass
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.LogInConsoleE
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.view.LoginProcessActivity

import java.io.IOException
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

class TokenAuthenticator
@Inject constructor (

    val silentLoginApiServices: SilentLoginApiServices,
    val userSharedPreferences: UserSharedPreferences,
    val db: DawaaDB

) : Authenticator {

    // Returning null tells OkHttp to stop and hand the 401 response to the caller; returning a
    // request makes OkHttp send that request instead.
    override fun authenticate(route: Route?, response: Response): Request? {
        // The callback object writes to this variable, and it runs on this same thread, so the
        // value is set before the loop checks it.
        var newAccessToken : String? =""
        val hc = HelperClass()
        LogInConsole("interceptor","route is "+route?.address+" , request "+response.request+" , header  "+ response.request.header("module-name"))
        // Requests whose module-name header is "cura" are never re-authenticated here.
        if (response.request.header("module-name").equals("cura")){
            LogInConsole("interceptor","comming from cura")
            return null
        }
        LogInConsole("interceptor","else")


        // At most three attempts; the loop stops as soon as a non-empty token has been saved.
        for (i in 0..2) {

         //get Phone Number from sharedInstance
                val model = LoginRequestModel(userSharedPreferences.getPhone(),userSharedPreferences.getPassword())

                    // The cura SDK session is ended before each login attempt.
                    CuraWebSdkPlugin.Logout()
                    val call = silentLoginApiServices.Login(fireBaseToken,lang,model)
                    val callback = object : Callback<LoginResponseModel> {
                            override fun onResponse(call: Call<LoginResponseModel>, response: retrofit2.Response<LoginResponseModel>) {

                                if (response.isSuccessful) {
                                    newAccessToken = response.body()?.token
                                    if (!newAccessToken.isNullOrEmpty()) {
                                        userSharedPreferences.saveToken(newAccessToken!!)

                                        LogInConsoleE("theData", "token refreshed")

                                    }
                                    // Runs after every successful response, even when the body
                                    // carried no token.
                                    hc.curaAutoLogin(userSharedPreferences.getPhone(),userSharedPreferences.getPhone(),userSharedPreferences.getPhone(),
                                        userSharedPreferences.getCuraUserApiKey(),userSharedPreferences.getMail())
                                } else {

                                    // If the error body is not JSON with a "message" key, an
                                    // empty message is used.
                                    val jdata = try {
                                        // A missing error body also ends up in the catch, through
                                        // the non-null assertion.
                                        val jObjError = JSONObject(response.errorBody()!!.string())
                                        jObjError.getString("message")
                                    } catch (e: Exception) {
                                        ""
                                    }

                                    startLogin(jdata)

                                }
                            }

                            override fun onFailure(call: Call<LoginResponseModel>, t: Throwable) {
                                LogInConsole("errorTh",t.message.toString())
                            }

                        }
                    val loginResponse = try {
                        // Blocking call on OkHttp's own thread; a network IOException goes to
                        // onFailure, which only logs it, and that attempt counts as failed.
                        call.execute()
                    } catch (e: IOException) {
                        callback.onFailure(call, e)
                        null
                    }
                    if (loginResponse != null) {
                        callback.onResponse(call, loginResponse)
                    }

                    if (newAccessToken.isNullOrEmpty()) {
                        continue
                    }
                    break






        }
        // Example: token abc gives the header "Authorization: bearer abc", which replaces any
        // earlier value.
        return if (!newAccessToken.isNullOrEmpty()) {
            response.request.newBuilder()
                .header("Authorization", "bearer $newAccessToken")
                .build()
        } else
             null
    }
    // Builds an interceptor that resends the given request with device-type, os and Authorization
    // headers, keeping its method and body; if proceeding throws, it proceeds once more, and a
    // second exception propagates.
    fun interceptor(request: Request ,newAccessToken:String) = Interceptor { chain ->
        val newRequest = request.newBuilder()
            .header("device-type", deviceType)
            .header("os", operatingSystem)
            .header("Authorization","bearer $newAccessToken")
            .method(request.method,request.body).build()

        try {
            chain.proceed(newRequest)
        } catch (e: Exception) {
            e.printStackTrace()
            chain.proceed(newRequest)
        }
    }

    internal fun startLogin(errorMessage: String){


        // All preferences are cleared first, so the language has to be written back afterwards:
        // "english" maps to "en", anything else to "ar".
        userSharedPreferences.delete()
        if (lang=="english")
        {
            userSharedPreferences.saveLang("en")
        }
        else
        {
            userSharedPreferences.saveLang("ar")
        }

        // The table deletions run on a background coroutine that nothing waits on, so the login
        // screen may open before they finish.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO){
                db.getCategoriesDao().deleteAll()
                db.getAllBranchesDao().deleteAll()
                db.getCityDao().deleteCites()
                db.getOrdersDao().deleteOrders()
                db.getWishListDao().deleteAll()
            }
        }

        val intent = Intent(AlDawaaApplication.context, LoginProcessActivity::class.java)
        LogInConsole("token","start login")
        // NEW_TASK is required when starting an activity from the application context; CLEAR_TASK
        // removes the existing back stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        AlDawaaApplication.context.startActivity(intent)



    }
}
