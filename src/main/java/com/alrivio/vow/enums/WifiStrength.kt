/*
 * Maps integer signal levels from -1 to 2 onto named strengths; getByValue scans the entries in
 * order and returns null for any number without a match.
 */
package com.alrivio.vow.enums

enum class WifiStrength(val value: Int) {
    NO_CONNECTION(-1),
    WEAK(0),
    HALF(1),
    FULL(2);

    companion object {
        fun getByValue(value: Int): WifiStrength? {
            for (wifiStrength in values()) {
                if (wifiStrength.value == value) {
                    return wifiStrength
                }
            }
            return null
        }
    }
}
