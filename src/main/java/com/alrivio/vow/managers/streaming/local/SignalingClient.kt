/*
 * Exchanges line-delimited JSON signaling messages with one peer over an already connected socket.
 * registerListener must be called exactly once before anything else: it opens the writer and
 * starts a reader thread that parses each line with Gson, dispatches it to the listener by its
 * type field, and reports onConnectionLost when the stream ends or fails. sendSignalingMessage
 * writes onto the same socket and throws unless the client is registered. close clears the
 * registered flag under the same lock, so a connection that ends after close is never reported to
 * the listener.
 */
package com.alrivio.vow.managers.streaming.local

import android.content.Context
import com.google.gson.Gson
import com.alrivio.vow.utils.LogUtils
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.Socket
import kotlin.concurrent.thread
import okhttp3.internal.closeQuietly

class SignalingClient(
    private val context: Context,
    private val socket: Socket
) {

    private val tag = SignalingClient::class.java.simpleName

    private lateinit var output: PrintWriter
    /**
     * Set by registerListener and cleared only by close; it gates sending, a second registration
     * and the connection-lost callback.
     */
    private var isRegistered = false

    @Synchronized
    fun registerListener(listener: SignalingClientListener) {
        if (isRegistered) {
            throw IllegalStateException("Client already registered")
        }
        isRegistered = true
        // Auto-flush makes every println reach the socket at once, with no separate flush call.
        output = PrintWriter(BufferedWriter(OutputStreamWriter(socket.getOutputStream())), true)
        // Reading blocks, so it runs on its own thread; every listener callback is therefore
        // invoked from this thread, not from the caller's.
        thread {
            val input = BufferedReader(InputStreamReader(socket.getInputStream()))
            try {
                while (true) {
                    // A null line means the peer closed the stream, which leaves the loop and
                    // leads to the connection-lost report below.
                    val readLine = input.readLine() ?: break
                    if (readLine.isEmpty()) {
                        // Blank lines are skipped; messages written by checkAndSendMessage are
                        // each followed by an extra empty line.
                        continue
                    }
                    // This first parse only reads the type; the same line is parsed again below
                    // into the matching concrete message class.
                    val message = Gson().fromJson(readLine, SignalingMessage::class.java)
                    LogUtils.putLog(context, tag, "Message: $readLine")
                    when (message.type) {
                        "offer" -> {
                            val offer = Gson().fromJson(readLine, SdpMessage::class.java)
                            LogUtils.putLog(context, tag, "New offer received")
                            listener.onAnswerReceived(offer)
                        }
                        "answer" -> {
                            val answer = Gson().fromJson(readLine, SdpMessage::class.java)
                            LogUtils.putLog(context, tag, "New answer received")
                            listener.onAnswerReceived(answer)
                        }
                        "candidate" -> {
                            val candidate = Gson().fromJson(readLine, CandidateMessage::class.java)
                            LogUtils.putLog(context, tag, "New candidate received: $candidate")
                            listener.onNewCandidate(candidate)
                        }
                        "error" -> {
                            val errorMessage = Gson().fromJson(readLine, ErrorMessage::class.java)
                            // Only the connection-limit error reaches the listener; any other
                            // error type is just logged.
                            if (errorMessage.error.errorType == ErrorType.CONNECTION_LIMIT.value) {
                                listener.onLimitExceeded()
                            } else {
                                LogUtils.putLog(context, tag, "Unknown error type: ${errorMessage.error.errorType}")
                            }
                        }
                        else -> {
                            LogUtils.putLog(context, tag, "Ignored, $message")
                        }
                    }
                }
                LogUtils.putLog(context, tag, "Connection lost or closed: socketConnected=${socket.isConnected}, socketClosed=${socket.isClosed}")
                // Locks on the client, the same monitor close uses, so after close has cleared the
                // flag no callback fires.
                synchronized(this) {
                    if (isRegistered) {
                        listener.onConnectionLost()
                    }
                }
            } catch (throwable: Throwable) {
                // Reached on a malformed JSON line, on a read failure, or when close shuts the
                // socket while readLine is blocked.
                throwable.printStackTrace()
                LogUtils.putLog(context, tag, "Connection lost")
                synchronized(this) {
                    if (isRegistered) {
                        listener.onConnectionLost()
                    }
                }
            }
        }
    }

    /**
     * Synchronized so that messages sent from several threads do not interleave on the writer.
     */
    @Synchronized
    fun sendSignalingMessage(signalingMessage: SignalingMessage) {
        checkAndSendMessage(signalingMessage)
    }

    @Synchronized
    fun close() {
        if (isRegistered) {
            isRegistered = false
            // Closing the socket unblocks the reader thread, which then ends without a callback
            // because the flag is already false.
            socket.closeQuietly()
        }
    }

    private fun checkRegistered() {
        if (!isRegistered) {
            throw IllegalStateException("Signaling client not registered")
        }
    }

    private fun checkAndSendMessage(signalingMessage: SignalingMessage) {
        checkRegistered()
        // Gson output plus CRLF, and println then adds the platform line separator.
        val message = Gson().toJson(signalingMessage) + "\r\n"
        output.println(message)
    }

    /**
     * Every callback defaults to a no-op, so subclasses override only the ones they need.
     */
    abstract class SignalingClientListener {
        open fun onOfferReceived(message: SignalingMessage) {

        }

        open fun onAnswerReceived(message: SdpMessage) {

        }

        open fun onNewCandidate(message: CandidateMessage) {

        }

        open fun onConnectionLost() {

        }

        open fun onLimitExceeded() {

        }
    }
}
