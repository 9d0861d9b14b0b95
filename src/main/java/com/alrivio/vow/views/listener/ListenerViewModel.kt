/*
 * Runs one listener audio session over one of three transports: a local peer connection through
 * LocalListener to a host and port, a Phoenix signaling socket driving a WebRtcClient, or an
 * AntMediaHandler conference. Callers pick the transport with setLocal or setRemote and then call
 * connect, which sets the initialized flag that gates service messages, local state handling and
 * Phoenix reconnects. State callbacks from every transport end up in listenerState (listening
 * flag, label, elapsed timer, mute, volume), in the foreground service message, and in the
 * proximity wake lock. Phone call, headset and volume changes arrive through Rx subscriptions
 * opened at construction; a starting call tears the session down and its end reconnects. Files
 * that arrive over data channels or as download links are published through fileReceivedLiveData.
 */
package com.alrivio.vow.views.listener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.alrivio.vow.R
import com.alrivio.vow.antmedia.implementation.AntMediaHandler
import com.alrivio.vow.managers.streaming.local.LocalListener
import com.alrivio.vow.managers.streaming.local.WebRtcListenerHandler
import com.alrivio.vow.managers.streaming.remote.Candidate
import com.alrivio.vow.managers.streaming.remote.DataChannelMessage
import com.alrivio.vow.managers.streaming.remote.ErrorResponse
import com.alrivio.vow.managers.streaming.remote.LinkMessage
import com.alrivio.vow.managers.streaming.remote.PhoenixSocket
import com.alrivio.vow.managers.streaming.remote.SDP
import com.alrivio.vow.managers.streaming.remote.SignalingSocketListener
import com.alrivio.vow.managers.streaming.remote.SocketClientType
import com.alrivio.vow.managers.streaming.remote.SpeakerState
import com.alrivio.vow.managers.streaming.remote.TwilioCredentials
import com.alrivio.vow.managers.streaming.remote.WebRtcClient
import com.alrivio.vow.managers.streaming.remote.WebRtcClientListener
import com.alrivio.vow.managers.streaming.remote.onIoThread
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.repositories.AndroidRepository
import com.alrivio.vow.repositories.FilesRepository
import com.alrivio.vow.repositories.StreamingRepository
import com.alrivio.vow.utils.FileDownloader
import com.alrivio.vow.utils.LogUtils
import com.alrivio.vow.utils.SchedulersProvider
import com.alrivio.vow.utils.SingleLiveEvent
import com.alrivio.vow.utils.Utils
import com.alrivio.vow.utils.WebRtcUtils
import com.alrivio.vow.views.BaseViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.webrtc.AudioTrack
import org.webrtc.DataChannel
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory

/**
 * Open class; handleReceivedBoxId at the bottom is an empty hook that a subclass can override to
 * react to the box id reported by a local connection.
 */
open class ListenerViewModel @Inject constructor(
    private val context: Context,
    private val schedulersProvider: SchedulersProvider,
    private val streamingRepository: StreamingRepository,
    private val androidRepository: AndroidRepository,
    private val filesRepository: FilesRepository,
    private val settings: CommonSettings
) : BaseViewModel() {

    companion object {
        val tag = ListenerViewModel::class.java.simpleName
    }

    /**
     * Set only by setLocal; when isLocal is true, connect throws unless both host and port are
     * non-null.
     */
    private var host: String? = null
    private var port: Int? = null

    /**
     * Carries the data channel from whichever transport creates it; onNewConnectionState posts
     * null here whenever ICE leaves the connected states, so observers can drop the old channel.
     */
    val broadcastDataChannelCreatedEvent = SingleLiveEvent<DataChannel?>()

    /**
     * A null timerDisposable means no timer is running; startTimerIfNotRun and stopTimer both
     * depend on that.
     */
    private var timerDisposable: Disposable? = null
    private var callStateDisposable: Disposable? = null
    private var headsetDisposable: Disposable? = null

    /**
     * Latest value from the headset observer, read by handleProximitySensors.
     */
    private var headsetPlugged = false

    val forceDisconnect = SingleLiveEvent<Unit>()
    val killedLiveData = SingleLiveEvent<Boolean>()
    val limitExceeded = SingleLiveEvent<Unit>()
    val stolenBoxCase = SingleLiveEvent<Unit>()

    val fileReceivedLiveData = SingleLiveEvent<File>()
    private var volumeDisposable: Disposable? = null

    /**
     * Used only in Phoenix mode. It is set to null once ICE reaches CONNECTED, and that null value
     * is what allows a reconnect when ICE later fails.
     */
    private var signalingSocket: PhoenixSocket? = null

    private var uuid: String? = null
    private var roomId: String? = null

    private var serverAddress: String? = null

    /**
     * Meaning depends on the transport: socket connected for Phoenix, server connected for Ant
     * Media, peer connected for local. It also picks the waiting versus connecting label and gates
     * the proximity wake lock.
     */
    var isConnected = false
    private var isListening = false

    /**
     * Defaults to true, so calling connect without setRemote takes the local path and needs
     * setLocal first.
     */
    private var isLocal = true
    private var localListener: LocalListener? = null
    private var serverType: String = CommonSettings.ServerType.TYPE_PHOENIX.type

    /**
     * Set true at the end of connect and false in closeEverything. Transport callbacks read it,
     * and they can run on IO threads, hence the volatile field.
     */
    @Volatile
    protected var initialized = false

    /**
     * Seeded in init from the current call state, then kept current by the telephony subscription;
     * connect refuses to start while it is true.
     */
    @Volatile
    private var isUserOnCall = false
    private var localDisposable: Disposable? = null

    /**
     * Zero means "not started". Only the first connected state sets it, so the timer keeps
     * counting from the first connection across later reconnects.
     */
    private var startStreamDate = 0L

    /**
     * Makes registering and unregistering the proximity wake lock idempotent, since several state
     * paths call both freely.
     */
    private var proximityRegistered = false

    //Audio
    private var peerConnectionFactory: PeerConnectionFactory? = null

    private var antMediaHandler: AntMediaHandler? = null

    // Local
    private var localAudioTrack: AudioTrack? = null

    /**
     * Stored on each credentials event and consumed by joinStream to build the ICE server;
     * joinStream throws if the speaker goes online before any credentials have arrived.
     */
    private var twilioCredentials: TwilioCredentials? = null
    private var webRtcClient: WebRtcClient? = null
    /**
     * Single source of UI state. Every update copies the current value, and the code throws
     * IllegalStateException if it is ever null.
     */
    var listenerState = MutableLiveData<ListenerState>(
        ListenerState(
            isListening = false,
            stateResId = R.string.Label_Connecting,
            timer = "00:00:00",
            muted = false,
            volume = androidRepository.getVolume(),
            volumeMin = androidRepository.getMinVolume(),
            volumeMax = androidRepository.getMaxVolume()
        )
    )

    /**
     * Registered by connect for the "streaming_service_action" broadcast. It performs the full
     * teardown and then signals the UI that the session was killed.
     */
    private val killServiceObserver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            clearViewModel()
            killedLiveData.value = true
        }
    }

    /**
     * The call state is read before the telephony listener is registered, so a call already in
     * progress shows its label right away and blocks connect.
     */
    init {
        registerVolumeListener()
        forceOffSpeakerMode()
        isUserOnCall = androidRepository.isUserOnCall()
        if (isUserOnCall) {
            listenerState.value = listenerState.value?.copy(stateResId = R.string.Label_ServiceMsgOnPhoneCall)
                ?: throw IllegalStateException("State(${ListenerState::class.simpleName}) not initialized")
        }

        registerPhoneCallsListener()
        registerHeadsetListener()
    }

    /**
     * Paired with unregisterKillServiceBroadcast; closeEverything can run more than once per
     * session, for example on a call and again in onCleared.
     */
    private fun registerKillServiceBroadcast() {
        context.registerReceiver(killServiceObserver, IntentFilter("streaming_service_action"))
    }

    private fun unregisterKillServiceBroadcast() {
        // Android's unregisterReceiver throws when the receiver is not registered, so a second
        // teardown swallows that exception here.
        try {
            context.unregisterReceiver(killServiceObserver)
        } catch (e: Throwable) {
        }
    }

    /**
     * Puts audio in normal mode with the speakerphone off, so playback goes to the earpiece or
     * headset; this is also why the proximity wake lock is used while connected.
     */
    private fun forceOffSpeakerMode() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.mode = AudioManager.MODE_NORMAL
        audioManager.isSpeakerphoneOn = false
    }

    /**
     * Phoenix signaling events. Socket state updates isConnected, and an ONLINE speaker starts the
     * WebRTC join.
     */
    private val signalingSocketListener: SignalingSocketListener = object : SignalingSocketListener {
        override fun onSocketConnected() {
            isConnected = true
        }

        override fun onSocketDisconnected() {
            isConnected = false
        }

        override fun onSpeakerStateChanged(speakerState: SpeakerState) {
            // Any state other than ONLINE marks the stream disconnected and shows the
            // waiting-for-presenter label along with the current rooms.
            if (speakerState == SpeakerState.ONLINE) {
                joinStream()
            } else {
                streamingRepository.setConnected(false)
                val message = String.format(
                    context.getString(R.string.Label_WaitingPresenter),
                    settings.getCurrentRooms()
                )
                updateServiceMessage(message)
                listenerState.postValue(
                    listenerState.value?.copy(
                        isListening = false,
                        stateResId = R.string.Label_WaitingPresenter
                    ) ?: throw IllegalStateException("State(${ListenerState::class.simpleName}) not initialized")
                )
            }
        }

        // The factory is built at most once, because later credential events find it non-null; the
        // credentials themselves are replaced every time.
        override fun onReceiveTwilioCredentials(twilioCredentials: TwilioCredentials) {
            onIoThread({
                if (peerConnectionFactory == null) {
                    peerConnectionFactory = WebRtcUtils.createFactory(context).apply {
                        localAudioTrack = WebRtcUtils.createTrack(this)
                    }
                }
            }, context, "Create PeerConnection factory")
            this@ListenerViewModel.twilioCredentials = twilioCredentials
        }

        // In listener mode this side creates the offer (see onOfferCreated) and consumes answers,
        // so incoming offers are not handled.
        override fun onReceiveOffer(offer: SDP, clientId: String) {
        }

        override fun onReceiveAnswer(answer: SDP, clientId: String) {
            LogUtils.putLog(settings, tag, "On answer received")
            webRtcClient?.receiveAnswer(answer)
        }

        override fun onReceiveCandidate(candidate: Candidate, clientId: String) {
            LogUtils.putLog(settings, tag, "onReceiveCandidate, candidate=$candidate")
            webRtcClient?.receiveCandidate(candidate)
        }

        // Any signaling error runs the full teardown and then publishes the server's response
        // text, which is null when errorResponse is absent.
        override fun onError(errorResponse: ErrorResponse?, error: Throwable) {
            val message = errorResponse?.response
            LogUtils.putLog(settings, tag, "Error received: " + error.localizedMessage)
            clearViewModel()
            connectToServerErrorLiveData.postValue(message)
        }

        override fun onLimitExceeded() {
            limitExceeded.postValue(Unit)
        }
    }

    /**
     * Disconnects only the WebRTC peer; the signaling socket is left alone.
     */
    private fun closeStream() {
        webRtcClient?.disconnect()
    }

    /**
     * Builds the peer for a Phoenix session on the IO thread, after the speaker goes ONLINE.
     */
    private fun joinStream() {
        LogUtils.putLog(settings, tag, "joinStream")
        onIoThread({
            val credentials = twilioCredentials ?: throw IllegalArgumentException("Creds is empty")
            // All ICE URLs from the credentials go into one IceServer that shares a single
            // username and password.
            val iceServer = PeerConnection.IceServer
                .builder(credentials.ice_servers.map { it.url })
                .setUsername(credentials.username)
                .setPassword(credentials.password)
                .createIceServer()

            // Created in LISTENER mode with the current mute flag, so a listener who muted before
            // the stream started stays muted; the file reader gets the cache folder and the
            // received-files folder.
            webRtcClient = WebRtcClient(
                context = context,
                peerConnectionFactory = peerConnectionFactory
                    ?: throw IllegalArgumentException("PeerConnectionFactory not initialized"),
                localAudioTrack = localAudioTrack
                    ?: throw IllegalArgumentException("LocalAudioTrack not initialized"),
                iceServer = iceServer,
                mode = WebRtcClient.Mode.LISTENER,
                listener = webRtcClientListener,
                mute = listenerState.value?.muted
                    ?: throw IllegalStateException("State(${ListenerState::class.simpleName}) not initialized")
            ).also { webRtcClient ->
                webRtcClient.initFileReader(
                    filesRepository.getCacheFolder().absolutePath,
                    filesRepository.getReceivedFilesFolder().absolutePath
                )
            }
        }, context, "Join stream")
    }

    /**
     * Bridges WebRtcClient events. SDP and candidates go out over the signaling socket while it
     * exists, and ICE states go to onNewConnectionState.
     */
    private val webRtcClientListener: WebRtcClientListener = object : WebRtcClientListener {
        override fun onOfferCreated(offer: SDP) {
            LogUtils.putLog(settings, tag, "OfferCreated, Send offer")
            signalingSocket?.sendSdp(offer)
        }

        override fun onAnswerCreated(answer: SDP, clientId: String?) {
        }

        override fun onCandidateCreated(candidate: Candidate, clientId: String?) {
            LogUtils.putLog(settings, tag, "Send Candidate")
            signalingSocket?.sendCandidate(candidate)
        }

        override fun onConnectionStateChanged(newState: PeerConnection.IceConnectionState, clientId: String?) {
            onNewConnectionState(newState)
        }

        override fun onReceiveMessage(message: DataChannelMessage, clientId: String?) {
        }

        override fun onBroadDataChannelCreated(channel: DataChannel) {
            broadcastDataChannelCreatedEvent.postValue(channel)
        }

        override fun onFileReceived(file: File) {
            fileReceivedLiveData.postValue(file)
        }

        override fun onFileSent(sent: Boolean) {
            super.onFileSent(sent)
        }

        override fun onReceivingDataChannelCreated(channel: DataChannel) {
        }

        override fun onNewLink(message: LinkMessage) {
            handleLink(message)
        }
    }

    /**
     * Ant Media events. Its ICE state goes through the same onNewConnectionState path as the
     * WebRTC client.
     */
    private val antMediaListener = object : AntMediaHandler.EventsListener {
        override fun onReceiveMessage(message: DataChannelMessage) {
            super.onReceiveMessage(message)
        }

        override fun onServerConnected() {
            isConnected = true
        }

        // Losing the Ant Media server ends the screen through killedLiveData rather than by
        // reconnecting.
        override fun onServerDisconnected() {
            isConnected = false
            killedLiveData.postCall()
        }

        override fun onServerConnectionClosed() {
        }

        override fun onError(descr: String) {
            Toast.makeText(context, "On error: $descr", Toast.LENGTH_LONG).show()
        }

        override fun onListenersCountChanged(count: Int) {
        }

        // On FAILED, the shared state handling runs first and then the kill event is posted.
        override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
            onNewConnectionState(iceConnectionState)
            if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
                killedLiveData.postCall()
            }
        }


        override fun onDataChannel(dataChannel: DataChannel) {
            broadcastDataChannelCreatedEvent.postValue(dataChannel)
        }

        override fun onNewLink(message: LinkMessage) {
            handleLink(message = message)
        }
    }

    /**
     * Downloads a linked file on the scheduler from applySchedulers and publishes the stored copy.
     * The download goes into a temp file in the cache folder, which is then copied over any file
     * of the same name in the received folder. The finally block deletes the temp file whether the
     * download or copy failed or not. Errors are only printed, and the disposable is tracked by
     * connectToSubscriptions.
     */
    private fun handleLink(message: LinkMessage) {
        val disposable = applySchedulers(
            Single.fromCallable {
                val tempFile = resolveInFolder(filesRepository.getCacheFolder(), message.fileName)
                val permanentOutputFile = resolveInFolder(
                    filesRepository.getReceivedFilesFolder(),
                    message.fileName
                )
                try {
                    FileOutputStream(tempFile).use { outputStream ->
                        FileDownloader.getFile(message.url, outputStream)
                    }
                    tempFile.copyTo(permanentOutputFile, true)
                } finally {
                    tempFile.delete()
                }
                return@fromCallable permanentOutputFile
            }
        )
            .subscribe({ receivedFile ->
                fileReceivedLiveData.value = receivedFile
            }, { error ->
                error.printStackTrace()
            })
        connectToSubscriptions(disposable)
    }

    /**
     * Resolves a file name inside a folder and rejects names that escape it. Both paths are
     * canonicalized, so "a/../../x" in /cache becomes /x, which does not start with "/cache/" and
     * throws. A name like "sub/a.txt" passes.
     */
    private fun resolveInFolder(folder: File, name: String): File {
        val base = folder.canonicalFile
        val file = File(base, name).canonicalFile
        if (!file.path.startsWith(base.path + File.separator)) {
            throw IllegalArgumentException("Invalid file name: $name")
        }
        return file
    }

    /**
     * Maps an ICE state to a label and a listening flag, then updates the UI state, the timer and,
     * in Phoenix mode, the signaling socket. For example, CHECKING gives Label_Checking with
     * listening false, and CONNECTED or COMPLETED gives an empty label with listening true.
     */
    private fun onNewConnectionState(newState: PeerConnection.IceConnectionState) {
        val (messageId, isListening) = when (newState) {
            PeerConnection.IceConnectionState.CHECKING -> {
                streamingRepository.setConnected(false)
                R.string.Label_Checking to false
            }
            PeerConnection.IceConnectionState.CONNECTED,
            PeerConnection.IceConnectionState.COMPLETED -> {
                if (startStreamDate == 0L) {
                    startStreamDate = System.currentTimeMillis()
                }
                handleProximitySensors()
                streamingRepository.setConnected(true)

                updateServiceMessage(
                    String.format(
                        context.getString(R.string.Label_ServiceMsgListening),
                        settings.getCurrentRooms()
                    )
                )
                R.string.empty to true
            }
            else -> {
                // For a remote Ant Media session, any state other than checking or connected also
                // asks the UI to disconnect.
                if (!isLocal && serverType == CommonSettings.ServerType.TYPE_ANT_MEDIA.type) {
                    forceDisconnect.postCall()
                }
                streamingRepository.setConnected(false)
                unregisterProximitySensorChanges()
                broadcastDataChannelCreatedEvent.postValue(null)
                // During a call the phone-call label wins. Otherwise, a live signaling connection
                // shows waiting for presenter and a lost one shows connecting.
                if (isUserOnCall) {
                    R.string.Label_ServiceMsgOnPhoneCall to false
                } else {
                    updateServiceMessage(
                        if (isConnected) {
                            "${context.getString(R.string.Label_WaitingPresenter)} ${settings.getCurrentRooms()}"
                        } else {
                            String.format(
                                context.getString(R.string.Label_ServiceMsgConnecting),
                                settings.getCurrentRooms()
                            )
                        }
                    )
                    Pair(if (isConnected) R.string.Label_WaitingPresenter else R.string.Label_Connecting, false)
                }
            }
        }.also {
            // The destructured isListening is a local that shadows the field, so the field has to
            // be written explicitly here.
            this.isListening = it.second
        }

        listenerState.postValue(
            listenerState.value?.copy(
                isListening = isListening,
                stateResId = messageId
            ) ?: throw IllegalStateException("State(${ListenerState::class.simpleName}) not initialized")
        )

        if (isListening) {
            startTimerIfNotRun()
        } else {
            stopTimer()
        }

        // In Phoenix mode the socket is needed only for negotiation. It is closed once ICE
        // connects, and media keeps flowing over the peer.
        if (serverType == CommonSettings.ServerType.TYPE_PHOENIX.type) {
            if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                LogUtils.putLog(context, tag, "Break socket connection")
                signalingSocket?.disconnect()
                isConnected = false
                signalingSocket = null
            } else if (initialized && newState == PeerConnection.IceConnectionState.FAILED) {
                if (signalingSocket == null && !isConnected) {
                    closeStream()
                    LogUtils.putLog(context, tag, "Connect to socket again")
                    connectToServer(this.uuid, this.roomId)
                } else {
                    LogUtils.putLog(context, tag, "Ignore reconnect, socket opened")
                }
            }
        }
    }

    /**
     * The first tick comes after one second and then every second, on the main scheduler, because
     * the value is written with setValue. Example: if the stream started 3725000 ms ago,
     * getFormattedTime receives 3725 seconds.
     */
    private fun startTimerIfNotRun() {
        if (timerDisposable == null) {
            timerDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(schedulersProvider.mainScheduler())
                .subscribe {
                    listenerState.value =
                        listenerState.value?.copy(timer = Utils.getFormattedTime((System.currentTimeMillis() - startStreamDate) / 1000))
                            ?: throw IllegalStateException("State(${ListenerState::class.simpleName}) not initialized")
                }
        }
    }

    private fun stopTimer() {
        timerDisposable?.run {
            dispose()
            timerDisposable = null
        }
    }

    /**
     * Disconnects every transport that exists. The references are kept, and only Phoenix
     * reconnects clear signalingSocket.
     */
    fun disconnect() {
        antMediaHandler?.disconnect()
        webRtcClient?.disconnect()
        signalingSocket?.disconnect()
        localListener?.disconnect()
    }

    /**
     * Toggles the flag from the current state and applies it to whichever transports exist. The
     * new state is posted, so a second call before delivery reads the old value.
     */
    fun switchMute() {
        val currentState = listenerState.value
            ?: throw IllegalStateException("State(${ListenerState::class.simpleName}) not initialized")
        val muteValue = !currentState.muted
        LogUtils.putLog(settings, tag, "Set mute: $muteValue")
        webRtcClient?.mute(muteValue)
        localListener?.mute(muteValue)
        antMediaHandler?.mute(muteValue)
        listenerState.postValue(currentState.copy(muted = muteValue))
    }

    /**
     * Only records the target; connect does the work.
     */
    fun setLocal(host: String, port: Int) {
        this.host = host
        this.port = port
        isLocal = true
    }

    /**
     * Only records the target, and switches connect to the remote path and to the given server
     * type.
     */
    fun setRemote(
        uuid: String,
        roomId: String,
        serverType: String,
        serverAddress: String
    ) {
        this.uuid = uuid
        this.roomId = roomId
        isLocal = false
        this.serverType = serverType
        this.serverAddress = serverAddress
    }

    /**
     * Does nothing during a call or when already initialized. Otherwise it registers the kill
     * broadcast, starts the foreground service, and starts the chosen transport.
     */
    fun connect() {
        if (isUserOnCall) {
            LogUtils.putLog(settings, tag, "Can't connect, user is on a call right now")
            return
        }
        if (!initialized) {
            registerKillServiceBroadcast()
            val message = String.format(
                context.getString(R.string.Label_ServiceMsgConnecting),
                settings.getCurrentRooms()
            )
            streamingRepository.startService(message)
            if (isLocal) {
                val host = this.host
                val port = this.port
                if (host == null || port == null) {
                    throw IllegalArgumentException("You must call setLocal(host, port) before")
                }
                // The LocalListener is built and connected on the IO scheduler, so initialized is
                // already true before its first state callback arrives. Failures are only logged.
                localDisposable = Single.fromCallable {
                    LocalListener(
                        context = context,
                        mute = listenerState.value?.muted
                            ?: throw IllegalStateException("State(${ListenerState::class.simpleName}) not initialized"),
                        listener = object : WebRtcListenerHandler.Listener {
                            override fun onDataChannelPrepared(dataChannel: DataChannel) {
                                broadcastDataChannelCreatedEvent.postValue(dataChannel)
                            }

                            override fun onConnectedState(connectionState: PeerConnection.PeerConnectionState) {
                                // States that arrive after closeEverything has cleared initialized
                                // are ignored, so a teardown does not trigger the disconnect
                                // handling below.
                                if (initialized) {
                                    LogUtils.putLog(settings, tag, "On a new status: $connectionState")
                                    when (connectionState) {
                                        PeerConnection.PeerConnectionState.CONNECTING -> {
                                            isConnected = false
                                            streamingRepository.setConnected(false)
                                            listenerState.postValue(
                                                listenerState.value?.copy(
                                                    isListening = false,
                                                    stateResId = R.string.Label_Connecting
                                                ) ?: throw IllegalStateException("State(${ListenerState::class.simpleName}) not initialized")
                                            )
                                            updateServiceMessage(
                                                String.format(
                                                    context.getString(R.string.Label_ServiceMsgConnecting),
                                                    settings.getCurrentRooms()
                                                )
                                            )
                                        }
                                        PeerConnection.PeerConnectionState.CONNECTED -> {
                                            isConnected = true
                                            streamingRepository.setConnected(true)
                                            listenerState.postValue(
                                                listenerState.value?.copy(
                                                    isListening = true,
                                                    stateResId = R.string.Label_Connecting
                                                ) ?: throw IllegalStateException("State(${ListenerState::class.simpleName}) not initialized")
                                            )
                                            if (startStreamDate == 0L) {
                                                startStreamDate = System.currentTimeMillis()
                                            }
                                            startTimerIfNotRun()
                                            handleProximitySensors()
                                            updateServiceMessage(
                                                String.format(
                                                    context.getString(R.string.Label_ServiceMsgListening),
                                                    settings.getCurrentRooms()
                                                )
                                            )
                                        }
                                        // A local disconnect is final: the service is stopped and
                                        // the UI is asked to disconnect, with no reconnect
                                        // attempt.
                                        PeerConnection.PeerConnectionState.DISCONNECTED,
                                        PeerConnection.PeerConnectionState.FAILED,
                                        PeerConnection.PeerConnectionState.CLOSED -> {
                                            streamingRepository.setConnected(false)
                                            stopTimer()
                                            unregisterProximitySensorChanges()
                                            isConnected = false
                                            forceDisconnect.postValue(Unit)
                                            streamingRepository.stopService()
                                            forceDisconnect.postValue(Unit)
                                        }
                                        else -> {
                                            LogUtils.putLog(settings, tag, "Unknown status: $connectionState")
                                        }
                                    }
                                } else {
                                    LogUtils.putLog(settings, tag, "Not initialized, Ignore new status: $connectionState")
                                }
                            }

                            override fun onError(error: WebRtcListenerHandler.Listener.ErrorType) {
                                super.onError(error)
                                when (error) {
                                    // Only these two error types reach the UI, and other errors
                                    // are dropped here.
                                    WebRtcListenerHandler.Listener.ErrorType.CONNECTIONS_LIMIT_EXCEEDED -> limitExceeded.postValue(Unit)
                                    WebRtcListenerHandler.Listener.ErrorType.STOLEN_BOX_CASE -> stolenBoxCase.postValue(Unit)
                                    else -> {}
                                }
                            }

                            override fun onFileReceived(file: File) {
                                fileReceivedLiveData.postValue(file)
                            }

                            override fun onGotBoxId(boxId: String) {
                                handleReceivedBoxId(boxId)
                            }
                        }
                    ).also { localListener ->
                        localListener.connect(
                            host,
                            port,
                            filesRepository.getCacheFolder().absolutePath,
                            filesRepository.getReceivedFilesFolder().absolutePath
                        )
                        // Stored only after connect returns, so mute and disconnect calls made
                        // before then do not reach this listener.
                        this.localListener = localListener
                    }
                }
                    .subscribeOn(schedulersProvider.ioScheduler())
                    .subscribe({

                    }, { error ->
                        LogUtils.putLog(settings, tag, "Can't connect to the room: ${error.message} ${error.javaClass.simpleName}")
                    })

            } else {
                if (serverType == CommonSettings.ServerType.TYPE_PHOENIX.type) {
                    connectToServer(uuid, roomId)
                } else {
                    // The Ant Media path requires a roomId from setRemote; a missing serverAddress
                    // throws.
                    connectToAntMedia(roomId!!, serverAddress ?: throw IllegalArgumentException("serverAddress can't be null"))
                }
            }
            initialized = true
        }
    }

    /**
     * Any previous handler is disconnected and replaced before joining the conference named by
     * roomId.
     */
    private fun connectToAntMedia(roomId: String, serverAddress: String) {
        updateServiceMessage(
            String.format(
                context.getString(R.string.Label_Connecting), roomId
            )
        )
        antMediaHandler?.run {
            disconnect()
            antMediaHandler = null
        }

        antMediaHandler = AntMediaHandler(context, serverAddress, Intent(),false, listenerState.value?.muted
            ?: throw IllegalStateException("State(${ListenerState::class.simpleName}) not initialized"), antMediaListener)
            .apply { joinConference(roomId) }

    }

    /**
     * Throws unless setRemote supplied uuid and roomId. During connect, initialized is still false
     * at this point, so the status message here is skipped on the first connection and shown only
     * on reconnects. Socket events then arrive through signalingSocketListener.
     */
    private fun connectToServer(uuid: String?, roomId: String?) {
        if (uuid == null || roomId == null) {
            throw IllegalArgumentException("You must call setRemote(uuid, roomId) before")
        }
        updateServiceMessage(String.format(context.getString(R.string.Label_Connecting), settings.getCurrentRooms()))

        signalingSocket = PhoenixSocket(
            socketUrl = settings.getWebSocketUrl(),
            applicationContext = context,
            uuid = uuid,
            roomId = roomId,
            password = "",
            type = SocketClientType.LISTENER,
            signalingSocketListener = signalingSocketListener
        )
    }

    fun registerProximitySensorChanges() {
        if (!proximityRegistered) {
            androidRepository.registerProximityWakeLock(context)
            proximityRegistered = true
        }
    }

    fun unregisterProximitySensorChanges() {
        if (proximityRegistered) {
            androidRepository.unregisterProximityWakeLock()
            proximityRegistered = false
        }
    }

    /**
     * Does nothing until connect has finished setting initialized, and again after
     * closeEverything, so the foreground notification is updated only for an active session.
     */
    private fun updateServiceMessage(message: String) {
        if (initialized) {
            streamingRepository.updateWithMessage(context, message)
        }
    }

    /**
     * Tracks call start and end. Repeated values are ignored by comparing against isUserOnCall.
     */
    private fun registerPhoneCallsListener() {
        callStateDisposable = androidRepository.registerTelephonyEvents()
            .subscribe { onCall ->
                LogUtils.putLog(settings, tag, "User \"on call\" state changed: $onCall")
                if (isUserOnCall != onCall) {
                    isUserOnCall = onCall
                    LogUtils.putLog(settings, tag, "Call state changed to: $onCall")
                    // A call closes the session but keeps the telephony and headset listeners, so
                    // the end of the call can resume it.
                    if (onCall) {
                        if (initialized) {
                            closeEverything()
                            updateServiceMessage(
                                context.getString(R.string.Label_ServiceMsgOnPhoneCall)
                            )
                            listenerState.postValue(
                                listenerState.value?.copy(
                                    isListening = false,
                                    stateResId = R.string.Label_ServiceMsgOnPhoneCall
                                ) ?: throw IllegalStateException("State(${ListenerState::class.simpleName}) not initialized")
                            )
                        } else {
                            LogUtils.putLog(settings, tag, "Ignore, already closed")
                        }
                    } else {
                        // Resumes only if a target was configured through setLocal or setRemote
                        // and the session is closed. Speaker mode and the volume listener are
                        // restored because closeEverything dropped the volume listener.
                        if (!initialized && (host != null || roomId != null)) {
                            forceOffSpeakerMode()
                            registerVolumeListener()
                            connect()
                        } else {
                            LogUtils.putLog(settings, tag, "Ignore, already connected")
                        }
                    }
                } else {
                    LogUtils.putLog(settings, tag, "Ignored, the same state")
                }

            }
    }

    private fun unregisterPhoneCallsListener() {
        callStateDisposable?.dispose()
    }

    private fun registerHeadsetListener() {
        headsetDisposable = androidRepository.registerHeadsetChanges()
            .subscribe { headsetPlugged ->
                this.headsetPlugged = headsetPlugged
                handleProximitySensors()
            }
    }

    private fun unregisterHeadsetListener() {
        headsetDisposable?.dispose()
    }

    /**
     * The wake lock is held only without a headset and while connected. Plugging in a headset or
     * losing the connection releases it.
     */
    private fun handleProximitySensors() {
        if (!headsetPlugged && isConnected) {
            registerProximitySensorChanges()
        } else {
            unregisterProximitySensorChanges()
        }
    }

    private fun unregisterVolumeListener() {
        volumeDisposable?.dispose()
    }

    /**
     * registerVolumeObserver may return null, and then no volume updates reach the state.
     */
    private fun registerVolumeListener() {
        volumeDisposable = androidRepository.registerVolumeObserver()?.subscribe { volume ->
            listenerState.value =
                listenerState.value?.copy(volume = volume) ?: throw IllegalStateException("State(${ListenerState::class.simpleName}) not initialized")
        }
    }

    /**
     * Writes the volume into the current state object in place without posting it, and then
     * applies it to the device.
     */
    fun setVolume(steps: Int) {
        LogUtils.putLog(settings, tag, "Set volume steps: $steps")
        listenerState.value?.let {
            it.volume = steps
        } ?: throw IllegalStateException("State(${ListenerState::class.simpleName}) not initialized")
        androidRepository.setVolume(steps)
    }

    /**
     * Converts a 0–100 progress into volume steps, truncating the result. With a maximum of 15 and
     * progress 50, 15 × 0.5 = 7.5 becomes 7; progress 100 gives 15.
     */
    fun setVolumePerc(progress: Int) {
        LogUtils.putLog(settings, tag, "Set volume progress: $progress")
        setVolume((androidRepository.getMaxVolume().toFloat() * (progress / 100.0f)).toInt())
    }

    val connectToServerErrorLiveData = SingleLiveEvent<String?>()

    /**
     * Final teardown, plus deletion of the listener cache used for incoming files.
     */
    override fun onCleared() {
        super.onCleared()
        clearViewModel()
        clearCache()
    }

    private fun clearCache() {
        filesRepository.deleteListenerCache()
    }

    /**
     * Unlike closeEverything, this also drops the phone and headset listeners, stops the timer and
     * the service, so no call-end reconnect can follow.
     */
    protected fun clearViewModel() {
        LogUtils.putLog(settings, tag, "Clear view model")
        closeEverything()
        unregisterPhoneCallsListener()
        unregisterHeadsetListener()
        stopTimer()
        streamingRepository.stopService()
    }

    /**
     * Clears initialized before disconnecting, so that callbacks fired by the disconnect, such as
     * a local CLOSED state or a Phoenix FAILED state, are ignored. The timer and the foreground
     * service are left running.
     */
    private fun closeEverything() {
        LogUtils.putLog(settings, tag, "Close everything")
        initialized = false
        unregisterProximitySensorChanges()
        unregisterVolumeListener()
        disconnect()
        localDisposable?.dispose()
        unregisterKillServiceBroadcast()
    }

    /**
     * Called for the box id reported by a local connection; the base class does nothing with it.
     */
    open fun handleReceivedBoxId(boxId: String) {
    }
}
