/*
 * Resolves a Firebase Dynamic Link from an incoming Intent and turns its path into string
 * parameters for the caller's callbacks. Each public entry point fetches the pending link and
 * passes it to fetch with its own path prefix and parser. fetch checks the prefix, Base64-decodes
 * the rest of the path and gives the text to the parser. Every result reaches the caller
 * asynchronously, through success or error, once the Task completes.
 */
package com.alrivio.vow.utils

import android.content.Intent
import android.util.Base64
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import java.nio.charset.Charset

object FirebaseUtils {

    private fun fetch(
        task: Task<PendingDynamicLinkData>,
        success: (params: Array<String>) -> Unit,
        error: (message: String) -> Unit,
        prefix: String,
        parserFunc: (longDeepLink: String) -> Array<String>
    ) {
        // When the Task succeeds with a null result, neither callback runs.
        task
            .addOnSuccessListener { pendingDynamicLink ->
                // Get deep link from result
                // (may be null if no link is found)
                pendingDynamicLink?.run {
                    try {
                        val data = link?.path
                        if (data == null || !data.startsWith(prefix)) {

                            error.invoke("Data not valid, data=$data")

                        } else {

                            // Because startsWith was checked, the first match is the leading
                            // prefix, so "/qr/abc" leaves "abc".
                            val dataBase64 = data.replaceFirst(prefix.toRegex(), "")

                            // Invalid Base64 throws IllegalArgumentException, which is caught
                            // below and reported through error.
                            val parsed = String(
                                Base64.decode(dataBase64, Base64.DEFAULT), Charset.defaultCharset()
                            )

                            val params = parserFunc.invoke(parsed)

                            success.invoke(params)
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        error.invoke(e.localizedMessage ?: "Unknown error: $e")
                    }

                }
            }
            .addOnFailureListener {
                Log.e("error", "Get dynamic link failure: ${it.message}")
                error.invoke(it.localizedMessage ?: "Unknown error: $it")
            }
    }

    private fun parseCredsParams(longDeepLink: String): Array<String> {

        // Splits on "###" and drops trailing empty pieces, so "a###b###c###" becomes ["a","b","c"]
        // and the method returns ["b","c"], ignoring the first piece. Fewer than three pieces
        // throws an index error, which fetch turns into an error callback.
        val creds = longDeepLink.split("###".toRegex()).run {
            return@run take(indexOfLast { it.isNotEmpty() } + 1)
        }.toTypedArray()

        return arrayOf(
            creds[1].trim { it <= ' ' },
            creds[2].trim { it <= ' ' }
        )
    }

    private fun parseVoxBoxDeepLinkParams(longDeepLink: String): Array<String> {

        // Uses the same split as parseCredsParams but keeps only the second piece, trimmed of
        // spaces and control characters.
        val boxKey = longDeepLink.split("###".toRegex()).run {
            return@run take(indexOfLast { it.isNotEmpty() } + 1)
        }.toTypedArray()[1].trim { it <= ' ' }

        return arrayOf(boxKey)
    }

    fun fetchCreds(intent: Intent, success: (creds: Array<String>) -> Unit, error: (message: String) -> Unit) {

        val pendingDynamicLinkData = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)

        fetch(pendingDynamicLinkData, success, error, "/qr/", this::parseCredsParams)
    }

    fun fetchVoxBox(intent: Intent, success: (boxKey: Array<String>) -> Unit, error: (message: String) -> Unit) {

        val pendingDynamicLinkData = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)

        fetch(pendingDynamicLinkData, success, error, "/qr_box/", this::parseVoxBoxDeepLinkParams)
    }
}
