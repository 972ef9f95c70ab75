/*
 * Hosts a Capacitor bridge with the Cura web SDK, SQLite and voice-recorder plugins, and hands
 * push-notification data to the web SDK. onCreate registers the plugins and reads ItemEntity and
 * ItemId from the launching intent's extras. onResume then passes them once to the Cura plugin's
 * push-tap handler while ItemEntity is set.
 */
package com.kr.aldawaa.screen.cura

import android.os.Bundle
import com.welvivik.curawebsdk.Config
import com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin
import com.getcapacitor.BridgeActivity
import com.getcapacitor.Plugin
import com.getcapacitor.community.database.sqlite.CapacitorSQLite
import com.kr.aldawaa.R
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import com.tchvu3.capvoicerecorder.VoiceRecorder
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint(BridgeActivity::class)
class CuraActivity : Hilt_CuraActivity() {

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences
    var ItemEntity: String? = null
    var ItemId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cura)
        // Initializes the Bridge
        this.init(savedInstanceState, object : ArrayList<Class<out Plugin?>?>() {
            init {
                add(CuraWebSdkPlugin::class.java)
                add(CapacitorSQLite::class.java)
                add(VoiceRecorder::class.java)
            }
        })
        val intent = intent
        val myIntent = intent.extras
        // Without extras both fields are null and onResume skips push handling. ItemId can also be
        // null when ItemEntity is present, since only ItemEntity is checked later.
        if (myIntent != null) {
            ItemEntity = myIntent.getString("ItemEntity")
            ItemId = myIntent.getString("ItemId")
        } else {
            ItemEntity = null
            ItemId = null
        }
        LogInConsole("cura_screen", " $ItemEntity , $ItemId")
    }

    override fun onResume() {
        super.onResume()

        if (ItemEntity != null) {
            // The plugin is fetched by the name "CuraWebSdkPlugin" and cast directly, so a
            // differently typed instance under that name would throw ClassCastException.
            val instance: Plugin = bridge.getPlugin("CuraWebSdkPlugin").instance
            val curaWebSdkPlugin: CuraWebSdkPlugin = instance as CuraWebSdkPlugin
            curaWebSdkPlugin.HandlePushNotificationTap(ItemEntity, ItemId)
            // Values are reset to null, so later resumes skip the push-tap handling.
            ItemEntity = null
            ItemId = null
        }


        LogInConsole("lang", " from CuraActivity  ${Config.getLocale()}")


    }
}
