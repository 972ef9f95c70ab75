/*
 * Shows order tracking for a given code: the view model is asked for tracking details, the first
 * error message from them is toasted, and once the details carry a non-empty node name, a car
 * position is read from the Firebase Realtime Database reference that
 * FirebaseUtils.connectLastMileFirebaseDb returns. That reference is then watched for changes, and
 * each position is pushed into the view model. A file-level remover is shared by
 * setupTheSecondProject and the screen's DisposableEffect. Each new setup detaches the previous
 * listener, and leaving the screen detaches the last one. OpenMap is drawn only once a destination
 * exists.
 */
package com.kr.ui_profileorder.tracking

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.kr.components.GenericResponseState
import com.kr.orders_domain.model.TrackingDetailsCustomModel
import com.kr.ui_profileorder.tracking.utilities.FirebaseUtils

@Composable
fun TrackingScreen(navController: NavController, code: String?) {
    val context = LocalContext.current
    // The LaunchedEffect keyed on Unit runs once per entry into composition, so trackingDetails is
    // requested once even though apply runs on every recomposition. A null code skips the request.
    val viewModel = hiltViewModel<TrackingViewModel>().apply {
        LaunchedEffect(key1 = Unit) {
            Log.v("tracking", " open tracking TrackingScreen")
            Log.v("tracking_code", code.toString())
            if (code != null) {
                trackingDetails(code)
            }
        }
    }

    val trackingState = viewModel.trackingState.value as GenericResponseState<TrackingDetailsCustomModel>
    val trackingDetailsData = viewModel.trackingDetailsData.value

    // Keyed on the error list, so the toast appears again only when that list changes, not on each
    // recomposition. A null or empty first message shows nothing.
    LaunchedEffect(key1 = trackingState.error?.errors) {
        val errorMessage = trackingState.error?.errors?.firstOrNull()?.message
        if (!errorMessage.isNullOrEmpty()) {
            Log.v("tracking ", " details-> error No. $errorMessage")
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }
    // Re-keyed on result, so each new result with a non-empty node calls setupTheSecondProject
    // again, which first detaches the listener set up for the earlier node.
    LaunchedEffect(trackingDetailsData?.result) {
        if (trackingDetailsData?.result != null) {
            val firebaseNode = trackingDetailsData.result?.firebaseNode
            if (!firebaseNode.isNullOrEmpty()) {
                val node: String? = trackingDetailsData.result?.firebaseNode
                var destinationY: Double? =
                    trackingDetailsData.result?.destination?.yLat
                var destinationX: Double? =
                    trackingDetailsData.result?.destination?.xLng
                Log.v(
                    "tracking ",
                    " details-> TrackingScreen firebaseNode $node , destination " + destinationY + " || " + destinationX
                )
                setupTheSecondProject(context, trackingDetailsData.result?.firebaseNode ?: "", viewModel)
            }
        }
    }

    // Calls the stored remover when the screen leaves composition, so database updates stop
    // reaching the view model. It is then cleared so a second dispose does nothing.
    DisposableEffect(Unit) {
        onDispose {
            removeTrackingListener?.invoke()
            removeTrackingListener = null
        }
    }

    var drivers = remember {
        mutableStateOf("10331")
    }
    val currentFirebaseNode = remember {
        mutableStateOf("")
    }
    val currentDestination = remember {
        val defaultDestination = LatLng(
            trackingDetailsData?.result?.destination?.yLat ?: 0.0,
            trackingDetailsData?.result?.destination?.xLng ?: 0.0
        )
        mutableStateOf(defaultDestination)
    }

    // The map is shown only once a destination with a usable latitude is known.
    if (trackingDetailsData?.result?.destination != null && (trackingDetailsData.result?.destination?.yLat?.isNaN() != true)) {
        Log.v(
            "tracking",
            " driver destination is " + trackingDetailsData.result?.destination
        )

        // A null yLat passes the NaN check above and falls back to 0.0, so a destination with yLat
        // null and xLng 31.0 is drawn at (0.0, 31.0).
        OpenMap( LatLng(
            trackingDetailsData.result?.destination?.yLat ?: 0.0,
            trackingDetailsData.result?.destination?.xLng ?: 0.0
        ),viewModel)
    }
}

/**
 * Signs in anonymously only when no user is current. Success or failure is only logged, and no
 * data is read here.
 */
private fun authenticateAndReadFirebaseData() {
    // Initialize Firebase Auth
    val auth = FirebaseAuth.getInstance()

    // Sign in anonymously
    if (auth.currentUser == null) {
        auth.signInAnonymously()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Sign in success
                    val user = auth.currentUser
                    Log.d("FirebaseAuth", "Anonymous sign-in successful: ${user?.uid}")
                } else {
                    // Sign in failed
                    Log.e("FirebaseAuth", "Anonymous sign-in failed", task.exception)
                }
            }
    }
}

/**
 * Shared across every call of setupTheSecondProject and the screen's dispose. It holds the remover
 * for the most recently attached listener, or null when none is attached.
 */
private var removeTrackingListener: (() -> Unit)? = null

fun setupTheSecondProject(
    context: Context,
    dbFirstNode: String,
    viewModel: TrackingViewModel,
) {

    val currentNode = dbFirstNode
    Log.v("tracking", " db connection-> require data $currentNode")

    val firebaseDatabase = FirebaseUtils.connectLastMileFirebaseDb(context, dbFirstNode)

    // The one-time read sets both the current position and the car location. The listener below
    // afterwards updates only the car location.
    firebaseDatabase.get().addOnSuccessListener { dataSnapshot: DataSnapshot ->
        if (dataSnapshot.exists()) {
            // Both children must exist and be stored as numbers, or the cast throws.
            val latitude = (dataSnapshot.child("latitude").value as Number).toDouble()
            val longitude = (dataSnapshot.child("longitude").value as Number).toDouble()
            viewModel.updateCurrentLatLng(LatLng(latitude, longitude))
            Log.v("tracking", "db connection-> success lng: $longitude ,  lat: $latitude")
            viewModel.updateCarLocation(LatLng(latitude, longitude))
        } else {
            Log.e("tracking", " db connection->  not exist")
        }
    }.addOnFailureListener {
        Log.v("tracking", " db connection->  Failure ->  ${it.message}")
    }
    // Detaches the previous listener before attaching a new one, so at most one listener from this
    // function stays active. The one-shot get above is not affected.
    removeTrackingListener?.invoke()
    val listener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // This method is called once with the initial value and again
            // whenever data at this location is updated.
            if (dataSnapshot.child("latitude").value != null && dataSnapshot.child("longitude").value != null) {
                val latitude = (dataSnapshot.child("latitude").value as Number).toDouble()
                val longitude = (dataSnapshot.child("longitude").value as Number).toDouble()
                viewModel.updateCarLocation(LatLng(latitude, longitude))
                Log.v("tracking", "db connection-> changed lng: $longitude ,  lat: $latitude")
            }

        }

        override fun onCancelled(error: DatabaseError) {
            // Failed to read value
            Log.e("tracking", " db connection->Failed to read value. ${error.toException()}")
        }
    }
    firebaseDatabase.addValueEventListener(listener)
    // The lambda captures this reference and this listener, so invoking it removes exactly this
    // pair even after a later call has replaced the reference.
    removeTrackingListener = { firebaseDatabase.removeEventListener(listener) }
}
