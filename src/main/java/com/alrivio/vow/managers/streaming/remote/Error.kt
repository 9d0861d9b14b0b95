/*
 * Lets remote code use the local signaling's Error under this package.
 */
package com.alrivio.vow.managers.streaming.remote

typealias Error = com.alrivio.vow.managers.streaming.local.Error
