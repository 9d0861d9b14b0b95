package com.alrivio.vow.utils

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.io.OutputStream

object FileDownloader {

    private val client = OkHttpClient()

    /**
     * Blocks until the whole body is written to outputStream; throws IOException on a failed
     * request.
     */
    fun getFile(url: String, outputStream: OutputStream) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Download failed, code=${response.code}")
            response.body!!.byteStream().copyTo(outputStream)
        }
    }
}
