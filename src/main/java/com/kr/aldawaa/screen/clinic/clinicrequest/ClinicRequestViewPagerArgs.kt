/*
 * Carries four values for the update flow of the clinic request pager and converts them to and
 * from a Bundle or a SavedStateHandle under the same four string keys. Reading falls back to the
 * constructor defaults (0 for each id, "-" for the name) whenever a key is absent, so an empty
 * bundle yields ClinicRequestViewPagerArgs(0, 0, 0, "-"). A key that is present but mapped to null
 * is rejected with IllegalArgumentException rather than defaulted. The writers and readers must
 * use identical key strings, or reads quietly fall back to the defaults.
 */
package com.kr.aldawaa.screen.clinic.clinicrequest

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here repeat the fallbacks in both from-methods, so changing one without the others
 * makes a default instance differ from one read from an empty bundle.
 */
data class ClinicRequestViewPagerArgs(
    val appointmentIdForUpdate: Int = 0,
    val patientIdForUpdate: Int = 0,
    val pharmacyIdForUpdate: Int = 0,
    val pharmacyNameForUpdate: String = "-"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Ids go in with putInt to match getInt in fromBundle; the name is non-null here, so a
        // bundle built by this method never trips fromBundle's null check.
        val result = Bundle()
        result.putInt("appointmentIdForUpdate", this.appointmentIdForUpdate)
        result.putInt("patientIdForUpdate", this.patientIdForUpdate)
        result.putInt("pharmacyIdForUpdate", this.pharmacyIdForUpdate)
        result.putString("pharmacyNameForUpdate", this.pharmacyNameForUpdate)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Values are stored boxed under the same keys that fromSavedStateHandle looks up with
        // contains.
        val result = SavedStateHandle()
        result.set("appointmentIdForUpdate", this.appointmentIdForUpdate)
        result.set("patientIdForUpdate", this.patientIdForUpdate)
        result.set("pharmacyIdForUpdate", this.pharmacyIdForUpdate)
        result.set("pharmacyNameForUpdate", this.pharmacyNameForUpdate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClinicRequestViewPagerArgs {
            // Sets the loader the bundle uses for unparcelling before any key is read.
            bundle.classLoader = ClinicRequestViewPagerArgs::class.java.classLoader
            val __appointmentIdForUpdate : Int
            // getInt would also return 0 for a missing key, so both branches agree today; the else
            // only matters if the default changes.
            if (bundle.containsKey("appointmentIdForUpdate")) {
                __appointmentIdForUpdate = bundle.getInt("appointmentIdForUpdate")
            } else {
                __appointmentIdForUpdate = 0
            }
            val __patientIdForUpdate : Int
            if (bundle.containsKey("patientIdForUpdate")) {
                __patientIdForUpdate = bundle.getInt("patientIdForUpdate")
            } else {
                __patientIdForUpdate = 0
            }
            val __pharmacyIdForUpdate : Int
            if (bundle.containsKey("pharmacyIdForUpdate")) {
                __pharmacyIdForUpdate = bundle.getInt("pharmacyIdForUpdate")
            } else {
                __pharmacyIdForUpdate = 0
            }
            // Unlike the ids, a present key can hold null (for example after putString with null),
            // which throws instead of falling back; only an absent key gets "-".
            val __pharmacyNameForUpdate : String?
            if (bundle.containsKey("pharmacyNameForUpdate")) {
                __pharmacyNameForUpdate = bundle.getString("pharmacyNameForUpdate")
                if (__pharmacyNameForUpdate == null) {
                    throw IllegalArgumentException("Argument \"pharmacyNameForUpdate\" is marked as non-null but was passed a null value.")
                }
            } else {
                __pharmacyNameForUpdate = "-"
            }
            // Arguments are positional and must stay in constructor order: appointment, patient,
            // pharmacy id, pharmacy name.
            return ClinicRequestViewPagerArgs(__appointmentIdForUpdate, __patientIdForUpdate, __pharmacyIdForUpdate, __pharmacyNameForUpdate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ClinicRequestViewPagerArgs {
            // Nullable because the handle's get returns T?; a present key holding null throws,
            // while an absent key defaults to 0.
            val __appointmentIdForUpdate : Int?
            if (savedStateHandle.contains("appointmentIdForUpdate")) {
                __appointmentIdForUpdate = savedStateHandle["appointmentIdForUpdate"]
                if (__appointmentIdForUpdate == null) {
                    throw IllegalArgumentException("Argument \"appointmentIdForUpdate\" of type integer does not support null values")
                }
            } else {
                __appointmentIdForUpdate = 0
            }
            val __patientIdForUpdate : Int?
            if (savedStateHandle.contains("patientIdForUpdate")) {
                __patientIdForUpdate = savedStateHandle["patientIdForUpdate"]
                if (__patientIdForUpdate == null) {
                    throw IllegalArgumentException("Argument \"patientIdForUpdate\" of type integer does not support null values")
                }
            } else {
                __patientIdForUpdate = 0
            }
            val __pharmacyIdForUpdate : Int?
            if (savedStateHandle.contains("pharmacyIdForUpdate")) {
                __pharmacyIdForUpdate = savedStateHandle["pharmacyIdForUpdate"]
                if (__pharmacyIdForUpdate == null) {
                    throw IllegalArgumentException("Argument \"pharmacyIdForUpdate\" of type integer does not support null values")
                }
            } else {
                __pharmacyIdForUpdate = 0
            }
            // The name follows the same rule as the ids: absent gives "-", present but null
            // throws.
            val __pharmacyNameForUpdate : String?
            if (savedStateHandle.contains("pharmacyNameForUpdate")) {
                __pharmacyNameForUpdate = savedStateHandle["pharmacyNameForUpdate"]
                if (__pharmacyNameForUpdate == null) {
                    throw IllegalArgumentException("Argument \"pharmacyNameForUpdate\" is marked as non-null but was passed a null value")
                }
            } else {
                __pharmacyNameForUpdate = "-"
            }
            // Both readers build the same result, so a round trip through either store returns an
            // equal data-class instance.
            return ClinicRequestViewPagerArgs(__appointmentIdForUpdate, __patientIdForUpdate,
                    __pharmacyIdForUpdate, __pharmacyNameForUpdate)
        }
    }
}
