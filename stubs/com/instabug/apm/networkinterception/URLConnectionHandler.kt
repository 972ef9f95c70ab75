// Stand-in for Instabug APM's URLConnectionHandler (com.instabug:instabug-apm, not served): opens the connection.
package com.instabug.apm.networkinterception

import java.net.URL
import java.net.URLConnection

object URLConnectionHandler {
    @JvmStatic
    fun openConnection(url: URL): URLConnection = url.openConnection()
}
