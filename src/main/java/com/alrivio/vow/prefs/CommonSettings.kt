/*
 * Persists app-wide session, account, plan limits, server choice, logs and box lists in a
 * preferences store, passing the name "common_settings" to BaseSettings and using the preferences
 * reader and the set, editor and executeTransaction helpers it inherits. setAccount and setOrder
 * copy server entities into single keys, and the getters read them back, each with a fixed default
 * when the key is absent. The running log is cached in companion fields shared by every instance,
 * and one lock orders putLog and clearLogs. Box lists are stored as one Gson JSON string.
 */
package com.alrivio.vow.prefs

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrivio.vow.BuildConfig
import com.alrivio.vow.R
import com.alrivio.vow.prefs.entities.AccountEntity
import com.alrivio.vow.prefs.entities.OrderEntity
import com.alrivio.vow.prefs.entities.VoxBoxEntity
import java.util.UUID
import javax.inject.Inject

class CommonSettings @Inject constructor(private val context: Context) : BaseSettings(context, "common_settings") {
    /**
     * Only the authorization flag is reset; credentials, limits, logs and the app id stay stored.
     */
    override fun clear() {
        set(KEY_IS_AUTHORIZED, false)
    }

    fun isLogged(): Boolean =
        preferences.getBoolean(KEY_IS_AUTHORIZED, false)

    fun setLogIn() {
        set(KEY_IS_AUTHORIZED, true)
    }

    fun setLogOut() {
        set(KEY_IS_AUTHORIZED, false)
    }

    /**
     * Writes both values through editor directly rather than through set or executeTransaction.
     */
    fun setCreds(login: String?, password: String?) {
        editor.putString(KEY_LOGIN, login)
        editor.putString(KEY_PASSWORD, password)
    }

    /**
     * Falls back to an empty string when no login was saved.
     */
    fun getUserName(): String =
        preferences.getString(KEY_LOGIN, "")!!

    fun getPassword(): String =
        preferences.getString(KEY_PASSWORD, "")!!

    /**
     * Reads the same key and default as getUserName.
     */
    fun forceGetUserName(): String {
        return preferences.getString(KEY_LOGIN, "")!!
    }

    fun forceGetPassword(): String {
        return preferences.getString(KEY_PASSWORD, "")!!
    }

    fun shouldRemember(): Boolean {
        return preferences.getBoolean(KEY_REMEMBER, false)
    }

    fun setRemember(remember: Boolean) {
        set(KEY_REMEMBER, remember)
    }

    /**
     * Returns the stored app id, generating and saving a random one when none exists.
     */
    val appId: String
        get() {
            // On first use no id is stored, so a random UUID is generated and saved in a
            // transaction; every later read returns that saved value.
            var value = preferences.getString(KEY_APP_ID, "")
            if (value!!.isEmpty()) {
                value = UUID.randomUUID().toString()
                executeTransaction { editor.putString(KEY_APP_ID, value) }
            }
            return value
        }

    fun putNewMessage(msg: String) {
        set(KEY_NEW_MESSAGE, msg)
    }

    val message: String
        get() = preferences.getString(KEY_NEW_MESSAGE, "")!!

    fun setRooms(roomsId: String) {
        set(KEY_ROOMS, roomsId)
    }

    fun setCurrentRoom(room: String) {
        set(KEY_CURRENT_ROOM, room)
    }

    fun getCurrentRooms(): String {
        return preferences.getString(KEY_CURRENT_ROOM, "")!!
    }

    val rooms: String
        get() = preferences.getString(KEY_ROOMS, "")!!

    fun isStagingMode(): Boolean {
        return preferences.getBoolean(KEY_IS_STAGING_MODE, false)
    }

    fun setStagingMode(isStagingMode: Boolean) {
        set(KEY_IS_STAGING_MODE, isStagingMode)
    }

    fun setBackendVersion(version: Int) {
        set(BACKEND_VERSION, version)
    }

    /**
     * The stored version defaults to 1 when never set, so the check is true only if a saved value
     * exceeds the build's version code, e.g. stored 12 against code 10 gives true.
     */
    fun shouldUpgrade(): Boolean {
        val prevVersion = preferences.getInt(BACKEND_VERSION, 1)
        return prevVersion > BuildConfig.VERSION_CODE
    }

    /**
     * The staging flag alone picks which endpoint is returned; webUrl below follows the same rule.
     */
    fun getWebSocketUrl(): String {
        return if (isStagingMode()) "https://staging-api.example/connect_socket/websocket" else "https://api.example/connect_socket/websocket"
    }

    val webUrl: String
        get() {
            return if (isStagingMode()) "https://staging-api.example/connect_api/v1/" else "https://api.example/connect_api/v1/"
        }

    // Keeps the stored log bounded: past 5000 lines it is cut down to the last 4000.
    fun putLog(str: String) {
        synchronized(syncObject) {
            // The cached copy is empty on first use and after clearLogs, so it is reloaded from
            // storage and its lines counted; an empty stored log splits into one element, giving a
            // count of 1.
            if (log.isEmpty()) {
                log = getLogs()
                logCounter = log.split("\n").size
            }
            // The limit is checked before appending, e.g. a count of 5001 trims to the last 4000
            // lines, then the append makes 4001.
            if (logCounter > 5000) {
                log = log.split("\n").takeLast(4000).joinToString("\n")
                logCounter = 4000
            }

            // The newline goes before the new entry, so a log started from empty begins with a
            // blank line.
            log = "$log\n$str"
            set(KEY_LOGS, log)
            logCounter++
        }
    }

    fun getLogs(): String =
        preferences.getString(KEY_LOGS, "")!!

    fun clearLogs() {
        // Storage and cache are cleared under the same lock as putLog, so an append can't restore
        // old lines halfway through.
        synchronized(syncObject) {
            set(KEY_LOGS, "")
            log = ""
            logCounter = 0
        }
    }

    fun setAccountPrimary(primary: Boolean){
        set(KEY_IS_PRIMARY_ACC, primary)
    }

    fun isPrimaryAccount(): Boolean{
        return preferences.getBoolean(KEY_IS_PRIMARY_ACC, false)
    }

    fun setAccountExpDate(date: String){
        set(KEY_ACC_EXP_DATE, date)
    }

    fun getAccountExpDate(): String{
        return preferences.getString(KEY_ACC_EXP_DATE, "")!!
    }

    fun saveSubAccounts(sub: String){
        set(KEY_SUB_ACCUNTS, sub)
    }

    fun getSubAccounts(): String{
        return preferences.getString(KEY_SUB_ACCUNTS, "")!!
    }

    fun setMaxSubAccounts(count: Int){
        set(KEY_MAX_SUB_ACCUNTS, count)
    }

    fun getMaxSubAccounts(): Int{
        return preferences.getInt(KEY_MAX_SUB_ACCUNTS, 0)
    }

    fun setMaxMeetings(count: Int){
        set(KEY_MAX_MEETINGS, count)
    }
    fun getMaxMeetings(): Int{
        return preferences.getInt(KEY_MAX_MEETINGS, 0)
    }

    fun setInternetAllowed(flag: Boolean){
        set(KEY_INTERNET_ALLOWED, flag)
    }
    fun getInternetAllowed(): Boolean{
        // Unlike the other flags, this one defaults to true when never set.
        return preferences.getBoolean(KEY_INTERNET_ALLOWED, true)
    }

    fun setMaxListeners(count: Int){
        set(KEY_MAX_LISTENERS, count)
    }
    fun getMaxListeners(): Int{
        return preferences.getInt(KEY_MAX_LISTENERS, 0)
    }

    fun setServerAddress(value: String){
        set(KEY_SERVER_ADDRESS, value)
    }

    fun getServerAddress(): String{
        // Returns the built-in websocket address until setOrder or setServerAddress stores
        // another.
        return preferences.getString(KEY_SERVER_ADDRESS, "ws://203.0.113.10:5080/MediaApp/websocket")!!
    }

    fun setServerType(value: String){
        set(KEY_SERVER_TYPE, value)
    }

    fun getServerType(): String{
        // Defaults to the phoenix type, so isPhoenix is true before any order is saved.
        return preferences.getString(KEY_SERVER_TYPE, ServerType.TYPE_PHOENIX.type)!!
    }

    /**
     * Plain string comparison: a stored type matching neither enum value makes both isAntMedia and
     * isPhoenix false.
     */
    fun isAntMedia(): Boolean = getServerType() == ServerType.TYPE_ANT_MEDIA.type

    fun isPhoenix(): Boolean = getServerType() == ServerType.TYPE_PHOENIX.type

    enum class ServerType(val type: String){
        TYPE_ANT_MEDIA("antmedia"), TYPE_PHOENIX("phoenix")
    }

    /**
     * Stores the account fields and marks the session logged in, so isLogged turns true after this
     * call.
     */
    fun setAccount(account: AccountEntity){
        setAccountPrimary(account.primary)
        setAccountExpDate(account.expiresAt)

        setLogIn()
    }
    /**
     * Copies each limit and the server settings from the order into its own key.
     */
    fun setOrder(order: OrderEntity){
        setMaxListeners(order.maxListeners)
        setMaxSubAccounts(order.maxSubaccounts)
        setMaxMeetings(order.maxMeetings)
        setInternetAllowed(order.internetAllowed)
        setServerType(order.serverType)
        setServerAddress(order.serverAddress)

    }
    fun getDeepLinkDomain(): String {
        // Read from a string resource, not from preferences, so it can't be changed at runtime.
        return context.getString(R.string.deep_link_domain)
    }

    fun getSenderName(): String {
        return preferences.getString(KEY_SENDER_NAME, "")!!
    }

    /**
     * A null name is stored as an empty string, matching the getter's default.
     */
    fun setSenderName(value: String?) {
        set(KEY_SENDER_NAME, value ?: "")
    }

    fun saveLog(logs: String) {
        set(KEY_SESSION_LOGS, logs)
    }

    fun getSessionLogs(): String {
        return preferences.getString(KEY_SESSION_LOGS, "")!!
    }

    fun clearSessionLogs() {
        set(KEY_SESSION_LOGS, "")
    }

    /**
     * No stored JSON yields an empty list; otherwise the TypeToken keeps the element type for
     * Gson, and malformed JSON makes Gson throw.
     */
    fun getVoxBoxes(): List<VoxBoxEntity> {
        val json = preferences.getString(KEY_VOX_BOXES, "")!!
        return if (json.isEmpty()) {
            emptyList()
        } else {
            Gson().fromJson(json, object : TypeToken<List<VoxBoxEntity>>() {}.type)
        }
    }

    /**
     * Drops every box whose blocked flag is set, keeping the stored order.
     */
    fun getNonBlockedVoxBoxes(): List<VoxBoxEntity> {
        return getVoxBoxes().filter { !it.blocked }
    }

    fun saveVoxBoxes(voxBoxes: List<VoxBoxEntity>) {
        val json = Gson().toJson(voxBoxes)
        set(KEY_VOX_BOXES, json)
    }

    companion object {
        /**
         * Lock object guarding the shared log cache and counter.
         */
        private val syncObject = Any()

        /**
         * Cache of the stored log and its line count, shared by all instances and kept in step by
         * putLog and clearLogs.
         */
        var log: String = ""
        var logCounter = 0
        const val KEY_IS_AUTHORIZED = "key_is_authorized"

        const val KEY_LOGIN = "key_login"
        const val KEY_PASSWORD = "key_password"
        const val KEY_REMEMBER = "key_remember"

        const val KEY_IS_PRIMARY_ACC = "key_is_primary_account"
        const val KEY_ACC_EXP_DATE = "key_account_exp_date"

        const val KEY_SUB_ACCUNTS = "key_sub_accounts"
        const val KEY_MAX_SUB_ACCUNTS = "key_max_subaccounts"

        const val KEY_MAX_MEETINGS = "key_max_meetings"

        const val KEY_MAX_LISTENERS = "key_max_listeners"
        const val KEY_INTERNET_ALLOWED = "key_internet_allowed"

        const val KEY_CURRENT_ROOM = "key_current_room"

        const val KEY_APP_ID = "key_app_id"
        const val KEY_NEW_MESSAGE = "key_new_msg"
        const val KEY_ROOMS = "key_rooms_id"

        const val KEY_IS_STAGING_MODE = "key_is_staging_mode"
        const val KEY_LOGS = "key_logs"

        const val BACKEND_VERSION = "key_backend_version"
        const val APP_VERSION = 1
        const val KEY_SENDER_NAME = "key_sender_name"

        const val KEY_SESSION_LOGS = "key_session_logs"

        const val KEY_VOX_BOXES = "key_vox_boxes"

        const val KEY_SERVER_TYPE = "key_server_type"
        const val KEY_SERVER_ADDRESS = "key_server_address"
    }
}
