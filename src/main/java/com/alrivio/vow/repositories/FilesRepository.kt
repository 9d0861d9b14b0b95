/*
 * Manages the app's private storage folders: two methods wipe them and two hand them out, creating
 * them first when missing. The presenter and cache folders live inside the camera folder, so
 * clearing the camera folder removes all three.
 */
package com.alrivio.vow.repositories

import android.content.Context

import com.alrivio.vow.utils.LogUtils

import java.io.File

import javax.inject.Inject

class FilesRepository @Inject constructor(private val context: Context) {
    private val tag: String = FilesRepository::class.java.simpleName

    /**
     * Points at filesDir itself, not at a subfolder.
     */
    private val cameraDir = File(context.filesDir.absoluteFile.absolutePath)
    private val receiveDir = File(context.filesDir.absoluteFile.absolutePath + "/presenter")
    private val cacheDir = File(context.filesDir.absoluteFile.absolutePath + "/cache")

    fun deleteListenerCache() {
        try {
            // A folder that is already missing counts as deleted, so both results are true when
            // nothing was there.
            val result1 = receiveDir.deleteRecursively()
            val result2 = cacheDir.deleteRecursively()
            LogUtils.putLog(context, tag, "delete files result:$result1, cache result:$result2")
        }
        catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun deletePresenterCache() {
        try {
            val result = cameraDir.deleteRecursively()
            LogUtils.putLog(context, tag, "delete camera files result:$result")
        }
        catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun getReceivedFilesFolder(): File {
        // mkdirs also creates filesDir again after deletePresenterCache removed it.
        receiveDir.mkdirs()
        return receiveDir;
    }

    fun getCacheFolder(): File {
        cacheDir.mkdirs()
        return cacheDir;
    }
}
