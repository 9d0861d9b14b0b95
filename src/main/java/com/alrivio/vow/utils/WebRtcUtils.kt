/*
 * Sets up WebRTC for an audio call and moves files over a data channel. The helpers at the top
 * build a peer connection config, a factory with hardware echo cancelling and noise suppression,
 * and a local audio track. FileSender frames one file as a header, then the UTF-8 name bytes, then
 * the raw content. The header is a 2-byte name length and a 4-byte file size. The whole frame is
 * split into binary data channel messages. FileReader is a state machine that takes those messages
 * in order, parses header, name and content even when they span or share buffers, writes into a
 * cache directory, then moves the result to the files directory and reports it.
 */
package com.alrivio.vow.utils

import android.content.Context
import android.util.Log
import java.io.DataInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import org.webrtc.AudioTrack
import org.webrtc.DataChannel
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.JavaAudioDeviceModule

object WebRtcUtils {

    /**
     * With an empty ICE server list, no STUN or TURN server is used, so no server-reflexive or
     * relay candidates are gathered.
     */
    fun createRtcConfig() = PeerConnection.RTCConfiguration(emptyList()).apply {
        tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED
        // MAXBUNDLE together with required RTCP mux puts all media and RTCP on one transport.
        bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
        rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
        continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
        keyType = PeerConnection.KeyType.ECDSA
    }

    fun createFactory(context: Context): PeerConnectionFactory {
        val initializationOptions = PeerConnectionFactory.InitializationOptions.builder(context)
            .setEnableInternalTracer(true)
            .createInitializationOptions()
        // Global initialization has to happen before the factory builder below is used.
        PeerConnectionFactory.initialize(initializationOptions)
        val adm = JavaAudioDeviceModule.builder(context)
            .setUseHardwareAcousticEchoCanceler(true)
            .setUseHardwareNoiseSuppressor(true)
            .createAudioDeviceModule()
        return PeerConnectionFactory.builder()
            .setOptions(PeerConnectionFactory.Options().apply { disableNetworkMonitor = true })
            .setAudioDeviceModule(adm)
            .createPeerConnectionFactory()
    }

    fun createTrack(factory: PeerConnectionFactory): AudioTrack {

        val audioConstraints = MediaConstraints()
        val audioSource = factory.createAudioSource(audioConstraints)
        return factory.createAudioTrack("audio", audioSource)

    }

    fun createFileSender() = FileSender()

    class FileSender {

        private val tag = FileSender::class.java.simpleName

        // The buffer is four times the chunk size because the last chunk can reach just under
        // twice that size. The first message also carries the header and name.
        private val maxChunkSize = 65_536
        private val chunkBuffer = ByteBuffer.allocate(maxChunkSize * 4)

        @Throws(IOException::class)
        fun sendFile(
            channel: DataChannel,
            inputStream: InputStream,
            fileName: String,
            fileSize: Int,
            sentListener: () -> Unit
        ) {
            Log.d(tag, "Send a file, name=$fileName, size=$fileSize, in kb=${fileSize / 1024}")
            val fileNameArray = fileName.toByteArray()
            // The name length is written as a short, and the reader masks it with 0xFFFF, so names
            // up to 65535 bytes come through intact.
            val rawData = ByteBuffer
                .allocate(2 + 4 + fileNameArray.size)
                .putShort(fileNameArray.size.toShort())
                .putInt(fileSize)
                .put(fileNameArray)
                .array()
            // The header stays in chunkBuffer and goes out as the start of the first message,
            // together with the first block of file content.
            chunkBuffer.put(rawData)
            var bytesRead = 0
            while (bytesRead < fileSize) {
                val bytesLeft = fileSize - bytesRead

                // Full chunks are sent until fewer than two are left, and then the rest goes in
                // one message. For 200000 bytes that gives 65536, then 65536, then 68928.
                val bytesToRead = if (bytesLeft >= 2 * maxChunkSize) {
                    maxChunkSize
                } else {
                    bytesLeft
                }
                val array = ByteArray(bytesToRead)
                val read = inputStream.read(array)
                // InputStream.read may return fewer bytes than asked for, so readFully fills the
                // rest and the array always holds bytesToRead bytes.
                if (read in 0 until bytesToRead) DataInputStream(inputStream).readFully(array, read, bytesToRead - read)
                Log.d(tag, "read bytes from file=$read")
                chunkBuffer.put(array)
                // Flip sets the limit to what was written and rewinds to 0, so the message covers
                // the header, if any, plus this chunk.
                chunkBuffer.flip()
                val buffer = DataChannel.Buffer(chunkBuffer, true)
                // A failed send throws IOException out of sendFile. The finally block still clears
                // the buffer, so it is empty if the sender is used again.
                val sent = channel.send(buffer)
                try {
                    if (!sent) {
                        throw IOException("Problem sending file, sent bytes")
                    }
                    Log.e(tag, "Sent (${buffer.data.position()}) bytes")
                } finally {
                    chunkBuffer.clear()
                }
                bytesRead += bytesToRead
            }
            // Runs only after every chunk was handed to the channel without an exception.
            sentListener()
        }
    }

    fun createFileReader(
        filesCacheDir: String,
        filesDir: String,
        completeListener: (File) -> Unit
    ) = FileReader(filesCacheDir, filesDir, completeListener)

    /**
     * Rebuilds files framed by FileSender. Calls must come in message order, because parsing state
     * carries over from one buffer to the next.
     */
    class FileReader(
        val filesCacheDir: String,
        val filesDir: String,
        val completeListener: (File) -> Unit
    ) {

        private val tag = FileReader::class.java.simpleName

        private var fileState = FileState()

        // Each pass handles one stage and then recurses on the rest. So FileSender's first
        // message, which holds header, name and content, is fully used in one call. For the name
        // "a.m4a" that is 6 + 5 + 65536 bytes.
        fun readData(data: ByteBuffer) {
            when {
                !fileState.headerRead -> {
                    // The whole 6-byte header must sit in one buffer; a short one is dropped along
                    // with all parsing state.
                    if (data.remaining() < 2 + 4) {
                        discard(data, "Incomplete header: ${data.remaining()} bytes")
                    } else {
                        val nameLength = data.short.toInt() and 0xFFFF
                        val length = data.int
                        if (length < 0) {
                            discard(data, "Invalid file length: $length")
                        } else {
                            fileState.fileNameLength = nameLength
                            fileState.fileLength = length
                            Log.d(
                                tag,
                                "Filename length: ${fileState.fileNameLength}, File length: ${fileState.fileLength}"
                            )
                            fileState.headerRead = true
                        }
                    }
                }
                !fileState.fileNameRead -> {
                    // The name must also lie entirely within the current buffer.
                    if (fileState.fileNameLength > data.remaining()) {
                        discard(data, "Invalid filename length: ${fileState.fileNameLength}")
                    } else {
                        val byteArray = ByteArray(fileState.fileNameLength)
                        data.get(byteArray)
                        // Keep only the last path segment so a received name cannot leave the target directories
                        val name = File(String(byteArray)).name
                        // An empty name, "." or ".." would resolve to a target directory itself
                        // rather than a file in it.
                        if (name.isEmpty() || name == "." || name == "..") {
                            discard(data, "Invalid filename")
                        } else {
                            fileState.fileName = name
                            fileState.fileNameRead = true
                        }
                    }
                }
                !fileState.fileRead -> {
                    // The output stream opens on the first content bytes and is kept in fileState
                    // for the buffers that follow.
                    val outputStream = fileState.outputStream ?: FileOutputStream(
                        File(
                            filesCacheDir,
                            fileState.fileName
                        )
                    ).also { fos ->

                        fileState.outputStream = fos
                    }
                    val bytesLeftInFile = fileState.fileLength - fileState.readBytes
                    // Taking the smaller of the bytes left and the bytes remaining stops at the
                    // file boundary. Any further bytes stay in data for the recursive call, as the
                    // header of the next file.
                    val chunkSize = if (bytesLeftInFile <= data.remaining()) {
                        bytesLeftInFile
                    } else {
                        data.remaining()
                    }
                    val array = ByteArray(chunkSize)

                    data.get(array)
                    outputStream.write(array)
                    fileState.readBytes += chunkSize
                    // The stream is closed before copyTo, so the copy sees the full content; the
                    // cache file is then deleted.
                    if (fileState.readBytes >= fileState.fileLength) {
                        fileState.fileRead = true
                        outputStream.close()
                        val fileFrom = File(filesCacheDir, fileState.fileName)
                        val fileTo = fileFrom.copyTo(
                            File(filesDir, fileState.fileName),
                            overwrite = true
                        )
                        fileFrom.delete()
                        Log.d(tag, "File read")

                        //Clean the file reader for next iterations
                        fileState = FileState()
                        // The listener gets the copy in filesDir, and parsing state is already
                        // reset by then.
                        completeListener(fileTo)
                    }
                }
                else -> Log.d(tag, "Unknown state")
            }
            if (data.remaining() != 0) {
                readData(data)
            }
        }

        // Moving the position to the limit ends the recursion in readData for this buffer.
        private fun discard(data: ByteBuffer, reason: String) {
            Log.w(tag, "Dropping received data: $reason")
            fileState = FileState()
            data.position(data.limit())
        }

        // The flags are set in order (header, name, content), and readData's when picks the first
        // stage whose flag is still false.
        class FileState {
            var headerRead: Boolean = false
            var fileNameRead: Boolean = false
            var fileRead: Boolean = false
            var fileNameLength: Int = 0
            var fileName: String = ""
            var fileLength: Int = 0
            var outputStream: OutputStream? = null
            var readBytes: Int = 0
        }
    }
}
