/*
 * Runs the chat screen. It shows the message list from the view model's LiveData, turns input-view
 * and list actions into view-model sends, and handles image, camera, video, PDF, location and
 * voice attachments through activity-result launchers and permission requests. Connectivity
 * reports from InternetConnectionManager set isConnectedToInternet, which the voice, video, image
 * and PDF sends check. They also subscribe to or unsubscribe from the message stream and set
 * reloadHistoryWhenConnected, which refreshChat consumes to load history once. Call order matters:
 * onCreate builds the connection manager, onViewCreated wires the views, onStart registers the
 * listener, onResume refreshes, and onPause unsubscribes and marks history for reload.
 */
package com.sinch.chat.sdk.ui.views

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.TransitionManager
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.ui.views.SinchEnabledFeatures
import com.sinch.chat.sdk.SinchRegion
import com.sinch.chat.sdk.SinchSDKLogs
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.data.apiclient.ApiClientImpl
import com.sinch.chat.sdk.databinding.SinchChatSdkFragmentBinding
import com.sinch.chat.sdk.extensions.compoundDrawable
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.setTitleFont
import com.sinch.chat.sdk.plugin.SinchPluginEvent
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.ui.util.BaseFragment
import com.sinch.chat.sdk.ui.util.InternetConnectionManager
import com.sinch.chat.sdk.ui.viewmodels.SinchChatViewModel
import com.sinch.chat.sdk.ui.viewmodels.SinchChatViewModelFactory
import com.sinch.chat.sdk.ui.views.custom.MessageInputView
import com.sinch.chat.sdk.ui.views.custom.chatitems.AudioMessageView
import com.sinch.conversationapi.type.MediaMessage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.min
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import org.threeten.bp.LocalDateTime

/**
 * Serves as its own listener for input actions, list item clicks, pull-to-refresh, connectivity
 * changes and touches on the message list.
 */
internal class SinchChatFragment : BaseFragment<SinchChatSdkFragmentBinding>(),
    MessageInputView.ActionListener,
    ChatItemsListAdapter.OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener, InternetConnectionManager.Listener,
    View.OnTouchListener {

    /**
     * Created in onViewCreated with this fragment as its click listener. Reading it before then
     * throws, because the property is lateinit.
     */
    lateinit var adapter: ChatItemsListAdapter
    /**
     * Set true on a fresh view, on pause and on connection loss. refreshChat loads one history
     * page only while it is true and then clears it, so each such event triggers at most one
     * reload.
     */
    private var reloadHistoryWhenConnected: Boolean = false
    /**
     * Built in onCreate from the application context. Its listener is registered in onStart and
     * removed in onStop, so status callbacks only arrive while the fragment is started.
     */
    private var internetConnectionManager: InternetConnectionManager? = null
    /**
     * Written in onRequestPermissionsResult. It becomes true only when the request code is
     * REQUEST_RECORD_AUDIO_PERMISSION and the first result is granted; any other request sets it
     * to false.
     */
    private var permissionToRecordAccepted = false
    /**
     * Non-null only between createMediaRecorder and stopRecording. stopRecording releases the
     * recorder and sets this back to null.
     */
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Starts false and becomes true only after a CONNECTED status arrives. While it is false, the
     * swipe-to-refresh callback also blocks the pull gesture.
     */
    private var isConnectedToInternet: Boolean = false
    /**
     * Restored from saved state. When the first history page arrives, a non-zero value is the
     * scroll target instead of the last item.
     */
    private var lastPosition: Int = 0
    /**
     * Decides whether a HistoryLoaded update moves the list. Only a load into an empty adapter
     * scrolls, so older pages added by pull-to-refresh leave the reader's position alone.
     */
    private var firstPageLoaded: Boolean = true
    /**
     * Camera permission only. Used by the camera button, and by onCameraImageClicked from Android
     * 10.
     */
    var PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    /**
     * Requested before the video picker on Android versions below 13.
     */
    var VIDEO_PERMISSION_OLDER = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Requested before the video picker on Android 13 and later.
     */
    var VIDEO_PERMISSION_NEWER = arrayOf(
        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
        Manifest.permission.READ_MEDIA_VIDEO
    )

    /**
     * Requested by onCameraImageClicked below Android 10.
     */
    var WRITE_EXTERNAL_STORAGE_PERMISSION = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    /**
     * The grant map is ignored, so the video picker opens whether or not the permissions were
     * granted.
     */
    private val videoPermissions =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            pickVideo.launch("video/*")
        }

    /**
     * When every requested permission is granted, the callback re-enters onCameraImageClicked,
     * which requests camera-path permissions again.
     */
    private val writeExternalStoragePermission =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionsMap ->
            val allPermissionsGranted = permissionsMap.values.all { it == true }

            if (allPermissionsGranted) {
                onCameraImageClicked()
            }
        }


    /**
     * Starts a video call through the SDK only when every requested permission is granted. A
     * partial or full denial does nothing.
     */
    private val rtcVideoPermissions =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionsMap ->
            val allPermissionsGranted = permissionsMap.values.all { it == true }

            if (allPermissionsGranted) {
                SinchChatSDK.startVideoCall(requireContext())
            }
        }

    /**
     * Starts an audio call through the SDK only when every requested permission is granted. A
     * partial or full denial does nothing.
     */
    private val rtcAudioPermissions =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionsMap ->
            val allPermissionsGranted = permissionsMap.values.all { it == true }

            if (allPermissionsGranted) {
                SinchChatSDK.startAudioCall(requireContext())
            }
        }

    /**
     * Both the camera button (CAMERA) and onCameraImageClicked (WRITE_EXTERNAL_STORAGE, or CAMERA
     * from Android 10) end here.
     * The camera opens only if every requested permission is granted.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsMap ->

            val allPermissionsGranted = permissionsMap.values.all { it == true }

            if (allPermissionsGranted) {
                openCameraIntent()
            }
        }

    /**
     * Request code that onRequestPermissionsResult compares against, to tell the recording
     * permission result apart.
     */
    private val REQUEST_RECORD_AUDIO_PERMISSION = 200
    /**
     * Path of the last recording, set by createMediaRecorder. startPlaying, sendVoiceMessage and
     * sendVideoMessage all read this same path, and it stays empty until a recorder has been
     * created.
     */
    var mFileName = ""
    val SAMPLE_RATE = 44100

    /**
     * showPermissions requests all three together. onStartRecordingVoiceMessage checks only index
     * 0, the record-audio permission, before it starts recording.
     */
    private var permissions = arrayOf(
        "android.permission.RECORD_AUDIO",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE",
    )
    /**
     * Hands the generated binding's inflate function to BaseFragment.
     */
    override fun viewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SinchChatSdkFragmentBinding =
        SinchChatSdkFragmentBinding::inflate

    /**
     * Messages taken from the view model in onViewStateRestored. When the view is recreated with
     * saved state, they are pushed into the adapter.
     */
    private var list: List<SinchChatItem>? = null
    /**
     * Unregistered in onStop when non-null. An unregister failure, such as a receiver that was
     * never registered, is caught and logged.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    private var enabledRTC: Boolean = false

    /**
     * The plugin getter is set here and again in onStart and onResume, and cleared in onStop and
     * onDestroyView. It therefore points at this fragment only while the fragment is active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        internetConnectionManager =
            InternetConnectionManager(requireContext().applicationContext)

        SinchChatSDK.pluginSystemMethods?._sinchChatFragmentGetter = { this }

    }

    override fun onResume() {
        super.onResume()

        // launchWhenStarted holds the block until the fragment is at least started. refreshChat
        // then runs inside runInterruptible within the fragment's lifecycle scope.
        lifecycleScope.launchWhenStarted {
            runInterruptible { refreshChat() }
        }

        // Gives the host's resume hook the context and current chat options on every resume.
        SinchChatSDK.chat.advanced.onViewResumeHandler?.invoke(
            requireContext(),
            SinchChatSDK.sinchChatOptions
        )

        SinchChatSDK.pluginSystemMethods?._sinchChatFragmentGetter = { this }
    }

    /**
     * Builds a new recorder. The source is set before the output format, and the format before the
     * encoder and output file, because MediaRecorder rejects those calls out of order. Every
     * recording goes to the same file name in the app's external DCIM files directory, so each new
     * recording overwrites the last one.
     */
    fun createMediaRecorder() {
        mediaRecorder = MediaRecorder()
        mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

        // getExternalFilesDir returns null when external storage is not available, and the null
        // assertion then throws.
        mFileName = requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM)!!.absolutePath
        mFileName += "/audiorecordtest.mp4"
        mediaRecorder?.setOutputFile(mFileName)
    }

    /**
     * Public switches that the SDK handlers below also use to turn the message input on or off.
     */
    fun enableSendingMessages() {
        binding.sinchSdkChatMessageInput.enableSendingMessages()
    }

    fun disableSendingMessages() {
        binding.sinchSdkChatMessageInput.disableSendingMessages()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the RecyclerView, the LiveData observer and the restore
        // block below use it.
        adapter = ChatItemsListAdapter(this)

        binding.sinchSdkChatToolbar.setBackgroundColor(
            SinchUI.getColor(
                requireContext(),
                R.color.sinch_sdk_brand_primary,
                SinchUI.toolbarBackground
            )
        )

        // The title font, navigation icon tint and title colour are applied only when
        // SinchUI.toolbarTextColor is set.
        SinchUI.toolbarTextColor?.apply {
            binding.sinchSdkChatToolbar.setTitleFont(R.font.poppins_semibold, 16f)
            SinchUI.toolbarTextColor?.apply {
                binding.sinchSdkChatToolbar.navigationIcon?.setTint(
                    SinchUI.getColor(
                        requireContext(),
                        R.color.sinch_sdk_toolbar_text_color,
                        SinchUI.toolbarTextColor
                    )
                )
            }

            binding.sinchSdkChatToolbar.setTitleTextColor(
                SinchUI.getColor(
                    requireContext(),
                    R.color.sinch_sdk_toolbar_text_color,
                    SinchUI.toolbarTextColor
                )
            )
        }

        // A custom title replaces the default. The logo block below then blanks the title, so a
        // logo wins when both are configured.
        SinchChatSDK.sinchChatOptions?.customTitle?.also {
            binding.sinchSdkChatToolbar.title = it
        }

        SinchChatSDK.sinchChatOptions?.logo?.let { drawable ->
            binding.sinchSdkChatToolbar.title = ""
            binding.sinchChatToolbarIcon.setImageDrawable(drawable)
            binding.sinchChatToolbarIcon.visibility = View.VISIBLE
        }

        // These handlers capture binding, so onDestroyView sets them back to null once the view is
        // gone.
        SinchChatSDK.chat.advanced.enableSendingMessagesHandler = {
            binding.sinchSdkChatMessageInput.enableSendingMessages()
        }

        SinchChatSDK.chat.advanced.disableSendingMessagesHandler = {
            binding.sinchSdkChatMessageInput.disableSendingMessages()
        }

        // Matches the input's starting state to the SDK flag, for the case where sending was
        // disabled before this view existed.
        if (!SinchChatSDK.chat.advanced.isSendingMessagesEnabled) {
            binding.sinchSdkChatMessageInput.disableSendingMessages()
        }

        binding.sinchSdkChatMessageInput.setOnActionListener(this)

        binding.sinchSdkChatToolbar.apply {
            setNavigationOnClickListener {
                onBackPressed()
            }
            setTitleFont(R.font.poppins_semibold, 16f)
        }
        // Chooses the right-side drawable for left-to-right layouts and the left-side drawable
        // otherwise.
        binding.sinchChatSdkScrollToBottom.apply {
            background = ContextCompat.getDrawable(
                context,
                if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR)
                    R.drawable.sinch_chat_sdk_scroll_to_bottom_right
                else
                    R.drawable.sinch_chat_sdk_scroll_to_bottom_left
            )
        }

        binding.btnEndChat.setOnClickListener {
            closeChat()
        }

        binding.sinchChatToolbarEndChat.setOnClickListener {
            closeChat()
        }

        binding.sinchSdkChatRvContent.adapter = adapter
        binding.sinchSdkChatRvContent.layoutManager =
            LinearLayoutManager(binding.sinchSdkChatRvContent.context)
        // Removing the item animator turns off change and insert animations when the adapter
        // updates.
        binding.sinchSdkChatRvContent.setItemAnimator(null)

        // The keys "last_possition" and "first_page" must match the ones written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            lastPosition = savedInstanceState.getInt("last_possition")
            (binding.sinchSdkChatRvContent).scrollToPosition(savedInstanceState.getInt("last_possition"))
            firstPageLoaded = savedInstanceState.getBoolean("first_page")
        }

        if (savedInstanceState != null) {
            lastPosition = savedInstanceState.getInt("last_possition")
            (binding.sinchSdkChatRvContent).scrollToPosition(savedInstanceState.getInt("last_possition"))
            firstPageLoaded = savedInstanceState.getBoolean("first_page")
            list?.let {
                adapter.updateData(it)
            }
        }

        binding.root.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val recyclerViewContent = binding.sinchSdkChatRvContent

            recyclerViewContent.canScrollVertically(-1)
            recyclerViewContent.canScrollVertically(1)

            val layoutManager =
                recyclerViewContent.layoutManager as LinearLayoutManager
        }

        // The child-scroll-up callback returns true while offline. SwipeRefreshLayout then treats
        // the list as still scrollable upward, so no refresh can start without a connection.
        binding.sinchSdkChatSwipeToRefresh.apply {
            setOnRefreshListener(this@SinchChatFragment)
            setOnChildScrollUpCallback { _, _ -> !isConnectedToInternet }
            setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.sinch_sdk_brand_primary
                )
            )
        }
        // Scrolls smoothly to the last adapter position reported by the adapter.
        binding.sinchChatSdkScrollToBottom.setOnClickListener {
            binding.sinchSdkChatRvContent.smoothScrollToPosition(adapter.getLastPosition())
        }

        (binding.sinchSdkChatRvContent).setOnTouchListener(this)
        (binding.sinchSdkChatRvContent).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The button shows while the last adapter item is past the last fully visible row.
                // For example, with last position 20 and row 15 fully visible it shows; once row
                // 20 is fully visible it hides. Every scroll also closes the attachment card.
                binding.sinchChatSdkScrollToBottom.visibility =
                    if (adapter.getLastPosition() > (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition())
                        View.VISIBLE
                    else
                        View.GONE
                setCardMenuVisibility(false)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        binding.btnAddLocation.setOnClickListener {
            showChooseMenu()
        }

        binding.btnCameraCapture.setOnClickListener {
            // The camera opens only after the launcher reports that all requested permissions are
            // granted.
            cameraPermissionLauncher.launch(PERMISSIONS)
        }

        binding.btnSendImage.setOnClickListener {
            pickImage.launch("image/*")
        }

        binding.btnPdfSelect.setOnClickListener {
            pickPdf.launch("application/pdf")
        }

        binding.btnSendVideo.setOnClickListener {
            // Android 13 and later use the granular media permissions; older versions use
            // READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                videoPermissions.launch(VIDEO_PERMISSION_NEWER)
            } else {
                videoPermissions.launch(VIDEO_PERMISSION_OLDER)
            }
        }

        // setOnClickListener keeps only the latest listener, so this one is in effect and the
        // location button opens location sharing.
        binding.btnAddLocation.setOnClickListener {
            showLocationSharingFragment()
        }

        viewModel.subscribeToMessageStream()

        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.getMessagesLiveData().observe(viewLifecycleOwner) { status ->
            when (status) {
                is SinchChatViewModel.MessagesStatus.HistoryLoaded -> {
                    // Stops the spinner first, whichever page arrived.
                    binding.sinchSdkChatSwipeToRefresh.isRefreshing = false

                    firstPageLoaded = false

                    // Example: the adapter is empty on the first page, so the flag ends true and
                    // the list jumps to lastPosition or to the last item. On a later page the
                    // adapter already has items, so the flag stays false and the list does not
                    // move.
                    if (adapter.itemCount == 0) firstPageLoaded = true

                    adapter.updateData(status.updatedList)
                    if (status.updatedList.isNotEmpty()) {
                        status.updatedList.last().type
                        if (firstPageLoaded) {
                            if (lastPosition != 0) {
                                (binding.sinchSdkChatRvContent).scrollToPosition(lastPosition)
                            } else {
                                (binding.sinchSdkChatRvContent).scrollToPosition(adapter.itemCount - 1)
                            }
                        }
                    }
                }

                is SinchChatViewModel.MessagesStatus.NewMessageReceived -> {
                    // A new message always moves the list to the last item.
                    adapter.updateData(status.updatedList)
                    (binding.sinchSdkChatRvContent).scrollToPosition(adapter.itemCount - 1)

                    status.updatedList.last().type
                }

                // Stops the spinner and shows the history error dialog.
                SinchChatViewModel.MessagesStatus.HistoryLoadFailed -> {
                    binding.sinchSdkChatSwipeToRefresh.isRefreshing = false
                    showErrorDialog(R.string.sinch_sdk_load_history_error)
                }

                // Stops the spinner with no further change; the list stays as it is.
                SinchChatViewModel.MessagesStatus.HistoryNoMorePages -> {
                    binding.sinchSdkChatSwipeToRefresh.isRefreshing = false
                }

                SinchChatViewModel.MessagesStatus.NewMessagesSubscriptionError -> {
                }
                // Shows the send error dialog for the failed message.
                SinchChatViewModel.MessagesStatus.SendMessageFailed -> {
                    showErrorDialog(R.string.sinch_sdk_send_message_error)
                }

                else -> {
                }
            }
        }

        // History is marked for loading only on a fresh view. On recreation, the restored list and
        // scroll state are used instead.
        reloadHistoryWhenConnected = savedInstanceState == null

        // Emits the plugin's view-created event with the toolbar and this fragment. MainScope is
        // not tied to this fragment's lifecycle.
        MainScope().launch {
            SinchChatSDK.pluginSystemMethods?.getEventListener()?.emit(
                SinchPluginEvent.onViewCreated(
                    binding.sinchSdkChatToolbar,
                    fragment = this@SinchChatFragment
                )
            )
        }

    }

    /**
     * Asks for confirmation first. Confirming sends the conversation-ended event and then finishes
     * the hosting activity; cancelling only dismisses the dialog.
     */
    private fun closeChat() {
        requireContext().run {
            val options = AlertDialog.Builder(this)
            options.setTitle(getString(R.string.sinch_chat_sdk_end_chat_title))
            options.setMessage(getString(R.string.sinch_chat_sdk_end_chat_message))
            options.setNegativeButton(getString(R.string.sinch_chat_sdk_continue)) { dialog, _ ->
                dialog.dismiss()
            }
            options.setPositiveButton(getString(R.string.sinch_chat_sdk_end_chat)) { _, _ ->
                viewModel.sendConversationEnded()
                requireActivity().finish()
            }
            val alert = options.create()
            alert.show()
        }
    }

    /**
     * Back navigation finishes the whole hosting activity instead of popping this fragment.
     */
    override fun onBackPressed() {
        requireActivity().finish()
    }

    override fun onStart() {
        super.onStart()
        // Connectivity callbacks start here. The first status report drives the initial
        // subscription or the offline state.
        internetConnectionManager?.registerListener(listener = this)
        SinchChatSDK.pluginSystemMethods?._sinchChatFragmentGetter = { this }

    }

    override fun onStop() {
        super.onStop()
        // Message stream delivery stops while the fragment is not visible; onResume subscribes
        // again through refreshChat.
        viewModel.unsubscribeFromMessageStream()
        broadcastReceiver?.let {
            try {
                requireContext().unregisterReceiver(it)
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
            }
        }

        internetConnectionManager?.unregisterListener()

        SinchChatSDK.pluginSystemMethods?._sinchChatFragmentGetter = null

    }

    /**
     * On connect, refreshChat runs before the flag becomes true. On any other status the stream is
     * dropped, loaded history is cleared and a reload is scheduled.
     */
    override fun onInternetStatusChanged(status: InternetConnectionManager.ConnectionStatus) {
        if (status == InternetConnectionManager.ConnectionStatus.CONNECTED) {
            refreshChat()
            isConnectedToInternet = true
        } else {
            unsubscribeFromChat()
            isConnectedToInternet = false
        }
    }

    /**
     * An image opens a preview fragment over android.R.id.content with its URL in the bundle and
     * adds it to the back stack. A choice is sent back as a plain text message.
     */
    override fun onItemClicked(item: SinchChatItem) {

        if (item is SinchChatItem.ImageMessage) {
            hideKeyboard()
            activity?.supportFragmentManager?.commit {
                setReorderingAllowed(true)
                val bundle =
                    Bundle().apply { putString("BUNDLE_KEY_IMAGE_URL", item.mediaUrl) }
                add(android.R.id.content, ImagePreviewFragment::class.java, bundle, "javaClass")
                addToBackStack("javaClass")
            }

        }

        if (item is SinchChatItem.ChoicesMessage) {
            viewModel.sendTextMessage(item.text, null)
        }

    }


    override fun onItemClicked(text: String) {
        viewModel.sendTextMessage(text, null)
    }

    /**
     * Opens the same image preview as an image item, using the media message's URL.
     */
    override fun onItemClicked(mediaMessage: MediaMessage) {
        hideKeyboard()
        activity?.supportFragmentManager?.commit {
            setReorderingAllowed(true)
            val bundle = Bundle().apply { putString("BUNDLE_KEY_IMAGE_URL", mediaMessage.url) }
            add(android.R.id.content, ImagePreviewFragment::class.java, bundle, "javaClass")
            addToBackStack("javaClass")
        }

    }

    /**
     * Saves the last fully visible row, which is -1 when no row is fully visible, and the page
     * flag. A non-empty item list goes to the view model so onViewStateRestored can hand it back
     * after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val layoutManager =
            binding.sinchSdkChatRvContent.layoutManager as LinearLayoutManager
        outState.putInt(
            "last_possition",
            layoutManager.findLastCompletelyVisibleItemPosition()
        )
        outState.putBoolean("first_page", firstPageLoaded)
        if (adapter.itemsList.isNotEmpty()) {
            viewModel.setMessage(adapter.itemsList)
        }
    }

    /**
     * Restores the scroll target and page flag, and takes the view model's kept message list when
     * one exists.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            lastPosition = savedInstanceState.getInt("last_possition")
            firstPageLoaded = savedInstanceState.getBoolean("first_page")
            if (viewModel.messageList != null) {
                list = viewModel.messageList
            }
        }
    }

    /**
     * Clears the SDK handlers and the plugin getter so nothing outside keeps calling into a
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        SinchChatSDK.chat.advanced.enableSendingMessagesHandler = null
        SinchChatSDK.chat.advanced.disableSendingMessagesHandler = null
        SinchChatSDK.pluginSystemMethods?._sinchChatFragmentGetter = null
    }

    /**
     * The factory lambda runs on first access. When no SDK config exists, it asks the activity to
     * finish but still builds a factory with SinchRegion.None.
     */
    private val viewModel by viewModels<SinchChatViewModel> {
        if (SinchChatSDK.sinchConfig == null) {
            activity?.finish()
        }

        SinchChatViewModelFactory(
            ApiClientImpl(SinchChatSDK.sinchConfig?.region ?: SinchRegion.None, requireContext())
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape and portrait both call refreshChat; any other orientation value does nothing.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            refreshChat()
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            refreshChat()
        }
    }

    /**
     * Clicking an audio item stops playback in that item's view.
     */
    override fun onItemClicked(item: SinchChatItem.AudioMessage, audioMessageView: AudioMessageView) {
        audioMessageView.stopAudio()
    }

    /**
     * Only the postback data and entry ID go to the view model.
     */
    override fun onItemClicked(message: String, postbackData: String, entryID: String) {
        viewModel.sendChoiceResponse(postbackData, entryID)
    }

    /**
     * Turns the card into the media menu. Location, PDF and end-chat are hidden, and the camera,
     * gallery image and gallery video buttons show unless disabled in
     * SinchChatSDK.disabledFeatures.
     */
    override fun onPickImageClicked() {
        binding.btnAddLocation.visibility = View.GONE
        binding.btnPdfSelect.visibility = View.GONE
        binding.btnEndChat.visibility = View.GONE

        binding.btnCameraCapture.visibility =
            if (SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.SEND_IMAGE_FROM_CAMERA)) View.GONE else View.VISIBLE
        binding.btnSendImage.visibility =
            if (SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.SEND_IMAGE_MESSAGE_FROM_GALLERY)) View.GONE else View.VISIBLE
        binding.btnSendVideo.visibility =
            if (SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.SEND_VIDEO_MESSAGE_FROM_GALLERY)) View.GONE else View.VISIBLE

        setCardMenuVisibility(isVisible = true)
    }

    /**
     * When PDF is the only attachment feature still enabled, the PDF picker opens directly with no
     * menu. For example, with voice, location, camera, gallery image and gallery video all
     * disabled, the picker opens. Otherwise the card shows location and PDF unless disabled,
     * always shows end-chat, and hides the media buttons.
     */
    override fun showChooseMenu() {
        if (!SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.PDF_ATTACHMENT) &&
            SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.SEND_VOICE_MESSAGE) &&
            SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.SEND_LOCATION_MESSAGE) &&
            SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.SEND_IMAGE_FROM_CAMERA) &&
            SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.SEND_IMAGE_MESSAGE_FROM_GALLERY) &&
            SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.SEND_VIDEO_MESSAGE_FROM_GALLERY)
        ) {
            pickPdf.launch("application/pdf")
        } else {
            binding.btnAddLocation.visibility =
                if (SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.SEND_LOCATION_MESSAGE)) View.GONE else View.VISIBLE
            binding.btnSendVideo.visibility = View.GONE
            binding.btnCameraCapture.visibility = View.GONE
            binding.btnSendImage.visibility = View.GONE

            binding.btnPdfSelect.visibility =
                if (SinchChatSDK.disabledFeatures.contains(SinchEnabledFeatures.PDF_ATTACHMENT)) View.GONE else View.VISIBLE
            binding.btnEndChat.visibility = View.VISIBLE
            setCardMenuVisibility(isVisible = true)
        }
    }

    /**
     * Adds the location screen over android.R.id.content, puts it on the back stack and closes the
     * attachment card.
     */
    private fun showLocationSharingFragment() {

        activity?.supportFragmentManager?.commit {
            add(android.R.id.content, LocationSharingFragment::class.java, null, null)
            addToBackStack("javaClass")
        }
        setCardMenuVisibility(isVisible = false)
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE (CAMERA from Android 10) through cameraPermissionLauncher,
     * so a full grant opens the camera directly.
     */
    override fun onCameraImageClicked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cameraPermissionLauncher.launch(PERMISSIONS)
        } else {
            cameraPermissionLauncher.launch(WRITE_EXTERNAL_STORAGE_PERMISSION)
        }
    }

    /**
     * Inserts an empty MediaStore image row and passes its uri as EXTRA_OUTPUT, so the camera
     * writes the photo there. startCamera later sends that same uri. If the insert fails, the
     * error is logged and the camera does not launch.
     */
    fun openCameraIntent() {
        val values = ContentValues()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        try {
            val externalContentUri =
                requireContext().contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
            cameraImage = externalContentUri!!
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImage)
        } catch (e: Exception) {
            Log.e("error", e.toString())
            return
        }

        startCamera.launch(intent)
        setCardMenuVisibility(isVisible = false)
    }

    /**
     * The add-location action opens the same choice menu as the attachment button.
     */
    override fun onAddLocationClicked() {
        showChooseMenu()
    }

    /**
     * grantResults[0] is the result for the first requested permission, which is record audio in
     * showPermissions.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionToRecordAccepted = if (requestCode == REQUEST_RECORD_AUDIO_PERMISSION) {
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        } else {
            false
        }
    }

    /**
     * When permission is missing, the request is made and recording does not start, so the user
     * has to press again after granting.
     */
    override fun onStartRecordingVoiceMessage() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permissions[0]
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startRecording()
        } else {
            showPermissions()
        }
    }

    /**
     * Requests all three permissions in one dialog under REQUEST_RECORD_AUDIO_PERMISSION.
     */
    private fun showPermissions() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            permissions,
            REQUEST_RECORD_AUDIO_PERMISSION
        )
    }

    override fun onStopRecordingVoiceMessage() {
        stopRecording()
    }

    override fun playVoiceMessage() {
        startPlaying()
    }

    /**
     * Sends the recording at mFileName. Offline shows the send error dialog, and with no context
     * nothing happens.
     */
    override fun sendVoiceMessage() {

        val contentResolver: ContentResolver? = context?.contentResolver
        contentResolver?.let {
            if (isConnectedToInternet) {
                viewModel.sendVoiceMessage(it, mFileName)
            } else {
                showErrorDialog(R.string.sinch_sdk_send_message_error)
            }
        }
    }

    /**
     * Sends the file at mFileName, the same path voice recordings use. Offline shows the send
     * error dialog.
     */
    override fun sendVideoMessage() {

        val contentResolver: ContentResolver? = context?.contentResolver
        contentResolver?.let {
            if (isConnectedToInternet) {
                viewModel.sendVideoMessage(it, mFileName)
            } else {
                showErrorDialog(R.string.sinch_sdk_send_message_error)
            }
        }
    }

    /**
     * Typing start and stop are passed straight to the view model as composing events.
     */
    override fun onStartComposingMessage() {
        viewModel.sendStartComposingMessageEvent()
    }

    override fun onStopComposingMessage() {
        viewModel.sendStopComposingMessageEvent()
    }

    /**
     * The typing indicator is removed first. Without plugin handlers the message is added to the
     * list at once; either way the item keeps the untrimmed text while the trimmed text is sent.
     */
    override fun onSendMessageClicked(messageText: String) {
        viewModel.removeTypingIndicatorFromList()
        val pluginHandlersAvailable =
            SinchChatSDK.pluginSystemMethods?.getCustomMessageHandlersAsync()?.isNotEmpty() == true
        if (!pluginHandlersAvailable) {
            adapter.itemsList.add(
                SinchChatItem.TextMessage(
                    messageText,
                    senderName = null,
                    isIncomingMessage = false,
                    deliveryTime = LocalDateTime.now()
                )
            )
        }
        viewModel.sendTextMessage(messageText.trim()) {
            // With plugin handlers the message is only added to the list once sending has been handled
            if (pluginHandlersAvailable) {
                adapter.itemsList.add(
                    SinchChatItem.TextMessage(
                        messageText,
                        senderName = null,
                        isIncomingMessage = false,
                        deliveryTime = LocalDateTime.now()
                    )
                )
            }
        }
        binding.sinchSdkChatRvContent.scrollToPosition(adapter.itemCount)
    }

    /**
     * Each pull loads the next history page; the HistoryLoaded or HistoryNoMorePages status then
     * stops the spinner.
     */
    override fun onRefresh() {
        viewModel.loadNextHistoryPage()
    }

    /**
     * Resubscribes to the stream on every call but loads history only while
     * reloadHistoryWhenConnected is true. The spinner is turned on here and off by the resulting
     * status.
     */
    fun refreshChat() {
        showConnectionEstablishedMsg()
        viewModel.subscribeToMessageStream()
        if (reloadHistoryWhenConnected) {
            binding.sinchSdkChatSwipeToRefresh.isRefreshing = true
            viewModel.loadNextHistoryPage()
            reloadHistoryWhenConnected = false
        }
    }

    /**
     * Clears loaded history and sets the reload flag, so the next refreshChat fetches history
     * again instead of keeping a stale list.
     */
    private fun unsubscribeFromChat() {
        viewModel.unsubscribeFromMessageStream()
        viewModel.clearLoadedHistory()
        binding.sinchSdkChatSwipeToRefresh.isRefreshing = false
        reloadHistoryWhenConnected = true
    }

    /**
     * Recording starts only on devices that report a microphone. An IOException from prepare is
     * logged when SDK logs are enabled, and the recorder is left unstarted.
     */
    private fun startRecording() {
        val packageManager = getContext()?.applicationContext!!.packageManager
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)) {
            try {
                createMediaRecorder()
                mediaRecorder!!.prepare()
                mediaRecorder!!.start()
            } catch (e: IOException) {
                if (SinchSDKLogs.ENABLED) {
                    Log.e("SinchChatFragment_Rec", e.toString())
                }
            }
        } else {
            if (SinchSDKLogs.ENABLED) {
                Log.e("SinchChatFragment", "This device doesn't have a mic!")
            }
        }
    }

    /**
     * If no recorder exists, the null assertion throws inside the try and is logged. The finally
     * block always resets, releases and clears the recorder, so the next recording builds a new
     * one.
     */
    private fun stopRecording() {
        try {
            mediaRecorder!!.stop()
        } catch (e: Exception) {
            if (SinchSDKLogs.ENABLED) {
                Log.e("SinchChatFragment_sRec", e.toString())
            }
        } finally {
            mediaRecorder?.reset()
            mediaRecorder?.release()
            mediaRecorder = null
        }
    }

    /**
     * Creates a new player for each call and plays mFileName. The player releases itself on
     * completion, or in the catch block when setup fails.
     */
    private fun startPlaying() {
        var mediaPlayer: MediaPlayer? = null
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer.setDataSource(mFileName)
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            mediaPlayer?.release()
            if (SinchSDKLogs.ENABLED) {
                Log.e("SinchChatFragment_sPlay", e.toString())
            }
        }
    }

    /**
     * Shows a red bar with the no-internet text and error icon.
     */
    private fun showNoConnectionErrorMsg() {
        binding.sinchSdkChatWarningBar.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.sinch_sdk_error_red
            )
        )
        binding.sinchSdkChatWarningMessage.apply {
            text = context.getString(R.string.sinch_sdk_no_internet)
            compoundDrawable(R.drawable.sinch_sdk_ic_error_outline)
            compoundDrawablePadding = 8.dpToPx
        }
        setWarningBarVisibility(isVisible = true)
    }

    private fun showConnectionEstablishedMsg() {
        // The green confirmation appears only when a warning is already visible; otherwise
        // reconnecting shows nothing.
        if (binding.sinchSdkChatWarningMessage.visibility == View.GONE) {
            return
        }
        binding.sinchSdkChatWarningBar.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.sinch_sdk_error_green
            )
        )
        binding.sinchSdkChatWarningMessage.apply {
            text = context.getString(R.string.sinch_sdk_internet_connected)
            compoundDrawable(R.drawable.sinch_sdk_ic_check)
            compoundDrawablePadding = 8.dpToPx
        }

        // Hides the bar after 1000 ms. The coroutine is in the view's lifecycle scope, so it is
        // cancelled if the view goes away first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            setWarningBarVisibility(isVisible = false)
        }
    }

    /**
     * On RESULT_OK, sends the image at cameraImage, the uri openCameraIntent gave the camera. This
     * path does not check connectivity.
     */
    var startCamera: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val contentResolver: ContentResolver? = context?.contentResolver
            if (contentResolver != null) {
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModel.sendImage(contentResolver, cameraImage)
                }
            }
        }

    /**
     * Only an actual change of visibility is applied and animated with a delayed transition on the
     * root, so repeated calls with the same value do nothing.
     */
    private fun setWarningBarVisibility(isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        if (visibility != binding.sinchSdkChatWarningMessage.visibility) {
            binding.sinchSdkChatWarningMessage.visibility = visibility
            TransitionManager.beginDelayedTransition(binding.root)
        }
    }

    /**
     * A null uri means the picker was cancelled and nothing happens. Offline shows the send error
     * dialog instead of sending.
     */
    private val pickImage = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { imageUri ->

        if (imageUri != null) {
            val contentResolver: ContentResolver? = context?.contentResolver
            contentResolver?.let {
                if (isConnectedToInternet) {
                    viewModel.sendImage(it, imageUri)
                } else {
                    showErrorDialog(R.string.sinch_sdk_send_message_error)
                }
            }
        }

    }

    /**
     * The PDF is first copied into the app's files directory. Any copy failure becomes null and
     * shows the send error dialog, and the MIME type comes from the view model.
     */
    private val pickPdf = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { pdfUri ->
        if (pdfUri != null) {
            val contentResolver: ContentResolver? = context?.contentResolver
            contentResolver?.let {
                if (isConnectedToInternet) {
                    val pdfPath = try {
                        getRealPathFromURI(pdfUri, requireContext())
                    } catch (e: Exception) {
                        null
                    }
                    val mime = viewModel.getMimeTypeFromUri(requireContext(), pdfUri).toString()
                    if (pdfPath != null) {
                        viewModel.sendDocument(it, pdfPath, mime)
                    } else {
                        showErrorDialog(R.string.sinch_sdk_send_message_error)
                    }
                } else {
                    showErrorDialog(R.string.sinch_sdk_send_message_error)
                }
            }
        }
    }

    /**
     * The video path is resolved through getPathFromUri; a null result shows the send error
     * dialog.
     */
    private val pickVideo = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { videoUri ->

        if (videoUri != null) {
            val contentResolver: ContentResolver? = context?.contentResolver
            contentResolver?.let {
                if (isConnectedToInternet) {
                    getPathFromUri(requireContext(), videoUri)
                    val videoPath =
                        getPathFromUri(requireContext(), videoUri)
                    if (videoPath != null) {
                        viewModel.sendVideoMessage(it, videoPath)
                    } else {
                        showErrorDialog(R.string.sinch_sdk_send_message_error)
                    }
                } else {
                    showErrorDialog(R.string.sinch_sdk_send_message_error)
                }
            }
        }
    }

    /**
     * Unlike the one-argument overload, this matches three authorities, external storage documents
     * included.
     */
    fun isDownloadsDocument(context: Context, uri: Uri): Boolean {
        val authority = uri.authority
        return "com.android.providers.downloads.documents" == authority || "com.android.providers.downloads" == authority || "com.android.externalstorage.documents" == authority
    }

    // Copies the content behind the uri into the app's files directory and returns the copy's path
    fun getRealPathFromURI(uri: Uri, context: Context): String {
        // Only the first row's display name is used to name the copy.
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        val nameIndex = cursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
        cursor.moveToFirst()
        val name = cursor.getString(nameIndex)
        val size = cursor.getLong(sizeIndex).toString()
        cursor.close()
        // File(name).name keeps only the last path part. A name of ".." still survives that, and
        // the canonical parent check then rejects it because the result resolves outside filesDir.
        val outputFile: File = File(context.filesDir, File(name).name)
        try {
            if (outputFile.canonicalFile.parentFile != context.filesDir.canonicalFile) {
                throw IOException("Invalid file name: $name")
            }
            val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
                ?: throw IOException("Cannot open input stream: $uri")
            // use closes both streams even when a read or write throws.
            inputStream.use {
                FileOutputStream(outputFile).use { outputStream ->
                    var read = 0
                    val maxBufferSize = 1 * 1024 * 1024
                    val availableBytes: Int? = inputStream?.available()
                    // The buffer is the smaller of available() and 1 MiB. With 300000 bytes available the
                    // buffer is 300000 bytes; with 5000000 it is 1048576. When available() reports
                    // nothing, the buffer is 1 MiB.
                    val bufferSize: Int =
                        if (availableBytes != null && availableBytes > 0) min(availableBytes, maxBufferSize) else maxBufferSize
                    val buffers = ByteArray(bufferSize)
                    // Each read writes only the bytes it returned, and the loop ends when read
                    // returns -1.
                    while (inputStream?.read(buffers).also { if (it != null) read = it } != -1) {
                        outputStream.write(buffers, 0, read)
                    }
                }
            }
            Log.e("File Size", "Size " + outputFile.length())
            Log.e("File Path", "Path " + outputFile.path)
        } catch (e: Exception) {
            Log.e("Exception", e.toString())
            throw e
        }
        return outputFile.path
    }

    /**
     * Resolves a document uri, a content uri or a file uri to a path string, or returns null when
     * none applies.
     */
    fun getDownloadedFilePath(context: Context, uri: Uri): String? {
        var filePath: String? = null

        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isDownloadsDocument(uri)) {
                // The downloads document ID is parsed with toLong, which throws
                // NumberFormatException for an ID that is not a number.
                val id = DocumentsContract.getDocumentId(uri)
                val contentUri =
                    ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id.toLong())
                filePath = getDataColumn(context, contentUri, null, null)
            }

            else if (isMediaDocument(uri)) {
                val documentId = DocumentsContract.getDocumentId(uri)
                // For example, the ID "image:42" splits into "image" and "42", selecting the
                // images table and querying _id=? with "42". An unknown type gives a null uri and
                // no query.
                val split = documentId.split(":").toTypedArray()
                val contentUri = when (split[0]) {
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> null
                }

                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                filePath = contentUri?.let { getDataColumn(context, it, selection, selectionArgs) }
            }
        }

        else if ("content".equals(uri.scheme, ignoreCase = true)) {
            filePath = getDataColumn(context, uri, null, null)
        }

        else if ("file".equals(uri.scheme, ignoreCase = true)) {
            filePath = uri.path
        }

        return filePath
    }

    /**
     * Handles external storage, downloads and media documents in that order, then content and file
     * uris. Downloads content is copied into filesDir, and a copy failure becomes null.
     */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        var filePath: String? = null

        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]

                // For example, "primary:Movies/a.mp4" becomes the external storage directory plus
                // "/Movies/a.mp4". A non-primary volume leaves the path null.
                if ("primary".equals(type, ignoreCase = true)) {
                    filePath = android.os.Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(requireContext(), uri)) {
                filePath = try {
                    getRealPathFromURI(uri, requireContext())
                } catch (e: Exception) {
                    null
                }
            } else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null

                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }

                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                filePath = getDataColumn(context, contentUri, selection, selectionArgs)
            }
        }

        else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // For the photos authority, the last path segment is returned as the path; other
            // content uris query the _data column.
            filePath = if (isGooglePhotosUri(uri)) {
                uri.lastPathSegment
            } else {
                getDataColumn(context, uri, null, null)
            }
        }

        else if ("file".equals(uri.scheme, ignoreCase = true)) {
            filePath = uri.path
        }

        return filePath
    }

    /**
     * Queries only the _data column and returns the first row's value, or null when the cursor is
     * null or empty. The finally block closes the cursor even on the early return, and uri must be
     * non-null.
     */
    fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)

        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * Runs the same _data query as getDataColumn, with the same null and close behaviour.
     */
    private fun getDataColumn2(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)

        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * Matches only the downloads documents authority, which is narrower than the two-argument
     * overload.
     */
    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    /**
     * Set by openCameraIntent before the camera launches and read by startCamera. Reading it first
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var cameraImage: Uri

    /**
     * Unsubscribing here sets the reload flag, so every resume's refreshChat loads history again.
     */
    override fun onPause() {
        unsubscribeFromChat()
        setCardMenuVisibility(false)
        super.onPause()
    }

    /**
     * Returning false leaves the touch to the RecyclerView, so scrolling still works while any
     * touch closes the attachment card.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        setCardMenuVisibility(false)
        return false
    }

    /**
     * Shows or hides the attachment card; the scroll, touch, pause and menu handlers above all
     * route through here.
     */
    private fun setCardMenuVisibility(isVisible: Boolean) {
        binding.cardMenu.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
