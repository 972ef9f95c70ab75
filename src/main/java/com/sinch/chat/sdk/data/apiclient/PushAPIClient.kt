/*
 * Marker type for push clients; it declares no members of its own.
 */
package com.sinch.chat.sdk.data.apiclient

interface PushAPIClient
