/*
 * Holds the state behind the chat and inbox screens and routes user actions to the message
 * repository. Loaded chat items live in one mutable list: history paging prepends to it, the
 * message stream and the stream collector append to it, and the typing-indicator logic prunes it.
 * Each change is published as a MessagesStatus through a live data that getMessagesLiveData may
 * replace. The inbox is a separate live data refreshed by full fetches. The two stream
 * subscriptions are jobs that the unsubscribe methods cancel and clear.
 */
package com.sinch.chat.sdk.ui.viewmodels

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.protobuf.Struct
import com.google.protobuf.Value
import com.sinch.chat.sdk.SinchMessageState
import com.sinch.chat.sdk.SinchSDKLogs
import com.sinch.chat.sdk.data.models.InboxMessage
import com.sinch.chat.sdk.data.models.results.LoadHistoryPageResult
import com.sinch.chat.sdk.data.models.results.SinchSendMessageResult
import com.sinch.chat.sdk.data.models.results.SubscribeToChannelsResult
import com.sinch.chat.sdk.data.models.results.SubscribeToMessageStreamResult
import com.sinch.chat.sdk.data.models.results.UploadMediaResult
import com.sinch.chat.sdk.data.repositories.MessageRepository
import com.sinch.chat.sdk.extensions.getImageAsJpegBytes
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.ui.util.SinchDateUtils
import com.sinch.chat.sdk.ui.viewmodels.sendChoiceResponse as sendChoiceResponseMessage
import com.sinch.conversationapi.type.ContactEvent
import com.sinch.conversationapi.type.GenericEvent
import com.sinch.conversationapi.type.LocationMessage
import com.sinch.conversationapi.type.MediaMessage
import io.grpc.Status
import io.grpc.StatusException
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime

/**
 * Thirty seconds in milliseconds, the same delay the typing-indicator timer posts with.
 */
const val REMOVE_TYPING_INDICATOR = 30000L

class SinchChatViewModel internal constructor(internal val messageRepository: MessageRepository) : ViewModel() {

    /**
     * Chronological display list of messages, date headers and typing items. Status objects hand
     * out this same instance, so changes made after publishing are visible to anyone holding an
     * earlier status.
     */
    internal val loadedMessagesSortedByDate = mutableListOf<SinchChatItem>()
    private var messageSubscription: Job? = null
    private var channelSubscription: Job? = null
    /**
     * getMessagesLiveData replaces this, so observers must hold the instance it most recently
     * returned. Values set later go only to the current instance.
     */
    internal var _messagesLiveData: MutableLiveData<MessagesStatus> = MutableLiveData()
    private val _eventLiveData = MutableLiveData<ContactEvent>()
    /**
     * getMessageChannels sets this to a list that is never null, and ChannelStreamCollector relies
     * on that.
     */
    val _inboxLiveData = MutableLiveData<List<InboxMessage>>()
    /**
     * Null before the first page, so the first request carries no token. An empty string after a
     * load means there are no more pages.
     */
    private var historyNextPageToken: String? = null
    var messageList: List<SinchChatItem>? = null
    /**
     * Built on the constructing thread's looper, which must exist or construction throws. The
     * typing timer replaces this handler later.
     */
    internal var removeTypingHandler: Handler = Handler(Looper.myLooper()!!)

    /**
     * Each call launches an independent fetch. A null or empty result publishes an empty list, so
     * this path never leaves the inbox null.
     */
    fun getMessageChannels() {
        viewModelScope.launch {
            val channels = messageRepository.getChannels()
            if (!channels.isNullOrEmpty()) {
                _inboxLiveData.value = channels
            } else {
                _inboxLiveData.value = ArrayList()
            }
        }
    }

    /**
     * Passes the fetched channels straight to the callback, with null turned into an empty list,
     * and does not touch the inbox live data.
     */
    fun getMessageChannelsCompletion(completion: (List<InboxMessage>) -> Unit) {
        viewModelScope.launch {
            completion(messageRepository.getChannels().orEmpty())
        }
    }

    /**
     * The stream's items themselves are ignored; each one only triggers a full refetch.
     * runCatching swallows errors raised while collecting, so the job then ends quietly. Errors
     * from opening the stream are logged.
     */
    fun subscribeToChannelStream() {
        channelSubscription = viewModelScope.launch {
            try {
                val result = messageRepository.subscribeToChannelsStream()
                if (result is SubscribeToChannelsResult.Success) {
                    runCatching {
                        // Refresh the inbox whenever a channel update arrives.
                        result.channelFlow.collect {
                            getMessageChannels()
                        }
                    }
                }
            } catch (e: CancellationException) {
                Log.d("SinchChatViewModel", "Channel stream subscription cancelled: " + e.message)
            } catch (e: Exception) {
                Log.e("SinchChatViewModel", "Error subscribing to Channel stream", e)
            }
        }
    }

    /**
     * The completion handler is registered before cancelling, so its log line runs once the job
     * has actually finished. The field is cleared afterward.
     */
    fun unsubscribeFromChannelStream() {
        if (SinchSDKLogs.ENABLED) {
            Log.d("SINCH_CHAT", "ViewModel: unsubscribeFromChannelStream")
        }
        try {
            channelSubscription?.invokeOnCompletion {
                if (SinchSDKLogs.ENABLED) {
                    Log.d("SINCH_CHAT", "ViewModel: channel subscription completed")
                }
            }
            channelSubscription?.cancel("Pause")
            channelSubscription?.cancelChildren()
            channelSubscription = null
        } catch (e: Exception) {
            Log.d(
                "SINCH_CHAT",
                "ViewModel: unsubscribeFromChannelStream cannot unsubscribe",
                e
            )
        }
    }

    /**
     * Call this before observing. With loaded items, typing items are dropped and the new live
     * data starts with HistoryLoaded, so a recreated screen redraws at once. Otherwise the new
     * live data starts empty.
     */
    fun getMessagesLiveData(): LiveData<MessagesStatus> {
        if (loadedMessagesSortedByDate.isNotEmpty()) {
            loadedMessagesSortedByDate.removeAll { it is SinchChatItem.StartComposingEvent }
            _messagesLiveData =
                MutableLiveData(
                    MessagesStatus.HistoryLoaded(
                        updatedList = loadedMessagesSortedByDate
                    )
                )
        } else {
            _messagesLiveData = MutableLiveData()
        }

        return _messagesLiveData
    }

    /**
     * Runs from the typing timer. With an empty list nothing is published.
     */
    fun removeTypingIndicatorFromList() {
        if (loadedMessagesSortedByDate.isNotEmpty()) {
            loadedMessagesSortedByDate.removeAll { it is SinchChatItem.StartComposingEvent }
            _messagesLiveData.value = MessagesStatus.NewMessageReceived(updatedList = loadedMessagesSortedByDate)
        }
    }

    /**
     * The action runs on the IO dispatcher and receives this view model and the callback.
     */
    fun sendTextMessage(text: String, callback: ((Boolean) -> Unit)?) {
        viewModelScope.launch(Dispatchers.IO) {
            SendTextMessageAction(text, this@SinchChatViewModel, callback)()
        }
    }

    fun sendVideoMessage(
        contentResolver: ContentResolver,
        mFileName: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The whole file is read into memory before uploading. If the file cannot be read or
            // the upload fails, nothing is sent and no status is reported.
            val bytes = runCatching { File(mFileName).readBytes() }.getOrNull() ?: return@launch
            // The content type is always video/mp4. Only a successful upload leads to a media
            // message carrying the returned URL; any other result ends silently.
            val uploadResult = messageRepository.uploadMediaStream("video/mp4", bytes)
            if (uploadResult is UploadMediaResult.Success) {
                val mediaMessage =
                    MediaMessage.newBuilder().setUrl(uploadResult.uploadedMediaUrl).build()
                messageRepository.sendMediaMessage(mediaMessage)
            }
        }
    }

    fun sendDocument(
        contentResolver: ContentResolver,
        mFileName: String,
        docType: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same read, upload and send steps as for video, with the caller's docType as the
            // content type.
            val bytes = runCatching { File(mFileName).readBytes() }.getOrNull() ?: return@launch
            val uploadResult = messageRepository.uploadMediaStream(docType, bytes)
            if (uploadResult is UploadMediaResult.Success) {
                val mediaMessage =
                    MediaMessage.newBuilder().setUrl(uploadResult.uploadedMediaUrl).build()
                messageRepository.sendMediaMessage(mediaMessage)
            }
        }
    }

    fun sendGifImage(
        contentResolver: ContentResolver,
        mFileName: String
    ) {
        viewModelScope.launch {
            val bytes = File(mFileName).readBytes()
            // Uploaded as image/gif. Any other upload result sends nothing.
            val uploadResult = messageRepository.uploadMediaStream("image/gif", bytes)
            if (uploadResult is UploadMediaResult.Success) {
                val mediaMessage =
                    MediaMessage.newBuilder().setUrl(uploadResult.uploadedMediaUrl).build()
                messageRepository.sendMediaMessage(mediaMessage)
            }
        }
    }

    /**
     * Returns null when the resolver knows no type for the uri.
     */
    fun getMimeTypeFromUri(fragmentContext: Context, uri: Uri): String? {
        val contentResolver = fragmentContext.contentResolver
        return contentResolver.getType(uri)
    }

    fun sendChoiceResponse(
        postbackData: String,
        entryID: String
    ) {
        viewModelScope.launch {
            // The alias makes this call reach the package-level function rather than this method.
            // Its arguments go entry id first, then postback data.
            sendChoiceResponseMessage(entryID, postbackData)
        }
    }

    fun sendLocationMessage(locationMessage: LocationMessage) {
        viewModelScope.launch {
            messageRepository.sendLocationMessage(locationMessage)
        }
    }

    fun sendImage(
        contentResolver: ContentResolver,
        uri: Uri
    ) {
        viewModelScope.launch {
            // Placeholder with an empty URL and SENDING status that stands for the upload in the
            // list. The failure and success branches below each remove it again.
            var imageSendingToMessage = SinchChatItem.ImageMessage(
                "",
                null,
                false,
                deliveryTime = LocalDateTime.now()
            )

            imageSendingToMessage.status = SinchMessageState.SENDING

            loadedMessagesSortedByDate.add(imageSendingToMessage)
            // Null means the image could not be read or converted, which is reported as a failed
            // send.
            val imageBytes = contentResolver.getImageAsJpegBytes(uri)
            if (imageBytes == null) {
                _messagesLiveData.value = MessagesStatus.SendMessageFailed
                loadedMessagesSortedByDate.remove(imageSendingToMessage)
                return@launch
            }
            // The bytes are JPEG and are uploaded with content type image/jpg.
            val uploadResult = messageRepository.uploadMediaStream("image/jpg", imageBytes)

            if (uploadResult is UploadMediaResult.Success) {
                val mediaMessage =
                    MediaMessage.newBuilder().setUrl(uploadResult.uploadedMediaUrl).build()

                val sendResult = messageRepository.sendMediaMessage(mediaMessage)

                // A send error logs the error message, reports SendMessageFailed and drops the
                // placeholder.
                if (sendResult is SinchSendMessageResult.Error) {
                    val logMessage = "message_send_failed_${sendResult.error.message}"
                    Log.d("SINCH_CHAT", logMessage)
                    _messagesLiveData.value = MessagesStatus.SendMessageFailed
                    loadedMessagesSortedByDate.remove(imageSendingToMessage)
                }
                // On success only the placeholder is removed, and no status is published here.
                if (sendResult is SinchSendMessageResult.Success)
                    loadedMessagesSortedByDate.remove(imageSendingToMessage)
            } else {
                _messagesLiveData.value = MessagesStatus.SendMessageFailed
                loadedMessagesSortedByDate.remove(imageSendingToMessage)
            }
        }
    }

    fun loadNextHistoryPage() {
        // An empty token means the previous page was the last, so no request is made.
        if (historyNextPageToken != null && historyNextPageToken!!.isEmpty()) {
            _messagesLiveData.value = MessagesStatus.HistoryNoMorePages
            return
        }
        viewModelScope.launch {
            // A null token requests the first page.
            val result = messageRepository.loadNextHistoryPage(historyNextPageToken)
            if (result is LoadHistoryPageResult.Success) {
                // The top date header is removed and rebuilt after prepending, because the new
                // page may share its day or come before it.
                val firstMessage = loadedMessagesSortedByDate.firstOrNull()
                if (firstMessage is SinchChatItem.DateTimeSection) {
                    loadedMessagesSortedByDate.remove(firstMessage)
                }
                var lastMessage: SinchChatItem? = loadedMessagesSortedByDate.firstOrNull()
                // Prepend older messages, inserting a date header whenever the day changes.
                for (loadedMessage in result.messages.reversed()) {
                    // Items from history are marked as sent.
                    loadedMessage.status = SinchMessageState.SENT
                    // Walking backwards, a header for the later item's day goes above that item
                    // whenever the day changes. Example: list [header day 2, X day 2] and page [P
                    // day 1, Q day 2]. The header is removed. Q is on the same day as X, giving
                    // [Q, X]. P differs from Q, so header day 2 and then P go on top. The final
                    // step adds header day 1, giving [header day 1, P, header day 2, Q, X].
                    if (lastMessage != null && !SinchDateUtils.isSameDay(
                            lastMessage.deliveryTime,
                            loadedMessage.deliveryTime
                        )
                    ) {
                        loadedMessagesSortedByDate.add(
                            0,
                            SinchChatItem.DateTimeSection(lastMessage.deliveryTime)
                        )
                    }
                    // Inserting at index 0 while walking the page in reverse keeps the page's own
                    // order at the top of the list.
                    loadedMessagesSortedByDate.add(0, loadedMessage)
                    lastMessage = loadedMessage
                }
                // lastMessage is now the top item. It is null only if both the list and the page
                // were empty, and then no header is added.
                if (lastMessage != null &&
                    lastMessage !is SinchChatItem.DateTimeSection
                ) {
                    loadedMessagesSortedByDate.add(
                        0,
                        SinchChatItem.DateTimeSection(lastMessage.deliveryTime)
                    )
                }
                // Typing items are dropped so an old indicator does not survive a history reload.
                loadedMessagesSortedByDate.removeAll { it is SinchChatItem.StartComposingEvent }
                _messagesLiveData.postValue(
                    MessagesStatus.HistoryLoaded(updatedList = loadedMessagesSortedByDate)
                )
                // Stored only on success, so after a failure the next call asks for the same page
                // again.
                historyNextPageToken = result.nextPageToken
            } else {
                _messagesLiveData.value = MessagesStatus.HistoryLoadFailed
            }
        }
    }

    /**
     * Resets paging to the first page and empties the list without publishing anything.
     */
    fun clearLoadedHistory() {
        if (SinchSDKLogs.ENABLED) {
            Log.d("SINCH_CHAT", "ViewModel: clearLoadedHistory")
        }
        historyNextPageToken = null
        loadedMessagesSortedByDate.clear()
    }

    fun subscribeToMessageStream() {
        if (SinchSDKLogs.ENABLED) {
            Log.d(
                "SINCH_CHAT",
                "ViewModel: subscribeToMessageStream subscribe to message stream"
            )
        }
        // Only one message subscription runs at a time. The field is cleared when the stream ends,
        // fails or is unsubscribed, which opens this path again.
        if (messageSubscription != null) {
            if (SinchSDKLogs.ENABLED) {
                Log.d(
                    "SINCH_CHAT",
                    "ViewModel: subscribeToMessageStream messageSubscription is not null. skipping subscribing..."
                )
            }
            return
        }
        messageSubscription = viewModelScope.launch {
            try {
                val result = messageRepository.subscribeForMessagesStream()
                if (result is SubscribeToMessageStreamResult.Success) {
                    try {
                        // Streamed items are appended as sent, without date headers or typing
                        // handling, and the whole list is published each time.
                        result.messagesFlow.collect { message ->
                            message.status = SinchMessageState.SENT
                            loadedMessagesSortedByDate.add(message)
                            _messagesLiveData.value =
                                MessagesStatus.NewMessageReceived(updatedList = loadedMessagesSortedByDate)
                        }
                        // Normal completion of the flow counts as a lost subscription. The field
                        // is cleared so a later call can resubscribe, and an error status is
                        // published.
                        messageSubscription = null
                        _messagesLiveData.value = MessagesStatus.NewMessagesSubscriptionError
                    } catch (t: Throwable) {
                        if (SinchSDKLogs.ENABLED) {
                            Log.d(
                                "SINCH_CHAT",
                                "ViewModel: subscribeToMessageStream failure",
                                t
                            )
                        }
                        // Resubscribe when the stream ends with an internal gRPC error.
                        if (t is StatusException &&
                            t.status.code == Status.Code.INTERNAL
                        ) {
                            // Unsubscribing clears the field and cancels this job, so the
                            // subscribe call that follows passes the guard and starts a fresh job.
                            unsubscribeFromMessageStream()
                            subscribeToMessageStream()
                        } else if (t !is CancellationException) {
                            messageSubscription = null
                            _messagesLiveData.value = MessagesStatus.NewMessagesSubscriptionError
                        }
                    }
                } else {
                    if (SinchSDKLogs.ENABLED) {
                        Log.d(
                            "SINCH_CHAT",
                            "ViewModel: subscribeToMessageStream cannot subscribe to stream",
                            (result as? SubscribeToMessageStreamResult.Error)?.error
                        )
                    }
                    // Any result other than Success publishes the subscription error. Only the
                    // Error variant has an error to log.
                    _messagesLiveData.value = MessagesStatus.NewMessagesSubscriptionError
                }
            } catch (e: CancellationException) {
                Log.d("SinchChatViewModel", "Message stream subscription cancelled: " + e.message)
            } catch (e: Exception) {
                Log.e("SinchChatViewModel", "Error subscribing to message stream", e)
            }
        }
    }

    /**
     * Same steps as unsubscribeFromChannelStream. Clearing the field is what lets
     * subscribeToMessageStream run again.
     */
    fun unsubscribeFromMessageStream() {
        if (SinchSDKLogs.ENABLED) {
            Log.d("SINCH_CHAT", "ViewModel: unsubscribeFromMessageStream")
        }
        try {
            messageSubscription?.invokeOnCompletion {
                if (SinchSDKLogs.ENABLED) {
                    Log.d("SINCH_CHAT", "ViewModel: message subscription completed")
                }
            }
            messageSubscription?.cancel("Pause")
            messageSubscription?.cancelChildren()
            messageSubscription = null
        } catch (e: Exception) {
            Log.d(
                "SINCH_CHAT",
                "ViewModel: unsubscribeFromMessageStream cannot unsubscribe",
                e
            )
        }
    }

    fun sendVoiceMessage(contentResolver: ContentResolver, mFileName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val bytes = runCatching { File(mFileName).readBytes() }.getOrNull() ?: return@launch
            // Voice recordings are uploaded as audio/mp4, after the same read step as video that
            // stops silently on failure.
            val uploadResult = messageRepository.uploadMediaStream("audio/mp4", bytes)
            if (uploadResult is UploadMediaResult.Success) {
                val mediaMessage =
                    MediaMessage.newBuilder().setUrl(uploadResult.uploadedMediaUrl).build()
                messageRepository.sendMediaMessage(mediaMessage)
            }
        }
    }

    fun setMessage(itemsList: List<SinchChatItem>) {
        // Only stores the list; nothing here publishes it.
        messageList = itemsList
    }

    // Drops the typing indicator after 30 seconds.
    internal fun startRemoveComposeEventTimer() {
        // This removes runnables already posted to the previous handler and then replaces it. It
        // must be called from a looper thread.
        removeTypingHandler.removeCallbacksAndMessages(null)
        removeTypingHandler = Handler(Looper.myLooper()!!)
        val runnable = Runnable { removeTypingIndicatorFromList() }
        // Each visible typing event restarts this countdown, so the indicator disappears 30
        // seconds after the latest one unless a message or a hide event cancels it first.
        removeTypingHandler.postDelayed(runnable, 30000)
    }

    fun sendConversationEnded() {
        viewModelScope.launch {
            // The event payload is a struct whose name field is EndConversationRequest. The send
            // result is not used.
            val genericEvent = GenericEvent.newBuilder()
                .setPayload(
                    Struct.newBuilder()
                        .putFields("name", Value.newBuilder().setStringValue("EndConversationRequest").build())
                )
            val contactEvent = ContactEvent.newBuilder().setGenericEvent(genericEvent).build()
            messageRepository.sendEvent(contactEvent)
        }
    }

    fun sendStartComposingMessageEvent() {}

    fun sendStopComposingMessageEvent() {}

    /**
     * The statuses that carry a list hold loadedMessagesSortedByDate itself, not a copy. The rest
     * are singletons that signal an outcome.
     */
    sealed class MessagesStatus {
        class HistoryLoaded(val updatedList: List<SinchChatItem>) : MessagesStatus()
        object HistoryNoMorePages : MessagesStatus()
        object HistoryLoadFailed : MessagesStatus()
        class NewMessageReceived(val updatedList: List<SinchChatItem>) : MessagesStatus()
        object NewMessagesSubscriptionError : MessagesStatus()
        object SendMessageFailed : MessagesStatus()
    }
}
