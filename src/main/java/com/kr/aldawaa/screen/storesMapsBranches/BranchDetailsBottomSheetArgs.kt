/*
 * Carries the branch details sheet's single required pharmacy argument under the key "data" and
 * converts it to and from a Bundle or a SavedStateHandle. Each conversion checks at runtime
 * whether the pharmacy type is Parcelable or Serializable, tries Parcelable first, and throws
 * UnsupportedOperationException if it is neither. fromBundle and fromSavedStateHandle also throw
 * IllegalArgumentException when the key is missing or its value is null. As a result, any instance
 * built through them holds a non-null pharmacy.
 */
package com.kr.aldawaa.screen.storesMapsBranches

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.kr.aldawaa.models.StoreBranchesResponseModel
import java.io.Serializable

data class BranchDetailsBottomSheetArgs(
    val data: StoreBranchesResponseModel.City.Pharmacy
) : NavArgs {
    /**
     * Because the Parcelable test comes first, a type that implements both interfaces is stored
     * with putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(StoreBranchesResponseModel.City.Pharmacy::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoreBranchesResponseModel.City.Pharmacy::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(StoreBranchesResponseModel.City.Pharmacy::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same type test and order as toBundle but writes into a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(StoreBranchesResponseModel.City.Pharmacy::class.java)) {
            result.set("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoreBranchesResponseModel.City.Pharmacy::class.java)) {
            result.set("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(StoreBranchesResponseModel.City.Pharmacy::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BranchDetailsBottomSheetArgs {
            // Setting the class loader lets the bundle unparcel the app's own pharmacy class when
            // the value is read.
            bundle.classLoader = BranchDetailsBottomSheetArgs::class.java.classLoader
            val __data : StoreBranchesResponseModel.City.Pharmacy?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(StoreBranchesResponseModel.City.Pharmacy::class.java) ||
						 Serializable::class.java.isAssignableFrom(StoreBranchesResponseModel.City.Pharmacy::class.java)) {
                    // The cast targets the nullable type, so a stored null passes here and is
                    // caught by the check below.
                    __data = bundle.get("data") as StoreBranchesResponseModel.City.Pharmacy?
                } else {
                    throw UnsupportedOperationException(StoreBranchesResponseModel.City.Pharmacy::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is an error because the argument has no default value.
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return BranchDetailsBottomSheetArgs(__data)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BranchDetailsBottomSheetArgs {
            // Mirrors fromBundle but needs no class loader, since the handle stores the object
            // itself.
            val __data : StoreBranchesResponseModel.City.Pharmacy?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(StoreBranchesResponseModel.City.Pharmacy::class.java) ||
						 Serializable::class.java.isAssignableFrom(StoreBranchesResponseModel.City.Pharmacy::class.java)) {
                    // The value's type comes from the declared variable; a stored null reaches the
                    // null check below.
                    __data = savedStateHandle.get("data")
                } else {
                    throw UnsupportedOperationException(StoreBranchesResponseModel.City.Pharmacy::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return BranchDetailsBottomSheetArgs(__data)
        }
    }
}
