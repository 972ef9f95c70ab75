// The HTTP CONNECT proxy of the stand-ins for hosts that the app fixes (the chat SDK's region hosts, Google's directions
// host): on 127.0.0.1:port it joins a CONNECT to one of those hosts' port 443 with the stand-in's TLS server on a loopback
// port and refuses anything else; a test makes its port the JVM's https proxy.
package standin

import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/** Listens on 127.0.0.1:[port]; tunnels [hosts]' port 443 to the loopback port that [upstreamPort] gives. */
class ConnectProxy(port: Int, private val name: String, private val hosts: Collection<String>, private val upstreamPort: () -> Int) {

    /** Every CONNECT the proxy took ("host:port") or refused ("refused host:port"). */
    val tunnels: MutableList<String> = CopyOnWriteArrayList()

    private val proxy = ServerSocket(port, 50, InetAddress.getLoopbackAddress())

    /** The proxy's port: a test sets it as https.proxyPort (https.proxyHost 127.0.0.1). */
    val port: Int get() = proxy.localPort

    fun start() {
        thread(isDaemon = true, name = "$name-proxy") {
            while (!proxy.isClosed) {
                val socket = runCatching { proxy.accept() }.getOrNull() ?: break
                thread(isDaemon = true, name = "$name-tunnel") { socket.use { runCatching { tunnel(it) } } }
            }
        }
    }

    fun stop() {
        runCatching { proxy.close() }
    }

    /** One CONNECT: to a host's port 443 it joins the socket to the upstream server; anything else is refused. */
    private fun tunnel(socket: Socket) {
        val input = socket.getInputStream()
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n")) {
            val c = input.read()
            if (c < 0 || head.length > 8192) return
            head.append(c.toChar())
        }
        val requestLine = head.lineSequence().first().split(" ")
        val target = requestLine.getOrElse(1) { "" }
        if (requestLine.first() != "CONNECT" || target.substringBeforeLast(':') !in hosts || target.substringAfterLast(':') != "443") {
            tunnels.add("refused $target")
            socket.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".toByteArray())
            return
        }
        tunnels.add(target)
        Socket(InetAddress.getLoopbackAddress(), upstreamPort()).use { upstream ->
            socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
            thread(isDaemon = true, name = "$name-tunnel-up") {
                runCatching { input.copyTo(upstream.getOutputStream()) }
                runCatching { upstream.shutdownOutput() }
            }
            runCatching { upstream.getInputStream().copyTo(socket.getOutputStream()) }
        }
    }
}
