/*
 * Lets remote code use the local signaling's ErrorType under this package.
 */
package com.alrivio.vow.managers.streaming.remote

typealias ErrorType = com.alrivio.vow.managers.streaming.local.ErrorType
