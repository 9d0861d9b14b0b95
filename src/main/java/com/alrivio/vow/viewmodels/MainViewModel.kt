/*
 * Acts as the shared state holder for the app's main screen, turning stored account settings into
 * drawer and toolbar states and into one-shot navigation and dialog events for the UI. Page setup
 * methods each replace the whole MainViewState, so the last one called decides what the toolbar
 * shows. Network calls for logout, handshake, version check and session-log upload go through the
 * injected RestApi, and their results are written back to CommonSettings in transactions. Chat
 * messages come in through a preferences listener and go out over a WebRTC data channel, with a
 * local list mirrored into messagesLiveData.
 */
package com.alrivio.vow.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrivio.vow.BuildConfig
import com.alrivio.vow.R
import com.alrivio.vow.managers.streaming.remote.DataChannelMessage
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.prefs.SettingsController
import com.alrivio.vow.prefs.entities.SessionLogEntity
import com.alrivio.vow.repositories.ModelsAdapter
import com.alrivio.vow.rest.RestApi
import com.alrivio.vow.rest.models.LoginRequest
import com.alrivio.vow.rest.models.LogoutRequest
import com.alrivio.vow.rest.models.SendSessionLogsRequest
import com.alrivio.vow.utils.SingleLiveEvent
import com.alrivio.vow.viewmodels.viewstates.CustomMenuItem
import com.alrivio.vow.viewmodels.viewstates.InternetStreamsState
import com.alrivio.vow.viewmodels.viewstates.MainViewState
import com.alrivio.vow.viewmodels.viewstates.MessageState
import com.alrivio.vow.views.DrawerItemId
import com.alrivio.vow.views.LogoutState
import com.alrivio.vow.views.createstream.local.CreateLocalPresenterState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.nio.ByteBuffer
import java.util.Random
import javax.inject.Inject
import javax.inject.Provider
import org.webrtc.DataChannel
import retrofit2.HttpException
import timber.log.Timber

class MainViewModel @Inject constructor(
        private val context: Context,
        private val settings: CommonSettings,
        private val restApi: Provider<RestApi>
) : AccountBaseViewModel() {
    /**
     * Outgoing chat channel, assigned from outside this class; while it is null, sendMessage
     * reports failure without sending anything.
     */
    var broadcastDataChannel: DataChannel? = null
    /**
     * Temporary credential holder filled by setCreds and read once by getCreds.
     */
    private var userName: String? = null
    private var userPassword: String? = null
    // General States
    val mainStateViewModel = MutableLiveData<MainViewState>()
    /**
     * Subscriptions made in sendLogs are added here directly, and all of them are disposed when
     * the ViewModel is cleared.
     */
    val disposables = CompositeDisposable()
    val openLoginPageEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<String>()
    val authErrorEvent = SingleLiveEvent<String>()
    val okEvent = SingleLiveEvent<String>()
    val messageSentEvent = SingleLiveEvent<Boolean>()
    val backPressedEvent = SingleLiveEvent<Unit>()
    val openPresenterMessagesEvent = SingleLiveEvent<Unit>()
    val pickFileEvent = SingleLiveEvent<Unit>()
    val deleteSubAccountEvent = SingleLiveEvent<Unit>()
    val shareSubAccountEvent = SingleLiveEvent<Unit>()
    val logoutEvent = SingleLiveEvent<LogoutState>()
    val handshakeEvent = SingleLiveEvent<Boolean>()

    // Create Stream States
    var openCreateRemoteStreamEvent = SingleLiveEvent<String>()
    var openRemoteStreamEvent = SingleLiveEvent<InternetStreamsState>()
    var openLocalStreamEvent = SingleLiveEvent<CreateLocalPresenterState>()
    var openJoinLocalStreamEvent = SingleLiveEvent<Unit>()

    // Join Stream States
    var openJoinRemoteStreamEvent = SingleLiveEvent<Boolean>()

    // Manage SubAccounts
    var openManageSubAccountsEvent = SingleLiveEvent<Unit>()

    //Member area states
    var openMemberAreaEvent = SingleLiveEvent<Unit>()
    var openPrivacyPolicyEvent = SingleLiveEvent<Unit>()
    var openTermsAndConditionsEvent = SingleLiveEvent<Unit>()

    //Support View
    var openSupportView = SingleLiveEvent<Unit>()

    //Upgrade event
    var upgradeEvent = SingleLiveEvent<Unit>()

    //Staging mode
    val stagingModeLiveData = MutableLiveData<Boolean>()

    // Presenter States
    private val tag = MainViewModel::class.java.simpleName
    /**
     * Always receives the same cachedMessages object, so what observers read reflects every add
     * and clear made so far.
     */
    var messagesLiveData = MutableLiveData<List<MessageState>>()
    private val cachedMessages = ArrayList<MessageState>()

    // Picks up new messages stored in the preferences under "key_new_msg"
    private val messagesListener = SettingsController(settings.preferences,
            object : SettingsController.SettingsControllerListener {
                // Ignores which key changed and reads the stored message again, parsing it from
                // JSON into a DataChannelMessage before adding it to the list.
                override fun onChange(key: String?) {
                    val message = Gson().fromJson(settings.message, DataChannelMessage::class.java)
                    putNewMessage(message)
                }
            }, "key_new_msg")

    init {
        // Seeds the staging flag from storage so observers see the saved mode before any
        // switchMode call.
        stagingModeLiveData.value = settings.isStagingMode()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Rebuilds the drawer from the current login state, in this order: stream title, local stream
     * button, optional remote stream button, optional sub-account section, account title, login or
     * logout button, member area text, each group closed by a divider.
     */
    fun loadHomePage() {
        val isLogged = settings.isLogged()
        val menuItems = mutableListOf<CustomMenuItem>()
        menuItems.add(CustomMenuItem(DrawerItemId.ITEM_TITLE, R.string.Label_Stream, CustomMenuItem.ItemType.TITLE))
        // The same slot is a create action for a logged-in user and a join action for a guest, so
        // the ids and titles below are chosen together.
        val createLocalStreamId = if (isLogged) DrawerItemId.ITEM_CREATE_LOCAL_STREAM else DrawerItemId.ITEM_JOIN_LOCAL_STREAM
        val createLocalStreamTitle = if (isLogged) R.string.BtnTitle_CreateLocalStream else R.string.BtnTitle_JoinWiFiStream
        menuItems.add(CustomMenuItem(createLocalStreamId, createLocalStreamTitle, CustomMenuItem.ItemType.BUTTON, R.drawable.home_wifi_full))
        menuItems.add(CustomMenuItem(DrawerItemId.ITEM_DIVIDER, 0, CustomMenuItem.ItemType.DIVIDER))

        //load internet or enter-code items
        if (!settings.isLogged() || (settings.isLogged() && settings.getInternetAllowed())) {
            val createRemoteStreamId = if (isLogged) DrawerItemId.ITEM_CREATE_REMOTE_STREAM else DrawerItemId.ITEM_JOIN_REMOTE_STREAM
            val createRemoteStreamTitle = if (isLogged) R.string.BtnTitle_CreateRemoteStream else R.string.BtnTitle_JoinInternetStream
            menuItems.add(CustomMenuItem(createRemoteStreamId, createRemoteStreamTitle, CustomMenuItem.ItemType.BUTTON, R.drawable.ic_signal_cellular_alt_24px))
            menuItems.add(CustomMenuItem(DrawerItemId.ITEM_DIVIDER, 0, CustomMenuItem.ItemType.DIVIDER))
        }

        //User icon
        val userIcon = R.drawable.ic_user

        //Load subaccounts items
        if (isLogged && settings.isPrimaryAccount() && settings.getMaxSubAccounts() > 0) {
            val subAccountsTitle = CustomMenuItem(DrawerItemId.ITEM_TITLE, R.string.Label_SubAccounts, CustomMenuItem.ItemType.TITLE)
            val subAccountsButton = CustomMenuItem(DrawerItemId.ITEM_SUB_ACCOUNTS, R.string.BtnTitle_ManageSubAccounts, CustomMenuItem.ItemType.BUTTON, R.drawable.ic_user)
            menuItems.add(subAccountsTitle)
            menuItems.add(subAccountsButton)
            menuItems.add(CustomMenuItem(DrawerItemId.ITEM_DIVIDER, 0, CustomMenuItem.ItemType.DIVIDER))
        }

        menuItems.add(CustomMenuItem(DrawerItemId.ITEM_TITLE, R.string.Label_Account, CustomMenuItem.ItemType.TITLE))

        //Load login or logout items
        val loginItemId = if (isLogged) DrawerItemId.ITEM_LOGOUT else DrawerItemId.ITEM_LOGIN
        val loginTitleId = if (isLogged) R.string.BtnTitle_Logout else R.string.BtnTitle_Login
        val icon = if (isLogged) R.drawable.ic_user_logout else userIcon
        menuItems.add(CustomMenuItem(loginItemId, loginTitleId, CustomMenuItem.ItemType.BUTTON, icon))
        menuItems.add(CustomMenuItem(DrawerItemId.ITEM_DIVIDER, 0, CustomMenuItem.ItemType.DIVIDER))

        menuItems.add(CustomMenuItem(DrawerItemId.ITEM_MEMBER_AREA, R.string.BtnTitle_MemebersArea, CustomMenuItem.ItemType.TEXT))

        menuItems.add(CustomMenuItem(DrawerItemId.ITEM_DIVIDER, 0, CustomMenuItem.ItemType.DIVIDER))

        // The drawer is enabled only for one build flavor, which also gets no icon (0); every
        // other flavor gets the hamburger icon, plus the support toolbar view when the user is
        // logged in.
        mainStateViewModel.value = MainViewState(
                enableDrawer = BuildConfig.FLAVOR == "voxbox",
                list = menuItems,
                iconResId = if (BuildConfig.FLAVOR != "voxbox") R.drawable.ic_hamburger_menu else 0,
                toolbarContainerItemResId = if (BuildConfig.FLAVOR == "voxbox" || !settings.isLogged()) null else R.layout.support_view)
    }

    //My Account page
    fun initLoginPage() {
        mainStateViewModel.value = MainViewState(
                showToolbar = false,
                list = listOf(),
                iconResId = R.drawable.ic_back)
    }

    //Create stream pages
    fun initCreateStreamPage() {
        mainStateViewModel.value = MainViewState(
                iconResId = R.drawable.ic_back)
    }

    //Presenter page
    fun initPresenterPage() {

        // Shows the count of messages posted so far, or 0 when nothing has been posted yet.
        mainStateViewModel.value = MainViewState(
                iconResId = R.drawable.ic_back,
                toolbarContainerItemResId = R.layout.presenter_subview,
                messagesCount = messagesLiveData.value?.size ?: 0)
    }

    //Listener page
    fun initListenerPage() {
        mainStateViewModel.value = MainViewState(
                iconResId = R.drawable.ic_back)
    }

    //Sub account page
    fun initSubAccountsPage() {
        mainStateViewModel.value = MainViewState(
                iconResId = R.drawable.ic_back)
    }

    //Sub account details page
    fun initSubAccountDetailsPage() {
        mainStateViewModel.value = MainViewState(
                iconResId = R.drawable.ic_back,
                toolbarContainerItemResId = R.layout.subaccount_details_nav_view)
    }

    /**
     * Does nothing when already logged in; otherwise it opens the login page and sets the same
     * toolbar-less state as initLoginPage.
     */
    fun login() {
        if (!settings.isLogged()) {
            openLoginPageEvent.value = Unit
            mainStateViewModel.value = MainViewState(
                    showToolbar = false,
                    list = listOf(),
                    iconResId = R.drawable.ic_back)
        }
    }

    fun initMemberAreaPage() {
        mainStateViewModel.value = MainViewState(
                enableDrawer = true,
                list = listOf(),
                iconResId = R.drawable.ic_back)
    }

    /**
     * The dialog is offered only to a logged-in user.
     */
    fun openLogoutDialog() {
        if (!settings.isLogged()) return
        logoutEvent.value = LogoutState(false, R.string.AlertTitle_Logout, R.string.AlertDesc_Logout)
    }

    fun doLogout() {
        // Sends the stored user name, password and app id so the server can end this session.
        connectToSubscriptions(restApi.get().logout(LogoutRequest(settings.forceGetUserName(), settings.forceGetPassword(), settings.appId))
                .applySchedulers()
                .subscribe({
                    clearLogout()
                }, {
                    // Local logout runs on success and on HTTP 401, since the session is already
                    // invalid in that case; other HTTP codes and network errors leave the user
                    // logged in and only report an error.
                    if (it is HttpException) {
                        when (it.code()) {
                            401 -> {
                                handleLoginError(context, it, authErrorEvent)
                                clearLogout()
                            }
                            else -> errorEvent.value = "Unknown error code=${it.code()}"
                        }

                    } else {
                        errorEvent.value = "Internet connection problems"
                        it.printStackTrace()
                    }
                }))
    }

    /**
     * Clears the stored login and then rebuilds the drawer so it shows guest items.
     */
    private fun clearLogout() {
        settings.executeTransaction { settings.setLogOut() }
        loadHomePage()
    }

    fun sendBackPressedEvent() {
        backPressedEvent.value = Unit
    }

    /**
     * Sends the JSON form of the message as UTF-8 bytes in a non-binary buffer; results go out
     * through postValue, so this may run off the main thread. For example, with no channel set it
     * returns false and emits "Message not sent".
     */
    fun sendMessage(name: String, message: String): Boolean {
        val msg = DataChannelMessage(name, message).toJsonString()

        val bytes = msg.toByteArray(charset("UTF-8"))
        val buffer = ByteBuffer.wrap(bytes)
        val isSuccess = broadcastDataChannel?.send(DataChannel.Buffer(buffer, false)) ?: false

        okEvent.postValue(if (isSuccess) "Message sent" else "Message not sent")
        messageSentEvent.postValue(isSuccess)
        return isSuccess
    }

    fun putNewMessage(msg: DataChannelMessage) {
        // Each entry gets a random id from 0 up to Int.MAX_VALUE minus 1 and a false flag.
        cachedMessages.add(MessageState(Random().nextInt(Int.MAX_VALUE), msg.name, msg.message, false))
        messagesLiveData.postValue(cachedMessages)
    }

    fun clearMessages() {
        cachedMessages.clear()
        messagesLiveData.postValue(cachedMessages)
    }

    fun openPresenterMessagesPage() {
        openPresenterMessagesEvent.value = Unit
    }

    /** File sharing implementation **/

    fun pickFile() {
        pickFileEvent.value = Unit
    }

    fun deleteSubAccount() {
        deleteSubAccountEvent.value = Unit
    }

    fun shareSubAccount() {
        shareSubAccountEvent.value = Unit
    }

    /** UI Navigation **/

    fun goToRemoteStream() {
        // A logged-in user creates a remote stream, while a guest is sent to the join flow with
        // the enter-code flag set to false.
        if (settings.isLogged()) goToCreateRemoteStream() else goToJoinRemoteStream()
    }

    /**
     * Opens the same join screen as goToJoinRemoteStream, but with the enter-code flag set to
     * true.
     */
    fun goToEnterCode() {
        openJoinRemoteStreamEvent.value = true
    }

    fun goToLocalStream() {
        if (settings.isLogged()) goToLocalPresenter() else goToJoinLocalStream()
    }

    /**
     * Needs at least one stored room; the first room in the JSON list is used, and an empty list
     * throws IllegalStateException instead of opening the screen.
     */
    private fun goToLocalPresenter() {
        val roomsList = settings.rooms
        val listType = object : TypeToken<List<String>>() {}.type
        val rooms = Gson().fromJson<List<String>>(roomsList, listType)
        val currentRoom = rooms.firstOrNull()
                ?: throw IllegalStateException("Rooms list is empty")
        openLocalStreamEvent.value = CreateLocalPresenterState(settings.appId, currentRoom)
    }

    /**
     * For a non-primary account with stored rooms: two or more rooms open the create screen so the
     * user can choose, while exactly one room opens that stream directly and saves it as the
     * current room. A parsed list of zero rooms emits nothing. A primary account, or an empty
     * rooms string, always opens the create screen with the server type.
     */
    private fun goToCreateRemoteStream() {
        val roomsList = settings.rooms
        if (roomsList.isNotEmpty() && !settings.isPrimaryAccount()) {
            val listType = object : TypeToken<List<String>>() {}.type
            val rooms = Gson().fromJson<List<String>>(roomsList, listType)
            when {
                rooms.size > 1 -> openCreateRemoteStreamEvent.value = settings.getServerType()
                rooms.size == 1 -> {
                    // The stored password is passed along with the room, so the stream opens
                    // without asking for credentials.
                    openRemoteStreamEvent.value = InternetStreamsState(settings.appId, rooms.first(), settings.forceGetPassword(), settings.getServerType())
                    settings.executeTransaction { settings.setCurrentRoom(rooms.first()) }
                }
            }

        } else {
            openCreateRemoteStreamEvent.value = settings.getServerType()
        }
    }

    private fun goToJoinRemoteStream() {
        openJoinRemoteStreamEvent.value = false
    }

    private fun goToJoinLocalStream() {
        openJoinLocalStreamEvent.value = Unit
    }

    fun goToManageSubAccounts() {
        openManageSubAccountsEvent.value = Unit
    }

    fun goToMemberArea() {
        openMemberAreaEvent.value = Unit
    }

    /**
     * Checks the stored login with the server: a successful reply refreshes the account and order
     * in one transaction, while an unsuccessful reply or an HTTP 401 clears the login and emits
     * handshakeEvent false. Errors that are not HTTP errors are not reported.
     */
    fun handshake() {
        if (settings.isLogged()) {
            val username = settings.getUserName()
            val password = settings.getPassword()
            val appDataId = settings.appId

            val forceLogout = {
                settings.executeTransaction { settings.setLogOut() }
                handshakeEvent.value = false
            }

            // With a missing user name or password no request is made, and the login state stays
            // as it is.
            if (!username.isNullOrEmpty() && !password.isNullOrEmpty()) {
                connectToSubscriptions(restApi.get().login(LoginRequest(username, password, appDataId))
                        .applySchedulers()
                        .subscribe({
                            if (it.success) {
                                settings.executeTransaction {
                                    settings.setAccount(ModelsAdapter.toAccount(it.account))
                                    settings.setOrder(ModelsAdapter.toOrder(it.order))
                                }
                            } else {
                                forceLogout()
                            }
                        }, {
                            if (it is HttpException) {
                                when (it.code()) {
                                    401 -> {
                                        handleLoginError(context, it, authErrorEvent)
                                        forceLogout()
                                    }
                                    else -> errorEvent.value = "Unknown error code=${it.code()}"
                                }
                            }
                        }))
            }
        }
        // Runs whether or not the user is logged in, so pending session logs are uploaded on every
        // handshake.
        sendLogs()
    }

    fun checkVersion() {

        // A stored upgrade flag triggers the event straight away and skips the network request.
        if (settings.shouldUpgrade()) {
            upgradeEvent.value = Unit
        } else {
            connectToSubscriptions(restApi.get().version()
                    .applySchedulers()
                    .subscribe({
                        if (it.success) {
                            // The minimum version is saved before the comparison; for example,
                            // min_version 42 against VERSION_CODE 40 emits upgradeEvent, while 40
                            // against 40 does not.
                            settings.executeTransaction { settings.setBackendVersion(it.min_version) }
                            if (it.min_version > BuildConfig.VERSION_CODE) {
                                upgradeEvent.value = Unit
                            }
                        } else {
                            Log.e(tag, "Version request not succeeded")
                        }
                    }, {
                        it.printStackTrace()
                    }))
        }
    }

    /**
     * Toggles the persisted staging flag and mirrors it to observers, but only while logged out;
     * when logged in the call is just logged.
     */
    fun switchMode() {
        if (!settings.isLogged()) {
            val stagingMode = settings.isStagingMode()
            settings.executeTransaction { settings.setStagingMode(!stagingMode) }
            stagingModeLiveData.value = !stagingMode
        } else {
            Log.d(tag, "Ignore secret button, you are not logged in")
        }
    }

    /**
     * Session logs are stored as a JSON array string; an empty string skips the upload.
     */
    fun sendLogs() {
        val logsList = settings.getSessionLogs()
        if (logsList.isNotEmpty()) {
            val listType = object : TypeToken<List<SessionLogEntity>>() {}.type
            val sessionLogs = Gson().fromJson<List<SessionLogEntity>>(logsList, listType)
            val prepareLogs = ModelsAdapter.toSessionLogs(sessionLogs)
            val request = SendSessionLogsRequest(prepareLogs)

            restApi.get().sendSessionLog(request)
                    .applySchedulers()
                    .subscribe({
                        // Stored logs are cleared only after the server reports success, so a
                        // failed or unsuccessful upload leaves them in place to be sent next time.
                        if (it.success) settings.executeTransaction { settings.clearSessionLogs() }
                    }, {
                        // On failure the prepared log entries are written out one per line for
                        // diagnosis.
                        Timber.v(request.logs.joinToString(separator = "\n"))
                        Timber.e(it)
                        it.printStackTrace()
                    }).addTo(disposables)
        }
    }

    fun openPrivacyPolicy() {
        openPrivacyPolicyEvent.value = Unit
    }

    fun openTermsAndConditions() {
        openTermsAndConditionsEvent.value = Unit
    }

    fun showSupportPopup() {
        openSupportView.call()
    }

    /**
     * Either value may be null; getCreds only returns a pair once both are set.
     */
    fun setCreds(uName: String?, uPassword: String?) {
        userName = uName
        userPassword = uPassword
    }

    /**
     * One-shot read: when both values are present they are returned and then both fields are
     * cleared, so a second call returns null. If only one is set, null is returned and the set
     * value is kept.
     */
    fun getCreds(): Pair<String, String>? {
        when {
            userName != null && userPassword != null -> {
                val creds = Pair(userName!!, userPassword!!)
                userName = null
                userPassword = null
                return creds
            }
            else -> {
                return null
            }
        }
    }
}
