// Stand-in for the pharmacy's commerce API: the sign-in (authentication, verification, core: registration, OTP, password reset, social login, sessions) endpoints of CommerceStandInServer.
package standin

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONObject

/** What the sign-in endpoints keep: codes sent, reset tokens, pending registrations, titles, genders, countries. */
class SignInState {
    /** The last one-time code sent to each mobile number (national form, e.g. 501234567) or e-mail: what the SMS or mail carries. */
    val sentCodes: MutableMap<String, String> = ConcurrentHashMap()

    /** Password-reset tokens handed out after a verified code, each to the uid it resets. */
    val resetTokens: MutableMap<String, String> = ConcurrentHashMap()

    /** Registrations sent (POST users) and not yet verified by their code, by mobile number (national form). */
    val pendingRegistrations: MutableMap<String, JSONObject> = ConcurrentHashMap()

    /** Titles and genders offered at registration: code to name by language. */
    val titles: MutableMap<String, Map<String, String>> = java.util.Collections.synchronizedMap(
        linkedMapOf(
            "mr" to mapOf("en" to "Mr.", "ar" to "السيد"),
            "mrs" to mapOf("en" to "Mrs.", "ar" to "السيدة")
        )
    )
    val genders: MutableMap<String, Map<String, String>> = java.util.Collections.synchronizedMap(
        linkedMapOf(
            "MALE" to mapOf("en" to "Male", "ar" to "ذكر"),
            "FEMALE" to mapOf("en" to "Female", "ar" to "أنثى")
        )
    )

    class Country(val isocode: String, val isdcode: String, val mobileNumberFormat: String, val name: Map<String, String>)

    /** Countries a mobile number may belong to. */
    val countries: MutableList<Country> = CopyOnWriteArrayList(
        listOf(
            Country("SA", "966", "^5[0-9]{8}$", mapOf("en" to "Saudi Arabia", "ar" to "السعودية")),
            Country("AE", "971", "^5[0-9]{8}$", mapOf("en" to "United Arab Emirates", "ar" to "الإمارات"))
        )
    )

    /** Social accounts the third-party endpoints accept: the provider's token (Facebook's, Google's id token, Twitter's verifier) to its e-mail and name. */
    val socialAccounts: MutableMap<String, Pair<String, String>> = ConcurrentHashMap()

    /** A sign-in provider; appRedirectURL is where its sign-in page sends the browser back to the app. */
    class Provider(val type: String, var active: Boolean, var enabledForMobile: Boolean, val thirdPartyURL: String, val appRedirectURL: String = "aldawaa://${type.lowercase()}")

    /** The sign-in providers offered (third-party/providers). Twitter's page returns to the deep-link scheme MainActivity handles. */
    val providers: MutableList<Provider> = CopyOnWriteArrayList(
        listOf(
            Provider("GOOGLE", true, true, "https://accounts.example/o/oauth2/auth"),
            Provider("FACEBOOK", true, true, "https://facebook.example/dialog/oauth"),
            Provider("TWITTER", true, true, "https://twitter.example/oauth/authorize", "com.dawaa.Adjust.deepLink://twitter")
        )
    )

    /** A Twitter request token handed out (third-party/providers/twitter): its secret and the callback its sign-in page returns to. */
    class TwitterRequest(val secret: String, val callback: String)

    /** Twitter's request tokens, by token; twitter/auth takes one back with a verifier of socialAccounts. */
    val twitterRequests: MutableMap<String, TwitterRequest> = ConcurrentHashMap()
}

/** The national form of a mobile number given alone or after its country code: digits, without the code and leading zeros. */
internal fun SignInState.nationalNumber(number: String, isdcode: String? = null): String {
    var digits = number.filter { it.isDigit() }
    val code = isdcode?.filter { it.isDigit() }
    if (!code.isNullOrEmpty() && digits.startsWith(code) && digits.length > 9) digits = digits.removePrefix(code)
    else countries.firstOrNull { digits.startsWith(it.isdcode) && digits.length > 10 }?.let { digits = digits.removePrefix(it.isdcode) }
    return digits.trimStart('0')
}

/** Whether [login] (a uid, or a mobile number alone or after its country code) names this user. */
internal fun CommerceStandInServer.User.answersTo(login: String, state: SignInState): Boolean =
    uid.equals(login, ignoreCase = true) ||
        (login.any { it.isDigit() } && !login.contains('@') && state.nationalNumber(login) == state.nationalNumber(mobileNumber))

/** Adds the sign-in (authentication, verification, core: registration, OTP, password reset, social login, sessions) endpoints. */
internal fun CommerceStandInServer.installSignInRoutes() {
    // The signed-in customer's own account, as the app reads it after login.
    route("GET", "/occ/v2/aldawaa/users/current") { request, _ ->
        authorized(request) {
            val user = userOf(request) ?: return@authorized error(401, "AccessDeniedError", "Access is denied")
            CommerceStandInServer.Response(200, profileJson(user, request.lang))
        }
    }
    route("GET", "/occ/v2/aldawaa/titles") { request, _ ->
        authorized(request) { CommerceStandInServer.Response(200, JSONObject().put("titles", items(signIn.titles, request.lang))) }
    }
    route("GET", "/occ/v2/aldawaa/genders") { request, _ ->
        authorized(request) { CommerceStandInServer.Response(200, JSONObject().put("genders", items(signIn.genders, request.lang))) }
    }
    route("GET", "/occ/v2/aldawaa/countryCodesForPhoneNumber") { request, _ ->
        authorized(request) {
            val countries = JSONArray()
            signIn.countries.forEach {
                countries.put(
                    JSONObject().put("isocode", it.isocode).put("isdcode", it.isdcode)
                        .put("mobileNumberFormat", it.mobileNumberFormat).put("name", it.name[request.lang])
                )
            }
            CommerceStandInServer.Response(200, JSONObject().put("countries", countries))
        }
    }
    // Registration: the form is checked and kept until its mobile number is verified by code.
    route("POST", "/occ/v2/aldawaa/users") { request, _ -> authorized(request) { register(JSONObject(request.body)) } }
    route("POST", "/occ/v2/aldawaa/users/anonymous/resend/otp") { request, _ ->
        authorized(request) {
            val body = JSONObject(request.body)
            val number = signIn.nationalNumber(body.optString("mobileNumber"), body.optJSONObject("country")?.optString("isdcode"))
            if (number.isEmpty()) return@authorized error(400, "ValidationError", "The mobile number is missing")
            CommerceStandInServer.Response(200, JSONObject().put("data", "OTP sent to ${sendCode(number)}"))
        }
    }
    route("POST", "/occ/v2/aldawaa/users/anonymous/otp/verify") { request, _ -> authorized(request) { verifyRegistration(JSONObject(request.body)) } }
    route("GET", "/occ/v2/aldawaa/third-party/providers") { request, _ ->
        authorized(request) {
            val providers = JSONArray()
            signIn.providers.forEach {
                providers.put(
                    JSONObject().put("id", it.type.lowercase()).put("type", it.type).put("active", it.active)
                        .put("enabledForMobile", it.enabledForMobile).put("enabledForStoreFront", it.active)
                        .put("thirdPartyURL", it.thirdPartyURL).put("appRedirectURL", it.appRedirectURL)
                )
            }
            CommerceStandInServer.Response(200, JSONObject().put("providers", providers))
        }
    }
    // Sign-in with a provider's token: the account it belongs to signs in (made on its first sign-in, without a mobile number).
    route("POST", "/occ/v2/aldawaa/third-party/facebook/auth") { request, _ -> authorized(request) { socialSignIn(request, "FACEBOOK", JSONObject(request.body).optString("token")) } }
    route("POST", "/occ/v2/aldawaa/third-party/google/auth") { request, _ -> authorized(request) { socialSignIn(request, "GOOGLE", JSONObject(request.body).optString("token")) } }
    // Twitter: a request token for the callback the app names, then the token back with the verifier its sign-in page gave.
    route("POST", "/occ/v2/aldawaa/third-party/providers/twitter") { request, _ ->
        authorized(request) {
            val callback = JSONObject(request.body.ifEmpty { "{}" }).optString("data")
            if (signIn.providers.none { it.type == "TWITTER" && it.active }) return@authorized error(400, "ThirdPartyError", "TWITTER sign-in is not offered")
            if (callback.isEmpty()) return@authorized error(400, "ValidationError", "The callback is missing")
            val token = UUID.randomUUID().toString()
            val issued = SignInState.TwitterRequest(UUID.randomUUID().toString(), callback)
            signIn.twitterRequests[token] = issued
            CommerceStandInServer.Response(
                200, JSONObject().put("oauth_token", token).put("oauth_token_secret", issued.secret).put("oauth_callback_confirmed", "true")
            )
        }
    }
    route("POST", "/occ/v2/aldawaa/third-party/twitter/auth") { request, _ ->
        authorized(request) {
            val body = JSONObject(request.body.ifEmpty { "{}" })
            val token = body.optJSONObject("request_token") ?: JSONObject()
            val issued = signIn.twitterRequests[token.optString("oauth_token")]
            if (issued == null || issued.secret != token.optString("oauth_token_secret")) return@authorized error(400, "InvalidTokenError", "The request token is not valid")
            val answer = socialSignIn(request, "TWITTER", body.optString("oauth_verifier"))
            if (answer.status == 200) signIn.twitterRequests.remove(token.optString("oauth_token"))
            answer
        }
    }
    // Completing a social account's profile: a code to the mobile number given, then the number (with the form) stored for the right code.
    route("POST", "/occ/v2/aldawaa/users/current/thirdParty/mobileNumberUpdate/sendOTP") { request, _ ->
        authorized(request) {
            val user = userOf(request) ?: return@authorized error(401, "AccessDeniedError", "Access is denied")
            val body = JSONObject(request.body)
            val number = signIn.nationalNumber(body.optString("mobileNumber"), body.optJSONObject("country")?.optString("isdcode"))
            when {
                number.isEmpty() -> error(400, "ValidationError", "The mobile number is missing")
                users.values.any { it.uid != user.uid && it.answersTo(number, signIn) } ->
                    error(400, "DuplicateUidError", "An account with this mobile number already exists")
                else -> CommerceStandInServer.Response(200, JSONObject().put("data", "OTP sent to ${sendCode(number)}"))
            }
        }
    }
    route("PUT", "/occ/v2/aldawaa/users/current/thirdParty/mobileNumberUpdate") { request, _ ->
        authorized(request) {
            val user = userOf(request) ?: return@authorized error(401, "AccessDeniedError", "Access is denied")
            val client = accessTokens.getValue(request.bearerToken!!).clientId
            val body = JSONObject(request.body)
            val number = signIn.nationalNumber(body.optString("mobileNumber"), body.optJSONObject("country")?.optString("isdcode"))
            val code = body.optString("otpCode")
            if (number.isEmpty() || code.isEmpty() || signIn.sentCodes[number] != code) {
                return@authorized error(400, "InvalidOtpError", "The verification code is not valid")
            }
            signIn.sentCodes.remove(number)
            user.mobileNumber = number
            body.optString("firstName").trim().takeIf { it.isNotEmpty() }?.let {
                user.firstName = it.substringBefore(' ')
                user.lastName = it.substringAfter(' ', "")
            }
            val answer = newToken(client, user.uid).json as JSONObject
            CommerceStandInServer.Response(
                200,
                answer.put("exists", true).put(
                    "userData",
                    JSONObject().put("id", user.uid).put("email", user.uid).put("firstName", user.firstName)
                        .put("lastName", user.lastName).put("mobileNumber", user.mobileNumber)
                )
            )
        }
    }
    // Forgotten password: a code to the account's number or e-mail, then a reset token for the right code, then the new password.
    route("POST", "/occ/v2/aldawaa/forgottenpasswordtokens") { request, _ ->
        authorized(request) {
            val body = if (request.body.isNotBlank()) JSONObject(request.body) else JSONObject()
            val key = accountKey(body, request.query["userId"])
            val user = key?.let { userByKey(it) }
            if (user == null) {
                CommerceStandInServer.Response(200, JSONObject().put("success", false).put("isNewUser", true).put("decision", "REJECT"))
            } else {
                sendCode(key)
                CommerceStandInServer.Response(200, JSONObject().put("success", true).put("isNewUser", false).put("decision", "ACCEPT"))
            }
        }
    }
    route("POST", "/occ/v2/aldawaa/forgottenpassword/otp/verify") { request, _ ->
        authorized(request) {
            val body = if (request.body.isNotBlank()) JSONObject(request.body) else JSONObject()
            val key = accountKey(body, request.query["mobileNumber"])
            val code = body.optString("otpCode").ifEmpty { request.query["otpCode"].orEmpty() }
            val user = key?.let { userByKey(it) }
            if (user == null || code.isEmpty() || signIn.sentCodes[key] != code) {
                error(400, "InvalidOtpError", "The verification code is not valid")
            } else {
                signIn.sentCodes.remove(key)
                val token = UUID.randomUUID().toString()
                signIn.resetTokens[token] = user.uid
                CommerceStandInServer.Response(200, JSONObject().put("data", token))
            }
        }
    }
    route("POST", "/occ/v2/aldawaa/resetpassword") { request, _ ->
        authorized(request) {
            val body = JSONObject(request.body)
            val uid = signIn.resetTokens.remove(body.optString("token"))
            val password = body.optString("newPassword")
            when {
                uid == null || users[uid] == null -> error(400, "InvalidTokenError", "The reset token is not valid")
                password.length < 6 -> error(400, "PasswordMismatchError", "The password is too short")
                else -> {
                    users.getValue(uid).password = password
                    CommerceStandInServer.Response(200, JSONObject())
                }
            }
        }
    }
}

private fun CommerceStandInServer.items(byCode: Map<String, Map<String, String>>, lang: String): JSONArray {
    val items = JSONArray()
    synchronized(byCode) { byCode.forEach { (code, name) -> items.put(JSONObject().put("code", code).put("name", name[lang])) } }
    return items
}

/** Sends a new six-digit code to [key] (a mobile number in national form or an e-mail); returns the key. */
private fun CommerceStandInServer.sendCode(key: String): String {
    signIn.sentCodes[key] = String.format("%06d", Random.nextInt(1_000_000))
    return key
}

/** The mobile number (national form) or e-mail that [body] (or a query value) names, or null. */
private fun CommerceStandInServer.accountKey(body: JSONObject, queryValue: String?): String? {
    val email = body.optString("email")
    if (email.isNotEmpty()) return email.lowercase()
    val number = body.optString("mobileNumber").ifEmpty { queryValue.orEmpty() }
    if (number.contains('@')) return number.lowercase()
    return signIn.nationalNumber(number, body.optJSONObject("country")?.optString("isdcode")).ifEmpty { null }
}

private fun CommerceStandInServer.userByKey(key: String): CommerceStandInServer.User? =
    users[key] ?: users.values.firstOrNull { it.answersTo(key, signIn) }

private fun CommerceStandInServer.register(form: JSONObject): CommerceStandInServer.Response {
    val uid = form.optString("uid").trim().lowercase()
    val number = signIn.nationalNumber(form.optString("mobileNumber"), form.optJSONObject("country")?.optString("isdcode"))
    return when {
        uid.isEmpty() || form.optString("firstName").isBlank() || number.isEmpty() ->
            error(400, "ValidationError", "First name, e-mail and mobile number are required")
        form.optString("password") != form.optString("confirmPassword", form.optString("password")) ->
            error(400, "PasswordMismatchError", "The passwords do not match")
        users.containsKey(uid) -> error(400, "DuplicateUidError", "An account with this e-mail already exists")
        users.values.any { it.answersTo(number, signIn) } -> error(400, "DuplicateUidError", "An account with this mobile number already exists")
        else -> {
            signIn.pendingRegistrations[number] = form
            CommerceStandInServer.Response(201, JSONObject())
        }
    }
}

/** The registration is created when its code is right: the account then can log in. */
private fun CommerceStandInServer.verifyRegistration(body: JSONObject): CommerceStandInServer.Response {
    val number = signIn.nationalNumber(body.optString("mobileNumber"), body.optJSONObject("country")?.optString("isdcode"))
    val code = body.optString("otpCode")
    if (code.isEmpty() || signIn.sentCodes[number] != code) return error(400, "InvalidOtpError", "The verification code is not valid")
    val uid = body.optString("uid").ifEmpty { signIn.pendingRegistrations[number]?.optString("uid").orEmpty() }.trim().lowercase()
    if (uid.isEmpty() || users.containsKey(uid)) return error(400, "DuplicateUidError", "An account with this e-mail already exists")
    signIn.sentCodes.remove(number)
    val form = signIn.pendingRegistrations.remove(number)
    val name = body.optString("firstName").ifEmpty { form?.optString("firstName").orEmpty() }.trim()
    users[uid] = CommerceStandInServer.User(
        uid,
        body.optString("password").ifEmpty { form?.optString("password").orEmpty() },
        number,
        name.substringBefore(' '),
        name.substringAfter(' ', "")
    )
    return CommerceStandInServer.Response(200, JSONObject().put("data", uid))
}

/** The account fields of [user] that the app's profile DTO names; [account] (ProfileRoutes.kt) adds a temporary password and the photo. */
internal fun accountJson(user: CommerceStandInServer.User, account: JSONObject? = null): JSONObject =
    JSONObject()
        .put("uid", user.uid)
        .put("displayUid", user.uid)
        .put("customerId", user.uid)
        .put("email", user.uid)
        .put("firstName", user.firstName)
        .put("lastName", user.lastName)
        .put("name", "${user.firstName} ${user.lastName}".trim())
        .put("mobileNumber", user.mobileNumber)
        .put("country", JSONObject().put("isdcode", "966").put("isocode", "SA"))
        .put("mobileNumberUpdated", user.mobileNumber.isNotEmpty())
        .put("tempPassword", account?.optBoolean("tempPassword") ?: false)
        .put("profilePicture", account?.optJSONObject("avatar"))

/** Signs in the account of the provider's [token] (socialAccounts): a user token for the request's client, with the account. */
private fun CommerceStandInServer.socialSignIn(request: CommerceStandInServer.Request, type: String, token: String): CommerceStandInServer.Response {
    val client = request.bearerToken?.let { accessTokens[it] }?.clientId
        ?: return error(401, "AccessDeniedError", "Access is denied")
    if (signIn.providers.none { it.type == type && it.active }) return error(400, "ThirdPartyError", "$type sign-in is not offered")
    val (email, name) = signIn.socialAccounts[token]
        ?: return error(400, "InvalidTokenError", "The $type token is not valid")
    val uid = email.lowercase()
    val exists = users.containsKey(uid)
    val user = users.getOrPut(uid) { CommerceStandInServer.User(uid, UUID.randomUUID().toString(), "", name.substringBefore(' '), name.substringAfter(' ', "")) }
    val answer = newToken(client, uid).json as JSONObject
    return CommerceStandInServer.Response(
        200,
        answer.put("exists", exists).put(
            "userData",
            JSONObject().put("id", user.uid).put("email", user.uid).put("firstName", user.firstName)
                .put("lastName", user.lastName).put("mobileNumber", user.mobileNumber)
        )
    )
}
