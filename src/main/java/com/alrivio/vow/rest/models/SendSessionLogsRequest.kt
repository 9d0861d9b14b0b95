/*
 * Wraps a list of session log entries under one logs property.
 */
package com.alrivio.vow.rest.models

data class SendSessionLogsRequest(val logs: List<SessionLogModel>)
