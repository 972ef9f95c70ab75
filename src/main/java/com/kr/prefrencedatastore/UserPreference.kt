/*
 * Declares a store of user settings in which each setting has a reader that returns a Flow of its
 * value and a suspending saver that writes it. Readers do not suspend and hand back a Flow, so
 * callers collect them inside a coroutine and get the value as a stream. Savers must be called
 * from a coroutine. Several savers accept null while the matching reader emits a non-null type, so
 * the implementation decides what a null or absent value reads back as. Most settings are Strings,
 * a few are Booleans, and expireTime is a Long.
 */
package com.kr.prefrencedatastore

import kotlinx.coroutines.flow.Flow

/**
 * No member has a default body, so adding a setting here means adding both its reader and its
 * saver to every implementation.
 */
interface UserPreference {
    fun yourDoctorCloser(): Flow<String>
    /**
     * Accepts null, while yourDoctorCloser() emits non-null Strings; YourDoctorCloserMapFlow reads
     * an absent key back as an empty string.
     */
    suspend fun saveYourDoctorCloser(yourDoctorCloser: String?)
    fun mobileNumberUpdated(): Flow<Boolean>
    suspend fun saveMobileNumberUpdated(emailNotSupport: Boolean)
    fun accessToken(): Flow<String>
    suspend fun saveAccessToken(accessToken: String)
    fun refreshToken(): Flow<String>
    suspend fun saveRefreshToken(refreshToken: String)
    fun email(): Flow<String>
    suspend fun saveEmail(email: String)
    fun passWord(): Flow<String>
    suspend fun savePassWord(password: String)
    fun biometricLogin(): Flow<String>
    suspend fun saveBiometricLogin(biometricLogin: String)

    fun firstName(): Flow<String>
    fun lastName(): Flow<String>
    fun phone(): Flow<String>
    fun customerId(): Flow<String>
    fun countryIsoCode(): Flow<String>
    fun fireBaseToken(): Flow<String>
    fun userType(): Flow<String>
    fun emailNotSupport(): Flow<Boolean>
    fun clientID(): Flow<String>
    fun clientSecret(): Flow<String>
    fun getPayment(): Flow<String>
    fun getBaseUrl(): Flow<String>
    fun cartGuid(): Flow<String>
    fun cartCode(): Flow<String>
    fun myConsultations(): Flow<String>
    fun medicalConsultation(): Flow<String>
    fun specializedConsultation(): Flow<String>

    fun curaToken(): Flow<String>
    fun curaUserApiKey(): Flow<String>
    /**
     * This is the only Long-valued setting, and no unit is fixed by this interface, so the writer
     * and every reader must agree on one.
     */
    fun expireTime(): Flow<Long>

    suspend fun saveFirstName(firstName: String)
    suspend fun saveLastName(lastName: String)
    suspend fun savePhone(phone: String)
    suspend fun saveCustomerId(customerId: String)
    suspend fun saveCountryIsoCode(countryIsoCode: String)
    suspend fun saveFirebaseToken(fireBaseToken: String)
    suspend fun saveUserType(userType: String)
    suspend fun saveEmailNotSupport(emailNotSupport: Boolean)
    suspend fun saveClientID(clientId: String)
    suspend fun saveClientSecret(clientSecret: String)

    suspend fun savePayment(payment: String)
    suspend fun saveBaseUrl(baseUrl: String)
    suspend fun saveCartGuid(code: String)
    suspend fun saveCartCode(code: String)
    /**
     * These three savers accept null, but their readers emit non-null Strings, so the
     * implementation decides what a null save reads back as.
     */
    suspend fun saveMyConsultations(myConsultations: String?)
    suspend fun saveMedicalConsultation(medicalConsultation: String?)
    suspend fun saveSpecializedConsultation(specializedConsultation: String?)

    suspend fun saveCuraToken(curaToken: String)
    suspend fun saveCuraUserApiKey(curaUserApiKey: String?)
    suspend fun saveExpireTime(expireTime: Long)

    fun oauthToken(): Flow<String>
    fun oauthTokenSecret(): Flow<String>
    fun oauthVerifier(): Flow<String>
    fun twitterRedirectURL(): Flow<String>
    fun oauthCallbackConfirmed(): Flow<Boolean>
    /**
     * This is the writer for oauthToken(); its name continues in lower case after "save", unlike
     * the other savers.
     */
    suspend fun saveoauthToken(oauthToken: String)
    suspend fun saveOauthTokenSecret(oauthTokenSecret: String)
    suspend fun saveOauthVerifier(oauthVerifier: String)
    suspend fun saveTwitterRedirectURL(redirectURL: String)
    suspend fun saveOauthCallbackConfirmed(oauthCallbackConfirmed: Boolean)

    fun langComFrom(): Flow<String>
    fun title(): Flow<String>
    fun gender(): Flow<String>
    fun genderCode(): Flow<String>
    fun birthdate(): Flow<String>
    fun userUid(): Flow<String>
    fun userName(): Flow<String>
    fun countryIsdCode(): Flow<String>
    suspend fun saveLangComFrom(langComFrom: String)
    suspend fun saveTitle(title: String)
    suspend fun saveGender(gender: String)
    suspend fun saveGenderCode(genderCode: String)
    suspend fun saveBirthdate(birthdate: String)
    suspend fun saveUserUid(userUid: String)
    suspend fun saveUserName(name: String)
    suspend fun saveCountryIsdCode(countryIsdCode: String)
    fun getTamaraOrderId(): Flow<String>
    suspend fun saveTamaraOrderId(tamaraOrderId: String)
    fun getGiftCardBaseUrl(): Flow<String>
    /**
     * Stored and read as a String rather than a Boolean, so callers compare its text, not a flag.
     */
    fun isCura(): Flow<String>
    suspend fun saveGiftCardBaseUrl(payment: String)
    suspend fun saveIsCura(value: String)

    fun getHyperpayCheckoutId(): Flow<String>
    suspend fun saveHyperpayCheckoutId(checkoutId: String)

    /**
     * Like the other component-ID savers below, this one accepts null while its reader emits
     * non-null Strings.
     */
    suspend fun saveMenstrualCycleProductCarouselComponentID(menstrualCycleProductCarouselComponentID :String?)
    fun menstrualCycleProductCarouselComponentID(): Flow<String>

    suspend fun saveYouMayAlsoLikeComponentID(youMayAlsoLikeComponentID :String?)
    fun youMayAlsoLikeComponentID(): Flow<String>

    suspend fun saveMenstrualCycleBannerComponentID(menstrualCycleBannerComponentID :String?)
    fun menstrualCycleBannerComponentID(): Flow<String>

    suspend fun saveCartSuggestionsComponentID(cartSuggestionsComponentID :String?)
    fun cartSuggestionsComponentID(): Flow<String>

    suspend fun saveAuthType(authType : String)
    fun authType() : Flow<String>

    /**
     * Takes no arguments; which of these settings it resets is decided by the implementation.
     */
    suspend fun clearUser()

    fun deliveryDisabledMsg(): Flow<String>
    suspend fun saveDeliveryDisabledMsg(deliveryDisabledMsg: String?)

    fun specialDeliveryMessage(): Flow<String>
    suspend fun saveSpecialDeliveryMessage(cartSuggestionsComponentID :String?)

    fun pickupDisabledMsg(): Flow<String>
    suspend fun savePickupDisabledMsg(pickupDisabledMsg: String?)

    suspend fun saveStopCompleteSocial(stopCompleteSocial :Boolean)

    fun stopCompleteSocial(): Flow<Boolean>

    suspend fun saveVersionNumber(versionNumber :String)

    fun versionNumber(): Flow<String>

    suspend fun saveDeviceUUID(deviceUUID :String)

    /**
     * Emits the value written by saveDeviceUUID; like every reader here, it is collected rather
     * than called once for a result.
     */
    fun deviceUUID(): Flow<String>
}
