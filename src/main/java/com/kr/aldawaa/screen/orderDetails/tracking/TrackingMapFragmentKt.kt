/*
 * Holds mutable state for the tracking map as top-level properties, so one copy is shared by all
 * code that uses them and outlives any single fragment instance. The JvmName annotation fixes
 * TrackingMapFragmentKt as the Java class name that holds them.
 */
@file:JvmName("TrackingMapFragmentKt")

package com.kr.aldawaa.screen.orderDetails.tracking

import android.os.Handler
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline

/**
 * Both strings start as null, so every reader must handle the unset case.
 */
var firebaseNode :String? = null

var userDestinationStr: String? = null

/**
 * Each lateinit property throws UninitializedPropertyAccessException if it is read before it is
 * assigned.
 */
lateinit var locationRequest: LocationRequest

/**
 * Being private, like handler and runnable, means only code in this file can reach it.
 */
private lateinit var originMarker: Marker

lateinit var destinationMarker: Marker

/**
 * This starts at latitude 0 and longitude 0 instead of being lateinit, so it can be read before a
 * real destination is set.
 */
var userDestinationToLatLng: LatLng = LatLng(0.0,0.0)

private lateinit var handler: Handler

private lateinit var runnable: Runnable

lateinit var _mapFragment: SupportMapFragment

lateinit var fusedLocationProviderClient: FusedLocationProviderClient

lateinit var previousLatLng: LatLng

lateinit var currentLatLng: LatLng

lateinit var grayPolyline: Polyline

lateinit var blackPolyline: Polyline

lateinit var movingCabMarker: Marker

lateinit var locationCallback: LocationCallback

lateinit var mMap: GoogleMap
