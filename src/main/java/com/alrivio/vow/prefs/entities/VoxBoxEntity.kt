/*
 * Holds a named network entry with its SSID, password and a blocked flag.
 */
package com.alrivio.vow.prefs.entities

data class VoxBoxEntity(val name: String,
                        val ssid: String,
                        val password: String,
                        val blocked: Boolean) {
}
