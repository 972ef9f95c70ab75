package com.sinch.chat.sdk.data.models.results

import android.util.Base64
import android.util.Log

import com.sinch.chat.sdk.SinchSDKLogs

import kotlin.text.Charsets

import org.json.JSONObject

/**
 * Null only when parsing fails; a payload lacking "uuid" makes getString throw.
 */
internal fun String.getUserID(): String? {
	val jsonObject = parseJWTToken(this)

	return jsonObject?.getString("uuid")
}

// Decodes the payload segment of a JWT into a JSON object, or returns null when it cannot be read.
private fun parseJWTToken(token: String): JSONObject? {
	val splitAccessToken = token.split(".")

	// Expects header.payload.signature; only the payload is decoded and the signature isn't
	// checked.
	if (splitAccessToken.size != 3) {
		return null
	}

	return try {
		val decodedSegment = Base64.decode(splitAccessToken[1], Base64.URL_SAFE)
		val decodedString = decodedSegment.toString(Charsets.UTF_8)

		JSONObject(decodedString)
	} catch (exception: Exception) {
		if (SinchSDKLogs.ENABLED) {
			Log.e("parseJWTToken", exception.toString())
		}

		null
	}
}
