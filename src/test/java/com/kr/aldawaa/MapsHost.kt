package com.kr.aldawaa

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzaj
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzan
import com.google.android.gms.maps.internal.zzat
import com.google.android.gms.maps.internal.zzav
import com.google.android.gms.maps.internal.zzcc
import com.google.android.gms.maps.internal.zzad
import com.google.android.gms.maps.internal.zzd
import com.google.android.gms.maps.internal.zzf
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.internal.zzt
import com.google.android.gms.maps.internal.zzv
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * Plays Google Maps' renderer, which Play services brings and this machine lacks, for every test
 * (src/test/resources/robolectric.properties). It shadows the internal loader of
 * com.google.android.gms:play-services-maps 19.2.0, `com.google.android.gms.maps.internal.zzcc`
 * (`zza(Context, MapsInitializer.Renderer)`, which asks Play services for the renderer's creator), and hands
 * the library stand-in delegates instead: a MapView's or map fragment's map answers getMapAsync, keeps its
 * camera (moved at once, the move reported to the camera listeners as an animation's start and, frames later, its end), its
 * markers and the polylines drawn on it, and the test plays the user's taps on the map and on a marker ([StandInMap.click],
 * [StandInMap.clickMarker], [StandInMap.clickInfoWindow]). The internal names are the ones of that version's class files (read with javap).
 */
@Implements(zzcc::class)
class MapsHost {
    companion object {
        /** The maps made since the test began, oldest first. */
        @JvmStatic val maps = CopyOnWriteArrayList<StandInMap>()

        @JvmStatic
        @Implementation
        fun zza(context: Context, renderer: MapsInitializer.Renderer?): zzf = stand(zzf::class.java) { name, args ->
            when (name) {
                // The camera updates are functions of the camera position that the map applies.
                "zze" -> stand(com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate::class.java) { update, a ->
                    ObjectWrapper.wrap(cameraUpdate(update, a))
                }
                // The marker icons: the map keeps whatever they were made from.
                "zzj" -> stand(com.google.android.gms.internal.maps.zzk::class.java) { _, a -> ObjectWrapper.wrap(a?.firstOrNull() ?: "default") }
                // A MapView's map and a map fragment's map.
                "zzg" -> StandInMap(ObjectWrapper.unwrap(args!![0] as IObjectWrapper) as Context).also { maps.add(it) }.viewDelegate()
                "zzf" -> StandInMap(null).also { maps.add(it) }.fragmentDelegate()
                else -> null
            }
        }

        @JvmStatic
        @Resetter
        fun reset() = maps.clear()

        private fun cameraUpdate(update: String, a: Array<Any?>?): (CameraPosition) -> CameraPosition = { now ->
            fun at(target: LatLng, zoom: Float = now.zoom) = CameraPosition(target, zoom, now.tilt, now.bearing)
            when (update) {
                "newCameraPosition" -> a!![0] as CameraPosition
                "newLatLng" -> at(a!![0] as LatLng)
                "newLatLngZoom" -> at(a!![0] as LatLng, a[1] as Float)
                "newLatLngBounds", "newLatLngBoundsWithSize" -> at((a!![0] as LatLngBounds).center)
                "zoomTo" -> at(now.target, a!![0] as Float)
                "zoomIn" -> at(now.target, now.zoom + 1)
                "zoomOut" -> at(now.target, now.zoom - 1)
                "zoomBy", "zoomByWithFocus" -> at(now.target, now.zoom + a!![0] as Float)
                else -> now
            }
        }

        /**
         * A stand-in for one of the library's interfaces: [answer] gives each call's answer; what it leaves
         * (null) is the type's empty value, or a stand-in of the returned interface that does nothing.
         */
        @Suppress("UNCHECKED_CAST")
        internal fun <T> stand(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
                when (method.name) {
                    "equals" -> return@newProxyInstance proxy === args!![0]
                    "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
                    "toString" -> return@newProxyInstance "stand-in ${type.simpleName}"
                }
                answer(method.name, args) ?: when (method.returnType) {
                    Boolean::class.javaPrimitiveType -> false
                    Int::class.javaPrimitiveType -> 0
                    Float::class.javaPrimitiveType -> 0f
                    Void.TYPE -> null
                    else -> if (method.returnType.isInterface && method.returnType != IObjectWrapper::class.java &&
                        method.returnType != android.os.IBinder::class.java) stand(method.returnType as Class<Any>) { _, _ -> null } else null
                }
            } as T
    }

    /** One map: its camera, markers, polylines and listeners. */
    class StandInMap(private var context: Context?) {
        @Volatile var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
        val markers = CopyOnWriteArrayList<StandInMarker>()
        /** The polylines drawn, as their options (points, colour, width), oldest first. */
        val polylines = CopyOnWriteArrayList<PolylineOptions>()
        private val listeners = java.util.concurrent.ConcurrentHashMap<String, Any>()
        private val main = Handler(Looper.getMainLooper())
        private val map: IGoogleMapDelegate = stand(IGoogleMapDelegate::class.java) { name, a -> answer(name, a) }
        private val unsettled = java.util.concurrent.atomic.AtomicInteger()

        /** Whether every camera move has been reported as ended (its animation finished). */
        val settled: Boolean get() = unsettled.get() == 0

        /** A marker as the map shows it. */
        class StandInMarker(options: MarkerOptions, val map: StandInMap) {
            var position: LatLng = options.position
            var title: String? = options.title
            var snippet: String? = options.snippet
            var visible = options.isVisible
            var tag: IObjectWrapper? = null
            val delegate: zzaj = stand(zzaj::class.java) { name, a ->
                when (name) {
                    "zzj" -> position
                    "zzw" -> { position = a!![0] as LatLng; Unit }
                    "zzm" -> title
                    "zzA" -> { title = a!![0] as String?; Unit }
                    "zzl" -> snippet
                    "zzy" -> { snippet = a!![0] as String?; Unit }
                    "zzk" -> "m${System.identityHashCode(this)}"
                    "zzg" -> System.identityHashCode(this)
                    "zzE" -> a!![0] === thisDelegate()
                    "zzi" -> tag
                    "zzz" -> { tag = a!![0] as IObjectWrapper?; Unit }
                    "zzI" -> visible
                    "zzB" -> { visible = a!![0] as Boolean; Unit }
                    "zzo" -> { map.markers.remove(this); Unit }
                    else -> null
                }
            }
            private fun thisDelegate() = delegate
        }

        private fun answer(name: String, a: Array<Any?>?): Any? = when {
            name == "getCameraPosition" -> camera
            name == "addMarker" -> StandInMarker(a!![0] as MarkerOptions, this).also { markers.add(it) }.delegate
            // The polyline itself: a stand-in that does nothing.
            name == "addPolyline" -> { polylines.add(a!![0] as PolylineOptions); null }
            name == "clear" -> { markers.clear(); polylines.clear(); Unit }
            name == "moveCamera" -> { move(a!![0] as IObjectWrapper, null, 3); Unit }
            name == "animateCamera" -> { move(a!![0] as IObjectWrapper, null, 3); Unit }
            name == "animateCameraWithCallback" -> { move(a!![0] as IObjectWrapper, a[1] as zzd?, 3); Unit }
            name == "animateCameraWithDurationAndCallback" -> { move(a!![0] as IObjectWrapper, a[2] as zzd?, 3); Unit }
            name == "getMapAsync" -> { ready(a!![0] as zzat); Unit }
            name.startsWith("set") && name.endsWith("Listener") -> {
                if (a!![0] == null) listeners.remove(name) else listeners[name] = a[0]!!; Unit
            }
            else -> null
        }

        @Suppress("UNCHECKED_CAST")
        private fun move(update: IObjectWrapper, callback: zzd?, reason: Int) {
            camera = (ObjectWrapper.unwrap(update) as (CameraPosition) -> CameraPosition)(camera)
            moved(callback, reason)
        }

        /**
         * Reports a camera move: started and moving, then settled (and the animation finished) as an animation
         * would, a moment later (300 ms of real time: the tests' clocks run only while they wait).
         */
        private fun moved(callback: zzd?, reason: Int) {
            unsettled.incrementAndGet()
            main.post {
                (listeners["setOnCameraMoveStartedListener"] as zzv?)?.zzb(reason)
                (listeners["setOnCameraMoveListener"] as zzt?)?.zzb()
                Thread {
                    Thread.sleep(300)
                    main.post {
                        (listeners["setOnCameraIdleListener"] as zzp?)?.zzb()
                        callback?.zzc()
                        unsettled.decrementAndGet()
                    }
                }.start()
            }
        }

        override fun toString() = "map at ${camera.target} with markers at ${markers.map { it.position }}"

        private fun ready(callback: zzat) {
            main.post { callback.zzb(map) }
        }

        /** The user taps the map at [point]. */
        fun click(point: LatLng) {
            main.post { (listeners["setOnMapClickListener"] as zzan?)?.zzb(point) }
        }

        /** The user taps the (visible) marker at [at]. */
        fun clickMarker(at: LatLng) {
            val marker = markers.first { it.position == at && it.visible }
            main.post { (listeners["setOnMarkerClickListener"] as zzav?)?.zzb(marker.delegate) }
        }

        /** The user taps the info window of the (visible) marker at [at]. */
        fun clickInfoWindow(at: LatLng) {
            val marker = markers.first { it.position == at && it.visible }
            main.post { (listeners["setOnInfoWindowClickListener"] as zzad?)?.zzb(marker.delegate) }
        }

        internal fun viewDelegate() = stand(com.google.android.gms.maps.internal.IMapViewDelegate::class.java) { name, a ->
            when (name) {
                "getView" -> ObjectWrapper.wrap(FrameLayout(context!!))
                "getMap" -> map
                "getMapAsync" -> { ready(a!![0] as zzat); Unit }
                else -> null
            }
        }

        internal fun fragmentDelegate() = stand(com.google.android.gms.maps.internal.IMapFragmentDelegate::class.java) { name, a ->
            when (name) {
                "onCreateView" -> ObjectWrapper.wrap(FrameLayout((ObjectWrapper.unwrap(a!![0] as IObjectWrapper) as LayoutInflater).context.also { context = it }))
                "getMap" -> map
                "isReady" -> true
                "getMapAsync" -> { ready(a!![0] as zzat); Unit }
                else -> null
            }
        }
    }
}
