package com.alrivio.vow.managers.streaming.local

/**
 * Base of every JSON line sent between a local presenter and its listeners; type is "offer",
 * "answer", "candidate" or "error" and tells which subclass the line holds.
 */
open class SignalingMessage(val type: String)
