/*
 * Persists per-user values (ids, tokens, profile fields, cart and order ids, feature flags) as
 * flat key/value pairs in one private SharedPreferences file named by the userDataFile string
 * resource. Each value has a save method that writes through the single shared editor and commits
 * synchronously. Each also has a getter that reads the preferences directly and returns a fixed
 * default when the key is missing. Most getters also have a read-only property that calls them, so
 * either form can be used to read a value. delete wipes every key in the file at once.
 */
package com.kr.aldawaa.util

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.kr.aldawaa.R

import javax.inject.Inject

/**
 * Injected with the Application, so the file is opened from the application context. Construction
 * opens the file and creates the editor eagerly.
 */
class UserSharedPreferences @Inject constructor(activity: Application) {

    /**
     * MODE_PRIVATE limits the file to this app. The file name comes from resources, so changing
     * that string leaves previously saved values unreachable.
     */
    val sharedPreferences: SharedPreferences =
        activity.getSharedPreferences(activity.getString(R.string.userDataFile), Context.MODE_PRIVATE)
    /**
     * One editor is created here and reused by every save and by delete, so all writes share one
     * pending batch. A commit or apply flushes whatever puts or clear are pending on it, not only
     * the latest one.
     */
    val editor: SharedPreferences.Editor = sharedPreferences.edit()

    /**
     * Uses apply, so the in-memory values are cleared at once and readers in this process see the
     * defaults immediately, while the disk write happens asynchronously.
     */
    fun delete() {
        editor.clear()
        editor.apply()
    }

    /**
     * commit writes synchronously on the calling thread. Its Boolean result is ignored, so a
     * failed write is not reported; every save method below follows this pattern.
     */
    fun saveId(id:Int) {
        editor.putInt("id_key", id)
        editor.commit()
    }

    /**
     * Returns 0 when no id has been saved, for example after delete.
     */
    fun getId() = sharedPreferences.getInt("id_key", 0)
    val id: Int @JvmName("id") get() = getId()




    /**
     * A null token removes the key, since putString with null acts as a remove, so getToken then
     * falls back to the empty string.
     */
    fun saveToken(token: String?) {
        editor.putString("token_key", token)
        editor.commit()
    }

    /**
     * The !! cannot throw for an absent key because the default is non-null. An empty result means
     * no token is stored.
     */
    fun getToken(): String = sharedPreferences.getString("token_key", "")!!
    val token: String @JvmName("token") get() = getToken()




    fun saveSwitchSlots(token: String?) {
        editor.putString("key_slots", token)
        editor.commit()
    }

    /**
     * Stored as a string with "0" as the default for an unset key, so callers compare string
     * values rather than a Boolean.
     */
    fun getSwitchSlots(): String = sharedPreferences.getString("key_slots", "0")!!
    val switchSlots: String @JvmName("switchSlots") get() = getSwitchSlots()




    fun saveSwitchCura(token: String?) {
        editor.putString("key_cura", token)
        editor.commit()
    }

    /**
     * Like getSwitchSlots, an unset key reads as "0". This key has no property form.
     */
    fun getSwitchCura(): String = sharedPreferences.getString("key_cura", "0")!!




    /**
     * Each of the four consultation flags below is a separate Boolean key defaulting to false, so
     * an unset or cleared flag reads as off.
     */
    fun saveCuraMedicalConsultation(value: Boolean) {
        editor.putBoolean("Medical_Consultation", value)
        editor.commit()
    }

    fun getCuraMedicalConsultation() = sharedPreferences.getBoolean("Medical_Consultation", false)

    val curaMedicalConsultation: Boolean @JvmName("curaMedicalConsultation") get() = getCuraMedicalConsultation()




    fun saveCuraDoctorCloser(value: Boolean) {
        editor.putBoolean("Your_Doctor_Closer", value)
        editor.commit()
    }

    fun getCuraDoctorCloser() = sharedPreferences.getBoolean("Your_Doctor_Closer", false)

    val curaDoctorCloser: Boolean @JvmName("curaDoctorCloser") get() = getCuraDoctorCloser()




    fun saveCuraSpecializedConsultation(value: Boolean) {
        editor.putBoolean("Specialized_Consultation", value)
        editor.commit()
    }

    fun getCuraSpecializedConsultation() = sharedPreferences.getBoolean("Specialized_Consultation", false)

    val curaSpecializedConsultation: Boolean @JvmName("curaSpecializedConsultation") get() = getCuraSpecializedConsultation()




    fun saveCuraMyConsultations(value: Boolean) {
        editor.putBoolean("My_Consultations", value)
        editor.commit()
    }

    fun getCuraMyConsultations() = sharedPreferences.getBoolean("My_Consultations", false)

    val curaMyConsultations: Boolean @JvmName("curaMyConsultations") get() = getCuraMyConsultations()




    fun saveSTCMsg(token: String?) {
        editor.putString("msg_text", token)
        editor.commit()
    }

    fun getSTCMsg(): String = sharedPreferences.getString("msg_text", "")!!
    val STCMsg: String @JvmName("STCMsg") get() = getSTCMsg()




    fun saveArbahiPoints(token: String?) {
        editor.putString("points_key", token)
        editor.commit()
    }

    /**
     * Points and amount are numeric-looking strings that default to "0". Any parsing is left to
     * callers.
     */
    fun getArbahiPoints(): String = sharedPreferences.getString("points_key", "0")!!
    val arbahiPoints: String @JvmName("arbahiPoints") get() = getArbahiPoints()




    fun saveArbahiamount(token: String?) {
        editor.putString("amount_key", token)
        editor.commit()
    }

    fun getArbahiAmount(): String = sharedPreferences.getString("amount_key", "0")!!
    val arbahiAmount: String @JvmName("arbahiAmount") get() = getArbahiAmount()

    fun saveLang(token: String?) {
        editor.putString("language", token)
        editor.commit()
    }

    /**
     * Defaults to "ar" when no language was saved, so a fresh or wiped file reads as that language
     * code.
     */
    fun getLang(): String = sharedPreferences.getString("language", "ar")!!

    val lang: String @JvmName("lang") get() = getLang()

    fun saveFirebaseToken(token:String?){
        editor.putString("tokenfb_key",token)
        editor.commit()
    }

    fun getFirebaseToken(): String = sharedPreferences.getString("tokenfb_key","")!!

    val firebaseToken: String @JvmName("firebaseToken") get() = getFirebaseToken()

    fun saveCuraToken(token:String?){
        editor.putString("cura_token",token)
        editor.commit()
    }

    fun getCuraToken(): String = sharedPreferences.getString("cura_token","")!!
    val curaToken: String @JvmName("curaToken") get() = getCuraToken()

    fun saveCuraUserApiKey(cura:String?){
        editor.putString("userApiKey",cura)
        editor.commit()
    }

    fun getCuraUserApiKey(): String = sharedPreferences.getString("userApiKey","")!!
    val curaUserApiKey: String @JvmName("curaUserApiKey") get() = getCuraUserApiKey()


    /**
     * Saved under "uuid" and read back by getUUId, so both methods must keep the same key.
     */
    fun saveDeviceUUId(token: String?) {
        editor.putString("uuid", token)
        editor.commit()
    }

    fun getUUId(): String = sharedPreferences.getString("uuid", "")!!
    val uuId: String @JvmName("uuId") get() = getUUId()

    fun saveActivationCode(code: String?) {
        editor.putString("activation_code", code)
        editor.commit()
    }

    fun getActivationCode(): String = sharedPreferences.getString("activation_code", "")!!

    fun savePhone(phone: String?) {
        editor.putString("phone_key", phone)
        editor.commit()
    }

    fun getPhone(): String = sharedPreferences.getString("phone_key", "")!!
    val phone: String @JvmName("phone") get() = getPhone()

    /**
     * Unlike most save methods, this one takes a non-null String, so it never removes the key.
     */
    fun saveVerificationStatus(phone: String) {
        editor.putString("verify_key", phone)
        editor.commit()
    }

    /**
     * Defaults to "1" rather than empty, so an unset status reads the same as an explicitly stored
     * "1".
     */
    fun getVerificationStatus(): String = sharedPreferences.getString("verify_key", "1")!!
    val verificationStatus: String @JvmName("verificationStatus") get() = getVerificationStatus()

    ////////////////////////////////////////////////////////////////////////////////////////////////Mail Key
    fun saveMail(mail: String?) {
        editor.putString("mail_key", mail)
        editor.commit()
    }

    fun getMail(): String = sharedPreferences.getString("mail_key", "")!!
    val mail: String @JvmName("mail") get() = getMail()
    /////////////////////////////////////////First name

    fun saveFirstName(s: String?){
        editor.putString("first_name_key",s)
        editor.commit()
    }

    fun getFirstName(): String = sharedPreferences.getString("first_name_key","")!!
    val firstName: String @JvmName("firstName") get() = getFirstName()

    ///////////////////////////////////////////////Last Name
    fun saveLastName(s: String?){
        editor.putString("last_name_key",s)
        editor.commit()
    }

    fun getLastName(): String = sharedPreferences.getString("last_name_key","")!!
    val lastName: String @JvmName("lastName") get() = getLastName()

    ////////////////////////////////////////////////////////////////////////////////////////////////Gender
    fun saveGender(gender: String?) {
        editor.putString("gender", gender)
        editor.commit()
    }

    /**
     * Defaults to "male" when nothing is stored.
     */
    fun getGender(): String = sharedPreferences.getString("gender", "male")!!
    val gender: String @JvmName("gender") get() = getGender()

    ////////////////////////////////////////////////////////////////////////////////////////////////password
    fun savePassword(password: String?) {
        editor.putString("password_key", password)
        editor.commit()
    }

    fun getPassword(): String = sharedPreferences.getString("password_key", "")!!

    fun saveCartId(cartId: String?) {
        editor.putString("cartId_key", cartId)
        editor.commit()
    }

    fun getCartId(): String = sharedPreferences.getString("cartId_key", "")!!
    val cartId: String @JvmName("cartId") get() = getCartId()

    fun saveCouponId(couponId: String?) {
        editor.putString("coupon_id", couponId)
        editor.commit()
    }

    fun getCouponId(): String = sharedPreferences.getString("coupon_id", "")!!

    fun saveSTCCouponId(couponId: String?) {
        editor.putString("stc_coupon_id", couponId)
        editor.commit()
    }

    fun getStcCouponId(): String = sharedPreferences.getString("stc_coupon_id", "")!!

    fun saveArbahiId(arbahiId: String?) {
        editor.putString("arbahi_id", arbahiId)
        editor.commit()
    }

    fun getArbahiId(): String = sharedPreferences.getString("arbahi_id", "")!!

    fun saveIncrmentalOrderID(incrementalID: String?) {
        editor.putString("IncrmentalOrderID", incrementalID)
        editor.commit()
    }

    /**
     * The key keeps the spelling "IncrmentalOrderID". Renaming it would orphan values already
     * stored under the old key.
     */
    fun getIncrmentalOrderID(): String = sharedPreferences.getString("IncrmentalOrderID", "")!!
    val incrmentalOrderID: String @JvmName("incrmentalOrderID") get() = getIncrmentalOrderID()

    fun saveOrderValue(orderValue: String?) {
        editor.putString("OrderValue", orderValue)
        editor.commit()
    }

    fun getOrderValue(): String = sharedPreferences.getString("OrderValue", "")!!
    val orderValue: String @JvmName("orderValue") get() = getOrderValue()


    /**
     * Kept under its own key, separate from cartId_key, so the two cart ids are read
     * independently.
     */
    fun saveNewCartId(incrementalID: String?) {
        editor.putString("NewCartId", incrementalID)
        editor.commit()
    }

    fun getNewCartId(): String = sharedPreferences.getString("NewCartId", "")!!
    val newCartId: String @JvmName("newCartId") get() = getNewCartId()

    fun saveIsGuest(isGuest: Boolean) {
        editor.putBoolean("isGuest_key", isGuest)
        editor.commit()
    }

    /**
     * Defaults to false, so with nothing stored the user reads as not a guest.
     */
    fun getIsGuest() = sharedPreferences.getBoolean("isGuest_key", false)
    val isGuest: Boolean @JvmName("isGuest") get() = getIsGuest()

    fun saveCura(cura:String?) {
        editor.putString("cura", cura)
        editor.commit()
    }

    fun getCura(): String = sharedPreferences.getString("cura", "")!!
    val cura: String @JvmName("cura") get() = getCura()

    fun saveSavedPayment(token:String?) {
        editor.putString("saved_payment",token)
        editor.commit()
    }
    fun getSavedPayment(): String = sharedPreferences.getString("saved_payment","")!!
    val savedPayment: String @JvmName("savedPayment") get() = getSavedPayment()

}
