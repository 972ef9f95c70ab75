/*
 * Holds app-wide, mutable UI style settings as nullable fields on a singleton, where null leaves a
 * setting unset, and turns a color setting into an Android color int with a resource id as
 * fallback.
 */
package com.sinch.chat.sdk

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat

object SinchUI {

        var textColor: String? = null
        var chatTextFont: Int? = null
        var inboxFont: Int? = null
        
        var chatTimeDeliveredFont: Int? = null
        
        var statusFont: Int? = null
        
        var headerFont: Int? = null
        var myMessageBackground: String? = null
        var myMessageTextColor: String? = null
        var incomingMessageBackground: String? = null
        var incomingMessageTextColor: String? = null
        var headerBackground: String? = null
        var headerTextColor: String? = null
        var toolbarBackground: String? = null
        var toolbarTextColor: String? = null
        
        var messageInputFont: Int? = null
        var messageInputTextColor: String? = null
        
        var readMoreTextColor: String? = null
        
        var highlightTimer: Long? = null
        var botIconImage: String? = null
        var plusIconImage: String? = null
        
        
        // A hex color string, when given, takes precedence over the color resource.
        internal fun getColor(context: Context, id: Int, hex: String? = null) : Int {
                if (hex != null) {
                        // parseColor takes "#RRGGBB" or "#AARRGGBB", so "#FF0000" yields
                        // 0xFFFF0000 (opaque red); an unparseable string throws
                        // IllegalArgumentException rather than falling back to the resource.
                        return Color.parseColor(hex)
                }
                // Throws Resources.NotFoundException if the id names no color resource.
                return ContextCompat.getColor(context, id)
        }
}
