/*
 * Error codes whose string value is stored in Error.errorType.
 */
package com.alrivio.vow.managers.streaming.local

enum class ErrorType(val value: String) {
    CONNECTION_LIMIT("connections_limit_exceeded")
}
