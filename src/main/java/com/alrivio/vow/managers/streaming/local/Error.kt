/*
 * Holds the error type string sent inside an ErrorMessage.
 */
package com.alrivio.vow.managers.streaming.local

data class Error(var errorType: String)
