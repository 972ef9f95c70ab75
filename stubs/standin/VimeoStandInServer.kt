// Stand-in for Vimeo's video API (NetworkModule.Constants.VIMEO_BASE_URL; a test points it at 127.0.0.1:18086): GET videos/{id} answers a video's progressive files, and their files are served under progressive/{id}/{quality}.mp4. An HTTP server that computes each answer from the request and the videos seeded from stubs/standin/vimeo.json (another file with -Dvimeo.file=...).
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.charset.StandardCharsets
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

/** Serves on 127.0.0.1:port (0 picks a free port). */
class VimeoStandInServer(port: Int = 18086) {

    class Video(val id: String, val name: String, val duration: Int, val files: List<JSONObject>)

    /** The videos, by id. */
    val videos: Map<String, Video> = JSONObject(File(System.getProperty("vimeo.file", "stubs/standin/vimeo.json")).readText())
        .getJSONArray("videos").let { list ->
            (0 until list.length()).map { list.getJSONObject(it) }.associate { video ->
                val files = video.getJSONArray("files")
                video.getString("id") to Video(video.getString("id"), video.getString("name"), video.getInt("duration"), (0 until files.length()).map { files.getJSONObject(it) })
            }
        }

    /** Every request served, as "METHOD /path", oldest first. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "vimeo-stand-in").apply { isDaemon = true } }
            createContext("/") { exchange -> serve(exchange) }
        }

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): VimeoStandInServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** A video's API answer: its player's progressive files, one per quality, in the order seeded. */
    private fun video(video: Video): JSONObject =
        JSONObject().put("uri", "/videos/${video.id}").put("name", video.name).put("duration", video.duration)
            .put("request", JSONObject().put("files", JSONObject().put("progressive", JSONArray(video.files.map { file ->
                JSONObject().put("quality", file.getString("quality")).put("width", file.getInt("width")).put("height", file.getInt("height"))
                    .put("mime", "video/mp4").put("url", "${baseUrl}progressive/${video.id}/${file.getString("quality")}.mp4")
            }))))

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        requests.add("${exchange.requestMethod} $path")
        val apiVideo = Regex("/videos/([^/]+)").matchEntire(path)?.let { videos[it.groupValues[1]] }
        val file = Regex("/progressive/([^/]+)/([^/]+)\\.mp4").matchEntire(path)?.let { match ->
            videos[match.groupValues[1]]?.files?.firstOrNull { it.getString("quality") == match.groupValues[2] }?.let { match.groupValues[1] to it }
        }
        when {
            exchange.requestMethod == "GET" && apiVideo != null -> answer(exchange, 200, "application/json", video(apiVideo).toString().toByteArray(StandardCharsets.UTF_8))
            // A file is a placeholder: the video's id and quality, not playable media.
            exchange.requestMethod == "GET" && file != null ->
                answer(exchange, 200, "video/mp4", "${file.first} ${file.second.getString("quality")}".toByteArray(StandardCharsets.UTF_8))
            else -> answer(exchange, 404, "application/json", JSONObject().put("error", "The requested video couldn't be found.").toString().toByteArray(StandardCharsets.UTF_8))
        }
    }

    private fun answer(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
