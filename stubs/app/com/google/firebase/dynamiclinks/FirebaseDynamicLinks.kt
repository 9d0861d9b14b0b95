// Stand-in for Firebase Dynamic Links (not served by any registry): resolves the deep link from
// the intent's own URI, with no server: the URI's "link" parameter when it has one, else the URI
// itself. The answer comes through a completed play-services Task, null when there is no URI.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {

    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData> {
        val uri = intent.data ?: return Tasks.forResult(null)
        val link = uri.getQueryParameter("link")?.let { Uri.parse(it) } ?: uri
        return Tasks.forResult(PendingDynamicLinkData(link))
    }

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}
