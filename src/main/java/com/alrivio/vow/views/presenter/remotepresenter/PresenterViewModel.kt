/*
 * Runs a presenter's audio broadcast session as an Android ViewModel and exposes it to the screen
 * as LiveData. The session runs in one of three modes: an NSD registration on the local network, a
 * Phoenix signaling socket with one WebRtcClient per listener, or an AntMediaHandler connection.
 * Callers choose the mode with setLocal or setRemote and then call startStreaming. Signaling and
 * WebRTC callbacks fill or empty clientMap, and both connection listeners end in onStateChanged or
 * onAntStateChanged, which rebuild PresenterState, update the service text and start or stop the
 * elapsed timer. A telephony subscription closes the session when a call begins and restarts it
 * when the call ends. Files go either to the local presenter or to the REST API, whose returned
 * link is then sent over the data channels.
 */
package com.alrivio.vow.views.presenter.remotepresenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.alrivio.vow.R
import com.alrivio.vow.antmedia.implementation.AntMediaHandler
import com.alrivio.vow.managers.streaming.local.LocalPresenter
import com.alrivio.vow.managers.streaming.remote.Candidate
import com.alrivio.vow.managers.streaming.remote.ClientAnswer
import com.alrivio.vow.managers.streaming.remote.ClientCandidate
import com.alrivio.vow.managers.streaming.remote.DataChannelMessage
import com.alrivio.vow.managers.streaming.remote.LinkMessage
import com.alrivio.vow.managers.streaming.remote.PhoenixSocket
import com.alrivio.vow.managers.streaming.remote.PresenterMessage
import com.alrivio.vow.managers.streaming.remote.PresenterMessageType
import com.alrivio.vow.managers.streaming.remote.SDP
import com.alrivio.vow.managers.streaming.remote.SignalingSocketListener
import com.alrivio.vow.managers.streaming.remote.SocketClientType
import com.alrivio.vow.managers.streaming.remote.TwilioCredentials
import com.alrivio.vow.managers.streaming.remote.WebRtcClient
import com.alrivio.vow.managers.streaming.remote.WebRtcClientListener
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.repositories.AndroidRepository
import com.alrivio.vow.repositories.FilesRepository
import com.alrivio.vow.repositories.StreamingRepository
import com.alrivio.vow.rest.RestApi
import com.alrivio.vow.rest.models.DeleteFilesRequest
import com.alrivio.vow.utils.DateUtils
import com.alrivio.vow.utils.FileUtils
import com.alrivio.vow.utils.ImageUtils
import com.alrivio.vow.utils.LogUtils
import com.alrivio.vow.utils.SchedulersProvider
import com.alrivio.vow.utils.SingleLiveEvent
import com.alrivio.vow.utils.Utils
import com.alrivio.vow.utils.WebRtcUtils
import com.alrivio.vow.views.BaseViewModel
import com.alrivio.vow.views.presenter.PresenterState
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.io.File
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlin.concurrent.thread
import kotlin.text.Charsets
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.webrtc.AudioTrack
import org.webrtc.DataChannel
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory

/**
 * Two AndroidRepository instances are injected: repository handles NSD registration in
 * startStreaming and closeEverything, and androidRepository supplies call detection. restApi is a
 * Provider, so get() is called at each upload or cache clear rather than once at construction.
 */
class PresenterViewModel @Inject constructor(
        val context: Context,
        val settings: CommonSettings,
        val repository: AndroidRepository,
        val schedulersProvider: SchedulersProvider,
        val streamingRepository: StreamingRepository,
        val androidRepository: AndroidRepository,
        val filesRepository: FilesRepository,
        val restApi: Provider<RestApi>
) : BaseViewModel() {
    val TAG: String = PresenterViewModel::class.java.simpleName
    /**
     * Holds the NSD registration and upload subscriptions. closeEverything calls clear rather than
     * dispose, so the container stays usable when streaming restarts after a phone call.
     */
    val disposables = CompositeDisposable()
    /**
     * Maps a listener id to its WebRtcClient. It is concurrent because signaling and WebRTC
     * callbacks update it as well as the main thread. Its size is the listener count, and whether
     * it is empty decides the waiting versus streaming state and whether the timer runs.
     */
    val clientMap = ConcurrentHashMap<String, WebRtcClient>()
    /**
     * Shared by every WebRtcClient together with localAudioTrack. disconnect neither releases nor
     * resets either of them.
     */
    var peerConnectionFactory: PeerConnectionFactory? = null
    var localAudioTrack: AudioTrack? = null
    var signalingSocket: PhoenixSocket? = null
    var twilioCredentials: TwilioCredentials? = null
    var localPresenter: LocalPresenter? = null
    /**
     * Only setRemote sets these three. connectToPhoenixServer throws if any of them is still null.
     */
    private var uuid: String? = null
    private var roomId: String? = null
    private var roomPassword: String? = null
    /**
     * Set by whichever of setLocal or setRemote ran last. It selects NSD versus a server in
     * startStreaming, the send path in compressAndSend and the connection label in saveLogs.
     */
    private var isLocal = false
    /**
     * Guards startStreaming against running twice and gates updateServiceMessage. closeEverything
     * resets it, which lets the phone-call listener start a new session.
     */
    var initialized = false
    private var callStateDisposable: Disposable? = null
    /**
     * Zero means no listener has been served yet. startTimerIfNotRun sets it once and nothing
     * resets it, so after a restart caused by a call, the timer and the saved minutes still count
     * from the first start.
     */
    private var startStreamDate: Long = 0L
    /**
     * Gets one entry per CONNECTED event, so a listener that reconnects appears more than once.
     * saveLogs removes the duplicates by id.
     */
    private val clientLogsList: MutableList<ClientLog> = mutableListOf()
    /**
     * Defaults to Phoenix. Only setRemote changes it, and any value other than the Phoenix type
     * selects AntMedia.
     */
    private var serverType = CommonSettings.ServerType.TYPE_PHOENIX.type
    private var antMediaHandler: AntMediaHandler? = null
    /**
     * Written by both the Phoenix and the AntMedia listeners and read by both state builders to
     * choose the connecting message.
     */
    var isConnected = false

    /**
     * Holds the screen state. Every update copies the current value, which the init block seeds
     * before anything reads it.
     */
    val presenterState = MutableLiveData<PresenterState>()
    val killedLiveData = SingleLiveEvent<Boolean>()
    val errorLiveData = SingleLiveEvent<String>()
    val fileSentLiveData = SingleLiveEvent<Boolean>()
    val connectToServerErrorLiveData = SingleLiveEvent<Boolean>()
    val sendingFileLiveData = SingleLiveEvent<Boolean>()


    /**
     * Written by the telephony subscription and read from signaling and WebRTC callback threads,
     * hence volatile.
     */
    @Volatile
    var isUserOnCall = false

    /**
     * Seeds the state, then checks whether a call is already in progress so the screen shows the
     * phone-call message instead of the starting label, and finally subscribes to call changes.
     */
    init {
        presenterState.value = PresenterState(
                muted = false,
                stateResId = R.string.Label_StartingStream,
                listenersCount = 0,
                isStreaming = false,
                timer = "00:00:00"
        )

        isUserOnCall = androidRepository.isUserOnCall()
        if (isUserOnCall) {
            presenterState.value = presenterState.requireValue {
                copy(stateResId = R.string.Label_ServiceMsgOnPhoneCall)
            }
        }

        registerPhoneCallsListener()

        LogUtils.putLog(settings, TAG, "On phone:$isUserOnCall")
    }

    /**
     * Lets the streaming service end the session from outside: the broadcast tears everything down
     * and signals the screen through killedLiveData. It is delivered on the main thread, so
     * setting value directly is allowed.
     */
    private val killServiceObserver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            clearViewModel()
            killedLiveData.value = true
        }
    }

    /**
     * Registered only on the first startStreaming of a session; closeEverything unregisters it.
     */
    private fun registerKillServiceBroadcast() =
            context.registerReceiver(killServiceObserver, IntentFilter("streaming_service_action"))

    private fun unregisterKillServiceBroadcast() {
        // unregisterReceiver throws when the receiver is not registered. That happens when the
        // view model is cleared before streaming started, or after an earlier close, so the
        // exception is swallowed.
        try {
            context.unregisterReceiver(killServiceObserver)
        } catch (e: Throwable) {
        }
    }

    /**
     * Phoenix signaling callbacks. The pending set and the credential check let clients be created
     * correctly whether a listener or the credentials arrive first.
     */
    private val signalingSocketListener = object : SignalingSocketListener {
        override fun onConnected(uuid: String) {
            LogUtils.putLog(settings, TAG, "Phoenix: connected")
            isConnected = true
            onConnectedToServerCallback()
            onStateChanged()
        }

        // Every credentials message replaces the stored value, and any listeners that were waiting
        // for credentials are then served.
        override fun getTwilioCredentials(value: TwilioCredentials) {
            LogUtils.putLog(settings, TAG, "Phoenix: twilioCredentials received")
            twilioCredentials = value
            // The factory and audio track are built once, with the first credentials.
            if (peerConnectionFactory == null) {
                peerConnectionFactory = WebRtcUtils.createFactory(context)
                localAudioTrack = WebRtcUtils.createTrack(peerConnectionFactory!!)
            }
            if (this@PresenterViewModel.twilioCredentials != null) {
                createClients()
            }
        }

        // Socket errors, unauthorized responses and invalid room ids all raise the same
        // connectToServerErrorLiveData event, so the screen cannot tell them apart.
        override fun onError(error: String) {
            connectToServerErrorLiveData.postCall()
            onStateChanged()
        }

        override fun onAnswerReceived(value: ClientAnswer) {
            LogUtils.putLog(settings, TAG, "Phoenix: answer received, clientId=${value.uuid}")
            // The safe call drops an answer or candidate for an id that is not in the map, for
            // example after handleClosedClient removed that client.
            clientMap[value.uuid]?.receiveAnswer(SDP(value.sdp, value.type))
            onStateChanged()
        }

        override fun onCandidateReceived(value: ClientCandidate) {
            LogUtils.putLog(settings, TAG, "Phoenix: candidate received, clientId=${value.uuid}")
            clientMap[value.uuid]?.receiveCandidate(Candidate(
                    value.candidate,
                    value.sdpMLineIndex,
                    value.sdpMid))
            onStateChanged()
        }

        override fun onUnauthorized() {
            connectToServerErrorLiveData.postCall()
        }

        override fun onInvalidRoomId() {
            connectToServerErrorLiveData.postCall()
        }

        override fun onServerDisconnected() {
            isConnected = false
            onStateChanged()
        }

        // Listeners announced before the credentials wait here until createClients serves them.
        private val pendingClientIds = mutableSetOf<String>()

        // Repeated announcements for an id already in clientMap are ignored. Example: ids a and b
        // arrive before the credentials, so both wait in the set; when the credentials come,
        // createClients builds both clients and empties the set.
        override fun addClient(clientId: String) {
            LogUtils.putLog(settings, TAG, "Phoenix: new client=$clientId")

            if ((clientMap[clientId]) == null) {
                if (twilioCredentials == null) pendingClientIds.add(clientId) else createClient(clientId)
            }
        }

        // Skips client creation while the user is on a call; listeners still pending stay in the
        // set.
        private fun onConnectedToServerCallback() {
            if (!isUserOnCall) {
                if (twilioCredentials != null) {
                    createClients()
                }
            }
        }

        // Runs only once credentials exist. getTwilioCredentials builds the factory and track
        // before its first call here, so createClient's non-null assertions hold.
        private fun createClients() {
            for (key in pendingClientIds) createClient(key)
            pendingClientIds.clear()
        }

        // Each client gets an ICE server built from every URL in the credentials with the shared
        // username and password, the shared audio track, and the current mute flag, so a listener
        // who joins while muted starts muted. The map check repeats addClient's, so draining the
        // pending set cannot create a second client for an id.
        private fun createClient(clientId: String) {
            if (clientMap[clientId] == null) {
                val client = WebRtcClient(
                        peerConnectionFactory = peerConnectionFactory!!,
                        clientId = clientId,
                        iceServer = PeerConnection.IceServer.builder(twilioCredentials!!.ice_servers.map { it.url })
                                .setUsername(twilioCredentials!!.username)
                                .setPassword(twilioCredentials!!.password)
                                .createIceServer(),
                        localAudioTrack = localAudioTrack!!,
                        context = context,
                        mode = WebRtcClient.Mode.PRESENTER,
                        listener = webRtcClientListener,
                        mute = presenterState.requireValue { muted }
                )
                clientMap[clientId] = client
            }
        }
    }

    /**
     * Rebuilds PresenterState for the Phoenix path. The first matching branch wins, in this order:
     * phone call, not connected, no listeners, streaming. Example: connected, two clients and no
     * call gives an empty status label, isStreaming true and listenersCount 2, and the timer
     * starts.
     */
    fun onStateChanged() {
        val statusRes: Int = when {
            isUserOnCall -> {
                val msg = context.getString(R.string.Label_ServiceMsgOnPhoneCall)
                updateServiceMessage(msg)
                R.string.Label_ServiceMsgOnPhoneCall
            }
            !isConnected -> {
                val msg = context.getString(R.string.Label_ServiceMsgConnecting)
                updateServiceMessage(String.format(msg, settings.getCurrentRooms()))
                R.string.Label_StartingStream
            }
            clientMap.isEmpty() -> {
                updateServiceMessage(context.getString(R.string.Label_WaitingForListeners) + " " + settings.getCurrentRooms())
                R.string.Label_WaitingForListeners
            }
            clientMap.isNotEmpty() -> {
                val msg = context.getString(R.string.Label_ServiceMsgStreaming)
                updateServiceMessage(String.format(msg, settings.getCurrentRooms()))
                R.string.empty
            }
            else -> {
                val msg = context.getString(R.string.Label_UnknownState)
                updateServiceMessage(msg)
                R.string.Label_UnknownState
            }
        }

        val state = presenterState.requireValue {
            copy(
                    isStreaming = clientMap.isNotEmpty() && !isUserOnCall,
                    stateResId = statusRes,
                    listenersCount = clientMap.size
            )
        }

        LogUtils.putLog(settings, TAG, "State: isStreaming=${state.isStreaming}, listenersCount=${state.listenersCount}")

        /*
         * PostValue, because called from diff threads
         */
        presenterState.postValue(state)
        // The timer follows listeners, not the connection: it stops when the last client leaves
        // and resumes with the next one, still counting from startStreamDate.
        if (clientMap.isEmpty()) {
            stopTimer()
        } else {
            startTimerIfNotRun()
        }
    }

    var timerDisposable: Disposable? = null

    /**
     * Does nothing if already running: neither the start date nor an existing subscription is
     * replaced.
     */
    fun startTimerIfNotRun() {
        if (startStreamDate == 0L) {
            startStreamDate = System.currentTimeMillis()
        }

        if (timerDisposable == null) {
            // Ticks every second on the interval's scheduler, then moves to the main scheduler
            // because presenterState.value may only be set there. Example: 3725000 ms after the
            // start, 3725 seconds are passed to Utils.getFormattedTime.
            timerDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                    .observeOn(schedulersProvider.mainScheduler())
                    .subscribe {
                        presenterState.value = presenterState.requireValue {
                            copy(timer = Utils.getFormattedTime((System.currentTimeMillis() - startStreamDate) / 1000))
                        }
                    }
        }
    }

    /**
     * Clearing the field lets startTimerIfNotRun subscribe again later.
     */
    private fun stopTimer() {
        timerDisposable?.dispose()
        timerDisposable = null
    }

    /**
     * Relays WebRTC events. Local SDP answers and ICE candidates go back through the signaling
     * socket, addressed to the client id. Connection changes update the map and the session log,
     * and data channel messages are stored.
     */
    val webRtcClientListener: WebRtcClientListener = object : WebRtcClientListener {
        override fun onOfferCreated(offer: SDP) {}

        override fun onAnswerCreated(answer: SDP, clientId: String?) {
            LogUtils.putLog(settings, TAG, "WebRtc: answer created")
            signalingSocket?.sendSdp(answer, clientId)
        }

        override fun onCandidateCreated(candidate: Candidate, clientId: String?) {
            LogUtils.putLog(settings, TAG, "WebRtc: a new candidate created")
            signalingSocket?.sendCandidate(candidate, clientId)
        }

        // CONNECTED refreshes the state; DISCONNECTED, FAILED and CLOSED remove the client. Only
        // CONNECTED opens a ClientLog and only DISCONNECTED closes the latest one for that id, so
        // FAILED and CLOSED leave endDate null.
        override fun onConnectionStateChanged(newState: PeerConnection.IceConnectionState, clientId: String?) {
            when (newState) {
                PeerConnection.IceConnectionState.CONNECTED -> onStateChanged()
                PeerConnection.IceConnectionState.DISCONNECTED,
                PeerConnection.IceConnectionState.FAILED,
                PeerConnection.IceConnectionState.CLOSED -> handleClosedClient(clientId)
                else -> print(newState)
            }

            if (clientId != null) {
                when (newState) {
                    PeerConnection.IceConnectionState.CONNECTED -> {
                        clientLogsList.add(ClientLog(
                                id = clientId,
                                startDate = Calendar.getInstance().timeInMillis
                        ))
                    }

                    PeerConnection.IceConnectionState.DISCONNECTED -> {
                        // findLast picks the most recent session when an id has connected more
                        // than once.
                        clientLogsList.findLast { it.id == clientId }?.let {
                            it.endDate = Calendar.getInstance().timeInMillis
                        }
                    }

                    else -> {
                    }
                }
            } else {
                LogUtils.putLog(context, TAG, "onConnectionStateChanged, clientId==null")
            }
        }

        override fun onFileSent(sent: Boolean) {
            fileSentLiveData.postValue(sent)
        }

        override fun onReceiveMessage(message: DataChannelMessage, clientId: String?) {
            handleNewMessage(message)
        }
    }

    /**
     * AntMedia events. Unlike the Phoenix path, losing the server or any error also fires
     * killedLiveData, so the screen learns that the session ended.
     */
    private val antMediaListener: AntMediaHandler.EventsListener = object : AntMediaHandler.EventsListener {
        override fun onServerConnected() {
            isConnected = true
            onAntStateChanged()
        }

        override fun onServerDisconnected() {
            isConnected = false
            onAntStateChanged()
            killedLiveData.postCall()
        }

        override fun onError(descr: String) {
            Toast.makeText(context, "On error: $descr", Toast.LENGTH_LONG).show()
            onAntStateChanged()
            killedLiveData.postCall()
        }

        override fun onReceiveMessage(message: DataChannelMessage) {
            handleNewMessage(message)
        }

        // Posts the server's count directly. onAntStateChanged later writes clientMap.size into
        // listenersCount, so whichever post comes last wins.
        override fun onListenersCountChanged(count: Int) {
            val state = presenterState.requireValue {
                copy(listenersCount = count)
            }
            presenterState.postValue(state)
        }
    }

    /**
     * Serializes the whole message back to JSON with Gson and stores it inside a settings
     * transaction. Messages from both the WebRTC clients and AntMedia end up here.
     */
    private fun handleNewMessage(message: DataChannelMessage) {
        LogUtils.putLog(settings, TAG, "WebRtc: a new message received")
        settings.executeTransaction {
            val jsonMsg = Gson().toJson(message)
            settings.putNewMessage(jsonMsg)
        }
    }

    /**
     * Disconnects the client, then drops it from the map, then rebuilds state. Removing the last
     * client therefore stops the timer through onStateChanged. A null id still triggers the state
     * refresh.
     */
    private fun handleClosedClient(clientId: String?) {
        // ConcurrentHashMap rejects null keys
        if (clientId != null) {
            clientMap[clientId]?.disconnect()
            clientMap.remove(clientId)
        }
        onStateChanged()
    }

    /**
     * Prepares local-network mode and must run before startStreaming. uuid, password and
     * serverType keep any earlier values, which the local path does not read.
     */
    fun setLocal(roomId: String) {
        this.roomId = roomId
        this.isLocal = true
    }

    /**
     * Prepares server mode; must run before startStreaming, which reads all four values.
     */
    fun setRemote(uuid: String, roomId: String, roomPassword: String, serverType: String) {
        this.isLocal = false
        this.uuid = uuid
        this.roomId = roomId
        this.roomPassword = roomPassword
        this.serverType = serverType
    }

    /**
     * Does nothing during a call or once initialized. The kill receiver is registered and the
     * foreground service started before the mode-specific connection, and initialized is set last.
     * If roomId was never set, the exception is thrown after the receiver is registered, and
     * initialized stays false.
     */
    fun startStreaming() {
        if (isUserOnCall) {
            LogUtils.putLog(settings, TAG, "Can't connect, user is on a call right now")
            return
        }

        if (!initialized) {
            registerKillServiceBroadcast()
            val roomId = roomId ?: throw IllegalArgumentException("Local streaming not initialized")

            val msg = context.getString(R.string.Label_Connecting)
            streamingRepository.startService(String.format(msg, roomId))

            if (isLocal) {
                // The NSD registration subscription is kept in disposables, so closeEverything
                // cancels it.
                disposables.add(
                        repository.registerNsdBroadcast(roomId)
                                .subscribe(StartStreamingAction(this, roomId))
                )
            } else {
                if (serverType == CommonSettings.ServerType.TYPE_PHOENIX.type) {
                    connectToPhoenixServer(uuid, roomId, roomPassword)
                } else {
                    connectToAntMedia(roomId)
                }
            }

            initialized = true
        }
    }

    /**
     * Any earlier handler is disconnected first so that only one AntMedia connection exists. The
     * new handler starts with the current mute flag and joins the room immediately.
     */
    private fun connectToAntMedia(roomId: String) {
        antMediaHandler?.let {
            it.disconnect()
            antMediaHandler = null
        }

        antMediaHandler = AntMediaHandler(
                context,
                settings.getServerAddress(),
                Intent(),
                true,
                presenterState.requireValue { muted },
                antMediaListener
        ).apply {
            joinConference(roomId)
        }
    }

    /**
     * AntMedia counterpart of onStateChanged. Here streaming follows the server connection rather
     * than clientMap, and the timer starts on connect and stops on disconnect.
     */
    private fun onAntStateChanged() {
        val statusRes: Int = when {
            isUserOnCall -> {
                val msg = context.getString(R.string.Label_ServiceMsgOnPhoneCall)
                updateServiceMessage(msg)
                R.string.Label_ServiceMsgOnPhoneCall
            }
            !isConnected -> {
                val msg = context.getString(R.string.Label_ServiceMsgConnecting)
                updateServiceMessage(String.format(msg, settings.getCurrentRooms()))
                R.string.Label_StartingStream
            }
            isConnected -> {
                val msg = context.getString(R.string.Label_ServiceMsgStreaming)
                updateServiceMessage(String.format(msg, settings.getCurrentRooms()))
                R.string.empty
            }
            else -> {
                val msg = context.getString(R.string.Label_UnknownState)
                updateServiceMessage(msg)
                R.string.Label_UnknownState
            }
        }

        val state = presenterState.requireValue {
            copy(
                    isStreaming = isConnected && !isUserOnCall,
                    stateResId = statusRes,
                    listenersCount = clientMap.size
            )
        }

        LogUtils.putLog(settings, TAG, "State: isStreaming=${state.isStreaming}, listenersCount=${state.listenersCount}")

        presenterState.postValue(state)
        if (isConnected) {
            startTimerIfNotRun()
        } else {
            stopTimer()
        }
    }

    /**
     * Validates the values from setRemote, masking the password in the exception text. The socket
     * is created with the SPEAKER client type, and its callbacks go to a
     * PresenterSignalingSocketListener that is given this view model.
     */
    private fun connectToPhoenixServer(uuid: String?, roomId: String?, password: String?) {
        if (uuid == null || roomId == null || password == null) {
            throw IllegalArgumentException("Remote streaming not initialized(" +
                    "uuid=$uuid" +
                    ", roomId=$roomId" +
                    ", password=${if (password == null) null else "***"}" +
                    ")")
        }

        var connectingStr = context.getString(R.string.Label_Connecting)
        // This runs before startStreaming sets initialized, so on the first connection
        // updateServiceMessage does not forward this text.
        updateServiceMessage(String.format(connectingStr, roomId))

        signalingSocket = PhoenixSocket(
                settings.getWebSocketUrl(),
                context,
                uuid,
                roomId,
                password,
                SocketClientType.SPEAKER,
                PresenterSignalingSocketListener(this)
        )
    }

    /**
     * Closes AntMedia, every WebRTC client, the signaling socket and the local presenter, then
     * empties clientMap. The handler and socket references themselves are kept.
     */
    fun disconnect() {
        antMediaHandler?.disconnect()
        for (client in clientMap.values) {
            client.disconnect()
        }
        signalingSocket?.disconnect()
        for (client in clientMap.values) {
            client.disconnect()
        }
        clientMap.clear()
        localPresenter?.close()
    }

    /**
     * Ends the session, then removes cached files both locally and on the server.
     */
    override fun onCleared() {
        super.onCleared()
        clearViewModel()
        clearCache()
    }

    /**
     * The server request carries the stored user name and password; its subscription is registered
     * through connectToSubscriptions.
     */
    private fun clearCache() {
        filesRepository.deletePresenterCache()
        restApi.get().deleteFiles(
                DeleteFilesRequest(
                        settings.forceGetUserName(),
                        settings.forceGetPassword()
                )
        )
                .applySchedulers()
                .subscribe(ClearCacheSuccessConsumer, ClearCacheErrorConsumer)
                .connectToSubscriptions()
    }

    /**
     * Shared by the kill broadcast and onCleared. Besides closeEverything, it also stops call
     * monitoring, the timer and the service, so streaming does not restart when a call ends.
     */
    fun clearViewModel() {
        LogUtils.putLog(settings, TAG, "Clear view model")
        closeEverything()
        unregisterPhoneCallsListener()
        stopTimer()
        streamingRepository.stopService()
    }

    /**
     * Writes a usage record only if a listener was ever served. minutes uses integer division, so
     * 150000 ms gives 2. listenersCount counts distinct ids, so the entries a, a, b give 2.
     */
    fun saveLogs() {
        if (startStreamDate != 0L) {
            val minutes = (System.currentTimeMillis() - startStreamDate) / 1000 / 60

            // Remove duplicates
            val listenersCount = clientLogsList.distinctBy { it.id }.size

            val streamStartDate = DateUtils.toDateStr(startStreamDate)
            val connectionType = if (isLocal) "wifi" else "internet"
            val username = settings.forceGetUserName()
            val rooms = settings.getCurrentRooms()

            settings.apply {
                executeTransaction(
                    SaveLogsEditorLambda(this, minutes, listenersCount, rooms, connectionType, streamStartDate, username)
                )
            }
        }
    }

    /**
     * Resets initialized first, then closes connections, the NSD registration, subscriptions and
     * the kill receiver. The phone-call subscription stays alive, which is what lets a finished
     * call restart streaming.
     */
    private fun closeEverything() {
        LogUtils.putLog(settings, TAG, "Close everything")
        initialized = false

        disconnect()
        repository.unregisterNsdBroadcast()
        disposables.clear()

        unregisterKillServiceBroadcast()
    }

    /**
     * Reads the current flag, flips it and applies it to every WebRTC client, the local presenter
     * and AntMedia, then posts the new state. createClient and connectToAntMedia read the same
     * flag for connections made later.
     */
    fun switchMute() {
        val state = presenterState.requireValue { this }
        val isMuted = !state.muted
        LogUtils.putLog(settings, TAG, "Set mute: $isMuted")
        clientMap.values.forEach {
            it.mute(isMuted)
        }
        localPresenter?.mute(isMuted)

        antMediaHandler?.mute(isMuted)

        presenterState.postValue(state.copy(muted = isMuted))
    }

    /**
     * Service text is pushed only while a session is initialized, so calls made after
     * closeEverything are ignored.
     */
    fun updateServiceMessage(message: String) {
        if (initialized) {
            streamingRepository.updateWithMessage(context, message)
        }
    }

    /**
     * Only real changes act. When a call starts during an active session, the session is closed
     * and the phone-call state shown. When a call ends with no session, startStreaming runs again
     * with the mode and room set earlier.
     */
    private fun registerPhoneCallsListener() {
        callStateDisposable = androidRepository.registerTelephonyEvents().subscribe(Consumer { isOnCall ->
            LogUtils.putLog(settings, TAG, "User \"on call\" state changed: $isOnCall")

            if (isUserOnCall != isOnCall) {
                isUserOnCall = isOnCall
                LogUtils.putLog(settings, TAG, "Call state changed to: $isOnCall")
                if (isOnCall) {
                    if (initialized) {
                        closeEverything()
                        val msg = context.getString(R.string.Label_ServiceMsgOnPhoneCall)
                        updateServiceMessage(msg)

                        presenterState.postValue(presenterState.requireValue {
                            copy(
                                    isStreaming = false,
                                    stateResId = R.string.Label_ServiceMsgOnPhoneCall
                            )
                        })
                    } else {
                        LogUtils.putLog(settings, TAG, "Ignore, already closed")
                    }
                } else {
                    if (!initialized) {
                        startStreaming()
                    } else {
                        LogUtils.putLog(settings, TAG, "Ignore, already connected")
                    }
                }
            } else {
                LogUtils.putLog(settings, TAG, "Ignored, the same state")
            }
        })
    }

    private fun unregisterPhoneCallsListener() {
        callStateDisposable?.dispose()
    }

    /**
     * Marks sending on the caller's thread, since setValue requires the main thread. Metadata
     * lookup and compression then run on a worker thread, which reports back only through
     * postValue.
     */
    fun sendFile(file: File) {
        sendingFileLiveData.value = true

        thread {
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
            val metaData = FileUtils.fetchMetaData(context, uri)
            if (metaData == null) {
                errorLiveData.postValue(context.getString(R.string.AlertTitle_CantSendFile))
                sendingFileLiveData.postValue(false)
            } else {
                compressAndSend(uri, file, metaData)
            }
        }
    }

    /**
     * Copies the shared content into the cache folder under the name from the metadata, because
     * compressAndSend and the upload both work on a File. Content whose reported size exceeds the
     * limit is rejected before anything is copied.
     */
    fun sendFromUri(uri: Uri) {
        sendingFileLiveData.value = true

        thread {
            val metaData = FileUtils.fetchMetaData(context, uri)
            if (metaData == null) {
                LogUtils.putLog(context, TAG, "Can't send the file, metadata is empty ($uri)")
                errorLiveData.postValue(context.getString(R.string.AlertTitle_CantSendFile))
                sendingFileLiveData.postValue(false)
            } else {
                // metaData.second is treated as a byte length; compressAndSend later replaces it
                // with file.length().
                if (metaData.second > 8388608) {
                    errorLiveData.postValue(context.getString(R.string.AlertTitle_FileTooLarge))
                    sendingFileLiveData.postValue(false)
                } else {
                    // Both paths are canonical, so a name containing .. is resolved before the
                    // containment check.
                    val cacheFolder = File(filesRepository.getCacheFolder(), "").canonicalFile
                    val file = File(cacheFolder, metaData.first).canonicalFile
                    if (!isInsideFolder(file, cacheFolder)) {
                        LogUtils.putLog(context, TAG, "Can't send the file, invalid file name ($uri)")
                        errorLiveData.postValue(context.getString(R.string.AlertTitle_CantSendFile))
                        sendingFileLiveData.postValue(false)
                        return@thread
                    }
                    // If the resolver returns no stream, nothing is copied and compressAndSend
                    // still runs on whatever the cache file holds.
                    context.contentResolver.openInputStream(uri)?.use { input ->
                        file.outputStream().use { output ->
                            input.copyTo(output)
                        }
                    }

                    compressAndSend(uri, file, metaData)
                }
            }
        }
    }

    /**
     * Appends a separator unless one is present, so sibling folders do not match. Example: folder
     * /c/cache gives the prefix /c/cache/. Then /c/cache/a.pdf passes, while /c/cache2/a.pdf and
     * /c/a.pdf fail. An empty name resolves to the folder itself and also fails.
     */
    private fun isInsideFolder(file: File, folder: File): Boolean {
        val prefix = if (folder.path.endsWith(File.separator)) folder.path else folder.path + File.separator
        return file.path.startsWith(prefix)
    }

    /**
     * Only MIME types starting with image/ are compressed; anything else goes out unchanged. Local
     * sends use the possibly replaced Uri and metadata and finish at once. Server sends upload the
     * File and finish in the upload callback.
     */
    private fun compressAndSend(
            uri: Uri,
            file: File,
            metaData: Pair<String, Int>
    ) {
        val fileType = context.contentResolver.getType(uri)
        val isImage = fileType?.startsWith("image/") ?: false

        var uriToSend = uri
        var metaDataToSend = metaData

        if (isImage) {
            val isCompressed = ImageUtils.compressImage(
                    context,
                    uri,
                    file,
                    1048576,
                    1024,
                    1024
            )

            // When compression reports success, a FileProvider Uri for file is sent instead of the
            // original uri, with the compressed file's length.
            if (isCompressed) {
                uriToSend = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
                metaDataToSend = metaData.copy(second = file.length().toInt())
            }
        }

        if (isLocal) {
            sendFileLocal(uriToSend, metaDataToSend)
            sendingFileLiveData.postValue(false)
        } else {
            sendFileToServer(file)
        }
    }

    /**
     * Passes the name and length separately; nothing happens if no local presenter is attached.
     */
    private fun sendFileLocal(uri: Uri, metaData: Pair<String, Int>) {
        localPresenter?.sendFile(uri, metaData.first, metaData.second)
    }

    /**
     * Uploads the file as a multipart form with the stored credentials and the MIME type reported
     * by the content resolver. On success, the returned URL and name are wrapped in a file-type
     * PresenterMessage, encoded as UTF-8 text and sent. The target is AntMedia or every WebRTC
     * client, chosen by settings.isAntMedia rather than by the serverType field.
     */
    private fun sendFileToServer(file: File) {
        val request = restApi.get()
        val username = settings.forceGetUserName()
        val password = settings.forceGetPassword()
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        val fileType = context.contentResolver.getType(uri)
        request.uploadFile(
                MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("username", username)
                        .addFormDataPart("password", password)
                        .addFormDataPart("name", file.name)
                        .addFormDataPart("file", file.name, file.asRequestBody(fileType!!.toMediaTypeOrNull()))
                        .build()
        )
                .applySchedulers()
                .subscribe(Consumer { response ->
                    LogUtils.putLog(context, TAG, "File sent=${response.success}, file=${file.absolutePath}")
                    if (response.success) {
                        val link = LinkMessage(
                                url = response.file.url,
                                fileName = response.file.name
                        )
                        val m = PresenterMessage(PresenterMessageType.TYPE_FILE.value, link).toJsonString()
                        val buffer = DataChannel.Buffer(ByteBuffer.wrap(m.toByteArray(Charsets.UTF_8)), false)

                        if (settings.isAntMedia()) {
                            antMediaHandler?.sendLink(buffer)
                        } else {
                            // Each client gets its own duplicate of the ByteBuffer, with shared
                            // content but a separate position, so one client's read does not leave
                            // the buffer empty for the next.
                            clientMap.values.forEach { it.sendLink(DataChannel.Buffer(buffer.data.duplicate(), false)) }
                        }
                    }
                    // Posted for both a successful and an unsuccessful response; the error
                    // consumer below posts false for both flags.
                    fileSentLiveData.postValue(response.success)
                    sendingFileLiveData.postValue(false)
                }, Consumer {
                    LogUtils.putLog(context, TAG,
                            "Cant' send the file, " +
                                    "error=${it.message} ${it.javaClass.simpleName}, " +
                                    "file=${file.absolutePath}, length=${file.length()}"
                    )
                    it.printStackTrace()
                    fileSentLiveData.postValue(false)
                    sendingFileLiveData.postValue(false)
                })
                .addTo(disposables)
    }

    /**
     * One listener connection span; endDate stays null until a DISCONNECTED event arrives for that
     * id.
     */
    private data class ClientLog(
            val id: String,
            val startDate: Long,
            var endDate: Long? = null
    )
}
