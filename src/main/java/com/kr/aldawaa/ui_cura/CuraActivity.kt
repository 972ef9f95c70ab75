/*
 * Hosts a Capacitor web bridge with three plugins and passes an entity and id from the launch
 * intent to CuraWebSdkPlugin's push-tap handler. onCreate reads the extras into the two mutable
 * fields, and onResume, which runs after it, hands them to the plugin and then clears them. Later
 * resumes therefore skip the call. The extras are read only in onCreate.
 */
package com.kr.aldawaa.ui_cura

import android.os.Bundle
import android.util.Log
import com.welvivik.curawebsdk.Config
import com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin
import com.getcapacitor.BridgeActivity
import com.getcapacitor.Plugin
import com.getcapacitor.community.database.sqlite.CapacitorSQLite
import com.tchvu3.capvoicerecorder.VoiceRecorder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BridgeActivity::class)
class CuraActivity : Hilt_CuraActivity() {

    /**
     * These two fields hold the pending push-tap data. A null ItemEntity means nothing is pending,
     * and ItemId may still be null when ItemEntity is set.
     */
    var ItemEntity: String? = null
    var ItemId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cura)
        // Initializes the Bridge with the plugins the web portion uses.
        init(savedInstanceState, object : ArrayList<Class<out Plugin>>() {
            init {
                add(CuraWebSdkPlugin::class.java)
                add(CapacitorSQLite::class.java)
                add(VoiceRecorder::class.java)
            }
        })
        val extras = intent.extras
        if (extras != null) {
            ItemEntity = extras.getString("ItemEntity")
            ItemId = extras.getString("ItemId")
        } else {
            // Without extras both fields are null, so onResume skips the push-tap handling.
            ItemEntity = null
            ItemId = null
        }

        Log.v(
            "cura",
            " curaActivity is :  itemEntity " + ItemEntity + " , itemId " + ItemId
        )
    }

    override fun onResume() {
        super.onResume()
        if (ItemEntity != null) {
            // The lookup uses the name "CuraWebSdkPlugin", and the cast relies on that plugin
            // having been registered in init.
            val cswp = bridge.getPlugin("CuraWebSdkPlugin").getInstance() as CuraWebSdkPlugin
            cswp.HandlePushNotificationTap(ItemEntity, ItemId)
            // Clearing both fields here means one launch intent triggers HandlePushNotificationTap
            // at most once, even if the activity resumes again.
            ItemEntity = null
            ItemId = null
        }
        Log.v(
            "cura",
            " curaActivity lang is :  " + Config.getLocale() + ", itemEntity " + ItemEntity + " , itemId " + ItemId
        )
    }

}
