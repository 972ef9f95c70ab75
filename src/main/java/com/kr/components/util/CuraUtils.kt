/*
 * Reads device and app details into UserPreference, and builds a token from three values kept
 * under the "cura" node of Firebase Realtime Database. readCuraData attaches a listener to each of
 * the three children. Each update is written into encryptionElementsMap, and a copy is published
 * to _encryptionElements. A collector on the main dispatcher waits until all three keys are
 * present, then passes them to encryptTest. It stores the Base64 result in curaToken and saves it.
 * Preference writes run in newly launched coroutines, so they finish after the calling method has
 * returned.
 */
package com.kr.components.util

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.provider.Settings
import android.util.Base64
import android.util.Log

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.FirebaseMessaging
import com.kr.prefrencedatastore.UserPreference

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CuraUtils (private val userDataPref: UserPreference) {
	lateinit var database: DatabaseReference
	/**
	 * Replaced with a fresh copy on each update. StateFlow only emits when the new value is not
	 * equal to the current one, so a re-delivered identical value emits nothing.
	 */
	var _encryptionElements = MutableStateFlow<HashMap<String, String>>(HashMap())
	/**
	 * Working map shared by the three listeners. Entries are never removed, so once all three have
	 * arrived its size stays 3, and every later change produces a new token.
	 */
	val encryptionElementsMap = HashMap<String, String>()
	/**
	 * Stays empty until all three values have arrived. encryptTest also returns an empty string
	 * when it fails.
	 */
	var curaToken = MutableStateFlow("")
	
	fun getDeviceUUID(contentResolver: ContentResolver) {
		// Kotlin string concatenation turns a null result into the text "null", so deviceUUID is
		// never null.
		@SuppressLint("HardwareIds")
		val deviceUUID = "" + Settings.Secure.getString(
			contentResolver,
			Settings.Secure.ANDROID_ID
		)
		// The save runs asynchronously, so the log line below can run before it completes.
		CoroutineScope(Dispatchers.Main).launch {
			userDataPref.saveDeviceUUID(
				deviceUUID
			)
		}
		Log.v("SharedUserManager ", "getDeviceUUID-> $deviceUUID")
	}
	
	fun getVersionNumber(
	): String {
		var versionName = ""
		try {
			versionName = "21.0.0"
			CoroutineScope(Dispatchers.Main).launch {
				userDataPref.saveVersionNumber(
					versionName
				)
			}
			Log.v("SharedUserManager ", "getVersionNumber-> $versionName")
		} catch (e: Exception) {
			Log.v("getVersionNumber", "version problem $e")
		}
		return versionName
	}
	
	/**
	 * The token is fetched asynchronously. Nothing is saved when the task fails.
	 */
	fun setFireBaseToken(userPreference:UserPreference) {
		val coroutineScope = CoroutineScope(Dispatchers.Main)
		var firebaseToken = ""
		FirebaseMessaging.getInstance().token.addOnCompleteListener(
			OnCompleteListener { task ->
				if (task.isSuccessful) {
					firebaseToken  =  task.result
					coroutineScope.launch {
						userPreference.saveFirebaseToken(
							firebaseToken
						)
					}
					Log.v("SharedUserManager ", "setFireBaseToken-> token received")
				}
			})
	}
	
	/**************** cura payment test ************* **/
	fun readCuraData() {
		Log.v("cura", "call readData ")
		var encryptionIv = ""
		var encryptionKey = ""
		var encryptionValue = ""
		// Each call attaches three more listeners and another collector, so repeated calls save
		// the token repeatedly.
		database = FirebaseDatabase.getInstance().getReference("cura")
		
		// Read from the database
		database.child("encryptionIv").addValueEventListener(object : ValueEventListener {
			override fun onDataChange(snapshot: DataSnapshot) {
				// When a child is missing, any earlier entry for it stays in the map.
				if (snapshot.exists()) {
					// String templating converts any stored type, so a numeric 5 becomes "5".
					encryptionIv = "${snapshot.value}"
					encryptionElementsMap["encryptionIv"] = encryptionIv
					// publish a copy so the state flow sees a changed value
					_encryptionElements.value = HashMap(encryptionElementsMap)
					val value = snapshot.value
					Log.v(
						"db",
						" cura token 0-encryptionIv:  " + value + " ," + _encryptionElements.value.size
					)
				} else {
					Log.v("db", " 0-encryptionIv no value founded $snapshot")
				}
			}
			
			override fun onCancelled(error: DatabaseError) {
				Log.v("db", " 0-encryptionIv onCancelled")
				// Failed to read value
			}
			
		})
		
		database.child("encryptionKey").addValueEventListener(object : ValueEventListener {
			override fun onDataChange(snapshot: DataSnapshot) {
				if (snapshot.exists()) {
					encryptionKey = "${snapshot.value}"
					encryptionElementsMap["encryptionKey"] = encryptionKey
					_encryptionElements.value = HashMap(encryptionElementsMap)
					Log.v(
						"db",
						" cura token 1- encryptionKey received , " + _encryptionElements.value.size
					)
				} else {
					Log.v("db", " 1-encryptionKey no value founded")
				}
			}
			
			override fun onCancelled(error: DatabaseError) {
				Log.v("db", " 1-encryptionKey Failure")
				// Failed to read value
			}
			
		})
		
		database.child("encryptionValue").addValueEventListener(object : ValueEventListener {
			override fun onDataChange(snapshot: DataSnapshot) {
				if (snapshot.exists()) {
					encryptionValue = "${snapshot.value}"
					encryptionElementsMap["encryptionValue"] = encryptionValue
					_encryptionElements.value = HashMap(encryptionElementsMap)
					Log.v(
						"db",
						" cura token 2-encryptionValue received , " + _encryptionElements.value.size
					)
				} else {
					Log.v(
						"db",
						" cura token 2-encryptionValue no value founded"
					)
				}
			}
			
			override fun onCancelled(error: DatabaseError) {
				Log.v("db", " 2-encryptionValue Failure")
				// Failed to read value
			}
			
		})
		
		// collect never completes on a StateFlow. Its first emission is the current value, which
		// is an empty map at the start.
		CoroutineScope(Dispatchers.Main).launch {
			_encryptionElements.collect {
				Log.v(
					"token",
					"cura token is inside coroutine cura utile ${it.keys} , ${it.size}"
				)
				// Once the IV and the key have arrived, the size is 2 and nothing happens until
				// the value also arrives.
				if (it.size == 3) {
					Log.v(
						"token",
						"cura token is inside if: ${it.keys} , ${it.size}"
					)
					val encryptionKey = it["encryptionKey"]
					val encryptionIv = it["encryptionIv"]
					val encryptionValue = it["encryptionValue"]
					// The !! cannot fail here, because only these three keys are ever written, so
					// a size of 3 means all are present.
					curaToken.value = encryptTest(encryptionKey!!, encryptionIv!!, encryptionValue!!)
					Log.v(
						"token",
						"cura token is set : ${curaToken.value.isNotEmpty()}"
					)
					userDataPref.saveCuraToken(curaToken.value)
					Log.v(
						"payment",
						"observe encryptionElements : ${_encryptionElements.value.keys}"
					)
				}
			}
		}
		// Runs right away, usually before any data arrives, so it normally logs false.
		Log.v("SharedUserManager ", "readCuraData-> ${curaToken.value.isNotEmpty()}")
	}
	
	//cura encryption function
	fun encryptTest(key: String, initVector: String, value: String): String {
		try {
			Log.v(
				"token",
				"cura token is encryptTest "
			)
			// CBC needs a 16-byte IV, and AES needs a 16, 24 or 32-byte key. Other lengths make
			// init throw, and the method then returns "".
			val iv = IvParameterSpec(initVector.toByteArray(charset("UTF-8")))
			val skeySpec = SecretKeySpec(key.toByteArray(charset("UTF-8")), "AES")
			val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
			// PKCS5 padding rounds up to 16-byte blocks. For example, a 13-byte value becomes 16
			// bytes, which NO_WRAP Base64 encodes as 24 characters with no line breaks.
			val encrypted: ByteArray = cipher.doFinal(value.toByteArray())
			return Base64.encodeToString(encrypted, Base64.NO_WRAP)
		} catch (ex: Exception) {
			ex.printStackTrace()
		}
		return ""
	}
}
