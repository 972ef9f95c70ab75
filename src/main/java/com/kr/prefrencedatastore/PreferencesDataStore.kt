/*
 * Persists per-user session, profile, cart and content settings as typed entries in an injected
 * Preferences DataStore, and exposes most of them as a pair: a reader returning a Flow and a
 * suspend saver. Every reader takes dataStore.data, swaps any read failure for an empty snapshot,
 * and maps each snapshot to one key's value or a fixed default. A collector therefore gets a new
 * emission after edits to the store, not only after edits to its own key. Each saver runs one edit
 * transaction on one key, while clearUser removes a large group of keys in a single edit. The key
 * fields tie readers to savers: two keys address one entry exactly when their name and type match.
 */
package com.kr.prefrencedatastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Implements UserPreference over a DataStore supplied by injection. The class caches no values, so
 * every read goes through the store's flow, and two instances over the same DataStore see the same
 * entries.
 */
class PreferencesDataStore @Inject constructor(private val dataStore: DataStore<Preferences>) : UserPreference {
    /**
     * On disk, each key is identified by its name string and type, not by the Kotlin property
     * name. Renaming a property is harmless, but changing a string makes values already stored
     * under the old name unreachable.
     */
    internal val KEY_USER_NAME = stringPreferencesKey("userName")
    internal val KEY_ACCESS_TOKEN = stringPreferencesKey("accessToken")
    internal val KEY_REFRESH_TOKEN = stringPreferencesKey("refreshToken")
    /**
     * Stored as a string even though expireTime exposes a Long; saveExpireTime and expireTime
     * convert in each direction.
     */
    internal val KEY_EXPIRE_TIME = stringPreferencesKey("expireTime")
    internal val KEY_EMAIL = stringPreferencesKey("email")
    internal val KEY_PHONE = stringPreferencesKey("phone")
    internal val KEY_PASSWORD = stringPreferencesKey("password")
    internal val KEY_GENDER = stringPreferencesKey("gender")
    internal val KEY_TITLE = stringPreferencesKey("title")
    internal val KEY_BIRTHDATE = stringPreferencesKey("birthdate")
    internal val KEY_AUTH_TYPE = stringPreferencesKey("authType")
    internal val KEY_USER_TYPE = stringPreferencesKey("userType")
    internal val KEY_CLIENT_ID = stringPreferencesKey("clientId")
    internal val KEY_CLIENT_SECRET = stringPreferencesKey("clientSecret")
    internal val CART_CODE = stringPreferencesKey("cartCode")
    internal val CART_GUID = stringPreferencesKey("cartGUID")
    /**
     * Has the same name and type as CUSTOMER_ID further down, so the two keys address one stored
     * entry: a value written through either one is read through both.
     */
    internal val KEY_CUSTOMER_ID = stringPreferencesKey("customerId")
    internal val KEY_USER_UID = stringPreferencesKey("userUid")
    internal val KEY_GENDER_CODE = stringPreferencesKey("genderCode")
    internal val KEY_COUNTRY_ISDCODE = stringPreferencesKey("isdCode")
    internal val KEY_COUNTRY_ISOCODE = stringPreferencesKey("isoCode")
    internal val KEY_OAUTH_VERIFIER = stringPreferencesKey("oauthVerifier")
    internal val KEY_OAUTH_TOKEN = stringPreferencesKey("oauthToken")
    internal val KEY_OAUTH_TOKEN_SECRET = stringPreferencesKey("oauthTokenSecret")
    /**
     * One of the few boolean keys; its reader defaults to false when the entry is absent, rather
     * than to an empty string.
     */
    internal val KEY_OAUTH_CALL_BACK_CONFIRMED = booleanPreferencesKey("oauthCallbackConfirmed")
    internal val BIOMETRIC_LOGIN = stringPreferencesKey("biometricLogin")
    internal val KEY_REDIRECT_URL = stringPreferencesKey("redirectURL")
    internal val KEY_LANG_COM_FROM = stringPreferencesKey("langComFrom")
    internal val KEY_FIRE_BASE_TOKEN = stringPreferencesKey("fireBaseToken")
    internal val CURA_TOKEN = stringPreferencesKey("curaToken")
    internal val FIRST_NAME = stringPreferencesKey("firstName")
    internal val LAST_NAME = stringPreferencesKey("lastName")
    /**
     * Equal to KEY_CUSTOMER_ID as a key, so clearUser listing both still removes only that single
     * entry.
     */
    internal val CUSTOMER_ID = stringPreferencesKey("customerId")
    internal val DEVICE_UUID = stringPreferencesKey("deviceUUID")
    internal val VERSION_NUMBER = stringPreferencesKey("versionNumber")
    internal val CURA_USER_API_KEY = stringPreferencesKey("curaUserApiKey")
    internal val IS_CURA = stringPreferencesKey("isCura")
    /**
     * Named email_support on disk but read and written by emailNotSupport and saveEmailNotSupport.
     * The stored boolean is whatever the caller passed, and this class does not invert it.
     */
    internal val EMAIL_SUPPORT = booleanPreferencesKey("email_support")
    internal val MEDICAL_CONSULTATION = stringPreferencesKey("Medical_Consultation")
    internal val YOUR_DOCTOR_CLOSER = stringPreferencesKey("Your_Doctor_Closer")
    internal val SPECIALIZED_CONSULTATION = stringPreferencesKey("Specialized_Consultation")
    /**
     * The stored name is exactly My_Consultationsn, so any other code reading this entry by name
     * must use the same string.
     */
    internal val MY_CONSULTATION = stringPreferencesKey("My_Consultationsn")
    internal val CART_SUGGE_ID = stringPreferencesKey("cartSuggestionsComponentID")
    internal val YOU_MAY_LIKE_ID = stringPreferencesKey("youMayAlsoLikeComponentID")
    internal val KEY_PAYMENT = stringPreferencesKey("Payment")
    internal val MENSTURAL_CYCLE_BANNER = stringPreferencesKey("menstrualCycleBannerComponentID")
    internal val MENSTURAL_CYCLE_PRODUCT = stringPreferencesKey("menstrualCycleProductCarouselComponentID")
    internal val KEY_GIFT_CARD_BASE_URL = stringPreferencesKey("giftCardBaseUrl")
    internal val KEY_SPECIAL_DELIVERY_MESSAGE = stringPreferencesKey("specialDeliveryMessage")
    internal val TAMARA_ORDER_ID = stringPreferencesKey("tamaraOrderId")
    internal val MOBILE_NUMBER_UPDATED = booleanPreferencesKey("mobileNumberUpdated")
    internal val STOP_COMPLETE_SOCIAL = booleanPreferencesKey("stopCompleteSocial")
    internal val KEY_DISABLED_DELIVERY_MESSAGE = stringPreferencesKey("disabledDeliveryMessage")
    internal val KEY_DISABLED_PICKUP_MESSAGE = stringPreferencesKey("disabledPickupMessage")
    internal val HYPERPAY_CHECKOUT_ID = stringPreferencesKey("hyperpayCheckoutId")
    internal val BASE_URL = stringPreferencesKey("baseUrl")


    /**
     * Reader pattern used throughout: catch sits before map, so only failures from reading the
     * store are absorbed, while an exception thrown inside map still reaches the collector. With
     * no token saved, the flow emits an empty string rather than null.
     */
    override fun accessToken(): Flow<String> =
        dataStore.data.catch {
             // Replaces the failure with one empty snapshot, so the reader yields its default.
             // After this emission the flow completes and stops tracking later edits, because the
             // upstream collection has already ended.
             emit(emptyPreferences())
        }.map { it[KEY_ACCESS_TOKEN] ?: "" }


    /**
     * Saver pattern used throughout: edit runs the block as one atomic read-modify-write and
     * suspends until it is persisted. A failed write throws to the caller, since nothing here
     * catches it. Saving an empty string creates an entry, which a reader cannot tell apart from
     * no entry.
     */
    override suspend fun saveAccessToken(accessToken: String) {
        dataStore.edit {
            it[KEY_ACCESS_TOKEN] = accessToken
        }
    }

    /**
     * Builds a new flow on each call. The cartCode property near the end wraps the same key in one
     * flow created at construction, and both read the same entry.
     */
    override fun cartCode(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[CART_CODE] ?: "" }


    override suspend fun saveCartCode(code: String) {
        dataStore.edit {
            it[CART_CODE] = code
        }
    }

    override fun cartGuid(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[CART_GUID] ?: "" }

    /**
     * The parameter is named code, but the value is stored under the cartGUID key, not the
     * cartCode one.
     */
    override suspend fun saveCartGuid(code: String) {
        dataStore.edit {
            it[CART_GUID] = code
        }
    }


    override fun refreshToken(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_REFRESH_TOKEN] ?: "" }

    /**
     * Written independently of saveAccessToken. Updating both takes two separate edits, so a
     * reader can see the new access token alongside the old refresh token in between.
     */
    override suspend fun saveRefreshToken(refreshToken: String) {
        dataStore.edit {
            it[KEY_REFRESH_TOKEN] = refreshToken
        }
    }

    /**
     * The value is stored as a decimal string and parsed back here. For example,
     * saveExpireTime(3600L) stores "3600", which reads back as 3600L. A missing key yields 0L. A
     * stored string that isn't a valid Long makes toLong throw inside map, after catch, so that
     * exception reaches the collector.
     */
    override fun expireTime(): Flow<Long> =
        dataStore.data.catch {
             // If reading fails, the empty snapshot falls into the null branch below and yields
             // 0L.
             emit(emptyPreferences())
        }.map { preferences ->
            return@map when (preferences[KEY_EXPIRE_TIME]) {
                null -> 0L
                else -> {
                    preferences[KEY_EXPIRE_TIME]?.toLong() ?: 0L
                }
            }
        }

    /**
     * Example: 90L is saved as "90", and a negative value such as -1L is saved as "-1"; both parse
     * back unchanged in expireTime.
     */
    override suspend fun saveExpireTime(expireTime: Long) {
        dataStore.edit {
            it[KEY_EXPIRE_TIME] = expireTime.toString()
        }
    }

    /***** user Information*/

    override fun userName(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_USER_NAME] ?: "" }

    /**
     * Only KEY_USER_NAME changes here; firstName and lastName are separate entries that this
     * method neither derives nor updates.
     */
    override suspend fun saveUserName(name: String) {
        dataStore.edit {
            it[KEY_USER_NAME] = name
        }
    }

    override fun title(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_TITLE] ?: "" }

    override suspend fun saveTitle(title: String) {
        dataStore.edit {
            it[KEY_TITLE] = title
        }
    }

    override fun gender(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_GENDER] ?: "" }

    /**
     * gender and genderCode are separate entries, so saving one leaves the other unchanged;
     * clearUser removes both.
     */
    override suspend fun saveGender(gender: String) {
        dataStore.edit {
            it[KEY_GENDER] = gender
        }
    }

    override fun email(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_EMAIL] ?: "" }

    /**
     * Email is not among the keys clearUser removes, so it survives a user reset.
     */
    override suspend fun saveEmail(email: String) {
        dataStore.edit {
            it[KEY_EMAIL] = email
        }
    }

    override fun phone(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_PHONE] ?: "" }

    override suspend fun savePhone(phone: String) {
        dataStore.edit {
            it[KEY_PHONE] = phone
        }
    }

    /**
     * Returns the stored text exactly as saved; nothing in this class transforms the value on the
     * way in or out.
     */
    override fun passWord(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_PASSWORD] ?: "" }

    override suspend fun savePassWord(password: String) {
        dataStore.edit {
            it[KEY_PASSWORD] = password
        }
    }

    /**
     * countryIsdCode and countryIsoCode use the entry names isdCode and isoCode, and clearUser
     * removes neither.
     */
    override fun countryIsdCode(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_COUNTRY_ISDCODE] ?: "" }

    override suspend fun saveCountryIsdCode(countryIsdCode: String) {
        dataStore.edit {
            it[KEY_COUNTRY_ISDCODE] = countryIsdCode
        }
    }

    override fun countryIsoCode(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_COUNTRY_ISOCODE] ?: "" }

    override suspend fun saveCountryIsoCode(countryIsoCode: String) {
        dataStore.edit {
            it[KEY_COUNTRY_ISOCODE] = countryIsoCode
        }
    }

    /**
     * clearUser removes the verifier but not the oauthToken and oauthTokenSecret entries below.
     * After a reset, the verifier reads empty while the token pair keeps its last values.
     */
    override fun oauthVerifier(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_OAUTH_VERIFIER] ?: "" }

    override suspend fun saveOauthVerifier(oauthVerifier: String) {
        dataStore.edit {
            it[KEY_OAUTH_VERIFIER] = oauthVerifier
        }
    }

    /**
     * Separate from customerId and deviceUUID. clearUser does not remove it, so it still reads its
     * old value after a reset.
     */
    override fun userUid(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_USER_UID] ?: "" }

    override suspend fun saveUserUid(userUid: String) {
        dataStore.edit {
            it[KEY_USER_UID] = userUid
        }
    }

    override fun oauthToken(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_OAUTH_TOKEN] ?: "" }

    /**
     * The lowercase o is part of the overridden interface method's name, so callers must use it as
     * spelled.
     */
    override suspend fun saveoauthToken(oauthToken: String) {
        dataStore.edit {
            it[KEY_OAUTH_TOKEN] = oauthToken
        }
    }

    override fun oauthTokenSecret(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_OAUTH_TOKEN_SECRET] ?: "" }

    override suspend fun saveOauthTokenSecret(oauthTokenSecret: String) {
        dataStore.edit {
            it[KEY_OAUTH_TOKEN_SECRET] = oauthTokenSecret
        }
    }

    /**
     * Defaults to false both when the entry is absent and when the read failed.
     */
    override fun oauthCallbackConfirmed(): Flow<Boolean> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_OAUTH_CALL_BACK_CONFIRMED] ?: false }

    override suspend fun saveOauthCallbackConfirmed(oauthCallbackConfirmed: Boolean) {
        dataStore.edit {
            it[KEY_OAUTH_CALL_BACK_CONFIRMED] = oauthCallbackConfirmed
        }
    }

    /**
     * Holds a string rather than a boolean. The reader passes the stored text through unchanged
     * and yields an empty string when nothing is saved.
     */
    override fun biometricLogin(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[BIOMETRIC_LOGIN] ?: "" }

    override suspend fun saveBiometricLogin(biometricLogin: String) {
        dataStore.edit {
            it[BIOMETRIC_LOGIN] = biometricLogin
        }
    }

    /**
     * Reads the entry named redirectURL. The key name is general even though the method name is
     * specific, so any code writing redirectURL shares this value.
     */
    override fun twitterRedirectURL(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_REDIRECT_URL] ?: "" }

    override suspend fun saveTwitterRedirectURL(redirectURL: String) {
        dataStore.edit {
            it[KEY_REDIRECT_URL] = redirectURL
        }
    }
    override fun birthdate(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_BIRTHDATE] ?: "" }

    override suspend fun saveBirthdate(birthdate: String) {
        dataStore.edit {
            it[KEY_BIRTHDATE] = birthdate
        }
    }
    /**
     * When no auth type is saved, or after clearUser has removed it, this emits CLIENT, the same
     * text as the name of Types.CLIENT below.
     */
    override fun authType(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_AUTH_TYPE] ?: "CLIENT" }

    override suspend fun saveAuthType(authType: String) {
        dataStore.edit {
            it[KEY_AUTH_TYPE] = authType
        }
    }
    /**
     * Defaults to NORMAL, which equals the constant name LoginUserType.NORMAL, not its lowercase
     * argument normal.
     */
    override fun userType(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_USER_TYPE] ?: "NORMAL" }

    override suspend fun saveUserType(userType: String) {
        dataStore.edit {
            it[KEY_USER_TYPE] = userType
        }
    }

    /**
     * This function and the clientID property at the end read the same entry. clearUser removes
     * neither the id nor clientSecret.
     */
    override fun clientID(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_CLIENT_ID] ?: "" }

    override suspend fun saveClientID(clientId: String) {
        dataStore.edit {
            it[KEY_CLIENT_ID] = clientId
        }
    }

    override fun clientSecret(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_CLIENT_SECRET] ?: "" }

    override suspend fun saveClientSecret(clientSecret: String) {
        dataStore.edit {
            it[KEY_CLIENT_SECRET] = clientSecret
        }
    }

    /**
     * Reads the same entry as CUSTOMER_ID, so this returns whatever was last saved through
     * saveCustomerId.
     */
    override fun customerId(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_CUSTOMER_ID] ?: "" }

    override suspend fun saveCustomerId(customerId: String) {
        dataStore.edit {
            it[KEY_CUSTOMER_ID] = customerId
        }
    }

    override fun langComFrom(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_LANG_COM_FROM] ?: "" }

    override suspend fun saveLangComFrom(langComFrom: String) {
        dataStore.edit {
            it[KEY_LANG_COM_FROM] = langComFrom
        }
    }

    override fun genderCode(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_GENDER_CODE] ?: "" }

    override suspend fun saveGenderCode(genderCode: String) {
        dataStore.edit { it[KEY_GENDER_CODE] = genderCode }
    }

    override fun fireBaseToken(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_FIRE_BASE_TOKEN] ?: "" }

    /**
     * The parameter spelling differs from the key property's, but the value lands in the
     * fireBaseToken entry, which clearUser removes.
     */
    override suspend fun saveFirebaseToken(fireBaseToken: String) {
        dataStore.edit { it[KEY_FIRE_BASE_TOKEN] = fireBaseToken }
    }

    override fun curaToken(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[CURA_TOKEN] ?: "" }

    override suspend fun saveCuraToken(curaToken: String) {
        dataStore.edit { it[CURA_TOKEN] = curaToken }
    }

    override fun firstName(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[FIRST_NAME] ?: "" }

    override suspend fun saveFirstName(firstName: String) {
        dataStore.edit { it[FIRST_NAME] = firstName }
    }

    override fun lastName(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[LAST_NAME] ?: "" }

    override suspend fun saveLastName(lastName: String) {
        dataStore.edit { it[LAST_NAME] = lastName }
    }

    override fun deviceUUID(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[DEVICE_UUID] ?: "" }

    /**
     * Removed by clearUser, so a device identifier saved here reads as empty after a reset until
     * it is saved again.
     */
    override suspend fun saveDeviceUUID(deviceUUID: String) {
        dataStore.edit { it[DEVICE_UUID] = deviceUUID }
    }

    override fun versionNumber(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[VERSION_NUMBER] ?: "" }

    override suspend fun saveVersionNumber(versionNumber: String) {
        dataStore.edit { it[VERSION_NUMBER] = versionNumber }
    }

    /**
     * Reads EMAIL_SUPPORT and returns false both when false was saved and when nothing was ever
     * saved.
     */
    override fun emailNotSupport(): Flow<Boolean> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[EMAIL_SUPPORT] ?: false }

    override suspend fun saveEmailNotSupport(emailNotSupport: Boolean) {
        dataStore.edit { it[EMAIL_SUPPORT] = emailNotSupport }
    }

    /**
     * Not cleared by clearUser, so a saved true persists across user resets.
     */
    override fun mobileNumberUpdated(): Flow<Boolean> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[MOBILE_NUMBER_UPDATED] ?: false }

    override suspend fun saveMobileNumberUpdated(numberUpdated: Boolean) {
        dataStore.edit { it[MOBILE_NUMBER_UPDATED] = numberUpdated }
    }

    override fun curaUserApiKey(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[CURA_USER_API_KEY] ?: "" }

    /**
     * A null argument is stored as an empty string. The entry then exists, yet the reader returns
     * the same empty string it gives when the entry is absent.
     */
    override suspend fun saveCuraUserApiKey(curaUserApiKey: String?) {
        dataStore.edit { it[CURA_USER_API_KEY] = curaUserApiKey ?: "" }
    }

    /**
     * Holds a string, not a boolean. The reader passes through whatever text was saved and gives
     * an empty string when nothing is saved.
     */
    override fun isCura(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[IS_CURA] ?: "" }

    override suspend fun saveIsCura(value: String) {
        dataStore.edit { it[IS_CURA] = value }
    }

    /**
     * No method in this class references either enum; the defaults in authType and userType are
     * literal strings that equal the names CLIENT and NORMAL.
     */
    enum class Types {
        USER, CLIENT;
        /**
         * The constructor argument has no val, so it is not a property and cannot be read after
         * construction; name gives the uppercase constant, e.g. NORMAL.name is NORMAL.
         */
        enum class LoginUserType(type: String) { NORMAL("normal"), GOOGLE("google"), TWITTER("twitter"), FACEBOOK("facebook") }
    }

    /**
     * Runs every removal in one edit, so collectors see the store change once rather than once per
     * key. Afterwards authType reads CLIENT, userType NORMAL, expireTime 0L, and the other removed
     * keys read their empty or false defaults. Unlisted entries keep their values, including
     * email, phone, client id and secret, country codes, oauth token and secret, payment, base URL
     * and the menstrual cycle component ids.
     */
    override suspend fun clearUser() {
         // Because edit is atomic, a failed write keeps none of these removals, and the exception
         // reaches the caller.
         dataStore.edit { preferences ->
            preferences.remove(KEY_USER_NAME)
            preferences.remove(KEY_ACCESS_TOKEN)
            preferences.remove(KEY_REFRESH_TOKEN)
            preferences.remove(KEY_EXPIRE_TIME)
            preferences.remove(KEY_GENDER)
            preferences.remove(KEY_TITLE)
            preferences.remove(KEY_BIRTHDATE)
            preferences.remove(KEY_USER_TYPE)
            preferences.remove(KEY_AUTH_TYPE)

            preferences.remove(CART_GUID)
            preferences.remove(CART_CODE)

            preferences.remove(KEY_CUSTOMER_ID)
            preferences.remove(KEY_GENDER_CODE)

            preferences.remove(KEY_FIRE_BASE_TOKEN)
            preferences.remove(CURA_TOKEN)

            preferences.remove(FIRST_NAME)
            preferences.remove(LAST_NAME)

            // Same entry as KEY_CUSTOMER_ID, which was already removed earlier in this block.
            preferences.remove(CUSTOMER_ID)
            preferences.remove(DEVICE_UUID)
            preferences.remove(VERSION_NUMBER)

            preferences.remove(CURA_USER_API_KEY)
            preferences.remove(IS_CURA)

            // The content component ids below are removed too, so their readers emit empty strings
            // until the ids are saved again.
            preferences.remove(MEDICAL_CONSULTATION)
            preferences.remove(YOUR_DOCTOR_CLOSER)
            preferences.remove(SPECIALIZED_CONSULTATION)
            preferences.remove(MY_CONSULTATION)
            preferences.remove(CART_SUGGE_ID)
            preferences.remove(YOU_MAY_LIKE_ID)
            preferences.remove(KEY_SPECIAL_DELIVERY_MESSAGE)
            preferences.remove(KEY_OAUTH_VERIFIER)

            preferences.remove(STOP_COMPLETE_SOCIAL)
            preferences.remove(KEY_DISABLED_DELIVERY_MESSAGE)
            preferences.remove(KEY_DISABLED_PICKUP_MESSAGE)

        }
    }

    override fun medicalConsultation(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[MEDICAL_CONSULTATION] ?: "" }

    /**
     * Null and empty input both end up as an empty stored string, and the entry is written in
     * either case.
     */
    override suspend fun saveMedicalConsultation(medicalConsultation: String?) {
        dataStore.edit {
            it[MEDICAL_CONSULTATION] = medicalConsultation ?: ""
        }
    }

    override fun yourDoctorCloser(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[YOUR_DOCTOR_CLOSER] ?: "" }

    override suspend fun saveYourDoctorCloser(yourDoctorCloser: String?) {
        dataStore.edit {
            it[YOUR_DOCTOR_CLOSER] = yourDoctorCloser ?: ""
        }
    }

    override fun specializedConsultation(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[SPECIALIZED_CONSULTATION] ?: "" }

    override suspend fun saveSpecializedConsultation(specializedConsultation: String?) {
        dataStore.edit {
            it[SPECIALIZED_CONSULTATION] = specializedConsultation ?: ""
        }
    }

    override fun myConsultations(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[MY_CONSULTATION] ?: "" }

    override suspend fun saveMyConsultations(myConsultations: String?) {
        dataStore.edit {
            it[MY_CONSULTATION] = myConsultations ?: ""
        }
    }

    override fun cartSuggestionsComponentID(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[CART_SUGGE_ID] ?: "" }

    override suspend fun saveCartSuggestionsComponentID(cartSuggestionsComponentID: String?) {
        dataStore.edit {
            it[CART_SUGGE_ID] = cartSuggestionsComponentID ?: ""
        }
    }

    override fun specialDeliveryMessage(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_SPECIAL_DELIVERY_MESSAGE] ?: "" }

    override suspend fun saveSpecialDeliveryMessage(specialDeliveryMessage: String?) {
        dataStore.edit {
            it[KEY_SPECIAL_DELIVERY_MESSAGE] = specialDeliveryMessage ?: ""
        }
    }

    /**
     * The delivery and pickup messages are independent entries, and clearUser removes both.
     */
    override fun deliveryDisabledMsg(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_DISABLED_DELIVERY_MESSAGE] ?: "" }

    override suspend fun saveDeliveryDisabledMsg(deliveryDisabledMsg: String?) {
        dataStore.edit {
            it[KEY_DISABLED_DELIVERY_MESSAGE] = deliveryDisabledMsg ?: ""
        }
    }

    override fun pickupDisabledMsg(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_DISABLED_PICKUP_MESSAGE] ?: "" }

    override suspend fun savePickupDisabledMsg(pickupDisabledMsg: String?) {
        dataStore.edit {
            it[KEY_DISABLED_PICKUP_MESSAGE] = pickupDisabledMsg ?: ""
        }
    }

    override fun youMayAlsoLikeComponentID(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[YOU_MAY_LIKE_ID] ?: "" }

    override suspend fun saveYouMayAlsoLikeComponentID(youMayAlsoLikeComponentID: String?) {
        dataStore.edit {
            it[YOU_MAY_LIKE_ID] = youMayAlsoLikeComponentID ?: ""
        }
    }

    override fun menstrualCycleBannerComponentID(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[MENSTURAL_CYCLE_BANNER] ?: "" }

    override suspend fun saveMenstrualCycleBannerComponentID(menstrualCycleBannerComponentID: String?) {
        dataStore.edit {
            it[MENSTURAL_CYCLE_BANNER] = menstrualCycleBannerComponentID ?: ""
        }
    }

    /**
     * Unlike the other component id entries, the two menstrual cycle ids are not removed by
     * clearUser.
     */
    override fun menstrualCycleProductCarouselComponentID(): Flow<String> =
            dataStore.data.catch {
                 emit(emptyPreferences())
            }.map { it[MENSTURAL_CYCLE_PRODUCT] ?: "" }

            override suspend fun saveMenstrualCycleProductCarouselComponentID(menstrualCycleProductCarouselComponentID: String?) {
                dataStore.edit {
                    it[MENSTURAL_CYCLE_PRODUCT] = menstrualCycleProductCarouselComponentID ?: ""
                }
            }
    /**
     * The payment text is stored as given and is not cleared by clearUser.
     */
    override fun getPayment(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_PAYMENT] ?: "" }

    override suspend fun savePayment(payment: String) {
        dataStore.edit { it[KEY_PAYMENT] = payment }
    }

    override fun getGiftCardBaseUrl(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[KEY_GIFT_CARD_BASE_URL] ?: "" }

    override suspend fun saveGiftCardBaseUrl(url: String) {
        dataStore.edit { it[KEY_GIFT_CARD_BASE_URL] = url }
    }

    /**
     * Saving a new order id replaces the previous one, since this key holds only one id at a time.
     */
    override fun getTamaraOrderId(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[TAMARA_ORDER_ID] ?: "" }

    override suspend fun saveTamaraOrderId(tamaraOrderId: String) {
        dataStore.edit { it[TAMARA_ORDER_ID] = tamaraOrderId }
    }

    /**
     * Defaults to false. clearUser removes this entry, so after a reset it reads false again.
     */
    override fun stopCompleteSocial(): Flow<Boolean> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[STOP_COMPLETE_SOCIAL] ?: false }

    override suspend fun saveStopCompleteSocial(stopCompleteSocial: Boolean) {
        dataStore.edit { it[STOP_COMPLETE_SOCIAL] = stopCompleteSocial }
    }

    /**
     * clearUser does not remove this, so a previous checkout id stays readable until it is
     * overwritten.
     */
    override fun getHyperpayCheckoutId(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[HYPERPAY_CHECKOUT_ID] ?: "" }

    override suspend fun saveHyperpayCheckoutId(checkoutId: String) {
        dataStore.edit { it[HYPERPAY_CHECKOUT_ID] = checkoutId }
    }

    /**
     * Returns an empty string when no base URL is saved. No fallback URL is applied here, so
     * callers must handle that case themselves.
     */
    override fun getBaseUrl(): Flow<String> =
        dataStore.data.catch {
             emit(emptyPreferences())
        }.map { it[BASE_URL] ?: "" }

    override suspend fun saveBaseUrl(baseUrl: String) {
        dataStore.edit { it[BASE_URL] = baseUrl }
    }

    /**
     * Created once, when the instance is constructed, but still cold: each collector starts its
     * own collection of dataStore.data, just as with the cartCode() function.
     */
    val cartCode: Flow<String> = dataStore.data
        .catch {
            emit(emptyPreferences())
        }
        .map { preferences ->
            preferences[CART_CODE] ?: ""
        }

    /**
     * Duplicates cartGuid() as a property. Both read the cartGUID entry and both fall back to an
     * empty string on a read failure.
     */
    val cartGuid: Flow<String> = dataStore.data
        .catch {
            emit(emptyPreferences())
        }
        .map { preferences ->
            preferences[CART_GUID] ?: ""
        }

    /**
     * Reads the same entry that saveCartSuggestionsComponentID writes and clearUser removes.
     */
    val cartSuggestionsComponentID: Flow<String> = dataStore.data
        .catch {
            emit(emptyPreferences())
        }
        .map { preferences ->
            preferences[CART_SUGGE_ID] ?: ""
        }

    /**
     * The clientID entry is never removed by clearUser, so this flow keeps emitting the last saved
     * id across resets.
     */
    val clientID: Flow<String> = dataStore.data
        .catch {
            emit(emptyPreferences())
        }
        .map { preferences ->
            preferences[KEY_CLIENT_ID] ?: ""
        }
}
