// Stand-in for the pharmacy's commerce API: the account (profile, addresses, orders, wallet, gift cards, saved cards, Arbahi) endpoints of CommerceStandInServer.
package standin

import java.io.File
import org.json.JSONArray
import org.json.JSONObject

private const val OCC = "/occ/v2/aldawaa"

private fun profileData(): JSONObject {
    val file = File(System.getProperty("standin.profile.file", "stubs/standin/profile.json"))
    return if (file.exists()) JSONObject(file.readText()) else JSONObject()
}

/** The accounts seeded from stubs/standin/profile.json (relative to the working directory), by uid (its keys that are e-mails). */
internal fun seedAccounts(): Map<String, JSONObject> {
    val json = profileData()
    return json.keys().asSequence().filter { '@' in it }.associateWith { json.getJSONObject(it) }
}

private val genderNames = mapOf(
    "MALE" to mapOf("en" to "Male", "ar" to "ذكر"),
    "FEMALE" to mapOf("en" to "Female", "ar" to "أنثى")
)

private val addressTypeNames = mapOf(
    "HOME" to mapOf("en" to "Home", "ar" to "المنزل"),
    "WORK" to mapOf("en" to "Work", "ar" to "العمل"),
    "OTHER" to mapOf("en" to "Other", "ar" to "أخرى")
)

private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

private fun JSONObject.byLang(key: String, lang: String): String? = optJSONObject(key)?.let { it.optString(lang, null) ?: it.optString("en") }

/** A saved address as the app's address DTO names it, in [lang]. */
internal fun CommerceStandInServer.addressJson(address: JSONObject, lang: String): JSONObject {
    val city = cities.firstOrNull { it.code == address.optString("city") }
    val type = address.optString("type")
    return JSONObject()
        .put("id", address.getString("id"))
        .put("firstName", address.optString("firstName"))
        .put("lastName", address.optString("lastName"))
        .put("line1", address.optString("line1"))
        .put("postalCode", address.optString("postalCode"))
        .put("phone", address.optString("phone"))
        .put("latitude", address.optDouble("latitude"))
        .put("longitude", address.optDouble("longitude"))
        .put("defaultAddress", address.optBoolean("defaultAddress"))
        .put("type", JSONObject().put("code", type).put("name", addressTypeNames[type]?.get(lang) ?: type))
        .put("city", JSONObject().put("code", city?.code).put("name", city?.name?.get(lang)).put("latitude", city?.latitude).put("longitude", city?.longitude))
        .put("area", JSONObject().put("code", address.optString("area")).put("aldawaaCode", address.optString("area")).put("name", address.byLang("areaName", lang)))
        .put("country", JSONObject().put("isocode", "SA").put("isdcode", "+966").put("name", if (lang == "en") "Saudi Arabia" else "السعودية"))
}

/** users/current: the account's fields (SignInRoutes' accountJson) with its gender, birth date and default address, in [lang]. */
internal fun CommerceStandInServer.profileJson(user: CommerceStandInServer.User, lang: String): JSONObject {
    val account = accounts[user.uid]
    val gender = account?.optString("gender").orEmpty()
    return accountJson(user, account)
        .put("gender", genderNames[gender]?.let { JSONObject().put("code", gender).put("name", it[lang] ?: it.getValue("en")) })
        .put("dateOfBirth", account?.optString("dateOfBirth")?.takeIf { it.isNotEmpty() })
        .put("defaultAddress", account?.optJSONArray("addresses")?.objects()?.firstOrNull { it.optBoolean("defaultAddress") }?.let { addressJson(it, lang) })
}

/** Adds the account (profile, addresses, orders, wallet, gift cards, saved cards, Arbahi) endpoints. */
internal fun CommerceStandInServer.installProfileRoutes() {
    /** Answers for the signed-in user of the request's token; a client token or none is refused. */
    fun signedIn(request: CommerceStandInServer.Request, answer: (CommerceStandInServer.User, JSONObject) -> CommerceStandInServer.Response) =
        authorized(request) {
            val user = userOf(request)
                ?: return@authorized error(401, "AccessDeniedError", "Access is denied")
            answer(user, accounts.getOrPut(user.uid) { JSONObject() })
        }

    fun money(value: Double, currency: String = "SAR") =
        JSONObject().put("currencyIso", currency).put("value", value).put("priceType", "BUY").put("formattedValue", String.format("%.2f %s", value, currency))

    fun pagination(page: Int, pageSize: Int, total: Int): JSONObject {
        val totalPages = (total + pageSize - 1) / pageSize
        return JSONObject().put("count", minOf(pageSize, maxOf(0, total - page * pageSize))).put("page", page).put("totalCount", total)
            .put("totalPages", totalPages).put("hasNext", page + 1 < totalPages).put("hasPrevious", page > 0)
    }

    // Profile: the signed-in user's details changed (SignInRoutes serves users/current and the genders).
    route("PATCH", "$OCC/users/current") { request, _ ->
        signedIn(request) { user, account ->
            val body = JSONObject(request.body.ifEmpty { "{}" })
            val firstName = body.optString("firstName", user.firstName).trim()
            if (firstName.isEmpty()) return@signedIn error(400, "ValidationError", "First name is required")
            user.firstName = firstName
            body.optJSONObject("gender")?.optString("code")?.takeIf { it in genderNames }?.let { account.put("gender", it) }
            body.optString("dateOfBirth", "").takeIf { it.isNotEmpty() }?.let { account.put("dateOfBirth", it) }
            CommerceStandInServer.Response(200, JSONObject())
        }
    }

    // The e-mail (the login) changed with the current password: the account moves to the new uid, and the old
    // uid's tokens no longer name a user (the app signs in again with the new e-mail).
    route("PUT", "$OCC/users/current/login") { request, _ ->
        signedIn(request) { user, account ->
            val newLogin = request.query["newLogin"].orEmpty().trim().lowercase()
            when {
                request.query["password"] != user.password -> error(400, "PasswordMismatchError", "The password is not correct")
                !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(newLogin) -> error(400, "ValidationError", "Enter a valid e-mail")
                users.containsKey(newLogin) -> error(400, "DuplicateUidError", "An account with this e-mail already exists")
                else -> {
                    users.remove(user.uid)
                    users[newLogin] = CommerceStandInServer.User(newLogin, user.password, user.mobileNumber, user.firstName, user.lastName)
                    accounts.remove(user.uid)
                    accounts[newLogin] = account
                    CommerceStandInServer.Response(200, JSONObject())
                }
            }
        }
    }
    // The password changed with the old one, or set (tempPassword=true) for an account that has only a temporary one.
    route("PUT", "$OCC/users/current/password") { request, _ ->
        signedIn(request) { user, account ->
            val newPassword = request.query["new"].orEmpty()
            val temporary = request.query["tempPassword"] == "true"
            when {
                newPassword.trim().length < 6 -> error(400, "ValidationError", "The new password is too short")
                temporary && !account.optBoolean("tempPassword") -> error(400, "ValidationError", "This account has a password: give the old one")
                !temporary && request.query["old"] != user.password -> error(400, "PasswordMismatchError", "The old password is not correct")
                else -> {
                    user.password = newPassword
                    account.put("tempPassword", false)
                    CommerceStandInServer.Response(200, JSONObject())
                }
            }
        }
    }
    // The account deleted, confirmed with its password: its tokens no longer name a user.
    route("DELETE", "$OCC/users/current") { request, _ ->
        signedIn(request) { user, _ ->
            if (request.query["password"] != user.password) return@signedIn error(400, "PasswordMismatchError", "The password is not correct")
            users.remove(user.uid)
            accounts.remove(user.uid)
            CommerceStandInServer.Response(200, JSONObject())
        }
    }
    // A new mobile number: a code is sent to it (signIn.sentCodes, national form) once the password is right and no
    // other account has the number; the number is changed when the code comes back.
    route("POST", "$OCC/users/current/mobileNumberUpdate/sendOTP") { request, _ ->
        signedIn(request) { user, _ ->
            val body = JSONObject(request.body.ifEmpty { "{}" })
            val number = signIn.nationalNumber(body.optString("mobileNumber"), body.optJSONObject("country")?.optString("isdcode"))
            val reject = when {
                request.query["password"] != user.password -> "The password is not correct"
                !Regex("^5[0-9]{8}$").matches(number) -> "Enter a valid mobile number"
                users.values.any { it !== user && it.answersTo(number, signIn) } -> "Another account has this mobile number"
                else -> null
            }
            if (reject != null) {
                return@signedIn CommerceStandInServer.Response(
                    200, JSONObject().put("decision", "REJECT").put("errors", JSONObject().put("errors", JSONArray().put(JSONObject().put("type", "ValidationError").put("message", reject))))
                )
            }
            signIn.sentCodes[number] = String.format("%06d", kotlin.random.Random.nextInt(1_000_000))
            CommerceStandInServer.Response(200, JSONObject().put("decision", "ACCEPT"))
        }
    }
    route("PUT", "$OCC/users/current/mobileNumberUpdate") { request, _ ->
        signedIn(request) { user, _ ->
            val body = JSONObject(request.body.ifEmpty { "{}" })
            val number = signIn.nationalNumber(body.optString("mobileNumber"), body.optJSONObject("country")?.optString("isdcode"))
            when {
                request.query["password"] != user.password -> error(400, "PasswordMismatchError", "The password is not correct")
                body.optString("otpCode").isEmpty() || signIn.sentCodes[number] != body.optString("otpCode") -> error(400, "InvalidOtpError", "The verification code is not valid")
                else -> {
                    signIn.sentCodes.remove(number)
                    user.mobileNumber = number
                    CommerceStandInServer.Response(200, JSONObject())
                }
            }
        }
    }

    // The profile photo: a picture uploaded to the media folder (the catalogue's media route), then set as the avatar by its url, or removed.
    route("PUT", "$OCC/users/current/avatar") { request, _ ->
        signedIn(request) { _, account ->
            val body = JSONObject(request.body.ifEmpty { "{}" })
            val code = body.optString("code")
            if (!catalogue.medias.containsKey(code)) return@signedIn error(400, "UnknownIdentifierError", "No media $code")
            account.put("avatar", JSONObject().put("code", code).put("url", body.optString("url")).put("format", body.optString("format")))
            CommerceStandInServer.Response(200, JSONObject())
        }
    }
    route("DELETE", "$OCC/users/current/avatar") { request, _ ->
        signedIn(request) { _, account ->
            if (account.remove("avatar") == null) return@signedIn error(400, "UnknownIdentifierError", "No profile photo")
            CommerceStandInServer.Response(200, JSONObject())
        }
    }

    // Addresses: list, delete, and update (making one the default unsets the others).
    route("GET", "$OCC/users/current/addresses") { request, _ ->
        signedIn(request) { _, account ->
            val addresses = JSONArray()
            account.optJSONArray("addresses")?.objects()?.forEach { addresses.put(addressJson(it, request.lang)) }
            CommerceStandInServer.Response(200, JSONObject().put("addresses", addresses))
        }
    }
    route("DELETE", "$OCC/users/current/addresses/([^/]+)") { request, match ->
        signedIn(request) { _, account ->
            val all = account.optJSONArray("addresses")?.objects().orEmpty()
            val kept = all.filter { it.getString("id") != match.groupValues[1] }
            if (kept.size == all.size) return@signedIn error(400, "UnknownIdentifierError", "Address not found")
            account.put("addresses", JSONArray(kept))
            CommerceStandInServer.Response(200, JSONObject())
        }
    }
    route("GET", "$OCC/address-types") { request, _ ->
        authorized(request) {
            val items = JSONArray()
            addressTypeNames.forEach { (code, names) -> items.put(JSONObject().put("code", code).put("name", names[request.lang] ?: names.getValue("en"))) }
            CommerceStandInServer.Response(200, JSONObject().put("items", items))
        }
    }
    /** The delivery area nearest the point (within about 30 km), or null when the point is out of service (answered without a city). */
    fun areaAt(latitude: Double, longitude: Double) = catalogue.areas
        .minByOrNull { (it.latitude - latitude) * (it.latitude - latitude) + (it.longitude - longitude) * (it.longitude - longitude) }
        ?.takeIf { (it.latitude - latitude) * (it.latitude - latitude) + (it.longitude - longitude) * (it.longitude - longitude) < 0.09 }
    route("GET", "$OCC/users/([^/]+)/addresses/find-location") { request, _ ->
        signedIn(request) { _, _ ->
            val latitude = request.query["latitude"]?.toDoubleOrNull()
            val longitude = request.query["longitude"]?.toDoubleOrNull()
            val area = (if (latitude == null || longitude == null) null else areaAt(latitude, longitude))
                ?: return@signedIn CommerceStandInServer.Response(200, JSONObject().put("latitude", latitude).put("longitude", longitude))
            val city = cities.first { it.code == area.city }
            CommerceStandInServer.Response(
                200, JSONObject().put("latitude", latitude).put("longitude", longitude)
                    .put("cityCode", city.code).put("areaCode", area.code)
                    .put("city", JSONObject().put("code", city.code).put("name", city.name[request.lang] ?: city.name.getValue("en")).put("latitude", city.latitude).put("longitude", city.longitude))
                    .put("area", JSONObject().put("code", area.code).put("name", area.name[request.lang] ?: area.name.getValue("en")).put("latitude", area.latitude).put("longitude", area.longitude))
            )
        }
    }
    /** The fields an address needs, checked as the form sends them: the first one missing or unknown, or null. */
    fun addressFault(body: JSONObject): String? {
        val city = body.optJSONObject("city")?.optString("code").orEmpty()
        val area = body.optJSONObject("area")?.optString("code").orEmpty()
        return when {
            body.optJSONObject("type")?.optString("code") !in addressTypeNames -> "type"
            body.optString("line1").isBlank() -> "line1"
            body.optString("phone").isBlank() -> "phone"
            cities.none { it.code == city } -> "city"
            catalogue.areas.none { it.code == area && it.city == city } -> "area"
            else -> null
        }
    }
    route("POST", "$OCC/users/([^/]+)/addresses/verification") { request, _ ->
        signedIn(request) { _, _ ->
            val fault = addressFault(JSONObject(request.body.ifEmpty { "{}" }))
            val answer = JSONObject().put("decision", if (fault == null) "ACCEPT" else "REJECT")
            if (fault != null) answer.put("errors", JSONObject().put("errors", JSONArray().put(JSONObject().put("message", "$fault is missing or not known").put("subject", fault).put("type", "AddressValidationError"))))
            CommerceStandInServer.Response(200, answer)
        }
    }
    route("POST", "$OCC/users/([^/]+)/addresses") { request, _ ->
        signedIn(request) { user, account ->
            val body = JSONObject(request.body.ifEmpty { "{}" })
            val fault = addressFault(body)
            if (fault != null) return@signedIn error(400, "ValidationError", "$fault is missing or not known")
            val area = catalogue.areas.first { it.code == body.getJSONObject("area").getString("code") }
            val all = account.optJSONArray("addresses")?.objects().orEmpty()
            val address = JSONObject()
                .put("id", (8796093056000L + System.nanoTime() % 1000000).toString())
                .put("type", body.getJSONObject("type").getString("code"))
                .put("firstName", user.firstName).put("lastName", user.lastName)
                .put("line1", body.getString("line1")).put("postalCode", body.optString("postalCode")).put("phone", body.getString("phone"))
                .put("city", area.city).put("area", area.code).put("areaName", JSONObject(area.name))
                .put("latitude", body.optString("latitude").toDoubleOrNull() ?: area.latitude)
                .put("longitude", body.optString("longitude").toDoubleOrNull() ?: area.longitude)
                .put("defaultAddress", body.optBoolean("defaultAddress") || all.isEmpty())
            if (address.getBoolean("defaultAddress")) all.forEach { it.put("defaultAddress", false) }
            account.put("addresses", JSONArray(all + address))
            CommerceStandInServer.Response(201, addressJson(address, request.lang))
        }
    }
    route("PUT", "$OCC/users/([^/]+)/addresses/([^/]+)") { request, match ->
        signedIn(request) { _, account ->
            val all = account.optJSONArray("addresses")?.objects().orEmpty()
            val address = all.firstOrNull { it.getString("id") == match.groupValues[2] }
                ?: return@signedIn error(400, "UnknownIdentifierError", "Address not found")
            val body = JSONObject(request.body.ifEmpty { "{}" })
            listOf("firstName", "lastName", "line1", "postalCode", "phone").forEach { key -> body.optString(key, "").takeIf { it.isNotEmpty() }?.let { address.put(key, it) } }
            body.optJSONObject("type")?.optString("code")?.takeIf { it in addressTypeNames }?.let { address.put("type", it) }
            if (body.optBoolean("defaultAddress")) all.forEach { it.put("defaultAddress", it === address) }
            CommerceStandInServer.Response(200, JSONObject())
        }
    }

    // The shipment statuses' texts that the order cards show: the configuration's "status: text" messages.
    val statusTexts = mapOf(
        "CREATED" to mapOf("en" to "Order received", "ar" to "تم استلام الطلب"), "READY" to mapOf("en" to "Ready", "ar" to "جاهز"),
        "OUT_FOR_DELIVERY" to mapOf("en" to "Out for delivery", "ar" to "خرج للتوصيل"), "RESCHEDULED" to mapOf("en" to "Rescheduled", "ar" to "أعيدت جدولته"),
        "DELIVERED" to mapOf("en" to "Delivered", "ar" to "تم التوصيل"), "CANCELLED" to mapOf("en" to "Cancelled", "ar" to "ملغى")
    )
    val statusMessages = listOf("en", "ar").associateWith { lang -> JSONArray(statusTexts.map { (status, text) -> "$status: ${text.getValue(lang)}" }) }
    siteMessages["deliveryConsignmentStatusMessages"] = statusMessages
    siteMessages["pickUpConsignmentStatusMessages"] = statusMessages

    // Orders, newest first, paged.
    route("GET", "$OCC/users/current/orders") { request, _ ->
        signedIn(request) { _, account ->
            val all = account.optJSONArray("orders")?.objects().orEmpty().sortedByDescending { it.optString("placed") }
            val pageSize = request.query["pageSize"]?.toIntOrNull() ?: 20
            val page = request.query["currentPage"]?.toIntOrNull() ?: 0
            val addresses = account.optJSONArray("addresses")?.objects().orEmpty()
            val orders = JSONArray()
            all.drop(page * pageSize).take(pageSize).forEach { order ->
                val consignments = JSONArray()
                order.optJSONArray("consignments")?.objects()?.forEach { consignment ->
                    val total = consignment.optDouble("total")
                    consignments.put(
                        JSONObject().put("code", consignment.getString("code")).put("aldawaaDocumentCode", consignment.optString("aldawaaDocumentCode"))
                            .put("status", consignment.optString("status")).put("statusDisplay", consignment.optString("status").lowercase())
                            .put("deliveryDate", consignment.optString("deliveryDate", null))
                            .put("consignmentTotal", String.format("%.2f", total)).put("consignmentTotalPrice", money(total))
                            .put("deliveryMode", JSONObject().put("code", consignment.optString("deliveryMode")))
                            .put("shippingAddress", addresses.firstOrNull { it.getString("id") == consignment.optString("address") }?.let { addressJson(it, request.lang) })
                    )
                }
                orders.put(
                    JSONObject().put("code", order.getString("code")).put("guid", "guid-" + order.getString("code")).put("placed", order.optString("placed"))
                        .put("status", order.optString("status")).put("statusDisplay", order.optString("status").lowercase())
                        .put("total", money(order.optDouble("total"))).put("consignments", consignments)
                )
            }
            CommerceStandInServer.Response(200, JSONObject().put("customOrders", orders).put("pagination", pagination(page, pageSize, all.size)))
        }
    }

    // Wallet: balance and transactions, newest first, paged.
    route("GET", "$OCC/users/current/wallet") { request, _ ->
        signedIn(request) { user, account ->
            val wallet = account.optJSONObject("wallet") ?: JSONObject()
            CommerceStandInServer.Response(
                200,
                JSONObject().put("walletBalance", wallet.optDouble("balance", 0.0)).put("currency", wallet.optString("currency", "SAR"))
                    .put("customer", JSONObject().put("uid", user.uid).put("firstName", user.firstName).put("lastName", user.lastName).put("mobileNumber", user.mobileNumber))
            )
        }
    }
    route("GET", "$OCC/users/current/wallet/paginatedWalletTransactions") { request, _ ->
        signedIn(request) { _, account ->
            val wallet = account.optJSONObject("wallet") ?: JSONObject()
            val all = wallet.optJSONArray("transactions")?.objects().orEmpty().sortedByDescending { it.optString("date") }
            val pageSize = request.query["pageSize"]?.toIntOrNull() ?: 10
            val page = request.query["currentPage"]?.toIntOrNull() ?: 0
            val results = JSONArray()
            all.drop(page * pageSize).take(pageSize).forEach { transaction ->
                results.put(
                    JSONObject().put("transactionID", transaction.getString("id")).put("amount", transaction.optDouble("amount"))
                        .put("currency", wallet.optString("currency", "SAR")).put("status", "COMPLETED")
                        .put("transactionDate", transaction.optString("date")).put("transactionReference", transaction.optString("reference"))
                        .put("transactionType", JSONObject().put("code", transaction.optString("type")).put("name", transaction.optString("type").lowercase().replace('_', ' ')))
                )
            }
            CommerceStandInServer.Response(200, JSONObject().put("results", results).put("pagination", pagination(page, pageSize, all.size)))
        }
    }

    // Sending credit to a friend: a registered customer found by mobile number (national form), the friends saved
    // for later, and the credit moved from the sender's wallet to the friend's.
    fun friendOf(body: JSONObject): CommerceStandInServer.User? {
        val number = signIn.nationalNumber(body.optString("mobileNumber"), body.optJSONObject("country")?.optString("isdcode"))
        return if (number.isEmpty()) null else users.values.firstOrNull { it.answersTo(number, signIn) }
    }
    route("POST", "$OCC/users/current/wallet/populateNameForMobileNumber") { request, _ ->
        signedIn(request) { user, _ ->
            val friend = friendOf(JSONObject(request.body.ifEmpty { "{}" }))
            when {
                friend == null -> error(400, "UnknownIdentifierError", "No customer has this mobile number")
                friend === user -> error(400, "ValidationError", "You cannot send credit to yourself")
                else -> CommerceStandInServer.Response(200, JSONObject().put("data", "${friend.firstName} ${friend.lastName}".trim()))
            }
        }
    }
    route("GET", "$OCC/users/current/wallet/getSavedFriends") { request, _ ->
        signedIn(request) { _, account ->
            val friends = JSONArray()
            account.optJSONArray("friends")?.let { uids -> (0 until uids.length()).mapNotNull { users[uids.getString(it)] } }?.forEach { friend ->
                friends.put(
                    JSONObject().put("uid", friend.uid).put("customerId", friend.uid).put("firstName", friend.firstName).put("lastName", friend.lastName)
                        .put("name", "${friend.firstName} ${friend.lastName}".trim()).put("mobileNumber", friend.mobileNumber)
                        .put("country", JSONObject().put("isdcode", "966").put("isocode", "SA"))
                )
            }
            CommerceStandInServer.Response(200, JSONObject().put("savedFriends", friends))
        }
    }
    route("POST", "$OCC/users/current/wallet/saveNewFriend") { request, _ ->
        signedIn(request) { user, account ->
            val friend = friendOf(JSONObject(request.body.ifEmpty { "{}" }))?.takeIf { it !== user }
                ?: return@signedIn error(400, "UnknownIdentifierError", "No customer has this mobile number")
            val friends = account.optJSONArray("friends") ?: JSONArray().also { account.put("friends", it) }
            if ((0 until friends.length()).none { friends.getString(it) == friend.uid }) friends.put(friend.uid)
            CommerceStandInServer.Response(200, JSONObject())
        }
    }
    route("DELETE", "$OCC/users/current/wallet/deleteSavedFriend") { request, _ ->
        signedIn(request) { _, account ->
            val friends = account.optJSONArray("friends") ?: JSONArray()
            val kept = (0 until friends.length()).map { friends.getString(it) }.filter { it != request.query["friendUid"] }
            account.put("friends", JSONArray(kept))
            CommerceStandInServer.Response(200, JSONObject().put("result", kept.size < friends.length()))
        }
    }
    route("POST", "$OCC/users/current/wallet/sendCreditToFriend") { request, _ ->
        signedIn(request) { user, account ->
            val amount = request.query["redeemAmount"]?.toDoubleOrNull() ?: 0.0
            val friend = friendOf(JSONObject(request.body.ifEmpty { "{}" }))?.takeIf { it !== user }
                ?: return@signedIn error(400, "UnknownIdentifierError", "No customer has this mobile number")
            val wallet = account.optJSONObject("wallet") ?: JSONObject().put("currency", "SAR").also { account.put("wallet", it) }
            if (amount <= 0.0 || amount > wallet.optDouble("balance", 0.0)) return@signedIn error(400, "WalletError", "The amount exceeds your wallet's balance")
            val friendAccount = accounts.getOrPut(friend.uid) { JSONObject() }
            val friendWallet = friendAccount.optJSONObject("wallet") ?: JSONObject().put("currency", "SAR").also { friendAccount.put("wallet", it) }
            val now = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
            for ((target, sign, reference) in listOf(Triple(wallet, -1, friend.uid), Triple(friendWallet, 1, user.uid))) {
                target.put("balance", target.optDouble("balance", 0.0) + sign * amount)
                val transactions = target.optJSONArray("transactions") ?: JSONArray().also { target.put("transactions", it) }
                transactions.put(
                    JSONObject().put("id", "WT-" + (3000 + transactions.length())).put("type", if (sign < 0) "TRANSFER_OUT" else "TRANSFER_IN")
                        .put("amount", amount).put("date", now).put("reference", reference)
                )
            }
            CommerceStandInServer.Response(200, JSONObject().put("result", true))
        }
    }

    // Gift cards: the user's cards; a card added by its number; a card's balance redeemed into the wallet.
    route("GET", "$OCC/users/current/giftcard/request/getGiftCardAccountForUser") { request, _ ->
        signedIn(request) { user, account ->
            val cards = JSONArray()
            account.optJSONArray("giftCards")?.objects()?.forEach { cards.put(giftCardJson(it, user)) }
            CommerceStandInServer.Response(200, JSONObject().put("userGiftCardAccountData", cards))
        }
    }
    route("POST", "$OCC/users/([^/]+)/giftcard/request/addGiftCardByNumber") { request, _ ->
        signedIn(request) { user, account ->
            val body = JSONObject(request.body.ifEmpty { "{}" })
            val number = body.optString("giftCardNumber").trim()
            val card = giftCardsIssued[number] ?: return@signedIn error(400, "GiftCardError", "Invalid gift card number")
            val cards = account.optJSONArray("giftCards") ?: JSONArray().also { account.put("giftCards", it) }
            if (cards.objects().any { it.getString("code") == number }) return@signedIn error(400, "GiftCardError", "Gift card already added")
            val added = JSONObject(card.toString()).put("name", body.optString("giftCardName").ifEmpty { card.optString("name") })
            cards.put(added)
            CommerceStandInServer.Response(200, giftCardJson(added, user))
        }
    }
    route("POST", "$OCC/users/current/wallet/redeemGiftcardOnWallet") { request, _ ->
        signedIn(request) { _, account ->
            val number = request.query["giftCardNumber"].orEmpty()
            val amount = request.query["redeemAmount"]?.toDoubleOrNull() ?: 0.0
            val card = account.optJSONArray("giftCards")?.objects()?.firstOrNull { it.getString("code") == number }
                ?: return@signedIn error(400, "GiftCardError", "Gift card not found")
            if (amount <= 0.0 || amount > card.optDouble("balanceAmount")) return@signedIn error(400, "GiftCardError", "Amount exceeds the card's balance")
            card.put("balanceAmount", card.optDouble("balanceAmount") - amount)
            val wallet = account.optJSONObject("wallet") ?: JSONObject().put("currency", "SAR").also { account.put("wallet", it) }
            wallet.put("balance", wallet.optDouble("balance", 0.0) + amount)
            val transactions = wallet.optJSONArray("transactions") ?: JSONArray().also { wallet.put("transactions", it) }
            transactions.put(
                JSONObject().put("id", "WT-" + (2000 + transactions.length())).put("type", "GIFT_CARD").put("amount", amount)
                    .put("date", java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")))
                    .put("reference", number)
            )
            CommerceStandInServer.Response(200, JSONObject().put("walletBalance", wallet.getDouble("balance")))
        }
    }

    // Saved payment cards: list and delete.
    route("GET", "$OCC/users/current/wallet/savedCards") { request, _ ->
        signedIn(request) { _, account ->
            val cards = JSONArray()
            account.optJSONArray("savedCards")?.objects()?.forEach { card ->
                cards.put(JSONObject(card.toString()).put("paymentMode", "card"))
            }
            CommerceStandInServer.Response(200, JSONObject().put("savedCards", cards))
        }
    }
    route("DELETE", "$OCC/users/current/wallet/deleteSavedCard") { request, _ ->
        signedIn(request) { _, account ->
            val all = account.optJSONArray("savedCards")?.objects().orEmpty()
            val kept = all.filter { it.getString("id") != request.query["id"] }
            account.put("savedCards", JSONArray(kept))
            CommerceStandInServer.Response(200, JSONObject().put("result", kept.size < all.size))
        }
    }

    // Notifications, newest first; one marked read by its id.
    route("POST", "$OCC/notification/current/getUserNotifications") { request, _ ->
        signedIn(request) { user, account ->
            val data = JSONArray()
            account.optJSONArray("notifications")?.objects().orEmpty().sortedByDescending { it.optString("createdOn") }.forEach { note ->
                data.put(
                    JSONObject().put("id", note.getString("id")).put("eventId", note.getString("id")).put("eventType", note.optString("eventType"))
                        .put("createdOn", note.optString("createdOn")).put("createdBy", "system").put("customerId", user.uid).put("isRead", note.optBoolean("isRead"))
                        .put("eventMessage", note.byLang("message", "en")).put("eventMessage_ar", note.byLang("message", "ar"))
                        .put("eventShortMessage", note.byLang("short", "en")).put("eventShortMessage_ar", note.byLang("short", "ar"))
                )
            }
            CommerceStandInServer.Response(200, JSONObject().put("success", true).put("statusCode", "200").put("message", "").put("data", data))
        }
    }
    route("POST", "$OCC/notification/current/read") { request, _ ->
        signedIn(request) { _, account ->
            val id = JSONObject(request.body.ifEmpty { "{}" }).optString("id")
            val note = account.optJSONArray("notifications")?.objects()?.firstOrNull { it.getString("id") == id }
                ?: return@signedIn CommerceStandInServer.Response(200, JSONObject().put("success", false).put("statusCode", "404").put("message", "No notification $id").put("data", false))
            note.put("isRead", true)
            CommerceStandInServer.Response(200, JSONObject().put("success", true).put("statusCode", "200").put("message", "").put("data", true))
        }
    }

    // Cancelling a shipment that is not yet out for delivery, with one of the reasons offered.
    val cancelReasons = mapOf(
        "CHANGED_MIND" to mapOf("en" to "I changed my mind", "ar" to "غيرت رأيي"),
        "LATE_DELIVERY" to mapOf("en" to "Delivery takes too long", "ar" to "التوصيل يستغرق وقتا طويلا")
    )
    fun consignmentOf(account: JSONObject, orderCode: String, code: String): JSONObject? =
        account.optJSONArray("orders")?.objects()?.firstOrNull { it.getString("code") == orderCode }
            ?.optJSONArray("consignments")?.objects()?.firstOrNull { it.getString("code") == code || it.optString("aldawaaDocumentCode") == code }
    // A shipment of the user's orders by its code or document code, with its products (the cart's catalogue, cart.json);
    // any other code is the order look-up's (HealthRoutes.kt).
    fun shipmentOf(account: JSONObject, code: String): Pair<JSONObject, JSONObject>? =
        account.optJSONArray("orders")?.objects()?.firstNotNullOfOrNull { order ->
            order.optJSONArray("consignments")?.objects()?.firstOrNull { it.getString("code") == code || it.optString("aldawaaDocumentCode") == code }?.let { order to it }
        }
    route("GET", "$OCC/users/current/consignments/([^/]+)") { request, match ->
        signedIn(request) { _, account ->
            val (order, consignment) = shipmentOf(account, match.groupValues[1]) ?: return@signedIn consignment(request, "current", match.groupValues[1])
            val entries = JSONArray()
            consignment.optJSONArray("entries")?.objects()?.forEach { entry ->
                val product = cartState.data.products[entry.getString("product")] ?: return@forEach
                val quantity = entry.optInt("quantity", 1)
                entries.put(
                    JSONObject().put("quantity", quantity).put(
                        "orderEntry", JSONObject().put("quantity", quantity).put("basePrice", money(product.price)).put("totalPrice", money(product.price * quantity))
                            .put("cartEntryArbahiPoints", entry.optDouble("arbahiPoints", 0.0))
                            .put("product", JSONObject().put("code", product.code).put("name", product.name[request.lang] ?: product.name.values.first()))
                    )
                )
            }
            val status = consignment.optString("status")
            val address = account.optJSONArray("addresses")?.objects()?.firstOrNull { it.getString("id") == consignment.optString("address") }
            CommerceStandInServer.Response(
                200,
                JSONObject().put("code", consignment.getString("code")).put("aldawaaDocumentCode", consignment.optString("aldawaaDocumentCode"))
                    .put("orderCode", order.getString("code")).put("status", status).put("statusHistory", JSONArray(listOf("CREATED", status).distinct()))
                    .put("consignmentTotalPrice", money(consignment.optDouble("total"))).put("entries", entries)
                    .put("deliveryMode", JSONObject().put("code", consignment.optString("deliveryMode")))
                    .put("shippingAddress", address?.let { addressJson(it, request.lang) })
            )
        }
    }
    // A shipment re-ordered: its products go into the user's cart.
    route("POST", "$OCC/users/current/carts/([^/]+)/consignment/([^/]+)/reorder") { request, match ->
        signedIn(request) { user, account ->
            val cart = carts.values.firstOrNull { it.owner == user.uid && (it.code == match.groupValues[1] || it.guid == match.groupValues[1]) }
                ?: return@signedIn error(400, "CartError", "Cart not found.")
            val (_, consignment) = shipmentOf(account, match.groupValues[2]) ?: return@signedIn error(400, "UnknownIdentifierError", "Shipment not found")
            val modifications = JSONArray()
            consignment.optJSONArray("entries")?.objects()?.forEach { entry ->
                val product = cartState.data.products[entry.getString("product")] ?: return@forEach
                val inCart = cart.entries.firstOrNull { it.product.code == product.code }
                val quantity = minOf(entry.optInt("quantity", 1), product.stock - (inCart?.quantity ?: 0))
                if (quantity <= 0) return@forEach
                if (inCart != null) inCart.quantity += quantity else cart.entries.add(CartEntry(product, quantity))
                modifications.put(JSONObject().put("quantity", quantity).put("quantityAdded", quantity).put("statusCode", "success"))
            }
            if (modifications.length() == 0) return@signedIn error(400, "InsufficientStockError", "None of these products is in stock")
            CommerceStandInServer.Response(200, JSONObject().put("cartModifications", modifications))
        }
    }

    route("GET", "$OCC/users/current/orders/([^/]+)/consignment/([^/]+)/cancellation/reasons") { request, match ->
        signedIn(request) { _, account ->
            consignmentOf(account, match.groupValues[1], match.groupValues[2]) ?: return@signedIn error(400, "UnknownIdentifierError", "Shipment not found")
            val reasons = JSONArray()
            cancelReasons.forEach { (code, name) -> reasons.put(JSONObject().put("code", code).put("name", name[request.lang])) }
            CommerceStandInServer.Response(200, JSONObject().put("reasons", reasons))
        }
    }
    route("POST", "$OCC/users/current/orders/([^/]+)/consignment/([^/]+)/cancellation") { request, match ->
        signedIn(request) { _, account ->
            val consignment = consignmentOf(account, match.groupValues[1], match.groupValues[2])
                ?: return@signedIn error(400, "UnknownIdentifierError", "Shipment not found")
            val reason = JSONObject(request.body.ifEmpty { "{}" }).optString("reasonCode")
            if (reason !in cancelReasons) return@signedIn error(400, "ValidationError", "Choose a reason")
            if (consignment.optString("status") !in setOf("CREATED", "READY", "RESCHEDULED")) return@signedIn error(400, "CancellationError", "This shipment can no longer be cancelled")
            consignment.put("status", "CANCELLED").put("cancellationReason", reason)
            CommerceStandInServer.Response(200, JSONObject())
        }
    }

    // Arbahi: the member's card (gender "F" or "M" and birth date with its time, as the card reads them) and points, and a token for the points portal.
    route("GET", "$OCC/users/current/arbahi/customer-info") { request, _ ->
        signedIn(request) { user, account ->
            val arbahi = account.optJSONObject("arbahi")
                ?: return@signedIn CommerceStandInServer.Response(200, JSONObject().put("success", false).put("message", "Not an Arbahi member"))
            CommerceStandInServer.Response(
                200,
                JSONObject(arbahi.toString()).put("success", true).put("statusCode", "200")
                    .put("fullName", "${user.firstName} ${user.lastName}").put("email", user.uid).put("mobile", user.mobileNumber)
                    .put("mobileCountry", "SA").put("pointsBalanceAmountCurrency", "SAR").put("preferredLanguage", request.lang)
                    .put("gender", account.optString("gender").take(1))
                    .put("birthDate", account.optString("dateOfBirth").takeIf { it.isNotEmpty() }?.let { "${it}T00:00:00" })
            )
        }
    }
    route("GET", "$OCC/users/current/arbahi/generate-token") { request, _ ->
        signedIn(request) { user, account ->
            val loyId = account.optJSONObject("arbahi")?.optString("loyId") ?: return@signedIn error(400, "ArbahiError", "Not an Arbahi member")
            CommerceStandInServer.Response(200, JSONObject().put("token", "portal-$loyId-${user.uid.hashCode()}"))
        }
    }
}

/** Gift cards that exist and can be added by their number: profile.json's issuedGiftCards, by code. */
private val giftCardsIssued: Map<String, JSONObject> =
    profileData().optJSONArray("issuedGiftCards")?.objects().orEmpty().associateBy { it.getString("code") }

private fun giftCardJson(card: JSONObject, user: CommerceStandInServer.User) =
    JSONObject(card.toString()).put("currency", "SAR").put("recipientName", "${user.firstName} ${user.lastName}")
        .put("recipientEmail", user.uid).put("recipientMobile", user.mobileNumber)
