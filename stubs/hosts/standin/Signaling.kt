// Stand-in for the backend's signaling socket (served by Backend at /connect_socket/websocket): Phoenix channels v1
// as PhoenixSocket speaks them. Topic "room:<roomId>" of a room on the backend's accounts; a speaker joins with the
// password of the room's account or one of its sub-accounts, a listener with none; sdp, candidate and error are
// relayed to dst (null: the room's speaker) as {src, payload}; listeners get the speaker's status; a listener past
// the order's max_listeners gets connections_limit_exceeded.
package standin

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.util.UUID
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

internal object Signaling : WebSocketListener() {

    private class Member(val socket: WebSocket, val topic: String, val uuid: String, val speaker: Boolean)

    private val gson = Gson()
    private val members = LinkedHashMap<WebSocket, Member>()

    override fun onMessage(webSocket: WebSocket, text: String) {
        synchronized(Backend) {
            val frame = JsonParser.parseString(text).asJsonObject
            val topic = frame["topic"].asString
            val event = frame["event"].asString
            val payload = frame["payload"].asJsonObject
            val ref = frame["ref"]?.takeUnless { it.isJsonNull }?.asString
            when (event) {
                "heartbeat" -> reply(webSocket, topic, ref, "ok", JsonObject())
                "phx_join" -> join(webSocket, topic, ref, payload)
                "phx_leave" -> {
                    leave(webSocket)
                    reply(webSocket, topic, ref, "ok", JsonObject())
                }
                "sdp", "candidate", "error" -> relay(webSocket, event, payload)
            }
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
        synchronized(Backend) { leave(webSocket) }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        synchronized(Backend) { leave(webSocket) }
    }

    private fun join(socket: WebSocket, topic: String, ref: String?, payload: JsonObject) {
        val owner = Backend.data.accounts.firstOrNull { topic.startsWith("room:") && topic.removePrefix("room:") in it.rooms!! }
        val speaker = payload["type"]?.asString == "speaker"
        val password = payload["password"]?.takeUnless { it.isJsonNull }?.asString
        val refusal = when {
            owner == null -> "invalid_room"
            Backend.expired(owner) -> "account_expired"
            speaker && (listOf(owner) + owner.subaccounts!!).none { it.password == password && !Backend.expired(it) } ->
                "wrong_password"
            else -> null
        }
        if (refusal != null) return reply(socket, topic, ref, "error", JsonPrimitive(refusal))
        leave(socket)
        val credentials = JsonObject().apply {
            addProperty("username", UUID.randomUUID().toString())
            addProperty("password", UUID.randomUUID().toString())
            add("ice_servers", gson.toJsonTree(Backend.data.ice_servers.map { mapOf("url" to it) }))
        }
        reply(socket, topic, ref, "ok", JsonObject().apply { add("twilio_creds", credentials) })
        val member = Member(socket, topic, payload["uuid"].asString, speaker)
        when {
            speaker -> {
                members[socket] = member
                listeners(topic).forEach { status(it) }
            }
            listeners(topic).size >= owner!!.order!!["max_listeners"].asInt ->
                push(socket, topic, "error", JsonObject().apply {
                    addProperty("src", speaker(topic)?.uuid)
                    add("payload", JsonObject().apply { addProperty("errorType", "connections_limit_exceeded") })
                })
            else -> {
                members[socket] = member
                status(member)
            }
        }
    }

    private fun leave(socket: WebSocket) {
        val member = members.remove(socket) ?: return
        if (member.speaker) listeners(member.topic).forEach { status(it) }
    }

    private fun relay(socket: WebSocket, event: String, payload: JsonObject) {
        // A socket that has not joined a topic gets no answer at all here, while a Phoenix server
        // replies with an error phx_reply giving the reason "unmatched topic".
        val sender = members[socket] ?: return
        val dst = payload["dst"]?.takeUnless { it.isJsonNull }?.asString
        val target = if (dst == null) speaker(sender.topic)
        else members.values.firstOrNull { it.topic == sender.topic && it.uuid == dst }
        target ?: return
        push(target.socket, target.topic, event, JsonObject().apply {
            addProperty("src", sender.uuid)
            add("payload", payload["payload"])
        })
    }

    private fun status(listener: Member) {
        val speaker = speaker(listener.topic)
        push(listener.socket, listener.topic, "speaker_status", JsonObject().apply {
            addProperty("status", if (speaker != null) "ONLINE" else "OFFLINE")
            addProperty("uuId", speaker?.uuid)
        })
    }

    private fun speaker(topic: String) = members.values.lastOrNull { it.topic == topic && it.speaker }

    private fun listeners(topic: String) = members.values.filter { it.topic == topic && !it.speaker }

    private fun reply(socket: WebSocket, topic: String, ref: String?, status: String, response: JsonElement) =
        push(socket, topic, "phx_reply", JsonObject().apply {
            addProperty("status", status)
            add("response", response)
        }, ref)

    private fun push(socket: WebSocket, topic: String, event: String, payload: JsonObject, ref: String? = null) {
        socket.send(gson.toJson(JsonObject().apply {
            addProperty("topic", topic)
            addProperty("event", event)
            add("payload", payload)
            addProperty("ref", ref)
        }))
    }
}
