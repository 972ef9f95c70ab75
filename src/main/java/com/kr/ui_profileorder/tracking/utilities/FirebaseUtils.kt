package com.kr.ui_profileorder.tracking.utilities

import android.content.Context
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

object FirebaseUtils {

    /** The database node (the order's firebaseNode from the last-mile service) holding the driver's latitude and longitude. */
    fun connectLastMileFirebaseDb(context: Context, dbFirstNode: String): DatabaseReference {
        return FirebaseDatabase.getInstance().getReference(dbFirstNode)
    }
}
