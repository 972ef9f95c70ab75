/*
 * Reads configuration values from Firebase Realtime Database and exposes them to callers as
 * LiveData or StateFlow. readCuraData fetches three values under "cura" in parallel and collects
 * them in one map; once all three arrive, an observer passes them to helperClass.encryptTest and
 * publishes the result in curaToken. readTrackingFlag calls connectToDBSDomain so that database
 * points at "DbsDomain", then reads the child "isOpenOrderTracking" once and keeps listening to
 * it, pushing each boolean into isTrackingOpen. The shared database field is reassigned by both
 * paths, and the stored listeners let repeat calls replace earlier ones.
 */
package com.kr.aldawaa.util

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ReadFromFirebaseDB {

    /**
     * Set by readCuraData and by connectToDBSDomain, and whichever ran last decides the path.
     * readTrackingFlag needs connectToDBSDomain to run first, which it does itself.
     */
    lateinit var database: DatabaseReference
    /**
     * Receives the same map instance after each successful fetch, so observers fire up to three
     * times while the map grows.
     */
    var encryptionElements = MutableLiveData<HashMap<String, String>>()
    val helperClass = HelperClass()
    var curaToken= MutableLiveData<String>("")

    fun readCuraData(activity: LifecycleOwner) {
        LogInConsole("cura", "call readData ")
        // Shared by all three success callbacks; put overwrites a repeated key, so the size counts
        // distinct keys only.
        val mapEncryptionFields=HashMap<String,String>()
        database = FirebaseDatabase.getInstance().getReference("cura")
        var encryptionIv=""
        var encryptionKey = ""
        var encryptionValue=""


        // encryption
        database.child("encryptionIv").get().addOnSuccessListener {
            if (it.exists()) {
                LogInConsole("db", " 0-encryptionIv received ")
                encryptionIv = it.value.toString()
                mapEncryptionFields.put("encryptionIv", encryptionIv)
                encryptionElements.value = mapEncryptionFields
            } else {
                LogInConsole("db", " 0-encryptionIv no value founded $it")

            }

        }.addOnFailureListener {
            LogInConsole("db", " 0-encryptionIv Failure")

        }
        database.child("encryptionKey").get().addOnSuccessListener {
            if (it.exists()) {
                LogInConsole("db", " 1- encryptionKey received ")
                encryptionKey = it.value.toString()
                mapEncryptionFields.put("encryptionKey", encryptionKey)
                encryptionElements.value = mapEncryptionFields
            } else {
                LogInConsole("db", " 1-encryptionKey no value founded $it")

            }

        }.addOnFailureListener {
            LogInConsole("db", " 1-encryptionKey Failure")

        }
        database.child("encryptionValue").get().addOnSuccessListener {
            if (it.exists()) {
                LogInConsole("db", " 2-encryptionValue received ")
                encryptionValue = it.value.toString()
                mapEncryptionFields.put("encryptionValue", encryptionValue)
                encryptionElements.value = mapEncryptionFields

            } else {
                LogInConsole("db", " 2-encryptionValue no value founded $it")

            }

        }.addOnFailureListener {
            LogInConsole("db", " 2-encryptionValue Failure")

        }

        //set Value
        encryptionElements.observe(activity) {
            // Only these three keys are ever put, so a size of 3 means all of them have arrived.
            // If any fetch fails or finds nothing, the size stays below 3 and curaToken keeps its
            // previous value.
            if (it.size==3){
                curaToken.value= helperClass.encryptTest(
                    it["encryptionKey"]!!, it["encryptionIv"]!!, it["encryptionValue"]!!
                )

                LogInConsole("token", "cura token is set")
                // The observer stays attached to the previous LiveData instance, while anyone
                // reading the field afterwards gets a new, empty one, so the next line logs a null
                // value.
                encryptionElements= MutableLiveData<HashMap<String, String>>()
                LogInConsole("payment", "observe encryptionElements : ${encryptionElements.value.toString()}")
            }

        }




        LogInConsole("db", "1- $encryptionIv , 2- $encryptionKey , 3- $encryptionValue ,$mapEncryptionFields")
        LogInConsole(
            "db",
            " is root ${database.root}  parent: ${database.parent} , key : ${database.key} "
        )
        LogInConsole(
            "db",
            " is reference ${FirebaseDatabase.getInstance().reference}  , database: $database",

            )

    }
    /**
     * Kept so that a repeat call can detach the listener it added before, instead of stacking a
     * second one.
     */
    private var domainListener: ValueEventListener? = null
    private var trackingListener: ValueEventListener? = null
    fun connectToDBSDomain(){
        database=FirebaseDatabase.getInstance().getReference("DbsDomain")
        // Detaches the old listener from the new reference. Both point at "DbsDomain", so at most
        // one domain listener from this object stays active.
        domainListener?.let { database.removeEventListener(it) }
        domainListener = database.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                    val value = dataSnapshot.value
                    LogInConsole("database", "Value is: $value")
            }

            override fun onCancelled(error: DatabaseError) {
                // Failed to read value
                LogInConsole("database", "Failed to read value. ${error.toException()}")
            }
        })

    }
    /**
     * Starts as true, so collectors see true until a boolean arrives from the database.
     */
    private val _isTrackingOpen = MutableStateFlow(true)
    val isTrackingOpen: StateFlow<Boolean> = _isTrackingOpen
    fun readTrackingFlag(lifeCycleOwner: LifecycleOwner): StateFlow<Boolean> {
        // A destroyed owner gets the current flow, and no reads or listeners are started.
        if (lifeCycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return isTrackingOpen
        connectToDBSDomain()

        val ref = database.child("isOpenOrderTracking")



            // The one-time get and the value listener below can both emit the same initial value.
            // Emitting it twice leaves the StateFlow unchanged.
            ref.get().addOnSuccessListener {
                if (it.exists()) {
                    // launchWhenCreated holds the emit until the owner is at least CREATED.
                    lifeCycleOwner.lifecycleScope.launchWhenCreated {
                        // A value that is not a boolean is skipped and the flag keeps its value.
                        (it.value as? Boolean)?.let { flag -> _isTrackingOpen.emit(flag) }
                    }
                    LogInConsole("database", " isOpenOrderTracking: ${it.value} ")

                } else {
                    LogInConsole("database", " isOpenOrderTracking: no value founded ")
                }

            }.addOnFailureListener {
                LogInConsole("database", " isOpenOrderTracking: addOnFailureListener ${it.message}")
            }


        // ref always resolves to the same path, so this removes the listener added by the previous
        // call.
        trackingListener?.let { ref.removeEventListener(it) }
        val listener = ref.addValueEventListener(object : ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                val v = snapshot.value

                Log.v("database","db changed isOpenOrderTracking: ${snapshot.value}")
                lifeCycleOwner.lifecycleScope.launchWhenCreated {
                    (snapshot.value as? Boolean)?.let { _isTrackingOpen.emit(it) }
                }
            }

            override fun onCancelled(error: DatabaseError) {
                Log.v("database","db onCancelled isOpenOrderTracking: ${error.message}")
            }

        })
        trackingListener = listener
        // Captured in locals so that onDestroy removes exactly the listeners this call used, even
        // after later calls have replaced the fields.
        val domain = database
        val currentDomainListener = domainListener
        lifeCycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                ref.removeEventListener(listener)
                // Clears the field only if no later call has stored a newer listener in it.
                if (trackingListener === listener) trackingListener = null
                currentDomainListener?.let { domain.removeEventListener(it) }
                if (domainListener === currentDomainListener) domainListener = null
            }
        })



        // Every call returns the same StateFlow instance, so collectors that already hold it keep
        // getting updates.
        return isTrackingOpen

    }

}
