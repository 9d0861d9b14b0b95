// Stand-in for the backend host (api.example, staging-api.example): the REST API under /connect_api/v1/ and the
// Phoenix-channels signaling socket at /connect_socket/websocket, both on one https/wss listener on 127.0.0.1:443
// (OkHttp's MockWebServer), working on in-memory state loaded from stubs/hosts/standin/backend-data.json (read
// from the working directory, the project's root). Its key is target/hosts/backend.p12, beside the trust store
// the JVM is given (build/hosts.sh).
package standin

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.net.URLEncoder
import java.security.KeyStore
import java.time.Instant
import java.util.Base64
import java.util.UUID
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import okhttp3.MultipartReader
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

object Backend {
    private const val API = "/connect_api/v1/"
    private const val MAX_FAILURES = 5
    private const val LOCKOUT_MS = 60_000L

    internal class Account(
        val username: String,
        val password: String,
        val name: String?,
        val expires_at: String,
        val single_device: Boolean,
        val order: JsonObject?,
        val rooms: MutableList<String>?,
        val subaccounts: MutableList<Account>?
    )

    internal class Data(
        val min_version: Int,
        val ice_servers: List<String>,
        val accounts: List<Account>,
        val vox_boxes: List<JsonObject>
    )

    private class Upload(val owner: String, val type: String?, val bytes: ByteArray)

    private class Refusal(val code: Int, val error: String) : Exception(error)

    private val gson = Gson()
    internal lateinit var data: Data
    private val uploads = HashMap<String, Upload>()
    private val sessionLogs = ArrayList<JsonElement>()
    private val devices = HashMap<String, String>()
    private val failures = HashMap<String, Pair<Int, Long>>()

    /**
     * Starts the server once per JVM (a guard that holds across Robolectric's class loaders).
     */
    fun start() {
        synchronized(System::class.java) {
            if (System.getProperty("standin.backend") != null) return
            data = File("stubs/hosts/standin/backend-data.json").reader().use { gson.fromJson(it, Data::class.java) }
            val trustStore = File(System.getProperty("javax.net.ssl.trustStore"))
            val password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray()
            val keys = KeyStore.getInstance("PKCS12")
            trustStore.resolveSibling("backend.p12").inputStream().use { keys.load(it, password) }
            val keyManagers = KeyManagerFactory.getInstance("SunX509").apply { init(keys, password) }.keyManagers
            val tls = SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }
            MockWebServer().apply {
                useHttps(tls.socketFactory, false)
                protocols = listOf(Protocol.HTTP_1_1)
                dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest) = serve(request)
                }
                start(InetAddress.getByName("127.0.0.1"), 443)
            }
            System.setProperty("standin.backend", "https://127.0.0.1:443")
        }
    }

    private fun serve(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        return try {
            synchronized(this) {
                when {
                    path == "/connect_socket/websocket" -> MockResponse().withWebSocketUpgrade(Signaling)
                    request.method == "GET" && path.startsWith("/files/") -> download(path.substringAfter("/files/"))
                    request.method == "POST" && path.startsWith(API) ->
                        json(200, rest(path.removePrefix(API), request))
                    else -> throw Refusal(404, "not_found")
                }
            }
        } catch (refusal: Refusal) {
            json(refusal.code, mapOf("error" to refusal.error))
        }
    }

    private fun json(code: Int, body: Any) =
        MockResponse().setResponseCode(code).addHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun rest(call: String, request: RecordedRequest): Map<String, Any?> {
        if (call == "upload_file") return upload(request)
        val text = request.body.readUtf8()
        val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        fun field(key: String) = body.get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: throw Refusal(400, "missing_$key")
        fun account() = account(field("username"), field("password"))
        return when (call) {
            "version" -> mapOf("success" to true, "min_version" to data.min_version)
            "login" -> login(field("username"), field("password"), field("app_id"))
            "logout" -> account().let {
                if (devices[it.username] == field("app_id")) devices.remove(it.username)
                authReply(it)
            }
            "list_vox_boxes" -> mapOf("success" to true, "vox_boxes" to data.vox_boxes)
            "list_rooms" -> roomsReply(owner(account()), true)
            "create_room" -> {
                val owner = primary(account())
                val rooms = owner.rooms!!
                val created = rooms.size < owner.order!!["max_meetings"].asInt
                if (created) rooms.add(newRoomId())
                roomsReply(owner, created)
            }
            "delete_room" -> primary(account()).let { roomsReply(it, it.rooms!!.remove(field("room_id"))) }
            "list_subaccounts" -> subAccountsReply(primary(account()), true)
            "create_subaccount" -> {
                val owner = primary(account())
                val subs = owner.subaccounts!!
                val created = subs.size < owner.order!!["max_subaccounts"].asInt
                if (created) subs.add(newSubAccount(owner, field("name")))
                subAccountsReply(owner, created)
            }
            "delete_subaccount" -> primary(account()).let { owner ->
                subAccountsReply(owner, owner.subaccounts!!.removeIf { it.username == field("sub_username") })
            }
            "listener_room_info" -> {
                val owner = data.accounts.firstOrNull { field("room_id") in it.rooms!! } ?: throw Refusal(404, "invalid_room")
                if (expired(owner)) throw Refusal(401, "account_expired")
                mapOf("order" to owner.order)
            }
            "delete_files" -> account().let { account ->
                uploads.values.removeIf { it.owner == account.username }
                mapOf("success" to true)
            }
            "session_log" -> {
                sessionLogs.addAll(body.get("logs")?.takeIf { it.isJsonArray }?.asJsonArray ?: throw Refusal(400, "missing_logs"))
                mapOf("success" to true)
            }
            else -> throw Refusal(404, "not_found")
        }
    }

    /**
     * Refuses with too_soon after MAX_FAILURES wrong passwords in a row (until LOCKOUT_MS after the last one), and
     * with already_logged_in when a single-device account is held by another app_id until that one logs out.
     */
    private fun login(username: String, password: String, appId: String): Map<String, Any?> {
        val now = System.currentTimeMillis()
        val (count, last) = failures[username] ?: Pair(0, 0L)
        if (count >= MAX_FAILURES && now - last < LOCKOUT_MS) throw Refusal(401, "too_soon")
        val account = try {
            account(username, password)
        } catch (refusal: Refusal) {
            if (refusal.error == "wrong_credentials") failures[username] = Pair(count + 1, now)
            throw refusal
        }
        failures.remove(username)
        if (account.single_device) {
            if (devices.getOrPut(username) { appId } != appId) throw Refusal(401, "already_logged_in")
        }
        return authReply(account)
    }

    private fun authReply(account: Account) = mapOf(
        "success" to true,
        "account" to mapOf("expires_at" to account.expires_at, "primary" to (account.order != null)),
        "order" to owner(account).order
    )

    private fun roomsReply(owner: Account, success: Boolean) =
        mapOf("success" to success, "rooms" to owner.rooms!!.map { mapOf("id" to it) })

    private fun subAccountsReply(owner: Account, success: Boolean) = mapOf(
        "success" to success,
        "subaccounts" to owner.subaccounts!!.map {
            val link = Base64.getEncoder().encodeToString("qr###${it.username}###${it.password}".toByteArray())
            mapOf(
                "expires_at" to it.expires_at, "name" to it.name, "password" to it.password,
                "username" to it.username, "dynamic_link" to "https://example.page.link/qr/$link"
            )
        }
    )

    /**
     * The account (primary or sub-account) with these credentials, refused when wrong or expired.
     */
    private fun account(username: String, password: String): Account {
        val account = data.accounts.flatMap { listOf(it) + it.subaccounts!! }.firstOrNull { it.username == username }
        if (account == null || account.password != password) throw Refusal(401, "wrong_credentials")
        if (expired(account) || expired(owner(account))) throw Refusal(401, "account_expired")
        return account
    }

    internal fun owner(account: Account) = data.accounts.first { it === account || account in it.subaccounts!! }

    private fun primary(account: Account) = account.takeIf { it.order != null } ?: throw Refusal(401, "not_primary")

    internal fun expired(account: Account) = Instant.parse(account.expires_at) <= Instant.now()

    private fun newRoomId(): String {
        val letters = ('A'..'Z')
        val rooms = data.accounts.flatMap { it.rooms!! }
        return generateSequence { "${(1..3).map { letters.random() }.joinToString("")}-${(100..999).random()}" }
            .first { it !in rooms }
    }

    private fun newSubAccount(owner: Account, name: String): Account {
        val taken = data.accounts.flatMap { listOf(it) + it.subaccounts!! }.map { it.username }
        val username = generateSequence(1) { it + 1 }.map { "${owner.username}-$it" }.first { it !in taken }
        val password = UUID.randomUUID().toString().take(8)
        return Account(username, password, name, owner.expires_at, false, null, null, null)
    }

    private fun upload(request: RecordedRequest): Map<String, Any?> {
        val boundary = request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) throw Refusal(400, "not_multipart")
        val fields = HashMap<String, String>()
        var type: String? = null
        var bytes: ByteArray? = null
        MultipartReader(request.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val key = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                if (key == "file") {
                    type = part.headers["Content-Type"]
                    bytes = part.body.readByteArray()
                } else {
                    fields[key] = part.body.readUtf8()
                }
            }
        }
        val account = account(fields["username"] ?: "", fields["password"] ?: "")
        val name = fields["name"] ?: throw Refusal(400, "missing_name")
        val id = UUID.randomUUID().toString()
        uploads[id] = Upload(account.username, type, bytes ?: throw Refusal(400, "missing_file"))
        val url = "https://${request.getHeader("Host")}/files/$id/${URLEncoder.encode(name, "UTF-8").replace("+", "%20")}"
        return mapOf("success" to true, "file" to mapOf("url" to url, "name" to name))
    }

    private fun download(path: String): MockResponse {
        val upload = uploads[path.substringBefore('/')] ?: throw Refusal(404, "not_found")
        return MockResponse().addHeader("Content-Type", upload.type ?: "application/octet-stream")
            .setBody(Buffer().write(upload.bytes))
    }
}
