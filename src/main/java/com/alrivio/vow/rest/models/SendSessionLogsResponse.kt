/*
 * Carries only a success flag, with no error text or payload.
 */
package com.alrivio.vow.rest.models

class SendSessionLogsResponse (val success: Boolean)
