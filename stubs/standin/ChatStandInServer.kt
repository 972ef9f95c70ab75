// Stand-in for the chat SDK's back end: Sinch Chat's gRPC services on its region's hosts, port 443, over TLS
// (sinch.chat.sdk.v1alpha2.SdkService: tokens, send, history, the message stream, channels; sinch.push.sdk.v1beta1.SdkService:
// the device's push subscription). A gRPC server (grpc-okhttp's OkHttpServerBuilder) on 127.0.0.1 with a certificate for
// those hosts (stubs/standin/chat-stand-in.p12), reached through an HTTP CONNECT proxy on 127.0.0.1:tunnelPort that
// tunnels only the region's hosts to it: a test makes that port the JVM's https proxy and trusts the certificate
// (src/test/resources/chat-truststore.p12). Clients, their secrets and push configs are seeded from stubs/standin/chat.json
// (another file with -Dchat.file=...); conversations, tokens and subscriptions are kept in memory, each answer computed
// from the request and that state.
package standin

import com.google.protobuf.Empty
import com.google.protobuf.Timestamp
import com.sinch.chat.sdk.v1alpha2.Sdk
import com.sinch.chat.sdk.v1alpha2.SdkServiceGrpc
import io.grpc.Context
import io.grpc.Contexts
import io.grpc.Metadata
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.Status
import io.grpc.TlsServerCredentials
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.ServerCallStreamObserver
import io.grpc.stub.StreamObserver
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.KeyManagerFactory
import org.json.JSONObject
import sinch.chat.sdk.v1alpha2.Resources
import sinch.push.sdk.v1beta1.Sdk as PushSdk
import sinch.push.sdk.v1beta1.SdkServiceGrpc as PushSdkServiceGrpc

/** Its proxy listens on 127.0.0.1:tunnelPort; the gRPC server on a free loopback port behind it. */
class ChatStandInServer(tunnelPort: Int = 18443) {

    /** An SDK client of a project: the secret its users' uuids are signed with, and its push configs. */
    class Client(val clientId: String, val projectId: String, val secret: String, val configs: List<String>)

    /** What an access token stands for: the user's uuid and the client it was issued to. */
    class Session(val uuid: String, val clientId: String, val projectId: String)

    /** A user's conversation on a topic ("" without one). */
    class Conversation(val uuid: String, val topic: String) {
        val entries: MutableList<Resources.Entry> = CopyOnWriteArrayList()
        /** The metadata (a JSON object) each entry was sent with, by entry id. */
        val entryMetadata: MutableMap<String, JSONObject> = ConcurrentHashMap()
        internal val subscribers: MutableList<ServerCallStreamObserver<Sdk.SubscribeToStreamResponse>> = CopyOnWriteArrayList()

        /** The texts of the text messages the user sent, oldest first. */
        val sentTexts: List<String>
            get() = entries.filter { it.hasContactMessage() && it.contactMessage.hasTextMessage() }.map { it.contactMessage.textMessage.text }

        val streamSubscribers: Int get() = subscribers.size
    }

    class PushSubscription(val uuid: String, val config: String, val token: String)

    private val seed = JSONObject(File(System.getProperty("chat.file", "stubs/standin/chat.json")).readText())

    /** The region's hosts that the proxy tunnels to this server. */
    val hosts: List<String> = seed.getJSONArray("hosts").let { list -> (0 until list.length()).map { list.getString(it) } }

    val clients: List<Client> = seed.getJSONArray("clients").let { list ->
        (0 until list.length()).map { list.getJSONObject(it) }.map { client ->
            val configs = client.getJSONArray("configs")
            Client(client.getString("clientId"), client.getString("projectId"), client.getString("secret"), (0 until configs.length()).map { configs.getString(it) })
        }
    }

    /** The sessions, by access token. */
    val sessions: MutableMap<String, Session> = ConcurrentHashMap()

    /** The conversations, by "uuid|topic". */
    val conversations: MutableMap<String, Conversation> = ConcurrentHashMap()

    /** The conversation metadata each user sent without a message, by uuid. */
    val userMetadata: MutableMap<String, JSONObject> = ConcurrentHashMap()

    val pushSubscriptions: MutableList<PushSubscription> = CopyOnWriteArrayList()

    private val channelSubscribers: MutableMap<String, MutableList<ServerCallStreamObserver<Sdk.SubscribeToChannelsStreamResponse>>> = ConcurrentHashMap()

    /** Every call served, as "authority service/method", oldest first. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    /** Every CONNECT the proxy took ("host:port") or refused ("refused host:port"). */
    val tunnels: List<String> get() = proxy.tunnels

    fun conversation(uuid: String, topic: String): Conversation? = conversations["$uuid|$topic"]

    private fun conversationOf(uuid: String, topic: String): Conversation =
        conversations.getOrPut("$uuid|$topic") { Conversation(uuid, topic) }

    private fun client(clientId: String, projectId: String): Client? = clients.find { it.clientId == clientId && it.projectId == projectId }

    private fun hmacSha512Hex(message: String, key: String): String {
        val mac = Mac.getInstance("HmacSHA512")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA512"))
        return mac.doFinal(message.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    private fun now(): Timestamp = System.currentTimeMillis().let { Timestamp.newBuilder().setSeconds(it / 1000).setNanos((it % 1000).toInt() * 1_000_000).build() }

    /** A JWT-shaped token whose payload names the uuid (the SDK reads it from there); the session is kept under it. */
    private fun issueToken(uuid: String, client: Client): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        val payload = encoder.encodeToString(
            JSONObject().put("uuid", uuid).put("client_id", client.clientId).put("project_id", client.projectId)
                .put("iat", System.currentTimeMillis() / 1000).toString().toByteArray()
        )
        val token = "$header.$payload.${encoder.encodeToString(UUID.randomUUID().toString().toByteArray())}"
        sessions[token] = Session(uuid, client.clientId, client.projectId)
        return token
    }

    private val sessionKey: Context.Key<Session> = Context.key("chat-stand-in-session")
    private val authorization: Metadata.Key<String> = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)

    /** Records each call and puts the session that its "authorization" header names into the call's context. */
    private val interceptor = object : ServerInterceptor {
        override fun <ReqT, RespT> interceptCall(call: ServerCall<ReqT, RespT>, headers: Metadata, next: ServerCallHandler<ReqT, RespT>): ServerCall.Listener<ReqT> {
            requests.add("${call.authority} ${call.methodDescriptor.fullMethodName}")
            val session = headers.get(authorization)?.let { sessions[it] } ?: return next.startCall(call, headers)
            return Contexts.interceptCall(Context.current().withValue(sessionKey, session), call, headers, next)
        }
    }

    /** The call's session; without one the call ends UNAUTHENTICATED. */
    private fun <T> sessionOf(observer: StreamObserver<T>): Session? =
        sessionKey.get() ?: null.also { observer.onError(Status.UNAUTHENTICATED.withDescription("a valid access token is required").asRuntimeException()) }

    private fun <T> answer(observer: StreamObserver<T>, value: T) {
        observer.onNext(value)
        observer.onCompleted()
    }

    private fun <T> fail(observer: StreamObserver<T>, status: Status, description: String) =
        observer.onError(status.withDescription(description).asRuntimeException())

    /** A conversation as a channel of the inbox: its topic, its last message, when it began and was last written to. */
    fun channel(conversation: Conversation): Resources.Channel {
        val messages = conversation.entries.filter { (it.hasContactMessage() && !it.contactMessage.hasFallbackMessage()) || it.hasAppMessage() }
        return Resources.Channel.newBuilder()
            .setChannelId(conversation.topic)
            .setDisplayName(conversation.topic)
            .apply { messages.lastOrNull()?.let { setLastEntry(it).setUpdatedAt(it.deliveryTime) } }
            .apply { conversation.entries.firstOrNull()?.let { setCreatedAt(it.deliveryTime) } }
            .setStatus(Resources.ChannelStatus.ChannelStatus_OPEN)
            .build()
    }

    /** The user's channels with a message in them, the latest first (what GetChannels answers). */
    fun channels(uuid: String): List<Resources.Channel> =
        conversations.values.filter { it.uuid == uuid }.map { channel(it) }.filter { it.hasLastEntry() }
            .sortedByDescending { it.updatedAt.seconds * 1_000_000_000L + it.updatedAt.nanos }

    private fun <T> ServerCallStreamObserver<T>.sendSafely(value: T) = synchronized(this) { runCatching { onNext(value) } }

    private val chat = object : SdkServiceGrpc.SdkServiceImplBase() {
        override fun issueAnonymousToken(request: Sdk.IssueAnonymousTokenRequest, responseObserver: StreamObserver<Sdk.IssueAnonymousTokenResponse>) {
            val client = client(request.clientId, request.projectId)
                ?: return fail(responseObserver, Status.NOT_FOUND, "no client ${request.clientId} in project ${request.projectId}")
            answer(responseObserver, Sdk.IssueAnonymousTokenResponse.newBuilder().setAccessToken(issueToken(UUID.randomUUID().toString(), client)).build())
        }

        override fun issueTokenWithSignedUuid(request: Sdk.IssueTokenWithSignedUuidRequest, responseObserver: StreamObserver<Sdk.IssueTokenWithSignedUuidResponse>) {
            val client = client(request.clientId, request.projectId)
                ?: return fail(responseObserver, Status.NOT_FOUND, "no client ${request.clientId} in project ${request.projectId}")
            val expected = hmacSha512Hex(request.uuid, client.secret)
            if (request.uuid.isEmpty() || !MessageDigest.isEqual(expected.toByteArray(), request.uuidHash.lowercase().toByteArray())) {
                return fail(responseObserver, Status.UNAUTHENTICATED, "the uuid's signature does not match the client's secret")
            }
            answer(responseObserver, Sdk.IssueTokenWithSignedUuidResponse.newBuilder().setAccessToken(issueToken(request.uuid, client)).build())
        }

        override fun send(request: Sdk.SendRequest, responseObserver: StreamObserver<Sdk.SendResponse>) {
            val session = sessionOf(responseObserver) ?: return
            val metadata = if (request.metadata.isEmpty()) null else runCatching { JSONObject(request.metadata) }.getOrNull()
                ?: return fail(responseObserver, Status.INVALID_ARGUMENT, "metadata is not a JSON object")
            if (!request.hasMessage() && !request.hasEvent()) {
                // Conversation metadata alone: kept for the user.
                if (metadata == null) return fail(responseObserver, Status.INVALID_ARGUMENT, "nothing to send")
                val kept = userMetadata.getOrPut(session.uuid) { JSONObject() }
                metadata.keys().forEach { key -> kept.put(key, metadata.get(key)) }
                return answer(responseObserver, Sdk.SendResponse.newBuilder().setMessageId(UUID.randomUUID().toString()).build())
            }
            if (request.hasMessage() && request.message.hasTextMessage() && request.message.textMessage.text.isBlank()) {
                return fail(responseObserver, Status.INVALID_ARGUMENT, "a text message needs text")
            }
            val conversation = conversationOf(session.uuid, request.topicId)
            val entry = Resources.Entry.newBuilder()
                .setEntryId(UUID.randomUUID().toString())
                .setDeliveryTime(now())
                .apply { if (request.hasMessage()) setContactMessage(request.message) else setContactEvent(request.event) }
                .build()
            conversation.entries.add(entry)
            metadata?.let { conversation.entryMetadata[entry.entryId] = it }
            answer(responseObserver, Sdk.SendResponse.newBuilder().setMessageId(entry.entryId).build())
            // The conversation's streams get the entry; the user's channel streams get the channel.
            val update = Sdk.SubscribeToStreamResponse.newBuilder().setEntry(entry).build()
            conversation.subscribers.forEach { it.sendSafely(update) }
            val channel = Sdk.SubscribeToChannelsStreamResponse.newBuilder().setChannel(channel(conversation)).build()
            channelSubscribers[session.uuid]?.forEach { it.sendSafely(channel) }
        }

        override fun getHistory(request: Sdk.GetHistoryRequest, responseObserver: StreamObserver<Sdk.GetHistoryResponse>) {
            val session = sessionOf(responseObserver) ?: return
            val entries = conversation(session.uuid, request.topicId)?.entries?.toList().orEmpty()
            // A page is the page_size entries before the ones already paged (the token counts those), oldest first.
            val paged = if (request.pageToken.isEmpty()) 0 else request.pageToken.toIntOrNull()
                ?: return fail(responseObserver, Status.INVALID_ARGUMENT, "unknown page token ${request.pageToken}")
            val size = if (request.pageSize > 0) request.pageSize else 10
            val end = (entries.size - paged).coerceAtLeast(0)
            val start = (end - size).coerceAtLeast(0)
            answer(
                responseObserver,
                Sdk.GetHistoryResponse.newBuilder().addAllEntries(entries.subList(start, end))
                    .setNextPageToken(if (start > 0) (paged + end - start).toString() else "").build()
            )
        }

        override fun subscribeToStream(request: Sdk.SubscribeToStreamRequest, responseObserver: StreamObserver<Sdk.SubscribeToStreamResponse>) {
            val session = sessionOf(responseObserver) ?: return
            val conversation = conversationOf(session.uuid, request.topicId)
            val stream = responseObserver as ServerCallStreamObserver<Sdk.SubscribeToStreamResponse>
            stream.setOnCancelHandler { conversation.subscribers.remove(stream) }
            conversation.subscribers.add(stream)
        }

        override fun getChannels(request: Sdk.GetChannelsRequest, responseObserver: StreamObserver<Sdk.GetChannelsResponse>) {
            val session = sessionOf(responseObserver) ?: return
            answer(responseObserver, Sdk.GetChannelsResponse.newBuilder().addAllChannels(channels(session.uuid)).build())
        }

        override fun subscribeToChannelsStream(request: Sdk.SubscribeToChannelsStreamRequest, responseObserver: StreamObserver<Sdk.SubscribeToChannelsStreamResponse>) {
            val session = sessionOf(responseObserver) ?: return
            val subscribers = channelSubscribers.getOrPut(session.uuid) { CopyOnWriteArrayList() }
            val stream = responseObserver as ServerCallStreamObserver<Sdk.SubscribeToChannelsStreamResponse>
            stream.setOnCancelHandler { subscribers.remove(stream) }
            subscribers.add(stream)
        }
    }

    private val push = object : PushSdkServiceGrpc.SdkServiceImplBase() {
        override fun subscribe(request: PushSdk.SubscribeRequest, responseObserver: StreamObserver<Empty>) {
            val session = sessionOf(responseObserver) ?: return
            if (request.token.isEmpty()) return fail(responseObserver, Status.INVALID_ARGUMENT, "no device token")
            if (clients.none { it.clientId == session.clientId && request.config in it.configs }) {
                return fail(responseObserver, Status.NOT_FOUND, "no push config ${request.config} for client ${session.clientId}")
            }
            pushSubscriptions.removeAll { it.uuid == session.uuid && it.config == request.config && it.token == request.token }
            pushSubscriptions.add(PushSubscription(session.uuid, request.config, request.token))
            answer(responseObserver, Empty.getDefaultInstance())
        }

        override fun unsubscribe(request: PushSdk.UnsubscribeRequest, responseObserver: StreamObserver<Empty>) {
            val session = sessionOf(responseObserver) ?: return
            pushSubscriptions.removeAll { it.uuid == session.uuid && it.config == request.config && it.token == request.token }
            answer(responseObserver, Empty.getDefaultInstance())
        }
    }

    private val server: Server = run {
        val password = seed.getString("keyStorePassword").toCharArray()
        val keyStore = KeyStore.getInstance("PKCS12").apply { File(seed.getString("keyStore")).inputStream().use { load(it, password) } }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, password) }.keyManagers
        OkHttpServerBuilder.forPort(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), TlsServerCredentials.newBuilder().keyManager(*keyManagers).build())
            .addService(ServerInterceptors.intercept(chat, interceptor))
            .addService(ServerInterceptors.intercept(push, interceptor))
            .build()
    }

    private val proxy = ConnectProxy(tunnelPort, "chat-stand-in", hosts) { (server.listenSockets.first() as InetSocketAddress).port }

    /** The proxy's port: a test sets it as https.proxyPort (https.proxyHost 127.0.0.1). */
    val proxyPort: Int get() = proxy.port

    fun start(): ChatStandInServer = apply {
        server.start()
        proxy.start()
    }

    fun stop() {
        proxy.stop()
        server.shutdownNow()
    }
}
