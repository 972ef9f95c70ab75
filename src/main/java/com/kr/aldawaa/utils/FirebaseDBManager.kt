/*
 * Keeps NetworkModule.Constants.BASE_URL in step with the "androidAppBaseDomain" child of the
 * "HyprisAppData" node in Firebase Realtime Database. init resolves the reference and attaches one
 * listener. That listener overwrites BASE_URL on the first read and on each later change, but only
 * when the value passes isValidUrl.
 */
package com.kr.aldawaa.utils

import android.util.Log
import android.util.Patterns

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.kr.aldawaa.di.NetworkModule

/**
 * Both fields stay null until init runs.
 */
object FirebaseDBManager {
    private var dbReference: DatabaseReference? = null
    private var valueEventListener: ValueEventListener? = null

    /**
     * Each call attaches a new listener and replaces the stored one.
     */
    fun init() {
        dbReference = FirebaseDatabase.getInstance().getReference("HyprisAppData")
        observeChildNode()
    }

    private fun observeChildNode() {
        // Create the listener
        valueEventListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    // Get the value at the specific child node
                    val childValue = dataSnapshot.getValue(String::class.java)
                    if (childValue != null) {
                        // Strings that fail validation are ignored, so BASE_URL keeps its previous
                        // value.
                        if (isValidUrl(childValue)) {
                            NetworkModule.Constants.BASE_URL = childValue
                            Log.e("FirebaseDBManager_database", NetworkModule.Constants.BASE_URL)
                        }
                    }
                } else {
                    Log.e("FirebaseDBManager_database", "No value found")
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Log.e("FirebaseDBManager_database", "Failed to read value. " + databaseError.toException())
            }
        }

        // Attach the listener
        dbReference?.child("androidAppBaseDomain")?.addValueEventListener(valueEventListener!!)
    }

    /**
     * Before init the safe-call chain stops at the null reference, so nothing is evaluated or
     * removed.
     */
    fun removeListener() {
        dbReference?.child("androidAppBaseDomain")?.removeEventListener(valueEventListener!!)
    }

    /**
     * Blank strings are rejected before the pattern check; Patterns.WEB_URL also accepts host
     * names that have no scheme.
     */
    fun isValidUrl(url: String): Boolean {
        // check for empty or blank string
        if (url.isNullOrEmpty() or url.isBlank()) {
            return false
        }
        // check for valid URL pattern
        return Patterns.WEB_URL.matcher(url).matches()
    }
}
