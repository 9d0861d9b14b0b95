/*
 * Bundles a uuid, room id, room password and server type, all strings.
 */
package com.alrivio.vow.viewmodels.viewstates

data class InternetStreamsState(
        val uuid : String,
        val roomId : String,
        val roomPassword : String,
        val serverType : String
        )
